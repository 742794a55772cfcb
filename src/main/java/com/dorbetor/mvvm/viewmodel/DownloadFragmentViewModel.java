/*
 * Declares a view model whose only state is uc, an instance of an empty UIChangeObservable. One
 * constructor passes only the application to BaseViewModel; the other also passes the repository.
 */
package com.dorbetor.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dorbetor.base.BaseViewModel;
import com.dorbetor.mvvm.model.data.DataRepository;

public class DownloadFragmentViewModel extends BaseViewModel<DataRepository> {
    public UIChangeObservable uc = new UIChangeObservable();

    public DownloadFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    public DownloadFragmentViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);


    }

    public class UIChangeObservable {

    }
}
