/*
 * Binds one recommended-search entry, a RecommendSearchBean.Data, to the item's views: its
 * category name goes to introView and its cover string to coverView. setData, or setVariable with
 * id 13, stores the entry, ORs in dirty bit 0x1 and requests a rebind. invalidateAll assigns bit
 * 0x2 instead. executeBindings takes and clears mDirtyFlags under the lock, then reads the entry
 * once and writes both views if either bit was set.
 */
package com.dorbetor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorbetor.R;
import com.dorbetor.mvvm.model.entity.RecommendSearchBean;

/**
 * 搜索界面 推荐搜索词条目的UI类
 */
public class ItemRecommendSearchBindingImpl extends ItemRecommendSearchBinding {

    /**
     * Maps layout view ids to small indices; it is filled once when the class loads and shared by
     * every instance.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_search_recommend_item_normal, 3);
        sViewsWithIds.put(R.id.rl_search_book_cover, 4);
        sViewsWithIds.put(R.id.iv_rank, 5);
        sViewsWithIds.put(R.id.tv_rank, 6);
        sViewsWithIds.put(R.id.cover_book_hot_num, 7);
    }

    /**
     * Passes the already-found child views to the base binding. No dirty bit is set here, so no
     * bind pass is requested until a variable is set or invalidateAll runs.
     */
    public ItemRecommendSearchBindingImpl(DataBindingComponent bindingComponent, View root, TextView tvBookTitle, TextView tvBookIntro, ImageView coverBookHotNum, SimpleDraweeView sdvBookCover, RelativeLayout rlSearchBookCover, TextView tvRank) {
        super(bindingComponent, root
            , tvBookTitle, tvBookIntro, coverBookHotNum, sdvBookCover, rlSearchBookCover
            , tvRank);
    }
    /**
     * Stores the entry first, then ORs in bit 0x1 under the lock, so a pending 0x2 is kept. A null
     * entry is allowed; the next pass then clears both views.
     */
    @Override
    public final void setData(RecommendSearchBean.Data data) {
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and zeroes them in one locked step, so a setData that runs during the
        // pass sets a fresh bit and is not wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataCatename = null;
        String dataCover = null;
        RecommendSearchBean.Data data = mData;

        // 0x3 covers both bits. For example, after setData and then invalidateAll the flags are
        // 0x2, and 0x2 & 0x3 = 0x2, so the entry is still read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null entry leaves both strings null; the adapters below then show no image and
                // empty text.
                if (data != null) {
                    // read data.catename
                    dataCatename = data.getCatename();
                    // read data.cover
                    dataCover = data.getCover();
                }
        }
        // setImageUri parses a non-null string into a Uri and passes null through as no image;
        // setText leaves the view alone when its text is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.introView, dataCatename);
            ImageViewBindingAdapter.setImageUri(this.coverView, dataCover);
        }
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
    /**
     * Assigns 0x2 rather than ORing it, so any pending 0x1 is dropped. Because executeBindings
     * tests both bits, everything is still redrawn from mData.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    /**
     * Any id other than 13 returns false. A non-null value of another type under id 13 throws
     * ClassCastException at the cast.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 13 is the id of the layout variable
        if (13 == variableId) {
            setData((RecommendSearchBean.Data) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
