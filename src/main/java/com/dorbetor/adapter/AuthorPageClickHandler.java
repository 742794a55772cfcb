/*
 * Handles a tap on a book in the author page list. The position field selects the action rather
 * than a row index: 0 asks to add the book to the shelf, and any other value asks to read it. Both
 * go through the adapter's listener, and nothing happens while that listener is null.
 */
package com.dorbetor.adapter;

import android.view.View;

import com.dorbetor.mvvm.model.entity.AuthorPage;

public final class AuthorPageClickHandler implements View.OnClickListener {
    public final AuthorPage.DataBean.BooksBean bean;
    public final AuthorPageAdapter adapter;
    public final int position;

    public AuthorPageClickHandler(AuthorPageAdapter adapter,
            AuthorPage.DataBean.BooksBean bean,
            int position) {
        this.position = position;
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        switch (this.position) {
            case 0: {
                AuthorPageAdapter adapter = this.adapter;
                AuthorPage.DataBean.BooksBean bean = this.bean;
                // A book already on the shelf is ignored, so a repeated tap cannot add it twice
                // through this handler.
                if (!bean.isInShelf()) {
                    AuthorPageAdapter.AuthorPageListClickListener authorPageListClickListener = adapter.listener;
                    if (authorPageListClickListener != null) {
                        authorPageListClickListener.clickAddShelf(bean);
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                // The listener is read at click time, so one set after the handler was built is
                // still used.
                AuthorPageAdapter.AuthorPageListClickListener authorPageListClickListener = this.adapter.listener;
                if (authorPageListClickListener != null) {
                    authorPageListClickListener.clickRead(this.bean);
                    return;
                }
            }
        }
    }
}
