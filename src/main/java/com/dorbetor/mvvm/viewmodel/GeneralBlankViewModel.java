/*
 * Exposes a version LiveData for a screen to observe; no method in this class writes it, and both
 * constructors only pass through to BaseViewModel.
 */
package com.dorbetor.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dorbetor.base.BaseViewModel;
import com.dorbetor.mvvm.model.data.DataRepository;
import com.dorbetor.mvvm.model.entity.SyVersionEntity;

public class GeneralBlankViewModel extends BaseViewModel<DataRepository> {
    /**
     * Final, so observers attached once always watch the same instance.
     */
    public final MutableLiveData<SyVersionEntity> versionEntity = new MutableLiveData<>();

    public GeneralBlankViewModel(@NonNull Application application) {
        super(application);
    }

    public GeneralBlankViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }
}
