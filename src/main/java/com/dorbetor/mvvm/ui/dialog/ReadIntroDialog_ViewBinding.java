/*
 * ButterKnife binder that fills ReadIntroDialog's two @BindView fields from the layout inflated in
 * onCreate and clears them on unbind. ReadIntroDialog's onCreate creates it with the content view
 * as source. After that, tv_intro and iv_cancel are non-null.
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

public class ReadIntroDialog_ViewBinding implements Unbinder {
  private ReadIntroDialog target;

  @UiThread
  public ReadIntroDialog_ViewBinding(ReadIntroDialog target) {
    // Searches the whole window decor view when no explicit source view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadIntroDialog_ViewBinding(ReadIntroDialog target, View source) {
    this.target = target;

    target.tv_intro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tv_intro'", TextView.class);
    // The layout id iv_read_introclose binds to the field iv_cancel, and a missing id fails with
    // an exception naming that field.
    target.iv_cancel = Utils.findRequiredViewAsType(source, R.id.iv_read_introclose, "field 'iv_cancel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadIntroDialog target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_intro = null;
    target.iv_cancel = null;
  }
}
