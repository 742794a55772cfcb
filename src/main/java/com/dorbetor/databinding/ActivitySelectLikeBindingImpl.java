/*
 * Binds a layout that has no data-driven values. Its only work is attaching six click callbacks
 * and forwarding their clicks to a SelectLikeActivity.ClickProxy. The constructor resolves the
 * views with mapBindings, creates the callbacks with source ids 1 to 6 and requests a full bind.
 * executeBindings attaches the listeners on that pass, and onItemClick maps each source id to
 * back, selectNan, selectNv or save on the proxy current at click time.
 */
package com.dorbetor.databinding;

import android.view.View;

import com.dorbetor.R;

public class ActivitySelectLikeBindingImpl extends ActivitySelectLikeBinding implements com.dorbetor.generated.callback.OnClickListener.Listener {

    /**
     * Views without binding expressions occupy slots 7 to 14, and the tagged views read in slots 0
     * to 6 have their tags cleared in the constructor. Because slot 14 is the highest, mapBindings
     * is asked for 15 entries.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.ll_gender, 9);
        sViewsWithIds.put(R.id.tv_nan, 10);
        sViewsWithIds.put(R.id.tv_nv, 11);
        sViewsWithIds.put(R.id.rl_like_content, 12);
        sViewsWithIds.put(R.id.subtitle, 13);
        sViewsWithIds.put(R.id.recyclerview, 14);
    }
    // views
    public final android.widget.RelativeLayout mboundView6;
    /**
     * The source id given to each callback in the constructor selects the branch in onItemClick: 1
     * back, 2 and 3 selectNan, 4 and 5 selectNv, 6 save.
     */
    public final com.dorbetor.generated.callback.OnClickListener mCallback13;
    public final com.dorbetor.generated.callback.OnClickListener mCallback10;
    public final com.dorbetor.generated.callback.OnClickListener mCallback11;
    public final com.dorbetor.generated.callback.OnClickListener mCallback8;
    public final com.dorbetor.generated.callback.OnClickListener mCallback12;
    public final com.dorbetor.generated.callback.OnClickListener mCallback9;

    public ActivitySelectLikeBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ActivitySelectLikeBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (com.dorbetor.mvvm.ui.view.CenterCheckBox) bindings[3]
            , (com.dorbetor.mvvm.ui.view.CenterCheckBox) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.boyCheckBox.setTag(null);
        this.girlCheckBox.setTag(null);
        this.boyLayout.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // The view in slot 6 is held only in this class and carries the save click, source 6.
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.girlLayout.setTag(null);
        this.rlBack.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.dorbetor.generated.callback.OnClickListener(this, 5);
        mCallback9 = new com.dorbetor.generated.callback.OnClickListener(this, 6);
        mCallback11 = new com.dorbetor.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.dorbetor.generated.callback.OnClickListener(this, 4);
        mCallback8 = new com.dorbetor.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.dorbetor.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Bit 0x4 is the only bit executeBindings tests, so this full invalidation is the one state
     * that attaches the listeners.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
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

    /**
     * Id 41 is accepted and returns true, but nothing is stored or rebound. Id 10 stores the proxy
     * and sets 0x2, which no binding tests, because the proxy is read when a click happens. Other
     * ids return false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (41 == variableId) {
            // the view model is not used by this layout
            com.dorbetor.mvvm.viewmodel.SelectLikeViewModel viewModel = (com.dorbetor.mvvm.viewmodel.SelectLikeViewModel) variable;
        }
        else if (10 == variableId) {
            this.mClickProxy = (com.dorbetor.mvvm.ui.activity.SelectLikeActivity.ClickProxy) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This layout registers no LiveData or observable, so no change ever needs handling.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the bits under the lock. Listeners are attached only on the
     * full-invalidation pass.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.boyCheckBox.setOnClickListener(mCallback11);
            this.girlCheckBox.setOnClickListener(mCallback13);
            this.boyLayout.setOnClickListener(mCallback10);
            this.mboundView6.setOnClickListener(mCallback9);
            this.girlLayout.setOnClickListener(mCallback12);
            this.rlBack.setOnClickListener(mCallback8);
        }
    }

    /**
     * With no proxy set, or with an id outside 1 to 6, the click does nothing.
     */
    @Override
    public final void onItemClick(int sourceId) {
        // localize variables for thread safety
        com.dorbetor.mvvm.ui.activity.SelectLikeActivity.ClickProxy clickProxy = mClickProxy;

        switch(sourceId) {
            case 5: {
                if (clickProxy != null) {
                    clickProxy.selectNv();
                }
                break;
            }
            case 2: {
                if (clickProxy != null) {
                    clickProxy.selectNan();
                }
                break;
            }
            case 3: {
                if (clickProxy != null) {
                    clickProxy.selectNan();
                }
                break;
            }
            case 1: {
                if (clickProxy != null) {
                    clickProxy.back();
                }
                break;
            }
            case 4: {
                if (clickProxy != null) {
                    clickProxy.selectNv();
                }
                break;
            }
            case 6: {
                if (clickProxy != null) {
                    clickProxy.save();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
