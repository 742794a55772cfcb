/*
 * Binding for a comment-list screen whose views arrive from the caller: a loading image, two
 * comment rows, a back icon, a RecyclerView, a SwipeRefreshLayout, a top bar and a title. The
 * superclass stores these views. This class attaches no listeners and sets no view values, so
 * executeBindings only clears dirtyFlags. setVariable casts the values for ids 41 and 10 but keeps
 * neither.
 */
package com.dorbetor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorbetor.R;
import com.dorbetor.mvvm.ui.activity.SyAllCommentActivity;
import com.dorbetor.mvvm.viewmodel.SyAllCommentActivityViewModel;

public class ActivitySyAllCommentBindingImpl extends ActivitySyAllCommentBinding  {

    /**
     * Maps view ids to slots 1 to 8, in the same order as the views listed in the imports and
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.top_nav, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.top_title, 3);
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.recycler_allcomment, 5);
        sViewsWithIds.put(R.id.go_comment, 6);
        sViewsWithIds.put(R.id.go_comment1, 7);
        sViewsWithIds.put(R.id.all_comment_loading, 8);
    }

    /**
     * Starts at 0 because the constructor never calls invalidateAll, so hasPendingBindings is
     * false until something does.
     */
    public long dirtyFlags;

    /**
     * Every view is passed in by the caller rather than looked up from the root here, and all are
     * forwarded unchanged to the superclass.
     */
    public ActivitySyAllCommentBindingImpl(DataBindingComponent bindingComponent, View root, ImageView allCommentLoading,
            LinearLayout goComment, LinearLayout goComment1, ImageView ivBack, RecyclerView recyclerAllcomment,
            SwipeRefreshLayout refresh, View topNav, TextView topTitle) {
        super(bindingComponent, root, allCommentLoading, goComment, goComment1, ivBack, recyclerAllcomment, refresh,
                topNav, topTitle);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Sets 0x4 and schedules a rebind; executeBindings reads no bits and clears them
                // all.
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
        // A value of the wrong type for id 41 or 10 throws ClassCastException, while null passes
        // the cast. Any other id returns false.
        if (41 == variableId) {
            // view model variable: only type-checked, not bound
            SyAllCommentActivityViewModel vm = (SyAllCommentActivityViewModel) variable;
        }
        else if (10 == variableId) {
            // click handler variable: only type-checked, not bound
            SyAllCommentActivity.ClickProxy clickProxy = (SyAllCommentActivity.ClickProxy) variable;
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
     * Nothing is bound here, so clearing the flags is the whole pass and hasPendingBindings
     * returns false afterwards.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
