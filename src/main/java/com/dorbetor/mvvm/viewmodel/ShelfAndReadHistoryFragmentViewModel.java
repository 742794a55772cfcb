/*
 * Asks the user service for a check result and reads the integer "qiandao_point" from its JSON
 * reply, posting it to hasSignLiveDataEvent for the screen to observe. An empty reply or a parse
 * failure leaves the LiveData unchanged, and stream errors are only printed. The subscription goes
 * through addSubscribe so the base view model holds it alongside its other subscriptions.
 */
package com.dorbetor.mvvm.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dorbetor.base.BaseViewModel;
import com.dorbetor.mvvm.model.data.DataRepository;
import com.dorbetor.utils.RxUtil;

import io.reactivex.disposables.Disposable;

import org.json.JSONObject;

public class ShelfAndReadHistoryFragmentViewModel extends BaseViewModel<DataRepository> {

    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        public MutableLiveData<Integer> hasSignLiveDataEvent = new MutableLiveData<>();
    }

    public ShelfAndReadHistoryFragmentViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    public void checkUserCode() {
        Disposable disposable = RxUtil.ioToMain(model.userSource.userInfoApiService.checkUserCode())
                .subscribe(this::applySignPoint, ShelfAndReadHistoryFragmentViewModel::logCheckUserCodeError);
        addSubscribe(disposable);
    }

    /**
     * Uses setValue, which LiveData allows only on the main thread, so this callback depends on
     * the ioToMain wrapper delivering results there.
     */
    void applySignPoint(String s) {
        if (!TextUtils.isEmpty(s)) {
            try {
                JSONObject jsonObject = new JSONObject(s);
                // getInt throws when the key is missing or its value can't be read as an int; the
                // catch below then swallows it and no event is posted.
                int points = jsonObject.getInt("qiandao_point");
                uc.hasSignLiveDataEvent.setValue(points);
            } catch (Exception e) {
                e.toString();
                e.printStackTrace();
            }
        }
    }

    static void logCheckUserCodeError(Throwable throwable) {
        throwable.toString();
        throwable.printStackTrace();
    }
}
