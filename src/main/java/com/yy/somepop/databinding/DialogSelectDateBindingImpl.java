/*
 * Styles the three wheels of the date dialog. Setting the model with id 36, or calling
 * invalidateAll, marks a dirty bit and requests a rebind. executeBindings takes and clears the
 * bits under the lock. If either bit was set, it reapplies the text, line and layout settings to
 * each wheel in turn.
 */
package com.yy.somepop.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.yy.somepop.model.DataAndTimeChoiceModel;
import com.yy.somepop.wheelview.WheelView;

/**
 * dialog_select_date.xml文件的数据绑定实现
 */
public class DialogSelectDateBindingImpl extends DialogSelectDateBinding  {

    /**
     * Bit 0x1 marks a new model and bit 0x2 a full invalidate; both start clear because the
     * constructor sets neither.
     */
    public long dirtyFlags;


    public DialogSelectDateBindingImpl(DataBindingComponent bindingComponent, View root, WheelView wheelFirst, WheelView wheelSecond, WheelView wheelThird) {
        super(bindingComponent, root
            , wheelFirst
            , wheelSecond
            , wheelThird
            );
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending model bit is replaced; the next pass
                // still restyles because its test covers both bits.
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
            // Example: setVariable(36, m) on a fresh binding leaves the flags at 0x1 and returns
            // true. A value that is not a DataAndTimeChoiceModel throws before anything is stored.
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
            // Copying and clearing the flags in one locked step means a rebind requested while the
            // wheels are styled sets fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.yy.somepop.model.DataAndTimeChoiceModel model = mModel;
        if ((dirtyFlags & 0x3L) != 0) {
            com.yy.somepop.utils.AttrSettingUtils.applyTextSizeCenter(wheelFirst);
            com.yy.somepop.utils.AttrSettingUtils.applyTextColorCenter(wheelFirst);
            com.yy.somepop.utils.AttrSettingUtils.applyTextSizeOuter(wheelFirst);
            com.yy.somepop.utils.AttrSettingUtils.applyTextColorOuter(wheelFirst);
            com.yy.somepop.utils.AttrSettingUtils.applyLineColor(wheelFirst);
            // Loop is turned off, and interval and visible-item count are set to 0 before line
            // height is applied; the second and third wheels get the same sequence.
            wheelFirst.setLoop(false);
            wheelFirst.setInterval(0);
            wheelFirst.setItemsVisible(0);
            com.yy.somepop.utils.AttrSettingUtils.applyLineHeight(wheelFirst);
            com.yy.somepop.utils.AttrSettingUtils.applyTextSizeCenter(wheelSecond);
            com.yy.somepop.utils.AttrSettingUtils.applyTextColorCenter(wheelSecond);
            com.yy.somepop.utils.AttrSettingUtils.applyTextSizeOuter(wheelSecond);
            com.yy.somepop.utils.AttrSettingUtils.applyTextColorOuter(wheelSecond);
            com.yy.somepop.utils.AttrSettingUtils.applyLineColor(wheelSecond);
            wheelSecond.setLoop(false);
            wheelSecond.setInterval(0);
            wheelSecond.setItemsVisible(0);
            com.yy.somepop.utils.AttrSettingUtils.applyLineHeight(wheelSecond);
            com.yy.somepop.utils.AttrSettingUtils.applyTextSizeCenter(wheelThird);
            com.yy.somepop.utils.AttrSettingUtils.applyTextColorCenter(wheelThird);
            com.yy.somepop.utils.AttrSettingUtils.applyTextSizeOuter(wheelThird);
            com.yy.somepop.utils.AttrSettingUtils.applyTextColorOuter(wheelThird);
            com.yy.somepop.utils.AttrSettingUtils.applyLineColor(wheelThird);
            wheelThird.setLoop(false);
            wheelThird.setInterval(0);
            wheelThird.setItemsVisible(0);
            com.yy.somepop.utils.AttrSettingUtils.applyLineHeight(wheelThird);
        }
    }
}
