/*
 * Binds a book-list screen whose views arrive ready-made in the constructor and are passed
 * straight up to the parent binding. All of its state is one dirty-flag word. invalidateAll sets
 * bit 0x2 and schedules a rebind, hasPendingBindings reports whether any bit is set, and
 * executeBindings clears the word without writing to any view. setVariable recognises only
 * variable id 41, whose value it checks against HomeBookListFragmentViewModel.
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
import com.dorbetor.mvvm.viewmodel.HomeBookListFragmentViewModel;

public class FragmentBookListBindingImpl extends FragmentBookListBinding  {

    /**
     * Maps each view id in the layout to a slot index from 1 to 18, filled once when the class is
     * loaded.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerview, 1);
        sViewsWithIds.put(R.id.loadingview, 2);
        sViewsWithIds.put(R.id.loading_2, 3);
        sViewsWithIds.put(R.id.ll_net_error, 4);
        sViewsWithIds.put(R.id.error_page, 5);
        sViewsWithIds.put(R.id.errror_describe, 6);
        sViewsWithIds.put(R.id.tv_retry_error, 7);
        sViewsWithIds.put(R.id.ll_no_network, 8);
        sViewsWithIds.put(R.id.no_net_page, 9);
        sViewsWithIds.put(R.id.errror_describe_no_net, 10);
        sViewsWithIds.put(R.id.tv_retry_no_net, 11);
        sViewsWithIds.put(R.id.rl_loading_framework_bg, 12);
        sViewsWithIds.put(R.id.loading_holder_viewstub, 13);
        sViewsWithIds.put(R.id.img_asufihg, 14);
        sViewsWithIds.put(R.id.img_center1, 15);
        sViewsWithIds.put(R.id.img_center, 16);
        sViewsWithIds.put(R.id.img_center2, 17);
        sViewsWithIds.put(R.id.loading_1, 18);
    }

    public FragmentBookListBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout llNetError,
            LinearLayout llNoNetwork, LinearLayout loadingview, RecyclerView recyclerview,
            RelativeLayout rlLoadingFrameworkBg, TextView tvRetryError, TextView tvRetryNoNet) {
        super(bindingComponent, root, llNetError, llNoNetwork, loadingview, recyclerview, rlLoadingFrameworkBg,
                tvRetryError, tvRetryNoNet);
    }

    @Override
    public final void invalidateAll() {
        // The lock keeps this write from interleaving with executeBindings, which reads and clears
        // the same word, possibly on another thread.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // invalidations before the next frame lead to a single pass.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. The word starts at 0 and the constructor never sets
            // it, so this returns false until invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // For id 41 the cast is the only check: a HomeBookListFragmentViewModel or null returns
        // true, and any other object throws ClassCastException.
        if (41 == variableId) {
            HomeBookListFragmentViewModel viewModel = (HomeBookListFragmentViewModel) variable;
        }
        else {
            // Returning false tells the caller that this layout declares no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so a change notice never marks the binding
        // dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the word is the whole pass, and with nothing to evaluate its only effect is
            // that hasPendingBindings reports false again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
