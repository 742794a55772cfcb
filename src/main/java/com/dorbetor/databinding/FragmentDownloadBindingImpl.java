/*
 * Binds a download-list screen through a single dirty-flag word guarded by the instance lock.
 * invalidateAll sets bit 0x4 and schedules a rebind, and executeBindings clears the word again.
 * setVariable accepts ids 41 and 10 and checks each value's type by casting it.
 */
package com.dorbetor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.dorbetor.R;
import com.dorbetor.mvvm.ui.fragment.DownLoadFragment;
import com.dorbetor.mvvm.viewmodel.DownloadFragmentViewModel;

public class FragmentDownloadBindingImpl extends FragmentDownloadBinding  {

    /**
     * Has one entry: the recycler view id goes to slot 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerview, 1);
    }

    public FragmentDownloadBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A plain assignment, not an OR, so this replaces whatever bits were already
                // pending.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero word means a rebind is due. It stays 0 until invalidateAll runs, because
            // the constructor leaves it alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 41 expects a DownloadFragmentViewModel and id 10 a DownLoadFragment.ClickProxy. A
        // wrong type throws ClassCastException, while null passes and returns true.
        if (41 == variableId) {
            DownloadFragmentViewModel viewModel = (DownloadFragmentViewModel) variable;
        }
        else if (10 == variableId) {
            DownLoadFragment.ClickProxy clickProxy = (DownLoadFragment.ClickProxy) variable;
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
            // Only resets the flags; no view is written during the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
