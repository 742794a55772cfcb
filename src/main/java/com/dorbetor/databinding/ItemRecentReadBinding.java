/*
 * Binding for one recently-read row. It keeps references to the cover, the root and go-to-read
 * layouts, the shelf selector image, the already-in and last-progress text views, the title and a
 * placeholder view. It also holds the recent-read record that the layout reads. The record comes
 * in through setContent, whose body is left to a concrete subclass.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.dorbetor.mvvm.model.bean.RecentReadBean;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ItemRecentReadBinding extends ViewDataBinding {
  public final SimpleDraweeView coverView;

  public final RelativeLayout rootLayout;

  public final RelativeLayout rlGoToRead;

  public final ImageView shelfSelector;

  public final TextView tvAlreadyIn;

  public final TextView tvLastProcess;

  public final TextView titleView;

  public final View placeholderView;

  @Bindable
  protected RecentReadBean mRecentRead;

  /**
   * The parameter is the row's recent-read record, the same type that mRecentRead holds.
   */
  public abstract void setContent(RecentReadBean recentRead);

  public ItemRecentReadBinding(DataBindingComponent component,
      View view,
      SimpleDraweeView coverView,
      RelativeLayout rootLayout,
      RelativeLayout rlGoToRead,
      ImageView shelfSelector,
      TextView tvAlreadyIn,
      TextView tvLastProcess,
      TextView titleView,
      View placeholderView) {
    // Passing 0 as the local field count means no observable fields are watched; the constructor
    // only stores the views it is given.
    super((Object) component, view, 0);
    this.coverView = coverView;
    this.rootLayout = rootLayout;
    this.rlGoToRead = rlGoToRead;
    this.shelfSelector = shelfSelector;
    this.tvAlreadyIn = tvAlreadyIn;
    this.tvLastProcess = tvLastProcess;
    this.titleView = titleView;
    this.placeholderView = placeholderView;
  }
}
