package com.yy.somepop.base;

import android.app.Dialog;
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

    public abstract void initContent();

    protected BaseDialog() {
        super(null);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base layout is inflated and set as content before initContent runs, so subclasses
        // can already reach the views through binding.
        binding = DataBindingUtil.bind(LayoutInflater.from(getContext()).inflate(R.layout.dialog_base, null, false));
        setContentView(binding.getRoot());
        binding.setModel(null);
        binding.contentFrame.setVisibility(View.VISIBLE);
        initContent();
        // always throws a NullPointerException
        throw null;
    }

}
