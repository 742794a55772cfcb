/*
 * Loads a rank list entity for a given sex, class and union: it tries a local ACache entry first,
 * then the network. It also fetches a filtered list as a raw string. getCacheList reads the JSON
 * stored under "store_ranklists" plus the sex value, publishes it if it parses, and then calls
 * getListModules from either onComplete or onError. A status-1 network response is written back to
 * that key and published, so later cache reads see it. A failed request raises errorData unless
 * that key holds a copy Gson can parse. Each of the three requests registers its Disposable
 * through addSubscribe.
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

public class RankActivityViewModel extends BaseViewModel<DataRepository> {


    /**
     * Latest list entity for the screen, set on the UI thread either from the cached copy in
     * getCacheList or from a status-1 network response, so one getCacheList call can set it twice,
     * cache first.
     */
    public ObservableField<SyListmodulesBeanEntity> mSyListmodulesBeanEntity = new ObservableField<>();
    /**
     * Receives the showLoadingViewData flag passed into getListModules or getCacheList each time
     * mSyListmodulesBeanEntity is set.
     */
    public MutableLiveDataEvent<Boolean> finishData = new MutableLiveDataEvent<>();
    /**
     * Raw response body of the latest filterRankList request, kept as an unparsed string.
     */
    public final MutableLiveData<String> rightRvLiveData = new MutableLiveData<>();
    /**
     * Fired with a null value when the network list request fails and no cached entity for that
     * sex can be read.
     */
    public MutableLiveDataEvent errorData = new MutableLiveDataEvent<>();
    public MutableLiveDataEvent errorFilterData = new MutableLiveDataEvent<>();
    public RankActivityViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Variant that also supplies the DataRepository used as model by filterRankList and
     * getListModules.
     */
    public RankActivityViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    // Entry points used by the rank list consumers.
    public static void onFilterRankListError(RankActivityViewModel viewModel, Throwable throwable) {
        try {
            viewModel.filterRankListError(throwable);
        } catch (Throwable t) {
            // The caught throwable is rethrown as-is, so a checked exception from the private
            // handler propagates without wrapping or a throws clause.
            throw sneakyThrow(t);
        }
    }

    /**
     * Forwards a network list result, along with the sex and flag captured in getListModules, to
     * the private success handler.
     */
    public static void onGetListModulesSuccess(RankActivityViewModel viewModel, String sex, boolean showLoadingViewData, SyListmodulesBeanEntity entity) {
        try {
            viewModel.getListModulesSuccess(sex, showLoadingViewData, entity);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static void onFilterRankListSuccess(RankActivityViewModel viewModel, String body) {
        try {
            viewModel.filterRankListSuccess(body);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static void onGetListModulesError(RankActivityViewModel viewModel, String sex, Throwable throwable) {
        try {
            viewModel.getListModulesError(sex, throwable);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Requests the filtered list from the repository's search service, passing the four arguments
     * in the order received plus a fixed "20", and delivers the body as a string without parsing
     * it.
     */
    public void filterRankList( String pageConfig,String sex, String unionId,String classId) {
        Single<String> single = ((DataRepository) model).userSource.searchApiService.getJuheList(pageConfig,sex,unionId,classId,"20");
        // The SingleDoOnSuccess consumer is empty, so the value reaches the subscriber unchanged
        // before RxUtil.ioToMainThread wraps the Single.
        Single<String> single1 = RxUtil.<String>ioToMainThread(new SingleDoOnSuccess<>(single, new Consumer<String>() {
            @Override
            public void accept(@NonNull String storeBeanBaseListBeen) {
            }
        }));
        // ConsumerSingleObserver takes the success consumer first and the error consumer second,
        // so the RankConsumer built with 0 receives the body and the one built with 1 receives the
        // failure.
        ConsumerSingleObserver consumerSingleObserver1 = new ConsumerSingleObserver<>(new RankConsumer(RankActivityViewModel.this, 0),
                new RankConsumer(RankActivityViewModel.this, 1));
        single1.subscribe(consumerSingleObserver1);
        addSubscribe(consumerSingleObserver1);
    }


    private void filterRankListSuccess(String storeBeanBaseListBeen) throws Exception {
        // setValue is posted through AppUtils.runOnUiThread because MutableLiveData.setValue has
        // to run on the main thread.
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
     * Fetches the list entity from model.fetchUserInfo with the arguments in the same order; sex
     * and showLoadingViewData are captured by the lambdas so the handlers can build the cache key
     * and report the flag.
     */
    public void getListModules(String pageConfig, final String sex, String classId, String unionId, boolean showLoadingViewData) {
        Single<SyListmodulesBeanEntity> stringSingle = model.fetchUserInfo(pageConfig,sex,classId,unionId);
        Single<SyListmodulesBeanEntity> single1 = RxUtil.<SyListmodulesBeanEntity>ioToMainThread(new SingleDoOnSuccess<>(stringSingle, new Consumer<SyListmodulesBeanEntity>() {
            @Override
            public void accept(SyListmodulesBeanEntity bean) {

            }

        }));
        ConsumerSingleObserver consumerSingleObserver1 = new ConsumerSingleObserver<>(b -> onGetListModulesSuccess(RankActivityViewModel.this, sex, showLoadingViewData, (SyListmodulesBeanEntity) b), e -> onGetListModulesError(RankActivityViewModel.this, sex, (Throwable) e));
        single1.subscribe(consumerSingleObserver1);
        addSubscribe(consumerSingleObserver1);
    }

    private void getListModulesSuccess(String sex, boolean showLoadingViewData, SyListmodulesBeanEntity signInBeanBaseList) throws Exception {
        // Only status 1 counts as success; any other status leaves the cache,
        // mSyListmodulesBeanEntity and finishData untouched and does not raise errorData either.
        if (signInBeanBaseList.getStatus() == 1) {
            Gson gson = new Gson();
            String signInBeanBaseListStr = gson.toJson(signInBeanBaseList);
            try {
                String token = MasterApplication.pushToken;
                // Key is "store_ranklists" followed by the sex string, e.g. sex "2" gives
                // "store_ranklists2", so each sex keeps its own copy; getListModulesError and
                // getCacheList read the same key.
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
     * Checks the cache on the UI thread and raises errorData only when no usable cached copy
     * exists or reading it throws; otherwise the failure shows up only as a stack trace.
     */
    private void getListModulesError(String sex, Throwable throwable) throws Exception {

        AppUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {

                    String token = MasterApplication.pushToken;
                    String userInfoStr = ACache.get().getAsString("store_ranklists"+sex);
                    SyListmodulesBeanEntity user = (SyListmodulesBeanEntity) new Gson().fromJson(userInfoStr, SyListmodulesBeanEntity.class);
                    // Gson.fromJson returns null for a null or empty string, which is how a
                    // missing cache entry ends up here.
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

    public void getCacheList(String pageconfig, final String sex, String classId, String unionId, boolean showLoadingViewData) {
        // The cache read happens inside Observable.create, so it runs on the io scheduler chosen
        // by subscribeOn, while the terminal callbacks run on the main thread through observeOn.
        Observable.create(new ObservableOnSubscribe<SyListmodulesBeanEntity>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<SyListmodulesBeanEntity> emitter) throws Exception {
                try {

                    String token = MasterApplication.pushToken;
                    String userInfoStr = ACache.get().getAsString("store_ranklists"+sex);
                    SyListmodulesBeanEntity user = (SyListmodulesBeanEntity) new Gson().fromJson(userInfoStr, SyListmodulesBeanEntity.class);
                    // A parsed entity is posted to the UI at once, so cached data appears before
                    // the network request that follows.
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
                    // After onError the emitter ignores onComplete, so onError calls
                    // getListModules itself.
                    emitter.onError(e);
                }
                // Also reached when no entry exists, so a first run with an empty cache still
                // reaches the network fetch in onComplete.
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SyListmodulesBeanEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    // Nothing is emitted through onNext; the cached entity is published straight
                    // from the subscribe body instead.
                    @Override
                    public void onNext(SyListmodulesBeanEntity s) {


                    }

                    @Override
                    public void onError(Throwable e) {
                        getListModules(pageconfig,sex,  classId,unionId,showLoadingViewData);
                    }

                    @Override
                    public void onComplete() {
                        // If this request succeeds with status 1, its entity replaces the cached
                        // one in mSyListmodulesBeanEntity and finishData fires a second time.
                        getListModules(pageconfig,sex,  classId,unionId,showLoadingViewData);
                    }
                });
    }

    // Rethrows the given throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unwrapped; the
        // RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }

}
