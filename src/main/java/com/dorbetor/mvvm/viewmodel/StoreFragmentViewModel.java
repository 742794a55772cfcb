/*
 * Holds no state or requests of its own and only forwards the application and optional
 * DataRepository to BaseViewModel.
 */
package com.dorbetor.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dorbetor.base.BaseViewModel;
import com.dorbetor.mvvm.model.data.DataRepository;

public class StoreFragmentViewModel extends BaseViewModel<DataRepository>{

    public StoreFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    public StoreFragmentViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }
}
