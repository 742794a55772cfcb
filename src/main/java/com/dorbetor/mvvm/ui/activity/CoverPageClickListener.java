/*
 * Routes a view click to the held CoverPageActivity. The action fixed at construction picks the
 * target: 0 calls onCloseClick and any other value calls onSubmitClick, so one class serves both
 * buttons.
 */
package com.dorbetor.mvvm.ui.activity;

import android.view.View;

public final class CoverPageClickListener implements View.OnClickListener {
    public final CoverPageActivity bookshelfFragment;
    public final int action;

    public CoverPageClickListener(CoverPageActivity bookshelfFragment, int i) {
        this.action = i;
        this.bookshelfFragment = bookshelfFragment;
    }

    @Override
    public final void onClick(View v) {
        
        // The clicked view is passed on unchanged, so the activity handler can tell which view
        // fired.
        switch (action){
            case 0:
                this.bookshelfFragment.onCloseClick(v);
                break;

            default:
                this.bookshelfFragment.onSubmitClick(v);
                break;
        }
    }
}
