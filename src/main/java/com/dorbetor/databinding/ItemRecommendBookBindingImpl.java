/*
 * Keeps a recommended book item's views in step with a ContentBean. cover goes to coverView and
 * catename to nameView, and lzinfo is handed to CommonBindingAdapter.setVisibilityFromFlag for
 * introView. setContent and setVariable with id 13 set dirty bit 0x1, and invalidateAll sets 0x2.
 * executeBindings takes and clears the mask under the lock, then rebinds all three views when
 * either bit is present.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorbetor.R;

public class ItemRecommendBookBindingImpl extends ItemRecommendBookBinding {

    /**
     * Maps rl_all_books_cover to slot 4 in a static table that every instance shares.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_all_books_cover, 4);
    }

    public ItemRecommendBookBindingImpl(DataBindingComponent bindingComponent, View root, SimpleDraweeView coverView,
            TextView nameView, TextView introView) {
        super(bindingComponent, root, coverView, nameView, introView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the whole mask. A dropped 0x1 changes nothing, because
                // executeBindings rebinds everything for any bit in 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // A non-zero mask means a setter or invalidateAll has run since the last
                // executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setContent((com.dorbetor.mvvm.model.entity.SyListmodulesBeanEntity.DataBean.ContentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setContent(com.dorbetor.mvvm.model.entity.SyListmodulesBeanEntity.DataBean.ContentBean Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 13 changed before the rebind is requested.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentCatename = null;
        java.lang.String contentCover = null;
        java.lang.String contentLzinfo = null;
        com.dorbetor.mvvm.model.entity.SyListmodulesBeanEntity.DataBean.ContentBean content = mContent;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean all three strings stay null, and they are still passed to the
                // views.
                if (content != null) {
                    // read content.catename
                    contentCatename = content.getCatename();
                    // read content.cover
                    contentCover = content.getCover();
                    // read content.lzinfo
                    contentLzinfo = content.getLzinfo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.coverView, contentCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, contentCatename);
            com.dorbetor.binding.bindingadapter.CommonBindingAdapter.setVisibilityFromFlag(this.introView, contentLzinfo);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
