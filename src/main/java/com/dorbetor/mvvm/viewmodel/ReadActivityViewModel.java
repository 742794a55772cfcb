package com.dorbetor.mvvm.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorbetor.app.MasterApplication;
import com.dorbetor.base.BaseViewModel;
import com.dorbetor.base.Constant;
import com.dorbetor.binding.command.BindingAction;
import com.dorbetor.binding.command.BindingCommand;
import com.dorbetor.bus.event.MutableLiveDataEvent;
import com.dorbetor.db.DbSeeionHelper;
import com.dorbetor.event.Event;
import com.dorbetor.event.LiveDataBus;
import com.dorbetor.exception.MessageEntity;
import com.dorbetor.mvvm.model.bean.BookChpInfoBean;
import com.dorbetor.mvvm.model.bean.BookMarkBean;
import com.dorbetor.mvvm.model.bean.SyDialog;
import com.dorbetor.mvvm.model.data.DataRepository;
import com.dorbetor.mvvm.model.entity.AdverEntity;
import com.dorbetor.mvvm.model.entity.ChapterModelEntity;
import com.dorbetor.mvvm.model.entity.ClientBookInfo;
import com.dorbetor.mvvm.model.entity.PopInfoResponseEntity;
import com.dorbetor.mvvm.model.entity.ReadBottomMenuEntity;
import com.dorbetor.mvvm.model.entity.ReadTimeRewardEntity;
import com.dorbetor.mvvm.model.entity.SyBookEntity;
import com.dorbetor.mvvm.model.entity.SyBookOrderEntity;
import com.dorbetor.mvvm.model.entity.SyChapterErrorEntity;
import com.dorbetor.mvvm.model.entity.SyExitRecommendEntity;
import com.dorbetor.mvvm.model.entity.SyPopupWindowEntity;
import com.dorbetor.mvvm.model.entity.TaskStatus;
import com.dorbetor.thread.GeekThreadManager;
import com.dorbetor.thread.ThreadPriority;
import com.dorbetor.thread.ThreadType;
import com.dorbetor.thread.task.GeekThread;
import com.dorbetor.utils.ACache;
import com.dorbetor.utils.AppUtils;
import com.dorbetor.utils.Base64;
import com.dorbetor.utils.FileUtils;
import com.dorbetor.utils.MyToast;
import com.dorbetor.utils.RxUtil;
import com.dorbetor.utils.TimeUtils;
import com.dorbetor.utils.Tools;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.observers.BiConsumerSingleObserver;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.flowable.FlowableConcatMapPublisher;
import io.reactivex.internal.operators.flowable.FlowableFromIterable;
import io.reactivex.internal.operators.flowable.FlowableObserveOn;
import io.reactivex.internal.operators.flowable.FlowableSubscribeOn;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.internal.operators.single.SingleInternalHelper;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.internal.util.ErrorMode;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import retrofit2.Response;

/********************
 * 阅读页的ViewModel：从网络或本地缓存、数据库获取数据，并通过uc通知界面
 ********************/
public class ReadActivityViewModel extends BaseViewModel<DataRepository> {
    /**
     * Root folder for chapter files, which go to <bookDirPath>/<bookId>/.sht<chapterId>, where
     * SyNetPageLoader reads them.
     */
    private static final String Book_PATH = Constant.bookDirPath + "/";
    /**
     * Created through the no-argument BindingCommand constructor; no action is attached to it in
     * this class.
     */
    public BindingCommand doubleClickSet;
    /**
     * Bound seek position; nothing in this class writes it.
     */
    public ObservableInt currentSeekPosition = new ObservableInt();
    //下面是这个类对外的易变数据
    public UIChangeObservable uc;
    public MutableLiveData<Boolean> openDrawer = new MutableLiveData<>();
    public MutableLiveData<Boolean> allowDrawerOpen = new MutableLiveData<>();
    /**
     * Not written by this class; catalog results go through uc instead.
     */
    public MutableLiveData<List<ChapterModelEntity>> list = new MutableLiveData<>();
    public MutableLiveData<Boolean> notifyCurrentListChanged = new MutableLiveData<>();
    public MutableLiveDataEvent settingEvent = new MutableLiveDataEvent<>();
    /**
     * Comma-terminated list of pop-up types, such as "a,b,", rebuilt from scratch by each
     * getPopWindowInfo call and later checked for emptiness in handlePopWindowInfo.
     */
    String types;
    /**
     * Subscription of the chapter download stream now running; sy_loadChapter cancels it before
     * starting a new one, so a new batch replaces the old one.
     */
    private Subscription mChapterSub;//章节加载的订阅
    /**
     * Set to true once a catalog has been published, whether from the database
     * (handleChapterListFromDb) or from the network (addToDb).
     */
    private boolean getListFromDb;
    /**
     * Counts failed attempts to handle a network catalog; reset to 0 after a successful save, and
     * once it is above 3 handleChapterListFromNet stops refetching. One counter serves every book
     * id.
     */
    private int retryCount;
    /**
     * 总章节数量
     */
    private int allChapterNums;

    /**
     * Sets the starting state: the drawer may open but is closed, no pop-up types are known, no
     * catalog has come from the database, and the chapter total is 1 until addToDb counts the real
     * catalog.
     */
    public ReadActivityViewModel(@NonNull Application application, DataRepository dataRepository) {
        super(application, dataRepository);
        new BindingAction() {
            public void call() {
                settingEvent.setValue(null);
            }
        };
        doubleClickSet = new BindingCommand<>();
        //初始化保存对外易变数据的类
        uc = new UIChangeObservable();
        // Drawer opening starts allowed (true) and the drawer starts closed (false).
        allowDrawerOpen.setValue(true);
        openDrawer.setValue(false);

        types = "";
        getListFromDb = false;
        // Starts at 1, not 0, and is replaced by the catalog size in addToDb.
        allChapterNums = 1;
        retryCount = 0;
    }

    /**
     * 保存章节目录到数据库并通知界面
     */
    private void addToDb(final String bookId, String catalog) {

        // The raw catalog JSON is stored before it is parsed here; handleChapterListFromNet parses
        // it once first, so malformed JSON throws there and never reaches this write.
        DbSeeionHelper.getInstance().addBookCatalog(bookId, catalog);
        // Gson turns the JSON array into ChapterModelEntity objects; the TypeToken keeps the
        // element type that a plain List.class would lose.
        final List<ChapterModelEntity> chapters = (List<ChapterModelEntity>) new Gson().fromJson(catalog, new TypeToken<List<ChapterModelEntity>>() {
        }.getType());

        Log.i("所有章节", "addToDb: " + chapters.size());
        // Catalog size, e.g. 120 for a 120-chapter book.
        allChapterNums = chapters.size();
        // Copies Chapter_ID into ID for each entry; downloadchapterlistSuccess also names content
        // files after ID, so files and catalog entries share one id.
        for (ChapterModelEntity chpInfo : chapters) {
            chpInfo.ID = chpInfo.Chapter_ID;
        }
        // The list goes to the screen on the UI thread while the database rows below are built on
        // the current thread, so the screen may see the catalog before the chapter rows are saved.
        AppUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getListFromDb = true;
                uc.getChapterListFromNetLiveDataEvent.setValue(chapters);
            }
        });
        //存储章节目录
        final ArrayList<BookChpInfoBean> bookChpInfoBeanArrayList = new ArrayList<>();
        // An empty catalog skips the row save; the raw JSON and the empty list have still been
        // stored and published above.
        if (chapters.size() > 0) {
            for (int i = 0; i < chapters.size(); i++) {
                // Each catalog entry becomes one BookChpInfoBean carrying ids, name, VIP and order
                // flags, category and the previous and next chapter ids, in catalog order.
                long CHP_ID = chapters.get(i).ID;
                String ChapterName = chapters.get(i).ChapterName;
                int BookID = chapters.get(i).BookID;
                int IsVipChapter = chapters.get(i).IsVipChapter;
                int Category_ID = chapters.get(i).Category_ID;
                String PreviousChapterId = chapters.get(i).PreviousChapterId;
                String NextChapterId = chapters.get(i).NextChapterId;
                String ChapterCategoryName = chapters.get(i).ChapterCategoryName;
                int IsOrder = chapters.get(i).IsOrder;
                BookChpInfoBean bookChpInfoBean = new BookChpInfoBean(BookID, IsVipChapter, Category_ID, CHP_ID, ChapterName, PreviousChapterId, NextChapterId, ChapterCategoryName, IsOrder);
                bookChpInfoBeanArrayList.add(bookChpInfoBean);
            }
            // Hands the whole list to the database helper in one call instead of one write per
            // chapter.
            DbSeeionHelper.getInstance().saveBookChaptersWithAsync(bookChpInfoBeanArrayList);
        }
    }

    /**
     * 获取书籍的客户端信息并写入缓存----网络
     */
    private void clientBookInfoInNet(final String bid) {
        // Requests the book's client info; the doOnSuccess step below caches it before
        // handleClientBookInfo sees it, and errors go to handleClientBookInfoError, which
        // publishes null.
        Single single = model.userSource.bookApiService.getBookInfo(bid);
        Consumer consumer = new Consumer<ClientBookInfo>() {
            @Override
            public void accept(ClientBookInfo clientBookInfo) throws Exception {

                //将书籍分类信息等写入缓存
                String info = new Gson().toJson(clientBookInfo);
                String token = MasterApplication.token;
                Locale language = Tools.getLocale();
                String key = "clientbookinfo_" + bid;
                // The key depends on the locale's country: a country equal to that of
                // Locale.SIMPLIFIED_CHINESE (CN) gets "_jianti", any other gets "_fanti"; bid "42"
                // under CN gives "clientbookinfo_42_jianti". Readers must build the same key to
                // hit this entry.
                if (language.getCountry().equals(Locale.SIMPLIFIED_CHINESE.getCountry())) {
                    key = key + "_jianti";
                } else {
                    key = key + "_fanti";
                }
                // Stores the JSON with 604800 as the first ACache argument, the same value every
                // cache write in this class uses.
                ACache.get().put(604800, key, info);
            }
        };
        // doOnSuccess runs the cache write before the observer callback, so by the time the screen
        // gets the result the cache already holds it.
        Single single1 = RxUtil.applySchedulers((Single) new SingleDoOnSuccess(single, consumer));
        Consumer<ClientBookInfo> consumer3 = this::handleClientBookInfo;
        Consumer<Throwable> consumer4 = this::handleClientBookInfoError;
        ConsumerSingleObserver consumerSingleObserver = new ConsumerSingleObserver(consumer3, consumer4);
        single1.subscribe(consumerSingleObserver);
        // Passed to addSubscribe, the base view model's registration point for this model's
        // subscriptions.
        addSubscribe(consumerSingleObserver);
    }

    /**
     * 章节内容下载成功后写入文件并存入数据库
     */
    private void downloadchapterlistSuccess(String BookID, ChapterModelEntity datas, MessageEntity msgObj) {

        // A null chapter is skipped without writing anything.
        if (datas != null) {
            datas.ID = datas.Chapter_ID;
            // Files for a book go to Book_PATH plus the book id, each named ".sht" plus the
            // chapter id; book "12", chapter 345 gives <bookDirPath>/12/.sht345. The id must match
            // the catalog's ID, which addToDb and handleChapterListFromDb also copy from
            // Chapter_ID.
            String fileName = Book_PATH + BookID;
            datas.toString();
            String filepath = ".sht" + datas.ID; //存储章节的时候必须按章节目录上的id一致
            File file = null;
            InputStream sbs = null;
            try {
                // Content arrives Base64-encoded; a decode failure becomes an
                // IllegalStateException, which the onNext callback in sy_loadChapter catches and
                // reports as error code 6.
                byte[] art = Base64.decode(datas.Content);
                sbs = new ByteArrayInputStream(art);
            } catch (Exception e1) {
                throw new IllegalStateException(e1);
            }

            OutputStream output = null;
            try {
                // FileUtils.createFile gets the folder and the file name separately.
                File target = FileUtils.createFile(fileName, filepath);
                output = new FileOutputStream(target);
                // Copies one byte at a time until read() returns -1, the end of the decoded array.
                int x = sbs.read();
                while (x != -1) {
                    output.write(x);
                    x = sbs.read();
                }
                output.flush();
                // file is set only after the full copy and flush, so any exception while creating
                // or writing leaves it null and leads to the throw below.
                file = target;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Both streams are closed whether or not the copy succeeded; output may be null
                // when createFile or the FileOutputStream constructor failed.
                try {
                    sbs.close();
                    if (output != null) {
                        output.close();
                    }
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
            // Throwing here skips the database insert, so a chapter row is only added once its
            // file exists; the exception reaches the catch in sy_loadChapter as code 6.
            if (file == null)
                throw new IllegalStateException("chapter file not written");
            DbSeeionHelper.getInstance().insertChapterEntityToDB(datas);
        }
    }

    /**
     * 获取书籍信息并写入缓存------网络
     */

    private void getBookInfoInNet(String bid) {
        // Fetches the book's reading info; the cached copy goes under "bookinfo_" keys, built with
        // the same country rule as the client-info cache, and the handlers publish to
        // getBookInfoLiveDataEvent.
        Single single = model.userSource.bookApiService.startReadBook(bid, "1");
        Consumer consumer = new Consumer<SyBookEntity>() {
            @Override
            public void accept(SyBookEntity entity) throws Exception {
                //将书籍信息写入缓存
                String info = new Gson().toJson(entity);

                String token = MasterApplication.token;
                Locale language = Tools.getLocale();
                String key = "bookinfo_" + bid;
                if (language.getCountry().equals(Locale.SIMPLIFIED_CHINESE.getCountry())) {
                    key = key + "_jianti";
                } else {
                    key = key + "_fanti";
                }
                ACache.get().put(604800, key, info);
            }
        };
        Single single1 = RxUtil.applySchedulers((Single) new SingleDoOnSuccess(single, consumer));
        Consumer<SyBookEntity> consumer3 = this::handleBookInfo;
        Consumer<Throwable> consumer4 = this::handleBookInfoError;
        ConsumerSingleObserver consumerSingleObserver = new ConsumerSingleObserver(consumer3, consumer4);
        single1.subscribe(consumerSingleObserver);
        addSubscribe(consumerSingleObserver);
    }

    /**
     * 获取弹窗配置的间隔时间----本地
     */
    private int getIntervaDayInConfig() {
        // Minimum seconds between two pop-ups, as saved by savePopConfig from the server's
        // INTERVAL; 3600 when never saved. handlePopWindowInfo compares it with the seconds since
        // the last pop-up.
        SharedPreferences spf = MasterApplication.context.getSharedPreferences("pop_config_file", Context.MODE_PRIVATE);
        int intervaday = spf.getInt("intervaday", 3600);
        return intervaday;
    }

    /**
     * 获取上次弹窗的时间----本地
     */
    private Long getLastPopWindowTime(Context context) {
        // Returns the last pop-up time in milliseconds, since getPopWindowInfo subtracts it from
        // System.currentTimeMillis(); 0 when absent, which makes the elapsed time the whole epoch
        // time in seconds.
        SharedPreferences spf = context.getSharedPreferences("last_pop_window_time_file", Context.MODE_PRIVATE);
        Long lastTime = spf.getLong("last_pop_window_time", 0);
        return lastTime;
    }

    /**
     * 获取书籍的客户端信息并写入缓存----网络
     */
    private void getLzInfoAndCharNumInNet(String bid) {
        // Same request and cache write as clientBookInfoInNet, but the result goes to
        // lzInfoAndCharNumLiveDataEvent as it is, even without a class id, and errors are only
        // logged, so the observer gets nothing on failure.
        Single single = model.userSource.bookApiService.getBookInfo(bid);

        Consumer consumer = new Consumer<ClientBookInfo>() {
            @Override
            public void accept(ClientBookInfo clientBookInfo) throws Exception {
                //将书籍分类信息等写入缓存
                String info = new Gson().toJson(clientBookInfo);
                String token = MasterApplication.token;
                // The country comes from Tools.getCurrentLocale here and in getLzInfoAndCharNum,
                // while clientBookInfoInNet and sy_getclassId use Tools.getLocale for the same key
                // format.
                Locale language = Tools.getCurrentLocale();
                String key = "clientbookinfo_" + bid;
                if (language.getCountry().equals(Locale.SIMPLIFIED_CHINESE.getCountry())) {
                    key = key + "_jianti";
                } else {
                    key = key + "_fanti";
                }
                ACache.get().put(604800, key, info);
            }
        };
        Single single1 = RxUtil.applySchedulers((Single) new SingleDoOnSuccess(single, consumer));

        Consumer<ClientBookInfo> consumer2 = this::handleLzInfoAndCharNum;
        Consumer<Throwable> consumer3 = ReadActivityViewModel::logLzInfoError;
        ConsumerSingleObserver consumerSingleObserver = new ConsumerSingleObserver(consumer2, consumer3);
        single1.subscribe(consumerSingleObserver);
        addSubscribe(consumerSingleObserver);

    }

    /**
     * Builds the string that gets signed: parameter names sorted, each written as name=value
     * followed by '&', trailing '&' included. [(type,2),(bid,9)] gives "bid=9&type=2&"; an empty
     * list gives "".
     */
    private static String getParmString(ArrayList<NameValuePair> params) {
        ArrayList<String> paramtList = new ArrayList<String>();
        for (int i = 0; i < params.size(); ++i) {
            paramtList.add(params.get(i).getName());
        }
        // Plain String.compareTo ordering by UTF-16 code unit, so case and '_' matter: "read_time"
        // comes before "readpage" because '_' sorts below 'p'.
        Collections.sort(paramtList, new Comparator<String>() {
            @Override
            public int compare(String s, String t1) {
                return s.compareTo(t1);
            }
        });
        String ParmString = "";

        for (int i = 0; i < paramtList.size(); ++i) {
            String paramName = paramtList.get(i);
            String paramValue = "";


            // Looks the value up by name again; with a duplicated name both sorted entries find
            // the first matching pair, so both get its value.
            for (int j = 0; j < params.size(); ++j) {
                NameValuePair pair = params.get(j);
                if (paramName.equals(pair.getName())) {
                    paramValue = pair.getValue();
                    break;
                }
            }

            ParmString += paramName + "=" + paramValue + "&";
        }
        return ParmString;
    }

    /**
     * 获取每天弹窗次数
     */
    private int getPreDayInConfg() {
        // Most pop-ups allowed per day, saved by savePopConfig from PER_DAY; 1 when never saved.
        SharedPreferences spf = MasterApplication.context.getSharedPreferences("pop_config_file", Context.MODE_PRIVATE);
        int preDay = spf.getInt("preday", 1);
        return preDay;
    }

    /**
     * 获取弹窗配置
     */
    public void getPopWindowConfig(final boolean isNewUser) {
        // Downloads the pop-up configuration; handlePopWindowConfig stores the limits and dialog
        // rows that getPopWindowInfo reads later. Errors are only logged.
        Single single = model.userSource.popUpDialogApiService.getPopupConfig();
        Consumer consumer = new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {

            }
        };

        Single single1 = RxUtil.applySchedulers((Single) new SingleDoOnSuccess(single, consumer));

        Consumer<String> consumer2 = data -> handlePopWindowConfig(isNewUser, data);
        Consumer<Throwable> consumer3 = ReadActivityViewModel::logPopWindowConfigError;
        ConsumerSingleObserver consumerSingleObserver = new ConsumerSingleObserver(consumer2, consumer3);
        single1.subscribe(consumerSingleObserver);
        addSubscribe(consumerSingleObserver);
    }

    /**
     * 弹窗统计
     */
    public void commonWindowStatistic(final String type, final String bid) {

        // Returns without a request when type or bid is empty. The server's reply is dropped and
        // errors are only logged.
        if (type.length() == 0 || bid.length() == 0)
            return;
        Single single = model.userSource.popUpDialogApiService.countPopup(type, bid);
        Consumer<String> consumer = new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {

            }
        };

        Single single1 = RxUtil.applySchedulers((Single) new SingleDoOnSuccess(single, consumer));

        Consumer<String> consumer2 = ReadActivityViewModel::onCommonWindowStatistic;
        Consumer<Throwable> consumer3 = ReadActivityViewModel::logCommonWindowStatisticError;
        ConsumerSingleObserver consumerSingleObserver = new ConsumerSingleObserver(consumer2, consumer3);
        single1.subscribe(consumerSingleObserver);
        addSubscribe(consumerSingleObserver);

    }

    /***********************************************************
     * 获取广告配置
     ********************************************************/
    public void getAdvance() {
        // Fetches the ad configuration; the doOnSuccess step does all the work, and onAdvance
        // receives the result without using it.
        Single single = model.userSource.advertiseApiService.getAdvertises();
        Consumer consumer = new Consumer<AdverEntity>() {
            @Override
            public void accept(AdverEntity entity) throws Exception {
                // Only a non-null answer with status 1 changes anything; other answers leave the
                // stored ad settings as they were.
                if (entity != null && entity.getStatus() == 1) {
                    //广告判断
                    SharedPreferences spf = MasterApplication.context.getSharedPreferences("gdt_ad_info", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = spf.edit();
                    // isAdVip is stored before the open or close event is posted, and
                    // sy_loadChapter compares each chapter's flag with this stored value.
                    editor.putInt("isAdVip", entity.getIsAdVip());
                    editor.putString("one_cent_remove_ads", entity.getGoodsinfo());
                    System.out.println("保存数据" + entity.getIsAdVip());
                    // commit() writes synchronously on whichever thread runs the doOnSuccess step.
                    editor.commit();

                    // isAdVip 0 posts the event that opens the ad view; any other value posts the
                    // one that closes it.
                    if (entity.getIsAdVip() == 0) {
                        LiveDataBus.get().with("openAdView").postValue(new Event.openAdView());
                    } else {
                        LiveDataBus.get().with("closeAdView").postValue(new Event.closeAdView());
                    }

                    // Ad unit ids are saved only when Constant.siteUrl does not contain the string
                    // "mcdn".
                    if (!Constant.siteUrl.contains("mcdn")) {
                        saveAdData(entity);
                    }
                }
            }
        };

        Single single1 = RxUtil.applySchedulers((Single) new SingleDoOnSuccess(single, consumer));


        Consumer<AdverEntity> consumer2 = ReadActivityViewModel::onAdvance;
        Consumer<Throwable> consumer3 = ReadActivityViewModel::logAdvanceError;
        ConsumerSingleObserver consumerSingleObserver = new ConsumerSingleObserver(consumer2, consumer3);
        single1.subscribe(consumerSingleObserver);
        addSubscribe(consumerSingleObserver);
    }

    /**
     * 获取书籍的信息
     */
    public void getBookInfo(final String bid, boolean getFromNet) {
        // With getFromNet true only the network is used. Otherwise a background thread reads the
        // cached copy, publishes it if it has data, and then refreshes from the network anyway, so
        // an observer can get two values: cached then fresh, or cached then null if the network
        // call fails.
        if (getFromNet) {
            getBookInfoInNet(bid);
        } else {
            GeekThreadManager.getInstance().execute(new GeekThread(ThreadPriority.NORMAL) {
                @Override
                public void run() {
                    super.run();
                    String token = MasterApplication.token;
                    Locale language = Tools.getLocale();

                    String key = "bookinfo_" + bid;
                    if (language.getCountry().equals(Locale.SIMPLIFIED_CHINESE.getCountry())) {
                        key = key + "_jianti";
                    } else {
                        key = key + "_fanti";
                    }

                    // ACache lookup by the locale-specific key; nothing cached (null or empty)
                    // skips straight to the network call.
                    String info = ACache.get().getAsString(key);
                    if (!TextUtils.isEmpty(info)) {
                        final SyBookEntity bean = (SyBookEntity) new Gson().fromJson(info, SyBookEntity.class);
                        // LiveData.setValue must run on the main thread, so the parsed copy is
                        // posted there from this worker thread.
                        AppUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (bean != null && bean.getData() != null) {
                                    uc.getBookInfoLiveDataEvent.setValue(bean);
                                }
                            }
                        });

                    }
                    // Started after the cached copy is queued, so the fresh answer normally
                    // arrives second and replaces it.
                    getBookInfoInNet(bid);
                }
            }, ThreadType.NORMAL_THREAD);
        }
    }

    /**
     * 从网络获取章节目录
     */
    public void getChapterListFromNetWork(final String bookId) {
        // model.fetchBookDetail returns the catalog as a JSON string; handleChapterListFromNet
        // parses and saves it. Network errors are only logged and not retried; retries happen only
        // when handling the returned text fails.
        Single singleSource = model.fetchBookDetail(bookId);

        Consumer successConsumer = new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
            }
        };

        SingleDoOnSuccess singleDoOnSuccess = new SingleDoOnSuccess(singleSource, successConsumer);
        Single single = RxUtil.ioToMainThread(singleDoOnSuccess);

        Consumer<String> successConsumer2 = loadStr -> handleChapterListFromNet(bookId, loadStr);
        Consumer<Throwable> errorConsumer = ReadActivityViewModel::logChapterListError;


        ConsumerSingleObserver consumerSingleObserver = new ConsumerSingleObserver(successConsumer2, errorConsumer);

        single.subscribe(consumerSingleObserver);

        addSubscribe(consumerSingleObserver);
    }

    /*****************************************************************
     * 获取退出推荐信息
     ************************************************************/
    public void getExitRecommend(String bid) {
        // A null bid returns without touching the LiveData, so the screen receives nothing.
        if (bid == null)
            return;
        Single single = model.userSource.taskApiService.getExitRecommendBooks(bid);
        Consumer<SyExitRecommendEntity> successConsumer = new Consumer<SyExitRecommendEntity>() {
            @Override
            public void accept(SyExitRecommendEntity s) throws Exception {
            }
        };
        Single single1 = RxUtil.applySchedulers((Single) new SingleDoOnSuccess(single, successConsumer));

        Consumer<SyExitRecommendEntity> consumer2 = this::handleExitRecommend;
        // On error the channel gets null, so the screen can tell a failed request from one that
        // returned an entity.
        Consumer<Throwable> errorConsumer = this::handleExitRecommendError;
        ConsumerSingleObserver consumerSingleObserver = new ConsumerSingleObserver(consumer2, errorConsumer);
        single1.subscribe(consumerSingleObserver);
        addSubscribe(consumerSingleObserver);
    }

    /**
     * 获取书籍的客户端信息，有缓存时直接用缓存
     */

    public void getLzInfoAndCharNum(final String bid, boolean getFromNet) {
        // Unlike getBookInfo and sy_getclassId, the network is used only when the cache is empty;
        // a cached entry is published and no refresh follows.
        if (getFromNet) {
            getLzInfoAndCharNumInNet(bid);
        } else {
            GeekThreadManager.getInstance().execute(new GeekThread(ThreadPriority.NORMAL) {
                @Override
                public void run() {
                    super.run();
                    String token = MasterApplication.token;
                    Locale language = Tools.getCurrentLocale();
                    String key = "clientbookinfo_" + bid;
                    if (language.getCountry().equals(Locale.SIMPLIFIED_CHINESE.getCountry())) {
                        key = key + "_jianti";
                    } else {
                        key = key + "_fanti";
                    }
                    String info = ACache.get().getAsString(key);
                    if (!TextUtils.isEmpty(info)) {
                        final ClientBookInfo bean = (ClientBookInfo) new Gson().fromJson(info, ClientBookInfo.class);
                        AppUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Publishes even when the parsed object is null, e.g. when the
                                // cached text is the JSON literal null.
                                uc.lzInfoAndCharNumLiveDataEvent.setValue(bean);
                            }
                        });
                    } else {
                        getLzInfoAndCharNumInNet(bid);
                    }
                }
            }, ThreadType.NORMAL_THREAD);
        }
    }

    /*****************************************************************
     * 获取单个任务状态
     ************************************************************/
    public void getOneTaskStatus(String taskid) {
        // Task status goes to taskStatusDataEvent; errors are ignored, so a failed call leaves the
        // channel untouched.
        Single single = model.userSource.taskApiService.getTaskStatus(taskid);
        Consumer<TaskStatus> consumer = new Consumer<TaskStatus>() {
            @Override
            public void accept(TaskStatus s) throws Exception {
            }
        };
        Single single1 = RxUtil.applySchedulers((Single) new SingleDoOnSuccess(single, consumer));

        Consumer<TaskStatus> consumer2 = this::handleOneTaskStatus;
        Consumer<Throwable> consumer5 = ReadActivityViewModel::onOneTaskStatusError;
        ConsumerSingleObserver consumerSingleObserver = new ConsumerSingleObserver(consumer2, consumer5);
        single1.subscribe(consumerSingleObserver);
        addSubscribe(consumerSingleObserver);

    }


    /**
     * 获取弹窗信息
     */
    public void getPopWindowInfo(String types, final boolean isNewUser) {
        // How many pop-ups the database records for today, keyed by Tools.getCurrentDate();
        // compared later with the per-day limit.
        final int isNumbers = DbSeeionHelper.getInstance().getPopWindowNumbers(Tools.getCurrentDate());

        System.out.println("已经显示了几次弹窗" + isNumbers + ",,,--->" + getPreDayInConfg());

        // Seconds since the last pop-up: stored milliseconds subtracted from now, then divided by
        // 1000. A last pop-up 5,400,000 ms ago gives 5400 s, which passes the default 3600 s
        // interval.
        final long time = (System.currentTimeMillis() - getLastPopWindowTime(MasterApplication.context)) / 1000;
        System.out.println("当前时间-->" + System.currentTimeMillis());
        System.out.println("当前时间得得-->" + time);
        System.out.println("当前时间配置-->" + getIntervaDayInConfig());

        // Rebuilds the field types from the stored dialog rows that handlePopWindowConfig keeps up
        // to date; the parameter types shadows the field, hence the explicit this.
        List<SyDialog> datas = DbSeeionHelper.getInstance().getPopConfigList();
        this.types = "";
        int size = datas.size();
        for (int i = 0; i < datas.size(); i++) {
            SyDialog dialog = datas.get(i);
            // Rows with cycle 0 and a recorded last time are skipped outright; rows with cycle 0
            // and no last time reach popWindowTimeJudge, which returns false for cycle 0, so no
            // cycle-0 row ever joins the list.
            if ((dialog.cycle == 0) && (dialog.lasttime.length() != 0)) {
            } else {
                boolean mayIsShow = popWindowTimeJudge(dialog);
                if (mayIsShow) {
                    String type = dialog.type;
                    // Each qualifying type is appended with a trailing comma, e.g. rows "a" and
                    // "b" give "a,b,".
                    String typeStr = this.types + type + ",";
                    this.types = typeStr;
                }
            }
        }


        // Snapshot of the field for the request; the caller's types goes as the second argument.
        final String mtypes = this.types;
        Single single = model.userSource.popUpDialogApiService.getPopup(mtypes, types);
        Consumer consumer = new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {

            }
        };

        Single single1 = RxUtil.applySchedulers((Single) new SingleDoOnSuccess(single, consumer));

        // The elapsed time and today's count are captured now, at request time, not when the reply
        // arrives. handlePopWindowInfo receives the caller's types as its type parameter but
        // checks the field types, which a later call to this method may have rebuilt.
        Consumer<String> consumer2 = data -> handlePopWindowInfo(types, time, isNumbers, isNewUser, data);
        Consumer<Throwable> consumer3 = ReadActivityViewModel::logPopWindowInfoError;

        ConsumerSingleObserver consumerSingleObserver = new ConsumerSingleObserver(consumer2, consumer3);
        single1.subscribe(consumerSingleObserver);
        addSubscribe(consumerSingleObserver);
    }

    /**
     * Submits the top-count call with the fixed third argument "1"; there is no doOnSuccess step
     * and errors are ignored.
     */
    public void getTopNum(String bid, String chapterid) {
        Single single = model.userSource.bookApiService.submitTopNums(bid, chapterid, "1");
        Single single1 = RxUtil.applySchedulers((Single) single);

        Consumer<String> consumer2 = this::handleTopNum;
        Consumer<Throwable> consumer3 = ReadActivityViewModel::onTopNumError;
        ConsumerSingleObserver consumerSingleObserver = new ConsumerSingleObserver(consumer2, consumer3);
        single1.subscribe(consumerSingleObserver);
        addSubscribe(consumerSingleObserver);
    }

    /**
     * Returns without a request when bid is null. It sends the same orderBook("getOrderInfo", bid)
     * request as sy_getDownloadNumber, but the reply goes to getBookOrderLiveDataEvent, which
     * receives null for an empty reply or an error.
     */
    public void gor_getOrderInfo(String bid) {
        if (bid == null)
            return;

        Single single = model.userSource.gpayApiService.orderBook("getOrderInfo", bid);
        Consumer consumer = new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {

            }
        };
        Single single1 = RxUtil.applySchedulers((Single) new SingleDoOnSuccess(single, consumer));

        Consumer<String> consumer2 = this::handleOrderInfo;
        Consumer<Throwable> consumer3 = this::handleOrderInfoError;
        ConsumerSingleObserver consumerSingleObserver = new ConsumerSingleObserver(consumer2, consumer3);
        single1.subscribe(consumerSingleObserver);
        addSubscribe(consumerSingleObserver);

    }

    /**
     * 提交章节点击
     */
    public void sy_chapterClient(String siteID, String dcvalue) {


        // Counts a chapter hit under the action "hit"; the reply and errors are both dropped.
        Single single = model.userSource.statisticsAPiService.countTip(siteID, dcvalue, "hit");

        Single single1 = RxUtil.ioToMainThread(single);


        Consumer<String> consumer2 = ReadActivityViewModel::onChapterClient;
        Consumer<Throwable> consumer5 = ReadActivityViewModel::logChapterClientError;
        ConsumerSingleObserver consumerSingleObserver = new ConsumerSingleObserver(consumer2, consumer5);
        single1.subscribe(consumerSingleObserver);
        addSubscribe(consumerSingleObserver);
    }


    /**
     * 从本地获取书签
     */

    public void sy_getBookMarks(final String bid) {
        // getBooMarkets is called once for this null check and again for the Single used below.
        if (DbSeeionHelper.getInstance().getBooMarkets(bid) == null) {
            return;
        }
        Single single = DbSeeionHelper.getInstance().getBooMarkets(bid);
        Consumer consumer = new Consumer<List<BookMarkBean>>() {
            @Override
            public void accept(List<BookMarkBean> bookMarks) throws Exception {
            }
        };
        Single single1 = RxUtil.applySchedulers((Single) new SingleDoOnSuccess(single, consumer));
        Consumer<List<BookMarkBean>> consumer2 = this::handleBookMarks;
        Consumer<Throwable> consumer3 = ReadActivityViewModel::logBookMarksError;
        ConsumerSingleObserver consumerSingleObserver = new ConsumerSingleObserver(consumer2, consumer3);
        single1.subscribe(consumerSingleObserver);
        addSubscribe(consumerSingleObserver);
    }

    /**
     * 从本地数据库获取章节目录
     */
    public void sy_getChapterListFromDB(final String bookId) {
        // Reads the stored catalog JSON; the BiConsumerSingleObserver calls
        // handleChapterListFromDb with (data, null) on success or (null, error) on failure, and
        // that handler treats null data as no catalog.
        Single single = DbSeeionHelper.getInstance().getBookCatalog(bookId);
        Single single1 = RxUtil.applySchedulers((Single) single);

        BiConsumerSingleObserver biConsumerSingleObserver = new BiConsumerSingleObserver<String>(this::handleChapterListFromDb);

        single1.subscribe(biConsumerSingleObserver);
        addSubscribe(biConsumerSingleObserver);
    }

    /*****************************************************************
     *   获取下载订单信息
     ************************************************************/

    public void sy_getDownloadNumber(String bid) {
        if (bid == null) {
            return;
        }

        // Same request as gor_getOrderInfo; handleDownloadNumber publishes to a separate channel
        // and drops replies it can't parse.
        Single single = model.userSource.gpayApiService.orderBook("getOrderInfo", bid);
        Consumer consumer = new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
            }
        };

        Single single1 = RxUtil.applySchedulers((Single) new SingleDoOnSuccess(single, consumer));

        Consumer<String> consumer2 = this::handleDownloadNumber;
        Consumer<Throwable> consumer3 = ReadActivityViewModel::logDownloadNumberError;
        ConsumerSingleObserver consumerSingleObserver = new ConsumerSingleObserver(consumer2, consumer3);
        single1.subscribe(consumerSingleObserver);
        addSubscribe(consumerSingleObserver);
    }


    /**
     * 获取书籍的分类信息---先从缓存获取，再从网络更新
     */


    public void sy_getclassId(final String bid) {
        // Publishes the cached client info first, only when it has a class id, then always asks
        // the network, so the screen may get the cached value followed by a fresh one, or by null
        // if the request fails.
        GeekThreadManager.getInstance().execute(new GeekThread(ThreadPriority.NORMAL) {
            @Override
            public void run() {
                super.run();
                String token = MasterApplication.token;
                Locale language = Tools.getLocale();
                String key = "clientbookinfo_" + bid;
                if (language.getCountry().equals(Locale.SIMPLIFIED_CHINESE.getCountry())) {
                    key = key + "_jianti";
                } else {
                    key = key + "_fanti";
                }
                String info = ACache.get().getAsString(key);
                if (!TextUtils.isEmpty(info)) {
                    // A cached value that Gson can't parse is ignored, and the network call below
                    // still runs.
                    try {
                        final ClientBookInfo bean = (ClientBookInfo) new Gson().fromJson(info, ClientBookInfo.class);
                        AppUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (bean != null && bean.getClassid2() != null) {
                                    uc.getClassIdLiveDataEvent.setValue(bean);
                                }
                            }
                        });
                    } catch (Exception e) {
                    }
                }
                // Called from this worker thread; thread switching comes from
                // RxUtil.applySchedulers inside clientBookInfoInNet.
                clientBookInfoInNet(bid);
            }
        }, ThreadType.NORMAL_THREAD);
    }

    /**
     * 从网络加载章节内容并写入本地
     */
    public void sy_loadChapter(final String bid, final List<ChapterModelEntity> chapInfos) {
        // Downloads the given chapters in list order and writes each one to a file. chapInfos must
        // not be empty, since the error handler reads its element 0.
        final int len = chapInfos.size();
        // Cancelling the previous stream means a new batch replaces the old one instead of running
        // beside it.
        if (mChapterSub != null) {
            mChapterSub.cancel();
        }
        ArrayList<Single<Response<String>>> requests = new ArrayList<>(chapInfos.size());
        final ArrayDeque<String> titles = new ArrayDeque<>(chapInfos.size());
        for (int i = 0; i < len; ++i) {
            ChapterModelEntity data = chapInfos.get(i);
            // The first chapter uses downloadChapterOnly; every later one uses downloadChapter
            // with an extra "1" argument.
            if (i == 0) {
                //打头章节
                requests.add(model.userSource.downloadApiService.downloadChapterOnly(data.BookID, data.Chapter_ID, "N"));
            } else {
                requests.add(model.userSource.downloadApiService.downloadChapter(data.BookID, data.Chapter_ID, "N", "1"));
            }
            // titles stays parallel to requests: the n-th title names the n-th request, and the
            // subscriber takes one title per saved chapter.
            titles.add(data.ChapterName);
        }

        int BUFFER_SIZE = Flowable.bufferSize();
        // 按顺序逐个请求章节，预取数为2
        FlowableFromIterable iterable = new FlowableFromIterable(requests);
        // verifyPositive throws IllegalArgumentException for a value below 1; the literal 2
        // passes.
        ObjectHelper.verifyPositive(2, "prefetch");
        // concatMap subscribes to one request at a time, so results keep list order;
        // ErrorMode.IMMEDIATE ends the whole sequence at the first failed request, so chapters
        // after it are neither requested nor written.
        FlowableConcatMapPublisher publisher = new FlowableConcatMapPublisher(iterable, SingleInternalHelper.toFlowable(), 2,
                ErrorMode.IMMEDIATE);
        Scheduler subscribeScheduler = Schedulers.io();
        ObjectHelper.requireNonNull(subscribeScheduler, "scheduler is null");
        // Requests run on Schedulers.io(). The observeOn step below moves delivery to the Android
        // main thread, which the setValue calls in onNext and onError require.
        FlowableSubscribeOn subscribeOn = new FlowableSubscribeOn(publisher, subscribeScheduler, true);
        Scheduler observeScheduler = AndroidSchedulers.mainThread();
        // The observeOn queue holds up to Flowable.bufferSize() items between the io thread and
        // the main thread.
        int bufferSize = Flowable.bufferSize();
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        // delayError false: an error can be delivered ahead of results still waiting in the
        // observeOn queue.
        new FlowableObserveOn(subscribeOn, observeScheduler, false, bufferSize)
                .subscribe(new Subscriber<Response<String>>() {
                    // Starts at the first chapter's title and moves on only after a chapter is
                    // saved, so it names the request being waited on.
                    String title = titles.poll();

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Code 3 is sent only while title still equals the first chapter's name,
                        // which holds until the first chapter is saved; later failures are only
                        // printed.
                        if (chapInfos.get(0).ChapterName.equals(title)) {
                            // 第一章
                            uc.finishChapterErrorEvent.setValue(new SyChapterErrorEntity(3, null));
                        }
                    }

                    @Override
                    public void onSubscribe(Subscription s) {

                        // Asks for Integer.MAX_VALUE items, which is effectively no limit, and
                        // keeps the subscription so the next call can cancel it.
                        s.request(Integer.MAX_VALUE);
                        mChapterSub = s;
                    }

                    @Override
                    public void onNext(Response<String> value) {

                        ChapterModelEntity chapterInfoBean;
                        String string = value.body();

                        // Server states come in the hs_status header. An empty body with the
                        // chapterNotFreeMsg status becomes error code 8. None of these early
                        // returns advance title.
                        if (TextUtils.isEmpty(string) &&
                                Constant.chapterNotFreeMsg.equalsIgnoreCase(value.headers().get("hs_status"))) {
                            uc.finishChapterErrorEvent.setValue(new SyChapterErrorEntity(8, null));
                            return;
                        }

                        // An empty body with the needLoginMsg status becomes error code 1000,
                        // carrying the chapter id from the Chpid header.
                        if (TextUtils.isEmpty(string) && Constant.needLoginMsg.equalsIgnoreCase(value.headers().get("hs_status"))) {
                            //登录
                            System.out.println("chapterInfoBean执行了乐乐乐乐");
                            String chpid = value.headers().get("Chpid");
                            uc.finishChapterErrorEvent.setValue(new SyChapterErrorEntity(1000, chpid));
                            return;
                        }

                        // An empty body with bookNotFoundMsg only shows a toast; no event is sent.
                        if (TextUtils.isEmpty(string) &&
                                Constant.bookNotFoundMsg.equalsIgnoreCase(value.headers().get("hs_status"))) {
                            MyToast.show("图书不存在");
                            return;
                        }

                        // chapterNotFoundMsg is checked even when the body is not empty, and it
                        // also only shows a toast.
                        if (Constant.chapterNotFoundMsg.equalsIgnoreCase(value.headers().get("hs_status"))) {

                            MyToast.show("章节错误");
                            return;
                        }


                        try {
                            // Parsing, the file write and the database insert all sit inside this
                            // try, so a failure in any of them becomes error code 6.
                            chapterInfoBean = (ChapterModelEntity) new Gson().fromJson(value.body(), ChapterModelEntity.class);
                            downloadchapterlistSuccess(bid, chapterInfoBean, null);


                            // One true event per saved chapter; a three-chapter batch that
                            // succeeds emits true three times.
                            uc.finishChapterDataEvent.setValue(true);
                            title = titles.poll();

                            // Each chapter carries its own isAdVip flag; when it differs from the
                            // stored one (default 0), the matching open or close event is posted
                            // and the new flag stored, so an unchanged flag posts nothing.
                            SharedPreferences spf = MasterApplication.context.getSharedPreferences("gdt_ad_info", Context.MODE_PRIVATE);
                            int isAdVip = spf.getInt("isAdVip", 0);
                            if (isAdVip != chapterInfoBean.isAdVip) {
                                if (chapterInfoBean.isAdVip == 0) {
                                    LiveDataBus.get().with("openAdView").postValue(new Event.openAdView());
                                } else {
                                    LiveDataBus.get().with("closeAdView").postValue(new Event.closeAdView());
                                }
                                SharedPreferences.Editor editor = MasterApplication.context.getSharedPreferences("gdt_ad_info", Context.MODE_PRIVATE).edit();
                                editor.putInt("isAdVip", chapterInfoBean.isAdVip);
                                System.out.println("保存数据" + chapterInfoBean.isAdVip);
                                editor.commit();
                            }
                        } catch (Exception e) {
                            uc.finishChapterErrorEvent.setValue(new SyChapterErrorEntity(6, null));
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /*****************************************************************
     * 提交用户行为，type和clientId不能为空
     ************************************************************/
    public void sy_pushUserBehavior(String bid, String type, String clientId) {
        // type and clientId must be non-null and non-empty; bid is optional.
        if (type == null || clientId == null || clientId.length() == 0 || type.length() == 0)
            return;
        ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
        if (bid != null && bid.length() != 0) {
            params.add(new BasicNameValuePair("bid", bid));
        }
        params.add(new BasicNameValuePair("type", type));
        params.add(new BasicNameValuePair("client_id", clientId));

        // model.fetchCategory receives bid, type and clientId directly; the reply is dropped and
        // errors are logged.
        addSubscribe(model.fetchCategory(bid, type, clientId)
                .doOnSuccess(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                    }
                })
                .compose(new ErrorDispatchTransformer(13))
                .subscribe((Consumer<String>) ReadActivityViewModel::onPushUserBehavior,
                        (Consumer<Throwable>) ReadActivityViewModel::logPushUserBehaviorError));
    }

    /*****************************************************************
     * 续费会员提醒，每天最多一次
     ************************************************************/

    public void sy_renewalVip() {

        // Today's date in the pattern yyyy年MM月dd日, formatted with the default locale.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        String curDate = sdf.format(new Date(System.currentTimeMillis()));
        SharedPreferences spf = MasterApplication.context.getSharedPreferences("openVipDialog1", Context.MODE_PRIVATE);
        String errorOpenDialog = spf.getString("openVipDialog", "");
        // A stored date equal to today stops here. The date is written only in handleRenewalVip,
        // after a successful reply, so a failed request can be retried the same day, while a
        // success allows one reminder per calendar day.
        if (curDate.equals(errorOpenDialog)) {
            return;
        }
        Single single = model.userSource.userInfoApiService.getAdvIpInfo();
        Consumer consumer = new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
            }
        };

        Single single1 = RxUtil.applySchedulers((Single) new SingleDoOnSuccess(single, consumer));

        Consumer<String> consumer1 = value -> handleRenewalVip(curDate, value);
        Consumer<Throwable> consumer2 = ReadActivityViewModel::logRenewalVipError;

        ConsumerSingleObserver consumerSingleObserver = new ConsumerSingleObserver(consumer1, consumer2);
        single1.subscribe(consumerSingleObserver);
        addSubscribe(consumerSingleObserver);
    }

    /*****************************************************************
     * 提交阅读时长
     ************************************************************/

    public void sy_submitReadTime(int event_type, int bookID, int chapterID, long duration, boolean is_auto, String pageNum, int page) {
        // bookID 0 returns at once, which also keeps the division below from dividing by zero.
        if (bookID == 0) {
            return;
        }
        // Integer quotient of chapter id by book id, kept only when even; any odd quotient becomes
        // -1 and is left out. bookID 100 with chapterID 450 gives 4 (sent); chapterID 350 gives 3
        // (becomes -1). Negative odd quotients also become -1, since -3 % 2 is -1 in Java.
        int divisor = chapterID / bookID;
        if (divisor % 2 == 0) {
        } else {
            divisor = -1;
        }

        System.out.println("提交阅读时长提交:" + event_type + ",bid:" + bookID + ",cid:" + chapterID + ",time:" + duration + ",pageNum:" + pageNum + ",page:" + page);
        // Parameters as named in the sign string; getParmString sorts them to bid, channelname,
        // chapterid, divisor, is_auto, pagenum, read_time, read_type, readpage, with divisor
        // absent when it is -1.
        ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("read_type", event_type + ""));
        params.add(new BasicNameValuePair("bid", bookID + ""));
        params.add(new BasicNameValuePair("chapterid", chapterID + ""));
        params.add(new BasicNameValuePair("read_time", duration + ""));
        params.add(new BasicNameValuePair("pagenum", pageNum + ""));
        params.add(new BasicNameValuePair("is_auto", is_auto ? "1" : "0"));
        if (divisor != -1) {
            params.add(new BasicNameValuePair("divisor", divisor + ""));
        }
        params.add(new BasicNameValuePair("channelname", "sample_channel"));
        params.add(new BasicNameValuePair("readpage", page + ""));

        // The sorted string with the fixed suffix appended goes through Tools.getSign, and the
        // result is sent as the sign argument.
        String paramString = getParmString(params);
        String sign = paramString + "SIGN_SALT_PLACEHOLDER";
        System.out.println("请求阅读时长sign前-->" + paramString + "   divisor   " + divisor + "time-->" + duration);
        sign = Tools.getSign(sign);
        System.out.println("请求阅读时长sign后-->" + sign + "time-->" + duration);
        params.add(new BasicNameValuePair("sign", sign));

        // The two endpoints differ only in the divisor: fetchChapterList is used when it is -1,
        // fetchBookList sends it; both replies are parsed the same way into
        // submitReadRewardLiveDataEvent.
        if (divisor == -1) {
            addSubscribe(model.fetchChapterList(event_type, bookID, chapterID, duration, is_auto ? "1" : "0", sign, pageNum, page)
                    .doOnSuccess(new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                        }
                    })
                    .compose(RxUtil::ioToMainThread)
                    .subscribe((Consumer<String>) this::handleSubmitReadTimeResult,
                            (Consumer<Throwable>) ReadActivityViewModel::logSubmitReadTimeError)
            );
        } else {
            addSubscribe(model.fetchBookList(event_type, bookID, chapterID, duration, is_auto ? "1" : "0", divisor + "", sign, pageNum, page)
                    .doOnSuccess(new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                        }
                    })
                    .compose(RxUtil::ioToMainThread)
                    .subscribe((Consumer<String>) this::handleSubmitReadTimeReply,
                            (Consumer<Throwable>) ReadActivityViewModel::logSubmitReadTimeFailure)
            );
        }

    }

    /*****************************************************************
     * 提交视频广告结果
     ************************************************************/
    public void sy_submitVideoAdResult(String result) {
        // Reports a video ad result; the reply is dropped and errors are logged.
        Single single = model.userSource.advertiseApiService.checkAdFree(result);
        Consumer consumer = new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {

            }
        };

        SingleDoOnSuccess singleDoOnSuccess = new SingleDoOnSuccess(single, consumer);

        Single single1 = RxUtil.ioToMainThread(singleDoOnSuccess);
        Consumer<String> consumer2 = ReadActivityViewModel::onVideoAdResult;
        Consumer<Throwable> errorConsumer = ReadActivityViewModel::logVideoAdResultError;
        ConsumerSingleObserver consumerSingleObserver = new ConsumerSingleObserver(consumer2, errorConsumer);
        single1.subscribe(consumerSingleObserver);
        addSubscribe(consumerSingleObserver);

    }

    /**
     * Reply is ignored.
     */
    static void onCommonWindowStatistic(String free) throws Exception {

    }

    static void logCommonWindowStatisticError(Throwable t) throws Exception {
        t.printStackTrace();
    }

    /**
     * Receives the ad answer after the doOnSuccess step in getAdvance has already stored it;
     * nothing more is done.
     */
    static void onAdvance(AdverEntity data) throws Exception {

    }

    //error
    static void logAdvanceError(Throwable t) throws Exception {
        t.printStackTrace();
    }

    static void onVideoAdResult(String free) throws Exception {

    }

    static void onChapterClient(String data) throws Exception {

    }

    //error
    static void logChapterClientError(Throwable t) throws Exception {

    }

    /**
     * Publishes only entries with a non-null class id; an entry without one sends nothing, unlike
     * the error path, which sends null.
     */
    void handleClientBookInfo(ClientBookInfo clientBookInfo) throws Exception {
        if (clientBookInfo != null && clientBookInfo.getClassid2() != null) {
            uc.getClassIdLiveDataEvent.setValue(clientBookInfo);
        }
    }

    /**
     * Null tells the observer the request failed; it can arrive after a cached value published by
     * sy_getclassId.
     */
    void handleClientBookInfoError(Throwable t) throws Exception {
        uc.getClassIdLiveDataEvent.setValue(null);
        t.printStackTrace();
    }

    /**
     * Entries without data send nothing; only the error path publishes null.
     */
    void handleBookInfo(SyBookEntity bean) throws Exception {
        if (bean != null && bean.getData() != null) {
            uc.getBookInfoLiveDataEvent.setValue(bean);
        }
    }

    void handleBookInfoError(Throwable t) throws Exception {
        uc.getBookInfoLiveDataEvent.setValue(null);
        t.printStackTrace();
    }

    /**
     * Handles one network catalog reply. The first parse checks the JSON before addToDb stores
     * anything; its result is otherwise not used.
     */
    void handleChapterListFromNet(final String bookId, final String loadStr) throws Exception {
        try {


            List<ChapterModelEntity> datas;
            // Counted before parsing: failing attempts push it to 1, 2 and 3 and each refetches,
            // the fourth pushes it to 4, which is above 3, so null is published and refetching
            // stops. That makes at most four attempts.
            retryCount++;
            Gson gson = new Gson();
            datas = (List<ChapterModelEntity>) gson.fromJson(loadStr, new TypeToken<List<ChapterModelEntity>>() {
            }.getType());
            addToDb(bookId, loadStr);
            // Reset only after addToDb returns, so the next catalog starts counting from 0.
            retryCount = 0;
        } catch (Exception e) {
            // The catch also covers exceptions thrown from inside addToDb.
            if (retryCount > 3) {
                AppUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        uc.getChapterListFromNetLiveDataEvent.setValue(null);
                    }
                });
            } else {
                // The retry goes through the full network request again, which calls back into
                // this method.
                getChapterListFromNetWork(bookId);
            }
            e.printStackTrace();
        }
    }

    static void logChapterListError(Throwable t) throws Exception {
        t.printStackTrace();
    }

    /**
     * Publishes the entity as received, null included.
     */
    void handleExitRecommend(SyExitRecommendEntity entity) throws Exception {
        uc.exitRecommendEntityMutableLiveDataEvent.setValue(entity);
    }

    //error
    void handleExitRecommendError(Throwable t) throws Exception {

        uc.exitRecommendEntityMutableLiveDataEvent.setValue(null);
    }

    void handleLzInfoAndCharNum(ClientBookInfo clientBookInfos) throws Exception {
        uc.lzInfoAndCharNumLiveDataEvent.setValue(clientBookInfos);
    }

    static void logLzInfoError(Throwable t) throws Exception {
        t.printStackTrace();
    }

    void handleOneTaskStatus(TaskStatus bean) throws Exception {
        uc.taskStatusDataEvent.setValue(bean);
    }

    //error
    static void onOneTaskStatusError(Throwable msg) throws Exception {

    }

    /**
     * Applies the pop-up configuration: status 0 stops; otherwise limits and collection settings
     * are saved, stored dialog rows are updated, and one of two empty-string signals tells the
     * screen the config is ready. Any JSONException, such as a missing key, stops the rest and is
     * only printed.
     */
    public void handlePopWindowConfig(boolean isNewUser, String data) throws Exception {
        if (data != null && data.length() != 0) {
            try {

                JSONObject jsonObject = new JSONObject(data);
                int code = jsonObject.getInt("status");

                if ((code == 0)) {
                    return;
                }

                JSONArray array = jsonObject.getJSONArray("data");

                // Limits are saved before the data array is checked, so a reply with an empty
                // array still updates the per-day and interval limits.
                JSONObject config = jsonObject.getJSONObject("config");
                savePopConfig(config);
                saveClientActive(jsonObject.getJSONObject("collectUserActionConfig"));
                if (array == null || array.length() == 0) {
                    return;
                }

                for (int i = 0; i < array.length(); i++) {
                    final int fi = i;
                    JSONObject objKey = (JSONObject) array.get(fi);
                    String key = objKey.getString("type");
                    // Only dialog types already stored locally are updated; new types in the reply
                    // are not added here. The row's last time is kept, as "" when it was null.
                    SyPopupWindowEntity syPopupWindowEntity = DbSeeionHelper.getInstance().getPopupWindow(key);
                    if (syPopupWindowEntity != null) {
                        String lasttime = syPopupWindowEntity.lasttime;
                        if (lasttime == null) lasttime = "";
                        String title = objKey.getString("title");
                        int cycle = objKey.getInt("cycle");
                        // 更新本地弹窗配置
                        DbSeeionHelper.getInstance().setPoupConfig(key, title, cycle, lasttime);
                    }
                }

                // New users are signalled on popConfigXinYongHu, others on popConfigLiveData; the
                // value is always "".
                if (isNewUser) {
                    uc.popConfigXinYongHu.setValue("");
                } else {
                    uc.popConfigLiveData.setValue("");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


    }

    static void logPopWindowConfigError(Throwable t) throws Exception {
        t.printStackTrace();
    }

    /**
     * Turns a pop-up reply into events. The button object is published whenever status is
     * non-zero; the first entry in data is published only if the interval has passed, today's
     * count is under the limit and the field types is non-empty.
     */
    void handlePopWindowInfo(String type, long time, int isNumbers, boolean isNewUser, String data) throws Exception {
        if (data == null || data.length() == 0) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(data);
            int code = jsonObject.getInt("status");
            if ((code == 0)) {
                return;
            }


            JSONObject json = jsonObject.getJSONObject("button");
            PopInfoResponseEntity entity = new PopInfoResponseEntity();
            // This first entity carries the type as its table name and an empty page name; the
            // pop-up entity below does the reverse.
            entity.setTableName(type);
            entity.setJsonObject(json);
            entity.setPopPageName("");
            uc.popInfoResponseLiveData.setValue(entity);

            JSONArray array = jsonObject.getJSONArray("data");

            if (array == null || array.length() == 0) {
                return;
            }


            // Too soon: with the default 3600, a last pop-up 1800 seconds ago stops here; at 3601
            // seconds it goes on.
            if (time <= getIntervaDayInConfig()) {


                int intervaldayInConfig = getIntervaDayInConfig();

                return;
            }


            {

                int intervaldayInConfig = getIntervaDayInConfig();
                // Only the first entry of data is ever shown.
                JSONObject objKey = (JSONObject) array.get(0);

                // 今天的弹窗次数已达到配置的次数就不再弹窗
                if (isNumbers >= getPreDayInConfg()) {
                    return;
                }

                // Checks the field types, not the type parameter, so an empty candidate list from
                // the latest getPopWindowInfo suppresses the pop-up.
                if (types.length() == 0) {
                    return;
                }

                PopInfoResponseEntity entity2 = new PopInfoResponseEntity();
                entity2.setTableName("");
                entity2.setJsonObject(objKey);
                entity2.setPopPageName(type);

                // New users get popInfoNewUserShow; others share popInfoResponseLiveData with the
                // button entity above.
                if (isNewUser) {
                    uc.popInfoNewUserShow.setValue(entity2);
                } else {
                    uc.popInfoResponseLiveData.setValue(entity2);
                }

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * Decides whether a stored dialog may be shown again: cycle 0 never, no last time always,
     * otherwise only when its last showing, formatted as a yyyy-MM-dd day, is not today and last
     * time plus cycle does not format to an earlier day. Any exception, such as a non-numeric last
     * time, yields false.
     */
    private boolean popWindowTimeJudge(SyDialog syDialog) {

        try {

            if (syDialog.cycle == 0) {
                return false;
            } else {

                // Now in seconds, matching how lasttime is passed to the same
                // TimeUtils.formatTimestamp call below.
                String toTime = String.valueOf(System.currentTimeMillis() / 1000);
                toTime = TimeUtils.formatTimestamp(toTime, "yyyy-MM-dd");

                if ((syDialog.lasttime == null || syDialog.lasttime.length() == 0)) {

                    return true;
                } else {
                    String lastTime = syDialog.lasttime;
                    // lasttime must parse as an int; a value outside int range or with other
                    // characters throws NumberFormatException, caught below as false.
                    int lasttimeint = Integer.valueOf(lastTime).intValue();
                    lastTime = String.valueOf(lasttimeint);
                    lastTime = TimeUtils.formatTimestamp(lastTime, "yyyy-MM-dd");
                    // cycle is added to the raw seconds value before formatting.
                    int daynums = lasttimeint + syDialog.cycle;
                    lasttimeint = daynums;


                    String day1 = lasttimeint + "";
                    day1 = TimeUtils.formatTimestamp(day1, "yyyy-MM-dd");

                    // yyyy-MM-dd strings sort in date order, so compareTo works as a date
                    // comparison.
                    if (day1.compareTo(lastTime) < 0) {
                        return false;
                    } else {
                        // 今天已经弹过
                        if (lastTime.equals(toTime)) {
                            return false;
                        }
                    }
                    return true;
                }
            }

        } catch (Exception e) {
        }
        return false;
    }

    static void logPopWindowInfoError(Throwable t) throws Exception {

        t.printStackTrace();
    }

    /**
     * An empty reply returns; status 0 returns; otherwise the data object is published. JSON
     * errors are printed and nothing is sent.
     */
    void handleTopNum(String vale) throws Exception {

        if (vale.length() == 0) {
            return;
        }

        try {
            String data = vale;
            JSONObject jsonObject = new JSONObject(data);
            int code = jsonObject.getInt("status");
            if ((code == 0)) {
                return;
            }
            JSONObject json = (JSONObject) jsonObject.get("data");
            uc.topNumLiveDataEvent.setValue(json);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    static void onTopNumError(Throwable t) throws Exception {

    }

    /**
     * An empty reply publishes null, the same as an error; otherwise Gson builds the order entity
     * and a non-null result is published.
     */
    void handleOrderInfo(String data) throws Exception {
        Gson gson = new Gson();
        if (data.length() == 0) {
            uc.getBookOrderLiveDataEvent.setValue(null);
            return;
        }

        System.out.println("下单的时候返回数据" + data);
        SyBookOrderEntity syBookOrderEntity = (SyBookOrderEntity) gson.fromJson(data, new TypeToken<SyBookOrderEntity>() {
        }.getType());

        if (syBookOrderEntity != null) {
            uc.getBookOrderLiveDataEvent.setValue(syBookOrderEntity);
        }


    }

    //error
    void handleOrderInfoError(Throwable t) throws Exception {
        uc.getBookOrderLiveDataEvent.setValue(null);
        t.printStackTrace();
    }

    void handleBookMarks(List<BookMarkBean> bookMarks) throws Exception {
        try {
            uc.getBookMarksLiveDataEvent.setValue(bookMarks);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    static void logBookMarksError(Throwable t) throws Exception {

        t.printStackTrace();
    }

    /**
     * Empty or null data, including the error case where data is null, publishes null. Otherwise
     * ID is copied from Chapter_ID, as in addToDb, before the list is published.
     */
    void handleChapterListFromDb(final String data, Throwable t) throws Exception {
        if (!TextUtils.isEmpty(data)) {
            List<ChapterModelEntity> datass = (List<ChapterModelEntity>) new Gson().fromJson(data, new TypeToken<List<ChapterModelEntity>>() {
            }.getType());
            for (ChapterModelEntity chpInfo : datass) {
                chpInfo.ID = chpInfo.Chapter_ID;
            }
            getListFromDb = true;
            uc.getChapterListFromDBLiveDataEvent.setValue(datass);
        } else {
            uc.getChapterListFromDBLiveDataEvent.setValue(null);
        }
    }

    /**
     * Replies that can't be parsed are dropped without an event.
     */
    void handleDownloadNumber(String value) throws Exception {

        try {

            Gson gson = new Gson();
            SyBookOrderEntity syBookOrderEntity = (SyBookOrderEntity) gson.fromJson(value, new TypeToken<SyBookOrderEntity>() {
            }.getType());
            if (syBookOrderEntity != null) {
                uc.getDownloadNumberLiveDataEvent.setValue(syBookOrderEntity);
            }
        } catch (Exception e) {
        }
    }

    static void logDownloadNumberError(Throwable t) throws Exception {

        t.printStackTrace();
    }

    static void onPushUserBehavior(String data) throws Exception {

    }

    static void logPushUserBehaviorError(Throwable t) throws Exception {


        t.printStackTrace();

    }

    /**
     * Records today's date before publishing, so sy_renewalVip skips further requests until the
     * date changes.
     */
    void handleRenewalVip(final String timeStr, String value) throws Exception {

        SharedPreferences spf = MasterApplication.context.getSharedPreferences("openVipDialog1", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = spf.edit();
        editor.putString("openVipDialog", timeStr);
        editor.apply();
        uc.renewalVipLiveDataEvent.setValue(value);

    }

    static void logRenewalVipError(Throwable t) throws Exception {
        t.printStackTrace();
    }

    /**
     * Expects a reply shaped like {"data":{"num","read_time","type"},"url":{"url","url_message"}};
     * a missing data or url object throws JSONException, which is printed and sends nothing. An
     * empty num also sends nothing.
     */
    void handleSubmitReadTimeResult(String value) throws Exception {
        System.out.println("提交阅读时长返回" + value);

        String data;
        String num;
        int readTime;
        String type;
        String url;
        String urlMessage;
        try {
            JSONObject jsonObject = new JSONObject(value);
            data = jsonObject.getJSONObject("data").toString();
            if (data == null || data.length() == 0) {
                return;
            }
            JSONObject json = new JSONObject(data);
            // optString gives "" and optInt gives 0 for absent keys, so only num can stop the
            // reward.
            num = json.optString("num");
            readTime = json.optInt("read_time");
            type = json.optString("type");
            if (num == null || num.length() == 0) {
                return;
            }
            if (TextUtils.isEmpty(jsonObject.getJSONObject("url").toString())) {
                url = "";
                urlMessage = "";
            } else {
                JSONObject obj = new JSONObject(jsonObject.getJSONObject("url").toString());
                url = obj.optString("url");
                urlMessage = obj.optString("url_message");
            }

            ReadTimeRewardEntity readTimeRewardEntity = new ReadTimeRewardEntity(num, type, url, urlMessage, readTime);
            uc.submitReadRewardLiveDataEvent.setValue(readTimeRewardEntity);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    static void logSubmitReadTimeError(Throwable t) throws Exception {
        t.printStackTrace();
    }

    /**
     * Same parsing as handleSubmitReadTimeResult, used for replies to the request that carries
     * divisor.
     */
    void handleSubmitReadTimeReply(String value) {
        System.out.println("提交阅读时长返回" + value);

        String data;
        String num;
        int readTime;
        String type;
        String url;
        String urlMessage;
        try {
            JSONObject jsonObject = new JSONObject(value);
            data = jsonObject.getJSONObject("data").toString();
            if (data == null || data.length() == 0) {
                return;
            }
            JSONObject json = new JSONObject(data);
            num = json.optString("num");
            readTime = json.optInt("read_time");
            type = json.optString("type");
            if (num == null || num.length() == 0) {
                return;
            }
            if (TextUtils.isEmpty(jsonObject.getJSONObject("url").toString())) {
                url = "";
                urlMessage = "";
            } else {
                JSONObject obj = new JSONObject(jsonObject.getJSONObject("url").toString());
                url = obj.optString("url");
                urlMessage = obj.optString("url_message");
            }

            ReadTimeRewardEntity readTimeRewardEntity = new ReadTimeRewardEntity(num, type, url, urlMessage, readTime);
            uc.submitReadRewardLiveDataEvent.setValue(readTimeRewardEntity);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    static void logSubmitReadTimeFailure(Throwable t) throws Exception {
        t.printStackTrace();
    }

    static void logVideoAdResultError(Throwable t) throws Exception {

        t.printStackTrace();
    }

    /**
     * 保存广告数据
     */
    private void saveAdData(AdverEntity data) {
        // Stores ad unit ids and reward texts; a null anywhere in a getter chain throws and the
        // remaining puts are skipped, but the puts made before it are still committed below.
        if (data != null && data.getStatus() == 1) {
            SharedPreferences spf = MasterApplication.context.getSharedPreferences("gdt_ad_info", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = spf.edit();
            try {
                editor.putString("shelf_native_google_id", data.getData().getShelf_native().getGoogle_id());
                editor.putString("bookcover_native_google_id", data.getData().getBookcover_native().getGoogle_id());
                editor.putString("reader_native_google_id", data.getData().getReader_native().getGoogle_id());
                editor.putString("reader_banner_google_id", data.getData().getReader_banner().getGoogle_id());
                editor.putString("reader_fullscreen_google_id", data.getData().getReader_fullscreen().getGoogle_id());
                editor.putString("taskcenter_video_google_id", data.getData().getTaskcenter_video().getGoogle_id());
                editor.putString("taskcenter_fullscreen_google_id", data.getData().getTaskcenter_fullScreen().getGoogle_id());
                editor.putString("reward_guize", data.getData().getTaskcenter_video().getGuize());
                editor.putString("reward_sucess", data.getData().getTaskcenter_video().getReward_sucess());
            } catch (Exception e) {
                e.printStackTrace();
            }


            editor.commit();
        }
    }

    /**
     * Both values are read before anything is written, so a missing ONLINE or KEEP_TIME leaves
     * both stored settings unchanged.
     */
    private void saveClientActive(JSONObject obj) {
        if (obj == null)
            return;
        try {
            boolean ONLINE = obj.getBoolean("ONLINE");
            int KEEP_TIME = obj.getInt("KEEP_TIME");
            SharedPreferences preferences = MasterApplication.context.getSharedPreferences("collect_config_file", Context.MODE_PRIVATE);
            preferences.edit().putBoolean("online", ONLINE).apply();
            preferences.edit().putInt("keep_time", KEEP_TIME).apply();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存弹窗配置
     */
    private void savePopConfig(JSONObject obj) {
        // PER_DAY and INTERVAL are read before either is written; they are stored as preday and
        // intervaday, which getPreDayInConfg and getIntervaDayInConfig read.
        if (obj == null)
            return;
        try {
            int per_day = obj.getInt("PER_DAY");
            int times = obj.getInt("INTERVAL");
            SharedPreferences preferences = MasterApplication.context.getSharedPreferences("pop_config_file", Context.MODE_PRIVATE);
            preferences.edit().putInt("preday", per_day).apply();
            preferences.edit().putInt("intervaday", times).apply();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Channels from this view model to the screen. Members typed MutableLiveData are androidx
     * LiveData, which hands the last value to new observers; the rest use MutableLiveDataEvent.
     */
    public class UIChangeObservable {

        /**
         * Receives two kinds of entity from handlePopWindowInfo: button info with the type as
         * table name, and a pop-up with an empty table name.
         */
        public MutableLiveData<PopInfoResponseEntity> popInfoResponseLiveData = new MutableLiveData<>();
        public MutableLiveData<PopInfoResponseEntity> popInfoNewUserShow = new MutableLiveData<>();
        public MutableLiveData<String> popConfigLiveData = new MutableLiveData<>();
        public MutableLiveData<String> popConfigXinYongHu = new MutableLiveData<>();
        public MutableLiveData<ReadBottomMenuEntity> bottomMenuEntity = new MutableLiveData<>();
        public MutableLiveDataEvent<List<ChapterModelEntity>> getChapterListFromNetLiveDataEvent = new MutableLiveDataEvent<>();
        public MutableLiveDataEvent<List<ChapterModelEntity>> getChapterListFromDBLiveDataEvent = new MutableLiveDataEvent<>();
        public MutableLiveDataEvent<ClientBookInfo> getClassIdLiveDataEvent = new MutableLiveDataEvent<>();
        public MutableLiveDataEvent<SyBookOrderEntity> getBookOrderLiveDataEvent = new MutableLiveDataEvent<>();
        public MutableLiveDataEvent<SyBookOrderEntity> getDownloadNumberLiveDataEvent = new MutableLiveDataEvent<>();
        /**
         * One true per chapter saved by sy_loadChapter.
         */
        public MutableLiveDataEvent<Boolean> finishChapterDataEvent = new MutableLiveDataEvent<>();
        /**
         * Codes sent: 3 for a failure before the first chapter is saved, 8 for chapterNotFreeMsg,
         * 1000 for needLoginMsg with a chapter id, 6 for any failure while parsing or saving a
         * chapter.
         */
        public MutableLiveDataEvent<SyChapterErrorEntity> finishChapterErrorEvent = new MutableLiveDataEvent<>();
        public MutableLiveDataEvent<ReadTimeRewardEntity> submitReadRewardLiveDataEvent = new MutableLiveDataEvent<>();
        public MutableLiveDataEvent<List<BookMarkBean>> getBookMarksLiveDataEvent = new MutableLiveDataEvent<>();
        /**
         * Plain MutableLiveData, so a new observer immediately gets the last book info, whether
         * cached or fresh.
         */
        public MutableLiveData<SyBookEntity> getBookInfoLiveDataEvent = new MutableLiveData<>();
        public MutableLiveDataEvent<JSONObject> topNumLiveDataEvent = new MutableLiveDataEvent<>();
        public MutableLiveDataEvent<ClientBookInfo> lzInfoAndCharNumLiveDataEvent = new MutableLiveDataEvent<>();
        public MutableLiveData<String> renewalVipLiveDataEvent = new MutableLiveData<>();
        public MutableLiveDataEvent<TaskStatus> taskStatusDataEvent = new MutableLiveDataEvent<>();
        public MutableLiveDataEvent<SyExitRecommendEntity> exitRecommendEntityMutableLiveDataEvent = new MutableLiveDataEvent<>();


    }
}
