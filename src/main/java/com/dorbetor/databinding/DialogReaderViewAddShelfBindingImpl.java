/*
 * Holds the views of the reader's add-to-shelf dialog without binding any data to them: no
 * variable is stored, no observable is registered, and executeBindings only clears the dirty bits.
 * The views arrive ready-made through the constructor and go straight to the parent class.
 */
package com.dorbetor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dorbetor.R;
import com.dorbetor.mvvm.viewmodel.CommonDialogViewModel;

public class DialogReaderViewAddShelfBindingImpl extends DialogReaderViewAddShelfBinding {

    /**
     * Lists the six views that have ids; this constructor does not read the table, because the
     * views arrive already resolved.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title1, 1);
        sViewsWithIds.put(R.id.tv_title1_sub, 2);
        sViewsWithIds.put(R.id.notadd_lt, 3);
        sViewsWithIds.put(R.id.no, 4);
        sViewsWithIds.put(R.id.add_shelf_lt, 5);
        sViewsWithIds.put(R.id.yes, 6);
    }

    public DialogReaderViewAddShelfBindingImpl(DataBindingComponent component, View view, RelativeLayout firstLayout,
            TextView firstTextView, RelativeLayout secondLayout, TextView secondTextView, TextView thirdTextView,
            TextView fourthTextView) {
        super(component, view, firstLayout, firstTextView, secondLayout, secondTextView, thirdTextView, fourthTextView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag. Any non-zero value makes hasPendingBindings report true
                // until executeBindings runs.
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
        // Only id 41 is accepted, and its value is discarded, so the method reports true without
        // changing any state.
        if (41 == variableId) {
            // accepted but not used by this layout
            CommonDialogViewModel viewModel = (CommonDialogViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
