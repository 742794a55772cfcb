package com.dorbetor.event;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide event bus: one MutableLiveData channel per key, created on first use, so senders
 * (postValue) and receivers (observe) meet by name. The value types are the classes in {@link Event}.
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
            channel = new MutableLiveData<>();
            channels.put(key, channel);
        }
        return channel;
    }

    @SuppressWarnings("rawtypes")
    public MutableLiveData getChannel(String key) {
        return with(key);
    }
}
