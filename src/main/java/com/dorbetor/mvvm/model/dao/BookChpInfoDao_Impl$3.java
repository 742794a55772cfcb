/*
 * Deletion adapter that removes a book_chapter_info row by id.
 */
package com.dorbetor.mvvm.model.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorbetor.mvvm.model.bean.BookChpInfoBean;

class BookChpInfoDao_Impl$3 extends EntityDeletionOrUpdateAdapter<BookChpInfoBean> {
    @Override
    public final String createQuery() {
        return "DELETE FROM `book_chapter_info` WHERE `id` = ?";
    }

    /**
     * Reads only bean.id, so the other fields may hold anything, including nulls.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, BookChpInfoBean bean) {
        statement.bindLong(1, bean.id);
    }

    public BookChpInfoDao_Impl$3(RoomDatabase database) {
        super(database);
    }
}
