/*
 * Binds one book row. setContent stores a content entry, marks dirty bit 0x1 and requests a
 * rebind. executeBindings then copies the entry's cover, category name and lzinfo into the cover
 * image, category text and lz-info view. invalidateAll uses bit 0x2, so both paths pass the shared
 * mask 0x3.
 */
package com.dorbetor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorbetor.R;
import com.dorbetor.binding.bindingadapter.CommonBindingAdapter;
import com.dorbetor.mvvm.model.entity.SyListmodulesBeanEntity;

public class ItemBangBookBindingImpl extends ItemBangBookBinding {

    /**
     * Places the views found only by id at slots 4 to 8 of the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_all_books_cover, 4);
        sViewsWithIds.put(R.id.rl_rank_pos, 5);
        sViewsWithIds.put(R.id.iv_num, 6);
        sViewsWithIds.put(R.id.tv_num, 7);
        sViewsWithIds.put(R.id.iv_total_hit, 8);
    }

    public ItemBangBookBindingImpl(DataBindingComponent bindingComponent, View root, SimpleDraweeView ivCover, ImageView ivNum, TextView tvTotalHit, TextView tvCateName, TextView tvLzInfo, TextView tvNum) {
        super(bindingComponent, root, ivCover, ivNum, tvTotalHit, tvCateName, tvLzInfo, tvNum);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setContent during this pass
            // leaves bit 0x1 set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String contentCatename = null;
        SyListmodulesBeanEntity.DataBean.ContentBean content = mContent;
        String contentCover = null;
        String contentLzinfo = null;

        // Mask 0x3 covers both setContent (0x1) and invalidateAll (0x2). When content is null, the
        // three strings stay null and are still passed to the setters below.
        if ((dirtyFlags & 0x3L) != 0) {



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
            // The total-hit and number text views are not written here; only these three views
            // follow the content.
            ImageViewBindingAdapter.setImageUri(this.ivCover, contentCover);
            TextViewBindingAdapter.setText(this.tvCateName, contentCatename);
            // The lzinfo string is handed to CommonBindingAdapter.setVisibilityFromFlag instead of
            // being set as text.
            CommonBindingAdapter.setVisibilityFromFlag(this.tvLzInfo, contentLzinfo);
        }
    }

    public long mDirtyFlags;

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
        // Only id 13 is accepted, and it goes through setContent, so it marks the same dirty bit
        // and triggers a rebind; other ids return false.
        if (13 == variableId) {
            setContent((SyListmodulesBeanEntity.DataBean.ContentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setContent(SyListmodulesBeanEntity.DataBean.ContentBean Content) {
        mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 13 are notified before the rebind request. A null content is
        // stored as is and yields null values in the next pass.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
