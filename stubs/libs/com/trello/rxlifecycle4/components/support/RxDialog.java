// Stand-in for RxDialog (com.trello.rxlifecycle4.components.support), which RxLifecycle does not ship:
// a plain Dialog base class with the three constructors the app calls.
package com.trello.rxlifecycle4.components.support;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class RxDialog extends Dialog {
    public RxDialog(Context context) {
        super(context);
    }

    public RxDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public RxDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
}
