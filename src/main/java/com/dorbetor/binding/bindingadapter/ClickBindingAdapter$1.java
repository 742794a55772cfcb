/*
 * RxJava Consumer whose accept method ignores every value it receives.
 */
package com.dorbetor.binding.bindingadapter;

import io.reactivex.functions.Consumer;

class ClickBindingAdapter$1 implements Consumer<Object> {

    @Override
    public final void accept(Object o) {
    }
}
