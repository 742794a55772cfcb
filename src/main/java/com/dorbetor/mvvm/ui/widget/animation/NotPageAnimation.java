/*
 * Page-turn mode with no motion. Both drawing paths paint a whole bitmap at the origin: the
 * current page if the turn was cancelled, otherwise the next page. Starting the animation reports
 * completion to the listener at once.
 */
package com.dorbetor.mvvm.ui.widget.animation;

import android.graphics.Canvas;
import android.view.View;

public class NotPageAnimation extends GORHorizonPageAnimation {


    public NotPageAnimation(int w, int h, View view, OnPageChangeListener listener) {
        super(w, h, view, listener);
    }


    /**
     * Asks the listener to hide its ad view on every move frame.
     */
    @Override
    public void sy_drawMove(Canvas canvas) {
        if (mListener!=null){
            mListener.sy_invisibityAdView();
        }

        if (isCancel) {
            canvas.drawBitmap(mCurBitmap, 0, 0, null);
        } else {
            canvas.drawBitmap(mNextBitmap, 0, 0, null);
        }

    }

    @Override
    public void sy_drawStatic(Canvas canvas) {
        if (isCancel) {
            canvas.drawBitmap(mCurBitmap, 0, 0, null);
        } else {
            canvas.drawBitmap(mNextBitmap, 0, 0, null);
        }

    }

    /**
     * Does not call the superclass version. It reports sy_finish with status 0 and an empty
     * message instead of scrolling.
     */
    @Override
    public void sy_startAnimation() {
        if (mListener!=null){
            mListener.sy_finish(0,"");
        }
    }
}
