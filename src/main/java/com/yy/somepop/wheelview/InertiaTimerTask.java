/*
 * Drives a WheelView fling as a repeated timer task. Each run moves totalScrollY by a slice of the
 * current velocity, cuts the speed by 20, and asks the view's handler to redraw. The first run
 * caps the starting speed at 2000 in either direction. Once the speed falls to 20 or less, the
 * task calls cancelFuture and requests a smooth scroll.
 */
package com.yy.somepop.wheelview;

import java.util.TimerTask;

/**
 * 描述  : 惯性滚动
 */
final class InertiaTimerTask extends TimerTask {
    public final WheelView wheelView;
    public final float initialVelocity;
    public float currentVelocity;

    public InertiaTimerTask(WheelView wheelView, float velocityY) {
        super();
        this.wheelView = wheelView;
        this.initialVelocity = velocityY;
        // Integer.MAX_VALUE marks a task that has not started, so the first run derives the capped
        // speed.
        currentVelocity = Integer.MAX_VALUE;
    }

    public void run() {
        if (currentVelocity == Integer.MAX_VALUE) {
            if (Math.abs(initialVelocity) > 2000F) {
                if (initialVelocity > 0.0F) {
                    currentVelocity = 2000F;
                } else {
                    currentVelocity = -2000F;
                }
            } else {
                currentVelocity = initialVelocity;
            }
        }
        if (Math.abs(currentVelocity) >= 0.0F && Math.abs(currentVelocity) <= 20F) {
            wheelView.cancelFuture();
            wheelView.handler.sendEmptyMessage(MessageHandler.WHAT_SMOOTH_SCROLL);
            return;
        }
        // Example: a speed of 2000 moves (2000*10)/1000 = 20 units per run; the cast truncates, so
        // speeds below 100 in magnitude move 0.
        int i = (int) ((currentVelocity * 10F) / 1000F);
        WheelView wheelView2 = wheelView;
        wheelView2.totalScrollY = wheelView2.totalScrollY - i;
        if (!wheelView2.isLoop) {
            float lineSpaceMultiplier = wheelView.itemHeight;
            if (wheelView.totalScrollY <= (int) ((float) (-wheelView.initPosition) * lineSpaceMultiplier)) {
                // After clamping, this 40 is cut to 20 below, so the next run stops the fling and
                // hands over to the smooth scroll.
                currentVelocity = 40F;
                wheelView.totalScrollY = (int) ((float) (-wheelView.initPosition) * lineSpaceMultiplier);
            } else if (wheelView.totalScrollY >= (int) ((float) (wheelView.items.size() - 1 - wheelView.initPosition) * lineSpaceMultiplier)) {
                wheelView.totalScrollY = (int) ((float) (wheelView.items.size() - 1 - wheelView.initPosition) * lineSpaceMultiplier);
                currentVelocity = -40F;
            }
        }
        if (currentVelocity < 0.0F) {
            currentVelocity = currentVelocity + 20F;
        } else {
            currentVelocity = currentVelocity - 20F;
        }
        wheelView.handler.sendEmptyMessage(MessageHandler.WHAT_INVALIDATE_LOOP_VIEW);
    }
}
