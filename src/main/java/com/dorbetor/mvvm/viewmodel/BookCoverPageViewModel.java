/*
 * Loads the data behind a book cover page and exposes it on the main thread through
 * ObservableFields and one-shot LiveData events: book details, dialog info, order info and
 * bookshelf actions. Each request goes through the repository's API services as an RxJava Single
 * wrapped by RxUtil.ioToMainThread and is passed to addSubscribe. Book info is cached in ACache
 * under a key built from the book id plus a suffix chosen by the current locale's country. That
 * key is rebuilt in four places, so all four must stay identical or cache reads will miss the
 * writes. gorGetBookInfo shows a cached copy first and then refreshes from the network when one is
 * available.
 */
package com.dorbetor.mvvm.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorbetor.app.MasterApplication;
import com.dorbetor.base.BaseViewModel;
import com.dorbetor.base.LoadState;
import com.dorbetor.bus.event.MutableLiveDataEvent;
import com.dorbetor.mvvm.model.data.DataRepository;
import com.dorbetor.mvvm.model.entity.ClientBookInfo;
import com.dorbetor.mvvm.model.entity.SyBookOrderEntity;
import com.dorbetor.thread.GeekThreadManager;
import com.dorbetor.thread.ThreadPriority;
import com.dorbetor.thread.ThreadType;
import com.dorbetor.thread.task.GeekThread;
import com.dorbetor.utils.ACache;
import com.dorbetor.utils.AppUtils;
import com.dorbetor.utils.NetWorkUtils;
import com.dorbetor.utils.RxUtil;
import com.dorbetor.utils.Tools;

import io.reactivex.Single;

import org.json.JSONObject;

import java.util.Locale;

public class BookCoverPageViewModel extends BaseViewModel<DataRepository> {
    /**
     * Carries no payload (it is set to null), so observers must read mBookEntity, which is always
     * set just before this fires, whether from cache or network.
     */
    public MutableLiveDataEvent finishData = new MutableLiveDataEvent<>();//界面绑定完成
    /**
     * Only ever set to Boolean.TRUE, by getCollcetion; a not-collected state is never posted here.
     */
    public MutableLiveDataEvent collectionData = new MutableLiveDataEvent<>();//是否收藏
    /**
     * Fired with null when gorGetBookInfo finds no cached book info and no network is available.
     */
    public MutableLiveDataEvent notNetWorkData = new MutableLiveDataEvent<>();


    /**
     * Current book details bound to the page; set on the main thread from the cache or by
     * getBookInfoInNet.
     */
    public ObservableField<ClientBookInfo> mBookEntity = new ObservableField<>();
    public UIChangeObservable uc = new UIChangeObservable();


    public BookCoverPageViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);

    }

    /**
     * Groups the order and dialog events; the showDialogWithNoGold flag passed to the dialog-info
     * methods picks which of the two dialog events fires.
     */
    public class UIChangeObservable {
        public MutableLiveDataEvent<SyBookOrderEntity> orderInfoLiveData = new MutableLiveDataEvent<>();
        public MutableLiveDataEvent<ClientBookInfo> showDialogLiveDataEvent = new MutableLiveDataEvent<>();
        public MutableLiveDataEvent<ClientBookInfo> showDialogWithNoGoldLiveDataEvent = new MutableLiveDataEvent<>();
    }

    /**
     * 获取该书籍收藏状态
     */
    public void getCollcetion(String bookid) {
        // A null id returns at once, with no request and no event.
        if (bookid == null) {
            return;
        }
        // Sends the id to the add-to-bookshelf endpoint and receives the response as a raw JSON
        // string.
        Single<String> single = model.userSource.bookApiService.addBookToBookshelf(bookid);
        // Only a response with status 1 marks the book as collected. A failure is only logged,
        // and collectionData is left untouched.
        addSubscribe(RxUtil.ioToMainThread(single
                .doOnSuccess(s -> {
                }))
                .subscribe(s -> {
                    if (new JSONObject(s).getInt("status") == 1) collectionData.setValue(Boolean.TRUE);
                }, BookCoverPageViewModel::onCollectionError));
    }

    /**
     * Requests order info by passing the action name "getOrderInfo" and the url to the gpay
     * service. Observers get null both for an empty response and for a failed request, so they
     * must treat null as "no order".
     */
    public void getOrderInfo(String url) {
        Single<String> single = model.userSource.gpayApiService.orderBook("getOrderInfo", url);
        addSubscribe(RxUtil.ioToMainThread(single.doOnSuccess(s -> {
        }))
                .subscribe(s -> {
                    // An empty body is posted as null instead of being handed to Gson.
                    if (s.length() == 0) {
                        uc.orderInfoLiveData.setValue(null);
                        return;
                    }
                    System.out.println("下单的时候返回数据".concat(s));
                    // The body is parsed into SyBookOrderEntity through a TypeToken; if Gson
                    // yields null, nothing is posted and observers receive no event at all.
                    SyBookOrderEntity entity = new Gson().fromJson(s, new TypeToken<SyBookOrderEntity>() {
                    }.getType());
                    if (entity != null) {
                        uc.orderInfoLiveData.setValue(entity);
                    }
                }, e -> {
                    uc.orderInfoLiveData.setValue(null);
                    e.printStackTrace();
                }));

    }


    /**
     * Reads dialog info from the cache on the calling thread. With bookId "42" under a locale
     * whose country matches Locale.SIMPLIFIED_CHINESE the key is "clientbookinfo_42_jianti"; under
     * any other locale it is "clientbookinfo_42_fanti".
     */
    public void gor_clientGetDialogInfo(String bookId, boolean showDialogWithNoGold) {
        Locale locale = Tools.getCurrentLocale();
        String key = "clientbookinfo_" + bookId;
        if (locale.getCountry().equals(Locale.SIMPLIFIED_CHINESE.getCountry())) {
            key = key + "_jianti";
        } else {
            key = key + "_fanti";
        }
        String bean = ACache.getInstance().get(key);
        ClientBookInfo sBookEntity = null;
        if (!TextUtils.isEmpty(bean)) {
            sBookEntity = new Gson().fromJson(bean, ClientBookInfo.class);//获取缓存内容;
        }
        // A cached entry counts only if it parses and has a non-null action section; otherwise the
        // info is fetched from the network, which also rewrites the cache.
        if (sBookEntity != null && sBookEntity.getAction_section() != null) {
            // showDialogWithNoGold selects which of the two dialog events receives the book.
            if (!showDialogWithNoGold) {
                uc.showDialogLiveDataEvent.setValue(sBookEntity);
            } else {
                uc.showDialogWithNoGoldLiveDataEvent.setValue(sBookEntity);
            }
        } else {
            clientGetDialogInfoInNet(bookId, showDialogWithNoGold);
        }
    }

    /**
     * Fetches book info, stores it as JSON under the locale key, then posts it to the dialog event
     * chosen by showDialogWithNoGold; a failure is only printed, so no dialog event fires.
     */
    private void  clientGetDialogInfoInNet(String bookId, boolean showDialogWithNoGold){
        Single<ClientBookInfo> single = model.userSource.bookApiService.getBookInfo(bookId);
        // The caching sits in doOnSuccess inside the wrapped Single, so the entry is written
        // before the subscriber posts the value.
        addSubscribe(RxUtil.ioToMainThread(single.doOnSuccess(sQuestEntity -> {
            Gson gson = new Gson();
            String content = gson.toJson(sQuestEntity);
            Locale locale = Tools.getCurrentLocale();
            String key = "clientbookinfo_" + bookId;
            if (locale.getCountry().equals(Locale.SIMPLIFIED_CHINESE.getCountry())) {
                key = key + "_jianti";
            } else {
                key = key + "_fanti";
            }
            // 60 * 60 * 24 * 7 evaluates to 604800, the number of seconds in seven days.
            ACache.getInstance().put(60 * 60 * 24 * 7, key, content);
        }))
                .subscribe(info -> {
                            if (!showDialogWithNoGold) {
                                uc.showDialogLiveDataEvent.setValue(info);
                            } else {
                                uc.showDialogWithNoGoldLiveDataEvent.setValue(info);
                            }
                        }
                        , BookCoverPageViewModel::onClientDialogInfoError));
    }

    /**
     * 获取一本书籍信息
     */
    private void getBookInfoInNet(String bookId) {
        // Fetches the book, caches it under the same locale key that the readers use, then updates
        // the page.
        Single<ClientBookInfo> single = model.userSource.bookApiService.getBookInfo(bookId);
        addSubscribe(RxUtil.ioToMainThread(single.doOnSuccess(sQuestEntity -> {
            Gson gson = new Gson();
            String content = gson.toJson(sQuestEntity);
            Locale locale = Tools.getCurrentLocale();
            String key = "clientbookinfo_" + bookId;
            if (locale.getCountry().equals(Locale.SIMPLIFIED_CHINESE.getCountry())) {
                key = key + "_jianti";
            } else {
                key = key + "_fanti";
            }
            ACache.getInstance().put(60 * 60 * 24 * 7, key, content);
        }))
                .subscribe(info -> {
                    // mBookEntity must be set before finishData fires, because finishData carries
                    // no payload.
                    mBookEntity.set(info);
                    finishData.setValue(null);
                }, e -> {
                    // On failure the key is rebuilt only to check whether a cached copy exists.
                    Locale locale = Tools.getCurrentLocale();
                    String key = "clientbookinfo_" + bookId;
                    if (locale.getCountry().equals(Locale.SIMPLIFIED_CHINESE.getCountry())) {
                        key = key + "_jianti";
                    } else {
                        key = key + "_fanti";
                    }
                    // a cached copy still lets the page show
                    if (!TextUtils.isEmpty(ACache.getInstance().get(key))) {
                        loadState.postValue(LoadState.SUCCESS);
                    } else {
                        loadState.postValue(LoadState.ERROR);
                    }
                    e.printStackTrace();
                }));

    }

    /**
     * 获取一本书籍信息
     */


    public void gorGetBookInfo(String bookId, boolean action) {
        // When action is true the cache is skipped and the network is queried directly; when false
        // the cache is read first on a background GeekThread.
        if (action) {
            getBookInfoInNet(bookId);
        } else {
            GeekThreadManager.getInstance().execute(new GeekThread(ThreadPriority.NORMAL) {
                @Override
                public void run() {
                    super.run();
                    Locale locale = Tools.getCurrentLocale();
                    String key = "clientbookinfo_" + bookId;
                    if (locale.getCountry().equals(Locale.SIMPLIFIED_CHINESE.getCountry())) {
                        key = key + "_jianti";
                    } else {
                        key = key + "_fanti";
                    }

                    // The cache read and Gson parse run off the main thread; only the field and
                    // event updates are posted back through runOnMainThread.
                    String bean = ACache.getInstance().get(key);
                    if (!TextUtils.isEmpty(bean)) {
                        Gson gson = new Gson();
                        final ClientBookInfo sHerolistQuestEntity = gson.fromJson(bean, ClientBookInfo.class);//获取缓存内容;
                        AppUtils.runOnMainThread(() -> {
                            mBookEntity.set(sHerolistQuestEntity);
                            finishData.setValue(null);
                            // With the cached copy already on screen, an available network
                            // triggers a refresh under the LOADING_CENTER_DIALOG state; without
                            // network the cached page stays as it is.
                            if (NetWorkUtils.isNetworkAvailable(MasterApplication.instance2) ) {
                                loadState.postValue(LoadState.LOADING_CENTER_DIALOG);
                                getBookInfoInNet(bookId);
                            }
                        });
                    }else{
                        // On a cache miss, the network call is started from this worker thread;
                        // with no network, only notNetWorkData fires, on the main thread.
                        if (NetWorkUtils.isNetworkAvailable(MasterApplication.instance2) ) {
                            getBookInfoInNet(bookId);
                        } else {
                            AppUtils.runOnMainThread(()->{
                                notNetWorkData.setValue(null);
                            });
                        }
                    }
                }
            }, ThreadType.NORMAL_THREAD);

        }
    }



    /**
     * Adds the book to the server bookshelf, turning the int id into a string (42 becomes "42");
     * the outcome is reported through no event.
     */
    public void gor_cloudAddBook(int bookId) {
        //网上加书
        String key = bookId + "";
        Single<String> single = model.userSource.bookApiService.addBookToBookshelf(key);
        Single<String> single1 = RxUtil.ioToMainThread(single
                .doOnSuccess(s -> {

                }));
        addSubscribe(single1.subscribe(BookCoverPageViewModel::onCloudAddBookSuccess, BookCoverPageViewModel::onCloudAddBookError));

    }

    static void onCloudAddBookSuccess(String s) throws Exception {
    }

    /**
     * This handler and the two below only print the stack trace, so these requests fail without
     * any UI event.
     */
    static void onCloudAddBookError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    static void onCollectionError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    static void onClientDialogInfoError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }





}
