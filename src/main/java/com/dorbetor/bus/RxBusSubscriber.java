/*
 * Observer base that routes each onNext to the subclass's onEvent and ignores the item itself;
 * exceptions from onEvent and stream errors are printed, not rethrown.
 */
package com.dorbetor.bus;

import io.reactivex.observers.DisposableObserver;

public abstract class RxBusSubscriber<T> extends DisposableObserver<T> {

    @Override
    public final void onNext(T o) {
        try {
            onEvent();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public abstract void onEvent();

    @Override
    public final void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public final void onComplete() {
    }
}
