/*
 * A PopupWindow whose dismiss and setOnDismissListener only delegate to the base class and are
 * final, so subclasses cannot override them.
 */
package com.dorbetor.mvvm.ui.window;

import android.widget.PopupWindow;

public class GroupBookMenuWindow extends PopupWindow {
    @Override
    public final void dismiss() {
        super.dismiss();
    }

    @Override
    public final void setOnDismissListener(OnDismissListener onDismissListener) {
        super.setOnDismissListener(onDismissListener);
    }
}
