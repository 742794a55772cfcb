/*
 * Fetches one page of comments through the book service using caller-supplied paging and order
 * values. It posts the reply, or null on failure, to a MutableLiveDataEvent for the screen. The
 * subscription is registered with addSubscribe.
 */
package com.dorbetor.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dorbetor.base.BaseViewModel;
import com.dorbetor.bus.event.MutableLiveDataEvent;
import com.dorbetor.mvvm.model.data.DataRepository;
import com.dorbetor.mvvm.model.entity.AllCommentEntity;
import com.dorbetor.utils.RxUtil;

import io.reactivex.disposables.Disposable;

public class SyChapterCommentActivityViewModel extends BaseViewModel<DataRepository> {

    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        public MutableLiveDataEvent<AllCommentEntity> cmtLiveDtEvent = new MutableLiveDataEvent<>();
    }

    public SyChapterCommentActivityViewModel(@NonNull Application application) {
        super(application);
    }

    public SyChapterCommentActivityViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }


    /**
     * Passes bid, chpid, pageNum, order and isPost to getComments in that order, with "1" fixed as
     * the third argument and an empty string as the last.
     */
    public void getComment(String bid, String chpid, String pageNum, String order, String isPost, String createdAt) {
        Disposable disposable = RxUtil.ioToMain(model.userSource.bookApiService.getComments(bid, chpid, "1", pageNum, order, isPost, "")
                .doOnSuccess(allCmtEntities -> {
                    //这里不做任何处理
                }))
                .subscribe(this::applyComment, this::applyCommentError);
        addSubscribe(disposable);
    }

    void applyComment(AllCommentEntity entity) {
        uc.cmtLiveDtEvent.setValue(entity);
    }

    /**
     * A null value on cmtLiveDtEvent signals that the request failed.
     */
    void applyCommentError(Throwable throwable) {
        uc.cmtLiveDtEvent.setValue(null);
        throwable.printStackTrace();
    }
}
