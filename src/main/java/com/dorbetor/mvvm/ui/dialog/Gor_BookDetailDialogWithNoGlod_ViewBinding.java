/*
 * ButterKnife binder for Gor_BookDetailDialogWithNoGlod. The constructor finds share_fb and
 * share_times by id in the source view, defaulting to the dialog's decor view, and assigns them to
 * the dialog's fields. unbind nulls both fields and clears the target, so a second call throws
 * IllegalStateException.
 */
package com.dorbetor.mvvm.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbetor.R;

public class Gor_BookDetailDialogWithNoGlod_ViewBinding implements Unbinder {
  private Gor_BookDetailDialogWithNoGlod target;

  @UiThread
  public Gor_BookDetailDialogWithNoGlod_ViewBinding(Gor_BookDetailDialogWithNoGlod target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Gor_BookDetailDialogWithNoGlod_ViewBinding(Gor_BookDetailDialogWithNoGlod target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not of the given type. The quoted name appears in
    // that message.
    target.share_fb = Utils.findRequiredViewAsType(source, R.id.share_fb, "field 'share_fb'", LinearLayout.class);
    target.share_times = Utils.findRequiredViewAsType(source, R.id.share_times, "field 'share_times'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Gor_BookDetailDialogWithNoGlod target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.share_fb = null;
    target.share_times = null;
  }
}
