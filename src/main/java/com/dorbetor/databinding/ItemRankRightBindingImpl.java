/*
 * Keeps the cover image of a rank list's right item in step with a ContentBean. setVariable or
 * setContent stores the bean in mContent, sets dirty bit 0x1 and requests a rebind, and
 * invalidateAll requests one with bit 0x2. Once either bit is set, executeBindings loads the
 * bean's cover into coverView. The other views given to the constructor are only handed on to the
 * base class.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorbetor.R;

public class ItemRankRightBindingImpl extends ItemRankRightBinding {

    /**
     * Pairs five layout ids with slots 2 to 6. The table is static, so it is filled once per class
     * load and shared by every instance.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_view, 2);
        sViewsWithIds.put(R.id.first, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_intro, 5);
        sViewsWithIds.put(R.id.tv_author, 6);
    }

    public ItemRankRightBindingImpl(DataBindingComponent bindingComponent, View root, SimpleDraweeView coverView,
            RelativeLayout rootLayout, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
        super(bindingComponent, root, coverView, rootLayout, firstText, secondText, thirdText, fourthText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 13 returns false, and a non-null value that is not a ContentBean
        // throws at the cast.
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
            // OR-ing keeps a pending 0x2 from invalidateAll, so the next pass serves both causes
            // at once.
            mDirtyFlags |= 0x1L;
        }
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
        java.lang.String contentCover = null;
        com.dorbetor.mvvm.model.entity.SyListmodulesBeanEntity.DataBean.ContentBean content = mContent;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves contentCover null, and setImageUri is still called with it.
                // The view is therefore updated even when a recycled item is rebound without data.
                if (content != null) {
                    // read content.cover
                    contentCover = content.getCover();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.coverView, contentCover);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
