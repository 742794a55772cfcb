/*
 * Search-screen view model that sends four requests through searchApiService (getHotSearch,
 * getSearchBar, searchChannel and getHotWords) and turns their results into events on the inner
 * UIChangeObservable. Each request method builds a Single, adds a no-op doOnSuccess step, wraps it
 * with RxUtil.ioToMainThread, subscribes a ConsumerSingleObserver and passes that observer to
 * addSubscribe. The private handlers are reached only through the static dispatch methods, which
 * call the matching handler and rethrow any throwable unchecked. Handlers write to uc's event
 * fields, and only handleSearchError touches loadState. getJson is a separate static helper that
 * reads an asset into one string.
 */
package com.dorbetor.mvvm.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.dorbetor.base.BaseViewModel;
import com.dorbetor.base.LoadState;
import com.dorbetor.bus.event.MutableLiveDataEvent;
import com.dorbetor.mvvm.model.data.DataRepository;
import com.dorbetor.mvvm.model.entity.RecommendSearchBean;
import com.dorbetor.mvvm.model.entity.SearchEntity;
import com.dorbetor.mvvm.model.entity.SearchHotCateEntity;
import com.dorbetor.utils.RxUtil;
import com.dorbetor.utils.SexClassUtils;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchActivityViewModel extends BaseViewModel<DataRepository> {
    public final MutableLiveData<List<String>> bookList;
    public final MutableLiveData<List<String>> authorList;

    public final MutableLiveData<Boolean> notifyBookListChanged;
    public final MutableLiveData<Boolean> notifyAuthorListChanged;

    public ObservableField<String> searchKey;

    /**
     * Holds the one-shot events the handlers write to. It is created in the constructor, and being
     * an inner-class instance it is tied to this view model.
     */
    public UIChangeObservable uc;

    public SearchActivityViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        searchKey = new ObservableField("");
        uc = new UIChangeObservable();

        bookList = new MutableLiveData<>();
        authorList = new MutableLiveData<>();

        notifyBookListChanged = new MutableLiveData<>();
        notifyAuthorListChanged = new MutableLiveData<>();
    }

    /**
     * The static dispatch methods map one to one onto the private handlers. Each forwards its
     * argument and uses rethrow, so a checked exception from a handler leaves as-is instead of
     * being wrapped.
     */
    public static void dispatchResemble(SearchActivityViewModel viewModel, SearchEntity entity) {
        try {
            viewModel.handleResemble(entity);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void dispatchSearchEV(SearchActivityViewModel viewModel, String json) {
        try {
            viewModel.handleSearchEV(json);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Handlers that only print the error are static, so their dispatch methods take no view model.
     */
    public static void dispatchSearchEVError(Throwable throwable) {
        try {
            handleSearchEVError(throwable);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void dispatchSearch(SearchActivityViewModel viewModel, SearchHotCateEntity entity) {
        try {
            viewModel.handleSearch(entity);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void dispatchSearchError(SearchActivityViewModel viewModel, Throwable throwable) {
        try {
            viewModel.handleSearchError(throwable);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void dispatchRecommendError(Throwable throwable) {
        try {
            handleRecommendError(throwable);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void dispatchRecommend(SearchActivityViewModel viewModel, RecommendSearchBean bean) {
        try {
            viewModel.handleRecommend(bean);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void dispatchResembleError(Throwable throwable) {
        try {
            handleResembleError(throwable);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Fetches getHotSearch. The success side goes to a SearchConsumer bound to this view model,
     * and failures go to a GlobalErrorConsumer.
     */
    public void getRecommendSearch() {
        Single single = model.userSource.searchApiService.getHotSearch();
        Consumer successAction = new Consumer<RecommendSearchBean>() {
            @Override
            public void accept(RecommendSearchBean bean) throws Exception {
            }
        };
        Single scheduled = RxUtil.ioToMainThread(new SingleDoOnSuccess<>(single, successAction));
        SearchConsumer successConsumer = new SearchConsumer(this, 2);
        GlobalErrorConsumer errorConsumer = new GlobalErrorConsumer(10);
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(successConsumer, errorConsumer);
        // Subscribing starts the request. The same observer is then handed to addSubscribe, since
        // a ConsumerSingleObserver is also a Disposable handle for the subscription.
        scheduled.subscribe(observer);
        addSubscribe(observer);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Uses the same pipeline as getRecommendSearch for getSearchBar, whose raw string body is
     * later parsed by handleSearchEV.
     */
    public void getSearchEV() {
        Single single = model.userSource.searchApiService.getSearchBar();
        Consumer successAction = new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
            }
        };
        Single scheduled = RxUtil.ioToMainThread(new SingleDoOnSuccess<>(single, successAction));
        SearchConsumer successConsumer = new SearchConsumer(this, 1);
        GlobalErrorConsumer errorConsumer = new GlobalErrorConsumer(9);
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(successConsumer, errorConsumer);
        scheduled.subscribe(observer);
        addSubscribe(observer);
    }

    public void getResmble(String key) {
        // Maps SexClassUtils.isMale() to a flag: true gives "nan" and false gives "nv".
        // SearchResultFragmentViewModel uses the same mapping.
        String sex = SexClassUtils.isMale() ? "nan" : "nv";

        // The first argument is the fixed literal "searchtip", and key is forwarded unchanged.
        Single single = model.userSource.searchApiService.searchChannel("searchtip", sex, key);
        Consumer successAction = new Consumer<SearchEntity>() {
            @Override
            public void accept(SearchEntity entity) throws Exception {
            }
        };
        Single scheduled = RxUtil.ioToMainThread(new SingleDoOnSuccess<>(single, successAction));
        SearchConsumer successConsumer = new SearchConsumer(this, 0);
        GlobalErrorConsumer errorConsumer = new GlobalErrorConsumer(8);
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(successConsumer, errorConsumer);
        scheduled.subscribe(observer);
        addSubscribe(observer);
    }

    /**
     * Fetches getHotWords for key. Unlike the other requests in this class, failures go to a
     * SearchConsumer bound to this view model rather than to a GlobalErrorConsumer.
     */
    public void search(String key) {
        Single single = model.userSource.searchApiService.getHotWords(key);
        Consumer successAction = new Consumer<SearchHotCateEntity>() {
            @Override
            public void accept(SearchHotCateEntity entity) throws Exception {
            }
        };
        Single scheduled = RxUtil.ioToMainThread(new SingleDoOnSuccess<>(single, successAction));
        SearchConsumer successConsumer = new SearchConsumer(this, 3);
        SearchConsumer errorConsumer = new SearchConsumer(this, 4);
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(successConsumer, errorConsumer);
        scheduled.subscribe(observer);
        addSubscribe(observer);
    }

    private void handleSearch(SearchHotCateEntity entity) throws Exception {
        // Forwards the entity as-is without inspecting any of its fields.
        uc.hotSearchLiveDataEvent.setValue(entity);
    }

    private void handleSearchError(Throwable throwable) throws Exception {
        // Marks the screen state as ERROR before printing the error. This is the only handler in
        // the class that changes loadState.
        loadState.postValue(LoadState.ERROR);
        throwable.printStackTrace();
    }

    /**
     * Parses the body as a JSON object. A status of 0 leaves getSearchBarShow untouched, and any
     * other status publishes the "data" string; for example, {"status":1,"data":"abc"} publishes
     * "abc". A missing key or a malformed body throws JSONException, which is printed and
     * swallowed, so no event fires.
     */
    private void handleSearchEV(String json) throws Exception {
        try {
            JSONObject jsob = new JSONObject(json);
            int status = jsob.getInt("status");
            if (status == 0) {
                return;
            }

            String searchBar = jsob.getString("data");
            uc.getSearchBarShow.setValue(searchBar);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private static void handleSearchEVError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    /**
     * Each list is published only when it is non-null. A response with authors but null books
     * updates authornameData and leaves booknameData at its previous value, while empty lists are
     * still published.
     */
    private void handleResemble(SearchEntity entity) throws Exception {
        if (entity.getAuthors() != null) {
            uc.authornameData.setValue(entity.getAuthors());
        }

        if (entity.getBooks() != null) {
            uc.booknameData.setValue(entity.getBooks());
        }

    }

    private static void handleResembleError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no ClassCastException occurs and the original
        // throwable propagates with its own type. The RuntimeException return type lets callers
        // write throw rethrow(x), which the compiler accepts as ending the catch block.
        throw (T) thrown;
    }

    public class UIChangeObservable {
        public MutableLiveDataEvent<SearchHotCateEntity> hotSearchLiveDataEvent = new MutableLiveDataEvent<>();
        public MutableLiveDataEvent<String> getSearchBarShow = new MutableLiveDataEvent<>();
        public MutableLiveDataEvent<RecommendSearchBean> recommendSearchDataEvent = new MutableLiveDataEvent<>();
        public MutableLiveDataEvent<Integer> historyNum = new MutableLiveDataEvent<>();
        public MutableLiveDataEvent<String> searchKey = new MutableLiveDataEvent<>();
        public MutableLiveDataEvent<List<String>> authornameData = new MutableLiveDataEvent<>();
        public MutableLiveDataEvent<List<String>> booknameData = new MutableLiveDataEvent<>();
    }

    private void handleRecommend(RecommendSearchBean bean) throws Exception {
        uc.recommendSearchDataEvent.setValue(bean);
    }

    private static void handleRecommendError(Throwable throwable) throws Exception {
        throwable.printStackTrace();

    }

    /**
     * Reads an asset file through the platform default charset. readLine drops line terminators,
     * so lines are joined with nothing between them; for example, a file with lines "{" and "}"
     * yields "{}".
     */
    public static String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        BufferedReader bf = null;
        try {
            bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // On an IOException the partial content is discarded, so callers get an empty string
            // rather than a truncated document.
            stringBuilder.delete(0, stringBuilder.length());
        } finally {
            // bf stays null when assetManager.open fails, so close is attempted only on a reader
            // that was created. A failing close is printed and ignored.
            if (bf != null) {
                try {
                    bf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // trim strips whitespace that the first and last lines carried at the ends of the joined
        // text.
        return stringBuilder.toString().trim();
    }
}
