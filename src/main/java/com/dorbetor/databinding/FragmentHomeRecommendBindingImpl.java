/*
 * Binds the recommendation list screen. It receives its views ready-made, including the
 * recommendation recycler view, and passes them up to the parent binding. One dirty-flag word,
 * guarded by the instance lock, records pending work: invalidateAll sets bit 0x4 and schedules a
 * rebind, and executeBindings clears it without touching views. setVariable accepts id 41 for a
 * HomeRecommendFragmentViewModel and id 1 for a HomeRecommendAdapter, checking each value's type
 * by casting.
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
import com.dorbetor.adapter.common.HomeRecommendAdapter;
import com.dorbetor.mvvm.viewmodel.HomeRecommendFragmentViewModel;

public class FragmentHomeRecommendBindingImpl extends FragmentHomeRecommendBinding  {

    /**
     * Maps 18 view ids to slots 1 to 18, with the recommendation recycler view in slot 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recommend_recyclerview, 1);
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

    public FragmentHomeRecommendBindingImpl(DataBindingComponent bindingComponent, View root,
            LinearLayout llNetError, LinearLayout llNoNetwork, LinearLayout loadingview,
            RecyclerView recommendRecyclerview, RelativeLayout rlLoadingFrameworkBg, TextView tvRetryError,
            TextView tvRetryNoNet) {
        super(bindingComponent, root, llNetError, llNoNetwork, loadingview, recommendRecyclerview,
                rlLoadingFrameworkBg, tvRetryError, tvRetryNoNet);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any bits already pending are replaced with 0x4.
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings for later, so repeated calls before the next
        // frame lead to one pass.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a rebind is due. The word is 0 until invalidateAll runs, because the
            // constructor does not set it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 41 must be a HomeRecommendFragmentViewModel and id 1 a HomeRecommendAdapter. A wrong
        // type throws ClassCastException, while null passes and returns true.
        if (41 == variableId) {
            HomeRecommendFragmentViewModel viewModel = (HomeRecommendFragmentViewModel) variable;
        }
        else if (1 == variableId) {
            HomeRecommendAdapter adapter = (HomeRecommendAdapter) variable;
        }
        else {
            // Returning false tells the caller that no variable with that id exists in this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change notice never marks the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view receives a value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
