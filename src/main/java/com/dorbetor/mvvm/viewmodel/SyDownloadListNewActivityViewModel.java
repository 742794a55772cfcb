/*
 * A BaseViewModel over a DataRepository that only passes its constructor arguments up to
 * BaseViewModel and holds an empty UIChangeObservable.
 */
package com.dorbetor.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dorbetor.base.BaseViewModel;
import com.dorbetor.mvvm.model.data.DataRepository;

public class SyDownloadListNewActivityViewModel extends BaseViewModel<DataRepository> {
    /**
     * Created eagerly for each view model; the class has no members, so it carries no state.
     */
    public UIChangeObservable uc = new UIChangeObservable();
    public SyDownloadListNewActivityViewModel(@NonNull Application application) {
        super(application);
    }

    public SyDownloadListNewActivityViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    public class UIChangeObservable {
    }
}
