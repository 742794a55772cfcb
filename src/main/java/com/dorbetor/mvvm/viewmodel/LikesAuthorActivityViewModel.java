/*
 * Fetches a user's subscribed-author list and sends author-subscribe requests, publishing each
 * successful response into its own event field for the screen to observe. Each public method
 * builds a request from the repository's user API and wraps it with RxUtil.ioToMainThread. It then
 * subscribes with a notify method as the success handler and registers the subscription with the
 * base view model through addSubscribe.
 */
package com.dorbetor.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dorbetor.base.BaseViewModel;
import com.dorbetor.bus.event.MutableLiveDataEvent;
import com.dorbetor.mvvm.model.data.DataRepository;
import com.dorbetor.mvvm.model.entity.LikesAuthorEntity;
import com.dorbetor.mvvm.model.entity.SubscribeAuthor;
import com.dorbetor.utils.RxUtil;

import io.reactivex.disposables.Disposable;

public class LikesAuthorActivityViewModel extends BaseViewModel<DataRepository> {
    public MutableLiveDataEvent<LikesAuthorEntity> authorList = new MutableLiveDataEvent<>();
    public MutableLiveDataEvent<SubscribeAuthor> subscribe = new MutableLiveDataEvent<>();

    public LikesAuthorActivityViewModel(@NonNull Application application,  DataRepository model) {
        super(application, model);
    }

    void notifyAuthorList(LikesAuthorEntity authorEntity) throws Exception{
        authorList.setValue(authorEntity);
    }
    void notifySubscribe(SubscribeAuthor author) throws Exception{
        subscribe.setValue(author);
    }

    /**
     *  获取订阅列表
     */
    public void getAuthorList(String userId){
        // A failed request is dropped by the empty error handler, so authorList receives no value
        // at all on failure.
        Disposable disposable = RxUtil.ioToMainThread(model.userSource.userInfoApiService.getAuthorList(userId)
                .doOnSuccess(entity -> {}))
                .subscribe(this::notifyAuthorList, throwable -> {});
        addSubscribe(disposable);
    }
    public void subscribe(String os_type,String shu_id){
        // Failures likewise leave subscribe without a new value.
        Disposable disposable = RxUtil.ioToMainThread(model.userSource.userInfoApiService.subscribeAuthor(os_type, shu_id)
                .doOnSuccess(author -> {}))
                .subscribe(this::notifySubscribe, throwable -> {});
        addSubscribe(disposable);
    }

}
