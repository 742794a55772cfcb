package com.dorbetor.event;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide event bus: one MutableLiveData channel per key, created on first use, so senders
 * (postValue) and receivers (observe) meet by name. The value types are the classes in {@link Event}.
 * A channel carries events, not state: an observer gets what is sent after it subscribed (an
 * inactive owner gets the latest of those once it is active again), never a value sent before.
 */
public class LiveDataBus {

    private static final LiveDataBus INSTANCE = new LiveDataBus();

    private final Map<String, MutableLiveData<Object>> channels = new HashMap<>();

    public static LiveDataBus get() {
        return INSTANCE;
    }

    public static LiveDataBus getInstance() {
        return INSTANCE;
    }

    /**
     * Raw type on purpose: each caller observes the channel with its own event class.
     */
    @SuppressWarnings("rawtypes")
    public synchronized MutableLiveData with(String key) {
        MutableLiveData<Object> channel = channels.get(key);
        if (channel == null) {
            channel = new EventLiveData<>();
            channels.put(key, channel);
        }
        return channel;
    }

    @SuppressWarnings("rawtypes")
    public MutableLiveData getChannel(String key) {
        return with(key);
    }

    /** Counts the values sent; each observer is handed only those sent since it subscribed. */
    private static class EventLiveData<T> extends MutableLiveData<T> {

        private int sent;
        private final Map<Observer<? super T>, Observer<T>> wrappers = new HashMap<>();

        @Override
        public void setValue(T value) {
            sent++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            if (!wrappers.containsKey(observer)) {
                Observer<T> wrapper = wrap(observer);
                wrappers.put(observer, wrapper);
                super.observe(owner, wrapper);
            }
        }

        @Override
        public void observeForever(@NonNull Observer<? super T> observer) {
            if (!wrappers.containsKey(observer)) {
                Observer<T> wrapper = wrap(observer);
                wrappers.put(observer, wrapper);
                super.observeForever(wrapper);
            }
        }

        @Override
        public void removeObserver(@NonNull Observer<? super T> observer) {
            Observer<T> wrapper = wrappers.remove(observer);
            if (wrapper != null) {
                super.removeObserver(wrapper);
            } else if (wrappers.values().remove(observer)) {
                // LiveData removes the wrapper itself when its owner is destroyed.
                super.removeObserver(observer);
            }
        }

        private Observer<T> wrap(Observer<? super T> observer) {
            final int[] seen = {sent};
            return value -> {
                if (seen[0] != sent) {
                    seen[0] = sent;
                    observer.onChanged(value);
                }
            };
        }
    }
}
