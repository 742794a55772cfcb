/*
 * Binding base for the time dialog. It holds the model and the two WheelViews the layout provides,
 * and passes zero local fields to ViewDataBinding, so no observable field is watched.
 */
package com.yy.somepop.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yy.somepop.model.DataAndTimeChoiceModel;
import com.yy.somepop.wheelview.WheelView;

public abstract class DialogSelectTimeBinding extends ViewDataBinding {
    /**
     * Public and non-final; the constructor leaves it null.
     */
    public DataAndTimeChoiceModel mModel;
    public final WheelView wheelFirst;
    public final WheelView wheelSecond;

    public DialogSelectTimeBinding(DataBindingComponent _bindingComponent, View _root
        , WheelView wheelFirst, WheelView wheelSecond
        ) {
        super((Object) _bindingComponent, _root, 0);
        this.wheelFirst = wheelFirst;
        this.wheelSecond = wheelSecond;
    }
}
