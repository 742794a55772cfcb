/*
 * Search-result view model that sends three requests through searchApiService:
 * recordBookSearchClick for a book name, searchBooks with filter arguments, and
 * getJuheWithoutSexFlag for category data. Each request builds a Single, adds a doOnSuccess step,
 * wraps it with RxUtil.ioToMainThread, subscribes a ConsumerSingleObserver and passes that
 * observer to addSubscribe. Results leave through the inner UIChangeObservable: a search body
 * becomes a SearchResult tagged with the call's isFilter flag, and category data is published as
 * the raw list. The static dispatch methods forward to the handlers and rethrow anything
 * unchecked.
 */
package com.dorbetor.mvvm.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.dorbetor.app.MasterApplication;
import com.dorbetor.base.BaseViewModel;
import com.dorbetor.bus.event.MutableLiveDataEvent;
import com.dorbetor.mvvm.model.data.DataRepository;
import com.dorbetor.mvvm.model.entity.SearchResult;
import com.dorbetor.mvvm.model.entity.SyBookSelectEntity;
import com.dorbetor.mvvm.ui.dialog.ViewModelActionConsumer;
import com.dorbetor.utils.ACache;
import com.dorbetor.utils.RxUtil;
import com.dorbetor.utils.SexClassUtils;


import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;

import java.util.List;

public class SearchResultFragmentViewModel extends BaseViewModel<DataRepository> {

    public ObservableField<Boolean> showResult;
    public UIChangeObservable uc;

    /**
     * Both constructors initialize the same two fields; only the base-class call differs.
     */
    public SearchResultFragmentViewModel(@NonNull Application application) {
        super(application);
        showResult = new ObservableField<>(false);
        uc = new UIChangeObservable();
    }

    public SearchResultFragmentViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        showResult = new ObservableField<>(false);
        uc = new UIChangeObservable();
    }

    public static void dispatchCategory(SearchResultFragmentViewModel viewModel, List data) {
        try {
            viewModel.handleCategory(data);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void dispatchBookSearchResult(String s) {
        try {
            handleBookSearchResult(s);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void dispatchCategoryError(Throwable throwable) {
        try {
            model_handleCategoryError(throwable);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void dispatchSearchResultError(Throwable throwable) {
        try {
            handleSearchResultError(throwable);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void dispatchBookSearchError(Throwable throwable) {
        try {
            handleBookSearchError(throwable);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void dispatchSearchResult(SearchResultFragmentViewModel viewModel, boolean isFilter, String s) {
        try {
            viewModel.handleSearchResult(isFilter, s);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sends bookname to recordBookSearchClick. Both sides of the result are given
     * GlobalErrorConsumer instances rather than consumers bound to this view model.
     */
    public void bookSearchClick(String bookname) {
        Single single = model.userSource.searchApiService.recordBookSearchClick(bookname);
        Consumer successAction = new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
            }
        };
        Single scheduled = RxUtil.ioToMainThread(new SingleDoOnSuccess<>(single, successAction));
        GlobalErrorConsumer successConsumer = new GlobalErrorConsumer(13);
        GlobalErrorConsumer errorConsumer = new GlobalErrorConsumer(14);
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(successConsumer, errorConsumer);
        scheduled.subscribe(observer);
        addSubscribe(observer);
    }

    private static void handleBookSearchResult(String s) throws Exception {

    }

    private static void handleBookSearchError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    /**
     * Searches books with the caller's filters, the sex flag ("nan" for male, otherwise "nv") and
     * the fixed literals "10" and "0". isFilter is final and is handed to ViewModelActionConsumer
     * together with this view model; handleSearchResult is the method in this class that accepts
     * that flag.
     */
    public void gor_getsearch(String keystr, String cate, String tag, String finish, String words, final boolean isFilter) {
        String sex = SexClassUtils.isMale() ? "nan" : "nv";
        Single single = model.userSource.searchApiService.searchBooks(keystr, cate, "10", "0", sex, tag, finish, words);
        Consumer successAction = new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
            }
        };
        Single scheduled = RxUtil.ioToMainThread(new SingleDoOnSuccess<>(single, successAction));
        ViewModelActionConsumer successConsumer = new ViewModelActionConsumer(7, this, isFilter);
        GlobalErrorConsumer errorConsumer = new GlobalErrorConsumer(11);
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(successConsumer, errorConsumer);
        scheduled.subscribe(observer);
        addSubscribe(observer);
    }

    /**
     * This handler is public, unlike the others. A null or empty body returns without an event;
     * otherwise the body is parsed with Gson, tagged with isFilter and published. Any parse
     * failure is printed and swallowed. A body of "null" makes Gson return null, so setIsFilter
     * throws NullPointerException, and the same catch absorbs it.
     */
    public void handleSearchResult(boolean isFilter, String s) throws Exception {
        if (TextUtils.isEmpty(s))
            return;
        try {
            SearchResult searchResult = (SearchResult) new Gson().fromJson(s, SearchResult.class);
            searchResult.setIsFilter(isFilter);
            uc.searchResultDataEvent.setValue(searchResult);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void handleSearchResultError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    /**
     * The doOnSuccess step runs before the list reaches categoryConsumer. It stores the list as
     * JSON in ACache under "search_filtertags" with a lifetime argument of 60*60*24 = 86400.
     */
    public void sy_queryCategoryData() {
        Single single = model.userSource.searchApiService.getJuheWithoutSexFlag();
        Consumer successAction = new Consumer<List<SyBookSelectEntity>>() {
            @Override
            public void accept(List<SyBookSelectEntity> list) throws Exception {
                String jsonfromlist = new Gson().toJson(list);
                try {
                    String testKey = MasterApplication.test_key;
                    // The put is wrapped in try/catch because an exception thrown inside
                    // doOnSuccess would turn the success into an error. With the catch, a cache
                    // failure is printed and the list is still delivered.
                    ACache.getInstance().put(60 * 60 * 24, "search_filtertags", jsonfromlist);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        Single scheduled = RxUtil.ioToMainThread(new SingleDoOnSuccess<>(single, successAction));
        // The lambda hands the raw List to dispatchCategory, which publishes it on listDataEvent.
        Consumer<List> categoryConsumer = data -> dispatchCategory(this, data);
        GlobalErrorConsumer errorConsumer = new GlobalErrorConsumer(12);
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(categoryConsumer, errorConsumer);
        scheduled.subscribe(observer);
        addSubscribe(observer);
    }

    private void handleCategory(List data) throws Exception {
        // A raw List goes into an event typed List<SyBookSelectEntity>, so element types are not
        // checked here.
        uc.listDataEvent.setValue(data);
    }

    private static void model_handleCategoryError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // This is the same unchecked rethrow as in SearchActivityViewModel: the erased cast lets
        // the original throwable escape without wrapping.
        throw (T) thrown;
    }

    public class UIChangeObservable {
        public MutableLiveDataEvent<List<SyBookSelectEntity>> listDataEvent = new MutableLiveDataEvent<>();
        public MutableLiveDataEvent<SearchResult> searchResultDataEvent = new MutableLiveDataEvent<>();
    }

}
