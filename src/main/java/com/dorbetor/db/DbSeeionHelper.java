/*
 * Stores and reads the app's local data for the bookshelf, shelf groups, reading history, chapter
 * catalogs, downloads, bookmarks, search history, popup and reward counters, offline bridge data
 * and Google Play bills, all through one lazily created singleton over AppDbManager. Most public
 * writers hand their work to the diskIO executor of AppDbExecutors, either as a lambda that calls
 * a static run* entry or as a task object built with this helper and a mode number; the private
 * do* methods hold the database steps. Readers and several writers instead run on the calling
 * thread. Shelf changes also keep MasterApplication.instance.appLabel, a comma-joined list of
 * shelf book ids, in step: inserts append "id,", deletes rebuild it without the removed ids, and
 * the full-shelf queries rebuild it from scratch. A group is a shelf row whose cacheKey holds a
 * JSON list of SyBookShelfEntity members, so group edits parse, change and re-serialise that
 * string.
 */
package com.dorbetor.db;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorbetor.app.Injection;
import com.dorbetor.app.MasterApplication;
import com.dorbetor.base.Constant;
import com.dorbetor.event.Event;
import com.dorbetor.event.LiveDataBus;
import com.dorbetor.mvvm.model.bean.BookBean;
import com.dorbetor.mvvm.model.bean.BookChpInfoBean;
import com.dorbetor.mvvm.model.bean.BookChpListNewBean;
import com.dorbetor.mvvm.model.bean.BookDownloadBean;
import com.dorbetor.mvvm.model.bean.BookMarkBean;
import com.dorbetor.mvvm.model.bean.GPayBill;
import com.dorbetor.mvvm.model.bean.JsArgsList;
import com.dorbetor.mvvm.model.bean.JsbridageBean;
import com.dorbetor.mvvm.model.bean.JsbridageRefreshList;
import com.dorbetor.mvvm.model.bean.JsbridageRouterBean;
import com.dorbetor.mvvm.model.bean.ReadRecordLength;
import com.dorbetor.mvvm.model.bean.RecentReadBean;
import com.dorbetor.mvvm.model.bean.RewardBean;
import com.dorbetor.mvvm.model.bean.RewardVideoCount;
import com.dorbetor.mvvm.model.bean.SearchRecord;
import com.dorbetor.mvvm.model.bean.ShelfItemBean;
import com.dorbetor.mvvm.model.bean.SyDialog;
import com.dorbetor.mvvm.model.bean.SyDialogCounts;
import com.dorbetor.mvvm.model.bean.UnlockChpBean;
import com.dorbetor.mvvm.model.bean.ZipFile;
import com.dorbetor.mvvm.model.dao.BookChpInfoDao;
import com.dorbetor.mvvm.model.dao.BookChpListNewDao;
import com.dorbetor.mvvm.model.dao.BookDao;
import com.dorbetor.mvvm.model.dao.BookDownloadDao;
import com.dorbetor.mvvm.model.dao.GPayBillDao;
import com.dorbetor.mvvm.model.dao.GorDialogDao;
import com.dorbetor.mvvm.model.dao.JsbridageDao;
import com.dorbetor.mvvm.model.dao.JsbridageRouterDao;
import com.dorbetor.mvvm.model.dao.ReadRecordDao;
import com.dorbetor.mvvm.model.dao.RewardDao;
import com.dorbetor.mvvm.model.dao.RewardVideoDao;
import com.dorbetor.mvvm.model.dao.SearchRecordDao;
import com.dorbetor.mvvm.model.dao.ShelfItemDao;
import com.dorbetor.mvvm.model.dao.SyDialogCountDao;
import com.dorbetor.mvvm.model.entity.ChapterModelEntity;
import com.dorbetor.mvvm.model.entity.ClientBookInfo;
import com.dorbetor.mvvm.model.entity.DownloadEntity;
import com.dorbetor.mvvm.model.entity.ListModuleEntity;
import com.dorbetor.mvvm.model.entity.LocalBookEntity;
import com.dorbetor.mvvm.model.entity.SyBookEntity;
import com.dorbetor.mvvm.model.entity.SyBookShelfEntity;
import com.dorbetor.mvvm.model.entity.SyPopupWindowEntity;
import com.dorbetor.mvvm.viewmodel.NetWorkViewModel;
import com.dorbetor.utils.ACache;
import com.dorbetor.utils.GsonUtil;
import com.dorbetor.utils.RxUtil;
import com.dorbetor.utils.Tools;
import com.zhangteng.imagepicker.utils.LogUtil;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.internal.observers.ConsumerSingleObserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class DbSeeionHelper {
    /**
     * volatile lets the first, unlocked null check in getInstance see either null or a fully built
     * helper, never a half-built one.
     */
    private static volatile DbSeeionHelper sInstance;
    private AppDbManager mSession;
    /**
     * Static and set inside getInstance's lock just before the helper is published;
     * doSaveRecentBook and addToDownloadDb use it to fetch book info and chapter lists from the
     * network.
     */
    private static NetWorkViewModel netWorkViewModel;
    /**
     * Holds the diskIO executor that every queued write goes through; afterQueuedWrites depends on
     * writes reaching it in the order they were queued.
     */
    private AppDbExecutors mAppExecutors;
    /**
     * The DAO fields are fetched once in the constructor; many methods reach the same tables again
     * through mSession, so both routes use the one AppDbManager.
     */
    private BookChpInfoDao mBookChpInfoDao;
    private ShelfItemDao mShelfItemDao;
    private BookDao mBookDao;
    private BookChpListNewDao mBookChpListNewDao;
    private SearchRecordDao mSearchRecordDao;
    private RewardDao mJiangpinPopDao ;
    private  GorDialogDao gorDialogDao;
    private  SyDialogCountDao syDialogCountDao;
    private BookDownloadDao mBookDownloadDao;
    private ReadRecordDao mReadTimeDao;
    private GPayBillDao mGPayBillDao;
    private RewardVideoDao rewardVideoDao;
    private JsbridageDao mJsbridageDao;
    private JsbridageRouterDao mJsbridageRouterDao;

    private static final String TAG = "DbSeeionHelper";
    /**
     * Needs MasterApplication.instance to exist already, since the database manager is opened with
     * it as its context.
     */
    private DbSeeionHelper() {
        mSession = AppDbManager.getInstance(MasterApplication.instance);
        mAppExecutors = new AppDbExecutors();
        mBookChpInfoDao = mSession.bookChpInfoDao();
        mShelfItemDao = mSession.bookShelfDao();
        mBookDao = mSession.bookDao();
        mBookChpListNewDao = mSession.bookChpListNewDao();
        mSearchRecordDao = mSession.searchRecordDao();
        mJiangpinPopDao = mSession.rewardDao();
        gorDialogDao = mSession.gorDialogDao();
        syDialogCountDao = mSession.gorDialogCountDao();
        mBookDownloadDao = mSession.bookDownloadDao();
        mReadTimeDao = mSession.readRecordDao();
        mGPayBillDao = mSession.gPayBillDao();
        rewardVideoDao = mSession.rewardVideoDao();
        mJsbridageDao = mSession.jsbridageDao();
        mJsbridageRouterDao = mSession.jsbridageRouterDao();
    }

    /**
     * Double-checked locking: the second null check under the lock stops two threads that both
     * passed the first check from building two helpers. The static netWorkViewModel is written
     * before the volatile sInstance write, so any thread that reads a non-null sInstance also sees
     * it.
     */
    public static DbSeeionHelper getInstance() {
        if (sInstance == null) {
            synchronized (DbSeeionHelper.class) {
                if (sInstance == null) {
                    netWorkViewModel = new NetWorkViewModel(MasterApplication.instance, Injection.provideRepository());
                    sInstance = new DbSeeionHelper();
                }
            }
        }
        return sInstance;
    }

    /*
     * 以下静态方法是异步任务类调用的入口
     */

    public static void runSavePopWindowNumbers(DbSeeionHelper helper, String key) {
        // Each run* entry takes the helper as an argument so it can be called from a lambda or a
        // task object and reach the private do* method.
        helper.doSavePopWindowNumbers(key);
    }

    public static void runInsertBookGroupToDB(DbSeeionHelper helper, ShelfItemBean shelfItemBean) {
        helper.doInsertBookGroupToDB(shelfItemBean);
    }

    public static void runUpdateShelfBookInfo(DbSeeionHelper helper, ShelfItemBean shelfItemBean, boolean isRealContent, boolean isSubBook, SyBookEntity bookEntity) {
        // doSavePos declares throws Exception; rethrow passes that exception on unchanged without
        // this method having to declare it.
        try {
            helper.doSavePos(shelfItemBean, isRealContent, isSubBook, bookEntity);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static void runLogSavePosError(Throwable throwable) {
        try {
            // Serves as the error callback of the book-info fetch started in doSavePosCheck.
            doLogSavePosError(throwable);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static void runInsertBookEntityToDB(DbSeeionHelper helper, SyBookEntity syBookEntity) {
        helper.doInsertBookEntityToDB(syBookEntity);
    }

    public static void runSaveRecentBookWithCount(DbSeeionHelper helper, RecentReadBean recentReadBean, Integer count) {
        try {
            // Carries the count from the lookup in saveRecentBook into doSaveRecentBook, which
            // decides whether the history row is written.
            helper.doSaveRecentBook(recentReadBean, count);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static void runUpdateBook(DbSeeionHelper helper, ShelfItemBean shelfItemBean) {
        helper.doUpdateBook(shelfItemBean);
    }

    public static void runUpdateGroupRead(DbSeeionHelper helper, ShelfItemBean shelfItemBean) {
        helper.doUpdateGroupRead(shelfItemBean);
    }

    public static void runInsertOrUpdataRefreshList(DbSeeionHelper helper, JsbridageRefreshList jsbridageRefreshList) {
        helper.doInsertOrUpdateRefreshList(jsbridageRefreshList);
    }

    public static void runInsertOrUpdateFileList(DbSeeionHelper helper, ZipFile zipFile) {
        helper.doInsertOrUpdateFileList(zipFile);
    }

    public static void runDeleteDownload(DbSeeionHelper helper, String bookid) {
        helper.doDeleteDownload(bookid);
    }

    public static void runAddBookCatalog(DbSeeionHelper helper, String bookId, String chapterList) {
        helper.doAddBookCatalog(bookId, chapterList);
    }

    public static void runInsertOfflineRouterBean(DbSeeionHelper helper, List list) {
        helper.doInsertOfflineRouterBean(list);
    }

    public static void runSetShared(DbSeeionHelper helper, String cid, String timeStamp) {
        helper.doSetShared(cid, timeStamp);
    }

    public static void runAddToDownloadDb(String cid) {
        try {
            // Success callback of the chapter-list fetch in addToDownloadDb; the String it
            // receives is the chapter-list text emitted by that fetch.
            doAddToDownloadDb(cid);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static void runSaveRecentBookInfo(DbSeeionHelper helper, RecentReadBean recentReadBean, SyBookEntity bookEntity) {
        try {
            // Fills in a history row once the network book info requested by doSaveRecentBook
            // arrives.
            helper.doUpdateRecentBookInfo(recentReadBean, bookEntity);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static void runDeleteBookShelf(DbSeeionHelper helper, ShelfItemBean shelfItemBean) {
        helper.doDeleteBookShelf(shelfItemBean);
    }

    public static void runLogRecentBookInfoError(Throwable throwable) {
        try {
            // Error callback of the book-info fetch in doSaveRecentBook; it only logs, so the
            // history row keeps whatever cover and author it was saved with.
            doLogRecentBookInfoError(throwable);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static void runSetDownloadStatus(DbSeeionHelper helper, String bid, int status) {
        helper.doSetDownloadStatus(bid, status);
    }

    public static void runDeleteBookShelfById(DbSeeionHelper helper, String cid) {
        helper.doDeleteBookShelfById(cid);
    }

    public static void runGroupBookInsertBookShelf(DbSeeionHelper helper, List list) {
        helper.doGroupBookInsertBookShelf(list);
    }

    public static void runUpdateChapter(DbSeeionHelper helper, ChapterModelEntity chapterModelEntitiy) {
        helper.doUpdateChapter(chapterModelEntitiy);
    }

    public static void runInsertChapter(DbSeeionHelper helper, ChapterModelEntity chapterModelEntitiy) {
        helper.doInsertChapter(chapterModelEntitiy);
    }

    public static void runSaveCheckBooksInfo(String key) {
        doSaveCheckBooksInfo(key);
    }

    public static void runDeleteAllFileList(DbSeeionHelper helper) {
        helper.doDeleteAllFileList();
    }

    public static void runDeleteAllRefreshList(DbSeeionHelper helper) {
        helper.doDeleteAllRefreshList();
    }

    public static void runInsertRecentBeansToDB(DbSeeionHelper helper, List list) {
        helper.doInsertRecentBeansToDB(list);
    }

    public static void runInsertBookShelfsToDB(DbSeeionHelper helper, List list) {
        helper.doInsertBookShelfsToDB(list);
    }

    public static void runSetPoupConfig(DbSeeionHelper helper, String type, int cycle, String lasttime, String title) {
        helper.doSetPoupConfig(type, cycle, lasttime, title);
    }

    public static void runInsertChapterEntity(DbSeeionHelper helper, ChapterModelEntity chapterModelEntitiy) {
        helper.doInsertChapterEntityToDB(chapterModelEntitiy);
    }

    public static void runSaveBookChaptersWithAsync(DbSeeionHelper helper, List list) {
        helper.doSaveBookChaptersWithAsync(list);
    }

    public static void runDeleteRouter(DbSeeionHelper helper) {
        helper.doDeleteRouter();
    }

    public static void runUpdateGroupTopTime(DbSeeionHelper helper, ShelfItemBean shelfItemBean) {
        helper.doUpdateGroupTopTime(shelfItemBean);
    }

    public static void runSaveGoogleOrderData(DbSeeionHelper helper, GPayBill googlePayOrderBean) {
        helper.doSaveGoogleOrderData(googlePayOrderBean);
    }

    public static void runInsertOfflineBean(DbSeeionHelper helper, List list) {
        helper.doInsertOfflineBean(list);
    }

    public static void runClearSearchHistory(DbSeeionHelper helper) {
        helper.doClearSearchHistory();
    }

    public static void runSavePosCheck(DbSeeionHelper helper, ShelfItemBean shelfItemBean) {
        helper.doSavePosCheck(shelfItemBean);
    }

    public static void runInsertSearchHistory(DbSeeionHelper helper, SearchRecord searchRecord) {
        helper.doInsertSearchHistory(searchRecord);
    }

    public static void runInsertShelfItemBean(DbSeeionHelper helper, ShelfItemBean shelfItemBean) {
        helper.doInsertShelfItemBeanToDB(shelfItemBean);
    }

    public static void runSetLastPopupTime(DbSeeionHelper helper, String type, String lasttime) {
        helper.doSetLastPopuptime(type, lasttime);
    }

    public static void runDeleteBookGroup(DbSeeionHelper helper, ShelfItemBean shelfItemBean) {
        helper.doDeleteBookGroup(shelfItemBean);
    }

    public static void runDeleteMoreBookShelf(DbSeeionHelper helper, List list) {
        helper.doDeleteMoreBookShelf(list);
    }

    public static void runDeleteRecentRead(DbSeeionHelper helper, String bookId) {
        helper.doDeleteRecentRead(bookId);
    }

    public static void runDeleteOfflineBean(DbSeeionHelper helper) {
        helper.doDeleteOfflineBean();
    }

    public static void runAddBookMark(DbSeeionHelper helper, BookMarkBean bookMarkBean) {
        helper.doAddBookMark(bookMarkBean);
    }

    public static void runDeleteGoogleOrderEntity(DbSeeionHelper helper, String purchaseToken) {
        helper.doDeleteGoogleOrderEntity(purchaseToken);
    }

    public static void runInsertOrUpdateRouterList(DbSeeionHelper helper, List list) {
        helper.doInsertOrUpdateRouterList(list);
    }

    public static void runDeleteCatelog(DbSeeionHelper helper, String bookId) {
        helper.doDeleteCatelog(bookId);
    }

    public static void runLogRecentCountError(Throwable throwable) {
        try {
            // Error callback of the count lookup in saveRecentBook; it only logs, so in that case
            // no new history row is inserted.
            doLogRecentCountError(throwable);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * 插入或更新章节
     */
    public void insertChapter(ChapterModelEntity chapterModelEntitiy) {
        // Queues a ChapterEntityTask with mode 0 on the diskIO executor. The catch covers only
        // exceptions thrown by execute itself, not failures inside the queued write.
        try {
            mAppExecutors.diskIO().execute(
                    new ChapterEntityTask(this, chapterModelEntitiy, 0));
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }

    }

    private void doInsertChapter(ChapterModelEntity chapterModelEntitiy) {
        // Copies nine fields of the chapter entity into a BookChpInfoBean and hands it to
        // insertChapter. There is no null check here, so a null entity throws on this first field
        // read.
        long id = chapterModelEntitiy.ID;
        String ChapterName = chapterModelEntitiy.ChapterName;
        int bookId = chapterModelEntitiy.BookID;
        int IsVipChapter = chapterModelEntitiy.IsVipChapter;
        int Category_ID = chapterModelEntitiy.Category_ID;
        String PreviousChapterId = chapterModelEntitiy.PreviousChapterId;
        String NextChapterId = chapterModelEntitiy.NextChapterId;
        String ChapterCategoryName = chapterModelEntitiy.ChapterCategoryName;
        int IsOrder = chapterModelEntitiy.IsOrder;
        BookChpInfoBean b = new BookChpInfoBean(bookId, IsVipChapter, Category_ID, id, ChapterName, PreviousChapterId, NextChapterId, ChapterCategoryName, IsOrder);
        mBookChpInfoDao.insertChapter(b);
    }

    /**
     * 更新章节
     */
    public void updateChapter(ChapterModelEntity chapterModelEntitiy) {
        try {
            mAppExecutors.diskIO().execute(
                    new ChapterEntityTask(this, chapterModelEntitiy, 2));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void doUpdateChapter(ChapterModelEntity chapterModelEntitiy) {
        // A null entity is ignored. The write itself goes through insertChapter, so an update is
        // stored exactly as an insert would be.
        if (chapterModelEntitiy == null) {
            return;
        }
        long id = chapterModelEntitiy.ID;
        String ChapterName = chapterModelEntitiy.ChapterName;
        int bookId = chapterModelEntitiy.BookID;
        int IsVipChapter = chapterModelEntitiy.IsVipChapter;
        int Category_ID = chapterModelEntitiy.Category_ID;
        String PreviousChapterId = chapterModelEntitiy.PreviousChapterId;
        String NextChapterId = chapterModelEntitiy.NextChapterId;
        String ChapterCategoryName = chapterModelEntitiy.ChapterCategoryName;
        int IsOrder = chapterModelEntitiy.IsOrder;
        BookChpInfoBean b = new BookChpInfoBean(bookId, IsVipChapter, Category_ID, id, ChapterName, PreviousChapterId, NextChapterId, ChapterCategoryName, IsOrder);
        mSession.bookChpInfoDao().insertChapter(b);
    }

    /**
     * 插入或更新章节
     */
    public void insertChapterEntityToDB(ChapterModelEntity chapterModelEntitiy) {
        try {
            mAppExecutors.diskIO().execute(
                    new ChapterEntityTask(this, chapterModelEntitiy, 1));
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }
    }

    private void doInsertChapterEntityToDB(ChapterModelEntity chapterModelEntitiy) {
        // Same field copy as doInsertChapter, but guarded against null and written through
        // mSession instead of the cached DAO field.
        if (chapterModelEntitiy != null) {
            long id = chapterModelEntitiy.ID;
            String ChapterName = chapterModelEntitiy.ChapterName;
            int bookId = chapterModelEntitiy.BookID;
            int IsVipChapter = chapterModelEntitiy.IsVipChapter;
            int Category_ID = chapterModelEntitiy.Category_ID;
            String PreviousChapterId = chapterModelEntitiy.PreviousChapterId;
            String NextChapterId = chapterModelEntitiy.NextChapterId;
            String ChapterCategoryName = chapterModelEntitiy.ChapterCategoryName;
            int IsOrder = chapterModelEntitiy.IsOrder;
            BookChpInfoBean b = new BookChpInfoBean(bookId, IsVipChapter, Category_ID, id, ChapterName, PreviousChapterId, NextChapterId, ChapterCategoryName, IsOrder);

          mSession.bookChpInfoDao().insertChapter(b);
        }
    }

    /**
     * 删除文件列表
     */
    public void deleteAllFileList() {
        try {
            // Mode 1 of DbHelperActionTask; the other action modes are used by deleteOfflineBean,
            // deleteAllRefreshList, clearSearchHistory and deleteRouter.
            mAppExecutors.diskIO().execute(
                    new DbHelperActionTask(this, 1));
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }
    }

    private void doDeleteAllFileList() {
        mSession.zipFileListDao().deleteAll();
    }


    /**
     * 插入或者更新文件列表
     */
    public void insertOrUpdateFileList(ZipFile zipFile) {
        try {
            mAppExecutors.diskIO().execute(
                    () -> runInsertOrUpdateFileList(this, zipFile));
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }
    }

    private void doInsertOrUpdateFileList(ZipFile zipFile) {
        if (zipFile != null) {
            // A null ZipFile is skipped; otherwise the row goes through the DAO's insert.
            mSession.zipFileListDao().insert(zipFile);
        }
    }


    /**
     * 获取文件列表
     */
    public List<ZipFile> getFileList() {
        // Reads on the calling thread with no catch, so a database error reaches the caller.
        return mSession.zipFileListDao().getAll();
    }

    /**
     * 插入或更新router列表
     */
    public void insertOrUpdateRouterList(List<JsArgsList> routerList) {
        try {
            mAppExecutors.diskIO().execute(
                    new DbHelperListTask(this, routerList, 1));
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }
    }

    private void doInsertOrUpdateRouterList(List<JsArgsList> routerList) {
        // Adds rows to the existing router list without clearing it first, unlike
        // doInsertOfflineRouterBean.
        if (routerList != null) {
            mSession.jsArgsDao().insert(routerList);
        }
    }

    /**
     * 删除router
     */
    public void deleteRouter() {
        try {
            mAppExecutors.diskIO().execute(
                    new DbHelperActionTask(this, 4));
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }
    }

    private void doDeleteRouter() {
        mSession.jsArgsDao().deleteAll();
    }


    /**
     * 获取router列表
     */
    public List<JsArgsList> getRouteList() {
        // Reads on the calling thread with no catch, so a database error reaches the caller.
        return mSession.jsArgsDao().getAll();
    }

    /**
     * 插入或更新离线RefreshList列表
     */
    public void insertOrUpdataRefreshList(JsbridageRefreshList jsbridageRefreshList) {
        try {
            mAppExecutors.diskIO().execute(
                    () -> runInsertOrUpdataRefreshList(this, jsbridageRefreshList));
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }
    }

    private void doInsertOrUpdateRefreshList(JsbridageRefreshList jsbridageRefreshList) {
        if (jsbridageRefreshList != null) {
            // A null list entry is skipped; the insert goes through jsbridageRefreshListDao.
            mSession.jsbridageRefreshListDao().insert(jsbridageRefreshList);
        }
    }

    /**
     * 插入或更新离线bean
     */
    public void insertOfflineBean(List<JsbridageBean> list) {
        try {
            mAppExecutors.diskIO().execute(
                    new DbHelperListTask(this, list, 6));
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }
    }

    private void doInsertOfflineBean(List<JsbridageBean> list) {
        if (list != null) {
            // Inserts the offline bridge beans into jsbridageDao; a null list leaves the table
            // unchanged.
            mSession.jsbridageDao().insert(list);
        }
    }

      /**
     * 插入或更新离线Router
     */
    public void insertOfflineRouterBean(List<JsbridageRouterBean> list) {
        try {
            mAppExecutors.diskIO().execute(
                    new DbHelperListTask(this, list, 2));
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }
    }

    private void doInsertOfflineRouterBean(List<JsbridageRouterBean> list) {
        if (list != null) {
            // Deleting all rows first makes the stored router list equal to the new list. A null
            // list skips both steps, so the old rows stay.
            mSession.jsbridageRouterDao().deleteAll();
            mSession.jsbridageRouterDao().insert(list);
        }
    }

    /**
     * 删除离线bean
     */
    public void deleteOfflineBean() {
        try {
            mAppExecutors.diskIO().execute(
                    new DbHelperActionTask(this, 2));
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }
    }

    private void doDeleteOfflineBean() {
        // Clears the whole offline bean table; getOffileBeanWithSingle then emits an empty list.
        mSession.jsbridageDao().deleteAll();
    }

    /**
     * 删除离线RefreshList列表
     */
    public void deleteAllRefreshList() {
        try {
            mAppExecutors.diskIO().execute(
                    new DbHelperActionTask(this, 0));
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }
    }

    private void doDeleteAllRefreshList() {
        mSession.jsbridageRefreshListDao().deleteAll();
    }

    /**
     * 获取离线refreshList列表
     */
    public List<JsbridageRefreshList> getofflineRefreshList() {
        // Reads on the calling thread with no catch, so a database error reaches the caller.
        return mSession.jsbridageRefreshListDao().getAll();
    }

    /**
     * 获取离线bean列表
     */
    public Single<List<JsbridageBean>> getOffileBeanWithSingle() {
        try {
            // Single.create defers the query until subscription, on whatever scheduler the
            // subscriber picks. RxJava passes an exception thrown inside subscribe to the
            // subscriber's error callback; the surrounding catch only covers building the Single.
            Single<List<JsbridageBean>> observable = Single.create(new SingleOnSubscribe<List<JsbridageBean>>() {
                @Override
                public void subscribe(SingleEmitter<List<JsbridageBean>> emitter) throws Exception {
                    List<JsbridageBean> list = mSession.jsbridageDao().getAll();
                    emitter.onSuccess(list);
                }
            });
            return observable;
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
            return null;
        }
    }

     /**
     * 获取离线router列表
     */
    public Single<List<JsbridageRouterBean>> getOffileRouterWithSingle() {
        try {
            // Same deferred read as getOffileBeanWithSingle, here over jsbridageRouterDao; nothing
            // touches the database until a subscriber attaches.
            Single<List<JsbridageRouterBean>> observable = Single.create(new SingleOnSubscribe<List<JsbridageRouterBean>>() {

                @Override
                public void subscribe(SingleEmitter<List<JsbridageRouterBean>> emitter) throws Exception {
                    List<JsbridageRouterBean> list = mSession.jsbridageRouterDao().getAll();
                    emitter.onSuccess(list);
                }
            });
            return observable;
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 多本书插入书架
     */
    public void groupBookinsertBookShelf(List<SyBookShelfEntity> syBookShelfEntities) {
        try {
            // Mode 7 of DbHelperListTask; the raw-List do* method below casts each element back to
            // SyBookShelfEntity.
            mAppExecutors.diskIO().execute(
                    new DbHelperListTask(this, syBookShelfEntities, 7));
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }
    }

    /**
     * Rows are built from each entry's inner bookShelf bean. size (top time) and pinned are copied
     * separately after construction. The first entry already on the shelf ends the whole loop, so
     * later entries in the list are not added. A bad cast or parse also stops the loop, inside the
     * catch.
     */
    private void doGroupBookInsertBookShelf(List syBookShelfEntities) {
        try {
            for (int i = 0; i < syBookShelfEntities.size(); i++) {
                // A member whose type already has a shelf row ends the method here, before any
                // later members are looked at.
                ArrayList<ShelfItemBean> byType = mShelfItemDao.findByType(((SyBookShelfEntity) syBookShelfEntities.get(i)).getBookShelf().type);
                if (byType.size() > 0) {
                    return;
                }
                ShelfItemBean bookShelf = ((SyBookShelfEntity) syBookShelfEntities.get(i)).getBookShelf();
                // Fills the same constructor positions as insertBookShelfToDB(SyBookEntity), but
                // from the member's named fields. The read time is copied from the member, while
                // doInsertBookShelfsToDB sets it to the current time.
                ShelfItemBean last_ID =
                        new ShelfItemBean(Long.valueOf(((SyBookShelfEntity) syBookShelfEntities.get(i)).getBookShelf().type), ((SyBookShelfEntity) syBookShelfEntities.get(i)).getBookShelf().title,
                                "",
                                ((SyBookShelfEntity) syBookShelfEntities.get(i)).getBookShelf().type,
                                ((SyBookShelfEntity) syBookShelfEntities.get(i)).getBookShelf().unreadCount,
                                0,
                                new Date(),
                                "",
                                0f,
                                ((SyBookShelfEntity) syBookShelfEntities.get(i)).getBookShelf().lastChapter,
                                0,
                                "utf-8",
                                0,
                                bookShelf.lastReadTime,
                                ((SyBookShelfEntity) syBookShelfEntities.get(i)).getBookShelf().order,
                                null,
                                0, null, 0,
                                ((SyBookShelfEntity) syBookShelfEntities.get(i)).getBookShelf().remark,
                                0, null,
                                ((SyBookShelfEntity) syBookShelfEntities.get(i)).getBookShelf().version,
                                ((SyBookShelfEntity) syBookShelfEntities.get(i)).getBookShelf().state,
                                ((SyBookShelfEntity) syBookShelfEntities.get(i)).getBookShelf().path,
                                ((SyBookShelfEntity) syBookShelfEntities.get(i)).getBookShelf().fileName,
                                ((SyBookShelfEntity) syBookShelfEntities.get(i)).getBookShelf().sourceUrl,
                                ((SyBookShelfEntity) syBookShelfEntities.get(i)).getBookShelf().note,
                                null, null, "", "");

                // size and pinned have no constructor parameter, so they are set on the new row
                // after it is built.
                last_ID.size = bookShelf.size;
                last_ID.pinned = bookShelf.pinned;
                // Appends the new row's id plus a comma, keeping appLabel in step with the shelf
                // rows.
                MasterApplication.instance.appLabel = MasterApplication.instance.appLabel + last_ID.type + ",";
                String appLabel = MasterApplication.instance.appLabel;
                mSession.bookShelfDao().insert(last_ID);
            }
        } catch (Exception e) {
            Exception err = e;
            e.toString();
            err.printStackTrace();
        }
    }

    /**
     * 书籍信息插入数据库
     */
    public void insertBookEntityToDB(SyBookEntity syBookEntity) {
        // The lambda calls the static run entry, which forwards to doInsertBookEntityToDB on the
        // executor thread.
        try {
            mAppExecutors.diskIO().execute(
                    () -> runInsertBookEntityToDB(this, syBookEntity));
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }
    }

    private void doInsertBookEntityToDB(SyBookEntity syBookEntity) {
        if (syBookEntity != null) {
            SyBookEntity.DataBean data = syBookEntity.getData();
            // ID is read as a field and the rest through getters; getInfo() is turned into text
            // with toString.
            long id = syBookEntity.getData().ID;
            String name = data.getName();
            String author = data.getAuthor();
            String info = data.getInfo().toString();
            // Empty category, site id and chapter count become 0. Other text is parsed with
            // Integer.parseInt before widening to long, so a non-numeric value or one above
            // 2147483647 throws, and with no catch here the book row is not written.
            long categoryId = TextUtils.isEmpty(data.getCategoryID()) ? 0L : Integer.parseInt(data.getCategoryID());
            String isFinished = data.getIsFinished();
            String imageUrl = data.getImageUrl();
            String categoryName = data.getCategoryName();
            long siteBookId = TextUtils.isEmpty(data.getSiteBookID()) ? 0L : Integer.parseInt(data.getSiteBookID());
            long chapterCount = !TextUtils.isEmpty(data.getChapterCount()) ? Integer.parseInt(data.getChapterCount()) : 0L;
            Date date = new Date();
            BookBean bookBean = new BookBean();
            bookBean.id = id;
            bookBean.name = name;
            bookBean.author = author;
            bookBean.info = info;
            bookBean.categoryId = categoryId;
            bookBean.isFinished = isFinished;
            bookBean.imageUrl = imageUrl;
            bookBean.categoryName = categoryName;
            bookBean.siteBookId = siteBookId;
            bookBean.chapterCount = chapterCount;
            bookBean.updateTime = date;
            // updateTime is stamped with the time of this write, not with any time sent by the
            // server.
            mSession.bookDao().insert(bookBean);
        }
    }

    /**
     * 分组插入书架
     */
    public void insertBookGroupToDB(ShelfItemBean shelfItemBean) {
        try {
            mAppExecutors.diskIO().execute(
                    new ShelfItemTask(this, shelfItemBean, 0));
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }
    }

    private void doInsertBookGroupToDB(ShelfItemBean shelfItemBean) {
        // For a group row, cacheKey holds its members as JSON. Each member id is appended to
        // appLabel, but the group row's own type is not; members 12 and 34 add "12,34,".
        String groupJson = shelfItemBean.cacheKey;
        if (groupJson != null) {
            List<SyBookShelfEntity> groupItems = GsonUtil.parseBookShelfList(groupJson);
            if (groupItems != null) {
                for (int i = 0; i < groupItems.size(); i++) {
                    ShelfItemBean bookShelf = groupItems.get(i).getBookShelf();
                    String item = bookShelf.type + ",";
                    MasterApplication instance = MasterApplication.instance;
                    instance.appLabel = instance.appLabel + item;
                }
            }
        }
        // The row is inserted whether or not cacheKey was set, so a plain book row also ends up
        // here.
        mSession.bookShelfDao().insert(shelfItemBean);
    }

    /**
     * 单个书籍插入书架
     */
    public void insertBookShelfToDB(SyBookEntity syBookEntity) {
        try {
            // Runs on the calling thread, and addToDownloadDb calls it from its executor task. A
            // book whose site id already has a shelf row is skipped.
            ArrayList<ShelfItemBean> byType = mShelfItemDao.findByType(Integer.parseInt(syBookEntity.getData().SiteBookID));
            if (byType.size() > 0) {
                return;
            }
            // Comparing these positions with doGroupBookInsertBookShelf, which passes named
            // fields, gives the layout: unreadCount takes the chapter id, lastChapter the cover
            // URL, order the chapter count, remark the intro, state the current chapter, path the
            // author, fileName the default cover, sourceUrl the source and note the VIP flag.
            ShelfItemBean last_ID =
                    new ShelfItemBean(Long.valueOf(syBookEntity.getData().SiteBookID),
                            syBookEntity.getData().getName(),
                            "",
                            Integer.parseInt(syBookEntity.getData().SiteBookID),
                            Integer.parseInt(syBookEntity.getData().getChpid()),
                            0,
                            new Date(),
                            "",
                            0f,
                            syBookEntity.getData().getImageUrl(),
                            0,
                            "utf-8",
                            0,
                            new Date(),
                            TextUtils.isEmpty(syBookEntity.getData().getChapterCount()) ? 0 : Integer.parseInt(syBookEntity.getData().getChapterCount()),
                            null, 0, null,
                            0,
                            syBookEntity.getData().getInfo(),
                            0, null, 0, syBookEntity.getData().getCurrentchapter(),
                            syBookEntity.getData().getAuthor(),
                            syBookEntity.getData().getDftCover(),
                            syBookEntity.getData().getSource(),
                            syBookEntity.getData().getIsVipBook(),
                            null, null, "", "");
            // Appends this book's id to appLabel before the insert. If the insert throws, the
            // catch leaves the id listed anyway.
            MasterApplication.instance.appLabel = MasterApplication.instance.appLabel + last_ID.type + ",";
            String appLabel = MasterApplication.instance.appLabel;
            mSession.bookShelfDao().insert(last_ID);
            syBookEntity.getData().getChapterCount();
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }
    }

    /**
     * 多本书插入书架
     */
    public void insertBookShelfsToDB(List<SyBookShelfEntity> bookShelfs) {
        try {
            // Mode 0 of DbHelperListTask.
            mAppExecutors.diskIO().execute(
                    new DbHelperListTask(this, bookShelfs, 0));
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }
    }

    private void doInsertBookShelfsToDB(List<SyBookShelfEntity> bookShelfs) {
        try {
            for (int i = 0; i < bookShelfs.size(); i++) {
                // As in the group variant, the first entry already on the shelf ends the loop, so
                // later entries are not added.
                ArrayList<ShelfItemBean> byType = mShelfItemDao.findByType(bookShelfs.get(i).getBookShelf().type);
                if (byType.size() > 0) {
                    return;
                }
                // Same field layout as doGroupBookInsertBookShelf, except that lastReadTime is set
                // to now and size and pinned are not copied.
                ShelfItemBean last_ID =
                        new ShelfItemBean(Long.valueOf(bookShelfs.get(i).getBookShelf().type), bookShelfs.get(i).getBookShelf().title,
                                "",
                                bookShelfs.get(i).getBookShelf().type,
                                bookShelfs.get(i).getBookShelf().unreadCount,
                                0,
                                new Date(),
                                "",
                                0f,
                                bookShelfs.get(i).getBookShelf().lastChapter,
                                0,
                                "utf-8",
                                0,
                                new Date(),
                                bookShelfs.get(i).getBookShelf().order,
                                null,
                                0, null, 0,
                                bookShelfs.get(i).getBookShelf().remark,
                                0, null,
                                bookShelfs.get(i).getBookShelf().version,
                                bookShelfs.get(i).getBookShelf().state,
                                bookShelfs.get(i).getBookShelf().path,
                                bookShelfs.get(i).getBookShelf().fileName,
                                bookShelfs.get(i).getBookShelf().sourceUrl,
                                bookShelfs.get(i).getBookShelf().note,
                                null, null, "", "");
                MasterApplication.instance.appLabel = MasterApplication.instance.appLabel + last_ID.type + ",";
                String appLabel = MasterApplication.instance.appLabel;
                mSession.bookShelfDao().insert(last_ID);
            }
        } catch (Exception e) {
            Exception err = e;
            e.toString();
            err.printStackTrace();
        }
    }

    /**
     * 阅读记录插入书架
     */
    public void insertRecentBeansToDB(List<RecentReadBean> recentReadBeans) {
        try {
            // Mode 5 of DbHelperListTask.
            mAppExecutors.diskIO().execute(
                    new DbHelperListTask(this, recentReadBeans, 5));
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }
    }

    private void doInsertRecentBeansToDB(List<RecentReadBean> recentReadBeans) {
        try {
            for (int i = 0; i < recentReadBeans.size(); i++) {
                // Stops at the first history entry already on the shelf. Entries before it are
                // inserted, and entries after it are not.
                if (mShelfItemDao.findByType(recentReadBeans.get(i).bookId).size() > 0) {
                    return;
                }
                // Maps a history entry onto the shelf layout: bookId fills both the row id and
                // type, chapterId the chapter slot, bookImg the cover slot, chapterCount the order
                // slot, and currentChapter, author, cover, source and VIP flag fill the same slots
                // insertBookShelfToDB uses.
                ShelfItemBean last_ID =
                        new ShelfItemBean(Long.valueOf(recentReadBeans.get(i).bookId),
                                recentReadBeans.get(i).bookName,
                                "",
                                recentReadBeans.get(i).bookId,
                                recentReadBeans.get(i).chapterId,
                                0,
                                new Date(),
                                "",
                                0f,
                                recentReadBeans.get(i).bookImg,
                                0,
                                "utf-8",
                                0,
                                new Date(),
                                recentReadBeans.get(i).chapterCount,
                                null, 0, null,
                                0,
                                null,
                                0, null, 0,
                                recentReadBeans.get(i).currentChapter,
                                recentReadBeans.get(i).authorName,
                                recentReadBeans.get(i).defCover,
                                recentReadBeans.get(i).source,
                                recentReadBeans.get(i).isVip,
                                null, null, "", "");
                MasterApplication.instance.appLabel = MasterApplication.instance.appLabel + last_ID.type + ",";
                String appLabel = MasterApplication.instance.appLabel;
                mSession.bookShelfDao().insert(last_ID);
            }
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }
    }

    /**
     * 单个书籍插入书架
     */
    public void insertShelfItemBeanToDB(ShelfItemBean shelfItemBean) {
        try {
            // Mode 4 of ShelfItemTask.
            mAppExecutors.diskIO().execute(
                    new ShelfItemTask(this, shelfItemBean, 4));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void doInsertShelfItemBeanToDB(ShelfItemBean shelfItemBean) {
        // There is no findByType check here, unlike the entity-based inserts, so this id is
        // appended whether or not it is already listed.
        String item = shelfItemBean.type + ",";
        MasterApplication instance = MasterApplication.instance;
        instance.appLabel = instance.appLabel + item;
        String appLabel = MasterApplication.instance.appLabel;
        mSession.bookShelfDao().insert(shelfItemBean);
    }

    /**
     * 保存正文阅读记录
     */
    public void savePos(ShelfItemBean ShelfItemBean) {
        ShelfItemBean.toString();
        try {
            // Mode 2 of ShelfItemTask; the toString call above throws on a null bean before
            // anything is queued.
            mAppExecutors.diskIO().execute(
                    new ShelfItemTask(this, ShelfItemBean, 2));
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }
    }

    private void doSavePos(ShelfItemBean shelfItemBean, boolean isRealContent, boolean isSubBook, SyBookEntity bookEntity) throws Exception {

        // Shelf rows store the cover URL in lastChapter, the author in path and the intro in
        // remark, matching the slots the insert methods fill.
        shelfItemBean.lastChapter = bookEntity.getData().getImageUrl();
        shelfItemBean.title = bookEntity.getData().getName();

        shelfItemBean.path = bookEntity.getData().getAuthor();
        LogUtil.d(TAG,"savePos getReaderApi getBookInfo setAuthor : " + bookEntity.getData().getAuthor());
        shelfItemBean.remark = bookEntity.getData().getInfo();

        // The flags come from doSavePosCheck: a stand-alone row is updated directly, a book inside
        // a group updates its entry in the group JSON, and a newly inserted row takes neither
        // path. The queued update then writes the filled-in fields.
        if (isRealContent) {
            updateBook(shelfItemBean);
        } else if (isSubBook) {
            updateGroupRead(shelfItemBean);
        }


    }

    private static void doLogSavePosError(Throwable throwable) throws Exception {
        // Logs with the same message prefix as the debug line in doSavePos, so both outcomes of
        // the fetch can be found together.
        LogUtil.e(TAG,"savePos getReaderApi getBookInfo err : " + throwable.toString());
        throwable.printStackTrace();
    }

    private void doSavePosCheck(ShelfItemBean shelfItem){
        // Counts stand-alone shelf rows with this book's type; zero means the book is either
        // inside a group or not on the shelf at all.
        int size = mSession.bookShelfDao().findByType(shelfItem.type).size();
        // isRealContent：书已单独在书架上；isSubBook：书在某个分组内
        boolean isRealContent = true;
        boolean isSubBook = false;
        if (size == 0) {
            // A group is found by name lookup on the book id as text, and only counts if it has
            // member JSON in cacheKey.
            ArrayList<ShelfItemBean> byName = mSession.bookShelfDao().findByName("" + shelfItem.type);
            if (byName.size() > 0 && byName.get(0).cacheKey != null) {
                updateGroupRead(shelfItem);
            } else {
                String item = shelfItem.type + ",";
                MasterApplication instance = MasterApplication.instance;
                instance.appLabel = instance.appLabel + item;
                // No group holds the book, so it is inserted as a new stand-alone row and its id
                // is added to appLabel.
                mSession.bookShelfDao().insert(shelfItem);
                isRealContent = false;
            }
            LogUtil.d(TAG,"更新数据库 Pageloader.cid" + shelfItem.unreadCount);
            // Trace of the flags after this step: the group case leaves isSubBook true and
            // isRealContent false, and the newly inserted case leaves both false. When the book
            // already had a row, updateBook was queued and isRealContent stays true.
            isSubBook = isRealContent;
            isRealContent = false;
        } else {
            updateBook(shelfItem);
        }
        // An empty cover slot sets off a book-info fetch; when it succeeds, doSavePos fills the
        // row and queues the update chosen by the captured flags.
        if (TextUtils.isEmpty(shelfItem.lastChapter)) {
            Single<SyBookEntity> bookInfo = MasterApplication.instance.repository.getBookInfo("" + shelfItem.type);
            Single<SyBookEntity> single = RxUtil.ioToMainThread(bookInfo);
            // Copied into final locals because the success lambda needs effectively final values,
            // and the flags were reassigned above.
            final boolean realContent = isRealContent;
            final boolean subBook = isSubBook;
            single.subscribe(new ConsumerSingleObserver<SyBookEntity>(
                    bookEntity -> runUpdateShelfBookInfo(this, shelfItem, realContent, subBook, bookEntity),
                    DbSeeionHelper::runLogSavePosError));
        }
    }


    /**
     * 删除书架
     */
    public void deleteBookShelf(ShelfItemBean shelfItemBean) {
        try {
            // Two separate tasks are queued: the shelf row delete in mode 3, then deleteCatelog,
            // which removes the book's catalog, chapters and download rows.
            mAppExecutors.diskIO().execute(
                    new ShelfItemTask(this, shelfItemBean, 3));
            deleteCatelog(shelfItemBean.type + "");
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }
    }

    private void doDeleteBookShelf(ShelfItemBean ShelfItemBean) {
        // Rebuilds appLabel without this book's id: "12,34,56," with type 34 becomes "12,56,".
        // String.split drops the trailing empty piece, so no empty entry is written back.
        String[] split = MasterApplication.instance.appLabel.split(",");
        MasterApplication.instance.appLabel = "";
        String sb = ShelfItemBean.type + "";
        for (int i = 0; i < split.length; i++) {
            if (!TextUtils.equals(split[i], sb)) {
                String item = split[i] + ",";
                MasterApplication instance = MasterApplication.instance;
                instance.appLabel = instance.appLabel + item;
            }
        }
        String appLabel = MasterApplication.instance.appLabel;
        // The row is deleted by its type, which the insert methods set to the book id.
        mSession.bookShelfDao().deleteById(ShelfItemBean.type);
    }

    /**
     * 删除书架by id
     */
    public void deleteBookShelf(String cid) {
        try {
            // Mode 3 of DbHelperStringTask, followed by deleteCatelog for the same id.
            mAppExecutors.diskIO().execute(
                    new DbHelperStringTask(this, cid, 3));
            deleteCatelog("" + cid);
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }
    }

    private void doDeleteBookShelfById(String cid) {
        // Same rebuild as doDeleteBookShelf, matching on the id text as given.
        String[] split = MasterApplication.instance.appLabel.split(",");
        MasterApplication.instance.appLabel = "";
        for (int i = 0; i < split.length; i++) {
            if (!TextUtils.equals(split[i], cid)) {
                String item = split[i] + ",";
                MasterApplication instance = MasterApplication.instance;
                instance.appLabel = instance.appLabel + item;
            }
        }
        String appLabel = MasterApplication.instance.appLabel;
        // cid is parsed only after appLabel has been rewritten; a non-numeric cid throws here,
        // after the label has already changed.
        mSession.bookShelfDao().deleteById(Integer.parseInt(cid));
    }

    /**
     * 删除分组
     */
    public void deleteBookGroup(ShelfItemBean shelfItemBean) {
        try {
            mAppExecutors.diskIO().execute(
                    new ShelfItemTask(this, shelfItemBean, 5));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void doDeleteBookGroup(ShelfItemBean shelfItemBean) {
        // Every listed id that is a member of the group is dropped from appLabel. For a row
        // without member JSON, the row's own type is dropped instead, so a group holding 7 and 9
        // turns "5,7,9," into "5,".
        String[] split = MasterApplication.instance.appLabel.split(",");
        MasterApplication.instance.appLabel = "";
        for (int i = 0; i < split.length; i++) {
            String groupJson = shelfItemBean.cacheKey;
            if (groupJson != null) {
                // The member JSON is parsed again for each label piece; the result is the same
                // each time because cacheKey does not change inside the loop.
                List<SyBookShelfEntity> groupItems = GsonUtil.parseBookShelfList(groupJson);
                if (groupItems != null) {
                    boolean inGroup = false;
                    for (int j = 0; j < groupItems.size(); j++) {
                        ShelfItemBean bookShelf = groupItems.get(j).getBookShelf();
                        String id = bookShelf.type + "";
                        if (TextUtils.equals(split[i], id)) {
                            inGroup = true;
                        }
                    }
                    if (!inGroup) {
                        String item = split[i] + ",";
                        MasterApplication instance = MasterApplication.instance;
                        instance.appLabel = instance.appLabel + item;
                    }
                }
            } else {
                String id = shelfItemBean.type + "";
                if (!TextUtils.equals(split[i], id)) {
                    String item = split[i] + ",";
                    MasterApplication instance = MasterApplication.instance;
                    instance.appLabel = instance.appLabel + item;
                }
            }
        }
        // The row is deleted as an object, not by id; the members' own catalog and download rows
        // are left in place.
        mSession.bookShelfDao().delete(shelfItemBean);
    }

    /**
     * 删除多个书
     */
    public void deleteMoreBookShelf(List<ShelfItemBean> ShelfItemBeanList) {
        try {
            mAppExecutors.diskIO().execute(
                    new DbHelperListTask(this, ShelfItemBeanList, 3));
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }
    }

    private void doDeleteMoreBookShelf(List listarr) {
        List list = listarr;
        // All rows are deleted in one DAO call before the per-item label and catalog cleanup.
        mSession.bookShelfDao().deleteAll(list);
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) != null) {
                // removeLabelEntry rewrites appLabel once for each removed book.
                removeLabelEntry("" + ((ShelfItemBean) list.get(i)).type);
            }
            // Items whose type is 0 are left out of the catalog cleanup, so no deleteCatelog is
            // queued for them.
            if (list.get(i) != null &&
                    ((ShelfItemBean) list.get(i)).type != 0) {
                deleteCatelog("" + ((ShelfItemBean) list.get(i)).type);
            }
        }
    }

    private static void removeLabelEntry(String id) {
        // Same split-and-rebuild as the shelf deletes: removing "34" from "12,34,56," gives
        // "12,56,".
        String[] split = MasterApplication.instance.appLabel.split(",");
        MasterApplication.instance.appLabel = "";
        for (int i = 0; i < split.length; i++) {
            if (!TextUtils.equals(split[i], id)) {
                MasterApplication.instance.appLabel = MasterApplication.instance.appLabel + split[i] + ",";
            }
        }
    }

    /**
     * 插入书架
     */
    public void insertBookShelfToDB(LocalBookEntity localBookEntity) {
        try {
            // Runs on the calling thread. An empty chapter id counts as 0, while an empty or
            // non-numeric site id throws and is caught below.
            int id = Integer.parseInt(localBookEntity.getSiteBookID());
            int last_ID2 = Integer.parseInt(TextUtils.isEmpty(localBookEntity.getChapterID()) ? "0" : localBookEntity.getChapterID());
            ShelfItemBean last_ID =
                    new ShelfItemBean(Long.valueOf(id),
                            localBookEntity.getName(),
                            "",
                            id,
                            last_ID2,
                            0,
                            new Date(),
                            "",
                            0f,
                            localBookEntity.getImageUrl(),
                            0,
                            "utf-8",
                            0,
                            new Date(),
                            localBookEntity.getChapterCount(),
                            null, 0, null,
                            0,
                            localBookEntity.getInfo(),
                            0, null, 0, localBookEntity.getSchedule(),
                            localBookEntity.getAuthor(),
                            localBookEntity.getDftCover(),
                            localBookEntity.getSource(),
                            localBookEntity.getIsVip(),
                            null, null, "", "");

            // The duplicate check runs after the bean is built; on a hit the bean is discarded and
            // nothing is written.
            ArrayList<ShelfItemBean> typeNums = mShelfItemDao.findByType(Integer.parseInt(localBookEntity.getSiteBookID()));
            if (typeNums.size() > 0) {
                return;
            }
            MasterApplication.instance.appLabel = MasterApplication.instance.appLabel + last_ID.type + ",";
            String appLabel = MasterApplication.instance.appLabel;
            mSession.bookShelfDao().insert(last_ID);
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }
    }

    /**
     * 插入书架
     */
    public void insertBookShelfToDB(ListModuleEntity.DataBean.ContentBean localBookEntity) {
        try {
            // The duplicate check runs before anything is built; a non-numeric bid throws inside
            // this try and is only logged.
            ArrayList<ShelfItemBean> typeNums = mShelfItemDao.findByType(Integer.valueOf(localBookEntity.getBid()));
            if (typeNums.size() > 0) {
                return;
            }
            // This source has no current chapter or default cover, so those slots get 0 and null;
            // the category name fills the title slot.
            ShelfItemBean last_ID =
                    new ShelfItemBean(Long.valueOf(localBookEntity.getBid()),
                            localBookEntity.getCatename(),
                            "",
                            Integer.valueOf(localBookEntity.getBid()),
                            Integer.parseInt(localBookEntity.getChpid()),
                            0,
                            new Date(),
                            "",
                            0f,
                            localBookEntity.getCover(),
                            0,
                            "utf-8",
                            0,
                            new Date(),
                            localBookEntity.getChapterCount(),
                            null, 0, null,
                            0,
                            localBookEntity.getIntro(),
                            0, null, 0, 0,
                            localBookEntity.getAuthor(),
                            null,
                            localBookEntity.getSource(),
                            localBookEntity.getIsVip(),
                            null, null, "", "");

            MasterApplication.instance.appLabel = MasterApplication.instance.appLabel + last_ID.type + ",";
            mSession.bookShelfDao().insert(last_ID);

        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }
    }


    /**
     * 插入书架
     */
    public void insertBookShelfToDB(ClientBookInfo clientBookInfo) {
        try {
            clientBookInfo.getTotal_number_of_chapters();
            // Runs on the calling thread; a book whose bid already has a shelf row is skipped.
            ArrayList<ShelfItemBean> byType = mShelfItemDao.findByType(Integer.parseInt(clientBookInfo.getBid()));
            if (byType.size() > 0) {
                return;
            }
            // The VIP flag is stored as text with String.valueOf, because its slot takes a String.
            ShelfItemBean last_ID =
                    new ShelfItemBean(Long.valueOf(clientBookInfo.getBid()),
                            clientBookInfo.getCatename(),
                            "",
                            Integer.parseInt(clientBookInfo.getBid()),
                            Integer.parseInt(clientBookInfo.getChpid()),
                            0,
                            new Date(),
                            "",
                            0f,
                            clientBookInfo.getCover(),
                            0,
                            "utf-8",
                            0,
                            new Date(),
                            clientBookInfo.getTotal_number_of_chapters(),
                            null, 0, null,
                            0,
                            null,
                            0, null, 0, 0,
                            clientBookInfo.getAuthor(),
                            clientBookInfo.getBigbookface(),
                            clientBookInfo.getSourceName(),
                            String.valueOf(clientBookInfo.getIsvip()),
                            null, null, "", "");
            MasterApplication.instance.appLabel = MasterApplication.instance.appLabel + last_ID.type + ",";
            String appLabel = MasterApplication.instance.appLabel;
            mSession.bookShelfDao().insert(last_ID);
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }
    }

    /**
     * 更新书架上书籍的章节信息
     */
    public void setBookShelfUpdateData(String cid, int nownums, String chapterid, Date tmpdate) {
        try {
            // Runs on the calling thread and changes only the first row found for this id. order
            // takes the chapter id when one is given, version takes nownums, and lastReadTime
            // takes tmpdate.
            ArrayList<ShelfItemBean> shelfItemBeans = mShelfItemDao.findByType(Integer.parseInt(cid));
            if (shelfItemBeans.size() > 0) {
                ShelfItemBean ShelfItemBean = shelfItemBeans.get(0);
                if (!TextUtils.isEmpty(chapterid)) {
                    ShelfItemBean.order = Integer.parseInt(chapterid);
                }
                ShelfItemBean.version = nownums;
                ShelfItemBean.lastReadTime = tmpdate;
                mShelfItemDao.update(ShelfItemBean);
            }
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }
    }

    /**
     * 设置书架上书籍的更新提醒
     */
    public void setBookShelfUpdateAlert(int Cid, int Alert) {
        try {
            // Stores the alert value in tag. doUpdateBook copies tag from the stored row on later
            // updates, so the value set here is kept.
            ArrayList<ShelfItemBean> shelfItemBeans = mShelfItemDao.findByType(Cid);
            if (shelfItemBeans.size() > 0) {
                ShelfItemBean ShelfItemBean = shelfItemBeans.get(0);
                ShelfItemBean.tag = Alert;
                mShelfItemDao.update(ShelfItemBean);
            }
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }
    }

    /**
     * 查询阅读记录
     */
    public List<RecentReadBean> getBookRecentList() {
        try {
            // Returns null, not an empty list, when the read throws.
            return mSession.recentReadDao().getAll();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 查询阅读记录
     */
    public Single<List<RecentReadBean>> getBookRecentWithSingle() {
        try {
            // The query is deferred until subscription; the size call after onSuccess does not
            // change the list that was emitted.
            Single<List<RecentReadBean>> observable = Single.create(new SingleOnSubscribe<List<RecentReadBean>>() {
                @Override
                public void subscribe(SingleEmitter<List<RecentReadBean>> emitter) throws Exception {
                    List<RecentReadBean> recentReadBeans = mSession.recentReadDao().getAll();
                    emitter.onSuccess(recentReadBeans);
                    recentReadBeans.size();
                }
            });
            return observable;
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
            return null;
        }
    }
    /**
     * 查询阅读记录
     */
    public List<RecentReadBean> getBookBean(int bid) {
        try {
            // Returns every history row for this book id, or null if the read throws.
            return mSession.recentReadDao().findByBookId(bid);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * 查询阅读记录
     */
    public RecentReadBean getRecentWithBid(String bid) {
        // An empty or null bid returns null before any parse; a non-numeric bid throws in parseInt
        // and is caught, so it also returns null.
        if (TextUtils.isEmpty(bid)) {
            return null;
        }
        try {
            ArrayList<RecentReadBean> syBookShelfEntities = mSession.recentReadDao().findByBookId(Integer.parseInt(bid));
            if (syBookShelfEntities.size() > 0) {
                return syBookShelfEntities.get(0);
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * 保存阅读记录
     */
    public void saveRecentBook(RecentReadBean recentReadBean) {
        recentReadBean.toString();
        try {
            // If the book already has a history row, that row is updated at once on the calling
            // thread and no count check runs.
            if (mSession.recentReadDao().findByBookId(recentReadBean.bookId).size() > 0) {
                mSession.recentReadDao().update(recentReadBean);
                return;
            }
            // A new row is only written after the count arrives; RecentReadConsumer with mode 1
            // passes it on to doSaveRecentBook.
            Single<Integer> count = mSession.bookDao().getCount();
            Single<Integer> single = RxUtil.ioToMainThread(count);
            RecentReadConsumer successConsumer = new RecentReadConsumer(this, recentReadBean, 1);
            single.subscribe(new ConsumerSingleObserver<Integer>(successConsumer::accept, DbSeeionHelper::runLogRecentCountError));
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }
    }

    private void doSaveRecentBook(RecentReadBean recentReadBean, Integer count) throws Exception {
        // The count comes from bookDao().getCount(). At 49 the row is still inserted; from 50 on,
        // doSaveRecentBook returns before writing.
        if (count.intValue() > 49) {
            return;
        }
        mSession.recentReadDao().insert(recentReadBean);
        mSession.recentReadDao().findByBookId(recentReadBean.bookId).get(0).toString();
        // 封面或作者缺失时从网络补全
        if (TextUtils.isEmpty(recentReadBean.bookImg) || TextUtils.isEmpty(recentReadBean.authorName)) {
            // Uses netWorkViewModel for the fetch, while doSavePosCheck goes through the
            // repository on MasterApplication. Mode 0 of RecentReadConsumer receives the result.
            Single<SyBookEntity> bookInfo = netWorkViewModel.getBookInfo("" + recentReadBean.bookId);
            Single<SyBookEntity> single = RxUtil.ioToMainThread(bookInfo);
            RecentReadConsumer successConsumer = new RecentReadConsumer(this, recentReadBean, 0);
            single.subscribe(new ConsumerSingleObserver<SyBookEntity>(successConsumer::accept, DbSeeionHelper::runLogRecentBookInfoError));
        }
        // The refresh event is posted right after the insert, before any network fill-in, so
        // listeners first see the row without cover or author.
        LiveDataBus.getInstance().with("refreshRecentRead").postValue(new Event.refreshRecentRead());
    }

    private void doUpdateRecentBookInfo(RecentReadBean recentReadBean, SyBookEntity bookEntity) throws Exception {
        // Cover, name, description and author are all replaced from the network data, even those
        // that were already set.
        recentReadBean.bookImg = bookEntity.getData().getImageUrl();
        recentReadBean.bookName = bookEntity.getData().getName();
        recentReadBean.bookDesc = bookEntity.getData().getInfo();
        recentReadBean.authorName = bookEntity.getData().getAuthor();
        // The row saved just before is filled in, not copied into a second row.
        recentReadBean.id = ((RecentReadBean) mSession.recentReadDao().findByBookId(recentReadBean.bookId).get(0)).id;
        mSession.recentReadDao().update(recentReadBean);
    }

    private static void doLogRecentBookInfoError(Throwable throwable) throws Exception {
        throwable.toString();
        throwable.printStackTrace();
    }

    private static void doLogRecentCountError(Throwable throwable) throws Exception {
        throwable.toString();
        throwable.printStackTrace();
    }

    /**
     * 删除阅读记录
     */
    public void deleteRecentRead(String bookId) {
        try {
            mAppExecutors.diskIO().execute(
                    new DbHelperStringTask(this, bookId, 1));
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }
    }

    private void doDeleteRecentRead(String bookId) {
        // A non-numeric bookId throws before the delete, and then no refresh event is posted.
        mSession.recentReadDao().deleteById(Integer.parseInt(bookId));
        LiveDataBus.getInstance().with("refreshRecentRead").postValue(new Event.refreshRecentRead());
    }

    /**
     * 查询书所在的分组
     */
    public List<ShelfItemBean> getGroupByItem(ShelfItemBean shelfItemBean) {
        try {
            // Looks up the group by name match on the book id as text.
            return mSession.bookShelfDao().findByName("" + shelfItemBean.type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 更新分组内的书
     */
    public void updateGroupRead(ShelfItemBean ShelfItemBean) {
        try {
            mAppExecutors.diskIO().execute(
                    new ShelfItemTask(this, ShelfItemBean, 1));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void doUpdateGroupRead(ShelfItemBean ShelfItemBean) {
        // Only acts when a group with member JSON contains this book; otherwise nothing is
        // written.
        ArrayList<ShelfItemBean> byTypeGroup = mSession.bookShelfDao().findByName("" + ShelfItemBean.type);
        if (byTypeGroup.size() > 0 &&
                byTypeGroup.get(0).cacheKey != null) {
            List<SyBookShelfEntity> groupItems = GsonUtil.parseBookShelfList(byTypeGroup.get(0).cacheKey);

            if (groupItems != null) {
                for (int i = 0; i < groupItems.size(); i++) {
                    // The matched entry is removed and a copy wrapping the new bean is put at
                    // index 0. For [A, B, C] with C matching, the list becomes [C, A, B], and the
                    // loop ends because i has passed the end.
                    if (groupItems.get(i).getBookShelf().type == ShelfItemBean.type) {
                        groupItems.remove(i);
                        SyBookShelfEntity syBookShelfEntity = new SyBookShelfEntity(1);
                        syBookShelfEntity.setBookShelf(ShelfItemBean);
                        groupItems.add(0, syBookShelfEntity);
                    }
                }
            }
            // The whole member list is written back as JSON, and the group's lastReadTime is set
            // to now so it sorts as recently read.
            byTypeGroup.get(0).cacheKey = GsonUtil.getInstance().toJson(groupItems);
            byTypeGroup.get(0).lastReadTime = new Date();
            mSession.bookShelfDao().update(byTypeGroup.get(0));
        }
    }

    /**
     * 更新分组内书的置顶时间
     */
    public void updateGroupTopTime(ShelfItemBean ShelfItemBean) {
        try {
            // Mode 6 of ShelfItemTask.
            mAppExecutors.diskIO().execute(
                    new ShelfItemTask(this, ShelfItemBean, 6));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same move-to-front as doUpdateGroupRead, but the entry is wrapped with type 3. The group row
     * also takes the book's size (top time) and pinned, so the group sorts with its pinned member.
     */
    private void doUpdateGroupTopTime(ShelfItemBean ShelfItemBean) {
        ArrayList<ShelfItemBean> byName = mSession.bookShelfDao().findByName("" + ShelfItemBean.type);
        if (byName.size() > 0 && byName.get(0).cacheKey != null) {
            List<SyBookShelfEntity> groupItems = GsonUtil.parseBookShelfList(byName.get(0).cacheKey);

            if (groupItems != null) {
                for (int i = 0; i < groupItems.size(); i++) {
                    if (groupItems.get(i).getBookShelf().type == ShelfItemBean.type) {
                        // The matched member moves to index 0 the same way as in
                        // doUpdateGroupRead.
                        groupItems.remove(i);
                        SyBookShelfEntity syBookShelfEntity = new SyBookShelfEntity(3);
                        syBookShelfEntity.setBookShelf(ShelfItemBean);
                        groupItems.add(0, syBookShelfEntity);
                    }
                }
            }
            byName.get(0).cacheKey = GsonUtil.getInstance().toJson(groupItems);
            byName.get(0).size = ShelfItemBean.size;
            byName.get(0).pinned = ShelfItemBean.pinned;
            mSession.bookShelfDao().update(byName.get(0));
        }
    }

    /**
     * 更新书架
     */
    public void updateBook(ShelfItemBean ShelfItemBean) {
        try {
            // Mode 7 of ShelfItemTask.
            mAppExecutors.diskIO().execute(
                    new ShelfItemTask(this, ShelfItemBean, 7));
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }
    }

    private void doUpdateBook(ShelfItemBean updataitem) {
        ArrayList<ShelfItemBean> byType = mShelfItemDao.findByType(updataitem.type);
        // When no stand-alone row has this type, or the type is 0, the bean is written as it is,
        // with no fields copied from a stored row.
        if (byType.size() <= 0 || TextUtils.equals("" + updataitem.type, "0")) {
            mSession.bookShelfDao().update(updataitem);
            return;
        }
        ShelfItemBean shelfItemBean = byType.get(0);
        // bookId and tag are copied from the stored row, so the caller's values for those two
        // fields are discarded; the alert set by setBookShelfUpdateAlert is kept this way.
        updataitem.bookId = shelfItemBean.bookId;
        updataitem.tag = shelfItemBean.tag;
        mShelfItemDao.update(updataitem);
    }

    /**
     * 查询书架
     */
    public Single<List<ShelfItemBean>> getBookShelfWithSingle() {
        try {
            Single<List<ShelfItemBean>> observable = Single.create(new SingleOnSubscribe<List<ShelfItemBean>>() {

                @Override
                public void subscribe(SingleEmitter<List<ShelfItemBean>> emitter) throws Exception {
                    // getAllUpdated sets the order the subscriber receives. The list is emitted
                    // first, and appLabel is rebuilt from every row's type afterwards.
                    ArrayList<ShelfItemBean> shelfItemBeans = mSession.bookShelfDao().getAllUpdated();
                    emitter.onSuccess(shelfItemBeans);
                    MasterApplication.instance.appLabel = "";
                    for (ShelfItemBean Cid : shelfItemBeans) {
                        String item = Cid.type + ",";
                        MasterApplication instance = MasterApplication.instance;
                        instance.appLabel = instance.appLabel + item;
                    }
                    String appLabel = MasterApplication.instance.appLabel;
                }
            });

            return observable;
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 查询书架
     */
    public List<ShelfItemBean> getBookShelfList() {
        try {
            // Returns the rows in getRecent's order, or null if the read throws.
            ArrayList<ShelfItemBean> shelfItemBeans = mSession.bookShelfDao().getRecent();
            return shelfItemBeans;
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 查询书架
     */
    public List<ShelfItemBean> getAllBookShelf() {
        try {
            // Returns the rows from the DAO's getAll, or null if the read throws.
            List<ShelfItemBean> allByOrdr = mSession.bookShelfDao().getAll();
            return allByOrdr;
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 查询书架，分组展开为其中的书
     */
    public List<ShelfItemBean> getAllBookShelfWithGroupItem() {
        try {
            List<ShelfItemBean> bookShelfs = new ArrayList<>();
            List<ShelfItemBean> allByOrdr = mSession.bookShelfDao().getRecent();
            // appLabel is reset, then rebuilt while the list is flattened. Each group is replaced
            // by its members, and the group's own type is left out: rows [book 5, group of 7 and
            // 9] give [5, 7, 9] and "5,7,9,".
            MasterApplication.instance.appLabel = "";
            if (!(allByOrdr.size() == 0)) {
                for (ShelfItemBean ShelfItemBean : allByOrdr) {
                    if (ShelfItemBean.cacheKey != null) {
                        List<SyBookShelfEntity> groupItems = GsonUtil.parseBookShelfList(ShelfItemBean.cacheKey);


                        if (groupItems != null) {
                            for (int i = 0; i < groupItems.size(); i++) {
                                ShelfItemBean bookShelf = groupItems.get(i).getBookShelf();
                                bookShelfs.add(bookShelf);
                                MasterApplication.instance.appLabel = MasterApplication.instance.appLabel + bookShelf.type + ",";
                            }
                        }
                    } else {
                        bookShelfs.add(ShelfItemBean);
                        MasterApplication.instance.appLabel = MasterApplication.instance.appLabel + ShelfItemBean.type + ",";
                    }
                }
            }
            return bookShelfs;
        } catch (Exception e) {
            Exception err = e;
            LogUtil.e(TAG,"getAllBookShelf err : " + e.toString());
            err.printStackTrace();
            return null;
        }
    }

    /**
     * 查询书架，分组展开为其中的书
     */
    public List<ShelfItemBean> getAllBookShelfWithGroupItemTop() {
        try {
            List<ShelfItemBean> bookShelfs = new ArrayList<>();
            // Same flattening as getAllBookShelfWithGroupItem, but in getAllUpdated's order.
            List<ShelfItemBean> allByOrdr = mSession.bookShelfDao().getAllUpdated();
            MasterApplication.instance.appLabel = "";
            if (!(allByOrdr.size() == 0)) {
                for (ShelfItemBean ShelfItemBean : allByOrdr) {
                    if (ShelfItemBean.cacheKey != null) {
                        List<SyBookShelfEntity> groupItems = GsonUtil.parseBookShelfList(ShelfItemBean.cacheKey);

                        if (groupItems != null) {
                            for (int i = 0; i < groupItems.size(); i++) {
                                ShelfItemBean bookShelf = groupItems.get(i).getBookShelf();
                                bookShelfs.add(bookShelf);
                                MasterApplication.instance.appLabel = MasterApplication.instance.appLabel + bookShelf.type + ",";
                            }
                        }
                    } else {
                        bookShelfs.add(ShelfItemBean);
                        MasterApplication.instance.appLabel = MasterApplication.instance.appLabel + ShelfItemBean.type + ",";
                    }
                }
            }
            return bookShelfs;
        } catch (Exception e) {
            Exception err = e;
            LogUtil.e(TAG,"getAllBookShelf err : " + e.toString());
            err.printStackTrace();
            return null;
        }
    }

    /**
     * 查询书架
     */
    public List<ShelfItemBean> getBookShelf(int bid) {
        try {
            List<ShelfItemBean> resultList = new ArrayList<>();
            // Stand-alone rows are returned as they are. Otherwise the group holding the book is
            // searched, and only the matching member is returned; an empty list means the book is
            // on the shelf in neither form.
            ArrayList<ShelfItemBean> allByOrdr = mSession.bookShelfDao().findByType(bid);
            if (allByOrdr.size() == 0) {
                ArrayList<ShelfItemBean> byName = mSession.bookShelfDao().findByName("" + bid);
                if (byName.size() > 0 && byName.get(0).cacheKey != null) {
                    List<SyBookShelfEntity> groupItems = GsonUtil.parseBookShelfList(byName.get(0).cacheKey);
                    if (groupItems != null) {
                        for (int i = 0; i < groupItems.size(); i++) {
                            if (groupItems.get(i).getBookShelf().type == bid) {
                                ShelfItemBean bookShelf = groupItems.get(i).getBookShelf();
                                resultList.add(bookShelf);
                            }
                        }
                    }
                }
            } else {
                resultList.addAll(allByOrdr);
            }
            return resultList;
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 保存搜索记录
     */
    public void insertSearchHistory(SearchRecord searchRecord) {
        try {
            // The lambda calls the static run entry, which forwards to doInsertSearchHistory on
            // the executor thread.
            mAppExecutors.diskIO().execute(
                    () -> runInsertSearchHistory(this, searchRecord));
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }
    }

    private void doInsertSearchHistory(SearchRecord searchRecord) {
        // A named record reuses the id of an earlier record with the same keyword and tag, so a
        // repeated search does not add a second row. A record without a name is matched by keyword
        // alone.
        if (!TextUtils.isEmpty(searchRecord.name)) {
            List<SearchRecord> name = mSession.searchRecordDao().getByKeywordAndType(searchRecord.name, searchRecord.tagId);
            if (name.size() > 0) {
                searchRecord.id = name.get(0).id;
            }
        } else {
            List<SearchRecord> keyword = mSession.searchRecordDao().getByKeyword(searchRecord.name);
            if (keyword.size() > 0) {
                searchRecord.id = keyword.get(0).id;
            }
        }
        mSession.searchRecordDao().insert(searchRecord);
    }

    /**
     * 清除搜索记录
     */
    public void clearSearchHistory() {
        try {
            // Mode 3 of DbHelperActionTask.
            mAppExecutors.diskIO().execute(
                    new DbHelperActionTask(this, 3));
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }
    }

    private void doClearSearchHistory() {
        mSession.searchRecordDao().deleteAll();
    }

    /**
     * 查询搜索记录
     */
    public List<SearchRecord> getAllSearchHistory() {
        try {
            return mSession.searchRecordDao().getAll();
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * 保存目录
     */
    public void addBookCatalog(String bookId, String chapterList) {
        try {
            mAppExecutors.diskIO().execute(
                    new DbHelperStringPairTask(this, bookId, chapterList, 0));
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }
    }

    private void doAddBookCatalog(String bookId, String chapterList) {
        // One catalog row per book: the row id and bookId are both parsed from bookId, so saving
        // again targets the same id. chapterList is stored as the raw text.
        BookChpListNewBean bookChpListNewBean = new BookChpListNewBean();
        bookChpListNewBean.id = Long.parseLong(bookId);
        bookChpListNewBean.updateTime = new Date();
        bookChpListNewBean.bookId = Integer.parseInt(bookId);
        bookChpListNewBean.chapterList = chapterList;
        mSession.bookChpListNewDao().insert(bookChpListNewBean);
    }

    /**
     * 查询目录
     *
     * @param bookId
     */
    public Single<String> getBookCatalog(String bookId) {
        try {
            Single<String> observable = Single.create(new SingleOnSubscribe<String>() {
                @Override
                public void subscribe(SingleEmitter<String> emitter) throws Exception {
                    // bookId is parsed inside subscribe, so a bad id reaches the subscriber as an
                    // error. Only the first row's chapterList is emitted.
                    List<BookChpListNewBean> name = mSession.bookChpListNewDao().getByBookId(Integer.parseInt(bookId));
                    if (name.size() > 0) {
                        emitter.onSuccess(name.get(0).chapterList);
                    } else {
                        emitter.onSuccess(null);
                    }
                }
            });

            return observable;

        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 删除目录、章节和下载记录
     *
     * @param bookId
     */
    public void deleteCatelog(String bookId) {
        try {
            // Mode 2 of DbHelperStringTask; the shelf delete methods queue this call as well.
            mAppExecutors.diskIO().execute(
                    new DbHelperStringTask(this, bookId, 2));
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }
    }

    private void doDeleteCatelog(String bookId) {
        // Removes the book's catalog rows, then its chapter rows, then its download rows. Each
        // step reads the matching rows and deletes them as a list.
        List<BookChpListNewBean> name = mSession.bookChpListNewDao().getByBookId(Integer.parseInt(bookId));
        mSession.bookChpListNewDao().deleteAll(name);
        List<BookChpInfoBean> chapters = mSession.bookChpInfoDao().getChaptersByBookId(Integer.parseInt(bookId));
        mSession.bookChpInfoDao().deleteChapters(chapters);
        List<BookDownloadBean> byBookId = mSession.bookDownloadDao().findByBookId(Integer.parseInt(bookId));
        mSession.bookDownloadDao().deleteAll(byBookId);
    }

    /**
     * 保存章节列表
     */
    public void saveBookChaptersWithAsync(List<BookChpInfoBean> chapterList) {
        // Unlike the other queued writers, there is no catch here, so a failure to submit reaches
        // the caller.
        mAppExecutors.diskIO().execute(
                new DbHelperListTask(this, chapterList, 4));
    }

    private void doSaveBookChaptersWithAsync(List<BookChpInfoBean> bookChpInfoBeans) {
        mSession.bookChpInfoDao().insertChapters(bookChpInfoBeans);
    }

    public BookChpInfoBean findFristChapter(int bookId) {
        try {
            // Returns the first row in the DAO's order. An empty chapter list throws
            // IndexOutOfBoundsException, which the catch turns into null, the same as any other
            // error.
            BookChpInfoBean bookChpInfoBean = mBookChpInfoDao.getChaptersByBookId(bookId).get(0);
            return bookChpInfoBean;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 设置书籍下载状态
     */
    public void setDownloadStatus(String bid, int status) {
        try {
            // The lambda calls the static run entry, which forwards to doSetDownloadStatus on the
            // executor thread.
            mAppExecutors.diskIO().execute(
                    () -> runSetDownloadStatus(this, bid, status));
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }
    }

    private void doSetDownloadStatus(String bid, int status) {
        // Only an existing download row changes; an unknown book id is ignored.
        List<BookDownloadBean> byBookId = mBookDownloadDao.findByBookId(Long.parseLong(bid));
        if (byBookId.size() > 0) {
            BookDownloadBean bookDownloadBean = byBookId.get(0);
            bookDownloadBean.finish = status;
            mBookDownloadDao.update(bookDownloadBean);
        }
    }

    public void setDownload(String bookid, int totalnum, int nownum, String bookname, int finish, int finish2, String ImgURl, long filesize, int isQuanben) {
        try {
            // Runs on the calling thread and builds a fresh bean. The row is updated when one
            // exists for this book and inserted otherwise; finish2 is stored as onlyfree.
            BookDownloadBean bookDownloadBean = new BookDownloadBean();
            bookDownloadBean.bookid = Integer.parseInt(bookid);
            bookDownloadBean.totalnum = totalnum;
            bookDownloadBean.nownum = nownum;
            bookDownloadBean.bookname = bookname;
            bookDownloadBean.updatetime = new Date();
            bookDownloadBean.finish = finish;
            bookDownloadBean.onlyfree = finish2;
            bookDownloadBean.coverimg = ImgURl;
            bookDownloadBean.filesize = filesize;
            bookDownloadBean.isquanben = isQuanben;
            List<BookDownloadBean> byBookId = mBookDownloadDao.findByBookId(Integer.parseInt(bookid));
            if (byBookId.size() > 0) {
                mBookDownloadDao.update(bookDownloadBean);
            } else {
                mBookDownloadDao.insert(bookDownloadBean);
            }
            DownloadEntity downloadBookBean = getDownLoadEntity(bookid);
            downloadBookBean.toString();

        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }
    }

    /**
     * 按类型查询下载的书籍
     */
    public List<DownloadEntity> getDownloadList(int type) {
        try {
            List<BookDownloadBean> downloadings = new ArrayList<>();
            // 0 selects finished downloads, 1 waiting ones and 2 all of them; any other value
            // leaves the list empty.
            switch (type) {
                case 0:
                    downloadings.addAll(mSession.bookDownloadDao().getAllDownloaded());
                    break;
                case 1:
                    downloadings.addAll(mSession.bookDownloadDao().getAllWaiting());
                    break;
                case 2:
                    downloadings.addAll(mSession.bookDownloadDao().getAll());
                    break;
            }

            List<DownloadEntity> downloadBookBeans = new ArrayList<>();
            for (BookDownloadBean bookDownloadBean : downloadings) {
                DownloadEntity entity = new DownloadEntity();
                entity.setBookid((int) bookDownloadBean.bookid);
                entity.setTotalnum(bookDownloadBean.totalnum);
                entity.setNownum(bookDownloadBean.nownum);
                entity.setFinish(bookDownloadBean.finish);
                entity.setBookname(bookDownloadBean.bookname);
                entity.setCoverImg(bookDownloadBean.coverimg);
                entity.setFileSize(bookDownloadBean.filesize);
                entity.setIsQuanben(bookDownloadBean.isquanben);
                // A download whose counts are equal but not yet marked finished gets status 1
                // queued. The entity returned here still shows the old value: totalnum 120, nownum
                // 120 and finish 2 is returned with finish 2.
                if (entity.getTotalnum() == entity.getNownum() && entity.getFinish() != 1) {
                    setDownloadStatus("" + entity.getBookid(), 1);
                }

                downloadBookBeans.add(entity);

            }
            return downloadBookBeans;

        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
            return new ArrayList<>();
        }
    }


    /**
     * 查询下载的书籍
     */
    public DownloadEntity getDownLoadEntity(String bid) {
        DownloadEntity downloadBookBean = null;
        try {
            try {
                // Returns null when no row exists or any error is thrown. Only the first row is
                // used, and cover, file size and full-book flag are not copied, unlike
                // getDownloadList.
                List<BookDownloadBean> downloadings = mBookDownloadDao.findByBookId(Long.parseLong(bid));
                if (downloadings.size() > 0) {
                    downloadBookBean = new DownloadEntity();
                    downloadBookBean.setBookid((int) downloadings.get(0).bookid);
                    downloadBookBean.setTotalnum(downloadings.get(0).totalnum);
                    downloadBookBean.setNownum(downloadings.get(0).nownum);
                    downloadBookBean.setFinish(downloadings.get(0).finish);
                    downloadBookBean.setBookname(downloadings.get(0).bookname);
                    downloadBookBean.setNextChapterId(downloadings.get(0).nextChapterId);
                    downloadBookBean.setOnlyfree(downloadings.get(0).onlyfree);
                    downloadBookBean.toString();
                    return downloadBookBean;
                } else {
                    return downloadBookBean;
                }
            } catch (Exception e) {
                e.toString();
                e.printStackTrace();
            }

            return downloadBookBean;
        } catch (Throwable error) {
            return downloadBookBean;
        }
    }

    /**
     * 删除下载的书籍
     */
    public void deleteDownload(String bookid) {
        try {
            // Mode 4 of DbHelperStringTask.
            mAppExecutors.diskIO().execute(
                    new DbHelperStringTask(this, bookid, 4));
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }
    }

    private void doDeleteDownload(String bookid) {
        // bookid is parsed as long; a non-numeric value throws on the executor thread and nothing
        // is deleted.
        mBookDownloadDao.deleteById(Long.parseLong(bookid));
    }

    /**
     * 保存下载信息
     */
    public void setDownload(int bookid, int totalnum, int nownum, String bookname, String status, int finish, String ImgURl, long filesize, int isQuanben) {
        try {
            mAppExecutors.diskIO().execute(
                    () -> {
                // This overload runs on the executor. By position, status is stored in
                // nextChapterId and finish in onlyfree; getDownLoadEntity reads them back through
                // setNextChapterId and setOnlyfree.
                BookDownloadBean bookDownloadBean = new BookDownloadBean();
                long id = bookDownloadBean.bookid = bookid;
                bookDownloadBean.totalnum = totalnum;
                bookDownloadBean.nownum = nownum;
                bookDownloadBean.bookname = bookname;
                bookDownloadBean.nextChapterId = status;
                bookDownloadBean.onlyfree = finish;
                bookDownloadBean.coverimg = ImgURl;
                bookDownloadBean.filesize = filesize;
                bookDownloadBean.isquanben = isQuanben;
                bookDownloadBean.updatetime = new Date();
                if (mBookDownloadDao.findByBookId(id).size() > 0) {
                    mBookDownloadDao.update(bookDownloadBean);
                } else {
                    mBookDownloadDao.insert(bookDownloadBean);
                }
            });
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }
    }

    /**
     * 保存阅读时长
     *
     * @param onceLength
     */
    public void addReadTime(long onceLength) {
        try {
            // Keeps a single record. If it was stamped today, the new length is added; otherwise
            // the total starts over: 20 minutes stored today plus 5 gives 25, while a record from
            // an earlier day becomes 5.
            List<ReadRecordLength> records = mReadTimeDao.getRecords();
            if (!records.isEmpty()) {
                ReadRecordLength readTime = records.get(0);
                // Days are compared as yyyyMMdd text in the device's default time zone.
                SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
                if (format.format(readTime.date).equals(format.format(new Date()))) {
                    readTime.length = readTime.length + onceLength;
                } else {
                    readTime.length = onceLength;
                }
                readTime.date = new Date();
                mReadTimeDao.update(readTime);
            } else {
                ReadRecordLength length = new ReadRecordLength();
                length.date = new Date();
                length.id = 1;
                length.length = onceLength;
                mReadTimeDao.insert(length);
            }
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }
    }

    /**
     * 获取当天阅读时长
     */
    public long getReadTime() {
        // Returns 0 when there is no record, when the record is from another day, or when the read
        // throws.
        long readTimes = 0;
        try {
            List<ReadRecordLength> records = mReadTimeDao.getRecords();
            if (records.isEmpty()) {
                return readTimes;
            } else {
                ReadRecordLength readTime = records.get(0);
                SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
                if (format.format(readTime.date).equals(format.format(new Date()))) {
                    return readTime.length;
                } else {
                    return 0;
                }
            }


        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }
        return readTimes;
    }

    /**
     * 判断两个时间是否在同一天
     *
     * @param millis1
     * @param millis2
     * @param timeZone
     */
    public static boolean isSameDay(long millis1, long millis2, TimeZone timeZone) {
        // Pairs 24 hours or more apart return false at once; otherwise the local day numbers
        // decide.
        long interval = millis1 - millis2;
        // 如果时间间隔大于24小时,就返回false
        if (interval < 24 * 60 * 60 * 1000 && interval > -24 * 60 * 60 * 1000) {
            // With a +8h offset (28800000 ms), 50000000 ms maps to day 0 and 57600000 ms to day 1,
            // so two times 7.6 hours apart still count as different days.
            return millis2Days(millis1, timeZone) == millis2Days(millis2, timeZone);
        }
        return false;
    }

    /**
     * 获取毫秒时间距离 1970-1-1, 00:00:00, 000 的天数天差
     *
     * @param millis
     * @param timeZone
     */
    private static long millis2Days(long millis, TimeZone timeZone) {
        // Adds the zone's offset at that instant, then divides by 86400000 ms per day, giving the
        // local calendar day as a count from the epoch.
        return (millis + timeZone.getOffset(millis)) / (1000 * 60 * 60 * 24);
    }


    /**
     * 分享成功后保存数据库
     *
     * @param cid
     */
    public void setShared(String cid, String timeStamp) {
        try {
            // Mode 1 of DbHelperStringPairTask.
            mAppExecutors.diskIO().execute(
                    new DbHelperStringPairTask(this, cid, timeStamp, 1));
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }
    }

    private void doSetShared(String cid, String timeStamp) {
        // One reward row per book id. A first share stores rewardCount 0; each later share keeps
        // the row id and adds 1, so the second share stores 1. message always takes the new
        // timeStamp.
        List<RewardBean> rewards = mSession.rewardDao().getRewards(cid);
        RewardBean rewardBean = new RewardBean();
        rewardBean.message = timeStamp;
        rewardBean.bookId = cid;
        if (rewards.size() > 0) {
            rewardBean.id = rewards.get(0).id;
            rewardBean.rewardCount = rewards.get(0).rewardCount + 1;
        } else {
            rewardBean.rewardCount = 0;
        }
        mSession.rewardDao().saveReward(rewardBean);
    }

    /**
     * 查询是否需要弹窗
     *
     * @param cid
     */
    public boolean canPop(String cid, String timeStamp) {
        try {
            // No row means the popup may show. Otherwise it is blocked once rewardCount is above
            // 0, once the popup has been shown 3 times, or when the stored message equals the
            // given timeStamp. Errors return false.
            List<RewardBean> rewards = mSession.rewardDao().getRewards(cid);
            if (rewards.size() > 0) {
                int i = rewards.get(0).rewardCount;
                int pops = rewards.get(0).rewardType;
                if (i > 0 || pops >= 3) {
                    return false;
                }
                if (timeStamp.equals(rewards.get(0).message)) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 弹窗后保存数据库
     *
     * @param cid
     */
    public void goPop(String cid, String timeStmap) {

        try {

            // Runs on the calling thread. With an existing row, the pop count in rewardType goes
            // up by one, so a row at 2 becomes 3 and canPop then returns false. A first call
            // stores only message, bookId and a zero rewardCount.
            List<RewardBean> rewards = mSession.rewardDao().getRewards(cid);
            RewardBean rewardBean = new RewardBean();
            rewardBean.message = timeStmap;
            rewardBean.bookId = cid;
            int pops = 1;

            if (rewards.size() > 0) {
                pops = pops + rewards.get(0).rewardType;

            }

            if (rewards.size() > 0) {
                rewardBean.id = rewards.get(0).id;
                rewardBean.rewardType = pops;
            } else {
                rewardBean.rewardCount = 0;
            }

            mSession.rewardDao().saveReward(rewardBean);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 保存弹窗配置
     */
    public void setPoupConfig(String type, String title, int cycle, String lasttime) {

        try {
            // The public method takes title second, while the run and do methods take it last; the
            // lambda reorders the arguments.
            mAppExecutors.diskIO().execute(
                    () -> runSetPoupConfig(this, type, cycle, lasttime, title));
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }


    }

    /**
     * Runs task on the main thread once the writes queued before it (such as setPoupConfig's) are done.
     */
    public void afterQueuedWrites(Runnable task) {
        mAppExecutors.diskIO().execute(() -> com.dorbetor.utils.AppUtils.post(task));
    }

    private void doSetPoupConfig(String type, int cycle, String lasttime, String title) {
        SyDialog popConfig = new SyDialog();
        // One row per type: if a row exists its id is reused, so insert replaces that row instead
        // of adding a second one.
        ArrayList<SyDialog> byType = gorDialogDao.findByType(type);
        // One row per type: an existing row's id is reused, so its cycle, lasttime and title are
        // overwritten.
        if (byType.size() > 0) {
            popConfig.id = byType.get(0).id;
        }
        popConfig.cycle = cycle;
        popConfig.type = type;
        popConfig.lasttime = lasttime;
        popConfig.title = title;
        gorDialogDao.insert(popConfig);
    }

    /**
     * 保存上次弹窗时间
     */
    public void setLastPopuptime(String type, String lasttime) {

        try {
            mAppExecutors.diskIO().execute(
                    new DbHelperStringPairTask(this, type, lasttime, 2));
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }


    }

    /**
     * Keeps the existing row's id and title and sets a new lasttime.
     */
    private void doSetLastPopuptime(String type, String lasttime) {
        SyDialog popConfig = new SyDialog();
        ArrayList<SyDialog> byType = gorDialogDao.findByType(type);
        // cycle is carried over as well as id and title. With no stored row, only type and
        // lasttime are set.
        if (byType.size() > 0) {
            popConfig.id = byType.get(0).id;
            popConfig.title = byType.get(0).title;
            popConfig.cycle = byType.get(0).cycle;
        }
        popConfig.type = type;
        popConfig.lasttime = lasttime;
        gorDialogDao.insert(popConfig);
    }

    /**
     * 获取弹窗信息
     */
    public SyPopupWindowEntity getPopupWindow(String type) {


        try {
            // A missing type gives an empty entity rather than null; only a thrown error returns
            // null.
            ArrayList<SyDialog> byType = gorDialogDao.findByType(type);

            if (byType.size() > 0) {
                SyPopupWindowEntity popupWindowEntity = new SyPopupWindowEntity();
                popupWindowEntity.cycle = byType.get(0).cycle;
                popupWindowEntity.lasttime = byType.get(0).lasttime;
                popupWindowEntity.title = byType.get(0).title;
                popupWindowEntity.type = type;

                return popupWindowEntity;

            } else {
                SyPopupWindowEntity popupWindowEntity = new SyPopupWindowEntity();
                return popupWindowEntity;
            }
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 获取弹窗配置
     */
    public List<SyDialog> getPopConfigList() {
        try {

            // Returns every popup config row, or null if the read throws.
            return gorDialogDao.getAll();
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 获取弹窗次数
     */
    public int getPopWindowNumbers(String key) {


        try {
            // Returns the stored count for the key, 0 when none is stored, and 1000 if the read
            // throws.
            ArrayList<SyDialogCounts> byDay = syDialogCountDao.getByDay(key);

            if (byDay.size() > 0) {

                return byDay.get(0).count;

            } else {

                return 0;
            }
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }

        return 1000;
    }

    /**
     * 保存弹窗次数
     */
    public void savePopWindowNumbers(String key) {

        try {
            // Mode 0 of DbHelperStringTask.
            mAppExecutors.diskIO().execute(
                    new DbHelperStringTask(this, key, 0));
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }


    }

    private void doSavePopWindowNumbers(String key) {
        SyDialogCounts popConfig = new SyDialogCounts();


        // The current count is read through getPopWindowNumbers, and the row is then fetched again
        // to reuse its id, so each call stores the old count plus one: 2 becomes 3. title holds
        // the key.
        int popWindowNumbers = getPopWindowNumbers(key);
        ArrayList<SyDialogCounts> byDay = syDialogCountDao.getByDay(key);

        popConfig.title = key;
        popConfig.count = popWindowNumbers + 1;
        if (byDay.size() > 0) {
            popConfig.id = byDay.get(0).id;
        }
        syDialogCountDao.insert(popConfig);
    }

    public long isBookMark(int cid, int bodyposition, int linenum) {
        try {
            // Matches on three values passed in the same order doAddBookMark uses: bookId,
            // chapterId, pos. Returns the number of matches, or 0 on error.
            return mSession.bookMarkDao().findByPosition(cid, bodyposition, linenum).size();
        } catch (Exception e) {
            e.toString();
        }
        return 0;
    }

    /**
     * 查询书签
     *
     * @param cid
     */
    public Single<List<BookMarkBean>> getBooMarkets(String cid) {
        try {
            // An empty id returns null rather than a Single; a non-numeric id fails inside
            // subscribe and reaches the subscriber's error callback.
            if (TextUtils.isEmpty(cid)) {
                return null;
            }
            Single<List<BookMarkBean>> observable = Single.create(new SingleOnSubscribe<List<BookMarkBean>>() {
                @Override
                public void subscribe(SingleEmitter<List<BookMarkBean>> emitter) throws Exception {
                    emitter.onSuccess(mSession.bookMarkDao().getByBookId(Integer.parseInt(cid)));
                }
            });
            return observable;
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 添加书签
     */
    public void addBookMark(BookMarkBean bookMarkBean) {
        try {
            // The lambda calls the static run entry, which forwards to doAddBookMark on the
            // executor thread.
            mAppExecutors.diskIO().execute(
                    () -> runAddBookMark(this, bookMarkBean));
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }

    }

    private void doAddBookMark(BookMarkBean bookMarkBean) {
        // A mark already at the same book, chapter and position keeps its row id and gets a fresh
        // addTime. A new mark keeps whatever addTime the caller set.
        List<BookMarkBean> bookMarkBeans = mSession.bookMarkDao().findByPosition(bookMarkBean.bookId, bookMarkBean.chapterId, bookMarkBean.pos);
        if (bookMarkBeans.size() > 0) {
            bookMarkBean.id = bookMarkBeans.get(0).id;
            bookMarkBean.addTime = new Date();
        }
        mSession.bookMarkDao().insert(bookMarkBean);
    }

    /**
     * 删除书签
     */
    public void deleteMark(int chid, int bodyposition, int linenum) {
        try {
            mAppExecutors.diskIO().execute(() -> {
                // Only the first match is deleted, on the executor thread.
                List<BookMarkBean> bookMarkBeans = mSession.bookMarkDao().findByPosition(chid, bodyposition, linenum);
                if (bookMarkBeans.size() > 0) {
                    mSession.bookMarkDao().delete(bookMarkBeans.get(0));
                }
            });
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }

    }

    /**
     * 记录插页激励解锁的章节
     */
    public void chayeReword(String cid, String Cid) {
        try {
            // Runs on the calling thread. With no stored record, get(0) throws and the catch ends
            // the call, so this never creates a record. A Cid already contained in chapterId is
            // skipped; otherwise Cid is appended without a comma and chapingNum goes up by one.
            List<UnlockChpBean> unlockChpBeans = mSession.unlockChpDao().findByChapterId(Long.parseLong(cid));
            UnlockChpBean unlockChpBean = unlockChpBeans.get(0);
            if (unlockChpBean != null) {
                if (unlockChpBean.chapterId.contains(Cid)) {
                    return;
                }
                unlockChpBean.chapterId = unlockChpBean.chapterId + Cid;
                unlockChpBean.chapingNum = unlockChpBean.chapingNum + 1;
                mSession.unlockChpDao().update(unlockChpBean);
            }

        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }
    }

    /**
     * 记录激励视频解锁的章节
     */
    public void jiliReword(String cid, String Cid) {
        try {

            // Same as chayeReword but without the contains check, so every call appends Cid and
            // adds 1 to chapingNum. Errors are swallowed silently.
            List<UnlockChpBean> unlockChpBeans = mSession.unlockChpDao().findByChapterId(Long.parseLong(cid));
            UnlockChpBean unlockChpBean = unlockChpBeans.get(0);
            if (unlockChpBean != null) {
                unlockChpBean.chapterId = unlockChpBean.chapterId + Cid;
                unlockChpBean.chapingNum = unlockChpBean.chapingNum + 1;
                mSession.unlockChpDao().update(unlockChpBean);
            }

        } catch (Exception e) {
        }
    }

    /**
     * 更新章节解锁记录，跨天时重置
     */
    public void updateJiesuoDb(String cid, String Cid, final int num) {

        // A num of 0 writes nothing.
        if (num == 0) {
            return;
        }
        try {
            // A new record starts with num, the list "Cid," and the current time. On a later day
            // the record resets the same way with chapingNum 0. On the same day, a chapter not yet
            // listed uses up one: num 3 with "101," and Cid 205 becomes num 2 with "101,205,".
            List<UnlockChpBean> unlockChpBeans = mSession.unlockChpDao().findByChapterId(Long.parseLong(cid));
            UnlockChpBean unlockChpBean = !unlockChpBeans.isEmpty() ? unlockChpBeans.get(0) : null;
            if (unlockChpBean == null) {
                unlockChpBean = new UnlockChpBean(cid, num, Cid + ",", System.currentTimeMillis() + "", 0);
            } else {
                if (!isSameDay(Long.valueOf(unlockChpBean.dateCur), System.currentTimeMillis(), TimeZone.getDefault())) {
                    unlockChpBean.chapterId = Cid + ",";
                    unlockChpBean.num = num;
                    unlockChpBean.dateCur = System.currentTimeMillis() + "";
                    unlockChpBean.chapingNum = 0;
                } else {
                    if (!unlockChpBean.chapterId.contains(Cid + ",")) {
                        unlockChpBean.num = unlockChpBean.num - 1;

                        unlockChpBean.chapterId = unlockChpBean.chapterId + Cid + ",";
                    }
                }
            }
            mSession.unlockChpDao().save(unlockChpBean);
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }
    }

    /**
     * 判断本次是否应播放激励视频
     */
    public boolean isRewordVideo(String cid) {

        // With no record this returns false. With Constant.startRewardVideoNum at 3, chapingNum 3
        // gives (3-3)%4 = 0 and true; 4 to 6 give false; 7 gives 4%4 = 0 and true, so one unlock
        // in every four starting from the third.
        List<UnlockChpBean> unlockChpBeans = mSession.unlockChpDao().findByChapterId(Long.parseLong(cid));
        UnlockChpBean unlockChpBean = !unlockChpBeans.isEmpty() ? unlockChpBeans.get(0) : null;
        if (unlockChpBean == null) {
            return false;
        }

        int startRewardVideoNum = Constant.startRewardVideoNum;
        if (startRewardVideoNum > unlockChpBean.chapingNum) {

            return false;

        } else {
            return (unlockChpBean.chapingNum - startRewardVideoNum) % (startRewardVideoNum + 1) == 0;
        }
    }

    /**
     * 保存google订单
     */
    public void saveGoogleOrderData(final GPayBill googlePayOrderBean) {
        // A null order is dropped before anything is queued.
        if (googlePayOrderBean == null) {
            return;
        }
        try {
            mAppExecutors.diskIO().execute(
                    () -> runSaveGoogleOrderData(this, googlePayOrderBean));
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }

    }

    private void doSaveGoogleOrderData(GPayBill googlePayOrderBean) {
        // An order matching an existing bill on purchase token, pay id and product id reuses that
        // bill's id, so saving the same order again targets the same row.
        List<GPayBill> payOrder = mSession.gPayBillDao().queryBills(googlePayOrderBean.purchaseToken, googlePayOrderBean.payId, googlePayOrderBean.productId);
        if (payOrder.size() > 0) {
            googlePayOrderBean.id = payOrder.get(0).id;
        }
        mSession.gPayBillDao().insert(googlePayOrderBean);
    }

    /**
     * 从数据库获取所有google订单
     */
    public List<GPayBill> getGoogleOrderDataFromDB() {
        try {
            // Returns an empty list on error instead of null.
            return mGPayBillDao.getAll();
        } catch (Exception e) {
            e.toString();
        }
        return new ArrayList<>();
    }

    /**
     * 删除google 订单
     */
    public void deleteGoogleOrderEntity(String purchaseToken) {
        try {
            mAppExecutors.diskIO().execute(
                    new DbHelperStringTask(this, purchaseToken, 5));
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }

    }

    private void doDeleteGoogleOrderEntity(String purchaseToken) {
        // Deletes by purchase token, the first key used when matching bills in
        // doSaveGoogleOrderData.
        mSession.gPayBillDao().deleteById(purchaseToken);
    }

    public boolean isNeedJiesuo(String gender, String cid, String Cid) {
        // Reads the int flag from the private preferences file (mode 0); a stored 1 means no
        // unlock is needed.
        long adVipTime = MasterApplication.instance.getSharedPreferences("gdt_ad_info", 0).getInt("isAdVip", 0);
        if (adVipTime == 1) {
            return false;
        }
        // Gender "2" selects the readedChapterNumNv threshold and any other value
        // readedChapterNumNan; a threshold of 0 turns the check off.
        int startJiesuoNumNan = gender.equals("2") ? Constant.readedChapterNumNv : Constant.readedChapterNumNan;
        if (startJiesuoNumNan == 0) {
            return false;
        }
        try {
            List<UnlockChpBean> unlockChpBeans = mSession.unlockChpDao().findByChapterId(Long.parseLong(cid));
            UnlockChpBean unlockChpBean = !unlockChpBeans.isEmpty() ? unlockChpBeans.get(0) : null;
            if (unlockChpBean != null) {
                // Only a record from today can return true, and only for a chapter not yet listed
                // whose num has dropped below 2. A record created with num 3 reaches 1 after two
                // more distinct chapters through updateJiesuoDb.
                if (!isSameDay(Long.valueOf(unlockChpBean.dateCur), System.currentTimeMillis(), TimeZone.getDefault())) {
                    return false;
                } else {
                    if (unlockChpBean.chapterId.contains(Cid + ",")) {
                        return false;
                    } else {
                        if (unlockChpBean.num >= 2) {
                            return false;
                        } else {
                            return true;
                        }
                    }
                }
            } else {

                return false;
            }
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }

        return false;
    }


    /**
     * 获取当天激励视频播放次数
     */
    public int getVideNumber() {
        try {
            // Today's date as yyyyMMdd in the default zone is the row key; a missing row or an
            // error gives 0.
            String dateString = new SimpleDateFormat("yyyyMMdd").format(new Date(System.currentTimeMillis()));
            List<RewardVideoCount> byDate = rewardVideoDao.getByDate(dateString);
            if (byDate.size() == 0) {
                return 0;
            } else {
                return byDate.get(0).count;
            }
        } catch (Exception e) {
            e.toString();
        }
        return 0;
    }

    /**
     * 保存当天激励视频播放次数
     */
    public void setVidePlayNumber(int vid) {
        try {
            String dateString = new SimpleDateFormat("yyyyMMdd").format(new Date(System.currentTimeMillis()));
            List<RewardVideoCount> byDate = rewardVideoDao.getByDate(dateString);
            if (byDate.size() > 0) {
                RewardVideoCount rewardVideoCount = byDate.get(0);
                // The count is replaced with vid rather than added to it.
                rewardVideoCount.count = vid;
                rewardVideoDao.update(rewardVideoCount);
            } else {
                RewardVideoCount rewardVideoCount = new RewardVideoCount();
                rewardVideoCount.date = dateString;
                rewardVideoCount.count = vid;
                rewardVideoDao.insert(rewardVideoCount);
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * 缓存书籍检查信息
     */

    public void saveCheckBooksInfo(String key) {
        try {
            mAppExecutors.diskIO().execute(
                    () -> runSaveCheckBooksInfo(key));
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }


    }

    private static void doSaveCheckBooksInfo(String key) {
        String language = MasterApplication.language;
        // The cache name depends only on whether the current locale's country equals that of
        // Locale.SIMPLIFIED_CHINESE; MasterApplication.language is read but plays no part in the
        // choice.
        boolean isTrade = Tools.getCurrentLocale().getCountry().equals(Locale.SIMPLIFIED_CHINESE.getCountry());
        String s = "";
        if (isTrade) {
            s = "checkbookinfo_jianti";
        } else {
            s = "checkbookinfo_fanti";
        }

        // Stores the given text under the chosen name, with 24*60*60 as the lifetime argument to
        // ACache.
        ACache.getInstance().put(24 * 60 * 60, s, key);
    }

    public void addToDownloadDb(final SyBookEntity syBookEntity, final boolean isAdVip, final int readedChapterNum, final long startSpeedTime, final int totalnum) {
        // Passes isSettingDown as true, so the book is also added to the shelf.
        addToDownloadDb(syBookEntity, isAdVip, readedChapterNum, startSpeedTime, totalnum, true);
    }

    public void addToDownloadDb(final SyBookEntity syBookEntity, final boolean isAdVip, final int readedChapterNum, final long startSpeedTime, final int totalnum, boolean isSettingDown) {
        try {
            mAppExecutors.diskIO().execute(
                    () -> {
                        // Everything runs inside one executor task. A book without a name is
                        // skipped entirely.
                        if (syBookEntity.getData().getName() != null) {
                            DownloadEntity downLoadEntity = getDownLoadEntity(syBookEntity.getData().getSiteBookID());
                            syBookEntity.getData().getName();


                            // An existing entry that reports status 0, 2 or 3 is removed before
                            // the new record is written.
                            if (downLoadEntity != null &&
                                    (downLoadEntity.getStatus() == 0 ||
                                            downLoadEntity.getStatus() == 2 ||
                                            downLoadEntity.getStatus() == 3)) {

                                // Already on the disk executor: delete now, before the new record is written.
                                doDeleteDownload(syBookEntity.getData().getSiteBookID());
                            }

                            // By position, this writes totalnum 1, nownum 0 and finish 2, onlyfree
                            // from isAdVip, startSpeedTime into filesize and totalnum into
                            // isQuanben.
                            setDownload(syBookEntity.getData().getSiteBookID(), 1, 0, syBookEntity.getData().getName(), 2, isAdVip ? 1 : 0, syBookEntity.getData().getImageUrl(), startSpeedTime, totalnum);

                            // The shelf insert below reads chpid into its chapter slot, so the
                            // chapter the reader has reached becomes the stored chapter id.
                            syBookEntity.getData().setChpid("" + readedChapterNum);
                            if (isSettingDown) {

                                insertBookShelfToDB(syBookEntity);
                            }


                            // doOnSuccess runs addToDb before the success consumer sees the value,
                            // so the catalog and chapter writes are queued by then.
                            Single<String> chapterList = netWorkViewModel.getChapterList(syBookEntity.getData().getSiteBookID())
                                    .doOnSuccess(ss -> {
                                        addToDb(syBookEntity.getData().getSiteBookID(), ss);
                                    });
                            Single<String> single = RxUtil.ioToMainThread(chapterList);
                            single.subscribe(new ConsumerSingleObserver<String>(
                                            DbSeeionHelper::runAddToDownloadDb,
                                            throwable -> {
                                                // If the chapter-list fetch fails, the record is
                                                // written again with finish 3 instead of 2.
                                                setDownload(syBookEntity.getData().getSiteBookID(), 1, 0, syBookEntity.getData().getName(), 3, isAdVip ? 1 : 0, syBookEntity.getData().getImageUrl(), startSpeedTime, totalnum);
                                                throwable.printStackTrace();
                                            }));


                        }
                    });
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }
    }

    private static void doAddToDownloadDb(String cid) throws Exception {

    }


    private void addToDb(String cid, String chapterList) {
        // getInstance() returns this same singleton, so the raw catalog text is queued on the same
        // executor as the chapter rows below.
        getInstance().addBookCatalog(cid, chapterList);
        // The chapter list is parsed as JSON into ChapterModelEntity objects, and each one's
        // Chapter_ID is copied into ID, which becomes the stored chapter id.
        List<ChapterModelEntity> chapterModelEntityList = new Gson().fromJson(chapterList, new TypeToken<List<ChapterModelEntity>>() {
        }.getType());
        for (ChapterModelEntity chapterModelEntity : chapterModelEntityList) {
            chapterModelEntity.ID = chapterModelEntity.Chapter_ID;
        }

        List<BookChpInfoBean> chapterList1 = new ArrayList<>();
        // An empty list queues no chapter rows, but the catalog text queued above is still saved.
        if (chapterModelEntityList.size() > 0) {
            for (int i = 0; i < chapterModelEntityList.size(); i++) {

                ChapterModelEntity chapterModelEntity = chapterModelEntityList.get(i);
                long id = chapterModelEntity.ID;
                String name = chapterModelEntity.ChapterName;
                int bookID = chapterModelEntity.BookID;
                int isVip = chapterModelEntity.IsVipChapter;
                int categoryId = chapterModelEntity.Category_ID;
                String preChapterId = chapterModelEntity.PreviousChapterId;
                String nextChapterId = chapterModelEntity.NextChapterId;
                String chapterName = chapterModelEntity.ChapterCategoryName;
                int isOrder = chapterModelEntity.IsOrder;
                BookChpInfoBean b = new BookChpInfoBean(bookID, isVip, categoryId, id, name, preChapterId, nextChapterId, chapterName, isOrder);
                chapterList1.add(b);
            }
            getInstance().saveBookChaptersWithAsync(chapterList1);
        }
    }

    /**
     * 在不声明受检异常的情况下重新抛出
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException where it is called, so the compiler asks for no throws
        // clause; the cast is erased, and the original exception is thrown unchanged. Callers
        // write "throw rethrow(e)" so the compiler knows that statement ends the method.
        throw (T) thrown;
    }
}
