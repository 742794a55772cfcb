/*
 * Binds the shelf layout, which has no data expressions, so the view model and click proxy passed
 * to setVariable are only cast and never kept. The only state is mDirtyFlags: invalidateAll sets
 * it and asks for a rebind, executeBindings clears it, and hasPendingBindings reports whether it
 * is non-zero.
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
import com.dorbetor.mvvm.ui.fragment.ShelfFragment;
import com.dorbetor.mvvm.viewmodel.ShelfFragmentViewModel;

public class FragmentShelfBindingImpl extends FragmentShelfBinding  {

    /**
     * Maps each view id to its slot in the bindings array, using slots 1 to 11.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_filter_place, 1);
        sViewsWithIds.put(R.id.tv_type0_moren, 2);
        sViewsWithIds.put(R.id.tv_type1_wanjie, 3);
        sViewsWithIds.put(R.id.tv_type2_lianzai, 4);
        sViewsWithIds.put(R.id.tv_type3_3daysin, 5);
        sViewsWithIds.put(R.id.tv_type4_30daysout, 6);
        sViewsWithIds.put(R.id.shelf_recyclerView, 7);
        sViewsWithIds.put(R.id.ll_smart_recommend, 8);
        sViewsWithIds.put(R.id.shelf_recom_recyclerView, 9);
        sViewsWithIds.put(R.id.rl_loading_framework_bg, 10);
        sViewsWithIds.put(R.id.loading_1, 11);
    }

    public FragmentShelfBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout llFilterPlace, LinearLayout llSmartRecommend, ImageView loadingIcon, RelativeLayout loadingview, RecyclerView shelfRecommendRecyclerView, RecyclerView shelfRecyclerView, TextView tvType0Moren, TextView tvType1Wanjie, TextView tvType2Lianzai, TextView tvType3Daysin, TextView tvType4Daysout) {
        super(bindingComponent, root, llFilterPlace, llSmartRecommend, loadingIcon, loadingview, shelfRecommendRecyclerView, shelfRecyclerView, tvType0Moren, tvType1Wanjie, tvType2Lianzai, tvType3Daysin, tvType4Daysout);
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is the whole binding pass; nothing is written to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x4 rather than OR-ing it and requests a rebind; hasPendingBindings
                // stays true until executeBindings runs.
                mDirtyFlags = 0x4L;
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
        // both variables are only type-checked, not stored
        if (41 == variableId) {
            ShelfFragmentViewModel viewmodel = (ShelfFragmentViewModel) variable;
        }
        else if (10 == variableId) {
            ShelfFragment.ClickProxy clickProxy = (ShelfFragment.ClickProxy) variable;
        }
        else {
            // Ids other than 41 and 10 return false. For those two ids, a value of the wrong type
            // throws ClassCastException, while null passes the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change can mark this binding dirty.
        return false;
    }
}
