/*
 * Shows one recently read book in a list item: the bean's bookImg is loaded into coverView and its
 * bookName goes into titleView. setContent stores a RecentReadBean in mRecentRead with dirty bit
 * 0x1, and invalidateAll sets bit 0x2. executeBindings rebinds both views when either bit is set,
 * reading the two public fields directly rather than through getters.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorbetor.R;

public class ItemRecentReadBindingImpl extends ItemRecentReadBinding {

    /**
     * Pairs seven layout ids with slots 3 to 9 in a static table that is filled once when the
     * class loads.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_recent_read, 3);
        sViewsWithIds.put(R.id.rl_item_normal_mode, 4);
        sViewsWithIds.put(R.id.tv_last_process, 5);
        sViewsWithIds.put(R.id.shelf_selector, 6);
        sViewsWithIds.put(R.id.rl_go_to_read, 7);
        sViewsWithIds.put(R.id.tv_already_in, 8);
        sViewsWithIds.put(R.id.v_zhanwei, 9);
    }

    public ItemRecentReadBindingImpl(DataBindingComponent bindingComponent, View root, SimpleDraweeView coverView,
            RelativeLayout firstLayout, RelativeLayout secondLayout, ImageView imageView, TextView firstText,
            TextView secondText, TextView titleView, View placeholderView) {
        super(bindingComponent, root, coverView, firstLayout, secondLayout, imageView, firstText, secondText, titleView,
                placeholderView);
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
        // Here variable id 13 carries a RecentReadBean, not a ContentBean. Any other id returns
        // false, and a non-null value of the wrong type throws at the cast.
        if (13 == variableId) {
            setContent((com.dorbetor.mvvm.model.bean.RecentReadBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setContent(com.dorbetor.mvvm.model.bean.RecentReadBean RecentRead) {
        this.mRecentRead = RecentRead;
        synchronized(this) {
            // OR-ing keeps an unconsumed 0x2 from invalidateAll, so 0x2 | 0x1 gives 0x3 and one
            // pass serves both.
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
            // The mask is taken and cleared under the same lock the setters use. A change made
            // during the view updates therefore leaves a new bit behind and gets its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String recentReadCover = null;
        java.lang.String recentReadTitle = null;
        com.dorbetor.mvvm.model.bean.RecentReadBean recentRead = mRecentRead;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves cover and title null, and both views are still updated with
                // those nulls.
                if (recentRead != null) {
                    // read recentRead.bookImg
                    recentReadCover = recentRead.bookImg;
                    // read recentRead.bookName
                    recentReadTitle = recentRead.bookName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.coverView, recentReadCover);
            // TextViewBindingAdapter.setText skips the update when the new text matches what the
            // view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, recentReadTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): recentRead
        flag 1 (0x2L): null
    flag mapping end*/
}
