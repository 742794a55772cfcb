/*
 * Loads a list of BookSelectBean for a sex flag and publishes it on the list LiveData. getCategory
 * checks ACache first and, on a miss, calls getCategoryFromNet. getCategoryFromNet's doOnSuccess
 * step writes the fetched list back under the same key, so the next call is served from cache. The
 * private setters are reached only through the static dispatch methods, which rethrow unchecked.
 * handleCategoryError, a failed cache parse and a failed cache write all set loadState to ERROR.
 */
package com.dorbetor.mvvm.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorbetor.base.BaseViewModel;
import com.dorbetor.base.LoadState;
import com.dorbetor.mvvm.model.data.DataRepository;
import com.dorbetor.mvvm.model.entity.BookSelectBean;
import com.dorbetor.utils.ACache;
import com.dorbetor.utils.RxUtil;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;

import java.util.List;

public class SelectLikeViewModel extends BaseViewModel<DataRepository> {
    /**
     * It is written with setValue, so writers must run on the main thread, as androidx LiveData
     * requires.
     */
    public final MutableLiveData<List<BookSelectBean>> list;

    public SelectLikeViewModel(@NonNull Application application) {
        super(application);
        list = new MutableLiveData<>();
    }

    public SelectLikeViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        list = new MutableLiveData<>();
    }

    public static void dispatchCategories(SelectLikeViewModel viewModel, List bookSelectBeans) {
        try {
            viewModel.setCategories(bookSelectBeans);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void dispatchCategoryError(SelectLikeViewModel viewModel, Throwable error) {
        try {
            viewModel.handleCategoryError(error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The cache key is "store_category_new" plus sex; for example, "nan" gives
     * "store_category_newnan". A stored string is parsed with a TypeToken for List<BookSelectBean>
     * and set directly. If parsing fails, the state becomes ERROR and no network fallback is
     * tried.
     */
    public void getCategory(Context context, String sex) {

        // -----------------------有缓存就直接返回否则联网获取---------------------------------------
        String data = ACache.getInstance().getAsString("store_category_new" + sex);
        if (TextUtils.isEmpty(data)) {
            getCategoryFromNet(context, sex);
        } else {
            Gson gson = new Gson();
            try {
                List<BookSelectBean> list = gson.fromJson(data, new TypeToken<List<BookSelectBean>>() {
                }.getType());

                this.list.setValue(list);
            } catch (Exception e) {
                loadState.postValue(LoadState.ERROR);
                e.printStackTrace();
            }
        }
        // -----------------------有缓存就直接返回否则联网获取---------------------------------------
    }

    /**
     * Picks nanSource only when sex_flag equals "nan"; any other value, such as "nv", uses
     * nvSource. A null sex_flag throws NullPointerException at equals.
     */
    public void getCategoryFromNet(Context c, final String sex_flag) {
        Single single;
        if (sex_flag.equals("nan")) {
            single = model.nanSource.searchApiService.getBookSelectList(sex_flag);
        } else {
            single = model.nvSource.searchApiService.getBookSelectList(sex_flag);
        }
        Consumer successAction = new Consumer<List<BookSelectBean>>() {
            @Override
            public void accept(List<BookSelectBean> bookSelectBeans) throws Exception {
                String json = new Gson().toJson(bookSelectBeans);
                try {
                    // Uses the same key format that getCategory reads, with a lifetime argument of
                    // 60*60*24 = 86400. A cache failure marks the state ERROR, but because it is
                    // caught, the list is still delivered.
                    ACache.getInstance().put(60 * 60 * 24, "store_category_new" + sex_flag, json);
                } catch (Exception e) {
                    loadState.postValue(LoadState.ERROR);
                    e.printStackTrace();
                }
            }
        };
        Single scheduled = RxUtil.ioToMainThread(new SingleDoOnSuccess<>(single, successAction));
        // Both sides go to SelectLikeConsumer instances bound to this view model, each built with
        // a different integer.
        SelectLikeConsumer successConsumer = new SelectLikeConsumer(this, 0);
        SelectLikeConsumer errorConsumer = new SelectLikeConsumer(this, 1);
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(successConsumer, errorConsumer);
        scheduled.subscribe(observer);
        addSubscribe(observer);
    }

    private void setCategories(List bookSelectBeans) throws Exception {
        this.list.setValue(bookSelectBeans);
    }

    private void handleCategoryError(Throwable error) throws Exception {
        loadState.postValue(LoadState.ERROR);
        error.printStackTrace();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
