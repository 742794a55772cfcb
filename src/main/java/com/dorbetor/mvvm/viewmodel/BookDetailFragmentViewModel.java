/*
 * Backs a book detail fragment with three data flows: intro text set through setIntro, recommended
 * books fetched from the network, and book comments taken from ACache when present or fetched
 * otherwise. Network results come from RxJava Singles wrapped by RxUtil.ioToMainThread and
 * registered with addSubscribe. They are published through ObservableFields and one-shot LiveData
 * events. The comment cache key combines the book id with a suffix chosen by the current locale's
 * country.
 */
package com.dorbetor.mvvm.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.google.gson.Gson;
import com.dorbetor.app.MasterApplication;
import com.dorbetor.base.BaseViewModel;
import com.dorbetor.bus.event.MutableLiveDataEvent;
import com.dorbetor.mvvm.model.data.DataRepository;
import com.dorbetor.mvvm.model.entity.SyBookCommentEntity;
import com.dorbetor.mvvm.model.entity.SyBookDetailRecommendEntity;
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

import java.util.Locale;

public class BookDetailFragmentViewModel extends BaseViewModel<DataRepository> {

    /**
     * Starts as an empty string until setIntro supplies text.
     */
    public ObservableField<String> intro = new ObservableField<>("");
    public ObservableInt shoMoreTextObservable = new ObservableInt(0);

    public ObservableField<SyBookDetailRecommendEntity> recommendEntityObservableField = new ObservableField<>();


    /**
     * Fired with the same entity right after recommendEntityObservableField is set.
     */
    public MutableLiveDataEvent<SyBookDetailRecommendEntity> finishData = new MutableLiveDataEvent<>();//界面绑定完成
    /**
     * Fired with null when no cached comments exist and no network is available.
     */
    public MutableLiveDataEvent notNetWorkData = new MutableLiveDataEvent<>();
    /**
     * Carries the comments, or null after a failed network request.
     */
    public MutableLiveDataEvent<SyBookCommentEntity> bookCommentEntityLiveData = new MutableLiveDataEvent<>();


    public BookDetailFragmentViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * Posts the fetched comments; on failure it posts null and prints the trace, so observers must
     * handle null.
     */
    private void clientGetBookCommentInNet(String bookId) {
        Single<SyBookCommentEntity> single = model.userSource.bookApiService.getBookComments(bookId);
        addSubscribe(RxUtil.ioToMainThread(single
                .doOnSuccess(s -> {
                }))
                .subscribe(entity -> bookCommentEntityLiveData.setValue(entity), e -> {
                    bookCommentEntityLiveData.setValue(null);
                    e.printStackTrace();
                }));
    }


    /**
     * 获取详情的书籍推荐
     */
    public void getRecommendBookList(String bookId) {

        // On success the observable field is set before finishData fires with the same entity; a
        // failure is only printed, so finishData does not fire.
        Single<SyBookDetailRecommendEntity> single = model.userSource.bookApiService.getRandomBookList(bookId);
        addSubscribe(RxUtil.ioToMainThread(single.doOnSuccess(s -> {
        }))
                .subscribe(entity -> {
                    recommendEntityObservableField.set(entity);
                    finishData.setValue(entity);
                }, BookDetailFragmentViewModel::onRecommendError));
    }

    static void onRecommendError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }


    /**
     * When loadNetAction is true the comments are fetched straight from the network; when false
     * the cache is tried first on a background GeekThread.
     */
    public void gor_clientGetBookComment(String bookId, boolean loadNetAction) {
        if (loadNetAction) {
            clientGetBookCommentInNet(bookId);
        } else {
            GeekThreadManager.getInstance().execute(new GeekThread(ThreadPriority.NORMAL) {
                @Override
                public void run() {
                    super.run();
                    // For bookId "42" under a locale whose country matches
                    // Locale.SIMPLIFIED_CHINESE the key is "clientGetBookComment_42_jianti";
                    // otherwise it ends in "_fanti".
                    String key = "clientGetBookComment_" + bookId;
                    Locale locale = Tools.getCurrentLocale();
                    if (locale.getCountry().equals(Locale.SIMPLIFIED_CHINESE.getCountry())) {
                        key = key + "_jianti";
                    } else {
                        key = key + "_fanti";
                    }
                    String bean = ACache.getInstance().get(key);
                    // A cache hit posts the parsed comments on the main thread and makes no
                    // network request.
                    if (!TextUtils.isEmpty(bean)) {
                        Gson gson = new Gson();
                        final SyBookCommentEntity sHerolistQuestEntity = gson.fromJson(bean, SyBookCommentEntity.class);//获取缓存内容;
                        AppUtils.runOnMainThread(() -> {
                            bookCommentEntityLiveData.setValue(sHerolistQuestEntity);
                        });


                    } else {
                        // On a miss, the network call starts from this worker thread; without
                        // network, only notNetWorkData fires.
                        if (NetWorkUtils.isNetworkAvailable(MasterApplication.instance2) ) {
                            clientGetBookCommentInNet(bookId);
                        } else {
                            AppUtils.runOnMainThread(() -> {
                                notNetWorkData.setValue(null);
                            });
                        }
                    }
                }
            }, ThreadType.NORMAL_THREAD);
        }

    }


    public void setIntro(String intro) {
        this.intro.set(intro);
    }


    public BookDetailFragmentViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

}
