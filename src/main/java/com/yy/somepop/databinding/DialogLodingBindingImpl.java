/*
 * Binding for the loading dialog with no variables. It only tracks whether a rebind is pending,
 * and executeBindings clears that state without changing any view.
 */
package com.yy.somepop.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

/**
 * dialog_loding.xml文件的数据绑定实现
 */
public class DialogLodingBindingImpl extends DialogLodingBinding  {

    public long dirtyFlags;


    public DialogLodingBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout loadingLayout) {
        super(bindingComponent, root
            , loadingLayout
            );
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is this binding's only flag; hasPendingBindings is true from here until
                // executeBindings resets it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id and stores nothing, so setting a variable never changes the
        // views.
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
