/*
 * Connects an auto-read settings dialog's three clickable views to a click proxy. The constructor
 * maps six slots, creates callbacks with source ids 1, 2 and 3 and marks everything dirty.
 * executeBindings attaches the three listeners only when the all bit 0x4 is set. Each click
 * reaches onItemClick, which calls reduceSpeed, addSpeed or closeAuto by id. The proxy is read at
 * click time, so setting a new one takes effect without re-attaching listeners.
 */
package com.dorbetor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorbetor.R;
import com.dorbetor.generated.callback.OnClickListener;
import com.dorbetor.mvvm.ui.dialog.Gor_AutoReadSettingDialog;
import com.dorbetor.mvvm.viewmodel.CommonDialogViewModel;

public class DialogAutoReadDialogBindingImpl extends DialogAutoReadDialogBinding implements OnClickListener.Listener {

    /**
     * Slots 4 and 5 hold views with ids only; slots 0 to 3 are the root and the three bound views.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.now_speed, 4);
        sViewsWithIds.put(R.id.close_tv, 5);
    }
    public final OnClickListener addSpeedCallback;
    public final OnClickListener closeAutoCallback;
    public final OnClickListener reduceSpeedCallback;

    @Override
    public final void onItemClick(int flag) {
        // Read once per click; a null proxy makes the click do nothing. For example, tapping e
        // fires reduceSpeedCallback with id 1, which reaches case 1 and reduceSpeed.
        Gor_AutoReadSettingDialog.ClickProxy f = clickProxy;
        switch (flag) {
            case 3:  {
                // f != null
                if (f != null) f.closeAuto();
                break;
            }
            case 2:  {
                // f != null
                if (f != null) f.addSpeed();
                break;
            }
            case 1: {
                // f != null
                if (f != null) f.reduceSpeed();
                break;
            }
        }
    }


    public DialogAutoReadDialogBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 6 is the array size, one more than the highest slot, 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DialogAutoReadDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[2]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        // Clears the layout tags left on the bound views after mapBindings has located them.
        this.a.setTag(null);
        this.closeAutoLayout.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.e.setTag(null);

        setRootTag(root);
        // These ids must match the cases in onItemClick: 2 adds speed, 3 closes auto-read, 1
        // reduces speed.
        addSpeedCallback = new OnClickListener(this, 2);
        closeAutoCallback = new OnClickListener(this, 3);
        reduceSpeedCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all bit, the one bit executeBindings tests.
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
            // the view model is accepted but not bound
            CommonDialogViewModel viewModel = (CommonDialogViewModel) variable;
        }
        else if (10 == variableId) {
            this.clickProxy = (Gor_AutoReadSettingDialog.ClickProxy) variable;
            synchronized(this) {
                // 0x2 is never tested in executeBindings; the new proxy is picked up by
                // onItemClick on the next click.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
        }
        else {
            // Any id other than 41 or 10 is reported as not handled.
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
        long dirtyFlags = 0;
        // Takes and resets the bits under the lock so changes made during the pass schedule
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners are fixed objects, so they are attached only on full invalidation,
        // normally the one from the constructor.
        if ((dirtyFlags & 0x4L) != 0) {
            this.a.setOnClickListener(addSpeedCallback);
            this.closeAutoLayout.setOnClickListener(closeAutoCallback);
            this.e.setOnClickListener(reduceSpeedCallback);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): clickProxy
        flag 2 (0x4L): all
    flag mapping end*/
}
