/*
 * Connects a download-list screen's layout to its click handlers through Android data binding. The
 * constructor maps the view tree into a 20-slot array, passes the typed views to the superclass,
 * creates one click callback and marks everything dirty. setVariable stores an event handler, ORs
 * in that variable's dirty bit and schedules a rebind. executeBindings then takes and clears the
 * bits and re-applies only the listeners whose bit, or the all bit 0x40, is set. A click on the
 * back layout goes through onItemClick to the click proxy's back().
 */
package com.dorbetor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorbetor.R;
import com.dorbetor.binding.bindingadapter.ClickBindingAdapter;
import com.dorbetor.generated.callback.OnClickListener;
import com.dorbetor.mvvm.ui.activity.SyDownloadListNewActivity;
import com.dorbetor.mvvm.viewmodel.SyDownloadListNewActivityViewModel;

public class ActivitySyDownloadListNewBindingImpl extends ActivitySyDownloadListNewBinding implements OnClickListener.Listener {

    /**
     * Maps layout ids to slots in the bindings array for views that have an id but no binding;
     * slots 0 to 5 are not listed, and the constructor reads them as the root and the bound views.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.ll_layout, 7);
        sViewsWithIds.put(R.id.titlebar, 8);
        sViewsWithIds.put(R.id.top_nav_title, 9);
        sViewsWithIds.put(R.id.tab_layout, 10);
        sViewsWithIds.put(R.id.main_viewpager, 11);
        sViewsWithIds.put(R.id.no_info_page, 12);
        sViewsWithIds.put(R.id.errror_describe, 13);
        sViewsWithIds.put(R.id.rl_delete_layout, 14);
        sViewsWithIds.put(R.id.rl_top, 15);
        sViewsWithIds.put(R.id.line1, 16);
        sViewsWithIds.put(R.id.rl_delete, 17);
        sViewsWithIds.put(R.id.line2, 18);
        sViewsWithIds.put(R.id.rvDelete, 19);
    }
    /**
     * The only callback here, created with source id 1; every back-layout click arrives in
     * onItemClick through it.
     */
    public final OnClickListener backClickCallback;

    public ActivitySyDownloadListNewBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 20 is the array size, one more than the highest slot used (19).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private ActivitySyDownloadListNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[5]
            , (View) bindings[6]
            , (View) bindings[16]
            , (View) bindings[18]
            , (LinearLayout) bindings[7]
            , (ViewPager) bindings[11]
            , (RelativeLayout) bindings[14]
            , (RecyclerView) bindings[19]
            , (TabLayout) bindings[10]
            , (View) bindings[8]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            );
        // Clears the layout tags on the bound views once mapBindings has used them to find the
        // views.
        this.deleteButton.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.backLayout.setTag(null);
        this.selectAllText.setTag(null);
        this.cancelText.setTag(null);
        this.deleteText.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first binding pass has a listener to attach.
        backClickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 is in every mask in executeBindings, so
                // the next pass rebinds every listener.
                mDirtyFlags = 0x40L;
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
        // Each known id stores its value, ORs in its own bit, notifies observers and schedules a
        // rebind; for example id 28 sets 0x10, which the 0x50 mask in executeBindings matches.
        if (18 == variableId) {
            this.btnEvent = (SyDownloadListNewActivity.DoubleClickBtnEvent) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(18);
            super.requestRebind();
        }
        else if (41 == variableId) {
            // the view model is accepted but not bound
            SyDownloadListNewActivityViewModel viewModel = (SyDownloadListNewActivityViewModel) variable;
        }
        else if (23 == variableId) {
            this.deleteEvent = (SyDownloadListNewActivity.DoubleClickDeleteEvent) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(23);
            super.requestRebind();
        }
        else if (19 == variableId) {
            this.cancelEvent = (SyDownloadListNewActivity.DoubleClickCancelEvent) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(19);
            super.requestRebind();
        }
        else if (28 == variableId) {
            this.selectAllEvent = (SyDownloadListNewActivity.DoubleClickSelectAllEvent) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(28);
            super.requestRebind();
        }
        else if (10 == variableId) {
            // Bit 0x20 is in no executeBindings mask, because onItemClick reads this field at
            // click time, so a new proxy works without rebinding.
            this.clickProxy = (SyDownloadListNewActivity.ClickProxy) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
        }
        else {
            // An unknown id returns false so the caller can tell the variable was not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the bits under the lock, so a setVariable during this pass sets fresh
        // bits and leads to another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each handler into a local once, so the whole pass uses one consistent set of
        // values.
        SyDownloadListNewActivity.DoubleClickBtnEvent T = btnEvent;
        SyDownloadListNewActivity.DoubleClickDeleteEvent S = deleteEvent;
        SyDownloadListNewActivity.DoubleClickCancelEvent Q = cancelEvent;
        SyDownloadListNewActivity.DoubleClickSelectAllEvent R = selectAllEvent;

        // 0x41 is the btnEvent bit 0x1 plus the all bit; after only setVariable(18, ...) the flags
        // are 0x1 and just this block runs.
        if ((dirtyFlags & 0x41L) != 0) {
            ClickBindingAdapter.setDoubleClickListener(this.deleteButton, T);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Set only on full invalidation, because the callback object never changes.
            this.backLayout.setOnClickListener(backClickCallback);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            ClickBindingAdapter.setDoubleClickListener(this.selectAllText, R);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            ClickBindingAdapter.setDoubleClickListener(this.cancelText, Q);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            ClickBindingAdapter.setDoubleClickListener(this.deleteText, S);
        }
    }

    @Override
    public final void onItemClick(int sourceId) {
        // p != null
        boolean pJavaLangObjectNull = false;
        // The proxy is read at click time; if none has been set, the click does nothing, and
        // sourceId can be ignored since id 1 is the only callback.
        SyDownloadListNewActivity.ClickProxy p = clickProxy;
        pJavaLangObjectNull = (p) != (null);
        if (pJavaLangObjectNull) {
            p.back();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btnEvent
        flag 2 (0x4L): deleteEvent
        flag 3 (0x8L): cancelEvent
        flag 4 (0x10L): selectAllEvent
        flag 5 (0x20L): clickProxy
        flag 6 (0x40L): all
    flag mapping end*/
}
