/*
 * LiveData observer that forwards each changed value to CoverPageActivity: action 0 goes to
 * onDataChanged and any other action to onResultChanged.
 */
package com.dorbetor.mvvm.ui.activity;

import androidx.lifecycle.Observer;

public final class CoverPageObserver implements Observer<Object> {
    public final CoverPageActivity bookshelfFragment;
    public final int action;

    public CoverPageObserver(CoverPageActivity bookshelfFragment, int i) {
        this.action = i;
        this.bookshelfFragment = bookshelfFragment;
    }

    @Override
    public final void onChanged(Object v) {
        
        // The value stays typed as Object, so the activity method must accept whatever the
        // observed LiveData emits.
        switch (action){
            case 0:
                this.bookshelfFragment.onDataChanged(v);
                break;

            default:
                this.bookshelfFragment.onResultChanged(v);
                break;
        }
    }
}
