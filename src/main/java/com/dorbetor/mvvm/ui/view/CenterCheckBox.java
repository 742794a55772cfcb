/*
 * Moves the check box's left compound drawable after the normal draw, so that when gravity is
 * exactly CENTER the drawable and text sit together as a centred block; with any other gravity the
 * drawable goes to the left edge.
 */
package com.dorbetor.mvvm.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatCheckBox;

public class CenterCheckBox extends AppCompatCheckBox {
    private static final String TAG = "CenterCheckBox";

    public CenterCheckBox(Context context) {
        super(context);
    }

    public CenterCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CenterCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Index 0 is the left drawable, and the code expects one to be set.
        Drawable drawObject = getCompoundDrawables()[0];
        int offsetX = 0;
        if (getGravity() == Gravity.CENTER) {
            // Example: width 300, a 40-wide drawable and text 100 wide give (300 - 40 - 100) / 2 =
            // 80.
            offsetX = (int) (getWidth() - drawObject.getIntrinsicWidth() - getPaint().measureText(getText().toString())) / 2;
        } else {
            offsetX = 0;
        }
        // super.onDraw has already drawn with the old bounds, so the new ones show up on the next
        // draw.
        drawObject.setBounds(offsetX, 0, offsetX + drawObject.getIntrinsicWidth(), drawObject.getIntrinsicHeight());
    }
}
