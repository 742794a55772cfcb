package com.dorbetor.mvvm.ui.widget.animation;

import android.graphics.Canvas;
import android.view.View;

/**
 * Scroll mode: pages follow the finger vertically, the next page coming up from below and the
 * previous one down from above; on release the nearer page settles.
 */
public class ScrollPagerAnimation extends GORHorizonPageAnimation {

    public ScrollPagerAnimation(int w, int h, int marginWidth, int marginHeight, View view, OnPageChangeListener listener) {
        super(w, h, marginWidth, marginHeight, view, listener);
    }

    @Override
    protected float sy_axis(float x, float y) {
        return y;
    }

    @Override
    protected int sy_axisSize() {
        return mScreenHeight;
    }

    /**
     * Drops any turn in progress so the page drawn next is shown at rest.
     */
    public void sy_resetBitmap() {
        mScroller.forceFinished(true);
        isRunning = false;
        isCancel = false;
        setDirection(Direction.NONE);
    }

    @Override
    public void sy_drawMove(Canvas canvas) {
        float dis = sy_offset();
        if (mDirection == Direction.NEXT) {
            canvas.drawBitmap(mCurBitmap, 0, dis, null);
            canvas.drawBitmap(mNextBitmap, 0, dis + mScreenHeight, null);
        } else {
            canvas.drawBitmap(mNextBitmap, 0, dis - mScreenHeight, null);
            canvas.drawBitmap(mCurBitmap, 0, dis, null);
        }
    }

    @Override
    public void sy_drawStatic(Canvas canvas) {
        canvas.drawBitmap(isCancel ? mCurBitmap : mNextBitmap, 0, 0, null);
    }
}
