package com.dorbetor.mvvm.viewmodel;

import io.reactivex.functions.Consumer;

public final class ReadStringConsumer implements Consumer {
    public final ReadActivityViewModel viewModel;
    public final String key;
    public final int switching_field;

    public ReadStringConsumer(ReadActivityViewModel readActivityViewModel, String key, int switchingField) {
        this.switching_field = switchingField;
        this.viewModel = readActivityViewModel;
        this.key = key;
    }

    /**
     * @param obj 上游传递的 String 类型数据
     */
    @Override
    public final void accept(Object obj) throws Exception {
        // Both branches cast to String and pass the key captured at construction; only the target
        // handler differs. 0 parses the catalogue of book key, and any other value records the VIP
        // renewal reply dated key.
        switch (switching_field) {
            case 0: {
                String comment = (String) obj;
                viewModel.handleChapterListFromNet(key, comment);
                break;
            }

            default: {
                String comment = (String) obj;
                viewModel.handleRenewalVip(key, comment);
                break;
            }
        }
    }
}
