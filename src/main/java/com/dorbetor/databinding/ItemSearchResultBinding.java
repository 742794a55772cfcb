/*
 * Abstract base for a search-result row binding. It keeps the cover, author, intro and category
 * views found in the layout, plus the current SearchBookEntity, and leaves setBook to the
 * subclass.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorbetor.mvvm.model.entity.SearchBookEntity;

public abstract class ItemSearchResultBinding extends ViewDataBinding {
  public final SimpleDraweeView coverView;

  public final TextView authorView;

  public final TextView introView;

  public final TextView categoryView;

  public SearchBookEntity mBook;

  public ItemSearchResultBinding(DataBindingComponent component, View view,
      SimpleDraweeView coverView, TextView authorView, TextView introView, TextView categoryView) {
    // Passes 0 as the local field count, so no observable fields of the book are tracked.
    super((Object) component, view, 0);
    this.coverView = coverView;
    this.authorView = authorView;
    this.introView = introView;
    this.categoryView = categoryView;
  }

  public abstract void setBook(SearchBookEntity book);

}
