/*
 * Binding for the list dialog layout that keeps only the rebind bookkeeping. invalidateAll marks a
 * bit and requests a rebind, and hasPendingBindings reports that bit. executeBindings clears it
 * without touching any view.
 */
package com.yy.somepop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.yy.somepop.R;
import com.yy.somepop.model.DataAndTimeChoiceModel;

/**
 * dialog_list.xml文件的数据绑定实现
 */
public class DialogListBindingImpl extends DialogListBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the id of the list view to slot 1.
        sViewsWithIds.put(R.id.list, 1);
    }

    public long dirtyFlags;


    public DialogListBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Id 36 is accepted and cast to DataAndTimeChoiceModel, so a value of another type throws
        // ClassCastException; any other id returns false.
        if (36 == variableId) {
            DataAndTimeChoiceModel model = (DataAndTimeChoiceModel) variable;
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
        // hasPendingBindings turns false from here until the next invalidateAll.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
