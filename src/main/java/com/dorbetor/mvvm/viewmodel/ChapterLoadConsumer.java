/*
 * Forwards a String reply to a pop-window handler on one of two view models, adding the key, time,
 * position and flag fixed at construction. The switch value picks both the handler and the cast
 * applied to the stored BaseViewModel, so the two must agree.
 */
package com.dorbetor.mvvm.viewmodel;

import com.dorbetor.base.BaseViewModel;

import io.reactivex.functions.Consumer;

/**
 * 弹窗信息回调消费者：按类型把结果转给主页面或阅读页面的 ViewModel
 */
public final class ChapterLoadConsumer implements Consumer {
    public final BaseViewModel viewModel;
    public final String key;
    public final long time;
    public final int position;
    public final boolean flag;
    /**
     * Value 0 selects the MainActivityViewModel path; any other value selects the
     * ReadActivityViewModel path.
     */
    public final int switching_field;

    public ChapterLoadConsumer(BaseViewModel viewModel, String key, long time, int position, boolean flag, int switchingField) {
        this.switching_field = switchingField;
        this.viewModel = viewModel;
        this.key = key;
        this.time = time;
        this.position = position;
        this.flag = flag;
    }

    /**
     * @param obj 上游传递的 String 类型数据
     */
    @Override
    public final void accept(Object obj) throws Exception {
        String dataObj = (String) obj;

        switch (switching_field) {
            case 0: {
                // Throws ClassCastException if a view model of another type was stored with switch
                // value 0; the default branch has the same requirement for ReadActivityViewModel.
                MainActivityViewModel mainViewModel = (MainActivityViewModel) viewModel;
                // 主页面弹窗信息结果
                mainViewModel.onPopWindowInfoResult(key, time, position, flag, dataObj);
                break;
            }
            default: {
                ReadActivityViewModel readViewModel = (ReadActivityViewModel) viewModel;
                // 阅读页面弹窗信息
                readViewModel.handlePopWindowInfo(key, time, position, flag, dataObj);
                break;
            }
        }
    }
}
