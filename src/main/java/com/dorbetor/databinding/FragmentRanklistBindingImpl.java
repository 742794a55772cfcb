/*
 * Binds the rank-list fragment layout, which has no data expressions. The constructor hands the
 * views to the base class, and the view model is accepted by type but never kept. The only state
 * is mDirtyFlags: invalidateAll sets it and executeBindings clears it. So hasPendingBindings
 * reports true only between a rebind request and the next binding pass.
 */
package com.dorbetor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbetor.R;
import com.dorbetor.mvvm.viewmodel.HomeRankListFragmentViewModel;

public class FragmentRanklistBindingImpl extends FragmentRanklistBinding  {

    /**
     * Maps each layout view id to its slot in the bindings array, using slots 1 to 20; slot 0 is
     * not in this table.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_rank_content, 1);
        sViewsWithIds.put(R.id.recycler_left, 2);
        sViewsWithIds.put(R.id.recycler_right, 3);
        sViewsWithIds.put(R.id.loadingview, 4);
        sViewsWithIds.put(R.id.loading_2, 5);
        sViewsWithIds.put(R.id.ll_net_error, 6);
        sViewsWithIds.put(R.id.error_page, 7);
        sViewsWithIds.put(R.id.errror_describe, 8);
        sViewsWithIds.put(R.id.tv_retry_error, 9);
        sViewsWithIds.put(R.id.ll_no_network, 10);
        sViewsWithIds.put(R.id.no_net_page, 11);
        sViewsWithIds.put(R.id.errror_describe_no_net, 12);
        sViewsWithIds.put(R.id.tv_retry_no_net, 13);
        sViewsWithIds.put(R.id.rl_loading_framework_bg, 14);
        sViewsWithIds.put(R.id.loading_holder_viewstub, 15);
        sViewsWithIds.put(R.id.img_asufihg, 16);
        sViewsWithIds.put(R.id.img_center1, 17);
        sViewsWithIds.put(R.id.img_center, 18);
        sViewsWithIds.put(R.id.img_center2, 19);
        sViewsWithIds.put(R.id.loading_1, 20);
    }

    public FragmentRanklistBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout llRankContent, LinearLayout llNetError, LinearLayout llNoNetwork, LinearLayout loadingview, RecyclerView recyclerLeft, RecyclerView recyclerRight, RelativeLayout rlLoadingFrameworkBg, TextView errrorDescribe, TextView tvRetryError) {
        super(bindingComponent, root, llRankContent, llNetError, llNoNetwork, loadingview, recyclerLeft, recyclerRight, rlLoadingFrameworkBg, errrorDescribe, tvRetryError);
    }

    /**
     * No expression reads any value, so a binding pass only clears the dirty flags;
     * hasPendingBindings then returns false until the next invalidateAll.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit this class ever sets, and any non-zero value counts as
                // pending.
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
        // Only id 41 is accepted. A non-null value of another type throws ClassCastException at
        // the cast, while null passes. Any other id returns false, telling the caller this layout
        // has no such variable.
        if (41 == variableId) {
            // the view model is only type-checked, not stored
            HomeRankListFragmentViewModel viewmodel = (HomeRankListFragmentViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can mark this binding dirty.
        return false;
    }
}
