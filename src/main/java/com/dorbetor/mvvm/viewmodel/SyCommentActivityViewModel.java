/*
 * Exposes one MutableLiveDataEvent typed to SyCommentActivity and makes no requests; both
 * constructors only forward to BaseViewModel.
 */
package com.dorbetor.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dorbetor.base.BaseViewModel;
import com.dorbetor.bus.event.MutableLiveDataEvent;
import com.dorbetor.mvvm.model.data.DataRepository;
import com.dorbetor.mvvm.ui.activity.SyCommentActivity;

public class SyCommentActivityViewModel extends BaseViewModel<DataRepository> {

    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        public MutableLiveDataEvent<SyCommentActivity> goCmtLiveDtEvent = new MutableLiveDataEvent<>();
    }

    public SyCommentActivityViewModel(@NonNull Application application) {
        super(application);
    }

    public SyCommentActivityViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }
}
