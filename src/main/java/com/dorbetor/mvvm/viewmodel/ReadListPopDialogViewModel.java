/*
 * Loads a book's chapter list from the network or the local database, and its bookmarks from the
 * database, then hands each result to the view through the event holders in uc. Chapter JSON is
 * parsed with Gson, and each entry's ID is copied from its Chapter_ID before publishing. Network
 * and database lists go to separate events. Every Rx subscription is passed to addSubscribe.
 * Depending on the path, a failure either publishes null or is only printed.
 */
package com.dorbetor.mvvm.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorbetor.base.BaseViewModel;
import com.dorbetor.bus.event.MutableLiveDataEvent;
import com.dorbetor.db.DbSeeionHelper;
import com.dorbetor.mvvm.model.bean.BookMarkBean;
import com.dorbetor.mvvm.model.data.DataRepository;
import com.dorbetor.mvvm.model.entity.ChapterModelEntity;
import com.dorbetor.mvvm.model.entity.ReadBottomMenuEntity;
import com.dorbetor.mvvm.ui.view.SyOnDoubleClickListener2;
import com.dorbetor.utils.AppUtils;
import com.dorbetor.utils.RxUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class ReadListPopDialogViewModel extends BaseViewModel<DataRepository> {
    public ReadListPopDialogViewModel.UIChangeObservable uc = new ReadListPopDialogViewModel.UIChangeObservable();
    //点击
    public final MutableLiveData<View.OnClickListener> onClickLiveData = new MutableLiveData<>();
    public final MutableLiveData<SyOnDoubleClickListener2> onDoubleClickLiveData = new MutableLiveData<>();
    //当前的列表是否改变
    public final MutableLiveData<Boolean> notifyCurrentListChanged = new MutableLiveData<>();
    public MutableLiveData<List<ChapterModelEntity>> list = new MutableLiveData<>();
    //是否是从db中取出出来的
    private boolean getListFromDb = false;
    /**
     * Overwritten with the parsed list's size in addToDb; a null list keeps the previous value.
     */
    private int allChapterNums = 1;
    /**
     * Counts consecutive unparsable network responses. A successful parse resets it to zero, and a
     * transport error leaves it unchanged.
     */
    private int retryCount = 0;

    public ReadListPopDialogViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * Publishes on the UI thread because LiveData setValue must run on the main thread. With null
     * chapters Gson returns null, so the net event receives null and allChapterNums is left
     * unchanged.
     */
    private void addToDb(String bookId, String chapters) {
        List<ChapterModelEntity> list = new Gson().fromJson(chapters, new TypeToken<List<ChapterModelEntity>>() {
        }.getType());
        if (list!=null) {
            allChapterNums  = list.size();
            for (ChapterModelEntity entity : list) {
                entity.ID = entity.Chapter_ID;
            }
        }
        AppUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getListFromDb = true;
                uc.getChapterListFromNetLiveDataEvent.setValue(list);
            }
        });
    }

    /**
     * retryCount is bumped before parsing and cleared only on success. Starting from zero, the
     * first three bad responses take the counter to 1, 2 and 3 and go through addToDb(bookId,
     * null), which also sets getListFromDb. The fourth makes it 4, which is above 3, so null is
     * posted directly. Transport errors go to printChapterNetError and publish nothing.
     */
    public void getChapterListFromNetWork(String bookId) {
        Disposable subscribe = RxUtil.applySchedulers(
                model.fetchBookDetail(bookId).doOnSuccess((s) -> {
                })
        ).subscribe(chapters -> {
                    try {
                        retryCount++;
                        // 先校验返回的json能否解析
                        List<ChapterModelEntity> list = new Gson().fromJson(chapters, new TypeToken<List<ChapterModelEntity>>() {
                        }.getType());
                        retryCount = 0;
                        addToDb(bookId, chapters);
                    } catch (Exception e) {
                        // 解析失败超过3次时通知空列表
                        if (retryCount>3) {
                            AppUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    uc.getChapterListFromNetLiveDataEvent.setValue(null);
                                }
                            });
                        } else {
                            addToDb(bookId, null);
                        }
                        e.printStackTrace();
                    }
                }, ReadListPopDialogViewModel::printChapterNetError);
        addSubscribe(subscribe);
    }

    static void printChapterNetError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    public void sy_getBookMarks(String aKirenBook) {
        Disposable subscribe = RxUtil.applySchedulers(
                DbSeeionHelper.getInstance().getBooMarkets(aKirenBook)
                        .doOnSuccess((bookMarkBeans) -> {

                        })
        ).subscribe(this::setBookMarks, ReadListPopDialogViewModel::printBookMarksError);
        addSubscribe(subscribe);

    }

    /**
     * Exceptions thrown while publishing are printed and swallowed here instead of escaping the
     * subscriber.
     */
    void setBookMarks(List<BookMarkBean> bookMarkBeans) throws Exception {
        try {
            uc.getBookMarksLiveDataEvent.setValue(bookMarkBeans);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static void printBookMarksError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    public void sy_getChapterListFromDB(String bookId) {
        Disposable subscribe = RxUtil.applySchedulers(DbSeeionHelper.getInstance().getBookCatalog(bookId)
        ).subscribe(this::handleChapterListFromDb);
        addSubscribe(subscribe);
    }

    /**
     * Receives either the catalog string with a null error, or a null string with the error.
     * TextUtils.isEmpty is true for both a null and an empty catalog, so a failed or empty read
     * publishes null; the throwable itself is never examined.
     */
    void handleChapterListFromDb(String chapter, Throwable throwable) throws Exception {
        if (!TextUtils.isEmpty(chapter)) {
            List<ChapterModelEntity> mChapters = new Gson().fromJson(chapter, new TypeToken<List<ChapterModelEntity>>() {
            }.getType());
            for (ChapterModelEntity entity : mChapters) {
                entity.ID = entity.Chapter_ID;
            }
            getListFromDb = true;
            uc.getChapterListFromDBLiveDataEvent.setValue(mChapters);
        } else {
            uc.getChapterListFromDBLiveDataEvent.setValue(null);
        }
    }

    public class UIChangeObservable {
        //底部menu菜单
        public MutableLiveData<ReadBottomMenuEntity> bottomMenuEntity = new MutableLiveData<>();
        //从网络接口取章节列表的返回
        public MutableLiveDataEvent<List<ChapterModelEntity>> getChapterListFromNetLiveDataEvent = new MutableLiveDataEvent<>();
        //从数据库取章节列表的返回
        public MutableLiveDataEvent<List<ChapterModelEntity>> getChapterListFromDBLiveDataEvent = new MutableLiveDataEvent<>();
        //从数据库取书签列表的返回
        public MutableLiveDataEvent<List<BookMarkBean>> getBookMarksLiveDataEvent = new MutableLiveDataEvent<>();
    }
}
