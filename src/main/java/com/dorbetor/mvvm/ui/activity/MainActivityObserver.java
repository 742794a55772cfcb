/*
 * LiveData observer for two activities, chosen by action. Action 0 casts the held BaseActivity to
 * MainActivity and the value to NewMedalEntity for handleNewMedal. Any other value casts them to
 * ReadActivity and SyExitRecommendEntity for handleExitRecommend.
 */
package com.dorbetor.mvvm.ui.activity;

import androidx.lifecycle.Observer;

import com.dorbetor.base.BaseActivity;
import com.dorbetor.mvvm.model.entity.NewMedalEntity;
import com.dorbetor.mvvm.model.entity.SyExitRecommendEntity;

public final class MainActivityObserver implements Observer<Object> {
    /**
     * Held as BaseActivity so either owner fits. If the owner does not match the action, the cast
     * fails with ClassCastException.
     */
    public final BaseActivity bookshelfFragment;
    public final int action;

    public MainActivityObserver(BaseActivity bookshelfFragment, int i) {
        this.action = i;
        this.bookshelfFragment = bookshelfFragment;
    }

    @Override
    public final void onChanged(Object v) {
        
        switch (action){
            case 0:
                MainActivity.handleNewMedal((MainActivity) bookshelfFragment,(NewMedalEntity) v);
                break;
            default:
                ReadActivity.handleExitRecommend((ReadActivity) bookshelfFragment,(SyExitRecommendEntity) v);
                break;
        }
    }
}
