/*
 * Sends two kinds of moderation requests through the repository's revelApiService: blocking
 * comments and blacklisting a user. Both publish their response on the same
 * uc.cmtRTEntityLiveDataEvent, which carries no marker of which request produced it. Failures are
 * only printed, so the observer gets no event at all when a request fails.
 */
package com.dorbetor.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dorbetor.base.BaseViewModel;
import com.dorbetor.bus.event.MutableLiveDataEvent;
import com.dorbetor.mvvm.model.data.DataRepository;
import com.dorbetor.mvvm.model.entity.CmtRevelTypeEntity;
import com.dorbetor.utils.RxUtil;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;

public class GorShieldOrBlackListViewModel extends BaseViewModel<DataRepository> {
    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        public MutableLiveDataEvent<CmtRevelTypeEntity> cmtRTEntityLiveDataEvent = new MutableLiveDataEvent<>();
    }

    public GorShieldOrBlackListViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * Sends cate, reason and coc to blockComments using the no-op doOnSuccess, ioToMainThread and
     * ConsumerSingleObserver chain. The observer is registered with addSubscribe.
     */
    public void shieldSubmit(int cate, String reason, String coc) {
        Single<CmtRevelTypeEntity> shieldSingle = ((DataRepository) this.model).userSource.revelApiService.blockComments(cate, reason, coc);
        Consumer<CmtRevelTypeEntity> successConsumer = new Consumer<CmtRevelTypeEntity>() {
            @Override
            public void accept(CmtRevelTypeEntity entity) throws Exception {}
        };
        Single<CmtRevelTypeEntity> transSingle = RxUtil.ioToMainThread(new SingleDoOnSuccess<>(shieldSingle, successConsumer));
        Consumer<CmtRevelTypeEntity> trConsumer = this::updateShieldResult;
        Consumer<Throwable> hTransformer = GorShieldOrBlackListViewModel::printShieldError;
        ConsumerSingleObserver<CmtRevelTypeEntity> stringConsumerSingleObserver = new ConsumerSingleObserver<>(trConsumer, hTransformer);
        transSingle.subscribe(stringConsumerSingleObserver);
        addSubscribe(stringConsumerSingleObserver);
    }

    /**
     * Forwards the response as-is, including any failure status inside it.
     */
    void updateShieldResult(CmtRevelTypeEntity transResult) throws Exception {
        uc.cmtRTEntityLiveDataEvent.setValue(transResult);
    }

    static void printShieldError(Throwable transError) throws Exception {
        transError.printStackTrace();
    }

    /**
     * The request is built from coc alone and follows the same chain as shieldSubmit.
     */
    public void blacklistSubmit(int touid, String touname, String nochaptertext, String coc) {
        Single<CmtRevelTypeEntity> blacklistSingle = ((DataRepository) this.model).userSource.revelApiService.blacklistUser(coc);
        Consumer<CmtRevelTypeEntity> successConsumer = new Consumer<CmtRevelTypeEntity>() {
            @Override
            public void accept(CmtRevelTypeEntity entity) throws Exception {}
        };
        Single<CmtRevelTypeEntity> transSingle = RxUtil.ioToMainThread(new SingleDoOnSuccess<>(blacklistSingle, successConsumer));
        Consumer<CmtRevelTypeEntity> trConsumer = this::updateBlacklistResult;
        Consumer<Throwable> hTransformer = GorShieldOrBlackListViewModel::printBlacklistError;
        ConsumerSingleObserver<CmtRevelTypeEntity> stringConsumerSingleObserver = new ConsumerSingleObserver<>(trConsumer, hTransformer);
        transSingle.subscribe(stringConsumerSingleObserver);
        addSubscribe(stringConsumerSingleObserver);
    }

    void updateBlacklistResult(CmtRevelTypeEntity transResult) throws Exception {
        uc.cmtRTEntityLiveDataEvent.setValue(transResult);
    }

    /**
     * As with shieldSubmit, a failure sends nothing to the view.
     */
    static void printBlacklistError(Throwable transError) throws Exception {
        transError.printStackTrace();
    }



}
