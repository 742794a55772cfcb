/*
 * Fetches a page of comments for a book and chapter through the book service. It posts the reply,
 * or null on failure, to a MutableLiveDataEvent the screen observes. The subscription is
 * registered with addSubscribe.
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

public class SyAllCommentActivityViewModel extends BaseViewModel<DataRepository> {

    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        public MutableLiveDataEvent<AllCommentEntity> allCmtEntityLiveDtEvent = new MutableLiveDataEvent<>();
    }

    public SyAllCommentActivityViewModel(@NonNull Application application) {
        super(application);
    }

    public SyAllCommentActivityViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * isZan must not be null, or equals throws. "-1" selects order "1", and any other value sends
     * an empty order. For isZan "-1" and pageNum "2" the call is getComments(bid, "", "1", chaid,
     * "0,1", "1", "2").
     */
    public void getAllComment(String bid, String chaid, String isZan, String pageNum) {
        String order = "";
        if (isZan.equals("-1")) {
            order = "1";
        }
        Disposable disposable = RxUtil.ioToMain(model.userSource.bookApiService.getComments(bid, "", "1", chaid, "0,1", order, pageNum)
                .doOnSuccess(allCmtEntities -> {
                    //这里不做任何处理
                }))
                .subscribe(this::applyAllComment, this::applyAllCommentError);
        addSubscribe(disposable);
    }

    void applyAllComment(AllCommentEntity entity) {
        uc.allCmtEntityLiveDtEvent.setValue(entity);
    }

    /**
     * Observers see a failed fetch as a null AllCommentEntity.
     */
    void applyAllCommentError(Throwable throwable) {
        uc.allCmtEntityLiveDtEvent.setValue(null);
        throwable.printStackTrace();
    }
}
