/*
 * Gives a MainActivityViewModel one Consumer class for many of its Rx subscriptions. Each instance
 * is bound to one handler by the selector, and accept casts the emitted value to that handler's
 * parameter type before calling it. Fifteen branches cover invite and transfer code flows, version
 * checks, medals, icon upload, bookshelf, exit data, message count and user code. Only selectors 6
 * and 9 expect a Throwable.
 */
package com.dorbetor.mvvm.viewmodel;

import com.dorbetor.mvvm.model.entity.NewMedalEntity;
import com.dorbetor.mvvm.model.entity.SyBindInviteResponse;
import com.dorbetor.mvvm.model.entity.SyInviteInfoEntity;
import com.dorbetor.mvvm.model.entity.SyUploadResultEntity;
import com.dorbetor.mvvm.model.entity.TransferCodeGetEntity;
import com.dorbetor.mvvm.model.entity.TransferCodeInputResponseEntity;
import com.dorbetor.mvvm.model.entity.TransferEntranceEntity;
import com.dorbetor.newoffline.bean.GorCheckVersionBeanEntity;

import io.reactivex.functions.Consumer;

import java.util.List;

// Routes an emitted value to the main activity view model callback chosen by selector.
public final class MainActivityConsumer implements Consumer {
    public final int selector;
    /**
     * Shared by every branch; a null model makes accept throw NullPointerException whatever the
     * selector.
     */
    public final MainActivityViewModel model;

    public MainActivityConsumer(MainActivityViewModel model, int selector) {
        this.selector = selector;
        this.model = model;
    }

    @Override
    public final void accept(Object object) throws Exception {
        // Selector values outside 0 to 13, including negatives, go to the default branch, which
        // expects a TransferCodeGetEntity.
        switch (selector) {
            case 0:
                // mainActivityViewModel.onInviteInfoResult(SyInviteInfoEntity)
                model.onInviteInfoResult((SyInviteInfoEntity) object);
                return;
            case 1:
                // mainActivityViewModel.onBindInviteResult(SyBindInviteResponse)
                model.onBindInviteResult((SyBindInviteResponse) object);
                return;
            case 2:
                // mainActivityViewModel.onVersionUpdateResult(String)
                model.onVersionUpdateResult((String) object);
                return;
            case 3:
                // mainActivityViewModel.onOfflineVersionResult(GorCheckVersionBeanEntity)
                model.onOfflineVersionResult((GorCheckVersionBeanEntity) object);
                return;
            case 4:
                // mainActivityViewModel.onTransferCodeInputResult(TransferCodeInputResponseEntity)
                model.onTransferCodeInputResult((TransferCodeInputResponseEntity) object);
                return;
            case 5:
                // mainActivityViewModel.onNewMedalResult(NewMedalEntity)
                model.onNewMedalResult((NewMedalEntity) object);
                return;
            // One of the two error paths; the value is a Throwable rather than a result entity.
            case 6:
                // mainActivityViewModel.onNewMedalError(Throwable)
                model.onNewMedalError((Throwable) object);
                return;
            case 7:
                // mainActivityViewModel.onTransferEntranceResult(TransferEntranceEntity)
                model.onTransferEntranceResult((TransferEntranceEntity) object);
                return;
            case 8:
                // mainActivityViewModel.onUploadIconResult(SyUploadResultEntity)
                model.onUploadIconResult((SyUploadResultEntity) object);
                return;
            // The second error path, paired with the upload result at selector 8.
            case 9:
                // mainActivityViewModel.onUploadIconError(Throwable)
                model.onUploadIconError((Throwable) object);
                return;
            // The List cast is raw, so its element type is not checked here; a wrong element type
            // surfaces only when the handler reads the items.
            case 10:
                // mainActivityViewModel.onAllBookShelfResult(List)
                model.onAllBookShelfResult((List) object);
                return;
            // Selectors 2, 11, 12 and 13 all pass a plain String, leaving any interpretation of it
            // to the handler.
            case 11:
                // mainActivityViewModel.onRequestExitDataResult(String)
                model.onRequestExitDataResult((String) object);
                return;
            case 12:
                // mainActivityViewModel.onUserMessageNumberResult(String)
                model.onUserMessageNumberResult((String) object);
                return;
            case 13:
                // mainActivityViewModel.onCheckUserCodeResult(String)
                model.onCheckUserCodeResult((String) object);
                return;
            default:
                // mainActivityViewModel.onTransferCodeResult(TransferCodeGetEntity)
                model.onTransferCodeResult((TransferCodeGetEntity) object);
                return;
        }
    }
}
