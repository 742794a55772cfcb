/*
 * Binds the author detail layout, where only the back button is wired. One callback is attached to
 * it on the first binding pass and forwards taps to the clickProxy's back method. The click
 * handler arrives as variable 34. Variable 41, the view model, is accepted but not kept, and any
 * other id is refused.
 */
package com.dorbetor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorbetor.R;
import com.dorbetor.generated.callback.OnClickListener;
import com.dorbetor.mvvm.ui.activity.AuthorActivity;
import com.dorbetor.mvvm.viewmodel.AuthorActivityViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityAuthorDetailBindingImpl extends ActivityAuthorDetailBinding implements com.dorbetor.generated.callback.OnClickListener.Listener {

    /**
     * Slots 2 to 9 are located by id; slot 1 is the back button and slot 0 is the root
     * LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.mContentSwipeLayout, 3);
        sViewsWithIds.put(R.id.arc_view, 4);
        sViewsWithIds.put(R.id.top_nav_title, 5);
        sViewsWithIds.put(R.id.person_upload_icon, 6);
        sViewsWithIds.put(R.id.tv_authorname, 7);
        sViewsWithIds.put(R.id.content, 8);
        sViewsWithIds.put(R.id.recyclerview, 9);
    }
    // listeners
    public final OnClickListener mCallback1;
    /**
     * 0x1 records a clickProxy change and 0x4 the listener setup; the constructor's invalidateAll
     * replaces -1 with 0x4.
     */
    public long mDirtyFlags = -1L;

    public ActivityAuthorDetailBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityAuthorDetailBindingImpl(DataBindingComponent bindingComponent, View root,
                                            Object[] bindings) {
        super(bindingComponent, root
                , (TextView) bindings[8]
                , (ImageView) bindings[1]
                , (View) bindings[2]
                , (SwipeRefreshLayout) bindings[3]
                , (CircleImageView) bindings[6]
                , (RecyclerView) bindings[9]
                , (TextView) bindings[7]
        );
        this.backButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Example: construction leaves 0x4, so the first executeBindings attaches the
            // listener; setVariable(34, proxy) then adds 0x1, which no branch checks.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // This layout's click handler id is 34, unlike the 10 that the other screens' bindings
        // use.
        if (34 == variableId) {
            this.clickProxy = (AuthorActivity.ClickProxy) variable;
            synchronized (this) {
                // Recorded for hasPendingBindings only, since the listener reads clickProxy when
                // tapped.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(34);
            super.requestRebind();
        } else if (41 == variableId) {
            // the view model is accepted but not bound by this layout
            AuthorActivityViewModel viewModel = (AuthorActivityViewModel) variable;
        } else {
            variableSet = false;
        }
        // True for ids 34 and 41, false for any other id.
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock keeps bits set mid-pass for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.backButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so field changes never cause a rebind.
        return false;
    }

    @Override
    public final void onItemClick(int flag) {
        // localize variables for thread safety
        // clickProxy
        AuthorActivity.ClickProxy clickProxy = this.clickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;

        // Every flag leads to back because only one callback exists; copying the field first keeps
        // the null check and the call on the same handler.
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {

            clickProxy.back();
        }
    }

    /* flag mapping
        flag 0 (0x1L): clickProxy
        flag 2 (0x4L): null
      flag mapping end*/
}
