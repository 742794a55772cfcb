/*
 * Applies the app's text colors to ActionSheetDialog. Each constructor calls init after the
 * library constructor, setting the cancel text to blue and the item text to the black color
 * resource.
 */
package com.dorbetor.mvvm.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.BaseAdapter;

import com.flyco.dialog.entity.DialogMenuItem;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.dorbetor.R;

import java.util.ArrayList;

public class Gor_CommonActionSheetDialog extends ActionSheetDialog {
    public Gor_CommonActionSheetDialog(Context context, ArrayList<DialogMenuItem> baseItems, View animateView) {
        super(context, baseItems, animateView);
        init();
    }

    public Gor_CommonActionSheetDialog(Context context, String[] items, View animateView) {
        super(context, items, animateView);
        init();
    }

    public Gor_CommonActionSheetDialog(Context context, BaseAdapter baseAdapter, View animateView) {
        super(context, baseAdapter, animateView);
        init();
    }
    /**
     * Runs after the super constructor, so these colors override the library defaults.
     */
    public void init() {
        cancelText(Color.parseColor("#4966f5"));
        super.itemTextColor(getContext().getResources().getColor(R.color.black));
    }
}
