/*
 * Serves a rank list screen by showing a cached list entity first and then refreshing it from the
 * network, keyed by sex. getCacheList reads the JSON under "store_ranklists" plus sex on the io
 * scheduler, publishes it if Gson yields an entity, and then calls getListModules whether the read
 * completed or threw. A network result with status 1 is saved to that key and becomes the new
 * value of mSyListmodulesBeanEntity. A failed one raises errorData unless the cache already holds
 * a parsable copy. filterRankList runs separately and passes its response body to rightRvLiveData
 * unparsed.
 */
package com.dorbetor.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.dorbetor.app.MasterApplication;
import com.dorbetor.base.BaseViewModel;
import com.dorbetor.bus.event.MutableLiveDataEvent;
import com.dorbetor.mvvm.model.data.DataRepository;
import com.dorbetor.mvvm.model.entity.SyListmodulesBeanEntity;
import com.dorbetor.utils.ACache;
import com.dorbetor.utils.AppUtils;
import com.dorbetor.utils.RxUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.schedulers.Schedulers;

/**
 * ================================================
 * 普通
 * ================================================
 */
public class RankGeneralListFragmentViewModel extends BaseViewModel<DataRepository> {


    /**
     * Entity bound to the list view, set on the UI thread from the cache in getCacheList or from a
     * status-1 network response; both can happen for one getCacheList call, cache first.
     */
    public ObservableField<SyListmodulesBeanEntity> mSyListmodulesBeanEntity = new ObservableField<>();
    /**
     * Emits the showLoadingViewData value each time the entity above is set, from either path.
     */
    public MutableLiveDataEvent<Boolean> finishData = new MutableLiveDataEvent<>();

    /**
     * Holds the unparsed body returned by the latest filterRankList call.
     */
    public final MutableLiveData<String> rightRvLiveData = new MutableLiveData<>();
    /**
     * Emits null when the network list request fails and the cache for that sex yields no entity
     * or cannot be read.
     */
    public MutableLiveDataEvent errorData = new MutableLiveDataEvent<>();
    /**
     * Emits null when the filterRankList request fails; only the event carries meaning, not the
     * value.
     */
    public MutableLiveDataEvent errorFilterData = new MutableLiveDataEvent<>();
    public RankGeneralListFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Second constructor that also passes the DataRepository, reached as model inside
     * filterRankList and getListModules.
     */
    public RankGeneralListFragmentViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    // Entry points used by the rank list consumers.
    public static void onFilterRankListSuccess(RankGeneralListFragmentViewModel viewModel, String body) {
        try {
            viewModel.filterRankListSuccess(body);
        } catch (Throwable t) {
            // sneakyThrow hands the throwable back unchanged, so checked exceptions from the
            // private handler escape without being wrapped or declared.
            throw sneakyThrow(t);
        }
    }

    public static void onGetListModulesError(RankGeneralListFragmentViewModel viewModel, String sex, Throwable throwable) {
        try {
            viewModel.getListModulesError(sex, throwable);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Lets the getListModules success lambda reach the private handler, carrying the sex and flag
     * captured at request time.
     */
    public static void onGetListModulesSuccess(RankGeneralListFragmentViewModel viewModel, String sex, boolean showLoadingViewData, SyListmodulesBeanEntity entity) {
        try {
            viewModel.getListModulesSuccess(sex, showLoadingViewData, entity);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static void onFilterRankListError(RankGeneralListFragmentViewModel viewModel, Throwable throwable) {
        try {
            viewModel.filterRankListError(throwable);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Parameters arrive as pageConfig, sex, classId, unionId and go to getJuheList in that same
     * order, followed by a fixed "20".
     */
    public void filterRankList( String pageConfig, String sex, String classId,String unionId) {
        Single<String> single = ((DataRepository) model).userSource.searchApiService.getJuheList(pageConfig,sex,classId,unionId,"20");
        // Because the doOnSuccess consumer is empty, the body passes through unchanged into the
        // Single wrapped by RxUtil.ioToMainThread.
        Single<String> single1 = RxUtil.<String>ioToMainThread(new SingleDoOnSuccess<>(single, new Consumer<String>() {
            @Override
            public void accept(@NonNull String storeBeanBaseListBeen) {
            }
        }));
        // ConsumerSingleObserver's constructor order is success then error, so the
        // RankGeneralListConsumer with 0 gets the body and the one with 1 gets the throwable.
        ConsumerSingleObserver consumerSingleObserver1 = new ConsumerSingleObserver<>(new RankGeneralListConsumer(RankGeneralListFragmentViewModel.this, 0),
                new RankGeneralListConsumer(RankGeneralListFragmentViewModel.this, 1));
        single1.subscribe(consumerSingleObserver1);
        // The observer doubles as the subscription's Disposable and is registered with
        // addSubscribe.
        addSubscribe(consumerSingleObserver1);
    }


    private void filterRankListSuccess(String storeBeanBaseListBeen) throws Exception {
        // The update is posted via AppUtils.runOnUiThread because MutableLiveData.setValue must be
        // called on the main thread.
        AppUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rightRvLiveData.setValue(storeBeanBaseListBeen);
            }
        });
    }

    private void filterRankListError(Throwable throwable) throws Exception {
        errorFilterData.setValue(null);
        throwable.printStackTrace();
    }

    /**
     * 获取榜单列表
     */

    public void getListModules(String pageConfig, final String sex, String classId, String unionId,boolean showLoadingViewData) {
        // fetchUserInfo receives the arguments in the order given; sex and showLoadingViewData are
        // captured by the lambdas so the handlers know which cache key to use and which flag to
        // report.
        Single<SyListmodulesBeanEntity> stringSingle = model.fetchUserInfo(pageConfig,sex,classId,unionId);
        Single<SyListmodulesBeanEntity> single1 = RxUtil.<SyListmodulesBeanEntity>ioToMainThread(new SingleDoOnSuccess<>(stringSingle, new Consumer<SyListmodulesBeanEntity>() {
            @Override
            public void accept(SyListmodulesBeanEntity bean) {

            }

        }));
        // Success and error both go through the static entry points, which rethrow anything the
        // private handlers throw.
        ConsumerSingleObserver consumerSingleObserver1 = new ConsumerSingleObserver<>(b -> onGetListModulesSuccess(RankGeneralListFragmentViewModel.this, sex, showLoadingViewData, (SyListmodulesBeanEntity) b), e -> onGetListModulesError(RankGeneralListFragmentViewModel.this, sex, (Throwable) e));
        single1.subscribe(consumerSingleObserver1);
        addSubscribe(consumerSingleObserver1);
    }

    private void getListModulesSuccess(String sex,boolean showLoadingViewData, SyListmodulesBeanEntity signInBeanBaseList) throws Exception {
        // A response counts only when its status is 1; any other status changes nothing here and
        // raises no error event.
        if (signInBeanBaseList.getStatus() == 1) {
            Gson gson = new Gson();
            String signInBeanBaseListStr = gson.toJson(signInBeanBaseList);
            try {
                String token = MasterApplication.pushToken;
                // The cache key joins "store_ranklists" and the sex string, e.g. sex "1" gives
                // "store_ranklists1"; getCacheList and getListModulesError read this same key.
                ACache.get().put("store_ranklists" +sex, signInBeanBaseListStr);
            }  catch (Exception e) {
                e.printStackTrace();
            }

            AppUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mSyListmodulesBeanEntity.set(signInBeanBaseList);
                    finishData.setValue(showLoadingViewData);
                }
            });

        }
    }

    /**
     * Decides on the UI thread whether the failure is visible: if the cached JSON for this sex
     * parses to an entity, no error event is sent; otherwise errorData fires.
     */
    private void getListModulesError(String sex,Throwable throwable) throws Exception {

        AppUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {

                    String token = MasterApplication.pushToken;
                    String userInfoStr = ACache.get().getAsString("store_ranklists"+sex);
                    SyListmodulesBeanEntity user = (SyListmodulesBeanEntity) new Gson().fromJson(userInfoStr, SyListmodulesBeanEntity.class);
                    // Gson returns null when given null or an empty string, so a missing entry
                    // reaches this branch rather than the catch block.
                    if (user == null) {
                        errorData.setValue(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    errorData.setValue(null);
                }
            }
        });

        throwable.printStackTrace();
    }

    public void getCacheList(String pageconfig, final String sex, String classId, String unionId,boolean showLoadingViewData) {
        // Wrapping the cache read in Observable.create moves it onto the io scheduler via
        // subscribeOn; observeOn brings onError and onComplete back to the main thread.
        Observable.create(new ObservableOnSubscribe<SyListmodulesBeanEntity>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<SyListmodulesBeanEntity> emitter) throws Exception {
                try {

                    String token = MasterApplication.pushToken;
                    String userInfoStr = ACache.get().getAsString("store_ranklists"+sex);
                    SyListmodulesBeanEntity user = (SyListmodulesBeanEntity) new Gson().fromJson(userInfoStr, SyListmodulesBeanEntity.class);
                    // A parsed entity is shown immediately, before the network refresh that
                    // follows.
                    if (user != null) {

                        AppUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mSyListmodulesBeanEntity.set(user);
                                finishData.setValue(showLoadingViewData);
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // After onError the emitter ignores onComplete, so a cache read exception
                    // starts the network fetch from onError instead.
                    emitter.onError(e);
                }
                // Runs for an empty cache too, so the network request is still made when nothing
                // was stored.
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SyListmodulesBeanEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // No items are emitted; the cached entity goes to the UI directly from the
                    // subscribe body.
                    @Override
                    public void onNext(SyListmodulesBeanEntity s) {


                    }

                    @Override
                    public void onError(Throwable e) {
                        getListModules(pageconfig,sex,  classId,unionId,showLoadingViewData);
                    }

                    @Override
                    public void onComplete() {
                        // On a status-1 response the network entity overwrites the cached one in
                        // mSyListmodulesBeanEntity and finishData emits again.
                        getListModules(pageconfig,sex,  classId,unionId,showLoadingViewData);
                    }
                });
    }

    // Rethrows the given throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unwrapped;
        // returning RuntimeException only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }

}
