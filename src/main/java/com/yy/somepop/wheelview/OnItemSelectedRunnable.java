/*
 * Reports a settled wheel position to the listener, skipping negative positions and any position
 * equal to the last one this instance reported.
 */
package com.yy.somepop.wheelview;

final class OnItemSelectedRunnable
        implements Runnable {
    public final WheelView wheelView;
    public int lastPosition = -1;


    public OnItemSelectedRunnable(WheelView loopview) {
        wheelView = loopview;
    }

    public final void run() {
        if (wheelView.getSelectedPosition() < 0) {
            return;
        }
        if (wheelView.getSelectedPosition() == lastPosition) {
            return;
        }
        // Stored before the callback, so a later run for the same position returns early.
        lastPosition = wheelView.getSelectedPosition();
        WheelView.OnItemSelectedListener listener = wheelView.onItemSelectedListener;
        wheelView.getSelectedPosition();
        wheelView.getSelectedItem();
        listener.onItemSelected();

    }
}
