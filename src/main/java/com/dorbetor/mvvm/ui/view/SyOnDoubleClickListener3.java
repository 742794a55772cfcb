/*
 * Calls sy_onNoDoubleClick only when the gap since this listener's last click is longer than
 * mThrottleFirstTime ms, which is 500 unless set in the constructor.
 */
package com.dorbetor.mvvm.ui.view;

import android.view.View;

public abstract class SyOnDoubleClickListener3 implements View.OnClickListener {
    /**
     * 设定的时间间隔
     */
    private int mThrottleFirstTime = 500;
    /**
     * 最后一次点击的时间戳
     */
    private long mLastClickTime = 0;

    @Override
    public void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - mLastClickTime > mThrottleFirstTime) {
            sy_onNoDoubleClick(view);
        }
        // Dropped clicks also reset the timer, so the gap is measured from the latest tap, not
        // from the latest accepted one.
        this.mLastClickTime = currentTimeMillis;
    }

    public abstract void sy_onNoDoubleClick(View v);

    public SyOnDoubleClickListener3(int throttleFirstTime) {
        this.mThrottleFirstTime = throttleFirstTime;
    }

    public SyOnDoubleClickListener3() {
    }


}
