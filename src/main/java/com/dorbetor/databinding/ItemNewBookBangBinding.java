/*
 * Keeps final references to one book row: a cover image, a LinearLayout info block, and catename,
 * class name, lz info and intro texts. It also has a @Bindable content bean of the same
 * ContentBean type that ItemBangBookBinding uses.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.dorbetor.mvvm.model.entity.SyListmodulesBeanEntity;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ItemNewBookBangBinding extends ViewDataBinding {
  public final TextView catenameView;

  public final SimpleDraweeView coverView;

  public final LinearLayout infoLayout;

  public final TextView lzInfoView;

  public final TextView classNameView;

  public final TextView introView;

  @Bindable
  protected SyListmodulesBeanEntity.DataBean.ContentBean mContentBean;

  /**
   * This abstract setter has a different name from ItemBangBookBinding's setContent, so code that
   * binds both row kinds must call each by its own name.
   */
  public abstract void setContentBean(SyListmodulesBeanEntity.DataBean.ContentBean content);

  public ItemNewBookBangBinding(DataBindingComponent component,
      View view,
      TextView catenameView,
      SimpleDraweeView coverView,
      LinearLayout infoLayout,
      TextView lzInfoView,
      TextView classNameView,
      TextView introView) {
    super((Object) component, view, 0);
    this.catenameView = catenameView;
    this.coverView = coverView;
    this.infoLayout = infoLayout;
    this.lzInfoView = lzInfoView;
    this.classNameView = classNameView;
    this.introView = introView;
  }
}
