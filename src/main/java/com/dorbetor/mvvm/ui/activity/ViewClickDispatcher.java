/*
 * Click listener for three activities held as BaseActivity. Action 0 sends the view to
 * AuthorPageActivity.handleSubscribeClick, 1 to ReadActivity.handleViewClick, and any other value
 * to SyMedalActivity.onBackClick.
 */
package com.dorbetor.mvvm.ui.activity;

import android.view.View;

import com.dorbetor.base.BaseActivity;

public final class ViewClickDispatcher implements View.OnClickListener {
    public final BaseActivity bookshelfFragment;
    public final int action;

    public ViewClickDispatcher(BaseActivity bookshelfFragment, int i) {
        this.action = i;
        this.bookshelfFragment = bookshelfFragment;
    }

    @Override
    public final void onClick(View view) {
        
        // The held activity must match the action's cast, or onClick throws ClassCastException.
        switch (action){
            case 0:
                ((AuthorPageActivity) bookshelfFragment).handleSubscribeClick(view);
                break;
            case 1:
                ReadActivity.handleViewClick((ReadActivity) bookshelfFragment,view);
                break;

            // SyMedalActivity gives its back button action 2, which lands here and ends in
            // finish().
            default:
                SyMedalActivity.onBackClick((SyMedalActivity) bookshelfFragment,view);
                break;
        }
    }
}
