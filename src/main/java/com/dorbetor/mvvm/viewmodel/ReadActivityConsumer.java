package com.dorbetor.mvvm.viewmodel;

import com.dorbetor.mvvm.model.entity.ClientBookInfo;
import com.dorbetor.mvvm.model.entity.SyBookEntity;
import com.dorbetor.mvvm.model.entity.SyExitRecommendEntity;
import com.dorbetor.mvvm.model.entity.TaskStatus;

import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * This class implements both callback shapes, and the two-argument form ignores switching_field
 * entirely.
 */
public final class ReadActivityConsumer implements Consumer, BiConsumer {
    public final ReadActivityViewModel viewModel;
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
    public void accept(Object obj, Object error) {
        // Casting null succeeds, so a null result or null error reaches the handler unchanged.
        String chapterList = (String) obj;
        Throwable throwable = (Throwable) error;
        ReadActivityViewModel.popWindowTargetPage(viewModel, chapterList, throwable);
    }

    /**
     * 单参数回调：按分支转给对应的处理方法
     * @param obj 上游传递的数据
     */
    @Override
    public void accept(Object obj) {
        // 5 has no branch of its own, so 5 and any other unlisted value fall to default and must
        // carry a Throwable. Payload types differ per case, and a mismatch throws
        // ClassCastException.
        switch (switching_field) {
            case 0:
                ReadActivityViewModel.checkAdDisplay(viewModel, (TaskStatus) obj);
                break;
            case 1:
                ReadActivityViewModel.confirmReadTimeRecording(viewModel, (String) obj);
                break;
            case 2:
                ReadActivityViewModel.showChapterPaymentToast(viewModel, (Throwable) obj);
                break;
            case 3:
                ReadActivityViewModel.prepareContentFormatting(viewModel, (ClientBookInfo) obj);
                break;
            case 4:
                ReadActivityViewModel.checkVipRenewalStatus(viewModel, (String) obj);
                break;
            case 6:
                ReadActivityViewModel.checkCorrectionData(viewModel, (ClientBookInfo) obj);
                break;
            case 7:
                ReadActivityViewModel.handleCorrectionDataError(viewModel, (Throwable) obj);
                break;
            case 8:
                ReadActivityViewModel.updateBookEntity(viewModel, (SyBookEntity) obj);
                break;
            case 9:
                ReadActivityViewModel.checkFreeTimeStatus(viewModel, (Throwable) obj);
                break;
            case 10:
                ReadActivityViewModel.handleResponse(viewModel, (String) obj);
                break;
            case 11:
                ReadActivityViewModel.updateBookShelfStatus(viewModel, (String) obj);
                break;
            case 12:
                // This is a raw List cast: element types are not checked here, only when the
                // handler reads them.
                ReadActivityViewModel.updateList(viewModel, (List) obj);
                break;
            case 13:
                ReadActivityViewModel.showAdClient(viewModel, (String) obj);
                break;
            case 14:
                ReadActivityViewModel.showClientAd(viewModel, (SyExitRecommendEntity) obj);
                break;
            default:
                ReadActivityViewModel.showDownloadAd(viewModel, (Throwable) obj);
                break;
        }
    }
}
