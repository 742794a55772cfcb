package com.dorbetor.bus;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Package-private, so only code in com.dorbetor.bus can create it.
 */
class RxBus$1 implements ObservableOnSubscribe<Object> {

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        throw null;
    }
}
