/*
 * Fills a network-book item from one content bean: the cover URI goes to the image view, the
 * category and class names go to two TextViews, and the lzinfo string goes to a project adapter
 * for the lzInfo view. setVariable sends id 13 to setContentBean, which marks dirty bit 1 and
 * requests a rebind, and invalidateAll marks bit 2. executeBindings takes and clears the flags
 * under the lock and applies all four values whenever either bit was set.
 */
package com.dorbetor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorbetor.R;
import com.dorbetor.mvvm.model.entity.SyListmodulesBeanEntity;

public class ItemNetworkBookBindingImpl extends ItemNetworkBookBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps the cover container's view id to binding slot 5.
        sViewsWithIds.put(R.id.rl_all_books_cover, 5);
    }

    // 1, 2 represent dirty flag
    public long mDirtyFlags;

    public ItemNetworkBookBindingImpl(DataBindingComponent bindingComponent, View root, SimpleDraweeView coverView
        , TextView cateNameView
        , TextView classNameView
        , TextView lzInfoView
    ) {
        super(bindingComponent, root, coverView
            , cateNameView
            , classNameView
            , lzInfoView
        );
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {
            // A non-null value of another type fails the cast, while null clears the bean.
            setContentBean((SyListmodulesBeanEntity.DataBean.ContentBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setContentBean(SyListmodulesBeanEntity.DataBean.ContentBean ContentBean) {
        mContentBean = ContentBean;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Listeners hear about id 13 at once, while the views wait for the scheduled
        // executeBindings.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mContentBeanCate = null;
        java.lang.String mContentBeanCover = null;
        java.lang.String mContentBeanLzinfo = null;
        com.dorbetor.mvvm.model.entity.SyListmodulesBeanEntity.DataBean.ContentBean mContentBean = this.mContentBean;
        java.lang.String mContentBeanClassname = null;

        // Mask 0x3 matches bit 1 from setContentBean and bit 2 from invalidateAll; with flags at 0
        // nothing is touched, so a pass with no changes leaves the views as they are.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves all four values null, so the texts and image are cleared and
                // null reaches the lzInfo adapter.
                if (mContentBean != null) {
                    // read ContentBean.catename
                    mContentBeanCate = mContentBean.getCatename();
                    // read ContentBean.cover
                    mContentBeanCover = mContentBean.getCover();
                    // read ContentBean.lzinfo
                    mContentBeanLzinfo = mContentBean.getLzinfo();
                    // read ContentBean.classname
                    mContentBeanClassname = mContentBean.getClassname();
                }

                androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.coverView, mContentBeanCover);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cateNameView, mContentBeanCate);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.classNameView, mContentBeanClassname);
                // Passes the raw lzinfo string; that adapter decides what the view shows.
                com.dorbetor.binding.bindingadapter.CommonBindingAdapter.setVisibilityFromFlag(this.lzInfoView, mContentBeanLzinfo);
        }
    }

}
