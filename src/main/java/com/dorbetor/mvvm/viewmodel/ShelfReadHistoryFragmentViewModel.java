/*
 * Backs a shelf and read-history screen through three LiveData channels: book detail, shelf-add
 * result and recent-read list. getBookInfo either calls the book service directly or first posts a
 * cached copy from ACache on a worker thread and then fetches fresh data. The network path stamps
 * the caller's chapter id and current chapter onto the reply and writes it back under the same
 * cache key the cached path reads. Shelf addition parses a status/message JSON reply into a
 * JoinShelfResultEntity, and the recent list comes from the local database helper. Failures post
 * null or a success=false entity.
 */
package com.dorbetor.mvvm.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.dorbetor.app.MasterApplication;
import com.dorbetor.base.BaseViewModel;
import com.dorbetor.db.DbSeeionHelper;
import com.dorbetor.mvvm.model.bean.RecentReadBean;
import com.dorbetor.mvvm.model.data.DataRepository;
import com.dorbetor.mvvm.model.entity.JoinShelfResultEntity;
import com.dorbetor.mvvm.model.entity.SyBookEntity;
import com.dorbetor.thread.GeekThreadManager;
import com.dorbetor.thread.ThreadPriority;
import com.dorbetor.thread.ThreadType;
import com.dorbetor.thread.task.GeekThread;
import com.dorbetor.utils.ACache;
import com.dorbetor.utils.AppUtils;
import com.dorbetor.utils.RxUtil;
import com.dorbetor.utils.Tools;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class ShelfReadHistoryFragmentViewModel extends BaseViewModel<DataRepository> {

    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        public MutableLiveData<List<RecentReadBean>> recentReadListLiveDataEvent = new MutableLiveData<>();
        public MutableLiveData<SyBookEntity> getBookInfoLiveDataEvent = new MutableLiveData<>();
        public MutableLiveData<JoinShelfResultEntity> joinShelfLiveDataEvent = new MutableLiveData<>();
    }

    public ShelfReadHistoryFragmentViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * With isNet false the observer can receive two values in turn: the cached entity, if any,
     * then the network one. Either way each posted entity carries the chapterid and currentchapter
     * passed here.
     */
    public void getBookInfo(final String bid, final int chapterid, final int currentchapter, boolean isNet) {
        if (isNet) {//请求网络获取最新书籍
            getBookInfoInNet(bid, chapterid, currentchapter);
        } else {//先通过缓存获取，然后再请求网络数据
            GeekThreadManager.getInstance().execute(new GeekThread(ThreadPriority.NORMAL) {
                @Override
                public void run() {
                    super.run();
                    String pushToken = MasterApplication.pushToken;
                    //先读取缓存里的数据
                    String key;
                    Locale locale = Tools.getAppLocale();
                    key = "bookinfo_" + bid;
                    // Only the country is compared, so any locale whose country is "CN" gets the
                    // "_jianti" suffix and every other one "_fanti". For bid "42" in such a locale
                    // the key is "bookinfo_42_jianti". This must stay identical to the key built
                    // in getBookInfoInNet or the cache is never hit.
                    if (locale.getCountry().equals(Locale.SIMPLIFIED_CHINESE.getCountry())) {
                        key = key + "_jianti";
                    } else {
                        key = key + "_fanti";
                    }
                    //通过缓存获取
                    final String jsonCache = ACache.getInstance().getAsString(key);
                    if (!TextUtils.isEmpty(jsonCache)) {
                        Gson gson = new Gson();
                        // fromJson can yield null or an entity without data; both are checked
                        // below, and nothing is posted in either case.
                        final SyBookEntity bean = gson.fromJson(jsonCache, SyBookEntity.class);
                        // The post is moved to the UI thread because setValue can't be called from
                        // this worker thread.
                        AppUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (bean != null) {
                                    if (bean.getData() != null) {
                                        // The cached copy holds the chapter values from the call
                                        // that stored it, so they are overwritten with this call's
                                        // values before posting.
                                        bean.getData().setChpid(chapterid + "");
                                        bean.getData().setCurrentchapter(currentchapter);
                                        uc.getBookInfoLiveDataEvent.setValue(bean);
                                    }
                                }
                            }
                        });
                    }

                    //再通过网络获取
                    getBookInfoInNet(bid, chapterid, currentchapter);

                }
            }, ThreadType.NORMAL_THREAD);

        }
    }

    /**
     * 书籍详情
     */
    private void getBookInfoInNet(String bid, int chapterid, int currentchapter) {
        // The cache write sits in doOnSuccess, ahead of the subscriber, so the stored JSON already
        // carries this call's chapter values. A reply whose getData() is null throws here and
        // reaches showBookInfoError.
        Disposable disposable = RxUtil.ioToMain(model.userSource.bookApiService.startReadBook(bid, "1")
                .doOnSuccess(syBookEntity -> {
                    syBookEntity.getData().setChpid(chapterid + "");
                    syBookEntity.getData().setCurrentchapter(currentchapter);
                    Gson gson = new Gson();
                    String jsonCache = gson.toJson(syBookEntity);
                    String pushToken = MasterApplication.pushToken;
                    Locale locale = Tools.getAppLocale();
                    String key = "bookinfo_" + bid;
                    if (locale.getCountry().equals(Locale.SIMPLIFIED_CHINESE.getCountry())) {
                        key = key + "_jianti";
                    } else {
                        key = key + "_fanti";
                    }
                    // Stored with lifetime argument 604800 under the same locale-based key that
                    // getBookInfo reads.
                    ACache.getInstance().put(604800, key, jsonCache);//缓存书籍详情
                }))
                .subscribe(entity -> applyBookInfo(chapterid, currentchapter, entity), this::showBookInfoError);
        addSubscribe(disposable);
    }

    /**
     * A null entity or null data posts nothing, unlike the error path, which posts null.
     */
    private void applyBookInfo(int chapterid, int currentchapter, SyBookEntity bean) {
        if (bean != null) {
            if (bean.getData() != null) {
                bean.getData().setChpid(chapterid + "");
                bean.getData().setCurrentchapter(currentchapter);
                uc.getBookInfoLiveDataEvent.setValue(bean);
            }
        }
    }

    /**
     * Observers see a failed fetch as a null value on the book-detail channel.
     */
    void showBookInfoError(Throwable throwable) {
        uc.getBookInfoLiveDataEvent.setValue(null);
        throwable.printStackTrace();
    }

    /**
     * 立即加入书架
     */
    public void getCollection(final String bid, final int chapterid, final int currentchapter) {
        // A null bid returns at once and posts no event, so an observer waiting on
        // joinShelfLiveDataEvent gets nothing.
        if (bid == null) return;
        Disposable disposable = RxUtil.ioToMain(model.userSource.bookApiService.addBookToBookshelf(bid)
                .doOnSuccess(s -> {
                }))
                .subscribe(s -> handleCollectionResult(bid, chapterid, currentchapter, s), this::showCollectionError);
        addSubscribe(disposable);
    }

    /**
     * An empty reply returns without posting. Otherwise every path posts exactly one entity: the
     * parsed result or a success=false entity.
     */
    private void handleCollectionResult(String bid, int chapterid, int currentchapter, String json) {
        if (json.length() == 0) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            // A missing status or message throws. Only status 1 counts as added; any other status
            // gives success=false.
            jsonObject.getInt("status");
            jsonObject.getString("message");
            JoinShelfResultEntity entity = new JoinShelfResultEntity();
            entity.setSuccess(jsonObject.getInt("status") == 1);
            entity.setBid(bid);
            entity.setChpid(chapterid);
            entity.setCurrentchapter(currentchapter);
            uc.joinShelfLiveDataEvent.setValue(entity);
        } catch (JSONException e) {
            e.printStackTrace();
            JoinShelfResultEntity entity = new JoinShelfResultEntity();
            entity.setSuccess(false);
            uc.joinShelfLiveDataEvent.setValue(entity);
        }
    }

    /**
     * Stream failures post the same success=false shape as a parse failure.
     */
    void showCollectionError(Throwable throwable) {
        JoinShelfResultEntity entity = new JoinShelfResultEntity();
        entity.setSuccess(false);
        uc.joinShelfLiveDataEvent.setValue(entity);
        throwable.printStackTrace();
    }

    /**
     * 获取最近阅览数据
     */
    public void getRecentReadList() {
        // The database query runs through ioToMain; the list, or null on error, is posted to
        // recentReadListLiveDataEvent.
        Disposable disposable = RxUtil.ioToMain(DbSeeionHelper.getInstance().getBookRecentWithSingle())
                .subscribe(this::showRecentReadList, this::showRecentReadError);
        addSubscribe(disposable);
    }

    void showRecentReadList(List<RecentReadBean> recentReadBeans) {
        uc.recentReadListLiveDataEvent.setValue(recentReadBeans);
    }

    void showRecentReadError(Throwable throwable) {
        uc.recentReadListLiveDataEvent.setValue(null);
        throwable.printStackTrace();
    }

    /**
     * Called directly, not through RxUtil, and posts nothing; observers see the change only after
     * getRecentReadList runs again.
     */
    public void deleteRecentRead(String bid) {
        DbSeeionHelper.getInstance().deleteRecentRead(bid);
    }

}
