/*
 * Styles the single wheel of the list dialog. Setting the model with id 36 or calling
 * invalidateAll marks a dirty bit and requests a rebind. executeBindings then snapshots and clears
 * the bits under the lock and, if either was set, applies the text, line and layout settings to
 * the wheel.
 */
package com.yy.somepop.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.yy.somepop.model.DataAndTimeChoiceModel;
import com.yy.somepop.wheelview.WheelView;

/**
 * dialog_select_list.xml文件的数据绑定实现
 */
public class DialogSelectListBindingImpl extends DialogSelectListBinding  {

    /**
     * Bit 0x1 marks a new model and bit 0x2 a full invalidate.
     */
    public long dirtyFlags;


    /**
     * No invalidateAll here, so the flags start at 0 and the wheel is not styled until a variable
     * is set or invalidateAll is called.
     */
    public DialogSelectListBindingImpl(DataBindingComponent bindingComponent, View root, WheelView wheelList) {
        super(bindingComponent, root
            , wheelList
            );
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
        if (36 == variableId) {
            // The cast throws for a value of another type, before the flags change; ids other than
            // 36 return false.
            this.mModel = (DataAndTimeChoiceModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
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
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.yy.somepop.model.DataAndTimeChoiceModel model = mModel;
        // Either bit triggers the full restyle; for example, a snapshot of 0x2 after invalidateAll
        // gives 0x2 & 0x3 = 0x2, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            com.yy.somepop.utils.AttrSettingUtils.applyTextSizeCenter(wheelList);
            com.yy.somepop.utils.AttrSettingUtils.applyTextColorCenter(wheelList);
            com.yy.somepop.utils.AttrSettingUtils.applyTextSizeOuter(wheelList);
            com.yy.somepop.utils.AttrSettingUtils.applyTextColorOuter(wheelList);
            com.yy.somepop.utils.AttrSettingUtils.applyLineColor(wheelList);
            wheelList.setLoop(false);
            wheelList.setInterval(0);
            wheelList.setItemsVisible(0);
            com.yy.somepop.utils.AttrSettingUtils.applyLineHeight(wheelList);
        }
    }
}
