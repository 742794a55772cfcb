/*
 * Forwards a click to sy_onNoDoubleClick only when the shared SyNoDoubleClickUtils window says it
 * is not a repeat.
 */
package com.dorbetor.mvvm.ui.view;

import android.view.View;

public abstract class SyOnDoubleClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        if (!SyNoDoubleClickUtils.sy_isFastDoubleClick()) {
            sy_onNoDoubleClick(view);
        }
    }

    public abstract void sy_onNoDoubleClick(View v);

}
