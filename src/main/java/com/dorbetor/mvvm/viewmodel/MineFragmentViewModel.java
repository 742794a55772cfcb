/*
 * Holds no state or logic of its own and only offers two constructors, with and without a
 * DataRepository, both handing straight to BaseViewModel.
 */
package com.dorbetor.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dorbetor.base.BaseViewModel;
import com.dorbetor.mvvm.model.data.DataRepository;

public class MineFragmentViewModel extends BaseViewModel<DataRepository> {
    public MineFragmentViewModel(@NonNull Application application) {
        super(application);
    }
    public MineFragmentViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

}
