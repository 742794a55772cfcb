/*
 * Binding for the agent web fragment layout with no bound expressions. executeBindings only clears
 * the dirty bits, and setVariable accepts a NetWorkViewModel under id 41 without keeping it.
 */
package com.dorbetor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.dorbetor.R;
import com.dorbetor.mvvm.viewmodel.NetWorkViewModel;

public class FragmentAgentwebBindingImpl extends FragmentAgentwebBinding  {

    /**
     * Maps the toolbar's view ids to slots 1 through 9 of a mapBindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.view_line, 3);
        sViewsWithIds.put(R.id.iv_finish, 4);
        sViewsWithIds.put(R.id.toolbar_title, 5);
        sViewsWithIds.put(R.id.iv_more, 6);
        sViewsWithIds.put(R.id.share_menu, 7);
        sViewsWithIds.put(R.id.toolbar_clear, 8);
        sViewsWithIds.put(R.id.toolbar_buy_history, 9);
    }

    /**
     * Starts at 0 and is set to 0x2 by invalidateAll; any nonzero value makes hasPendingBindings
     * return true.
     */
    public long mDirtyFlags;

    public FragmentAgentwebBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout container,
            View lineView) {
        // Receives views that were already found instead of mapping them from the root.
        super(bindingComponent, root, container, lineView);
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
        // Id 41 returns true yet stores nothing and schedules no rebind; every other id returns
        // false.
        if (41 == variableId) {
            // the view model is accepted but not bound in this layout
            NetWorkViewModel viewModel = (NetWorkViewModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the bits is the whole pass, since no view here depends on a variable.
            mDirtyFlags = 0;
        }
    }
}
