/*
 * Concrete binding for the chapter ad layout that takes its four views ready-made from the caller
 * and binds no expressions. setVariable accepts a ChapterAdBean under id 9 without storing it, and
 * executeBindings only resets the dirty bits, so a rebind does no view work.
 */
package com.dorbetor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.dorbetor.R;
import com.dorbetor.mvvm.model.bean.ChapterAdBean;

public class ChapterAdInsertBindingImpl extends ChapterAdInsertBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chapter_ad_title, 1);
        sViewsWithIds.put(R.id.chapter_ad_banquan, 2);
        sViewsWithIds.put(R.id.chapter_ad_banquan_left, 3);
        sViewsWithIds.put(R.id.chapter_ad_banquan_right, 4);
        sViewsWithIds.put(R.id.chapter_ad_butie_author, 5);
        sViewsWithIds.put(R.id.center_ad, 6);
        sViewsWithIds.put(R.id.banner_container, 7);
        sViewsWithIds.put(R.id.chapter_ad_container, 8);
        sViewsWithIds.put(R.id.bannerView_cha, 9);
        sViewsWithIds.put(R.id.closeimg, 10);
        sViewsWithIds.put(R.id.dialog_zhezhao, 11);
    }

    /**
     * Does not call invalidateAll; the dirty bits start at 0, so hasPendingBindings is false until
     * invalidateAll sets 0x2.
     */
    public ChapterAdInsertBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout adContainer, View centerAd, View closeImage, View dialogMask) {
        super(bindingComponent, root, adContainer, centerAd, closeImage, dialogMask);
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
        // Id 9 is reported as handled even though the item is dropped; any other id returns false.
        if (9 == variableId) {
            // the item is accepted but not bound
            ChapterAdBean item = (ChapterAdBean) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the bits is the whole pass, since no view depends on a variable.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
