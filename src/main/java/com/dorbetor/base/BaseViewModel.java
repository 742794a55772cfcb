package com.dorbetor.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.dorbetor.bus.event.MutableLiveDataEvent;

import java.lang.ref.WeakReference;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * ViewModel base: holds the data source (model), the page's load state, the UI events the base
 * activity/dialog observe, and the requests started by the model, which are disposed with it.
 */
public class BaseViewModel<M> extends AndroidViewModel implements LifecycleObserver {

    protected M model;
    public final MutableLiveData<LoadState> loadState = new MutableLiveData<>();
    private UIChangeLiveDataData uc;
    private CompositeDisposable mCompositeDisposable;
    private WeakReference<Object> lifecycle;

    public BaseViewModel(@NonNull Application application) {
        this(application, null);
    }

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
        mCompositeDisposable = new CompositeDisposable();
    }

    protected void addSubscribe(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * The screen (activity, fragment or dialog) whose lifecycle this model serves.
     */
    public void injectLifecycleProvider(Object lifecycle) {
        this.lifecycle = new WeakReference<>(lifecycle);
    }

    public UIChangeLiveDataData getUC() {
        if (uc == null) {
            uc = new UIChangeLiveDataData();
        }
        return uc;
    }

    /**
     * Called when the screen that owns this model is destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
    }

    public void registerRxBus() {
    }

    public void removeRxBus() {
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    /**
     * The events the base activity turns into dialogs, navigation and finishing.
     */
    public static final class UIChangeLiveDataData {
        public MutableLiveDataEvent<String> showDialogEvent;
        public MutableLiveDataEvent<Void> dismissDialogEvent;
        public MutableLiveDataEvent<Map<String, Object>> startActivityEvent;
        public MutableLiveDataEvent<Map<String, Object>> startContainerActivityEvent;
        public MutableLiveDataEvent<Void> finishEvent;
        public MutableLiveDataEvent<Void> onBackPressedEvent;

        public static <T> MutableLiveDataEvent<T> createLiveData(MutableLiveDataEvent<T> liveData) {
            if (liveData == null) {
                liveData = new MutableLiveDataEvent<>();
            }
            return liveData;
        }
    }
}
