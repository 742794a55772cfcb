/*
 * Forwards a tap on a shelf entry's more control to the adapter's moreActionClickListener, passing
 * the entry. Both type branches make the same call, so the type does not change the result.
 */
package com.dorbetor.adapter;

import android.view.View;

import com.dorbetor.mvvm.model.entity.SyBookShelfEntity;

public final class ShelfMoreClickHandler implements View.OnClickListener {
    public final SyBookShelfEntity entity;
    public final ShelfDiffRvAdapter adapter;
    public final int type;

    public ShelfMoreClickHandler(ShelfDiffRvAdapter adapter, SyBookShelfEntity entity, int type) {
        this.type = type;
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        switch (this.type) {
            case 0: {
                SyBookShelfEntity entity = this.entity;
                ShelfDiffRvAdapter adapter = this.adapter;
                // moreActionClickListener must be set before any click, since it is used without a null
                // check.
                adapter.moreActionClickListener.onMoreActionClick(entity);
                return;
            }
            // Any type other than 0, negatives included, lands here.
            default: {
                ShelfDiffRvAdapter adapter = this.adapter;
                SyBookShelfEntity entity = this.entity;
                adapter.moreActionClickListener.onMoreActionClick(entity);
            }
        }
    }
}
