/*
 * Base for dialogs drawn in the shared dialog_base layout with the dialog style. onCreate inflates
 * and binds that layout, hands it the model and shows the content frame. Only then does it call
 * initContent, so subclasses fill a binding that already exists.
 */
package com.yy.somepop.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.yy.somepop.R;
import com.yy.somepop.databinding.DialogBaseBinding;

/**
 * dialog弹窗的基类
 */
public abstract class BaseDialog<T> extends Dialog {

    public DialogBaseBinding binding;

    /** What the base layout binds: title, text, button texts and the listener of their taps. */
    public final BaseDialogModel model;

    /**
     * Called at the end of onCreate, after binding and its model are set.
     */
    public abstract void initContent();

    protected BaseDialog(Context context, BaseDialogModel model) {
        super(context, R.style.dialog);
        this.model = model;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.bind(LayoutInflater.from(getContext()).inflate(R.layout.dialog_base, null, false));
        setContentView(binding.getRoot());
        binding.setModel(model);
        binding.contentFrame.setVisibility(View.VISIBLE);
        initContent();
    }

}
