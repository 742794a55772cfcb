/*
 * Binding for a comment detail screen with a back icon, a RecyclerView, a reply EditText and
 * Button in an input row, a more-options layout, a root layout and a top bar. The caller supplies
 * all of these views, and the superclass stores them. It declares no variables, so setVariable
 * reports every id as set without storing anything, and executeBindings only clears the flag that
 * invalidateAll sets.
 */
package com.dorbetor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbetor.R;

public class ActivitySyCommentDetailBindingImpl extends ActivitySyCommentDetailBinding {

    /**
     * Maps view ids to slots 1 to 10 for the top bar, list and reply input views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.top_nav, 1);
        sViewsWithIds.put(R.id.top_back, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.rl_revel_more_set, 4);
        sViewsWithIds.put(R.id.top_nav_more_set, 5);
        sViewsWithIds.put(R.id.top_title, 6);
        sViewsWithIds.put(R.id.recyclerview, 7);
        sViewsWithIds.put(R.id.rl_inputdlg_view, 8);
        sViewsWithIds.put(R.id.reply_edit, 9);
        sViewsWithIds.put(R.id.reply_add, 10);
    }

    /**
     * Zero until invalidateAll runs, which the constructor does not call.
     */
    public long dirtyFlags;

    public ActivitySyCommentDetailBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack,
            RecyclerView recyclerView, Button replyAdd, EditText replyEdit, LinearLayout rlInputdlgView,
            RelativeLayout rlRevelMoreSet, RelativeLayout rootLayout, View topNav) {
        super(bindingComponent, root, ivBack, recyclerView, replyAdd, replyEdit, rlInputdlgView, rlRevelMoreSet,
                rootLayout, topNav);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only flag this binding uses, and executeBindings clears it.
                dirtyFlags = 0x1L;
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
        // Returns true for any id, including ones this binding has no use for.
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
            this.dirtyFlags = 0;
        }
    }
}
