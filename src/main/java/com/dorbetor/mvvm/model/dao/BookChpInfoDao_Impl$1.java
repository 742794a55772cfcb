/*
 * Insert adapter that writes one BookChpInfoBean into book_chapter_info with INSERT OR ABORT, so a
 * constraint conflict fails the statement and leaves the existing row untouched.
 */
package com.dorbetor.mvvm.model.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorbetor.mvvm.model.bean.BookChpInfoBean;

class BookChpInfoDao_Impl$1 extends EntityInsertionAdapter<BookChpInfoBean> {
    @Override
    public final String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new bean whose id is 0 goes in without an
        // explicit id, while an id such as 42 is stored as given.
        return "INSERT OR ABORT INTO `book_chapter_info` (`id`,`chaptername`,`bookid`,`isvipchapter`,`category_id`,`previouschapterid`,`nextchapterid`,`chaptercategoryname`,`isorder`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
    }

    /**
     * Positions are 1-based and follow the column list in createQuery. Nullable strings go through
     * bindNull because bindString rejects null, and the numeric fields are bound directly.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, BookChpInfoBean bean) {
        statement.bindLong(1, bean.id);
        if (bean.chapterName == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, bean.chapterName);
        }

        statement.bindLong(3, bean.bookId);
        statement.bindLong(4, bean.isVipChapter);
        statement.bindLong(5, bean.categoryId);
        if (bean.previousChapterId == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, bean.previousChapterId);
        }

        if (bean.nextChapterId == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, bean.nextChapterId);
        }

        if (bean.chapterCategoryName == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, bean.chapterCategoryName);
        }

        statement.bindLong(9, bean.isOrder);
    }

    public BookChpInfoDao_Impl$1(RoomDatabase database) {
        super(database);
    }
}
