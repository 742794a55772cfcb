/*
 * Binds a BaseDialogModel to the base dialog layout: the header title, the body text, the three
 * button texts and their visibilities, and the button taps, which go by id to the model's
 * listener. setModel and invalidateAll set dirty bits and request a rebind. executeBindings later
 * snapshots and clears those bits under the lock. When the model bit or the full-invalidate bit is
 * set, it rewrites every view from the current model. Click listeners are attached only on a pass
 * that carries the full-invalidate bit, which the constructor supplies.
 */
package com.yy.somepop.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.yy.somepop.R;
import com.yy.somepop.utils.AttrSettingUtils;

/**
 * dialog_base.xml文件的数据绑定实现
 */
public class DialogBaseBindingImpl extends DialogBaseBinding implements com.yy.somepop.generated.callback.OnClickListener.Listener {

    /**
     * Maps the isview id to slot 11 of the mapped-view array, which is the FrameLayout passed last
     * to the superclass.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.isview, 11);
    }
    // views
    public final View separatorOne;
    public final View separatorTwo;
    public final View separatorThree;
    // variables

    public long dirtyFlags = -1L;

    // OnClickListener
    public final com.yy.somepop.generated.callback.OnClickListener callbackTwo;
    /**
     * Each callback carries its own id (1, 2 or 3) and reports taps back to
     * _internalCallbackOnClick.
     */
    public final com.yy.somepop.generated.callback.OnClickListener callbackOne;
    public final com.yy.somepop.generated.callback.OnClickListener callbackThree;



    public DialogBaseBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings finds the 12 views under root and fills slots 0 to 11; the outer
        // LinearLayout is read from slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private DialogBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[11]
            );
        // Each view's tag is reset to null once mapBindings has placed that view in the array.
        this.firstButton.setTag(null);
        this.thirdButton.setTag(null);
        this.secondButton.setTag(null);
        this.buttonLayout.setTag(null);
        this.bodyText.setTag(null);
        this.headerSeparator.setTag(null);
        this.headerText.setTag(null);
        android.widget.LinearLayout view0 = (android.widget.LinearLayout) bindings[0];
        view0.setTag(null);
        this.separatorOne = (android.view.View) bindings[4];
        this.separatorOne.setTag(null);
        this.separatorTwo = (android.view.View) bindings[7];
        this.separatorTwo.setTag(null);
        this.separatorThree = (android.view.View) bindings[9];
        this.separatorThree.setTag(null);
        // Stores this binding on the root view, where DataBindingUtil.getBinding looks it up.
        setRootTag(root);
        // listeners
        callbackTwo = new com.yy.somepop.generated.callback.OnClickListener(this, 2);
        callbackOne = new com.yy.somepop.generated.callback.OnClickListener(this, 1);
        callbackThree = new com.yy.somepop.generated.callback.OnClickListener(this, 3);
        // Sets the full-invalidate bit, so the first pass writes every view and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the single 0x2 bit; this includes the -1 the field
                // starts with.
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
        // Id 36 goes to setModel, and a value of another type throws ClassCastException. Any other
        // id is ignored and returns false, telling the caller this layout has no such variable.
        if (36 == variableId) {
            setModel((com.yy.somepop.base.BaseDialogModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setModel(com.yy.somepop.base.BaseDialogModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Example: right after construction the flags are 0x2. setModel makes them 0x3, so the
            // next pass both rewrites the views and attaches the listeners. A later setModel alone
            // gives 0x1 and leaves the listeners as they are.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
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
        com.yy.somepop.base.BaseDialogModel model = mModel;
        // 0x3 covers the model bit and the full-invalidate bit; when neither is set no view is
        // touched.
        if ((dirtyFlags & 0x3L) == 0) {
            return;
        }
        String title = model != null ? model.title : null;
        String content = model != null ? model.content : null;
        String firstText = model != null ? model.firstText : null;
        String secondText = model != null ? model.secondText : null;
        String thirdText = model != null ? model.thirdText : null;
        // TextUtils.isEmpty treats null and the empty string alike, so a null model also hides the
        // header, its separator, the second button and its separator.
        int headerVisibility = android.text.TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE;
        int secondButtonVisibility = android.text.TextUtils.isEmpty(secondText) ? View.GONE : View.VISIBLE;
        // Only a null model hides the whole button row. With a model, the first and third buttons
        // are shown on every pass, even when their text is null.
        int buttonLayoutVisibility = model == null ? View.GONE : View.VISIBLE;
        TextViewBindingAdapter.setText(this.headerText, title);
        this.headerText.setVisibility(headerVisibility);
        this.headerSeparator.setVisibility(headerVisibility);
        TextViewBindingAdapter.setText(this.bodyText, content);
        TextViewBindingAdapter.setText(this.firstButton, firstText);
        // Text size and color are reapplied to each button on every pass, overriding any change
        // made to them since the last pass.
        AttrSettingUtils.applyTextSize(this.firstButton);
        this.firstButton.setTextColor(this.firstButton.getResources().getColor(R.color.default_text_color));
        this.firstButton.setVisibility(View.VISIBLE);
        TextViewBindingAdapter.setText(this.thirdButton, thirdText);
        AttrSettingUtils.applyTextSize(this.thirdButton);
        this.thirdButton.setTextColor(this.thirdButton.getResources().getColor(R.color.default_text_color));
        this.thirdButton.setVisibility(View.VISIBLE);
        TextViewBindingAdapter.setText(this.secondButton, secondText);
        AttrSettingUtils.applyTextSize(this.secondButton);
        this.secondButton.setTextColor(this.secondButton.getResources().getColor(R.color.default_text_color));
        this.secondButton.setVisibility(secondButtonVisibility);
        this.separatorTwo.setVisibility(secondButtonVisibility);
        this.buttonLayout.setVisibility(buttonLayoutVisibility);
        // The listeners are fixed objects that read mModel when tapped, so a new model needs no
        // reattaching.
        if ((dirtyFlags & 0x2L) != 0) {
            this.firstButton.setOnClickListener(callbackOne);
            this.thirdButton.setOnClickListener(callbackThree);
            this.secondButton.setOnClickListener(callbackTwo);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1, 2 and 3 come from callbackOne, callbackTwo and callbackThree; each tap goes to
        // the model's listener with that id.
        com.yy.somepop.base.BaseDialogModel model = mModel;
        // Taps that arrive before a model or listener is set are dropped.
        if (model != null && model.listener != null) {
            model.listener.onClick(sourceId);
        }
    }
}
