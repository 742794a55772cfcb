/*
 * Binding with nine id-mapped views but no variables and no observed fields, so it never writes to
 * a view. The constructor hands its views straight to the base class, setVariable reports success
 * for every id without storing anything, and executeBindings only clears the bit that
 * invalidateAll sets.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbetor.R;

public class ActivityMedalBindingImpl extends ActivityMedalBinding  {

    /**
     * Maps view ids to binding slots 1 to 9.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.top_nav_back_image, 2);
        sViewsWithIds.put(R.id.top_nav_title, 3);
        sViewsWithIds.put(R.id.top_nav_more, 4);
        sViewsWithIds.put(R.id.tv_num, 5);
        sViewsWithIds.put(R.id.ll_read_content, 6);
        sViewsWithIds.put(R.id.read_recyclerView, 7);
        sViewsWithIds.put(R.id.ll_sign_content, 8);
        sViewsWithIds.put(R.id.sign_recyclerView, 9);
    }

    /**
     * Takes every view already resolved and forwards them in the base class's parameter order.
     * mDirtyFlags starts at 0 and no invalidateAll runs here, so hasPendingBindings stays false
     * until invalidateAll is called.
     */
    public ActivityMedalBindingImpl(DataBindingComponent bindingComponent, View root, View line,
            LinearLayout readContentLayout, LinearLayout signContentLayout, RecyclerView readRecyclerView,
            RecyclerView signRecyclerView, RelativeLayout rootLayout, RelativeLayout backLayout,
            TextView numText, TextView titleText) {
        super(bindingComponent, root, line, readContentLayout, signContentLayout, readRecyclerView,
                signRecyclerView, rootLayout, backLayout, numText, titleText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
