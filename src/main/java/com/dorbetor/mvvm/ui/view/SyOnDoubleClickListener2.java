/*
 * Forwards a click to sy_onNoDoubleClick only when more than mThrottleFirstTime ms (500 by
 * default) have passed since this instance's previous click.
 */
package com.dorbetor.mvvm.ui.view;

import android.view.View;

public abstract class SyOnDoubleClickListener2 implements View.OnClickListener {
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
        // The time is stored even for dropped clicks, so taps that keep coming faster than the
        // interval are all dropped after the first.
        this.mLastClickTime = currentTimeMillis;
    }

    public abstract void sy_onNoDoubleClick(View v);

    public SyOnDoubleClickListener2(int throttleFirstTime) {
        this.mThrottleFirstTime = throttleFirstTime;
    }

    public SyOnDoubleClickListener2() {
    }


}
