/*
 * Binds a dialog holding two WheelView pickers to a DataAndTimeChoiceModel. setVariable and
 * invalidateAll set bits in mDirtyFlags and call requestRebind, and executeBindings later takes
 * and clears those bits and styles both wheels. Bit 0x1 means a new model was set and 0x2 means a
 * full refresh; either one triggers the same styling. mDirtyFlags is only read or written under
 * the object's lock, so a bit set from another thread is not lost between reading the flags and
 * clearing them.
 */
package com.yy.somepop.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.yy.somepop.model.DataAndTimeChoiceModel;
import com.yy.somepop.utils.AttrSettingUtils;
import com.yy.somepop.wheelview.WheelView;

public class DialogSelectTimeBindingImpl extends DialogSelectTimeBinding  {

    public DialogSelectTimeBindingImpl(DataBindingComponent bindingComponent, View root, WheelView wheelFirst, WheelView wheelSecond) {
        super(bindingComponent, root, wheelFirst, wheelSecond);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of adding it to the flags; a pending 0x1 need not survive,
                // because executeBindings does the same work for either bit.
                mDirtyFlags = 0x2L;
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
        // 36 is the variable id of the model
        if (36 == variableId) {
            this.mModel = (DataAndTimeChoiceModel) variable;
            synchronized(this) {
                // The bit is set under the lock before requestRebind, so the pass that gets
                // scheduled is sure to see it.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(36);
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
        // Reading and clearing the flags in one locked step means a change made during this pass
        // sets a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DataAndTimeChoiceModel model = mModel;
        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the wheels are
        // styled; with no bits set, nothing is done.
        if ((dirtyFlags & 0x3L) != 0) {
            AttrSettingUtils.applyTextSizeCenter(this.wheelFirst);
            AttrSettingUtils.applyTextColorCenter(this.wheelFirst);
            AttrSettingUtils.applyTextSizeOuter(this.wheelFirst);
            AttrSettingUtils.applyTextColorOuter(this.wheelFirst);
            AttrSettingUtils.applyLineColor(this.wheelFirst);
            this.wheelFirst.setLoop(false);
            this.wheelFirst.setInterval(0);
            this.wheelFirst.setItemsVisible(0);
            AttrSettingUtils.applyLineHeight(this.wheelFirst);
            // wheelSecond gets the same nine settings, in the same order, as wheelFirst.
            AttrSettingUtils.applyTextSizeCenter(this.wheelSecond);
            AttrSettingUtils.applyTextColorCenter(this.wheelSecond);
            AttrSettingUtils.applyTextSizeOuter(this.wheelSecond);
            AttrSettingUtils.applyTextColorOuter(this.wheelSecond);
            AttrSettingUtils.applyLineColor(this.wheelSecond);
            this.wheelSecond.setLoop(false);
            this.wheelSecond.setInterval(0);
            this.wheelSecond.setItemsVisible(0);
            AttrSettingUtils.applyLineHeight(this.wheelSecond);
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
