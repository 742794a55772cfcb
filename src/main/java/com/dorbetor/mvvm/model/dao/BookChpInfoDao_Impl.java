/*
 * DAO implementation that runs chapter reads and writes for book_chapter_info against the shared
 * AppDbManager_Impl database. Both insertChapter and insertChapters go through the replacing
 * insert adapter, so inserting a chapter whose id already exists overwrites that row.
 * deleteChapters goes through the by-id delete adapter. getChaptersByBookId runs a one-parameter
 * SELECT and maps each cursor row into a new BookChpInfoBean.
 */
package com.dorbetor.mvvm.model.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorbetor.db.AppDbManager_Impl;
import com.dorbetor.mvvm.model.bean.BookChpInfoBean;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings ("unchecked")
public final class BookChpInfoDao_Impl implements BookChpInfoDao {
    // Every method goes through this database for its transaction checks, transactions and
    // queries.
    public final AppDbManager_Impl database;
    // Holds the INSERT OR REPLACE adapter, the one used by both insert methods.
    public final EntityInsertionAdapter<BookChpInfoBean> insertAdapter;

    // Matches rows only by id, so beans passed for deletion need a correct id.
    public final EntityDeletionOrUpdateAdapter<BookChpInfoBean> deleteAdapter;

    public BookChpInfoDao_Impl(AppDbManager_Impl database) {
        this.database = database;
        // The abort-on-conflict insert adapter and the update adapter are built but not kept.
        new BookChpInfoDao_Impl$1(database);
        this.insertAdapter = new BookChpInfoDao_Impl$2(database);
        this.deleteAdapter = new BookChpInfoDao_Impl$3(database);
        new BookChpInfoDao_Impl$4(database);
    }

    // If insert throws, setTransactionSuccessful is skipped, and endTransaction in finally rolls
    // the write back; the assert first rejects a call made inside a suspending transaction.
    @Override
    public final void insertChapter(final BookChpInfoBean bc) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            insertAdapter.insert(bc);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void insertChapters(final List<BookChpInfoBean> chapters) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            insertAdapter.insert(chapters);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void deleteChapters(final List<BookChpInfoBean> chapters) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            deleteAdapter.handleMultiple(chapters);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final ArrayList<BookChpInfoBean> getChaptersByBookId(int bookid) {
        // The bracketed placeholder is an ordinary bound parameter; acquire reserves one argument
        // slot from Room's pooled queries, and release in finally hands it back.
        final String _sql = "SELECT * FROM book_chapter_info WHERE bookid=(?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, bookid);
        this.database.assertNotSuspendingTransaction();
        // false and null mean the cursor is not copied and no cancellation signal is used.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Column indexes are looked up once before the loop, and a missing column throws here
            // rather than reading a wrong index later.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChaptername = CursorUtil.getColumnIndexOrThrow(_cursor, "chaptername");
            final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookid");
            final int _cursorIndexOfIsVipChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "isvipchapter");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            final int _cursorIndexOfPreviousChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "previouschapterid");
            final int _cursorIndexOfNextChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "nextchapterid");
            final int _cursorIndexOfChapterCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "chaptercategoryname");
            final int _cursorIndexOfIsOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "isorder");
            // getCount sizes the list up front; with no matching rows the loop never runs, and the
            // method returns an empty list, never null.
            final ArrayList<BookChpInfoBean> _result = new ArrayList<BookChpInfoBean>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final BookChpInfoBean _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpChaptername;
                // Nullable text columns are checked with isNull first, so a NULL stays null in the
                // bean.
                if (_cursor.isNull(_cursorIndexOfChaptername)) {
                    _tmpChaptername = null;
                } else {
                    _tmpChaptername = _cursor.getString(_cursorIndexOfChaptername);
                }
                final int _tmpBookId;
                _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
                final int _tmpIsVipChapter;
                _tmpIsVipChapter = _cursor.getInt(_cursorIndexOfIsVipChapter);
                final int _tmpCategoryId;
                _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                final String _tmpPreviousChapterId;
                if (_cursor.isNull(_cursorIndexOfPreviousChapterId)) {
                    _tmpPreviousChapterId = null;
                } else {
                    _tmpPreviousChapterId = _cursor.getString(_cursorIndexOfPreviousChapterId);
                }
                final String _tmpNextChapterId;
                if (_cursor.isNull(_cursorIndexOfNextChapterId)) {
                    _tmpNextChapterId = null;
                } else {
                    _tmpNextChapterId = _cursor.getString(_cursorIndexOfNextChapterId);
                }
                final String _tmpChapterCategoryName;
                if (_cursor.isNull(_cursorIndexOfChapterCategoryName)) {
                    _tmpChapterCategoryName = null;
                } else {
                    _tmpChapterCategoryName = _cursor.getString(_cursorIndexOfChapterCategoryName);
                }
                final int _tmpIsOrder;
                _tmpIsOrder = _cursor.getInt(_cursorIndexOfIsOrder);
                // Arguments go in as bookId, isVipChapter, categoryId, id, the three strings, then
                // isOrder, which is not the column order; reordering them would put values in the
                // wrong fields.
                _item = new BookChpInfoBean(_tmpBookId, _tmpIsVipChapter, _tmpCategoryId, _tmpId, _tmpChaptername, _tmpPreviousChapterId, _tmpNextChapterId, _tmpChapterCategoryName, _tmpIsOrder);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
