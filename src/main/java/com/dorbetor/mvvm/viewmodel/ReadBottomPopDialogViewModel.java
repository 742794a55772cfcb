/*
 * Holds, as LiveData, the click and double-click listeners and the menu entity for a reading
 * screen's bottom pop dialog. The class only creates these holders and never sets a value itself.
 */
package com.dorbetor.mvvm.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dorbetor.base.BaseViewModel;
import com.dorbetor.mvvm.model.data.DataRepository;
import com.dorbetor.mvvm.model.entity.ReadBottomMenuEntity;
import com.dorbetor.mvvm.ui.view.SyOnDoubleClickListener;
import com.dorbetor.mvvm.ui.view.SyOnDoubleClickListener2;

public class ReadBottomPopDialogViewModel extends BaseViewModel<DataRepository> {
    /**
     * Holder for dialog state; as a non-static inner class, each UIChangeObservable is tied to
     * this view model instance.
     */
    public UIChangeObservable uc = new UIChangeObservable();


    public  final MutableLiveData<View.OnClickListener> onClickLiveData = new MutableLiveData<>();

    /**
     * Typed as SyOnDoubleClickListener2, a different type from the SyOnDoubleClickListener fields
     * below, so values are not interchangeable between them.
     */
    public  final MutableLiveData<SyOnDoubleClickListener2> onDoubleClickLiveData = new MutableLiveData<>();

    public  final MutableLiveData<View.OnClickListener> onClickBack = new MutableLiveData<>();

    public  final MutableLiveData<View.OnClickListener> onClickBookDetail = new MutableLiveData<>();


    public  final MutableLiveData<View.OnClickListener> onClickAutoRead = new MutableLiveData<>();

    /**
     * This field, the next one, onClickCategoryList and onClickSetting hold
     * SyOnDoubleClickListener rather than View.OnClickListener.
     */
    public  final MutableLiveData<SyOnDoubleClickListener> onDoubleClickDownloadData = new MutableLiveData<>();
    public  final MutableLiveData<SyOnDoubleClickListener> onDoubleClickNoAd = new MutableLiveData<>();

    public  final MutableLiveData<SyOnDoubleClickListener> onClickCategoryList = new MutableLiveData<>();

    public  final MutableLiveData<View.OnClickListener> onClickNightModeData = new MutableLiveData<>();
    public  final MutableLiveData<SyOnDoubleClickListener> onClickSetting = new MutableLiveData<>();


    /**
     * The only constructor; a DataRepository is required.
     */
    public ReadBottomPopDialogViewModel(@NonNull Application application,DataRepository model) {
        super(application,model);
    }



    public class UIChangeObservable {
        /**
         * Menu entity for the bottom dialog; it has no value until one is posted.
         */
        public MutableLiveData<ReadBottomMenuEntity> bottomMenuEntity = new MutableLiveData<>();

    }

}
