/*
 * Declares the abstract binding for the read-setting dialog. It holds the layout's views, which
 * are fixed at construction, next to mutable slots for the click, checked, font-default and seek
 * handlers, the view model and the adapter. Being abstract, it leaves the binding logic to a
 * subclass.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbetor.mvvm.ui.dialog.ReadSettingDialog;
import com.dorbetor.mvvm.viewmodel.ReadSettingDialogViewModel;

public abstract class DialogReadSettingBinding extends ViewDataBinding {

    /**
     * These six variables are plain public fields. They stay null until assigned and can be
     * replaced at any time.
     */
    public ReadSettingDialog.ClickProxy clickProxy;
    public ReadSettingDialog.CheckedEvent checkedEvent;
    public ReadSettingDialogViewModel viewModel;
    public BaseQuickAdapter adapter;
    public ReadSettingDialog.FontDefaultEvent fontDefaultEvent;
    public ReadSettingDialog.SeekEvent seekEvent;
    /**
     * View references are final and set once by the constructor, so they stay fixed for the
     * binding's lifetime.
     */
    public final CheckBox firstCheckBox;
    public final CheckBox secondCheckBox;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final RecyclerView recyclerView;
    public final AppCompatSeekBar seekBar;
    public final TextView firstTextView;
    public final ImageView thirdImage;
    public final ImageView fourthImage;
    public final TextView secondTextView;
    public DialogReadSettingBinding(DataBindingComponent _bindingComponent, View _root
        , CheckBox firstCheckBox
        , CheckBox secondCheckBox
        , ImageView firstImage
        , ImageView secondImage
        , RecyclerView recyclerView
        , AppCompatSeekBar seekBar
        , TextView firstTextView
        , ImageView thirdImage
        , ImageView fourthImage
        , TextView secondTextView
    ) {
        // The third argument tells ViewDataBinding how many local observable-field slots to
        // allocate for this layout, here 8.
        super((Object) _bindingComponent, _root, 8);
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.recyclerView = recyclerView;
        this.seekBar = seekBar;
        this.firstTextView = firstTextView;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.secondTextView = secondTextView;
    }
}
