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
    /**
     * Picks one of fifteen handlers; 0 to 13 have their own case, and every other value reaches
     * transferCodeResult.
     */
    public final int selector;
    public final MainActivityViewModel model;

    /**
     * Selector and model are final, so one instance serves exactly one handler on one view model.
     */
    public MainActivityConsumer(MainActivityViewModel model, int selector) {
        this.selector = selector;
        this.model = model;
    }

    /**
     * A null value passes any of these casts and is handed to the handler as null.
     */
    @Override
    public final void accept(Object object) {
        // Only selectors 6 and 9 expect a Throwable; all others take success values, so only those
        // two belong in onError slots.
        switch (selector) {
            case 0:
                // MainActivityViewModel.inviteInfoResult(mainActivityViewModel, SyInviteInfoEntity)
                MainActivityViewModel.inviteInfoResult(model, (SyInviteInfoEntity) object);
                return;
            case 1:
                // MainActivityViewModel.bindInviteResult(mainActivityViewModel, SyBindInviteResponse)
                MainActivityViewModel.bindInviteResult(model, (SyBindInviteResponse) object);
                return;
            // Selectors 2, 11, 12 and 13 all take a String, so swapping them passes the cast and
            // calls the wrong handler silently.
            case 2:
                // MainActivityViewModel.versionUpdateResult(mainActivityViewModel, String)
                MainActivityViewModel.versionUpdateResult(model, (String) object);
                return;
            case 3:
                // MainActivityViewModel.offlineVersionResult(mainActivityViewModel, GorCheckVersionBeanEntity)
                MainActivityViewModel.offlineVersionResult(model, (GorCheckVersionBeanEntity) object);
                return;
            case 4:
                // MainActivityViewModel.transferCodeInputResult(mainActivityViewModel, TransferCodeInputResponseEntity)
                MainActivityViewModel.transferCodeInputResult(model, (TransferCodeInputResponseEntity) object);
                return;
            case 5:
                // MainActivityViewModel.newMedalResult(mainActivityViewModel, NewMedalEntity)
                MainActivityViewModel.newMedalResult(model, (NewMedalEntity) object);
                return;
            case 6:
                // MainActivityViewModel.newMedalError(mainActivityViewModel, Throwable)
                MainActivityViewModel.newMedalError(model, (Throwable) object);
                return;
            case 7:
                // MainActivityViewModel.transferEntranceResult(mainActivityViewModel, TransferEntranceEntity)
                MainActivityViewModel.transferEntranceResult(model, (TransferEntranceEntity) object);
                return;
            case 8:
                // MainActivityViewModel.uploadIconResult(mainActivityViewModel, SyUploadResultEntity)
                MainActivityViewModel.uploadIconResult(model, (SyUploadResultEntity) object);
                return;
            case 9:
                // MainActivityViewModel.uploadIconError(mainActivityViewModel, Throwable)
                MainActivityViewModel.uploadIconError(model, (Throwable) object);
                return;
            // The raw List cast does not check element types.
            case 10:
                // MainActivityViewModel.allBookShelfResult(mainActivityViewModel, List)
                MainActivityViewModel.allBookShelfResult(model, (List) object);
                return;
            case 11:
                // MainActivityViewModel.requestExitDataResult(mainActivityViewModel, String)
                MainActivityViewModel.requestExitDataResult(model, (String) object);
                return;
            case 12:
                // MainActivityViewModel.userMessageNumberResult(mainActivityViewModel, String)
                MainActivityViewModel.userMessageNumberResult(model, (String) object);
                return;
            case 13:
                // MainActivityViewModel.checkUserCodeResult(mainActivityViewModel, String)
                MainActivityViewModel.checkUserCodeResult(model, (String) object);
                return;
            // Reached by 14 and every selector without its own case, including negative ones, so
            // an out-of-range selector casts to TransferCodeGetEntity.
            default:
                // MainActivityViewModel.transferCodeResult(mainActivityViewModel, TransferCodeGetEntity)
                MainActivityViewModel.transferCodeResult(model, (TransferCodeGetEntity) object);
                return;
        }
    }
}
