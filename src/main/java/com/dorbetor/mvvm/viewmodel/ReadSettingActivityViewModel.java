/*
 * Fetches the list of correction types and submits a chapter feedback report through the read API
 * service, publishing each response to its own LiveData in uc. Both calls run through
 * RxUtil.applySchedulers, and their subscriptions are passed to addSubscribe.
 */
package com.dorbetor.mvvm.viewmodel;

import android.app.Application;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dorbetor.base.BaseViewModel;
import com.dorbetor.mvvm.model.data.DataRepository;
import com.dorbetor.mvvm.model.entity.SyCorrectionTypeEntity;
import com.dorbetor.utils.RxUtil;

import io.reactivex.disposables.Disposable;

public class ReadSettingActivityViewModel extends BaseViewModel<DataRepository> {
    public ReadSettingActivityViewModel.UIChangeObservable uc = new ReadSettingActivityViewModel.UIChangeObservable();

    public ReadSettingActivityViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * Errors are only printed, so correctionTypeLiveData keeps its previous value when the request
     * fails.
     */
    public void sy_getCorrectionType() {
        Disposable subscribe = RxUtil.applySchedulers(
                model.userSource.readApiService.getFeedbackTypes()
                        .doOnSuccess((entity) -> {
                        })
        ).subscribe(this::handleCorrectionType, ReadSettingActivityViewModel::printCorrectionTypeError);
        addSubscribe(subscribe);
    }

    void handleCorrectionType(SyCorrectionTypeEntity syBaseResponse) throws Exception {
        uc.correctionTypeLiveData.setValue(syBaseResponse);
    }

    static void printCorrectionTypeError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    /**
     * Sends the chosen type and text along with the device model from Build.MODEL and the book and
     * chapter numbers. Success publishes the response, and failure publishes null so the observer
     * can tell the two outcomes apart.
     */
    public void sy_commitFeedBack(String type, String content, int bid, int chapter) {
        Disposable subscribe = RxUtil.applySchedulers(
                model.userSource.readApiService.submitChapterFeedback(type, content, Build.MODEL, bid, chapter)
                        .doOnSuccess((entity) -> {
                        })
        ).subscribe(this::handleFeedBackSubmitted, this::handleFeedBackError);
        addSubscribe(subscribe);
    }

    void handleFeedBackSubmitted(SyCorrectionTypeEntity syBaseResponse) throws Exception {
        uc.feedBackLiveData.setValue(syBaseResponse);
    }

    void handleFeedBackError(Throwable throwable) throws Exception {
        uc.feedBackLiveData.setValue(null);
        throwable.printStackTrace();
    }


    /**
     * Both holders carry the same entity type; feedBackLiveData uses null to signal a failed
     * submission.
     */
    public class UIChangeObservable {
        public MutableLiveData<SyCorrectionTypeEntity> correctionTypeLiveData = new MutableLiveData<>();
        public MutableLiveData<SyCorrectionTypeEntity> feedBackLiveData = new MutableLiveData<>();
    }
}
