/*
 * Binds the four views of the read-book dialog by resource id and nulls them again on unbind. The
 * target field shows whether bindings are live, so unbind() can run only once per binding.
 */
package com.dorbetor.mvvm.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbetor.R;

public class SyReadBookDialog_ViewBinding implements Unbinder {
    private SyReadBookDialog target;

    @UiThread
    public SyReadBookDialog_ViewBinding(SyReadBookDialog syReadBookDialog) {
        // Takes the decor view as root, so the dialog's window must already hold its content view.
        this(syReadBookDialog, syReadBookDialog.getWindow().getDecorView());
    }

    @UiThread
    public SyReadBookDialog_ViewBinding(SyReadBookDialog syReadBookDialog, View view) {
        this.target = syReadBookDialog;
        // Each lookup throws if the id is missing or the view is not of the requested type.
        syReadBookDialog.tv_cancel = Utils.findRequiredViewAsType(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
        syReadBookDialog.tv_check_in = Utils.findRequiredViewAsType(view, R.id.tv_check_in, "field 'tv_check_in'", TextView.class);
        syReadBookDialog.tv_bookName = Utils.findRequiredViewAsType(view, R.id.tv_bookName, "field 'tv_bookName'", TextView.class);
        syReadBookDialog.iv_close = Utils.findRequiredViewAsType(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        SyReadBookDialog syReadBookDialog = this.target;
        // A repeated unbind() finds target null and throws.
        if (syReadBookDialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind() fail the check above.
        this.target = null;
        syReadBookDialog.tv_cancel = null;
        syReadBookDialog.tv_check_in = null;
        syReadBookDialog.tv_bookName = null;
        syReadBookDialog.iv_close = null;
    }
}
