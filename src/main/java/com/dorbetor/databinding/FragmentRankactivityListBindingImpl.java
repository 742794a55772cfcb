/*
 * Binds a ranking screen with a filter list, left and right recycler views, and loading and error
 * panels. All of these views are passed ready-made through the constructor to the parent binding.
 * One dirty-flag word, guarded by the instance lock, tracks pending work: invalidateAll sets bit
 * 0x2 and schedules a rebind, hasPendingBindings tests for any set bit, and executeBindings clears
 * the word without writing to views. setVariable recognises only id 41, checking for a
 * RankGeneralListFragmentViewModel.
 */
package com.dorbetor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbetor.R;
import com.dorbetor.mvvm.viewmodel.RankGeneralListFragmentViewModel;

public class FragmentRankactivityListBindingImpl extends FragmentRankactivityListBinding  {

    /**
     * Maps 16 view ids to slots 1 to 16, from the filter list in slot 1 to the loading image in
     * slot 16.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_second_filter, 1);
        sViewsWithIds.put(R.id.recycler_left, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.recycler_right, 4);
        sViewsWithIds.put(R.id.loadingview, 5);
        sViewsWithIds.put(R.id.loading_2, 6);
        sViewsWithIds.put(R.id.ll_net_error, 7);
        sViewsWithIds.put(R.id.error_page, 8);
        sViewsWithIds.put(R.id.errror_describe, 9);
        sViewsWithIds.put(R.id.tv_retry_error, 10);
        sViewsWithIds.put(R.id.ll_no_network, 11);
        sViewsWithIds.put(R.id.no_net_page, 12);
        sViewsWithIds.put(R.id.errror_describe_no_net, 13);
        sViewsWithIds.put(R.id.tv_retry_no_net, 14);
        sViewsWithIds.put(R.id.rl_loading_framework_bg, 15);
        sViewsWithIds.put(R.id.loading_1, 16);
    }

    /**
     * Takes thirteen views, from line to tvRetryNoNet, and forwards them to the parent binding in
     * the same order.
     */
    public FragmentRankactivityListBindingImpl(DataBindingComponent bindingComponent, View root, View line,
            LinearLayout llNetError, LinearLayout llNoNetwork, ImageView loading1, LinearLayout loadingview,
            RecyclerView recyclerLeft, RecyclerView recyclerRight, RelativeLayout rlLoadingFrameworkBg,
            RecyclerView rvSecondFilter, TextView tvRetryError, TextView tvRetryNoNet) {
        super(bindingComponent, root, line, llNetError, llNoNetwork, loading1, loadingview, recyclerLeft,
                recyclerRight, rlLoadingFrameworkBg, rvSecondFilter, tvRetryError, tvRetryNoNet);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The lock keeps this write from interleaving with executeBindings reading and
                // clearing the word.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings rather than running it, so several invalidations
        // before the next frame become one pass.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns false until invalidateAll runs, since the word starts at 0 and the
            // constructor never sets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // For id 41 the cast is the only check: a RankGeneralListFragmentViewModel or null returns
        // true, and any other type throws ClassCastException.
        if (41 == variableId) {
            RankGeneralListFragmentViewModel viewModel = (RankGeneralListFragmentViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the word is the whole pass; its only effect is that hasPendingBindings
            // returns false again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
