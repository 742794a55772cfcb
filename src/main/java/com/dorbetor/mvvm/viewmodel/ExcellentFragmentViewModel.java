/*
 * Backs a store-front fragment with three independent loads: a local cache check for
 * recommended-module data, a banner fetch from one of two data sources, and a search-bar hint
 * fetch. Each load runs through RxJava with the work on a background scheduler and the result
 * handled afterwards. Outcomes reach the view only through the LiveData events and the observable
 * bannerList below. The two network subscriptions are handed to the base class through
 * addSubscribe. The cache check's subscription is not.
 */
package com.dorbetor.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;

import com.dorbetor.app.MasterApplication;
import com.dorbetor.base.BaseViewModel;
import com.dorbetor.bus.event.MutableLiveDataEvent;
import com.dorbetor.home.StoreMultipleItem;
import com.dorbetor.mvvm.model.data.DataRepository;
import com.dorbetor.mvvm.model.entity.SyBannerBeanEntity;
import com.dorbetor.mvvm.model.entity.SyListmodulesBeanEntity;
import com.dorbetor.utils.ACache;
import com.dorbetor.utils.AppUtils;
import com.dorbetor.utils.RxUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ExcellentFragmentViewModel extends BaseViewModel<DataRepository> {

    /**
     * Refilled by updateBanner; after a successful response whose isShowbanner is not 1 it is left
     * empty.
     */
    public ObservableArrayList<SyBannerBeanEntity.DataBean> bannerList = new ObservableArrayList<>();
    /**
     * 完成数据模型，告知USER，数据发生了改变
     */
    public MutableLiveDataEvent notifyData = new MutableLiveDataEvent<>();
    /**
     * Fires with a null value when the cached module list exists and is non-empty; only the signal
     * matters, not the payload.
     */
    public MutableLiveDataEvent hasCacheData = new MutableLiveDataEvent<>();
    /**
     * Fires with a null value when the cached entry is missing, has null or empty data, or reading
     * it throws.
     */
    public MutableLiveDataEvent nocacheData = new MutableLiveDataEvent<>();
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Groups the events the view observes for UI changes; here only the search-bar hint.
     */
    public class UIChangeObservable {
        public MutableLiveDataEvent<String> getSearchBarShow = new MutableLiveDataEvent<>();//获取搜索词
    }

    public ExcellentFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    public ExcellentFragmentViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }
    /**
     * The cache key is s plus "fragment_recommend_data_book", so s = "nan" reads
     * "nanfragment_recommend_data_book". The read runs on Schedulers.io() and the observer runs on
     * the Android main thread, so setValue is legal there. The emitted list is always empty; the
     * observer only reacts to whether onNext or onError arrives.
     */
    public void getCacheList(String s) {
        Observable.create(new ObservableOnSubscribe<List<StoreMultipleItem>>() {
            @Override
            public void subscribe(ObservableEmitter<List<StoreMultipleItem>> emitter) throws Exception {
                try {
                    String fcmToken = MasterApplication.pushToken;
                    // A stored object of another type throws ClassCastException, which the catch
                    // below turns into an error and so into nocacheData.
                    SyListmodulesBeanEntity listentity = (SyListmodulesBeanEntity) ACache.getInstance().getObject(s
                            + "fragment_recommend_data_book");
                    if (listentity != null && listentity.getData() != null && listentity.getData().size() != 0) {
                        List<StoreMultipleItem> articles = new ArrayList<>();
                        emitter.onNext(articles);
                    } else {
                        emitter.onError(new IllegalThreadStateException());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onError(e);
                }
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<List<StoreMultipleItem>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onError(Throwable e) {
                // Reached both for an absent or empty cache and for any exception thrown while
                // reading it.
                nocacheData.setValue(null);
            }

            @Override
            public void onNext(@NonNull List<StoreMultipleItem> articles) {
                hasCacheData.setValue(null);
            }

            @Override
            public void onComplete() {

            }
        });

    }
    /**
     * Exactly "nan" selects nanSource; any other string selects nvSource, and a null argument
     * throws NullPointerException before a request is made. The no-op SingleDoOnSuccess is wrapped
     * by RxUtil.ioToMainThread. ConsumerSingleObserver then routes a success to updateBanner and a
     * failure to printBannerError.
     */
    public void getBanner(String model) {
        Single<SyBannerBeanEntity> fetchBannerSource = model.equals("nan") ?
                ((DataRepository)this.model).nanSource.searchApiService.getBanners() :
                ((DataRepository)this.model).nvSource.searchApiService.getBanners();
        Consumer<SyBannerBeanEntity> successConsumer = new Consumer<SyBannerBeanEntity>() {
            @Override
            public void accept(SyBannerBeanEntity entity) throws Exception {}
        };
        Single<SyBannerBeanEntity> transSingle = RxUtil.ioToMainThread(new SingleDoOnSuccess<>(fetchBannerSource, successConsumer));
        Consumer<SyBannerBeanEntity> trConsumer = this::updateBanner;
        Consumer<Throwable> hTransformer = ExcellentFragmentViewModel::printBannerError;
        ConsumerSingleObserver<SyBannerBeanEntity> stringConsumerSingleObserver = new ConsumerSingleObserver<>(trConsumer, hTransformer);
        transSingle.subscribe(stringConsumerSingleObserver);
        // Registers the observer with the base class after subscribing.
        addSubscribe(stringConsumerSingleObserver);
    }

    /**
     * Acts only on a non-null response with at least one item; otherwise bannerList keeps its old
     * contents and no event fires. With three items and isShowbanner 1 the list ends up with those
     * three. With any other flag it is cleared and stays empty, yet notifyData still fires so the
     * view can redraw.
     */
    void updateBanner(SyBannerBeanEntity transResult) throws Exception {
        if (transResult != null && transResult.getData() != null && transResult.getData().size() > 0) {
            bannerList.clear();
            if (transResult.isShowbanner() == 1) {
                int size = transResult.getData().size();
                bannerList.addAll(transResult.getData());
            }
            AppUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    notifyData.setValue(null);
                }
            });
        }
    }

    /**
     * Failures are only printed; bannerList and notifyData are untouched.
     */
    static void printBannerError(Throwable transError) throws Exception {
        transError.printStackTrace();
    }

    /**
     * Same pipeline as getBanner, but the response arrives as a raw String that updateSearchBar
     * parses itself.
     */
    public void getSearchEV() {
        Single<String> fetchSearchHintSource = ((DataRepository)this.model).userSource.searchApiService.getSearchBar();
        Consumer<String> successConsumer = new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {}
        };
        Single<String> transSingle = RxUtil.ioToMainThread(new SingleDoOnSuccess<>(fetchSearchHintSource, successConsumer));
        Consumer<String> trConsumer = this::updateSearchBar;
        Consumer<Throwable> hTransformer = ExcellentFragmentViewModel::printSearchError;
        ConsumerSingleObserver<String> stringConsumerSingleObserver = new ConsumerSingleObserver<>(trConsumer, hTransformer);
        transSingle.subscribe(stringConsumerSingleObserver);
        addSubscribe(stringConsumerSingleObserver);
    }

    /**
     * A status of 0 publishes nothing. Any other status publishes the "data" string, so
     * {"status":1,"data":"x"} posts "x". Malformed JSON, or a missing key, raises JSONException,
     * which is caught and printed, so no event fires.
     */
    void updateSearchBar(String transResult) throws Exception {
        try {
            JSONObject jsonObject = new JSONObject(transResult);
            if (jsonObject.getInt("status") == 0) {
                return;
            }
            String data = jsonObject.getString("data");
            uc.getSearchBarShow.setValue(data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    static void printSearchError(Throwable transError1) throws Exception {
        transError1.printStackTrace();
    }
}
