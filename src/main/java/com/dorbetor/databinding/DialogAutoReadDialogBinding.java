/*
 * Keeps final references to the views of one dialog layout, including a LinearLayout named
 * closeAutoLayout and the closeTv and nowSpeed texts, plus a protected slot for the dialog's
 * ClickProxy handler.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorbetor.mvvm.ui.dialog.Gor_AutoReadSettingDialog;

public abstract class DialogAutoReadDialogBinding extends ViewDataBinding {
  public final TextView a;

  public final LinearLayout closeAutoLayout;

  public final TextView closeTv;

  public final TextView nowSpeed;

  public final TextView e;

  /**
   * The constructor does not set this, so it stays null until something assigns it.
   */
  protected Gor_AutoReadSettingDialog.ClickProxy clickProxy;

  public DialogAutoReadDialogBinding(DataBindingComponent component,
      View view,
      TextView a,
      LinearLayout closeAutoLayout,
      TextView closeTv,
      TextView nowSpeed,
      TextView e) {
    // Passing 0 means the base class reserves no slots for observed fields.
    super((Object) component, view, 0);
    this.a = a;
    this.closeAutoLayout = closeAutoLayout;
    this.closeTv = closeTv;
    this.nowSpeed = nowSpeed;
    this.e = e;
  }
}
