/*
 * Declares the view fields and clickProxy variable for the shield-or-blacklist dialog layout; the
 * subclass fills the fields from the view tree and binds the clicks.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorbetor.mvvm.ui.dialog.GorShieldOrBlackListDialog;

public abstract class DialogShieldOrBlacklistBinding extends ViewDataBinding {
    public GorShieldOrBlackListDialog.ClickProxy clickProxy;
    public final TextView tvCancel;
    public final TextView tvConfirm;
    public final TextView tvContent;

    public DialogShieldOrBlacklistBinding(DataBindingComponent component, View view, TextView tvCancel,
            TextView tvConfirm, TextView tvContent) {
        // The trailing 0 means this binding observes no fields.
        super((Object) component, view, 0);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
    }
}
