/*
 * Click listener for the revel dialog buttons of SyAllCommentActivity. Action 0 calls
 * handleRevelCloseClick and any other value calls handleRevelSubmitClick, passing the clicked view
 * to each.
 */
package com.dorbetor.mvvm.ui.activity;

import android.view.View;

public final class SyAllCommentClickListener implements View.OnClickListener {
    public final SyAllCommentActivity bookshelfFragment;
    public final int action;

    public SyAllCommentClickListener(SyAllCommentActivity bookshelfFragment, int i) {
        this.action = i;
        this.bookshelfFragment = bookshelfFragment;
    }

    @Override
    public final void onClick(View v) {
        
        // The action is fixed when the listener is built, so each button needs its own instance.
        switch (action){
            case 0:
                bookshelfFragment.handleRevelCloseClick(v);
                break;
            default:
                bookshelfFragment.handleRevelSubmitClick(v);
                break;
        }
    }
}
