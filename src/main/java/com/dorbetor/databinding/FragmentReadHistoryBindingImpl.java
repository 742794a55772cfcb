/*
 * Binds the read-history layout, which has no data expressions, so a binding pass just clears
 * mDirtyFlags. The view model (id 41) and click proxy (id 10) are checked by cast but not kept, so
 * setting them never triggers a rebind.
 */
package com.dorbetor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbetor.R;
import com.dorbetor.mvvm.ui.fragment.ShelfReadHistoryFragment;
import com.dorbetor.mvvm.viewmodel.ShelfReadHistoryFragmentViewModel;

public class FragmentReadHistoryBindingImpl extends FragmentReadHistoryBinding {

    /**
     * Gives the list, the error page and the error text slots 1, 2 and 3 in the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.error_page, 2);
        sViewsWithIds.put(R.id.errror_describe, 3);
    }

    public FragmentReadHistoryBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout errorPage, RecyclerView recyclerView) {
        super(bindingComponent, root, errorPage, recyclerView);
    }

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
                // Marks bit 0x4 and asks for a rebind; hasPendingBindings then reports true until
                // executeBindings resets the flags to zero.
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
            ShelfReadHistoryFragmentViewModel viewmodel = (ShelfReadHistoryFragmentViewModel) variable;
        }
        else if (10 == variableId) {
            ShelfReadHistoryFragment.ClickProxy clickProxy = (ShelfReadHistoryFragment.ClickProxy) variable;
        }
        else {
            // Any id other than 41 or 10 returns false, so the caller learns the variable is not
            // part of this layout. A wrongly typed value for 41 or 10 throws ClassCastException
            // instead.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
