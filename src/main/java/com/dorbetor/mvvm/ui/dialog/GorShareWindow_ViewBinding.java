/*
 * Connects GorShareWindow's six view fields to their ids in the given source view, and clears them
 * in unbind. Each lookup uses findRequiredViewAsType, which fails when a view is missing or has
 * another type.
 */
package com.dorbetor.mvvm.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbetor.R;

public class GorShareWindow_ViewBinding implements Unbinder {
  private GorShareWindow target;

  @UiThread
  public GorShareWindow_ViewBinding(GorShareWindow target, View source) {
    this.target = target;

    target.lt_close = Utils.findRequiredViewAsType(source, R.id.lt_close, "field 'lt_close'", LinearLayout.class);
    target.coverImage = Utils.findRequiredViewAsType(source, R.id.share_cover_img, "field 'coverImage'", ImageView.class);
    target.sharePageText = Utils.findRequiredViewAsType(source, R.id.share_page_text, "field 'sharePageText'", TextView.class);
    target.shareDownloadText = Utils.findRequiredViewAsType(source, R.id.share_download_text, "field 'shareDownloadText'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.share_progressbar, "field 'progressBar'", ProgressBar.class);
    target.btnFaceBook = Utils.findRequiredViewAsType(source, R.id.btn_facebook, "field 'btnFaceBook'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GorShareWindow target = this.target;
    // target is null only after an earlier unbind, so a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lt_close = null;
    target.coverImage = null;
    target.sharePageText = null;
    target.shareDownloadText = null;
    target.progressBar = null;
    target.btnFaceBook = null;
  }
}
