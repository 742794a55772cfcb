/*
 * Binding for a chapter comment screen whose views the caller supplies: a RecyclerView in a
 * SwipeRefreshLayout, a bottom bar with two comment rows, a top bar with back button and title,
 * and a root layout. The superclass holds the views. This class binds no values and attaches no
 * listeners, so invalidateAll and executeBindings only set and clear dirtyFlags. setVariable
 * checks the types for ids 41 and 10 without storing either value.
 */
package com.dorbetor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorbetor.R;
import com.dorbetor.mvvm.ui.activity.SyChapterCommentActivity;
import com.dorbetor.mvvm.viewmodel.SyChapterCommentActivityViewModel;

public class ActivitySyChapterCommentBindingImpl extends ActivitySyChapterCommentBinding {

    /**
     * Maps view ids to slots 1 to 9. The root layout is not in this table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.top_nav, 2);
        sViewsWithIds.put(R.id.top_back, 3);
        sViewsWithIds.put(R.id.top_title, 4);
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.recycler_allcomment, 6);
        sViewsWithIds.put(R.id.bottom_controller, 7);
        sViewsWithIds.put(R.id.go_comment, 8);
        sViewsWithIds.put(R.id.all_comment, 9);
    }

    /**
     * Default 0 with no invalidateAll in the constructor, so no binding is pending after
     * construction.
     */
    public long dirtyFlags;

    /**
     * The caller supplies all nine views, including rootLayout, and they are forwarded as they are
     * to the superclass.
     */
    public ActivitySyChapterCommentBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout allComment,
            LinearLayout bottomController, LinearLayout goComment, View line, RecyclerView recyclerAllcomment,
            SwipeRefreshLayout refresh, RelativeLayout rootLayout, RelativeLayout topBack, TextView topTitle) {
        super(bindingComponent, root, allComment, bottomController, goComment, line, recyclerAllcomment, refresh,
                rootLayout, topBack, topTitle);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Records 0x4 and asks for a rebind; the pass that follows only resets the flags.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 41 and 10 return true after a cast that rejects a wrong type with ClassCastException
        // but lets null through. Every other id returns false.
        if (41 == variableId) {
            // view model variable: only type-checked, not bound
            SyChapterCommentActivityViewModel vm = (SyChapterCommentActivityViewModel) variable;
        }
        else if (10 == variableId) {
            // click handler variable: only type-checked, not bound
            SyChapterCommentActivity.ClickProxy clickProxy = (SyChapterCommentActivity.ClickProxy) variable;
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

    /**
     * No views are updated here; clearing the flags ends the pending state that invalidateAll set.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
