/*
 * Routes clicks in the author-related lists. The type picks one of three cases, and in each the
 * stored adapter and data are cast to the classes that case expects. Types 0 and 1 open the reader
 * for a book. They resume at the chapter saved in the local recent-read table, or else start at
 * the book's first chapter. Any other type opens the author page for the author. The caller must
 * pair the type with the matching adapter and data classes, or the cast throws.
 */
package com.dorbetor.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.safedk.android.utils.Logger;
import com.dorbetor.db.DbSeeionHelper;
import com.dorbetor.mvvm.model.bean.RecentReadBean;
import com.dorbetor.mvvm.model.entity.LikesAuthorEntity;
import com.dorbetor.mvvm.ui.activity.AuthorPageActivity;
import com.dorbetor.mvvm.ui.activity.ReadActivity;

import java.io.Serializable;

public final class AuthorBookClickHandler implements View.OnClickListener {
    public final Serializable data;
    public final RecyclerView.Adapter adapter;
    public final int type;

    public AuthorBookClickHandler(RecyclerView.Adapter adapter, Serializable data, int type) {
        this.type = type;
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        switch (this.type) {
            case 0: {
                // This cast and the next sit outside the try, so a wrong adapter or data class
                // here reaches the caller as a ClassCastException.
                RecommendAuthorBooksListAdapter adapter = (RecommendAuthorBooksListAdapter) this.adapter;
                LikesAuthorEntity.DataBean.AuthorBean.BooksBean booksBean = (LikesAuthorEntity.DataBean.AuthorBean.BooksBean) this.data;
                try {
                    // Resume from the last read chapter if the book was read before
                    RecentReadBean recentRead = DbSeeionHelper.getInstance().getRecentWithBid(booksBean.bid);
                    // The int chapter id becomes a string by concatenation, so a saved chapter 42
                    // is passed as "42".
                    String chapter = recentRead != null ? "" + recentRead.chapterId : booksBean.first_chapter;
                    ReadActivity.startActivity(adapter.context, booksBean.bid, booksBean.catename, booksBean.author, chapter, booksBean.bigbookface, "");
                } catch (Exception e) {
                    // Database or launch failures are printed and swallowed, so the click then
                    // does nothing visible.
                    e.printStackTrace();
                }
                return;
            }
            // Type 1: a book in the liked authors list.
            case 1: {
                // Same flow as type 0; only the adapter class supplying the context differs.
                LikesAuthorBooksListAdapter adapter = (LikesAuthorBooksListAdapter) this.adapter;
                LikesAuthorEntity.DataBean.AuthorBean.BooksBean booksBean = (LikesAuthorEntity.DataBean.AuthorBean.BooksBean) this.data;
                try {
                    RecentReadBean recentRead = DbSeeionHelper.getInstance().getRecentWithBid(booksBean.bid);
                    String chapter = recentRead != null ? "" + recentRead.chapterId : booksBean.first_chapter;
                    ReadActivity.startActivity(adapter.context, booksBean.bid, booksBean.catename, booksBean.author, chapter, booksBean.bigbookface, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            // Any other type opens the author page with the first book's bid, or an empty one for an
            // author with no books.
            default: {
                RecommendAuthorListAdapter adapter = (RecommendAuthorListAdapter) this.adapter;
                Context context = adapter.context;
                // author.books must be non-null, since isEmpty is called on it with no check.
                LikesAuthorEntity.DataBean.AuthorBean author = (LikesAuthorEntity.DataBean.AuthorBean) this.data;
                Intent intent = new Intent(context, AuthorPageActivity.class);
                intent.putExtra("author_name", author.author);
                intent.putExtra("bid", author.books.isEmpty() ? "" : author.books.get(0).bid);
                startActivityLogged(context, intent);
            }
        }
    }

    /**
     * Logs a fixed message through the Logger before each launch. A null intent is skipped after
     * logging, and the activity is started only for a non-null intent.
     */
    public static void startActivityLogged(
            Context obj, Intent intent) {
        Logger.d(
                "SafeDK-Special|SafeDK: Call> Landroid/content/"
                        + "Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        obj.startActivity(intent);
    }
}
