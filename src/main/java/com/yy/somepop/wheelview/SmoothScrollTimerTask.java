/*
 * Eases a WheelView by a fixed offset as a repeated timer task. Each run moves totalScrollY by a
 * tenth of the distance that remains, at least one unit, and requests a redraw. When no distance
 * remains, it calls cancelFuture and sends the item-selected message.
 */
package com.yy.somepop.wheelview;

import java.util.TimerTask;

final class SmoothScrollTimerTask extends TimerTask {
    public final WheelView wheelView;
    public final int initialDistance;

    public int remainingDistance;
    public int step;

    public SmoothScrollTimerTask(WheelView wheelView, int offset) {
        super();
        this.wheelView = wheelView;
        this.initialDistance = offset;
        remainingDistance = Integer.MAX_VALUE;
        step = 0;
    }

    public void run() {
        if (remainingDistance == Integer.MAX_VALUE) {
            remainingDistance = initialDistance;
        }

        // Example: an offset of 25 moves 2 and leaves 23. Below 10, the truncated tenth is 0, so
        // the wheel steps by one unit toward zero.
        step = (int) ((float) remainingDistance * 0.1F);

        if (step == 0) {
            if (remainingDistance < 0) {
                step = -1;
            } else {
                step = 1;
            }
        }

        if (Math.abs(remainingDistance) <= 0) {
            wheelView.cancelFuture();
            wheelView.handler.sendEmptyMessage(MessageHandler.WHAT_ITEM_SELECTED);
        } else {
            wheelView.totalScrollY = wheelView.totalScrollY + step;
            wheelView.handler.sendEmptyMessage(MessageHandler.WHAT_INVALIDATE_LOOP_VIEW);
            remainingDistance = remainingDistance - step;
        }
    }
}
