package com.dorbetor.mvvm.ui.window;

import android.widget.PopupWindow;

public class GroupBookMenuWindow extends PopupWindow {
    @Override
    public final void dismiss() {
        // The superclass call has already closed the window by the time the exception reaches the
        // caller.
        super.dismiss();
        // always ends in a NullPointerException
        throw null;
    }

    @Override
    public final void setOnDismissListener(OnDismissListener onDismissListener) {
        super.setOnDismissListener(onDismissListener);
        // always ends in a NullPointerException
        throw null;
    }
}
