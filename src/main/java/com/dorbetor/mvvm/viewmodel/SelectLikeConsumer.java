/*
 * Sends a List result, or the error that replaced it, to static handlers on SelectLikeViewModel
 * along with the view model stored at construction.
 */
package com.dorbetor.mvvm.viewmodel;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class SelectLikeConsumer implements Consumer {
    public final SelectLikeViewModel viewModel;
    public final int switching_field;

    public SelectLikeConsumer(SelectLikeViewModel selectLikeViewModel, int switchingField) {
        this.switching_field = switchingField;
        this.viewModel = selectLikeViewModel;
    }

    /**
     * @param obj 上游传递的数据（成功时为 List，失败时为 Throwable）
     */
    @Override
    public final void accept(Object obj) {
        // Value 0 casts to a raw List, so element types are not checked here; any other value
        // expects a Throwable.
        switch (switching_field) {
            case 0:
                List bookList = (List) obj;
                SelectLikeViewModel.dispatchCategories(viewModel, bookList);
                break;

            default:
                SelectLikeViewModel.dispatchCategoryError(viewModel, (Throwable) obj);
                break;
        }
    }
}
