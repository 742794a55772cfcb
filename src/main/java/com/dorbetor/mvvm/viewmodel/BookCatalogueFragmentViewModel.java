/*
 * Supplies a book's chapter catalogue from three sources. The first is a paged chapter list from
 * the search API, held in chapterList and chapterInfoObservableField. The second is the full
 * catalogue JSON fetched through the repository and cached in the database. The third is that
 * cached JSON read back from the database. The network catalogue path parses the JSON, stores it,
 * copies each Chapter_ID into ID, posts the list to uc.getChapterListFromNetLiveDataEvent and
 * saves one row per chapter asynchronously. The database path does the same ID copy and posts to
 * uc.getChapterListFromDBLiveDataEvent, or posts null when nothing is cached. retryCount,
 * getListFromDb and allChapterNums persist across calls on one instance.
 */
package com.dorbetor.mvvm.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorbetor.base.BaseViewModel;
import com.dorbetor.bus.event.MutableLiveDataEvent;
import com.dorbetor.db.DbSeeionHelper;
import com.dorbetor.mvvm.model.bean.BookChpInfoBean;
import com.dorbetor.mvvm.model.data.DataRepository;
import com.dorbetor.mvvm.model.entity.ChapterInfo;
import com.dorbetor.mvvm.model.entity.ChapterModelEntity;
import com.dorbetor.utils.AppUtils;
import com.dorbetor.utils.RxUtil;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class BookCatalogueFragmentViewModel extends BaseViewModel<DataRepository> {

    /**
     * A raw-typed event fired with null after each page loads, so it acts only as a completion
     * signal.
     */
    public MutableLiveDataEvent finishData = new MutableLiveDataEvent();

    //更新的章节列表
    public ObservableArrayList<ChapterInfo.ListBean> chapterList = new ObservableArrayList<>();
    public ObservableField<ChapterInfo> chapterInfoObservableField = new ObservableField<>();

    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Set to true once either catalogue path has delivered a parsed list.
     */
    private boolean getListFromDb = false;

    /**
     * Overwritten with the chapter count of each catalogue that addToDb parses.
     */
    private int allChapterNums = 1;
    /**
     * Counts consecutive attempts of the network catalogue path. It is reset to 0 only after
     * addToDb finishes without throwing.
     */
    private int retryCount = 0;

    public BookCatalogueFragmentViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    public BookCatalogueFragmentViewModel(@NonNull @NotNull Application application, DataRepository repository) {
        super(application, repository);
    }


    //获取章节列表
    public void getChapterList(String id, String order, int page) {
        // Requests one page of 50 chapters, with the page sent as a string, so page 3 becomes "3".
        // Each page replaces chapterList instead of appending, so the list only ever holds the
        // latest page.
        Single<ChapterInfo> chapterInfo = RxUtil.ioToMainThread(model.userSource.searchApiService.getChapterList(id, order, "" + page, "50")
                .doOnSuccess(new Consumer<ChapterInfo>() {
                    @Override
                    public void accept(ChapterInfo chapterInfos) throws Exception {
                    }

                }));
        Disposable subscribe = chapterInfo.subscribe(new Consumer<ChapterInfo>() {
                    @Override
                    public void accept(ChapterInfo chapterInfo) throws Exception {

                        chapterList.clear();
                        chapterList.addAll(chapterInfo.getList());

                        chapterInfoObservableField.set(chapterInfo);

                        // Fired after both observable fields are updated, so observers that read
                        // them see the new page.
                        finishData.setValue(null);

                    }
                },
                BookCatalogueFragmentViewModel::onChapterListError);
        addSubscribe(subscribe);
    }


    static void onChapterListError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    static void onNetChapterListError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    /**
     * 从网上获取数据
     */
    public void getChapterListFromNetWork(String id) {
        // Fetches the whole catalogue as one JSON string. Only failures in parsing or storing are
        // retried; a failure of the fetch itself goes to onNetChapterListError and is not retried.
        Single<String> stringSingle = model.fetchBookDetail(id)
                .doOnSuccess(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {

                    }
                });

        Disposable subscribe = stringSingle.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String chapterList) throws Exception {
                        try {
                            retryCount++;
                            //解析String为ChapterModelEntity对象
                            List<ChapterModelEntity> list = new Gson().fromJson(chapterList, new TypeToken<List<ChapterModelEntity>>() {
                            }.getType());
                            // Parsing just before this call means malformed JSON throws before
                            // anything is written to the database.
                            addToDb(id, chapterList);
                            retryCount = 0;
                        } catch (Exception e) {
                            // retryCount is incremented before each attempt. After four straight
                            // failures it reads 1, 2, 3 and 4: the first three each refetch, and
                            // the fourth (4 > 3) posts null to the network event.
                            if (retryCount > 3) {
                                AppUtils.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        uc.getChapterListFromNetLiveDataEvent.setValue(null);
                                    }
                                });
                            } else {
                                getChapterListFromNetWork(id);
                            }
                            e.printStackTrace();
                        }
                    }
                }, BookCatalogueFragmentViewModel::onNetChapterListError);
        addSubscribe(subscribe);


    }

    /**
     * Writes the raw JSON first, then parses it, posts the list to the UI and builds the chapter
     * rows. Any exception propagates to the caller's catch block, which counts it as a failed
     * attempt.
     */
    private void addToDb(String id, String chapterList) {
        DbSeeionHelper.getInstance().addBookCatalog(id, chapterList);
        //解析String为ChapterModelEntity对象
        List<ChapterModelEntity> list = new Gson().fromJson(chapterList, new TypeToken<List<ChapterModelEntity>>() {
        }.getType());

        Log.i("所有章节", "addToDb: " + list.size());

        allChapterNums = list.size();

        for (ChapterModelEntity chapterModelEntity : list) {
            // ID is copied from Chapter_ID here and in the database path, so lists from both
            // sources carry the same ids.
            chapterModelEntity.ID = chapterModelEntity.Chapter_ID;
        }

        // The post is queued before the chapter rows are built, so observers may receive the list
        // before saveBookChaptersWithAsync is called.
        AppUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getListFromDb = true;
                uc.getChapterListFromNetLiveDataEvent.setValue(list);
            }
        });


        ArrayList<BookChpInfoBean> chpInfoBeans = new ArrayList<BookChpInfoBean>();
        // An empty catalogue still posts an empty list but skips the chapter save.
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {

                ChapterModelEntity book = list.get(i);
                long chapterId = book.ID;
                String chapterName = book.ChapterName;
                int articleBid = book.BookID;
                int isVipChapter = book.IsVipChapter;
                int cid = book.Category_ID;
                String previousChapterId = book.PreviousChapterId;
                String nextChapterId = book.NextChapterId;
                String chapterCategoryName = book.ChapterCategoryName;
                int isOrder = book.IsOrder;
                // The arguments are positional: book id, VIP flag, category id, chapter id, name,
                // previous and next ids, category name, then order flag. Swapping two locals of
                // the same type here would compile but fill the wrong fields.
                BookChpInfoBean bookChpInfoBean = new BookChpInfoBean(articleBid, isVipChapter, cid, chapterId, chapterName, previousChapterId, nextChapterId, chapterCategoryName, isOrder);
                chpInfoBeans.add(bookChpInfoBean);
            }
            DbSeeionHelper.getInstance().saveBookChaptersWithAsync(chpInfoBeans);
        }
    }


    //从数据库获取章节列表
    public void sy_getChapterListFromDB(String id) {
        // Reads the cached catalogue JSON for a book id. The BiConsumer below gets success and
        // failure in one callback.
        Single<String> bookCatalog = DbSeeionHelper.getInstance().getBookCatalog(id);

        Disposable subscribe = RxUtil.ioToMainThread(bookCatalog)
                .subscribe(
                        new BiConsumer<String, Throwable>() {
                            @Override
                            public void accept(String str, Throwable throwable) throws Exception {
                                // On error str is null, so TextUtils.isEmpty is true and observers
                                // get null, the same as for an empty cache.
                                if (!TextUtils.isEmpty(str)) {
                                    //不为空情况下.
                                    List<ChapterModelEntity> chapterList = new Gson().fromJson(str, new TypeToken<List<ChapterModelEntity>>() {
                                    }.getType());

                                    for (ChapterModelEntity catalogBean : chapterList) {
                                        catalogBean.ID = catalogBean.Chapter_ID;
                                    }

                                    getListFromDb = true;

                                    uc.getChapterListFromDBLiveDataEvent.setValue(chapterList);
                                } else {
                                    //为空情况下.
                                    uc.getChapterListFromDBLiveDataEvent.setValue(null);
                                }
                            }
                        }
                );
        addSubscribe(subscribe);
    }


    /**
     * Keeps the two catalogue sources on separate events, so a fragment can react differently to
     * cached and freshly fetched lists.
     */
    public class UIChangeObservable {
        //网络的章节名集合变化
        public MutableLiveDataEvent<List<ChapterModelEntity>> getChapterListFromNetLiveDataEvent = new MutableLiveDataEvent<>();
        //监听数据库的章节名集合变化
        public MutableLiveDataEvent<List<ChapterModelEntity>> getChapterListFromDBLiveDataEvent = new MutableLiveDataEvent<>();

    }

}
