/*
 * Draws a cover-style turn from the two bitmaps of GORHorizonPageAnimation. While moving, the page
 * beneath lies flat and the moving page is shifted by sy_offset, with a 30 px shadow at its edge.
 * When still, one page is drawn.
 */
package com.dorbetor.mvvm.ui.widget.animation;

import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Cover turn: the page on top slides off (next) or slides in (previous) over the page beneath.
 */
public class GORCoverPageAnimation extends GORHorizonPageAnimation {
    private final GradientDrawable mShadow = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
            new int[]{0x66000000, 0x00000000});

    public GORCoverPageAnimation(int w, int h, View view, OnPageChangeListener listener) {
        super(w, h, view, listener);
    }

    @Override
    public void sy_drawMove(Canvas canvas) {
        float dis = sy_offset();
        float edge;
        if (mDirection == Direction.NEXT) {
            canvas.drawBitmap(mNextBitmap, 0, 0, null);
            canvas.drawBitmap(mCurBitmap, dis, 0, null);
            // For NEXT the offset runs from 0 to minus the width, so the moving page's right edge
            // is the width plus the offset; e.g. width 1080 and offset -400 put the shadow at 680.
            edge = mScreenWidth + dis;
        } else {
            canvas.drawBitmap(mCurBitmap, 0, 0, null);
            canvas.drawBitmap(mNextBitmap, dis - mScreenWidth, 0, null);
            edge = dis;
        }
        mShadow.setBounds((int) edge, 0, (int) edge + 30, mScreenHeight);
        mShadow.draw(canvas);
    }

    @Override
    public void sy_drawStatic(Canvas canvas) {
        canvas.drawBitmap(isCancel ? mCurBitmap : mNextBitmap, 0, 0, null);
    }
}
