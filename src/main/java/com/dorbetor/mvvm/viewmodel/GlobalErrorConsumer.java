/*
 * Dispatches an RxJava emission, chosen by an integer switch value, to a static handler on one of
 * several view models: reading, reading list dialog, reading settings, recommend dialog, search,
 * search result, settings, shelf history and splash. Values 0 to 16 and 24 to 26 call a named
 * handler. Values 17 to 23 only print or cast. Value 27 and the default branch read the
 * OfflineUtils singleton without passing the value to it, and 28 reads it and prints the error.
 * The instance holds nothing but the switch value, so the same object can be handed to several
 * streams.
 */
package com.dorbetor.mvvm.viewmodel;

import com.dorbetor.newoffline.OfflineUtils;
import com.dorbetor.newoffline.bean.GorCheckVersionBeanEntity;

import io.reactivex.functions.Consumer;

public final class GlobalErrorConsumer implements Consumer {
    /**
     * Fixed at construction and read on every accept call; it decides both the handler and the
     * cast applied to the value.
     */
    public final int switching_field;

    public GlobalErrorConsumer(int switchingField) {
        this.switching_field = switchingField;
    }

    /**
     * 按分支把结果或异常转给各 ViewModel 的静态处理方法
     * @param value 上游传递的数据（String / Throwable / 实体类）
     */
    @Override
    public final void accept(Object value) throws Exception {
        GlobalErrorConsumer errorConsumer = this;
        // Each branch casts before calling, so a value of the wrong type throws ClassCastException
        // and the handler is not reached; a null value passes every cast.
        switch (errorConsumer.switching_field) {
            case 0:
                String windowStatisticData = (String) value;
                ReadActivityViewModel.onCommonWindowStatistic(windowStatisticData);
                break;
            case 1:
                Throwable windowError = (Throwable) value;
                ReadActivityViewModel.logCommonWindowStatisticError(windowError);
                break;
            case 2:
                String videoAdData = (String) value;
                ReadActivityViewModel.onVideoAdResult(videoAdData);
                break;
            case 3:
                Throwable videoAdError = (Throwable) value;
                ReadActivityViewModel.logVideoAdResultError(videoAdError);
                break;
            case 4:
                Throwable chapterNetError = (Throwable) value;
                ReadListPopDialogViewModel.printChapterNetError(chapterNetError);
                break;
            case 5:
                Throwable bookMarksError = (Throwable) value;
                ReadListPopDialogViewModel.printBookMarksError(bookMarksError);
                break;
            case 6:
                Throwable correctionTypeError = (Throwable) value;
                ReadSettingActivityViewModel.printCorrectionTypeError(correctionTypeError);
                break;
            case 7:
                Throwable recommendError = (Throwable) value;
                RecommendDialogViewModel.printRecommendError(recommendError);
                break;
            case 8:
                Throwable resembleError = (Throwable) value;
                SearchActivityViewModel.dispatchResembleError(resembleError);
                break;
            case 9:
                Throwable searchEVError = (Throwable) value;
                SearchActivityViewModel.dispatchSearchEVError(searchEVError);
                break;
            case 10:
                Throwable recommendRelError = (Throwable) value;
                SearchActivityViewModel.dispatchRecommendError(recommendRelError);
                break;
            case 11:
                Throwable searchResultError = (Throwable) value;
                SearchResultFragmentViewModel.dispatchSearchResultError(searchResultError);
                break;
            case 12:
                Throwable categoryError = (Throwable) value;
                SearchResultFragmentViewModel.dispatchCategoryError(categoryError);
                break;
            case 13:
                String bookSearchData = (String) value;
                SearchResultFragmentViewModel.dispatchBookSearchResult(bookSearchData);
                break;
            case 14:
                Throwable bookSearchError = (Throwable) value;
                SearchResultFragmentViewModel.dispatchBookSearchError(bookSearchError);
                break;
            case 15:
                Throwable apkUpdateError = (Throwable) value;
                SettingViewModel.dispatchApkUpdateError(apkUpdateError);
                break;
            case 16:
                Throwable checkUserCodeError = (Throwable) value;
                ShelfAndReadHistoryFragmentViewModel.logCheckUserCodeError(checkUserCodeError);
                break;
            // ShelfFragmentViewModel handles its results in its own lambdas, which only print
            // errors and ignore String replies; 17 to 23 do the same.
            case 17:
            case 18:
            case 20:
            case 22:
            case 23:
                ((Throwable) value).printStackTrace();
                break;
            case 19:
            case 21:
                // For 19 and 21 the cast is the only effect: a String is accepted and dropped,
                // while any other type throws ClassCastException.
                String shelfData = (String) value;
                break;
            case 24:
                String bulkAddData = (String) value;
                SplashActivityViewModel.acceptBulkAdd(bulkAddData);
                break;
            case 25:
                Throwable bulkAddError = (Throwable) value;
                SplashActivityViewModel.logBulkAddError(bulkAddError);
                break;
            case 26:
                Throwable bookShelfError = (Throwable) value;
                SplashActivityViewModel.logBookShelfError(bookShelfError);
                break;
            case 27: {
                // 离线下载结果：只读取单例，不做其他处理
                String downloadResultData = (String) value;
                OfflineUtils offlineUtils = OfflineUtils.instance;
                break;
            }
            case 28: {
                Throwable downloadError = (Throwable) value;
                OfflineUtils offlineUtils = OfflineUtils.instance;
                // Unlike 27, this branch produces output: after the singleton read, the stack
                // trace goes to standard error.
                downloadError.printStackTrace();
                break;
            }
            default: {
                // 版本检查结果：只读取单例，不做其他处理
                GorCheckVersionBeanEntity versionEntity = (GorCheckVersionBeanEntity) value;
                OfflineUtils offlineUtils = OfflineUtils.instance;
                break;
            }
        }
    }
}
