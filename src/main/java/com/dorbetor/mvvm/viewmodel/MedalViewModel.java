/*
 * Loads the medal list and wears or removes a medal, posting each server response into one of
 * three event fields. Every action follows the same path: a repository call is wrapped by
 * RxUtil.ioToMainThread and subscribed, and the subscription is registered through addSubscribe.
 * On success the result is posted to the action's field; on error null is posted to that same
 * field and the stack trace is printed. Observers must therefore read a null value as a failed
 * request rather than an empty result.
 */
package com.dorbetor.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dorbetor.base.BaseViewModel;
import com.dorbetor.bus.event.MutableLiveDataEvent;
import com.dorbetor.mvvm.model.data.DataRepository;
import com.dorbetor.mvvm.model.entity.SyMedalListEntity;
import com.dorbetor.mvvm.model.entity.SyWearMedalResponse;
import com.dorbetor.utils.RxUtil;

import io.reactivex.disposables.Disposable;

public class MedalViewModel extends BaseViewModel<DataRepository> {
    /**
     * 勋章列表
     */
    public MutableLiveDataEvent<SyMedalListEntity> medalListDataEvent = new MutableLiveDataEvent<>();
    /**
     * 佩戴勋章
     */
    public MutableLiveDataEvent<SyWearMedalResponse> wearDataEvent = new MutableLiveDataEvent<>();
    /**
     * 取消佩戴勋章
     */
    public MutableLiveDataEvent<SyWearMedalResponse> cancelwearDataEvent = new MutableLiveDataEvent<>();

    public MedalViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * 获取勋章列表
     */
    public void getMedalList() {
        Disposable disposable = RxUtil.ioToMainThread(model.userSource.readMedalService.getMedalList()
                .doOnSuccess(entity -> {}))
                .subscribe(this::notifyMedalListSuccess, this::notifyMedalListError);
        addSubscribe(disposable);
    }

    void notifyMedalListSuccess(SyMedalListEntity medal) throws Exception {
        medalListDataEvent.setValue(medal);
    }

    /**
     * Posting null is the only failure signal medalListDataEvent gives, since it shares the field
     * with successful results.
     */
    void notifyMedalListError(Throwable e) throws Exception {
        medalListDataEvent.setValue(null);
        e.printStackTrace();
    }

    /**
     * 佩戴勋章
     */
    public void wearMedal(String medalId) {
        // The medal id is passed through unchecked, and whatever the server returns, or null on
        // error, lands in wearDataEvent.
        Disposable disposable = RxUtil.ioToMainThread(model.userSource.readMedalService.wearMedal(medalId)
                .doOnSuccess(response -> {}))
                .subscribe(this::notifyWearSuccess, this::notifyWearError);
        addSubscribe(disposable);
    }

    void notifyWearSuccess(SyWearMedalResponse medalResponse) throws Exception {
        wearDataEvent.setValue(medalResponse);
    }

    void notifyWearError(Throwable e) throws Exception {
        wearDataEvent.setValue(null);
        e.printStackTrace();
    }

    /**
     * 取消佩戴勋章
     */
    public void cancelMedalWear() {
        // Passes no medal id to the service, and its outcome goes to cancelwearDataEvent, kept
        // apart from wearDataEvent so observers can tell wearing from removing.
        Disposable disposable = RxUtil.ioToMainThread(model.userSource.readMedalService.cancelWearMedal()
                .doOnSuccess(response -> {}))
                .subscribe(this::notifyCancelWearSuccess, this::notifyCancelWearError);
        addSubscribe(disposable);
    }

    void notifyCancelWearSuccess(SyWearMedalResponse medalResponse) throws Exception {
        cancelwearDataEvent.setValue(medalResponse);
    }

    void notifyCancelWearError(Throwable e) throws Exception {
        cancelwearDataEvent.setValue(null);
        e.printStackTrace();
    }
}
