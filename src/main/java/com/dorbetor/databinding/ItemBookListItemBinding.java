/*
 * Holds the state for one book inside a book list: a ShuDanListEntity BookEntity variable plus the
 * cover image, title and info views. The constructor takes the views in the order cover, title,
 * info, so callers must pass them that way. A subclass's setBookEntity stores the entity and
 * schedules the update.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorbetor.mvvm.model.entity.ShuDanListEntity;

public abstract class ItemBookListItemBinding extends ViewDataBinding {
  public ShuDanListEntity.DataBean.BookBean.BookEntity mBookEntity;

  public final SimpleDraweeView coverView;
  public final TextView infoView;
  public final TextView titleView;

  public ItemBookListItemBinding(DataBindingComponent _bindingComponent, View _root,
      SimpleDraweeView coverView, TextView titleView, TextView infoView) {
    super((Object) _bindingComponent, _root, 0);
    this.coverView = coverView;
    this.titleView = titleView;
    this.infoView = infoView;
  }

  public abstract void setBookEntity(ShuDanListEntity.DataBean.BookBean.BookEntity bookEntity);
}
