/*
 * Update adapter that rewrites every column of the row matched by the bean's id. It uses UPDATE OR
 * REPLACE, so if the new values clash with another row's unique constraint, that other row is
 * deleted instead of the update failing.
 */
package com.dorbetor.mvvm.model.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorbetor.mvvm.model.bean.BookChpInfoBean;

class BookChpInfoDao_Impl$4 extends EntityDeletionOrUpdateAdapter<BookChpInfoBean> {
    @Override
    public final String createQuery() {
        // The SET clause assigns id from the same bean id that the WHERE uses, so the key never
        // changes through this adapter.
        return "UPDATE OR REPLACE `book_chapter_info` SET `id` = ?,`chaptername` = ?,`bookid` = ?,`isvipchapter` = ?,`category_id` = ?,`previouschapterid` = ?,`nextchapterid` = ?,`chaptercategoryname` = ?,`isorder` = ? WHERE `id` = ?";
    }

    /**
     * Ten parameters: positions 1 to 9 fill the SET list in column order, and position 10 is the
     * WHERE id; both id slots read bean.id.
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
        statement.bindLong(10, bean.id);
    }

    public BookChpInfoDao_Impl$4(RoomDatabase database) {
        super(database);
    }
}
