/*
 * Draws a horizontal slide turn: while the finger moves, the current page and the other page are
 * drawn side by side at the shared offset, exactly one screen width apart, and at rest only the
 * page the turn ended on is drawn, the current one if the turn was cancelled.
 */
package com.dorbetor.mvvm.ui.widget.animation;

import android.graphics.Canvas;
import android.view.View;

/**
 * Slide turn: both pages move side by side.
 */
public class SlidePagerAnimation extends GORHorizonPageAnimation {

    public SlidePagerAnimation(int w, int h, View view, OnPageChangeListener listener) {
        super(w, h, view, listener);
    }

    @Override
    public void sy_drawMove(Canvas canvas) {
        float dis = sy_offset();
        if (mDirection == Direction.NEXT) {
            canvas.drawBitmap(mCurBitmap, dis, 0, null);
            canvas.drawBitmap(mNextBitmap, dis + mScreenWidth, 0, null);
        } else {
            canvas.drawBitmap(mNextBitmap, dis - mScreenWidth, 0, null);
            canvas.drawBitmap(mCurBitmap, dis, 0, null);
        }
    }

    @Override
    public void sy_drawStatic(Canvas canvas) {
        canvas.drawBitmap(isCancel ? mCurBitmap : mNextBitmap, 0, 0, null);
    }
}
