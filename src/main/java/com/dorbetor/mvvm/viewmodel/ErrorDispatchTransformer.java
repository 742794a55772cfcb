/*
 * Routes an RxJava emission to one static handler on MainActivityViewModel or
 * ReadActivityViewModel, chosen by the integer fixed at construction. The same class also acts as
 * a SingleTransformer that moves subscription onto the IO scheduler. Values 0 to 11 go to main
 * page handlers and 12 upward go to reading page handlers. Most branches expect a Throwable, so an
 * instance normally serves as an error callback; 4, 9, 14, 19 and 24 instead cast the value to a
 * result type. The switch value is the only state and is final, so one instance can be reused
 * across subscriptions.
 */
package com.dorbetor.mvvm.viewmodel;

import com.dorbetor.mvvm.model.entity.AdverEntity;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public final class ErrorDispatchTransformer implements Consumer, SingleTransformer {
    /**
     * Selects the accept branch; apply ignores it, so every instance transforms a Single the same
     * way.
     */
    public final int switching_field;

    public ErrorDispatchTransformer(int switchingField) {
        this.switching_field = switchingField;
    }

    /**
     * 按类型把结果或异常分发给主页面 / 阅读页面 ViewModel 的静态处理方法
     * @param obj 异常对象，或部分分支下的 String / AdverEntity 数据
     */
    @Override
    public void accept(Object obj) throws Exception {
        // The cast in each branch decides the accepted type: a value of another type, such as a
        // String reaching an error branch, throws ClassCastException out of accept before any
        // handler runs.
        switch (switching_field) {
            case 0:
                MainActivityViewModel.commitChannelError((Throwable) obj);
                break;
            case 1:
                MainActivityViewModel.onTransferCodeInputError((Throwable) obj);
                break;
            case 2:
                MainActivityViewModel.onPopWindowInfoError((Throwable) obj);
                break;
            case 3:
                MainActivityViewModel.onTransferEntranceError((Throwable) obj);
                break;
            case 4:
                // 字符串类型的结果
                String str = (String) obj;
                MainActivityViewModel.onBulkAddResult(str);
                break;
            case 5:
                MainActivityViewModel.onBulkAddError((Throwable) obj);
                break;
            case 6:
                MainActivityViewModel.allBookShelfError((Throwable) obj);
                break;
            case 7:
                MainActivityViewModel.onRequestExitDataError((Throwable) obj);
                break;
            case 8:
                MainActivityViewModel.onUserMessageNumberError((Throwable) obj);
                break;
            case 9:
                // 字符串类型的结果
                String s = (String) obj;
                MainActivityViewModel.onCommonWindowStatisticResult(s);
                break;
            case 10:
                MainActivityViewModel.onCommonWindowStatisticError((Throwable) obj);
                break;
            case 11:
                MainActivityViewModel.onCheckUserCodeError((Throwable) obj);
                break;
            case 12:
                ReadActivityViewModel.onOneTaskStatusError((Throwable) obj);
                break;
            // Value 13 has no case of its own, so it falls to the default branch and is treated as
            // a Throwable, as is any negative value or any value above 28.
            case 14:
                // 字符串类型的结果
                String str2 = (String) obj;
                ReadActivityViewModel.onPushUserBehavior(str2);
                break;
            case 15:
                ReadActivityViewModel.logPushUserBehaviorError((Throwable) obj);
                break;
            case 16:
                ReadActivityViewModel.logLzInfoError((Throwable) obj);
                break;
            case 17:
                ReadActivityViewModel.logChapterListError((Throwable) obj);
                break;
            case 18:
                ReadActivityViewModel.onTopNumError((Throwable) obj);
                break;
            case 19:
                // 广告实体类型的结果
                AdverEntity adClient = (AdverEntity) obj;
                ReadActivityViewModel.onAdvance(adClient);
                break;
            case 20:
                ReadActivityViewModel.logAdvanceError((Throwable) obj);
                break;
            case 21:
                ReadActivityViewModel.logRenewalVipError((Throwable) obj);
                break;
            case 22:
                ReadActivityViewModel.logPopWindowInfoError((Throwable) obj);
                break;
            case 23:
                ReadActivityViewModel.logPopWindowConfigError((Throwable) obj);
                break;
            case 24:
                ReadActivityViewModel.onChapterClient((String) obj);
                break;
            case 25:
                ReadActivityViewModel.logSubmitReadTimeError((Throwable) obj);
                break;
            case 26:
                ReadActivityViewModel.logSubmitReadTimeFailure((Throwable) obj);
                break;
            case 27:
                ReadActivityViewModel.logBookMarksError((Throwable) obj);
                break;
            case 28:
                ReadActivityViewModel.logChapterClientError((Throwable) obj);
                break;
            default:
                ReadActivityViewModel.logDownloadNumberError((Throwable) obj);
                break;
        }
    }

    @Override
    public SingleSource apply(Single single) {
        // subscribeOn decides where the upstream subscription and its work run; the thread that
        // delivers results depends on any observeOn placed later in the chain.
        return single.subscribeOn(Schedulers.io());
    }
}
