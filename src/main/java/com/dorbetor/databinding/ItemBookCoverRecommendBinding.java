/*
 * Holds the state for a recommended-book row binding: one BookEntity variable from
 * SyBookDetailRecommendEntity and the SimpleDraweeView cover. A subclass's setBookEntity stores
 * the entity and schedules the update, and that subclass also keeps a name view.
 */
package com.dorbetor.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorbetor.mvvm.model.entity.SyBookDetailRecommendEntity;

public abstract class ItemBookCoverRecommendBinding extends ViewDataBinding {
  public SyBookDetailRecommendEntity.DataBean.BookEntity mBookEntity;

  public final SimpleDraweeView coverView;

  public ItemBookCoverRecommendBinding(DataBindingComponent _bindingComponent, View _root,
      SimpleDraweeView coverView) {
    super((Object) _bindingComponent, _root, 0);
    this.coverView = coverView;
  }

  public abstract void setBookEntity(SyBookDetailRecommendEntity.DataBean.BookEntity bookEntity);
}
