/*
 * Persists BookBean rows into book_table and counts them through Room. The constructor builds one
 * insertion adapter that maps eleven bean fields to the table's columns by position. insert runs
 * that adapter inside a write transaction, while getCount returns a lazy RxJava Single. The static
 * bindString helper is also used by the other DAO implementations in this package to turn null
 * strings into SQL NULL.
 */
package com.dorbetor.mvvm.model.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorbetor.db.AppDbManager_Impl;
import com.dorbetor.db.DateConvert;
import com.dorbetor.mvvm.model.bean.BookBean;

import io.reactivex.Single;

/**
 * Room DAO for book_table. insert replaces the row with the same id.
 */
public final class BookDao_Impl implements BookDao {
    public final AppDbManager_Impl __db;
    public final EntityInsertionAdapter<BookBean> __insertionAdapterOfBookBean;

    public BookDao_Impl(AppDbManager_Impl __db) {
        this.__db = __db;
        // The placeholder order in the SQL must match the bind order below: moving a column in one
        // without the other writes values into the wrong columns.
        this.__insertionAdapterOfBookBean = new EntityInsertionAdapter<BookBean>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `book_table` (`id`,`name`,`author`,`information`,`categoryid`,`isfinished`,`imageurl`,`categoryname`,`sitebookid`,`chaptercount`,`updatedate`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BookBean value) {
                stmt.bindLong(1, value.id);
                bindString(stmt, 2, value.name);
                bindString(stmt, 3, value.author);
                bindString(stmt, 4, value.info);
                stmt.bindLong(5, value.categoryId);
                bindString(stmt, 6, value.isFinished);
                bindString(stmt, 7, value.imageUrl);
                bindString(stmt, 8, value.categoryName);
                stmt.bindLong(9, value.siteBookId);
                stmt.bindLong(10, value.chapterCount);
                // The date passes through DateConvert before binding. A null result stores SQL
                // NULL in updatedate instead of unboxing a null Long, which would throw.
                final Long _tmp = DateConvert.toTimestamp(value.updateTime);
                if (_tmp == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, _tmp);
                }
            }
        };
    }

    /**
     * Binds a nullable string, using bindNull for null because the statement's bindString does not
     * accept null. It is package-private so the sibling DAOs can reuse it.
     */
    static void bindString(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    @Override
    public Single<Integer> getCount() {
        // The query runs when the Single is subscribed, on the subscriber's thread.
        return Single.fromCallable(() -> {
            final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM book_table", 0);
            final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
            try {
                // An empty cursor yields 0 instead of throwing. The finally closes the cursor and
                // returns the pooled query whether or not reading succeeds.
                return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
            } finally {
                _cursor.close();
                _statement.release();
            }
        });
    }

    @Override
    public void insert(BookBean book) {
        // This throws if called inside a suspending transaction. Otherwise the adapter's insert
        // runs in an explicit transaction that commits only if setTransactionSuccessful is reached
        // before endTransaction, so a failed insert rolls back.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfBookBean.insert(book);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
