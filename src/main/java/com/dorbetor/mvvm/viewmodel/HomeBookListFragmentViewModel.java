/*
 * Fetches a book list from the repository's bookStoreApiService and exposes it for data binding
 * through shuDanListEntities. A response with status 1 is stored and then signals finishData with
 * the caller's refresh flag. A failed request signals errorData; a response with any other status
 * signals neither.
 */
package com.dorbetor.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.dorbetor.base.BaseViewModel;
import com.dorbetor.bus.event.MutableLiveDataEvent;
import com.dorbetor.mvvm.model.data.DataRepository;
import com.dorbetor.mvvm.model.entity.ShuDanListEntity;
import com.dorbetor.utils.AppUtils;
import com.dorbetor.utils.RxUtil;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;

public class HomeBookListFragmentViewModel extends BaseViewModel<DataRepository> {
    
    /**
     * Holds the last response with status 1, replaced whole on each success.
     */
    public ObservableField<ShuDanListEntity> shuDanListEntities = new ObservableField<>();
    /**
     * Carries isRefreshModel back, so the view can tell a refresh from another kind of load.
     */
    public MutableLiveDataEvent<Boolean> finishData = new MutableLiveDataEvent<>();
    /**
     * Fires with a null value; only the signal matters.
     */
    public MutableLiveDataEvent errorData = new MutableLiveDataEvent<>();
    
    public HomeBookListFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    public HomeBookListFragmentViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }
    
    public void getHomeBookList(boolean isRefreshModel){
        Single<ShuDanListEntity> listSingle = ((DataRepository)this.model).userSource.bookStoreApiService.getBookShelfLists();
        Consumer<ShuDanListEntity> successConsumer = new Consumer<ShuDanListEntity>() {
            @Override
            public void accept(ShuDanListEntity entity) throws Exception {}
        };
        Single<ShuDanListEntity> transSingle = RxUtil.ioToMainThread(new SingleDoOnSuccess<>(listSingle, successConsumer));
        // The lambda captures isRefreshModel so the flag survives the asynchronous hop to
        // updateHomeBookList.
        Consumer<ShuDanListEntity> trConsumer = transResult -> updateHomeBookList(isRefreshModel, transResult);
        Consumer<Throwable> hTransformer = this::printHomeBookListError;
        ConsumerSingleObserver<ShuDanListEntity> consumerSingleObserver = new ConsumerSingleObserver<>(trConsumer, hTransformer);
        transSingle.subscribe(consumerSingleObserver);
        addSubscribe(consumerSingleObserver);
    }

    public void updateHomeBookList(boolean isRefreshModel, ShuDanListEntity transResult) throws Exception {
        // Any status other than 1 leaves the stored list unchanged and fires no event.
        if (transResult.getStatus() == 1){
            shuDanListEntities.set(transResult);
            AppUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    finishData.setValue(isRefreshModel);
                }
            });
        }
    }

    /**
     * Posts errorData to the main thread before printing the stack trace.
     */
    public void printHomeBookListError(Throwable transError) throws Exception {
        transError.toString();
        AppUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                errorData.setValue(null);
            }
        });
        transError.printStackTrace();
    }


}
