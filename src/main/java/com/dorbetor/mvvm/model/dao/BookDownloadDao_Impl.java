/*
 * Maps BookDownloadBean objects to and from rows of the reader_download table through Room and the
 * AppDbManager_Impl database. The constructor builds the write helpers once: a replacing insert, a
 * delete keyed on bookid, a full-row update keyed on bookid, and a shared delete-by-id statement.
 * Each write method wraps its helper in its own transaction. Each read method fills a pooled
 * query, walks the cursor and builds one bean per row. Date columns pass through DateConvert in
 * both directions, so addtime and updatetime are stored as nullable longs.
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
import com.dorbetor.mvvm.model.bean.BookDownloadBean;

import java.util.ArrayList;
import java.util.List;

/**
 * All adapters and the shared statement are created in the constructor and held for the life of
 * this object, so every call reuses the same SQL text instead of rebuilding it.
 */
public final class BookDownloadDao_Impl implements BookDownloadDao {
    /**
     * Every method goes through this database, both for its transactions and for its queries, so
     * all of them see the same connection state.
     */
    public final AppDbManager_Impl db;
    /**
     * Backs insert(); its statement replaces any row that conflicts with the new one instead of
     * failing.
     */
    public final EntityInsertionAdapter __insertionAdapterOfBookDownloadBean;
    /**
     * Backs deleteAll(); it binds only bookid, so the other fields of the passed beans play no
     * part in which row is removed.
     */
    public final EntityDeletionOrUpdateAdapter __deletionAdapterOfBookDownloadBean;
    /**
     * Backs update(); it rewrites all fourteen columns of the row whose bookid matches the bean.
     */
    public final EntityDeletionOrUpdateAdapter __updateAdapterOfBookDownloadBean;
    /**
     * Backs deleteById(), which has only a raw id and no bean to hand to an entity adapter.
     */
    public final SharedSQLiteStatement deleteStatement;

    /**
     * Only SQL text and binding rules are set up here; no statement runs until one of the DAO
     * methods is called.
     */
    public BookDownloadDao_Impl(AppDbManager_Impl appDbManager_Impl) {
        this.db = appDbManager_Impl;
        this.__insertionAdapterOfBookDownloadBean = new EntityInsertionAdapter<BookDownloadBean>(appDbManager_Impl) {
            @Override // androidx.room.EntityInsertionAdapter
            public final String createQuery() {
                // With OR REPLACE, an existing row that clashes on a unique or key column such as
                // bookid is deleted and the new row is written. Calling insert twice with the same
                // bookid therefore leaves one row holding the second bean's values.
                return "INSERT OR REPLACE INTO `reader_download` (`bookid`,`totalnum`,`nownum`,`finish`,`bookname`,`addtime`,`nextChapterId`,`onlyfree`,`updatetime`,`keyid1`,`keyinfor1`,`coverimg`,`filesize`,`isquanben`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public final void bind(SupportSQLiteStatement supportSQLiteStatement, BookDownloadBean bookDownloadBean) {
                supportSQLiteStatement.bindLong(1, bookDownloadBean.bookid);
                supportSQLiteStatement.bindLong(2, bookDownloadBean.totalnum);
                supportSQLiteStatement.bindLong(3, bookDownloadBean.nownum);
                supportSQLiteStatement.bindLong(4, bookDownloadBean.finish);
                String str = bookDownloadBean.bookname;
                // Nullable text fields are bound as SQL NULL instead of being passed to bindString
                // when they are null. The same pattern repeats for nextChapterId, keyinfor1 and
                // coverimg.
                if (str == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, str);
                }
                // The Date field is turned into a Long through DateConvert. A null result is
                // stored as NULL, and any other result is stored as an integer column value.
                Long timestamp = DateConvert.toTimestamp(bookDownloadBean.addtime);
                if (timestamp == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindLong(6, timestamp.longValue());
                }
                String str2 = bookDownloadBean.nextChapterId;
                if (str2 == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, str2);
                }
                supportSQLiteStatement.bindLong(8, bookDownloadBean.onlyfree);
                Long timestamp2 = DateConvert.toTimestamp(bookDownloadBean.updatetime);
                if (timestamp2 == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindLong(9, timestamp2.longValue());
                }
                supportSQLiteStatement.bindLong(10, bookDownloadBean.keyid1);
                String str3 = bookDownloadBean.keyinfor1;
                if (str3 == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, str3);
                }
                String str4 = bookDownloadBean.coverimg;
                if (str4 == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, str4);
                }
                supportSQLiteStatement.bindLong(13, bookDownloadBean.filesize);
                supportSQLiteStatement.bindLong(14, bookDownloadBean.isquanben);
            }
        };
        // INSERT OR ABORT adapter: built but never stored or used
        new EntityInsertionAdapter<BookDownloadBean>(appDbManager_Impl) {
            @Override // androidx.room.EntityInsertionAdapter
            public final String createQuery() {
                return "INSERT OR ABORT INTO `reader_download` (`bookid`,`totalnum`,`nownum`,`finish`,`bookname`,`addtime`,`nextChapterId`,`onlyfree`,`updatetime`,`keyid1`,`keyinfor1`,`coverimg`,`filesize`,`isquanben`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public final void bind(SupportSQLiteStatement supportSQLiteStatement, BookDownloadBean bookDownloadBean) {
                supportSQLiteStatement.bindLong(1, bookDownloadBean.bookid);
                supportSQLiteStatement.bindLong(2, bookDownloadBean.totalnum);
                supportSQLiteStatement.bindLong(3, bookDownloadBean.nownum);
                supportSQLiteStatement.bindLong(4, bookDownloadBean.finish);
                String str = bookDownloadBean.bookname;
                if (str == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, str);
                }
                Long timestamp = DateConvert.toTimestamp(bookDownloadBean.addtime);
                if (timestamp == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindLong(6, timestamp.longValue());
                }
                String str2 = bookDownloadBean.nextChapterId;
                if (str2 == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, str2);
                }
                supportSQLiteStatement.bindLong(8, bookDownloadBean.onlyfree);
                Long timestamp2 = DateConvert.toTimestamp(bookDownloadBean.updatetime);
                if (timestamp2 == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindLong(9, timestamp2.longValue());
                }
                supportSQLiteStatement.bindLong(10, bookDownloadBean.keyid1);
                String str3 = bookDownloadBean.keyinfor1;
                if (str3 == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, str3);
                }
                String str4 = bookDownloadBean.coverimg;
                if (str4 == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, str4);
                }
                supportSQLiteStatement.bindLong(13, bookDownloadBean.filesize);
                supportSQLiteStatement.bindLong(14, bookDownloadBean.isquanben);
            }
        };
        this.__deletionAdapterOfBookDownloadBean = new EntityDeletionOrUpdateAdapter<BookDownloadBean>(appDbManager_Impl) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public final String createQuery() {
                // Only the key is matched, so a bean whose other fields are out of date still
                // deletes the stored row. A bookid with no row removes nothing and raises no
                // error.
                return "DELETE FROM `reader_download` WHERE `bookid` = ?";
            }

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public final void bind(SupportSQLiteStatement supportSQLiteStatement, BookDownloadBean bookDownloadBean) {
                supportSQLiteStatement.bindLong(1, bookDownloadBean.bookid);
            }
        };
        this.__updateAdapterOfBookDownloadBean = new EntityDeletionOrUpdateAdapter<BookDownloadBean>(appDbManager_Impl) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public final String createQuery() {
                // The statement has fifteen placeholders: fourteen for the SET list and a final
                // one for the WHERE clause. OR REPLACE removes a different row if the new values
                // would break a uniqueness constraint.
                return "UPDATE OR REPLACE `reader_download` SET `bookid` = ?,`totalnum` = ?,`nownum` = ?,`finish` = ?,`bookname` = ?,`addtime` = ?,`nextChapterId` = ?,`onlyfree` = ?,`updatetime` = ?,`keyid1` = ?,`keyinfor1` = ?,`coverimg` = ?,`filesize` = ?,`isquanben` = ? WHERE `bookid` = ?";
            }

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public final void bind(SupportSQLiteStatement supportSQLiteStatement, BookDownloadBean bookDownloadBean) {
                supportSQLiteStatement.bindLong(1, bookDownloadBean.bookid);
                supportSQLiteStatement.bindLong(2, bookDownloadBean.totalnum);
                supportSQLiteStatement.bindLong(3, bookDownloadBean.nownum);
                supportSQLiteStatement.bindLong(4, bookDownloadBean.finish);
                String str = bookDownloadBean.bookname;
                if (str == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, str);
                }
                Long timestamp = DateConvert.toTimestamp(bookDownloadBean.addtime);
                if (timestamp == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindLong(6, timestamp.longValue());
                }
                String str2 = bookDownloadBean.nextChapterId;
                if (str2 == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, str2);
                }
                supportSQLiteStatement.bindLong(8, bookDownloadBean.onlyfree);
                Long timestamp2 = DateConvert.toTimestamp(bookDownloadBean.updatetime);
                if (timestamp2 == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindLong(9, timestamp2.longValue());
                }
                supportSQLiteStatement.bindLong(10, bookDownloadBean.keyid1);
                String str3 = bookDownloadBean.keyinfor1;
                if (str3 == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, str3);
                }
                String str4 = bookDownloadBean.coverimg;
                if (str4 == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, str4);
                }
                supportSQLiteStatement.bindLong(13, bookDownloadBean.filesize);
                supportSQLiteStatement.bindLong(14, bookDownloadBean.isquanben);
                // The WHERE placeholder receives the same bookid as the SET list, so an update
                // never moves a row to another key. A bean with bookid 42 binds 42 at both
                // position 1 and position 15, and if no row has bookid 42, nothing changes.
                supportSQLiteStatement.bindLong(15, bookDownloadBean.bookid);
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(appDbManager_Impl) {
            @Override // androidx.room.SharedSQLiteStatement
            public final String createQuery() {
                // Room compiles this shared statement once and hands it out again through acquire
                // and release, so each caller must give it back after use.
                return "DELETE FROM reader_download WHERE bookid=(?)";
            }
        };
    }

    @Override // com.dorbetor.mvvm.model.dao.BookDownloadDao
    public final void insert(BookDownloadBean bookDownloadBean) {
        // Room's check rejects this blocking call when it runs inside a suspending (coroutine)
        // transaction; it must come before beginTransaction.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // The adapter acquires its statement, binds the bean, executes the insert and releases
            // the statement. An exception here skips setTransactionSuccessful.
            this.__insertionAdapterOfBookDownloadBean.insert(bookDownloadBean);
            this.db.setTransactionSuccessful();
        } finally {
            // endTransaction always runs. It commits only when setTransactionSuccessful was
            // reached, and otherwise rolls back, so a failed insert leaves the table unchanged.
            this.db.endTransaction();
        }
    }

    @Override // com.dorbetor.mvvm.model.dao.BookDownloadDao
    public final void deleteAll(List list) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.__deletionAdapterOfBookDownloadBean.handleMultiple(list);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override // com.dorbetor.mvvm.model.dao.BookDownloadDao
    public final void update(BookDownloadBean bookDownloadBean) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.__updateAdapterOfBookDownloadBean.handle(bookDownloadBean);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override // com.dorbetor.mvvm.model.dao.BookDownloadDao
    public final void deleteById(long j) {
        this.db.assertNotSuspendingTransaction();
        // The shared statement is acquired and bound before the transaction begins. The outer
        // finally is what returns it, even if beginTransaction or the delete throws.
        SupportSQLiteStatement acquire = this.deleteStatement.acquire();
        acquire.bindLong(1, j);
        try {
            this.db.beginTransaction();
            try {
                // Any number of rows with this bookid is removed; when there are none, it affects
                // zero rows and does not fail.
                acquire.executeUpdateDelete();
                this.db.setTransactionSuccessful();
            } finally {
                this.db.endTransaction();
            }
        } finally {
            // The statement must go back to the shared holder, or later calls cannot reuse it and
            // fall back to compiling new ones.
            this.deleteStatement.release(acquire);
        }
    }

    @Override // com.dorbetor.mvvm.model.dao.BookDownloadDao
    public final ArrayList getAll() {
        // A pooled query with no bind arguments; rows come back sorted from the largest bookid to
        // the smallest.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM reader_download order by bookid DESC", 0);
        this.db.assertNotSuspendingTransaction();
        // The read runs outside any explicit transaction. Passing false asks for the cursor to be
        // used directly instead of copied first, and null means the query has no cancellation
        // signal.
        Cursor query = DBUtil.query(this.db, acquire, false, null);
        try {
            // Columns are looked up by name rather than by position, so they do not depend on the
            // order produced by SELECT *. A missing column throws before any rows are read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "bookid");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "totalnum");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "nownum");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "finish");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "bookname");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "addtime");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "nextChapterId");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "onlyfree");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "updatetime");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "keyid1");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "keyinfor1");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "coverimg");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "filesize");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "isquanben");
            // The list is sized from the row count. An empty table gives back an empty list, never
            // null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // The constructor arguments must follow BookDownloadBean's parameter order. Text
                // and date columns test isNull first, so a NULL bookname becomes a null field, and
                // a NULL addtime passes null into DateConvert.toDate. Integer columns are read
                // without such a check.
                arrayList.add(new BookDownloadBean(query.getLong(columnIndexOrThrow), query.getInt(columnIndexOrThrow2), query.getInt(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), DateConvert.toDate(query.isNull(columnIndexOrThrow6) ? null : Long.valueOf(query.getLong(columnIndexOrThrow6))), query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7), query.getInt(columnIndexOrThrow8), DateConvert.toDate(query.isNull(columnIndexOrThrow9) ? null : Long.valueOf(query.getLong(columnIndexOrThrow9))), query.getInt(columnIndexOrThrow10), query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11), query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12), query.getLong(columnIndexOrThrow13), query.getInt(columnIndexOrThrow14)));
            }
            return arrayList;
        } finally {
            // Closing the cursor and releasing the pooled query happen in finally, so both are
            // freed even if building a bean throws partway through the loop.
            query.close();
            acquire.release();
        }
    }

    @Override // com.dorbetor.mvvm.model.dao.BookDownloadDao
    public final ArrayList findByBookId(long j) {
        // The second argument is the number of placeholders, which is one here; the id is bound to
        // it on the next line.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM reader_download WHERE bookid=(?)", 1);
        acquire.bindLong(1, j);
        this.db.assertNotSuspendingTransaction();
        // A list is returned rather than a single bean, so the caller must handle zero matches (an
        // empty list) as well as more than one row.
        Cursor query = DBUtil.query(this.db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "bookid");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "totalnum");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "nownum");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "finish");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "bookname");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "addtime");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "nextChapterId");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "onlyfree");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "updatetime");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "keyid1");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "keyinfor1");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "coverimg");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "filesize");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "isquanben");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // Rows are mapped exactly as in getAll. Any change to the columns or the bean
                // constructor has to be made in every read method.
                arrayList.add(new BookDownloadBean(query.getLong(columnIndexOrThrow), query.getInt(columnIndexOrThrow2), query.getInt(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), DateConvert.toDate(query.isNull(columnIndexOrThrow6) ? null : Long.valueOf(query.getLong(columnIndexOrThrow6))), query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7), query.getInt(columnIndexOrThrow8), DateConvert.toDate(query.isNull(columnIndexOrThrow9) ? null : Long.valueOf(query.getLong(columnIndexOrThrow9))), query.getInt(columnIndexOrThrow10), query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11), query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12), query.getLong(columnIndexOrThrow13), query.getInt(columnIndexOrThrow14)));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override // com.dorbetor.mvvm.model.dao.BookDownloadDao
    public final ArrayList getAllDownloaded() {
        // Only rows whose nownum is strictly below totalnum are returned. nownum 3 with totalnum
        // 10 is included, while 10 with 10 is not.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM reader_download WHERE nownum < totalnum order by bookid DESC", 0);
        this.db.assertNotSuspendingTransaction();
        // This uses the same direct, uncancellable cursor read as getAll, with the same cleanup in
        // finally.
        Cursor query = DBUtil.query(this.db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "bookid");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "totalnum");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "nownum");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "finish");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "bookname");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "addtime");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "nextChapterId");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "onlyfree");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "updatetime");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "keyid1");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "keyinfor1");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "coverimg");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "filesize");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "isquanben");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // The mapping is the same as in the other read methods; the rows differ only
                // through the WHERE filter above.
                arrayList.add(new BookDownloadBean(query.getLong(columnIndexOrThrow), query.getInt(columnIndexOrThrow2), query.getInt(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), DateConvert.toDate(query.isNull(columnIndexOrThrow6) ? null : Long.valueOf(query.getLong(columnIndexOrThrow6))), query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7), query.getInt(columnIndexOrThrow8), DateConvert.toDate(query.isNull(columnIndexOrThrow9) ? null : Long.valueOf(query.getLong(columnIndexOrThrow9))), query.getInt(columnIndexOrThrow10), query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11), query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12), query.getLong(columnIndexOrThrow13), query.getInt(columnIndexOrThrow14)));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override // com.dorbetor.mvvm.model.dao.BookDownloadDao
    public final ArrayList getAllWaiting() {
        // This filter is the complement of getAllDownloaded's for rows where both counts are
        // non-NULL. nownum 10 with totalnum 10, or 12 with 10, is included. A row where either
        // count is NULL matches neither filter.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM reader_download WHERE nownum >= totalnum order by bookid DESC", 0);
        this.db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "bookid");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "totalnum");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "nownum");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "finish");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "bookname");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "addtime");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "nextChapterId");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "onlyfree");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "updatetime");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "keyid1");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "keyinfor1");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "coverimg");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "filesize");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "isquanben");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // The mapping is the same as in getAll. The list keeps the bookid DESC order given
                // by the query.
                arrayList.add(new BookDownloadBean(query.getLong(columnIndexOrThrow), query.getInt(columnIndexOrThrow2), query.getInt(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), DateConvert.toDate(query.isNull(columnIndexOrThrow6) ? null : Long.valueOf(query.getLong(columnIndexOrThrow6))), query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7), query.getInt(columnIndexOrThrow8), DateConvert.toDate(query.isNull(columnIndexOrThrow9) ? null : Long.valueOf(query.getLong(columnIndexOrThrow9))), query.getInt(columnIndexOrThrow10), query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11), query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12), query.getLong(columnIndexOrThrow13), query.getInt(columnIndexOrThrow14)));
            }
            return arrayList;
        } finally {
            // The cursor is closed before the pooled query is released, just as in the other read
            // methods.
            query.close();
            acquire.release();
        }
    }
}
