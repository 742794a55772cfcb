/*
 * Carries out WheelView work on the thread that owns this handler, so work sent from timer threads
 * happens there: a redraw, a fling-mode smooth scroll, or a 200 ms delayed post of the
 * item-selected callback.
 */
package com.yy.somepop.wheelview;

import android.os.Handler;
import android.os.Message;

final class MessageHandler extends Handler {
    public final WheelView wheelView;

    static final int WHAT_INVALIDATE_LOOP_VIEW = 1000;
    static final int WHAT_SMOOTH_SCROLL = 2000;
    static final int WHAT_ITEM_SELECTED = 3000;

    public MessageHandler(WheelView wheelView) {
        super();
        this.wheelView = wheelView;
    }

    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case WHAT_INVALIDATE_LOOP_VIEW:
                wheelView.invalidate();
                break;

            case WHAT_SMOOTH_SCROLL:
                wheelView.smoothScroll(WheelView.ACTION.FLING);
                break;

            case WHAT_ITEM_SELECTED:

                // Without a listener nothing is posted, so selection changes go unreported.
                if (wheelView.onItemSelectedListener != null) {
                    wheelView.postDelayed(new OnItemSelectedRunnable(wheelView), 200L);
                }
                break;
        }
    }
}
