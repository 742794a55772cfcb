/*
 * Generated ButterKnife binding for ShelfMoreActionDialog. It looks up sixteen views by id, five
 * of them clickable rows plus several text, image and icon views, and assigns them to that
 * dialog's fields, which must be reachable from this package. unbind sets all sixteen back to
 * null.
 */
package com.dorbetor.mvvm.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbetor.R;

public class ShelfMoreActionDialog_ViewBinding implements Unbinder {
  private ShelfMoreActionDialog target;

  @UiThread
  public ShelfMoreActionDialog_ViewBinding(ShelfMoreActionDialog target) {
    // Uses the dialog's decor view, so the dialog's content must already be set or every lookup
    // fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShelfMoreActionDialog_ViewBinding(ShelfMoreActionDialog target, View source) {
    // Kept so unbind knows which dialog to clear and can detect a repeated call.
    this.target = target;

    // Each lookup throws at once if its id is absent from source or the view has another type; the
    // quoted string names the field in that error.
    target.moreUpdate =
        Utils.findRequiredViewAsType(source, R.id.more_update_rt, "field 'moreUpdate'", RelativeLayout.class);
    target.moreDown =
        Utils.findRequiredViewAsType(source, R.id.more_down_rt, "field 'moreDown'", RelativeLayout.class);
    target.moreTop =
        Utils.findRequiredViewAsType(source, R.id.more_top_rt, "field 'moreTop'", RelativeLayout.class);
    target.moreFenzu =
        Utils.findRequiredViewAsType(source, R.id.more_fenzu_rt, "field 'moreFenzu'", RelativeLayout.class);
    target.moreReward =
        Utils.findRequiredViewAsType(source, R.id.more_reward_rt, "field 'moreReward'", RelativeLayout.class);
    // The class argument is the cast target, so each dialog field must accept that type; for
    // example, bookCover must hold an ImageView.
    target.down_tv = Utils.findRequiredViewAsType(source, R.id.down_tv, "field 'down_tv'", TextView.class);
    target.bookCover = Utils.findRequiredViewAsType(source, R.id.book_cover, "field 'bookCover'", ImageView.class);
    target.bookName = Utils.findRequiredViewAsType(source, R.id.book_name, "field 'bookName'", TextView.class);
    target.bookAuthor = Utils.findRequiredViewAsType(source, R.id.book_author, "field 'bookAuthor'", TextView.class);
    target.more_update_icon = Utils.findRequiredViewAsType(source, R.id.more_update_icon, "field 'more_update_icon'", ImageView.class);
    target.more_update_tv = Utils.findRequiredViewAsType(source, R.id.more_update_tv, "field 'more_update_tv'", TextView.class);
    target.more_close = Utils.findRequiredViewAsType(source, R.id.more_close, "field 'more_close'", ImageView.class);
    target.more_top_icon = Utils.findRequiredViewAsType(source, R.id.more_top_icon, "field 'more_top_icon'", ImageView.class);
    target.more_top_tv = Utils.findRequiredViewAsType(source, R.id.more_top_tv, "field 'more_top_tv'", TextView.class);
    target.to_vip =  Utils.findRequiredViewAsType(source, R.id.to_vip, "field 'to_vip'", TextView.class);
    target.more_red = Utils.findRequiredViewAsType(source, R.id.more_read, "field 'more_red'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShelfMoreActionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second call hits the exception above.
    this.target = null;

    // After this the dialog's view fields hold no views, and any later use of them in the dialog
    // sees null.
    target.moreUpdate = null;
    target.moreDown = null;
    target.moreTop = null;
    target.moreFenzu = null;
    target.moreReward = null;
    target.down_tv = null;
    target.bookCover = null;
    target.bookName = null;
    target.bookAuthor = null;
    target.more_update_icon = null;
    target.more_update_tv = null;
    target.more_close = null;
    target.more_top_icon = null;
    target.more_top_tv = null;
    target.to_vip = null;
    target.more_red = null;

  }
}
