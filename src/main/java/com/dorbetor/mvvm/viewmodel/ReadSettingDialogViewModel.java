/*
 * Holds reader-setting state and has no loading logic of its own; every value is written and read
 * from outside the class. Seek position, brightness and text size are data-binding observables
 * that layouts can bind to directly. The flags, the page-style list, the double-click listener and
 * the settings entity use MutableLiveData for lifecycle-aware observers.
 */
package com.dorbetor.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.dorbetor.base.BaseViewModel;
import com.dorbetor.mvvm.model.data.DataRepository;
import com.dorbetor.mvvm.model.entity.PageStyleBgEntity;
import com.dorbetor.mvvm.model.entity.ReadSettingDialogEntity;
import com.dorbetor.mvvm.ui.view.SyOnDoubleClickListener2;

import java.util.List;

public class ReadSettingDialogViewModel extends BaseViewModel<DataRepository> {
    public ObservableInt currentSeekPosition = new ObservableInt();
    public MutableLiveData<Boolean> isBrightnessAuto = new MutableLiveData<>();
    public ObservableInt mBrightness = new ObservableInt();
    public MutableLiveData<Boolean> isTextDefault = new MutableLiveData<>();
    public ObservableField<String> mTextSize = new ObservableField<>();
    /**
     * The whole settings entity travels separately through uc rather than as individual fields.
     */
    public UIChangeObservable uc = new UIChangeObservable();
    //当前的列表是否改变
    public final MutableLiveData<Boolean> notifyCurrentListChanged = new MutableLiveData<>();
    public final MutableLiveData<List<PageStyleBgEntity>> list = new MutableLiveData<>();
    //点击
    public final MutableLiveData<SyOnDoubleClickListener2> onDoubleClickLiveData = new MutableLiveData<>();

    public ReadSettingDialogViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    public class UIChangeObservable {
        public MutableLiveData<ReadSettingDialogEntity> readSettingEntityLiveData = new MutableLiveData<>();
    }
}
