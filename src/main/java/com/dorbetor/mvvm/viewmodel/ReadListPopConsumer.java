/*
 * Delivers bookmark lists and chapter list results to the ReadListPopDialogViewModel held from
 * construction. The one-argument form passes a List to setBookMarks, and the two-argument form
 * passes a string and an error to handleChapterListFromDb.
 */
package com.dorbetor.mvvm.viewmodel;

import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;

import java.util.List;

public final class ReadListPopConsumer implements BiConsumer, Consumer {
    public final ReadListPopDialogViewModel viewModel;

    public ReadListPopConsumer(ReadListPopDialogViewModel readListPopDialogViewModel) {
        this.viewModel = readListPopDialogViewModel;
    }

    /**
     * 处理列表查询结果，交给 ViewModel 刷新
     * @param obj 上游传递的列表数据
     */
    @Override
    public void accept(Object obj) throws Exception {
        List bookData = (List) obj;
        viewModel.setBookMarks(bookData);
    }

    /**
     * 双参数回调
     * @param bookIndex String 类型数据
     * @param loadFlag 异常对象
     */
    @Override
    public void accept(Object bookIndex, Object loadFlag) {
        String index = (String) bookIndex;
        Throwable flag = (Throwable) loadFlag;
        // This override declares no checked exceptions, so runtime exceptions are rethrown
        // unchanged and any checked one from the handler is wrapped in a RuntimeException.
        try {
            viewModel.handleChapterListFromDb(index, flag);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
