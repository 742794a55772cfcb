/*
 * Stores ShelfItemBean objects in the book_shelf table and reads them back, pairing each bean
 * field with a column by position rather than by matching name. The constructor stores an insert
 * adapter, an update adapter, a delete adapter and a reusable delete-by-column statement, all
 * built on the same database object. The write methods run these inside a begin, mark-success, end
 * transaction on that database. Every read method acquires a pooled query, looks up all 34 column
 * indices by name, builds one bean per cursor row, then closes the cursor and releases the query
 * in a finally block. Date fields pass through DateConvert in both directions.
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
import com.dorbetor.db.DateConvert;
import com.dorbetor.mvvm.model.bean.ShelfItemBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Each instance holds the one AppDbManager_Impl passed to its constructor, and every method, read
 * or write, goes through that object. Methods run synchronously on the caller's thread. Writes
 * return after endTransaction and reads return after the cursor is closed, so no cursor or
 * transaction opened here stays open between calls.
 */
public final class ShelfItemDao_Impl implements ShelfItemDao {

    /**
     * Shared by every method. Writes use it to begin, mark and end transactions, and reads pass it
     * to DBUtil.query. The adapters and the shared statement were built from the same object, so
     * their statements compile against this database.
     */
    public final AppDbManager_Impl database;
    /**
     * Used only by insert. It binds all 34 columns from one bean, with bookId going to the id
     * column, and runs the OR REPLACE statement defined in the constructor.
     */
    public final EntityInsertionAdapter<ShelfItemBean> insertAdapter;
    /**
     * Used only by update. Its statement sets all 34 columns and has a 35th placeholder for the
     * WHERE id clause, so one bean supplies both the new values and the key of the row to change.
     */
    public final EntityDeletionOrUpdateAdapter<ShelfItemBean> updateAdapter;
    /**
     * Shared by delete and deleteAll. It binds only bookId, so the other fields of a bean passed
     * in play no part in choosing the row.
     */
    public final EntityDeletionOrUpdateAdapter<ShelfItemBean> deleteAdapter;
    /**
     * Used only by deleteById, which acquires it, binds the argument, runs it and releases it.
     * SharedSQLiteStatement hands back a reused compiled statement when that statement is free, so
     * every acquire must be matched by a release.
     */
    public final SharedSQLiteStatement deleteByBookIdStatement;

    /**
     * Only stores the database and builds the adapter objects; no SQL runs here. An adapter asks
     * its createQuery for the SQL text when it first needs a compiled statement. A mistake in a
     * query string therefore surfaces at the first write that uses that adapter, not when the DAO
     * is constructed.
     */
    public ShelfItemDao_Impl(AppDbManager_Impl db) {
        this.database = db;
        // INSERT OR ABORT adapter: created but never kept
        new EntityInsertionAdapter<ShelfItemBean>(db) {
            @Override
            public String createQuery() {
                return 
                        "INSERT OR ABORT INTO `book_shelf` (`id`,`bookname`,`bookfile`,`bookid`,`chapterid`,`pos`,`readdate`,`chaptername`,`progress`,`imageurl`,`filetype`,`encoding`,`shelfmod`,`updatedate`,`chaptercount`,`syncdate`,`synccount`,`downloaddate`,`downloadcount`,`keyinfor1`,`keyid2`,`keyinfor2`,`needupdate`,`currentchapter`,`author`,`def_cover`,`source`,`isvip`,`bookgroup`,`groupname`,`lzinfo`,`charnum`,`top_time`,`is_top`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ShelfItemBean value) {
        // Field-to-column order, by bind index: 1 id←BookId, 2 bookname←Title, 3 bookfile←Author,
        // 4 bookid←Type, 5 chapterid←UnreadCount, 6 pos←ReadChapterIndex, 7 readdate←AddTime, 8
        // chaptername←CoverUrl, 9 progress←Progress, 10 imageurl←LastChapter, 11
        // filetype←ChapterTotal, 12 encoding←LastChapterName, 13 shelfmod←Flag, 14
        // updatedate←LastReadTime, 15 chaptercount←Order, 16 syncdate←UpdateTime, 17
        // synccount←DownloadState, 18 downloaddate←DeleteTime, 19 downloadcount←Source, 20
        // keyinfor1←Remark, 21 keyid2←Tag, 22 keyinfor2←Group, 23 needupdate←Version, 24
        // currentchapter←State, 25 author←Path, 26 def_cover←FileName, 27 source←SourceUrl, 28
        // isvip←Note, 29 bookgroup←CacheKey, 30 groupname←Sign, 31 lzinfo←Ext1, 32 charnum←Ext2,
        // 33 top_time←Size, 34 is_top←Pinned. The readers in this class use the same pairing, so
        // changing one side alone shifts every later column.
        if (value.bookId == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, value.bookId);
        }
        if (value.title == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.title);
        }
        if (value.author == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.author);
        }
        stmt.bindLong(4, value.type);
        stmt.bindLong(5, value.unreadCount);
        stmt.bindLong(6, value.readChapterIndex);
        final Long _tmp = DateConvert.toTimestamp(value.addTime);
        if (_tmp == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindLong(7, _tmp);
        }
        if (value.coverUrl == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, value.coverUrl);
        }
        stmt.bindDouble(9, value.progress);
        if (value.lastChapter == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, value.lastChapter);
        }
        stmt.bindLong(11, value.chapterTotal);
        if (value.lastChapterName == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindString(12, value.lastChapterName);
        }
        stmt.bindLong(13, value.flag);
        final Long _tmp_1 = DateConvert.toTimestamp(value.lastReadTime);
        if (_tmp_1 == null) {
            stmt.bindNull(14);
        } else {
            stmt.bindLong(14, _tmp_1);
        }
        stmt.bindLong(15, value.order);
        final Long _tmp_2 = DateConvert.toTimestamp(value.updateTime);
        if (_tmp_2 == null) {
            stmt.bindNull(16);
        } else {
            stmt.bindLong(16, _tmp_2);
        }
        stmt.bindLong(17, value.downloadState);
        final Long _tmp_3 = DateConvert.toTimestamp(value.deleteTime);
        if (_tmp_3 == null) {
            stmt.bindNull(18);
        } else {
            stmt.bindLong(18, _tmp_3);
        }
        stmt.bindLong(19, value.source);
        if (value.remark == null) {
            stmt.bindNull(20);
        } else {
            stmt.bindString(20, value.remark);
        }
        stmt.bindLong(21, value.tag);
        if (value.group == null) {
            stmt.bindNull(22);
        } else {
            stmt.bindString(22, value.group);
        }
        stmt.bindLong(23, value.version);
        stmt.bindLong(24, value.state);
        if (value.path == null) {
            stmt.bindNull(25);
        } else {
            stmt.bindString(25, value.path);
        }
        if (value.fileName == null) {
            stmt.bindNull(26);
        } else {
            stmt.bindString(26, value.fileName);
        }
        if (value.sourceUrl == null) {
            stmt.bindNull(27);
        } else {
            stmt.bindString(27, value.sourceUrl);
        }
        if (value.note == null) {
            stmt.bindNull(28);
        } else {
            stmt.bindString(28, value.note);
        }
        if (value.cacheKey == null) {
            stmt.bindNull(29);
        } else {
            stmt.bindString(29, value.cacheKey);
        }
        if (value.sign == null) {
            stmt.bindNull(30);
        } else {
            stmt.bindString(30, value.sign);
        }
        if (value.ext1 == null) {
            stmt.bindNull(31);
        } else {
            stmt.bindString(31, value.ext1);
        }
        if (value.ext2 == null) {
            stmt.bindNull(32);
        } else {
            stmt.bindString(32, value.ext2);
        }
        stmt.bindLong(33, value.size);
        stmt.bindLong(34, value.pinned);
            }
        };
        // OR REPLACE: inserting a row whose id already exists replaces that row, so insert both
        // adds a book to the shelf and saves an existing shelf row.
        this.insertAdapter = new EntityInsertionAdapter<ShelfItemBean>(db) {
            // The column list and the 34 placeholders must stay in the same order as the bind
            // indices below. The statement names its columns, so the column order in the table's
            // own definition does not matter here.
            @Override
            public String createQuery() {
                return 
                        "INSERT OR REPLACE INTO `book_shelf` (`id`,`bookname`,`bookfile`,`bookid`,`chapterid`,`pos`,`readdate`,`chaptername`,`progress`,`imageurl`,`filetype`,`encoding`,`shelfmod`,`updatedate`,`chaptercount`,`syncdate`,`synccount`,`downloaddate`,`downloadcount`,`keyinfor1`,`keyid2`,`keyinfor2`,`needupdate`,`currentchapter`,`author`,`def_cover`,`source`,`isvip`,`bookgroup`,`groupname`,`lzinfo`,`charnum`,`top_time`,`is_top`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Binds each of the 34 placeholders on every call. A reference field that is null gets
            // an explicit bindNull, while primitive fields are bound directly because they can
            // never be null.
            @Override
            public void bind(SupportSQLiteStatement stmt, ShelfItemBean value) {
        // bookId is a Long and may be null. The null branch binds SQL NULL to id instead of
        // unboxing, because unboxing a null Long would throw a NullPointerException.
        if (value.bookId == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, value.bookId);
        }
        if (value.title == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.title);
        }
        if (value.author == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.author);
        }
        // type, unreadCount and readChapterIndex come straight from primitive fields and are
        // widened to long for bindLong. A negative value such as -1 is stored as -1, and the
        // readers get it back with getInt.
        stmt.bindLong(4, value.type);
        stmt.bindLong(5, value.unreadCount);
        stmt.bindLong(6, value.readChapterIndex);
        // DateConvert.toTimestamp turns the Date into a Long. Whenever it returns null, the column
        // gets NULL, so on the way back a missing date and a converter null look the same.
        final Long _tmp = DateConvert.toTimestamp(value.addTime);
        if (_tmp == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindLong(7, _tmp);
        }
        if (value.coverUrl == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, value.coverUrl);
        }
        // progress is bound with bindDouble, and the readers fetch it with getFloat. A float such
        // as 0.1f survives the round trip unchanged, because widening a float to double is exact
        // and narrowing that exact double gives back the same float.
        stmt.bindDouble(9, value.progress);
        if (value.lastChapter == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, value.lastChapter);
        }
        stmt.bindLong(11, value.chapterTotal);
        if (value.lastChapterName == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindString(12, value.lastChapterName);
        }
        stmt.bindLong(13, value.flag);
        // Each of the four Date fields (addTime, lastReadTime, updateTime, deleteTime) gets its
        // own converted temporary. A null in one of them binds NULL only at its own index and does
        // not disturb the others.
        final Long _tmp_1 = DateConvert.toTimestamp(value.lastReadTime);
        if (_tmp_1 == null) {
            stmt.bindNull(14);
        } else {
            stmt.bindLong(14, _tmp_1);
        }
        stmt.bindLong(15, value.order);
        final Long _tmp_2 = DateConvert.toTimestamp(value.updateTime);
        if (_tmp_2 == null) {
            stmt.bindNull(16);
        } else {
            stmt.bindLong(16, _tmp_2);
        }
        stmt.bindLong(17, value.downloadState);
        final Long _tmp_3 = DateConvert.toTimestamp(value.deleteTime);
        if (_tmp_3 == null) {
            stmt.bindNull(18);
        } else {
            stmt.bindLong(18, _tmp_3);
        }
        stmt.bindLong(19, value.source);
        if (value.remark == null) {
            stmt.bindNull(20);
        } else {
            stmt.bindString(20, value.remark);
        }
        stmt.bindLong(21, value.tag);
        if (value.group == null) {
            stmt.bindNull(22);
        } else {
            stmt.bindString(22, value.group);
        }
        stmt.bindLong(23, value.version);
        stmt.bindLong(24, value.state);
        if (value.path == null) {
            stmt.bindNull(25);
        } else {
            stmt.bindString(25, value.path);
        }
        if (value.fileName == null) {
            stmt.bindNull(26);
        } else {
            stmt.bindString(26, value.fileName);
        }
        if (value.sourceUrl == null) {
            stmt.bindNull(27);
        } else {
            stmt.bindString(27, value.sourceUrl);
        }
        if (value.note == null) {
            stmt.bindNull(28);
        } else {
            stmt.bindString(28, value.note);
        }
        if (value.cacheKey == null) {
            stmt.bindNull(29);
        } else {
            stmt.bindString(29, value.cacheKey);
        }
        if (value.sign == null) {
            stmt.bindNull(30);
        } else {
            stmt.bindString(30, value.sign);
        }
        if (value.ext1 == null) {
            stmt.bindNull(31);
        } else {
            stmt.bindString(31, value.ext1);
        }
        if (value.ext2 == null) {
            stmt.bindNull(32);
        } else {
            stmt.bindString(32, value.ext2);
        }
        // size is bound into top_time and pinned into is_top. These are the only two fields the
        // readers set on the bean after construction rather than passing through its constructor.
        stmt.bindLong(33, value.size);
        stmt.bindLong(34, value.pinned);
            }
        };
        // Unlike the insert, this adapter changes only a row that already exists. If no row has
        // the bean's id, handle changes nothing and adds no row.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<ShelfItemBean>(db) {
            @Override
            public String createQuery() {
                // The SET list includes id itself, bound to the same bookId that the WHERE clause
                // matches, so the key is rewritten with its own value. OR REPLACE applies SQLite's
                // replace conflict rule: if the new values break a UNIQUE constraint, the
                // conflicting other rows are deleted before the update goes through.
                return 
                        "UPDATE OR REPLACE `book_shelf` SET `id` = ?,`bookname` = ?,`bookfile` = ?,`bookid` = ?,`chapterid` = ?,`pos` = ?,`readdate` = ?,`chaptername` = ?,`progress` = ?,`imageurl` = ?,`filetype` = ?,`encoding` = ?,`shelfmod` = ?,`updatedate` = ?,`chaptercount` = ?,`syncdate` = ?,`synccount` = ?,`downloaddate` = ?,`downloadcount` = ?,`keyinfor1` = ?,`keyid2` = ?,`keyinfor2` = ?,`needupdate` = ?,`currentchapter` = ?,`author` = ?,`def_cover` = ?,`source` = ?,`isvip` = ?,`bookgroup` = ?,`groupname` = ?,`lzinfo` = ?,`charnum` = ?,`top_time` = ?,`is_top` = ? WHERE `id` = ?";
            }

            // Fills 35 placeholders. Indices 1 to 34 follow the same field order as the insert
            // adapter, and bookId is bound a second time at index 35 for the WHERE clause.
            @Override
            public void bind(SupportSQLiteStatement stmt, ShelfItemBean value) {
        if (value.bookId == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, value.bookId);
        }
        if (value.title == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.title);
        }
        if (value.author == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.author);
        }
        stmt.bindLong(4, value.type);
        stmt.bindLong(5, value.unreadCount);
        stmt.bindLong(6, value.readChapterIndex);
        final Long _tmp = DateConvert.toTimestamp(value.addTime);
        if (_tmp == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindLong(7, _tmp);
        }
        if (value.coverUrl == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, value.coverUrl);
        }
        stmt.bindDouble(9, value.progress);
        if (value.lastChapter == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, value.lastChapter);
        }
        stmt.bindLong(11, value.chapterTotal);
        if (value.lastChapterName == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindString(12, value.lastChapterName);
        }
        stmt.bindLong(13, value.flag);
        final Long _tmp_1 = DateConvert.toTimestamp(value.lastReadTime);
        if (_tmp_1 == null) {
            stmt.bindNull(14);
        } else {
            stmt.bindLong(14, _tmp_1);
        }
        stmt.bindLong(15, value.order);
        final Long _tmp_2 = DateConvert.toTimestamp(value.updateTime);
        if (_tmp_2 == null) {
            stmt.bindNull(16);
        } else {
            stmt.bindLong(16, _tmp_2);
        }
        stmt.bindLong(17, value.downloadState);
        final Long _tmp_3 = DateConvert.toTimestamp(value.deleteTime);
        if (_tmp_3 == null) {
            stmt.bindNull(18);
        } else {
            stmt.bindLong(18, _tmp_3);
        }
        stmt.bindLong(19, value.source);
        if (value.remark == null) {
            stmt.bindNull(20);
        } else {
            stmt.bindString(20, value.remark);
        }
        stmt.bindLong(21, value.tag);
        if (value.group == null) {
            stmt.bindNull(22);
        } else {
            stmt.bindString(22, value.group);
        }
        stmt.bindLong(23, value.version);
        stmt.bindLong(24, value.state);
        if (value.path == null) {
            stmt.bindNull(25);
        } else {
            stmt.bindString(25, value.path);
        }
        if (value.fileName == null) {
            stmt.bindNull(26);
        } else {
            stmt.bindString(26, value.fileName);
        }
        if (value.sourceUrl == null) {
            stmt.bindNull(27);
        } else {
            stmt.bindString(27, value.sourceUrl);
        }
        if (value.note == null) {
            stmt.bindNull(28);
        } else {
            stmt.bindString(28, value.note);
        }
        if (value.cacheKey == null) {
            stmt.bindNull(29);
        } else {
            stmt.bindString(29, value.cacheKey);
        }
        if (value.sign == null) {
            stmt.bindNull(30);
        } else {
            stmt.bindString(30, value.sign);
        }
        if (value.ext1 == null) {
            stmt.bindNull(31);
        } else {
            stmt.bindString(31, value.ext1);
        }
        if (value.ext2 == null) {
            stmt.bindNull(32);
        } else {
            stmt.bindString(32, value.ext2);
        }
        stmt.bindLong(33, value.size);
        stmt.bindLong(34, value.pinned);
        // This last binding selects the row to change. If bookId is null, the clause becomes id =
        // NULL, which is never true in SQL, so no row is updated and no error is raised.
        if (value.bookId == null) {
            stmt.bindNull(35);
        } else {
            stmt.bindLong(35, value.bookId);
        }
            }
        };
        // Matches rows on the id column alone. The type field, which is what fills the bookid
        // column, is not consulted, so this adapter and deleteById can select entirely different
        // rows.
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<ShelfItemBean>(db) {
            @Override
            public String createQuery() {
                // Has a single placeholder, so handle and handleMultiple bind only the key from
                // each bean and run this statement once per bean.
                return "DELETE FROM `book_shelf` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ShelfItemBean value) {
        // A null bookId binds NULL, and id = NULL matches no row. Deleting a bean whose bookId is
        // null therefore does nothing and raises no error.
        if (value.bookId == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, value.bookId);
        }
            }
        };
        // Matches the bookid column, which holds the value written from type, not the id key.
        // Every row sharing that value is deleted, which may be zero, one or many rows.
        this.deleteByBookIdStatement = new SharedSQLiteStatement(db) {
            // The parentheses around the placeholder are plain grouping in SQLite and do not
            // change the comparison. SharedSQLiteStatement compiles this text once and reuses it
            // for later deleteById calls while it is not in use.
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM book_shelf WHERE bookid=(?)";
                return _query;
            }
        };
    }

    /**
     * A throw from the insert skips
     * setTransactionSuccessful. endTransaction then rolls the insert back and the exception
     * reaches the caller.
     */
    @Override
    public void insert(final ShelfItemBean item) {
        // Room's suspending-transaction check runs before any statement, so a call it rejects
        // leaves the database untouched and no transaction is opened.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // With OR REPLACE, a bean whose bookId matches an existing row makes SQLite delete
            // that row and insert the new one. Every column then takes the bean's current value,
            // including fields the caller never set on it.
            this.insertAdapter.insert(item);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Deletes the listed beans inside one transaction, so either every matching row goes or, if
     * any delete throws, none do. Each bean is matched by bookId alone. A bean with no matching
     * row or a null bookId deletes nothing and does not fail the batch. A bean listed twice is
     * removed once, and the second match finds nothing. An empty list runs no delete.
     */
    @Override
    public void deleteAll(final List<ShelfItemBean> tasks) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handleMultiple acquires one compiled statement for the whole list, then rebinds the
            // key and executes the statement for each bean in turn before releasing it.
            this.deleteAdapter.handleMultiple(tasks);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Removes the row whose id equals task.bookId inside its own transaction. A missing row or a
     * null bookId leaves the table unchanged. The count that handle returns is not passed back, so
     * the caller cannot tell whether a row was actually deleted.
     */
    @Override
    public void delete(final ShelfItemBean task) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.deleteAdapter.handle(task);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * The argument is compared with the bookid column, which every adapter fills from the bean's
     * type field. For example, deleteById(3) removes each row whose type is 3 (the same rows
     * findByType(3) returns), not the row whose id key is 3.
     */
    @Override
    public void deleteById(final int id) {
        this.database.assertNotSuspendingTransaction();
        // The statement is acquired and bound before the transaction starts. The outer finally
        // releases it even if beginTransaction or the delete throws, so the shared statement is
        // handed back for the next caller on every path.
        final SupportSQLiteStatement _stmt = this.deleteByBookIdStatement.acquire();
        int _argIndex = 1;
        // The int is widened to long for binding. The adapters write bookid with bindLong from the
        // int type field, so equal ints compare equal here.
        _stmt.bindLong(_argIndex, id);
        try {
            this.database.beginTransaction();
            try {
                // executeUpdateDelete returns the number of rows removed, which may be zero or
                // several; this method does not pass it on.
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                // The inner finally ends the transaction before the outer finally releases the
                // statement. The statement is therefore returned only after its delete has been
                // committed or rolled back.
                this.database.endTransaction();
            }
        } finally {
            this.deleteByBookIdStatement.release(_stmt);
        }
    }

    /**
     * Reads every row of book_shelf. The query has no ORDER BY, so SQLite may return rows in any
     * order. An empty table gives an empty list, not null.
     */
    @Override
    public ArrayList<ShelfItemBean> getAll() {
        final String _sql = "SELECT * FROM book_shelf";
        // Takes a query object from Room's shared pool, sized for zero arguments. The finally
        // block's release returns it to the pool, so it must not be used after this method
        // returns.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        // false tells DBUtil not to copy the cursor into memory, so rows are read from the live
        // database cursor until the finally block closes it. null means no cancellation signal is
        // watched.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // All 34 indices are looked up by column name once, before the loop.
            // getColumnIndexOrThrow throws IllegalArgumentException when a name is absent, so a
            // table missing any of these columns fails the whole read before a single bean is
            // built.
            final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "bookname");
            final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "bookfile");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookid");
            final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterid");
            final int _cursorIndexOfReadChapterIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pos");
            final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "readdate");
            final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "chaptername");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
            final int _cursorIndexOfLastChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "imageurl");
            final int _cursorIndexOfChapterTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "filetype");
            final int _cursorIndexOfLastChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "encoding");
            final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "shelfmod");
            final int _cursorIndexOfLastReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedate");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "chaptercount");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncdate");
            final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "synccount");
            final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaddate");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadcount");
            final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "keyinfor1");
            final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "keyid2");
            final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "keyinfor2");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "needupdate");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "currentchapter");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "def_cover");
            final int _cursorIndexOfSourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "isvip");
            final int _cursorIndexOfCacheKey = CursorUtil.getColumnIndexOrThrow(_cursor, "bookgroup");
            final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "groupname");
            final int _cursorIndexOfExt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "lzinfo");
            final int _cursorIndexOfExt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "charnum");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "top_time");
            final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "is_top");
            // The list is presized to the cursor's row count, so adding one bean per row never
            // makes it grow.
            final ArrayList<ShelfItemBean> _result = new ArrayList<ShelfItemBean>(_cursor.getCount());
            // moveToNext returns false straight away on an empty cursor, so the loop body never
            // runs and the presized empty list is returned.
            while (_cursor.moveToNext()) {
                final ShelfItemBean _item;
                final Long _tmpBookId;
                // id is tested with isNull before getLong, because getLong on SQL NULL gives 0,
                // which could not be told apart from a stored 0. The check keeps a NULL id as a
                // null bookId.
                if (_cursor.isNull(_cursorIndexOfBookId)) {
                    _tmpBookId = null;
                } else {
                    _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpAuthor;
                if (_cursor.isNull(_cursorIndexOfAuthor)) {
                    _tmpAuthor = null;
                } else {
                    _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
                }
                final int _tmpType;
                // Primitive columns are read with no NULL check, so a NULL in bookid comes back
                // here as 0. The bean's type can never be null; such a row simply arrives with
                // type 0.
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                final int _tmpUnreadCount;
                _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
                final int _tmpReadChapterIndex;
                _tmpReadChapterIndex = _cursor.getInt(_cursorIndexOfReadChapterIndex);
                final Date _tmpAddTime;
                // The stored number is handed to DateConvert.toDate as a Long, with null for SQL
                // NULL. The converter, not this loop, decides what a missing date becomes in the
                // bean.
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfAddTime)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfAddTime);
                }
                _tmpAddTime = DateConvert.toDate(_tmp);
                final String _tmpCoverUrl;
                if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
                    _tmpCoverUrl = null;
                } else {
                    _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
                }
                final float _tmpProgress;
                // Read as a float whatever was stored. For example, 0.1 written as a double by
                // other code returns as 0.1f, whose exact value is 0.10000000149011612.
                _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
                final String _tmpLastChapter;
                if (_cursor.isNull(_cursorIndexOfLastChapter)) {
                    _tmpLastChapter = null;
                } else {
                    _tmpLastChapter = _cursor.getString(_cursorIndexOfLastChapter);
                }
                final int _tmpChapterTotal;
                _tmpChapterTotal = _cursor.getInt(_cursorIndexOfChapterTotal);
                final String _tmpLastChapterName;
                if (_cursor.isNull(_cursorIndexOfLastChapterName)) {
                    _tmpLastChapterName = null;
                } else {
                    _tmpLastChapterName = _cursor.getString(_cursorIndexOfLastChapterName);
                }
                final int _tmpFlag;
                _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
                final Date _tmpLastReadTime;
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfLastReadTime)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfLastReadTime);
                }
                _tmpLastReadTime = DateConvert.toDate(_tmp_1);
                final int _tmpOrder;
                _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                final Date _tmpUpdateTime;
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getLong(_cursorIndexOfUpdateTime);
                }
                _tmpUpdateTime = DateConvert.toDate(_tmp_2);
                final int _tmpDownloadState;
                _tmpDownloadState = _cursor.getInt(_cursorIndexOfDownloadState);
                final Date _tmpDeleteTime;
                final Long _tmp_3;
                if (_cursor.isNull(_cursorIndexOfDeleteTime)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getLong(_cursorIndexOfDeleteTime);
                }
                _tmpDeleteTime = DateConvert.toDate(_tmp_3);
                final int _tmpSource;
                _tmpSource = _cursor.getInt(_cursorIndexOfSource);
                final String _tmpRemark;
                if (_cursor.isNull(_cursorIndexOfRemark)) {
                    _tmpRemark = null;
                } else {
                    _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
                }
                final int _tmpTag;
                _tmpTag = _cursor.getInt(_cursorIndexOfTag);
                final String _tmpGroup;
                if (_cursor.isNull(_cursorIndexOfGroup)) {
                    _tmpGroup = null;
                } else {
                    _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
                }
                final int _tmpVersion;
                _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                final int _tmpState;
                _tmpState = _cursor.getInt(_cursorIndexOfState);
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }
                final String _tmpFileName;
                if (_cursor.isNull(_cursorIndexOfFileName)) {
                    _tmpFileName = null;
                } else {
                    _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
                }
                final String _tmpSourceUrl;
                if (_cursor.isNull(_cursorIndexOfSourceUrl)) {
                    _tmpSourceUrl = null;
                } else {
                    _tmpSourceUrl = _cursor.getString(_cursorIndexOfSourceUrl);
                }
                final String _tmpNote;
                if (_cursor.isNull(_cursorIndexOfNote)) {
                    _tmpNote = null;
                } else {
                    _tmpNote = _cursor.getString(_cursorIndexOfNote);
                }
                final String _tmpCacheKey;
                if (_cursor.isNull(_cursorIndexOfCacheKey)) {
                    _tmpCacheKey = null;
                } else {
                    _tmpCacheKey = _cursor.getString(_cursorIndexOfCacheKey);
                }
                final String _tmpSign;
                if (_cursor.isNull(_cursorIndexOfSign)) {
                    _tmpSign = null;
                } else {
                    _tmpSign = _cursor.getString(_cursorIndexOfSign);
                }
                final String _tmpExt1;
                if (_cursor.isNull(_cursorIndexOfExt1)) {
                    _tmpExt1 = null;
                } else {
                    _tmpExt1 = _cursor.getString(_cursorIndexOfExt1);
                }
                final String _tmpExt2;
                if (_cursor.isNull(_cursorIndexOfExt2)) {
                    _tmpExt2 = null;
                } else {
                    _tmpExt2 = _cursor.getString(_cursorIndexOfExt2);
                }
                // The constructor receives 32 values in the same order as the field pairing the
                // adapters write. size and pinned are not among them, so they are assigned on the
                // new bean right after it is built.
                _item = new ShelfItemBean(_tmpBookId,_tmpTitle,_tmpAuthor,_tmpType,_tmpUnreadCount,_tmpReadChapterIndex,_tmpAddTime,_tmpCoverUrl,_tmpProgress,_tmpLastChapter,_tmpChapterTotal,_tmpLastChapterName,_tmpFlag,_tmpLastReadTime,_tmpOrder,_tmpUpdateTime,_tmpDownloadState,_tmpDeleteTime,_tmpSource,_tmpRemark,_tmpTag,_tmpGroup,_tmpVersion,_tmpState,_tmpPath,_tmpFileName,_tmpSourceUrl,_tmpNote,_tmpCacheKey,_tmpSign,_tmpExt1,_tmpExt2);
                // top_time feeds size and is_top feeds pinned. Both use primitive reads, so a NULL
                // in either column becomes 0 in the bean.
                _item.size = _cursor.getLong(_cursorIndexOfSize);
                _item.pinned = _cursor.getInt(_cursorIndexOfPinned);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the query goes back to the pool. Both happen even if
            // building a bean throws partway through, in which case the partly filled list is
            // dropped and the exception reaches the caller.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the whole shelf ordered by readdate, the column that addTime is written to. The
     * largest timestamp comes first.
     */
    @Override
    public ArrayList<ShelfItemBean> getRecent() {
        // Rows whose readdate is NULL come last, because SQLite treats NULL as smaller than any
        // value and the sort is descending. Rows with equal readdate have no defined order
        // relative to each other.
        final String _sql = "SELECT * FROM book_shelf order by readdate DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "bookname");
            final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "bookfile");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookid");
            final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterid");
            final int _cursorIndexOfReadChapterIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pos");
            final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "readdate");
            final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "chaptername");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
            final int _cursorIndexOfLastChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "imageurl");
            final int _cursorIndexOfChapterTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "filetype");
            final int _cursorIndexOfLastChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "encoding");
            final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "shelfmod");
            final int _cursorIndexOfLastReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedate");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "chaptercount");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncdate");
            final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "synccount");
            final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaddate");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadcount");
            final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "keyinfor1");
            final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "keyid2");
            final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "keyinfor2");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "needupdate");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "currentchapter");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "def_cover");
            final int _cursorIndexOfSourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "isvip");
            final int _cursorIndexOfCacheKey = CursorUtil.getColumnIndexOrThrow(_cursor, "bookgroup");
            final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "groupname");
            final int _cursorIndexOfExt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "lzinfo");
            final int _cursorIndexOfExt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "charnum");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "top_time");
            final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "is_top");
            final ArrayList<ShelfItemBean> _result = new ArrayList<ShelfItemBean>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ShelfItemBean _item;
                final Long _tmpBookId;
                if (_cursor.isNull(_cursorIndexOfBookId)) {
                    _tmpBookId = null;
                } else {
                    _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpAuthor;
                if (_cursor.isNull(_cursorIndexOfAuthor)) {
                    _tmpAuthor = null;
                } else {
                    _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
                }
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                final int _tmpUnreadCount;
                _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
                final int _tmpReadChapterIndex;
                _tmpReadChapterIndex = _cursor.getInt(_cursorIndexOfReadChapterIndex);
                final Date _tmpAddTime;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfAddTime)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfAddTime);
                }
                // readdate is the column that holds addTime, so the sort key and each bean's
                // addTime come from the same value. For two rows stored as 2000 and 1000, the 2000
                // row is first in the list.
                _tmpAddTime = DateConvert.toDate(_tmp);
                final String _tmpCoverUrl;
                if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
                    _tmpCoverUrl = null;
                } else {
                    _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
                }
                final float _tmpProgress;
                _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
                final String _tmpLastChapter;
                if (_cursor.isNull(_cursorIndexOfLastChapter)) {
                    _tmpLastChapter = null;
                } else {
                    _tmpLastChapter = _cursor.getString(_cursorIndexOfLastChapter);
                }
                final int _tmpChapterTotal;
                _tmpChapterTotal = _cursor.getInt(_cursorIndexOfChapterTotal);
                final String _tmpLastChapterName;
                if (_cursor.isNull(_cursorIndexOfLastChapterName)) {
                    _tmpLastChapterName = null;
                } else {
                    _tmpLastChapterName = _cursor.getString(_cursorIndexOfLastChapterName);
                }
                final int _tmpFlag;
                _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
                final Date _tmpLastReadTime;
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfLastReadTime)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfLastReadTime);
                }
                _tmpLastReadTime = DateConvert.toDate(_tmp_1);
                final int _tmpOrder;
                _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                final Date _tmpUpdateTime;
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getLong(_cursorIndexOfUpdateTime);
                }
                _tmpUpdateTime = DateConvert.toDate(_tmp_2);
                final int _tmpDownloadState;
                _tmpDownloadState = _cursor.getInt(_cursorIndexOfDownloadState);
                final Date _tmpDeleteTime;
                final Long _tmp_3;
                if (_cursor.isNull(_cursorIndexOfDeleteTime)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getLong(_cursorIndexOfDeleteTime);
                }
                _tmpDeleteTime = DateConvert.toDate(_tmp_3);
                final int _tmpSource;
                _tmpSource = _cursor.getInt(_cursorIndexOfSource);
                final String _tmpRemark;
                if (_cursor.isNull(_cursorIndexOfRemark)) {
                    _tmpRemark = null;
                } else {
                    _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
                }
                final int _tmpTag;
                _tmpTag = _cursor.getInt(_cursorIndexOfTag);
                final String _tmpGroup;
                if (_cursor.isNull(_cursorIndexOfGroup)) {
                    _tmpGroup = null;
                } else {
                    _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
                }
                final int _tmpVersion;
                _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                final int _tmpState;
                _tmpState = _cursor.getInt(_cursorIndexOfState);
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }
                final String _tmpFileName;
                if (_cursor.isNull(_cursorIndexOfFileName)) {
                    _tmpFileName = null;
                } else {
                    _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
                }
                final String _tmpSourceUrl;
                if (_cursor.isNull(_cursorIndexOfSourceUrl)) {
                    _tmpSourceUrl = null;
                } else {
                    _tmpSourceUrl = _cursor.getString(_cursorIndexOfSourceUrl);
                }
                final String _tmpNote;
                if (_cursor.isNull(_cursorIndexOfNote)) {
                    _tmpNote = null;
                } else {
                    _tmpNote = _cursor.getString(_cursorIndexOfNote);
                }
                final String _tmpCacheKey;
                if (_cursor.isNull(_cursorIndexOfCacheKey)) {
                    _tmpCacheKey = null;
                } else {
                    _tmpCacheKey = _cursor.getString(_cursorIndexOfCacheKey);
                }
                final String _tmpSign;
                if (_cursor.isNull(_cursorIndexOfSign)) {
                    _tmpSign = null;
                } else {
                    _tmpSign = _cursor.getString(_cursorIndexOfSign);
                }
                final String _tmpExt1;
                if (_cursor.isNull(_cursorIndexOfExt1)) {
                    _tmpExt1 = null;
                } else {
                    _tmpExt1 = _cursor.getString(_cursorIndexOfExt1);
                }
                final String _tmpExt2;
                if (_cursor.isNull(_cursorIndexOfExt2)) {
                    _tmpExt2 = null;
                } else {
                    _tmpExt2 = _cursor.getString(_cursorIndexOfExt2);
                }
                _item = new ShelfItemBean(_tmpBookId,_tmpTitle,_tmpAuthor,_tmpType,_tmpUnreadCount,_tmpReadChapterIndex,_tmpAddTime,_tmpCoverUrl,_tmpProgress,_tmpLastChapter,_tmpChapterTotal,_tmpLastChapterName,_tmpFlag,_tmpLastReadTime,_tmpOrder,_tmpUpdateTime,_tmpDownloadState,_tmpDeleteTime,_tmpSource,_tmpRemark,_tmpTag,_tmpGroup,_tmpVersion,_tmpState,_tmpPath,_tmpFileName,_tmpSourceUrl,_tmpNote,_tmpCacheKey,_tmpSign,_tmpExt1,_tmpExt2);
                _item.size = _cursor.getLong(_cursorIndexOfSize);
                _item.pinned = _cursor.getInt(_cursorIndexOfPinned);
                _result.add(_item);
            }
            // The list keeps the cursor's order, which is the ORDER BY order; nothing between the
            // query and this return sorts it again.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the whole shelf with pinned rows first. The sort keys, in turn, are is_top
     * descending, then top_time descending for rows whose is_top is exactly 1, then readdate
     * descending. For example, rows A(is_top 1, top_time 50, readdate 10), B(1, 80, 5), C(0, any,
     * 30) and D(0, any, 20) come back as B, A, C, D.
     */
    @Override
    public ArrayList<ShelfItemBean> getAllUpdated() {
        // The CASE yields NULL for every row whose is_top is not 1. Among those rows the second
        // key ties, and readdate alone decides their order. A row with is_top 2 would sort ahead
        // of the is_top 1 rows and, within its own group, be ordered only by readdate.
        final String _sql = "SELECT * FROM book_shelf order by is_top DESC, CASE WHEN is_top = 1 THEN top_time END DESC, readdate DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        // Uses the same pooled-query and uncopied-cursor pattern as getAll. Only the SQL text
        // differs, so the index lookups below do not depend on the ORDER BY.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "bookname");
            final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "bookfile");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookid");
            final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterid");
            final int _cursorIndexOfReadChapterIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pos");
            final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "readdate");
            final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "chaptername");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
            final int _cursorIndexOfLastChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "imageurl");
            final int _cursorIndexOfChapterTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "filetype");
            final int _cursorIndexOfLastChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "encoding");
            final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "shelfmod");
            final int _cursorIndexOfLastReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedate");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "chaptercount");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncdate");
            final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "synccount");
            final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaddate");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadcount");
            final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "keyinfor1");
            final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "keyid2");
            final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "keyinfor2");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "needupdate");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "currentchapter");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "def_cover");
            final int _cursorIndexOfSourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "isvip");
            final int _cursorIndexOfCacheKey = CursorUtil.getColumnIndexOrThrow(_cursor, "bookgroup");
            final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "groupname");
            final int _cursorIndexOfExt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "lzinfo");
            final int _cursorIndexOfExt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "charnum");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "top_time");
            final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "is_top");
            final ArrayList<ShelfItemBean> _result = new ArrayList<ShelfItemBean>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ShelfItemBean _item;
                final Long _tmpBookId;
                if (_cursor.isNull(_cursorIndexOfBookId)) {
                    _tmpBookId = null;
                } else {
                    _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpAuthor;
                if (_cursor.isNull(_cursorIndexOfAuthor)) {
                    _tmpAuthor = null;
                } else {
                    _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
                }
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                final int _tmpUnreadCount;
                _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
                final int _tmpReadChapterIndex;
                _tmpReadChapterIndex = _cursor.getInt(_cursorIndexOfReadChapterIndex);
                final Date _tmpAddTime;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfAddTime)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfAddTime);
                }
                _tmpAddTime = DateConvert.toDate(_tmp);
                final String _tmpCoverUrl;
                if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
                    _tmpCoverUrl = null;
                } else {
                    _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
                }
                final float _tmpProgress;
                _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
                final String _tmpLastChapter;
                if (_cursor.isNull(_cursorIndexOfLastChapter)) {
                    _tmpLastChapter = null;
                } else {
                    _tmpLastChapter = _cursor.getString(_cursorIndexOfLastChapter);
                }
                final int _tmpChapterTotal;
                _tmpChapterTotal = _cursor.getInt(_cursorIndexOfChapterTotal);
                final String _tmpLastChapterName;
                if (_cursor.isNull(_cursorIndexOfLastChapterName)) {
                    _tmpLastChapterName = null;
                } else {
                    _tmpLastChapterName = _cursor.getString(_cursorIndexOfLastChapterName);
                }
                final int _tmpFlag;
                _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
                final Date _tmpLastReadTime;
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfLastReadTime)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfLastReadTime);
                }
                _tmpLastReadTime = DateConvert.toDate(_tmp_1);
                final int _tmpOrder;
                _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                final Date _tmpUpdateTime;
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getLong(_cursorIndexOfUpdateTime);
                }
                _tmpUpdateTime = DateConvert.toDate(_tmp_2);
                final int _tmpDownloadState;
                _tmpDownloadState = _cursor.getInt(_cursorIndexOfDownloadState);
                final Date _tmpDeleteTime;
                final Long _tmp_3;
                if (_cursor.isNull(_cursorIndexOfDeleteTime)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getLong(_cursorIndexOfDeleteTime);
                }
                _tmpDeleteTime = DateConvert.toDate(_tmp_3);
                final int _tmpSource;
                _tmpSource = _cursor.getInt(_cursorIndexOfSource);
                final String _tmpRemark;
                if (_cursor.isNull(_cursorIndexOfRemark)) {
                    _tmpRemark = null;
                } else {
                    _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
                }
                final int _tmpTag;
                _tmpTag = _cursor.getInt(_cursorIndexOfTag);
                final String _tmpGroup;
                if (_cursor.isNull(_cursorIndexOfGroup)) {
                    _tmpGroup = null;
                } else {
                    _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
                }
                final int _tmpVersion;
                _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                final int _tmpState;
                _tmpState = _cursor.getInt(_cursorIndexOfState);
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }
                final String _tmpFileName;
                if (_cursor.isNull(_cursorIndexOfFileName)) {
                    _tmpFileName = null;
                } else {
                    _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
                }
                final String _tmpSourceUrl;
                if (_cursor.isNull(_cursorIndexOfSourceUrl)) {
                    _tmpSourceUrl = null;
                } else {
                    _tmpSourceUrl = _cursor.getString(_cursorIndexOfSourceUrl);
                }
                final String _tmpNote;
                if (_cursor.isNull(_cursorIndexOfNote)) {
                    _tmpNote = null;
                } else {
                    _tmpNote = _cursor.getString(_cursorIndexOfNote);
                }
                final String _tmpCacheKey;
                if (_cursor.isNull(_cursorIndexOfCacheKey)) {
                    _tmpCacheKey = null;
                } else {
                    _tmpCacheKey = _cursor.getString(_cursorIndexOfCacheKey);
                }
                final String _tmpSign;
                if (_cursor.isNull(_cursorIndexOfSign)) {
                    _tmpSign = null;
                } else {
                    _tmpSign = _cursor.getString(_cursorIndexOfSign);
                }
                final String _tmpExt1;
                if (_cursor.isNull(_cursorIndexOfExt1)) {
                    _tmpExt1 = null;
                } else {
                    _tmpExt1 = _cursor.getString(_cursorIndexOfExt1);
                }
                final String _tmpExt2;
                if (_cursor.isNull(_cursorIndexOfExt2)) {
                    _tmpExt2 = null;
                } else {
                    _tmpExt2 = _cursor.getString(_cursorIndexOfExt2);
                }
                _item = new ShelfItemBean(_tmpBookId,_tmpTitle,_tmpAuthor,_tmpType,_tmpUnreadCount,_tmpReadChapterIndex,_tmpAddTime,_tmpCoverUrl,_tmpProgress,_tmpLastChapter,_tmpChapterTotal,_tmpLastChapterName,_tmpFlag,_tmpLastReadTime,_tmpOrder,_tmpUpdateTime,_tmpDownloadState,_tmpDeleteTime,_tmpSource,_tmpRemark,_tmpTag,_tmpGroup,_tmpVersion,_tmpState,_tmpPath,_tmpFileName,_tmpSourceUrl,_tmpNote,_tmpCacheKey,_tmpSign,_tmpExt1,_tmpExt2);
                _item.size = _cursor.getLong(_cursorIndexOfSize);
                // pinned holds the same is_top value that drove the first sort key, so beans with
                // the largest pinned value lead the returned list.
                _item.pinned = _cursor.getInt(_cursorIndexOfPinned);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Overwrites every column of the row whose id equals info.bookId with the bean's current
     * values, inside one transaction. A bean with no matching row, or with a null bookId, changes
     * nothing and raises nothing; unlike insert, update never adds a row. Because every column is
     * written, a field left at its default in the bean replaces whatever the row held.
     */
    @Override
    public void update(final ShelfItemBean info) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handle returns the number of affected rows, which is not passed back to the caller.
            this.updateAdapter.handle(info);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Substring search on the bookfile column, the one written from author. The match is
     * against that column, not bookname.
     */
    @Override
    public ArrayList<ShelfItemBean> findByName(final String title) {
        // The search text is bound as a parameter and joined with the percent signs inside SQL, so
        // it is never spliced into the query string. A % or _ inside the argument still acts as a
        // LIKE wildcard. SQLite's LIKE ignores case only for ASCII letters, so "abc" finds "ABC",
        // but other letters must match exactly.
        final String _sql = "SELECT * FROM book_shelf WHERE bookfile LIKE '%' || ? || '%' ";
        // Acquired for one argument, matching the single ? in the SQL, which the binding at index
        // 1 below fills.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // With a null title, the pattern '%' || NULL || '%' is NULL, and LIKE NULL is never true,
        // so the result is an empty list. An empty string gives the pattern '%%', which matches
        // every row whose bookfile is not NULL.
        if (title == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, title);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "bookname");
            final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "bookfile");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookid");
            final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterid");
            final int _cursorIndexOfReadChapterIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pos");
            final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "readdate");
            final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "chaptername");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
            final int _cursorIndexOfLastChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "imageurl");
            final int _cursorIndexOfChapterTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "filetype");
            final int _cursorIndexOfLastChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "encoding");
            final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "shelfmod");
            final int _cursorIndexOfLastReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedate");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "chaptercount");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncdate");
            final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "synccount");
            final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaddate");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadcount");
            final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "keyinfor1");
            final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "keyid2");
            final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "keyinfor2");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "needupdate");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "currentchapter");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "def_cover");
            final int _cursorIndexOfSourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "isvip");
            final int _cursorIndexOfCacheKey = CursorUtil.getColumnIndexOrThrow(_cursor, "bookgroup");
            final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "groupname");
            final int _cursorIndexOfExt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "lzinfo");
            final int _cursorIndexOfExt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "charnum");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "top_time");
            final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "is_top");
            final ArrayList<ShelfItemBean> _result = new ArrayList<ShelfItemBean>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ShelfItemBean _item;
                final Long _tmpBookId;
                if (_cursor.isNull(_cursorIndexOfBookId)) {
                    _tmpBookId = null;
                } else {
                    _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpAuthor;
                // bookfile, the searched column, is read back into author, so each returned bean's
                // author contains the search text.
                if (_cursor.isNull(_cursorIndexOfAuthor)) {
                    _tmpAuthor = null;
                } else {
                    _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
                }
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                final int _tmpUnreadCount;
                _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
                final int _tmpReadChapterIndex;
                _tmpReadChapterIndex = _cursor.getInt(_cursorIndexOfReadChapterIndex);
                final Date _tmpAddTime;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfAddTime)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfAddTime);
                }
                _tmpAddTime = DateConvert.toDate(_tmp);
                final String _tmpCoverUrl;
                if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
                    _tmpCoverUrl = null;
                } else {
                    _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
                }
                final float _tmpProgress;
                _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
                final String _tmpLastChapter;
                if (_cursor.isNull(_cursorIndexOfLastChapter)) {
                    _tmpLastChapter = null;
                } else {
                    _tmpLastChapter = _cursor.getString(_cursorIndexOfLastChapter);
                }
                final int _tmpChapterTotal;
                _tmpChapterTotal = _cursor.getInt(_cursorIndexOfChapterTotal);
                final String _tmpLastChapterName;
                if (_cursor.isNull(_cursorIndexOfLastChapterName)) {
                    _tmpLastChapterName = null;
                } else {
                    _tmpLastChapterName = _cursor.getString(_cursorIndexOfLastChapterName);
                }
                final int _tmpFlag;
                _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
                final Date _tmpLastReadTime;
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfLastReadTime)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfLastReadTime);
                }
                _tmpLastReadTime = DateConvert.toDate(_tmp_1);
                final int _tmpOrder;
                _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                final Date _tmpUpdateTime;
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getLong(_cursorIndexOfUpdateTime);
                }
                _tmpUpdateTime = DateConvert.toDate(_tmp_2);
                final int _tmpDownloadState;
                _tmpDownloadState = _cursor.getInt(_cursorIndexOfDownloadState);
                final Date _tmpDeleteTime;
                final Long _tmp_3;
                if (_cursor.isNull(_cursorIndexOfDeleteTime)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getLong(_cursorIndexOfDeleteTime);
                }
                _tmpDeleteTime = DateConvert.toDate(_tmp_3);
                final int _tmpSource;
                _tmpSource = _cursor.getInt(_cursorIndexOfSource);
                final String _tmpRemark;
                if (_cursor.isNull(_cursorIndexOfRemark)) {
                    _tmpRemark = null;
                } else {
                    _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
                }
                final int _tmpTag;
                _tmpTag = _cursor.getInt(_cursorIndexOfTag);
                final String _tmpGroup;
                if (_cursor.isNull(_cursorIndexOfGroup)) {
                    _tmpGroup = null;
                } else {
                    _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
                }
                final int _tmpVersion;
                _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                final int _tmpState;
                _tmpState = _cursor.getInt(_cursorIndexOfState);
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }
                final String _tmpFileName;
                if (_cursor.isNull(_cursorIndexOfFileName)) {
                    _tmpFileName = null;
                } else {
                    _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
                }
                final String _tmpSourceUrl;
                if (_cursor.isNull(_cursorIndexOfSourceUrl)) {
                    _tmpSourceUrl = null;
                } else {
                    _tmpSourceUrl = _cursor.getString(_cursorIndexOfSourceUrl);
                }
                final String _tmpNote;
                if (_cursor.isNull(_cursorIndexOfNote)) {
                    _tmpNote = null;
                } else {
                    _tmpNote = _cursor.getString(_cursorIndexOfNote);
                }
                final String _tmpCacheKey;
                if (_cursor.isNull(_cursorIndexOfCacheKey)) {
                    _tmpCacheKey = null;
                } else {
                    _tmpCacheKey = _cursor.getString(_cursorIndexOfCacheKey);
                }
                final String _tmpSign;
                if (_cursor.isNull(_cursorIndexOfSign)) {
                    _tmpSign = null;
                } else {
                    _tmpSign = _cursor.getString(_cursorIndexOfSign);
                }
                final String _tmpExt1;
                if (_cursor.isNull(_cursorIndexOfExt1)) {
                    _tmpExt1 = null;
                } else {
                    _tmpExt1 = _cursor.getString(_cursorIndexOfExt1);
                }
                final String _tmpExt2;
                if (_cursor.isNull(_cursorIndexOfExt2)) {
                    _tmpExt2 = null;
                } else {
                    _tmpExt2 = _cursor.getString(_cursorIndexOfExt2);
                }
                _item = new ShelfItemBean(_tmpBookId,_tmpTitle,_tmpAuthor,_tmpType,_tmpUnreadCount,_tmpReadChapterIndex,_tmpAddTime,_tmpCoverUrl,_tmpProgress,_tmpLastChapter,_tmpChapterTotal,_tmpLastChapterName,_tmpFlag,_tmpLastReadTime,_tmpOrder,_tmpUpdateTime,_tmpDownloadState,_tmpDeleteTime,_tmpSource,_tmpRemark,_tmpTag,_tmpGroup,_tmpVersion,_tmpState,_tmpPath,_tmpFileName,_tmpSourceUrl,_tmpNote,_tmpCacheKey,_tmpSign,_tmpExt1,_tmpExt2);
                _item.size = _cursor.getLong(_cursorIndexOfSize);
                _item.pinned = _cursor.getInt(_cursorIndexOfPinned);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every row whose bookid equals type, the column each adapter writes from the bean's
     * type field. The rows come in no defined order, and no match gives an empty list.
     */
    @Override
    public ArrayList<ShelfItemBean> findByType(final int type) {
        final String _sql = "SELECT * FROM book_shelf WHERE bookid=(?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // type is widened to long for binding. deleteById compares the same column in the same
        // way, so one value passed to both methods selects the same rows.
        _statement.bindLong(_argIndex, type);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "bookname");
            final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "bookfile");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookid");
            final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterid");
            final int _cursorIndexOfReadChapterIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pos");
            final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "readdate");
            final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "chaptername");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
            final int _cursorIndexOfLastChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "imageurl");
            final int _cursorIndexOfChapterTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "filetype");
            final int _cursorIndexOfLastChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "encoding");
            final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "shelfmod");
            final int _cursorIndexOfLastReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedate");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "chaptercount");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncdate");
            final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "synccount");
            final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaddate");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadcount");
            final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "keyinfor1");
            final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "keyid2");
            final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "keyinfor2");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "needupdate");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "currentchapter");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "def_cover");
            final int _cursorIndexOfSourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "isvip");
            final int _cursorIndexOfCacheKey = CursorUtil.getColumnIndexOrThrow(_cursor, "bookgroup");
            final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "groupname");
            final int _cursorIndexOfExt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "lzinfo");
            final int _cursorIndexOfExt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "charnum");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "top_time");
            final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "is_top");
            final ArrayList<ShelfItemBean> _result = new ArrayList<ShelfItemBean>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ShelfItemBean _item;
                final Long _tmpBookId;
                if (_cursor.isNull(_cursorIndexOfBookId)) {
                    _tmpBookId = null;
                } else {
                    _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpAuthor;
                if (_cursor.isNull(_cursorIndexOfAuthor)) {
                    _tmpAuthor = null;
                } else {
                    _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
                }
                final int _tmpType;
                // Because the WHERE clause filtered on this column, the type read here equals the
                // argument for each bean returned.
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                final int _tmpUnreadCount;
                _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
                final int _tmpReadChapterIndex;
                _tmpReadChapterIndex = _cursor.getInt(_cursorIndexOfReadChapterIndex);
                final Date _tmpAddTime;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfAddTime)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfAddTime);
                }
                _tmpAddTime = DateConvert.toDate(_tmp);
                final String _tmpCoverUrl;
                if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
                    _tmpCoverUrl = null;
                } else {
                    _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
                }
                final float _tmpProgress;
                _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
                final String _tmpLastChapter;
                if (_cursor.isNull(_cursorIndexOfLastChapter)) {
                    _tmpLastChapter = null;
                } else {
                    _tmpLastChapter = _cursor.getString(_cursorIndexOfLastChapter);
                }
                final int _tmpChapterTotal;
                _tmpChapterTotal = _cursor.getInt(_cursorIndexOfChapterTotal);
                final String _tmpLastChapterName;
                if (_cursor.isNull(_cursorIndexOfLastChapterName)) {
                    _tmpLastChapterName = null;
                } else {
                    _tmpLastChapterName = _cursor.getString(_cursorIndexOfLastChapterName);
                }
                final int _tmpFlag;
                _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
                final Date _tmpLastReadTime;
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfLastReadTime)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfLastReadTime);
                }
                _tmpLastReadTime = DateConvert.toDate(_tmp_1);
                final int _tmpOrder;
                _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                final Date _tmpUpdateTime;
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getLong(_cursorIndexOfUpdateTime);
                }
                _tmpUpdateTime = DateConvert.toDate(_tmp_2);
                final int _tmpDownloadState;
                _tmpDownloadState = _cursor.getInt(_cursorIndexOfDownloadState);
                final Date _tmpDeleteTime;
                final Long _tmp_3;
                if (_cursor.isNull(_cursorIndexOfDeleteTime)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getLong(_cursorIndexOfDeleteTime);
                }
                _tmpDeleteTime = DateConvert.toDate(_tmp_3);
                final int _tmpSource;
                _tmpSource = _cursor.getInt(_cursorIndexOfSource);
                final String _tmpRemark;
                if (_cursor.isNull(_cursorIndexOfRemark)) {
                    _tmpRemark = null;
                } else {
                    _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
                }
                final int _tmpTag;
                _tmpTag = _cursor.getInt(_cursorIndexOfTag);
                final String _tmpGroup;
                if (_cursor.isNull(_cursorIndexOfGroup)) {
                    _tmpGroup = null;
                } else {
                    _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
                }
                final int _tmpVersion;
                _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                final int _tmpState;
                _tmpState = _cursor.getInt(_cursorIndexOfState);
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }
                final String _tmpFileName;
                if (_cursor.isNull(_cursorIndexOfFileName)) {
                    _tmpFileName = null;
                } else {
                    _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
                }
                final String _tmpSourceUrl;
                if (_cursor.isNull(_cursorIndexOfSourceUrl)) {
                    _tmpSourceUrl = null;
                } else {
                    _tmpSourceUrl = _cursor.getString(_cursorIndexOfSourceUrl);
                }
                final String _tmpNote;
                if (_cursor.isNull(_cursorIndexOfNote)) {
                    _tmpNote = null;
                } else {
                    _tmpNote = _cursor.getString(_cursorIndexOfNote);
                }
                final String _tmpCacheKey;
                if (_cursor.isNull(_cursorIndexOfCacheKey)) {
                    _tmpCacheKey = null;
                } else {
                    _tmpCacheKey = _cursor.getString(_cursorIndexOfCacheKey);
                }
                final String _tmpSign;
                if (_cursor.isNull(_cursorIndexOfSign)) {
                    _tmpSign = null;
                } else {
                    _tmpSign = _cursor.getString(_cursorIndexOfSign);
                }
                final String _tmpExt1;
                if (_cursor.isNull(_cursorIndexOfExt1)) {
                    _tmpExt1 = null;
                } else {
                    _tmpExt1 = _cursor.getString(_cursorIndexOfExt1);
                }
                final String _tmpExt2;
                if (_cursor.isNull(_cursorIndexOfExt2)) {
                    _tmpExt2 = null;
                } else {
                    _tmpExt2 = _cursor.getString(_cursorIndexOfExt2);
                }
                _item = new ShelfItemBean(_tmpBookId,_tmpTitle,_tmpAuthor,_tmpType,_tmpUnreadCount,_tmpReadChapterIndex,_tmpAddTime,_tmpCoverUrl,_tmpProgress,_tmpLastChapter,_tmpChapterTotal,_tmpLastChapterName,_tmpFlag,_tmpLastReadTime,_tmpOrder,_tmpUpdateTime,_tmpDownloadState,_tmpDeleteTime,_tmpSource,_tmpRemark,_tmpTag,_tmpGroup,_tmpVersion,_tmpState,_tmpPath,_tmpFileName,_tmpSourceUrl,_tmpNote,_tmpCacheKey,_tmpSign,_tmpExt1,_tmpExt2);
                _item.size = _cursor.getLong(_cursorIndexOfSize);
                _item.pinned = _cursor.getInt(_cursorIndexOfPinned);
                _result.add(_item);
            }
            // Each call builds new bean objects from the cursor. Changing a returned bean does not
            // touch the table until it is passed to update or insert.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
