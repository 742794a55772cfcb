/*
 * A single object serving four callback interfaces for MainActivity: clicks from two dialogs, an
 * RxJava result and a consent info update. Only click() reads action. accept and
 * onConsentInfoUpdateSuccess behave the same for every action value.
 */
package com.dorbetor.mvvm.ui.activity;

import com.google.android.ump.ConsentInformation;
import com.dorbetor.mvvm.model.entity.SyFirstBuyDialogEntity;
import com.dorbetor.mvvm.ui.dialog.SyFinishGoSignDialog;
import com.dorbetor.mvvm.ui.dialog.SyReadBookDialog;

import io.reactivex.functions.Consumer;

public final class MainActivityListener implements SyFinishGoSignDialog.onViewListener,
        SyReadBookDialog.onViewListener, Consumer<Object>, ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final MainActivity bookshelfFragment;
    public final int action;

    public MainActivityListener(MainActivity bookshelfFragment, int i) {
        this.action = i;
        this.bookshelfFragment = bookshelfFragment;
    }

    @Override
    public void click() {
        
        // Action 0 finishes through finishFromExitDialog and any other value through
        // finishFromExitConfirm. Both SyFinishGoSignDialog and SyReadBookDialog clicks arrive
        // here.
        switch (action){
            case 0:
                MainActivity.finishFromExitDialog(this.bookshelfFragment);
                break;
            default:
                MainActivity.finishFromExitConfirm(this.bookshelfFragment);
                break;
        }
    }

    @Override
    public void accept(Object bean) {
        // The value is cast to SyFirstBuyDialogEntity, so this consumer fits only streams that
        // emit that type.
        MainActivity.handleFirstBuyEntity(this.bookshelfFragment,(SyFirstBuyDialogEntity) bean);
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // A successful consent info update moves on to loading the consent form for this activity.
        MainActivity.loadConsentForm(this.bookshelfFragment);
    }
}
