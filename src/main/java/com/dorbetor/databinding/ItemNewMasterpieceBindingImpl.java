/*
 * Shows a content bean's cover, category name and lzinfo in a masterpiece item. setVariable
 * accepts only id 13 and forwards it to setContentBean, which stores the bean, sets dirty bit 1,
 * notifies listeners and requests a rebind; invalidateAll sets bit 2 instead. executeBindings
 * reads and clears the flags under the lock, then writes the three values if either bit was set.
 */
package com.dorbetor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorbetor.R;
import com.dorbetor.mvvm.model.entity.SyListmodulesBeanEntity;

public class ItemNewMasterpieceBindingImpl extends ItemNewMasterpieceBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Gives the cover container's view id binding slot 4.
        sViewsWithIds.put(R.id.rl_all_books_cover, 4);
    }

    // 1, 2 represent dirty flag
    public long mDirtyFlags;

    public ItemNewMasterpieceBindingImpl(DataBindingComponent bindingComponent, View root, SimpleDraweeView coverView
        , TextView catenameView
        , TextView lzInfoView
    ) {
        super(bindingComponent, root, coverView
            , catenameView
            , lzInfoView
        );
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock so that a flag set on another thread by the setter or by
            // invalidateAll is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 2 drops a pending bit 1, which changes nothing, because either bit causes
            // the same full rebind.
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

        // For example, after setContentBean the flags are 1 and 1 & 0x3 = 1, so the cover, name
        // and lzinfo are rewritten; after a pass with no new call the flags are 0 and nothing is
        // touched.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves every value null, clearing the cover and text.
                if (mContentBean != null) {
                    // read ContentBean.catename
                    mContentBeanCate = mContentBean.getCatename();
                    // read ContentBean.cover
                    mContentBeanCover = mContentBean.getCover();
                    // read ContentBean.lzinfo
                    mContentBeanLzinfo = mContentBean.getLzinfo();
                }

                androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.coverView, mContentBeanCover);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.catenameView, mContentBeanCate);
                com.dorbetor.binding.bindingadapter.CommonBindingAdapter.setVisibilityFromFlag(this.lzInfoView, mContentBeanLzinfo);
        }
    }

}
