/*
 * Binds the shield-or-blacklist dialog. Its only live binding is a click listener on tvConfirm,
 * which routes through onItemClick to clickProxy.confirm(). setVariable accepts a view model under
 * id 41 without storing it, and a click proxy under id 10. onFieldChange never reports a change,
 * since no observable field is registered.
 */
package com.dorbetor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dorbetor.R;
import com.dorbetor.generated.callback.OnClickListener;
import com.dorbetor.mvvm.ui.dialog.GorShieldOrBlackListDialog;
import com.dorbetor.mvvm.viewmodel.GorShieldOrBlackListViewModel;

public class DialogShieldOrBlacklistBindingImpl extends DialogShieldOrBlacklistBinding implements
        OnClickListener.Listener {

    /**
     * tv_content and tv_cancel have no binding tag, so they are placed by id into slots 2 and 3 of
     * the four-slot mapBindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
    }
    public final OnClickListener confirmCallback;

    // 0x2 clickProxy, 0x4 listeners
    public long mDirtyFlags = -1L;

    public DialogShieldOrBlacklistBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DialogShieldOrBlacklistBindingImpl(DataBindingComponent bindingComponent,
                                               View root,
                                               Object[] map) {
        super(bindingComponent, root
            , (TextView) map[3]
            , (TextView) map[1]
            , (TextView) map[2]
            );
        ((LinearLayout) map[0]).setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // Id 1 is the only callback, so onItemClick does not switch on pos.
        confirmCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x4 is the listeners bit. The clickProxy bit 0x2 is never tested in executeBindings,
            // because onItemClick reads clickProxy on each click.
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
        // Id 41 returns true but changes no state and requests no rebind.
        if (41 == variableId) {
            // the view model is accepted but not bound in this layout
            GorShieldOrBlackListViewModel viewModel = (GorShieldOrBlackListViewModel) variable;
        }
        else if (10 == variableId) {
            this.clickProxy = (GorShieldOrBlackListDialog.ClickProxy) variable;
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

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so setters that run later schedule a new
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only a full invalidation attaches the listener; a clickProxy-only change (0x2) leaves
        // the views untouched.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvConfirm.setOnClickListener(confirmCallback);
        }
    }

    @Override
    public final void onItemClick(int pos) {
        // localize variables for thread safety
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        GorShieldOrBlackListDialog.ClickProxy clickProxy = this.clickProxy;

        // A click that arrives before clickProxy is set is dropped silently.
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {
            clickProxy.confirm();
        }
    }
}
