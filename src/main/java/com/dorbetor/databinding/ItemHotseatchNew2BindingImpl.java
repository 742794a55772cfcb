/*
 * Binds a hot-search category bean's name into a single TextView. setVariable stores the bean
 * under id 13 and sets dirty bit 1, and invalidateAll sets bit 2. executeBindings takes and clears
 * the bits under the lock, then writes the name when either bit is set.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorbetor.mvvm.model.entity.SearchHotCateEntity;

public class ItemHotseatchNew2BindingImpl extends ItemHotseatchNew2Binding {

    // 1, 2 represent dirty flag
    public long mDirtyFlags;

    public ItemHotseatchNew2BindingImpl(DataBindingComponent bindingComponent, View root, TextView textView
    ) {
        super(bindingComponent, root, textView
        );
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
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 13 leaves the bean and flags untouched and returns false, so the
        // caller can report an unknown variable.
        if (13 == variableId) {
            mDataBean = (SearchHotCateEntity.DataBean) variable;
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            notifyPropertyChanged(13);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags together under the lock means a setVariable arriving
            // during binding sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mDataBeanName = null;
        SearchHotCateEntity.DataBean mDataBean = this.mDataBean;

        // Mask 0x3 covers both bits: after setVariable the flags are 1 and after invalidateAll
        // they are 2, and both 1 & 3 and 2 & 3 are nonzero, so the text is written; a null bean
        // leaves the name null and clears the text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (mDataBean != null) {
                    // read dataBean.name
                    mDataBeanName = mDataBean.getName();
                }

                TextViewBindingAdapter.setText(this.textView, mDataBeanName);
        }
    }

}
