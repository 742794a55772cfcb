/*
 * Shrinks gallery items by their offset from the centre and styles item text as highlighted or
 * normal; the gallery layout manager calls these hooks.
 */
package com.dorbetor.mvvm.ui.widget.gallery;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

public class Transformer implements GalleryLayoutManager.ItemTransformer {

    @Override
    public void transformItem(GalleryLayoutManager layoutManager, View item, float fraction) {
        // The pivot sits at 40% of the width and height, so shrinking pulls the item toward a
        // point above and left of its centre.
        item.setPivotX(item.getWidth() / 2.5f);
        item.setPivotY(item.getHeight() / 2.5f);

        // A fraction of 0 gives a scale of 1.0 and a fraction of ±1 gives 0.83, so the item loses
        // 17% per unit of offset.
        float scale = 1 - Math.abs(fraction) * 0.17f;

        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    @Override
    public void setTextColorHighLignt(TextView view) {
        view.setTextColor(Color.parseColor("#222222"));
        view.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    @Override
    public void setTextColorNormal(TextView view) {
        view.setTextColor(Color.parseColor("#707070"));
        view.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }
}
