/*
 * An RxJava Consumer of String whose accept method ignores every value it receives.
 */
package com.dorbetor.utils;

import io.reactivex.functions.Consumer;

class StringConsumer implements Consumer<String> {
    StringConsumer() {

    }

    @Override
    public void accept(String result) {
    }
}
