/*
 * Click listener for ReadSettingActivity. Action 0 calls the activity's own onClick(View); any
 * other action calls the static onCorrectionSubmitClick with the activity and the clicked view.
 */
package com.dorbetor.mvvm.ui.activity;

import android.view.View;

public final class ReadSettingClickListener implements View.OnClickListener {
    public final ReadSettingActivity bookshelfFragment;
    public final int action;

    public ReadSettingClickListener(ReadSettingActivity bookshelfFragment, int i) {
        this.action = i;
        this.bookshelfFragment = bookshelfFragment;
    }

    @Override
    public final void onClick(View v) {
        // Action 0 reuses the activity's general click handler, which receives the view and can
        // tell which view was clicked.
        switch (action){
            case 0:
                bookshelfFragment.onClick(v);
                break;
            default:
                ReadSettingActivity.onCorrectionSubmitClick(bookshelfFragment,v);
                break;
        }
    }
}
