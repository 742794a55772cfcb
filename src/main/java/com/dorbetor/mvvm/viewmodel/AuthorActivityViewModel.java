/*
 * Loads an author's info and other books from the book API and publishes the result to the UI
 * through uc.authorInfoMutLiveData. A response is posted as is, and any failure posts null, so
 * observers must treat null as no data rather than wait for a separate error signal. Each
 * request's Disposable is handed to the base class through addSubscribe.
 */
package com.dorbetor.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dorbetor.base.BaseViewModel;
import com.dorbetor.bus.event.MutableLiveDataEvent;
import com.dorbetor.mvvm.model.data.DataRepository;
import com.dorbetor.mvvm.model.entity.AuthorInfo;
import com.dorbetor.utils.RxUtil;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class AuthorActivityViewModel extends BaseViewModel<DataRepository> {

    //LiveData 通知UI更新
    public UIChangeObservable uc = new UIChangeObservable();

    public AuthorActivityViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    public AuthorActivityViewModel(@NonNull Application application) {
        super(application);
    }

    public class UIChangeObservable {
        public MutableLiveDataEvent<AuthorInfo> authorInfoMutLiveData = new MutableLiveDataEvent<>();
    }

    //获取作者信息
    public void getAuthorData(String id, int sort, int page) {
        // sort and page are sent as decimal strings, for example sort 1 and page 2 become "1" and
        // "2". The doOnSuccess hook has an empty body, so results reach the LiveData only through
        // the subscribe callbacks below.
        Single<AuthorInfo> authorInfoSingle = model.userSource.bookApiService.getAuthorInfoAndOtherBooks(id, sort + "", page + "")
                .doOnSuccess(new Consumer<AuthorInfo>() {
                    @Override
                    public void accept(AuthorInfo authorInfo) throws Exception {
                    }
                });
        Disposable subscribe = RxUtil.ioToMainThread(authorInfoSingle)
                .subscribe(new Consumer<AuthorInfo>() {
                    @Override
                    public void accept(AuthorInfo authorInfo) throws Exception {
                        handleAuthorInfo(authorInfo);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleAuthorError(throwable);
                    }
                });
        addSubscribe(subscribe);
    }

    void handleAuthorError(Throwable throwable) throws Exception {
        // Null is posted on error so the observer still gets a callback and can leave its loading
        // state.
        uc.authorInfoMutLiveData.setValue(null);
        throwable.printStackTrace();
    }

    void handleAuthorInfo(AuthorInfo o) throws Exception {
        // A null AuthorInfo and a failed request look the same to observers: both arrive as null.
        if (o != null) {
            uc.authorInfoMutLiveData.setValue(o);
        } else {
            uc.authorInfoMutLiveData.setValue(null);
        }
    }

}
