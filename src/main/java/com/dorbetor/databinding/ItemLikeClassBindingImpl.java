/*
 * Shows a selected book's title in one TextView. setVariable routes id 13 to setBookSelect, which
 * stores the bean, sets dirty bit 1 and requests a rebind, while invalidateAll sets bit 2.
 * executeBindings swaps the flags to zero under the lock and writes the title if either bit was
 * set.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dorbetor.mvvm.model.entity.BookSelectBean;

public class ItemLikeClassBindingImpl extends ItemLikeClassBinding  {

    // 1, 2 represent dirty flag
    public long mDirtyFlags;

    public ItemLikeClassBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout relativeLayout
        , TextView textView
    ) {
        super(bindingComponent, root, relativeLayout
            , textView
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
        if (13 == variableId) {
            // A non-null value that is not a BookSelectBean throws ClassCastException here, before
            // anything is stored.
            setBookSelect((BookSelectBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setBookSelect(BookSelectBean BookSelect) {
        mBookSelect = BookSelect;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Notifies listeners on id 13 before scheduling the rebind; the view itself changes only
        // when executeBindings runs.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mBookSelectTitle = null;
        com.dorbetor.mvvm.model.entity.BookSelectBean mBookSelect = this.mBookSelect;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean the title stays null, so the TextView is cleared rather than
                // keeping an earlier title.
                if (mBookSelect != null) {
                    // read BookSelect.title
                    mBookSelectTitle = mBookSelect.getTitle();
                }

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, mBookSelectTitle);
        }
    }

}
