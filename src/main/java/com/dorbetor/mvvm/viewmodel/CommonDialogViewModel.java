/*
 * Holds no state or behavior of its own; its constructor only passes the application and
 * repository to BaseViewModel.
 */
package com.dorbetor.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dorbetor.base.BaseViewModel;
import com.dorbetor.mvvm.model.data.DataRepository;

public class CommonDialogViewModel extends BaseViewModel<DataRepository> {
    public CommonDialogViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);

    }



}
