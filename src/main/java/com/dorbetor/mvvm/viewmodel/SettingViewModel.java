/*
 * Checks for an app update and publishes the parsed SyVersionEntity on versionEntity. getApkUpdate
 * sends device and app details to checkUpdate. The success string travels through a lambda to
 * dispatchApkUpdate and on to handleApkUpdate, which parses it with Gson, while request failures
 * go to a GlobalErrorConsumer.
 */
package com.dorbetor.mvvm.viewmodel;

import android.app.Application;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorbetor.app.MasterApplication;
import com.dorbetor.base.BaseViewModel;
import com.dorbetor.mvvm.model.data.DataRepository;
import com.dorbetor.mvvm.model.entity.SyVersionEntity;
import com.dorbetor.utils.RxUtil;


import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;

import java.lang.reflect.Type;

public class SettingViewModel extends BaseViewModel<DataRepository> {
    /**
     * It is set with setValue from handleApkUpdate, so that call must run on the main thread. It
     * receives null when the body is the JSON literal null.
     */
    public MutableLiveData<SyVersionEntity> versionEntity;

    public SettingViewModel(@NonNull Application application) {
        super(application);
        versionEntity = new MutableLiveData();
    }

    public SettingViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        versionEntity = new MutableLiveData();
    }

    public static void dispatchApkUpdateError(Throwable error) {
        try {
            handleApkUpdateError(error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void dispatchApkUpdate(SettingViewModel viewModel, String data) {
        try {
            viewModel.handleApkUpdate(data);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void getApkUpdate() {
        MasterApplication application = MasterApplication.instance;
        // Sends the device ID, model, package name, a fixed "com.dorbetor" and versionCode
        // as a decimal string, e.g. 12 becomes "12". MasterApplication.instance must already be
        // set, or this throws NullPointerException.
        Single single = model.userSource.applicationInfoApiService.checkUpdate("getver", MasterApplication.deviceId, Build.MODEL, application.getPackageName(), "com.dorbetor", Integer.toString(application.versionCode));
        Consumer successAction = new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
            }
        };
        Single scheduled = RxUtil.ioToMainThread(new SingleDoOnSuccess<>(single, successAction));
        // The lambda captures this view model so that the static dispatchApkUpdate can call the
        // instance handler.
        Consumer<String> updateConsumer = data -> dispatchApkUpdate(this, data);
        GlobalErrorConsumer errorConsumer = new GlobalErrorConsumer(15);
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(updateConsumer, errorConsumer);
        scheduled.subscribe(observer);
        addSubscribe(observer);
    }

    /**
     * Null or empty bodies are ignored. Otherwise Gson parses the body as SyVersionEntity and sets
     * it. A parse failure is passed to handleApkUpdateError, which only prints it, so
     * versionEntity keeps its previous value.
     */
    private void handleApkUpdate(String data) throws Exception {
        if (data != null && data.length() != 0) {
            // The TypeToken yields the plain SyVersionEntity type, which is equivalent here to
            // passing SyVersionEntity.class.
            Type type = new TypeToken<SyVersionEntity>() {
            }.getType();
            try {
                SyVersionEntity entity = (SyVersionEntity) (new Gson()).fromJson(data, type);
                versionEntity.setValue(entity);
            } catch (Exception e) {
                handleApkUpdateError(e);

            }
        }
    }

    private static void handleApkUpdateError(Throwable error) throws Exception {
        error.printStackTrace();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
