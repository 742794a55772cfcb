/*
 * Stores reading-history rows in the recent_read table through Room's statement helpers and maps
 * them back into RecentReadBean objects. The constructor builds the statement holders once over
 * the shared __db. insert and update pass a bean to an adapter that binds its sixteen fields by
 * position, and deleteById runs a shared prepared statement keyed on bookid. The two readers bind
 * a pooled query and copy each cursor row into a new bean. Every public method first calls
 * assertNotSuspendingTransaction, and each write runs in its own
 * begin/setTransactionSuccessful/end transaction, so a failure rolls that write back.
 */
package com.dorbetor.mvvm.model.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorbetor.db.AppDbManager_Impl;
import com.dorbetor.mvvm.model.bean.RecentReadBean;

import java.util.ArrayList;

public final class RecentReadDao_Impl implements RecentReadDao {
    /**
     * Database that every statement and query here runs against; its transaction calls give
     * insert, update and deleteById their all-or-nothing behaviour.
     */
    public final AppDbManager_Impl __db;

    /**
     * Holds the INSERT below and binds a bean into it on each call; only insert uses it.
     */
    public final EntityInsertionAdapter<RecentReadBean> __insertionAdapterOfRecentReadBean;

    /**
     * Binds a whole bean into the UPDATE below, with the id bound twice: once as a new value and
     * once for the WHERE clause.
     */
    public final EntityDeletionOrUpdateAdapter<RecentReadBean> __updateAdapterOfRecentReadBean;

    /**
     * One DELETE reused across calls; deleteById pairs each acquire with a release so the cached
     * statement can be handed out again.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteById;

    /**
     * Only builds the statement holders; nothing is run against the database until a DAO method is
     * called.
     */
    public RecentReadDao_Impl(AppDbManager_Impl __db) {
        this.__db = __db;
        this.__insertionAdapterOfRecentReadBean = new EntityInsertionAdapter<RecentReadBean>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT: a constraint conflict, such as an id that already exists, makes the
                // insert throw instead of overwriting, and insert's transaction then rolls back.
                return "INSERT OR ABORT INTO `recent_read` (`id`,`bookimg`,`bookname`,`bookdesc`,`bookid`,`chapterid`,`lastchapter`,`authorname`,`lastchaptername`,`recenttime`,`source`,`currentchapter`,`chaptercount`,`isvip`,`def_cover`,`pos`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RecentReadBean value) {
                // Placeholder numbers follow the column list in the query, from id at 1 to pos at
                // 16, so adding or moving a column means renumbering every bind after it.
                // Reference fields bind NULL when null because bindLong and bindString take no
                // null.
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.id);
                }
                if (value.bookImg == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.bookImg);
                }
                if (value.bookName == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.bookName);
                }
                if (value.bookDesc == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.bookDesc);
                }
                // bookId and chapterId are bound with no null branch, unlike the reference fields,
                // and the readers also read them back with no NULL check.
                stmt.bindLong(5, value.bookId);
                stmt.bindLong(6, value.chapterId);
                if (value.lastChapter == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.lastChapter);
                }
                if (value.authorName == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.authorName);
                }
                if (value.lastChapterName == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.lastChapterName);
                }
                // recentTime is read back with getLong, while the other numeric columns are read
                // with getInt; getAll sorts on this column.
                stmt.bindLong(10, value.recentTime);
                if (value.source == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.source);
                }
                stmt.bindLong(12, value.currentChapter);
                stmt.bindLong(13, value.chapterCount);
                if (value.isVip == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.isVip);
                }
                if (value.defCover == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.defCover);
                }
                // pos is the last of the 16 placeholders, and the readers pass it as the final
                // constructor argument.
                stmt.bindLong(16, value.pos);
            }
        };
        new EntityInsertionAdapter<RecentReadBean>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `recent_read` (`id`,`bookimg`,`bookname`,`bookdesc`,`bookid`,`chapterid`,`lastchapter`,`authorname`,`lastchaptername`,`recenttime`,`source`,`currentchapter`,`chaptercount`,`isvip`,`def_cover`,`pos`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RecentReadBean value) {
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.id);
                }
                if (value.bookImg == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.bookImg);
                }
                if (value.bookName == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.bookName);
                }
                if (value.bookDesc == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.bookDesc);
                }
                stmt.bindLong(5, value.bookId);
                stmt.bindLong(6, value.chapterId);
                if (value.lastChapter == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.lastChapter);
                }
                if (value.authorName == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.authorName);
                }
                if (value.lastChapterName == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.lastChapterName);
                }
                stmt.bindLong(10, value.recentTime);
                if (value.source == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.source);
                }
                stmt.bindLong(12, value.currentChapter);
                stmt.bindLong(13, value.chapterCount);
                if (value.isVip == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.isVip);
                }
                if (value.defCover == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.defCover);
                }
                stmt.bindLong(16, value.pos);
            }
        };
        new EntityDeletionOrUpdateAdapter<RecentReadBean>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `recent_read` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RecentReadBean value) {
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.id);
                }
            }
        };
        this.__updateAdapterOfRecentReadBean = new EntityDeletionOrUpdateAdapter<RecentReadBean>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE: if the new values collide with another row's unique key, SQLite
                // deletes that other row and applies the update instead of failing. The WHERE
                // clause takes the 17th placeholder.
                return "UPDATE OR REPLACE `recent_read` SET `id` = ?,`bookimg` = ?,`bookname` = ?,`bookdesc` = ?,`bookid` = ?,`chapterid` = ?,`lastchapter` = ?,`authorname` = ?,`lastchaptername` = ?,`recenttime` = ?,`source` = ?,`currentchapter` = ?,`chaptercount` = ?,`isvip` = ?,`def_cover` = ?,`pos` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RecentReadBean value) {
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.id);
                }
                if (value.bookImg == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.bookImg);
                }
                if (value.bookName == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.bookName);
                }
                if (value.bookDesc == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.bookDesc);
                }
                stmt.bindLong(5, value.bookId);
                stmt.bindLong(6, value.chapterId);
                if (value.lastChapter == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.lastChapter);
                }
                if (value.authorName == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.authorName);
                }
                if (value.lastChapterName == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.lastChapterName);
                }
                stmt.bindLong(10, value.recentTime);
                if (value.source == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.source);
                }
                stmt.bindLong(12, value.currentChapter);
                stmt.bindLong(13, value.chapterCount);
                if (value.isVip == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.isVip);
                }
                if (value.defCover == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.defCover);
                }
                stmt.bindLong(16, value.pos);
                // The id is bound again for WHERE `id` = ?. For example, a bean with id 5 rewrites
                // the row whose id is 5. A null id gives WHERE id = NULL, which matches no row in
                // SQL, so nothing changes.
                if (value.id == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindLong(17, value.id);
                }
            }
        };
        // Created here, but the statement itself is only compiled when acquire first needs it.
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Matches on bookid, not the id key, so one call removes every row for that book:
                // deleteById(42) deletes all rows whose bookid is 42, or none if no such row
                // exists.
                final String _query = "DELETE FROM recent_read WHERE bookid=(?)";
                return _query;
            }
        };
    }

    @Override
    public void insert(final RecentReadBean user) {
        // Room's guard against running this blocking call inside a suspending transaction; it
        // throws instead of continuing.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // If this throws, for example on the OR ABORT conflict, setTransactionSuccessful is
            // skipped and endTransaction rolls the insert back before the exception propagates.
            __insertionAdapterOfRecentReadBean.insert(user);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final RecentReadBean recentRead) {
        __db.assertNotSuspendingTransaction();
        // Same transaction pattern as insert: any exception from handle skips
        // setTransactionSuccessful and the update is rolled back.
        __db.beginTransaction();
        try {
            // handle returns how many rows changed, and that count is not kept, so a bean whose id
            // has no row updates nothing and this method still returns normally.
            __updateAdapterOfRecentReadBean.handle(recentRead);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteById(final int bookId) {
        __db.assertNotSuspendingTransaction();
        // acquire hands out the cached compiled statement, or a fresh one if the cached one is in
        // use, so the release in the outer finally must always run.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        // The argument is bound before the transaction begins; the int bookId widens to a long for
        // SQLite.
        _stmt.bindLong(_argIndex, bookId);
        // Two nested try blocks: the inner one ends the transaction, and the outer one releases
        // the statement even if beginTransaction or the delete throws.
        try {
            __db.beginTransaction();
            try {
                // Returns the number of deleted rows, which is unused here; deleting zero rows is
                // not an error.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteById.release(_stmt);
        }
    }

    @Override
    public ArrayList<RecentReadBean> findByBookId(int bookId) {
        // Same bookid match as deleteById, so the result can hold several rows for one book, or
        // none.
        final String _sql = "SELECT * FROM recent_read WHERE bookid=(?)";
        // Takes a pooled query object sized for one argument; the finally below releases it so the
        // pool can reuse it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, bookId);
        __db.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory first, and null passes no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are looked up by name, so the order in which SELECT * returns them doesn't
            // matter. A renamed or missing column throws IllegalArgumentException here instead of
            // reading the wrong data.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfBookImg = CursorUtil.getColumnIndexOrThrow(_cursor, "bookimg");
            final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookname");
            final int _cursorIndexOfBookDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "bookdesc");
            final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookid");
            final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterid");
            final int _cursorIndexOfLastChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "lastchapter");
            final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorname");
            final int _cursorIndexOfLastChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastchaptername");
            final int _cursorIndexOfRecentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recenttime");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfCurrentChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "currentchapter");
            final int _cursorIndexOfChapterCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chaptercount");
            final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "isvip");
            final int _cursorIndexOfDefCover = CursorUtil.getColumnIndexOrThrow(_cursor, "def_cover");
            final int _cursorIndexOfPos = CursorUtil.getColumnIndexOrThrow(_cursor, "pos");
            // Pre-sizes the list to the row count; when no row matches, the result is an empty
            // list, never null.
            final ArrayList<RecentReadBean> _result = new ArrayList<RecentReadBean>(_cursor.getCount());
            // The cursor starts before the first row, so this loop visits each row once and stops
            // when moveToNext returns false.
            while(_cursor.moveToNext()) {
                final RecentReadBean _item;
                final Long _tmpId;
                // id is tested with isNull because getLong on a NULL returns 0, which would look
                // like a real id of 0; the string columns get the same check so NULL stays null.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                final String _tmpBookImg;
                if (_cursor.isNull(_cursorIndexOfBookImg)) {
                    _tmpBookImg = null;
                } else {
                    _tmpBookImg = _cursor.getString(_cursorIndexOfBookImg);
                }
                final String _tmpBookName;
                if (_cursor.isNull(_cursorIndexOfBookName)) {
                    _tmpBookName = null;
                } else {
                    _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
                }
                final String _tmpBookDesc;
                if (_cursor.isNull(_cursorIndexOfBookDesc)) {
                    _tmpBookDesc = null;
                } else {
                    _tmpBookDesc = _cursor.getString(_cursorIndexOfBookDesc);
                }
                final int _tmpBookId;
                // Numeric columns are read without an isNull check; on Android's SQLite cursor a
                // NULL here reads as 0.
                _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
                final int _tmpChapterId;
                _tmpChapterId = _cursor.getInt(_cursorIndexOfChapterId);
                final String _tmpLastChapter;
                if (_cursor.isNull(_cursorIndexOfLastChapter)) {
                    _tmpLastChapter = null;
                } else {
                    _tmpLastChapter = _cursor.getString(_cursorIndexOfLastChapter);
                }
                final String _tmpAuthorName;
                if (_cursor.isNull(_cursorIndexOfAuthorName)) {
                    _tmpAuthorName = null;
                } else {
                    _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
                }
                final String _tmpLastChapterName;
                if (_cursor.isNull(_cursorIndexOfLastChapterName)) {
                    _tmpLastChapterName = null;
                } else {
                    _tmpLastChapterName = _cursor.getString(_cursorIndexOfLastChapterName);
                }
                final long _tmpRecentTime;
                _tmpRecentTime = _cursor.getLong(_cursorIndexOfRecentTime);
                final String _tmpSource;
                if (_cursor.isNull(_cursorIndexOfSource)) {
                    _tmpSource = null;
                } else {
                    _tmpSource = _cursor.getString(_cursorIndexOfSource);
                }
                final int _tmpCurrentChapter;
                _tmpCurrentChapter = _cursor.getInt(_cursorIndexOfCurrentChapter);
                final int _tmpChapterCount;
                _tmpChapterCount = _cursor.getInt(_cursorIndexOfChapterCount);
                final String _tmpIsVip;
                if (_cursor.isNull(_cursorIndexOfIsVip)) {
                    _tmpIsVip = null;
                } else {
                    _tmpIsVip = _cursor.getString(_cursorIndexOfIsVip);
                }
                final String _tmpDefCover;
                if (_cursor.isNull(_cursorIndexOfDefCover)) {
                    _tmpDefCover = null;
                } else {
                    _tmpDefCover = _cursor.getString(_cursorIndexOfDefCover);
                }
                final int _tmpPos;
                _tmpPos = _cursor.getInt(_cursorIndexOfPos);
                // Arguments must follow the bean constructor's parameter order; swapping two
                // neighbouring String arguments would still compile and would silently mix up
                // fields.
                _item = new RecentReadBean(_tmpId,_tmpBookImg,_tmpBookName,_tmpBookDesc,_tmpBookId,_tmpChapterId,_tmpLastChapter,_tmpAuthorName,_tmpLastChapterName,_tmpRecentTime,_tmpSource,_tmpCurrentChapter,_tmpChapterCount,_tmpIsVip,_tmpDefCover,_tmpPos);
                _result.add(_item);
            }
            // The list holds plain beans with no link to the cursor, so the finally can close
            // everything after this value is computed.
            return _result;
        } finally {
            // The cursor is closed before the query is released, and both steps run even if
            // mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public ArrayList<RecentReadBean> getAll() {
        // Newest recenttime first: rows with times 100, 300 and 200 come back as 300, 200, 100.
        // Rows with equal times have no guaranteed order.
        final String _sql = "SELECT * FROM recent_read order by recenttime DESC";
        // The query has no placeholders, so the pooled query is acquired with an argument count of
        // 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Same name-based column lookup as findByBookId, so the two readers must change together
            // with the schema.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfBookImg = CursorUtil.getColumnIndexOrThrow(_cursor, "bookimg");
            final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookname");
            final int _cursorIndexOfBookDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "bookdesc");
            final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookid");
            final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterid");
            final int _cursorIndexOfLastChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "lastchapter");
            final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorname");
            final int _cursorIndexOfLastChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastchaptername");
            final int _cursorIndexOfRecentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recenttime");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfCurrentChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "currentchapter");
            final int _cursorIndexOfChapterCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chaptercount");
            final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "isvip");
            final int _cursorIndexOfDefCover = CursorUtil.getColumnIndexOrThrow(_cursor, "def_cover");
            final int _cursorIndexOfPos = CursorUtil.getColumnIndexOrThrow(_cursor, "pos");
            final ArrayList<RecentReadBean> _result = new ArrayList<RecentReadBean>(_cursor.getCount());
            // Rows are added in cursor order, which keeps the ORDER BY sort in the returned list.
            while(_cursor.moveToNext()) {
                final RecentReadBean _item;
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                final String _tmpBookImg;
                if (_cursor.isNull(_cursorIndexOfBookImg)) {
                    _tmpBookImg = null;
                } else {
                    _tmpBookImg = _cursor.getString(_cursorIndexOfBookImg);
                }
                final String _tmpBookName;
                if (_cursor.isNull(_cursorIndexOfBookName)) {
                    _tmpBookName = null;
                } else {
                    _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
                }
                final String _tmpBookDesc;
                if (_cursor.isNull(_cursorIndexOfBookDesc)) {
                    _tmpBookDesc = null;
                } else {
                    _tmpBookDesc = _cursor.getString(_cursorIndexOfBookDesc);
                }
                final int _tmpBookId;
                _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
                final int _tmpChapterId;
                _tmpChapterId = _cursor.getInt(_cursorIndexOfChapterId);
                final String _tmpLastChapter;
                if (_cursor.isNull(_cursorIndexOfLastChapter)) {
                    _tmpLastChapter = null;
                } else {
                    _tmpLastChapter = _cursor.getString(_cursorIndexOfLastChapter);
                }
                final String _tmpAuthorName;
                if (_cursor.isNull(_cursorIndexOfAuthorName)) {
                    _tmpAuthorName = null;
                } else {
                    _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
                }
                final String _tmpLastChapterName;
                if (_cursor.isNull(_cursorIndexOfLastChapterName)) {
                    _tmpLastChapterName = null;
                } else {
                    _tmpLastChapterName = _cursor.getString(_cursorIndexOfLastChapterName);
                }
                final long _tmpRecentTime;
                _tmpRecentTime = _cursor.getLong(_cursorIndexOfRecentTime);
                final String _tmpSource;
                if (_cursor.isNull(_cursorIndexOfSource)) {
                    _tmpSource = null;
                } else {
                    _tmpSource = _cursor.getString(_cursorIndexOfSource);
                }
                final int _tmpCurrentChapter;
                _tmpCurrentChapter = _cursor.getInt(_cursorIndexOfCurrentChapter);
                final int _tmpChapterCount;
                _tmpChapterCount = _cursor.getInt(_cursorIndexOfChapterCount);
                final String _tmpIsVip;
                if (_cursor.isNull(_cursorIndexOfIsVip)) {
                    _tmpIsVip = null;
                } else {
                    _tmpIsVip = _cursor.getString(_cursorIndexOfIsVip);
                }
                final String _tmpDefCover;
                if (_cursor.isNull(_cursorIndexOfDefCover)) {
                    _tmpDefCover = null;
                } else {
                    _tmpDefCover = _cursor.getString(_cursorIndexOfDefCover);
                }
                final int _tmpPos;
                _tmpPos = _cursor.getInt(_cursorIndexOfPos);
                // Same constructor order as in findByBookId; a change to RecentReadBean's
                // constructor must be made in both places.
                _item = new RecentReadBean(_tmpId,_tmpBookImg,_tmpBookName,_tmpBookDesc,_tmpBookId,_tmpChapterId,_tmpLastChapter,_tmpAuthorName,_tmpLastChapterName,_tmpRecentTime,_tmpSource,_tmpCurrentChapter,_tmpChapterCount,_tmpIsVip,_tmpDefCover,_tmpPos);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Same cleanup order as findByBookId.
            _cursor.close();
            _statement.release();
        }
    }
}
