/*
 * Feeds the results of reading page requests back into the ReadActivityViewModel held from
 * construction. As a Consumer it picks one handler by the switch value, covering task, read time,
 * order, book info, download, bookmark, top number and exit recommendation results, each with its
 * own cast. As a BiConsumer it ignores the switch value and always hands a chapter list string and
 * an error to handleChapterListFromDb.
 */
package com.dorbetor.mvvm.viewmodel;

import com.dorbetor.mvvm.model.entity.ClientBookInfo;
import com.dorbetor.mvvm.model.entity.SyBookEntity;
import com.dorbetor.mvvm.model.entity.SyExitRecommendEntity;
import com.dorbetor.mvvm.model.entity.TaskStatus;

import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;

import java.util.List;

public final class ReadActivityConsumer implements Consumer, BiConsumer {
    public final ReadActivityViewModel viewModel;
    /**
     * Read only by the single-argument accept; the two-argument form behaves the same for every
     * value.
     */
    public final int switching_field;

    public ReadActivityConsumer(ReadActivityViewModel readActivityViewModel, int switchingField) {
        this.switching_field = switchingField;
        this.viewModel = readActivityViewModel;
    }

    /**
     * 双参数回调：不区分分支，统一转给弹窗目标页处理
     * @param obj String 类型数据
     * @param error 异常对象
     */
    @Override
    public void accept(Object obj, Object error) throws Exception {
        // If used with Single.subscribe(BiConsumer), RxJava supplies either (value, null) or
        // (null, error); casting null succeeds, so handleChapterListFromDb receives a null in
        // whichever slot is unused.
        String chapterList = (String) obj;
        Throwable throwable = (Throwable) error;
        viewModel.handleChapterListFromDb(chapterList, throwable);
    }

    /**
     * 单参数回调：按分支转给对应的处理方法
     * @param obj 上游传递的数据
     */
    @Override
    public void accept(Object obj) throws Exception {
        // Value 5 has no case, so it falls to the default exit-recommend error branch along with
        // any other unlisted value; the emission must then be a Throwable.
        switch (switching_field) {
            case 0:
                viewModel.handleOneTaskStatus((TaskStatus) obj);
                break;
            case 1:
                viewModel.handleSubmitReadTimeResult((String) obj);
                break;
            case 2:
                viewModel.handleOrderInfoError((Throwable) obj);
                break;
            case 3:
                viewModel.handleClientBookInfo((ClientBookInfo) obj);
                break;
            case 4:
                viewModel.handleOrderInfo((String) obj);
                break;
            case 6:
                viewModel.handleLzInfoAndCharNum((ClientBookInfo) obj);
                break;
            case 7:
                viewModel.handleClientBookInfoError((Throwable) obj);
                break;
            case 8:
                viewModel.handleBookInfo((SyBookEntity) obj);
                break;
            case 9:
                viewModel.handleBookInfoError((Throwable) obj);
                break;
            case 10:
                viewModel.handleSubmitReadTimeReply((String) obj);
                break;
            case 11:
                viewModel.handleDownloadNumber((String) obj);
                break;
            case 12:
                viewModel.handleBookMarks((List) obj);
                break;
            case 13:
                viewModel.handleTopNum((String) obj);
                break;
            case 14:
                viewModel.handleExitRecommend((SyExitRecommendEntity) obj);
                break;
            default:
                viewModel.handleExitRecommendError((Throwable) obj);
                break;
        }
    }
}
