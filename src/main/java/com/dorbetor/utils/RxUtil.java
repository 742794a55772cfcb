/*
 * Subscribes a Single on the io scheduler and delivers its result on the Android main thread.
 * ioToMainThread does the work, and the other three static methods forward to it unchanged.
 */
package com.dorbetor.utils;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.single.SingleObserveOn;
import io.reactivex.schedulers.Schedulers;

public class RxUtil {


    /**
     * 在 io 线程订阅，在主线程接收结果
     */
    public static <T> SingleObserveOn<T> ioToMainThread(Single<T> upstream) {
        Single<T> subscribed = upstream.subscribeOn(Schedulers.io());
        Scheduler scheduler = AndroidSchedulers.mainThread();
        // Building SingleObserveOn directly acts like observeOn(mainThread()): success or error
        // reaches the observer on the main thread.
        return new SingleObserveOn<>(subscribed, scheduler);
    }

    public static <T> SingleObserveOn<T> applySchedulers(Single<T> upstream) {
        return ioToMainThread(upstream);
    }

    public static <T> SingleObserveOn<T> ioToMain(Single<T> upstream) {
        return ioToMainThread(upstream);
    }

    public static <T> SingleObserveOn<T> wrapSingle(Single<T> upstream) {
        return ioToMainThread(upstream);
    }


    public static class TwoTuple<A, B> {
    }

}
