/*
 * Binds the cover, title, intro and read-button views of a recommendation holder, and clears them
 * again. The constructor looks up each required view by id and type on the source view and writes
 * it into the target's fields. unbind nulls all four fields and drops the target, so it works only
 * once.
 */
package com.dorbetor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbetor.R;

public class ShelfSmartRecomendAdapter$ShelfSmartRecommendViewHolder_ViewBinding implements Unbinder {
  public ShelfSmartRecomendAdapter.ShelfSmartRecommendViewHolder target;

  @UiThread
  public ShelfSmartRecomendAdapter$ShelfSmartRecommendViewHolder_ViewBinding(
      ShelfSmartRecomendAdapter.ShelfSmartRecommendViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, so the layout must
    // contain all four ids with these types.
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_intro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tv_intro'", TextView.class);
    target.rl_read = Utils.findRequiredViewAsType(source, R.id.rl_read, "field 'rl_read'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShelfSmartRecomendAdapter.ShelfSmartRecommendViewHolder target = this.target;
    // A second unbind finds the target already null and throws rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_cover = null;
    target.tv_title = null;
    target.tv_intro = null;
    target.rl_read = null;
  }
}
