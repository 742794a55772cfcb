/*
 * Insert adapter that uses INSERT OR REPLACE: on a conflict the existing row is deleted and the
 * new one written, so inserting a chapter again overwrites it instead of failing.
 */
package com.dorbetor.mvvm.model.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorbetor.mvvm.model.bean.BookChpInfoBean;

class BookChpInfoDao_Impl$2 extends EntityInsertionAdapter<BookChpInfoBean> {
    @Override
    public final String createQuery() {
        // Example: a bean with id 0 binds NULL through nullif and is written without an explicit
        // id, while id 42 replaces whatever row conflicts on that key.
        return "INSERT OR REPLACE INTO `book_chapter_info` (`id`,`chaptername`,`bookid`,`isvipchapter`,`category_id`,`previouschapterid`,`nextchapterid`,`chaptercategoryname`,`isorder`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
    }

    /**
     * The binding is the same as in the abort variant, and the positions must stay in step with
     * the column list of the query above.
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

    public BookChpInfoDao_Impl$2(RoomDatabase database) {
        super(database);
    }
}
