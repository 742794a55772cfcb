package com.dorbetor.bus.event;

/**
 * A {@link MutableLiveDataEvent} carrying an {@link Integer}.
 */
public class SnackbarMessage extends MutableLiveDataEvent<Integer> {

    /**
     * Declares no methods, so implementers carry no obligations.
     */
    public interface SnackbarObserver {
    }

}
