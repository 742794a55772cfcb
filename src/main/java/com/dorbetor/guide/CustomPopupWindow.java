/*
 * A PopupWindow whose drop-down form is sized to fill the space from the anchor's visible bottom
 * edge down to the bottom of the screen.
 */
package com.dorbetor.guide;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;

public class CustomPopupWindow extends PopupWindow {
    public CustomPopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomPopupWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // A null anchor shows nothing and leaves the height unchanged.
        if(anchor == null)return;
        try {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int browserHeight = anchor.getResources().getDisplayMetrics().heightPixels;

            // For example, a 1920-pixel-high display with the anchor's visible frame ending at 400
            // gives a 1520-pixel popup.
            int height = browserHeight - visibleFrame.bottom;
            Log.i("", "showAsDropDown: " + height);
            setHeight(height);
            super.showAsDropDown(anchor);
        } catch (Exception e) {
            // Any exception while measuring or showing is printed and swallowed, so the popup may
            // simply not appear.
            e.printStackTrace();
        }
    }
}
