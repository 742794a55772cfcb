/*
 * Room DAO over book_chplist_new. The constructor builds two statement adapters once for reuse:
 * one writes all five columns with INSERT OR REPLACE, the other deletes by id. Each write opens a
 * transaction on the shared database. getByBookId reads rows from a cursor straight into beans.
 * Every method first asserts it is not inside a suspending transaction, so all of them are
 * blocking calls.
 */
package com.dorbetor.mvvm.model.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorbetor.db.AppDbManager_Impl;
import com.dorbetor.db.DateConvert;
import com.dorbetor.mvvm.model.bean.BookChpListNewBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for book_chplist_new. insert replaces the row with the same id; deleteAll removes the
 * given rows by id.
 */
public final class BookChpListNewDao_Impl implements BookChpListNewDao {
    public final AppDbManager_Impl __db;
    /**
     * Compiled once and reused for every insert; bind puts the bean fields into the five
     * placeholders in column order.
     */
    public final EntityInsertionAdapter<BookChpListNewBean> __insertionAdapterOfBookChpListNewBean;
    public final EntityDeletionOrUpdateAdapter<BookChpListNewBean> __deletionAdapterOfBookChpListNewBean;

    public BookChpListNewDao_Impl(AppDbManager_Impl __db) {
        this.__db = __db;
        this.__insertionAdapterOfBookChpListNewBean = new EntityInsertionAdapter<BookChpListNewBean>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `book_chplist_new` (`id`,`bookid`,`bookfile`,`catelogcontent`,`addtime`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BookChpListNewBean value) {
                // A null id is bound as SQL NULL, because passing the Long to bindLong would fail
                // when it is unboxed.
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.id);
                }
                stmt.bindLong(2, value.bookId);
                BookDao_Impl.bindString(stmt, 3, value.url);
                BookDao_Impl.bindString(stmt, 4, value.chapterList);
                // DateConvert turns the Date into a Long, and a null result is stored as NULL
                // rather than unboxed.
                final Long _tmp = DateConvert.toTimestamp(value.updateTime);
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, _tmp);
                }
            }
        };
        this.__deletionAdapterOfBookChpListNewBean = new EntityDeletionOrUpdateAdapter<BookChpListNewBean>(__db) {
            @Override
            public String createQuery() {
                // Rows are matched by id alone. A bean with a null id binds NULL, and `id = NULL`
                // is never true in SQL, so such a bean deletes nothing.
                return "DELETE FROM `book_chplist_new` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BookChpListNewBean value) {
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.id);
                }
            }
        };
    }

    @Override
    public ArrayList<BookChpListNewBean> getByBookId(int bookId) {
        // The statement comes from Room's shared pool and must be released, which the finally
        // block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM book_chplist_new WHERE bookid=(?)", 1);
        _statement.bindLong(1, bookId);
        this.__db.assertNotSuspendingTransaction();
        // The cursor is not copied and takes no cancellation signal; it is read directly and
        // closed below.
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Columns are found by name, so the table's column order does not matter, and a
            // missing column throws.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookid");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bookfile");
            final int _cursorIndexOfChapterList = CursorUtil.getColumnIndexOrThrow(_cursor, "catelogcontent");
            // The columns bookfile, catelogcontent and addtime fill the bean's url, chapterList
            // and updateTime.
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "addtime");
            final ArrayList<BookChpListNewBean> _result = new ArrayList<BookChpListNewBean>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BookChpListNewBean _item = new BookChpListNewBean();
                // isNull is checked first, because getLong on a NULL column does not give null.
                _item.id = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId);
                _item.bookId = _cursor.getInt(_cursorIndexOfBookId);
                _item.url = _cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl);
                _item.chapterList = _cursor.isNull(_cursorIndexOfChapterList) ? null : _cursor.getString(_cursorIndexOfChapterList);
                _item.updateTime = DateConvert.toDate(_cursor.isNull(_cursorIndexOfUpdateTime) ? null : _cursor.getLong(_cursorIndexOfUpdateTime));
                _result.add(_item);
            }
            // A book with no rows gives an empty list, never null.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * All the deletes share one transaction. If any delete throws, setTransactionSuccessful is
     * skipped and endTransaction rolls them all back. An empty list commits without changes.
     */
    @Override
    public void deleteAll(List<BookChpListNewBean> chapters) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__deletionAdapterOfBookChpListNewBean.handleMultiple(chapters);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * With INSERT OR REPLACE, a row that already has the bean's id is removed and this one is
     * written in its place.
     */
    @Override
    public void insert(BookChpListNewBean book) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfBookChpListNewBean.insert(book);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
