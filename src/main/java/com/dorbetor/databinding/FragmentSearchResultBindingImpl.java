/*
 * Binds the search-result layout together with three included popup layouts, each of which has its
 * own child binding. Each lifecycle call fans out to the children. invalidateAll invalidates them,
 * and executeBindings runs them after clearing this binding's flags. hasPendingBindings asks each
 * one, and setLifecycleOwner forwards the owner. The children report changes through
 * onFieldChange, which sets one dirty bit per popup; no expression here reads those bits, so they
 * only keep hasPendingBindings true until the next pass.
 */
package com.dorbetor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorbetor.R;
import com.dorbetor.mvvm.ui.fragment.SearchResultFragment;
import com.dorbetor.mvvm.viewmodel.SearchResultFragmentViewModel;

public class FragmentSearchResultBindingImpl extends FragmentSearchResultBinding {

    /**
     * The parent view at slot 1 holds the three popup layouts, which take slots 2, 3 and 4 of a
     * 21-slot bindings array, in the same order as the names and layout ids.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"shaixuan_popup_new1", "shaixuan_popup_new2", "shaixuan_popup_new3"},
            new int[] {2, 3, 4},
            new int[] {com.dorbetor.R.layout.shaixuan_popup_new1,
                com.dorbetor.R.layout.shaixuan_popup_new2,
                com.dorbetor.R.layout.shaixuan_popup_new3});
        // Views found by id take slots 5 to 20, after the include slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_filter_top, 5);
        sViewsWithIds.put(R.id.zero, 6);
        sViewsWithIds.put(R.id.ll_shaixuan_new, 7);
        sViewsWithIds.put(R.id.rl_filter_category, 8);
        sViewsWithIds.put(R.id.tv_filter_category, 9);
        sViewsWithIds.put(R.id.iv_filter_category, 10);
        sViewsWithIds.put(R.id.rl_filter_char_num, 11);
        sViewsWithIds.put(R.id.tv_filter_char_num, 12);
        sViewsWithIds.put(R.id.iv_filter_char_num, 13);
        sViewsWithIds.put(R.id.rl_filter_lz_state, 14);
        sViewsWithIds.put(R.id.tv_filter_lz_state, 15);
        sViewsWithIds.put(R.id.iv_filter_lz_state, 16);
        sViewsWithIds.put(R.id.refresh, 17);
        sViewsWithIds.put(R.id.flow_recyclerview, 18);
        sViewsWithIds.put(R.id.tv_no_result, 19);
        sViewsWithIds.put(R.id.v_zhe_search_result, 20);
    }

    public FragmentSearchResultBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView flowRecyclerview, ImageView ivFilterCategory, ImageView ivFilterCharNum, ImageView ivFilterLzState, SwipeRefreshLayout refresh, RelativeLayout rlFilterCategory, RelativeLayout rlFilterCharNum, RelativeLayout rlFilterLzState, ShaixuanPopupNew1Binding shaixuanPopup1, ShaixuanPopupNew2Binding shaixuanPopup2, ShaixuanPopupNew3Binding shaixuanPopup3, TextView tvFilterCategory, TextView tvFilterCharNum, TextView tvFilterLzState, TextView tvNoResult, View vZheSearchResult, TextView zero) {
        super(bindingComponent, root, flowRecyclerview, ivFilterCategory, ivFilterCharNum, ivFilterLzState, refresh, rlFilterCategory, rlFilterCharNum, rlFilterLzState, shaixuanPopup1, shaixuanPopup2, shaixuanPopup3, tvFilterCategory, tvFilterCharNum, tvFilterLzState, tvNoResult, vZheSearchResult, zero);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Child bindings run after this binding's flags are cleared, popup 3 first and popup 1
        // last. This is the same order used in invalidateAll and hasPendingBindings.
        executeBindingsOn(shaixuanPopup3);
        executeBindingsOn(shaixuanPopup2);
        executeBindingsOn(shaixuanPopup1);
    }

    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is separate from the popup bits 0x1, 0x2 and 0x4 that onFieldChange
                // sets. Because this is an assignment rather than an OR, any popup bits already
                // pending are replaced.
                mDirtyFlags = 0x20L;
        }
        // Each child is invalidated too, so a full rebind also refreshes all three popups.
        shaixuanPopup3.invalidateAll();
        shaixuanPopup2.invalidateAll();
        shaixuanPopup1.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending while any child has pending work, even when its own flags
        // are zero.
        if (shaixuanPopup3.hasPendingBindings()) {
            return true;
        }
        if (shaixuanPopup2.hasPendingBindings()) {
            return true;
        }
        if (shaixuanPopup1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // both variables are only type-checked, not stored
        if (41 == variableId) {
            SearchResultFragmentViewModel viewmodel = (SearchResultFragmentViewModel) variable;
        }
        else if (10 == variableId) {
            SearchResultFragment.ClickProxy clickProxy = (SearchResultFragment.ClickProxy) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map to the children in reverse: 0 is popup 3, 1 is popup 2 and 2 is
        // popup 1. An unknown id returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeShaixuanPopup3((ShaixuanPopupNew3Binding) object, fieldId);
            case 1 :
                return onChangeShaixuanPopup2((ShaixuanPopupNew2Binding) object, fieldId);
            case 2 :
                return onChangeShaixuanPopup1((ShaixuanPopupNew1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShaixuanPopup3(ShaixuanPopupNew3Binding ShaixuanPopup3, int fieldId) {
        // Only fieldId 0 sets the bit. For example, a change from popup 3 with fieldId 0 ORs in
        // 0x1 and returns true, while any other fieldId returns false and leaves the flags alone.
        // The other two handlers follow the same rule with bits 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShaixuanPopup2(ShaixuanPopupNew2Binding ShaixuanPopup2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShaixuanPopup1(ShaixuanPopupNew1Binding ShaixuanPopup1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to each popup so that their bindings follow the same lifecycle
        // owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        shaixuanPopup3.setLifecycleOwner(lifecycleOwner);
        shaixuanPopup2.setLifecycleOwner(lifecycleOwner);
        shaixuanPopup1.setLifecycleOwner(lifecycleOwner);
    }
}
