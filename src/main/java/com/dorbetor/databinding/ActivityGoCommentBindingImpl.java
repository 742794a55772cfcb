/*
 * Binds the comment-writing layout, whose views are passed into the constructor directly rather
 * than found with mapBindings. No view reads a binding variable: setVariable casts the values for
 * ids 41 and 10 and reports them accepted, and executeBindings only clears the dirty flags.
 */
package com.dorbetor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dorbetor.R;
import com.dorbetor.mvvm.ui.activity.SyCommentActivity;
import com.dorbetor.mvvm.viewmodel.SyCommentActivityViewModel;

public class ActivityGoCommentBindingImpl extends ActivityGoCommentBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_nav, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.top_title, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.num_text, 5);
        sViewsWithIds.put(R.id.addcomment, 6);
    }

    public ActivityGoCommentBindingImpl(DataBindingComponent bindingComponent, View root, Button addComment,
            EditText content, ImageView ivBack, TextView numText, View topNav, TextView topTitle) {
        // No tags are cleared and invalidateAll is not called here, so mDirtyFlags starts at 0.
        super(bindingComponent, root, addComment, content, ivBack, numText, topNav, topTitle);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stays set until executeBindings runs, so hasPendingBindings reports true
                // in between.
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
        if (41 == variableId) {
            // The cast throws ClassCastException for a wrong type; the value is not kept, no flag
            // is set and no rebind is requested.
            SyCommentActivityViewModel viewModel = (SyCommentActivityViewModel) variable;
        }
        else if (10 == variableId) {
            SyCommentActivity.ClickProxy clickProxy = (SyCommentActivity.ClickProxy) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change is ignored.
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
