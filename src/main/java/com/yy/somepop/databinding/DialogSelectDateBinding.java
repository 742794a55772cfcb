/*
 * Binding base for the date dialog. It holds the model and the three WheelViews the layout
 * provides, and passes zero local fields to ViewDataBinding.
 */
package com.yy.somepop.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yy.somepop.model.DataAndTimeChoiceModel;
import com.yy.somepop.wheelview.WheelView;

public abstract class DialogSelectDateBinding extends ViewDataBinding {
    /**
     * Starts null; the implementation's setVariable assigns it for id 36.
     */
    public DataAndTimeChoiceModel mModel;
    public final WheelView wheelFirst;
    public final WheelView wheelSecond;
    public final WheelView wheelThird;

    public DialogSelectDateBinding(DataBindingComponent _bindingComponent, View _root
        , WheelView wheelFirst, WheelView wheelSecond, WheelView wheelThird
        ) {
        super((Object) _bindingComponent, _root, 0);
        this.wheelFirst = wheelFirst;
        this.wheelSecond = wheelSecond;
        this.wheelThird = wheelThird;
    }
}
