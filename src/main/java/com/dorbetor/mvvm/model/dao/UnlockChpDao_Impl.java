/*
 * Implements UnlockChpDao on top of a Room database. update and save each run one adapter call
 * inside their own transaction, and findByChapterId runs a SELECT that turns every matching row
 * into an UnlockChpBean. The adapters are built once in the constructor and reused by every call.
 * Every method is blocking and first checks that no suspending transaction is in progress.
 */
package com.dorbetor.mvvm.model.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorbetor.db.AppDbManager_Impl;
import com.dorbetor.mvvm.model.bean.UnlockChpBean;

import java.util.ArrayList;

public final class UnlockChpDao_Impl implements UnlockChpDao {
    public final AppDbManager_Impl database;
    public final EntityInsertionAdapter insertionAdapter;
    public final EntityDeletionOrUpdateAdapter deleteOrUpdateAdapter;

    public UnlockChpDao_Impl(AppDbManager_Impl database) {
        this.database = database;
        new UnlockChpDao_Impl$1(database);
        // The stored insertion adapter is the REPLACE variant, so save overwrites a row with a
        // clashing key instead of failing.
        this.insertionAdapter = new UnlockChpDao_Impl$2(database);
        this.deleteOrUpdateAdapter = new UnlockChpDao_Impl$3(database);
    }

    @Override
    public final void update(UnlockChpBean bean) {
        // This is Room's check that a blocking call is not made while a suspending transaction
        // holds the database.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handle returns the number of affected rows, which is discarded here; it is zero when
            // no row has the bean's bid.
            this.deleteOrUpdateAdapter.handle(bean);
            this.database.setTransactionSuccessful();
        } finally {
            // endTransaction commits only if setTransactionSuccessful was reached; if the adapter
            // throws, the change is rolled back and the exception propagates.
            this.database.endTransaction();
        }
    }

    @Override
    public final void save(UnlockChpBean bean) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The insert runs in its own transaction, so a failure leaves the table unchanged.
            this.insertionAdapter.insert(bean);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final ArrayList<UnlockChpBean> findByChapterId(long bookId) {
        String _sql = "SELECT * FROM unlock_chp_db WHERE bid=(?)";
        // acquire takes a pooled query with one argument slot. The finally block closes the cursor
        // first and then returns the query to the pool with release.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, bookId);
        this.database.assertNotSuspendingTransaction();
        // Passing false skips copying the cursor into memory, so the live cursor must be closed in
        // finally.
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Column indexes are looked up once by name, before the loop; getColumnIndexOrThrow
            // throws if a column is missing from the result.
            final int _cursorIndexOfBid = CursorUtil.getColumnIndexOrThrow(_cursor, "bid");
            final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
            final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
            final int _cursorIndexOfDateCur = CursorUtil.getColumnIndexOrThrow(_cursor, "date_cur");
            final int _cursorIndexOfChapingNum = CursorUtil.getColumnIndexOrThrow(_cursor, "chaping_num");
            final ArrayList<UnlockChpBean> _result = new ArrayList<UnlockChpBean>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String bid;
                final String dateCur;
                final Integer num;
                final String chapterId;
                // Each column is checked with isNull first because getInt on NULL returns 0; this
                // keeps a NULL distinct from 0 in the bean.
                if (_cursor.isNull(_cursorIndexOfBid)) {
                    bid = null;
                } else {
                    bid = _cursor.getString(_cursorIndexOfBid);
                }
                if (_cursor.isNull(_cursorIndexOfNum)) {
                    num = null;
                } else {
                    num = _cursor.getInt(_cursorIndexOfNum);
                }
                if (_cursor.isNull(_cursorIndexOfChapterId)) {
                    chapterId = null;
                } else {
                    chapterId = _cursor.getString(_cursorIndexOfChapterId);
                }
                if (_cursor.isNull(_cursorIndexOfDateCur)) {
                    dateCur = null;
                } else {
                    dateCur = _cursor.getString(_cursorIndexOfDateCur);
                }
                final Integer num1;
                if (_cursor.isNull(_cursorIndexOfChapingNum)) {
                    num1 = null;
                } else {
                    num1 = _cursor.getInt(_cursorIndexOfChapingNum);
                }
                final UnlockChpBean _item;
                // The constructor takes bid, num, chapterId, dateCur and chapingNum in that order,
                // which matches the column order the adapters bind.
                _item = new UnlockChpBean(bid, num, chapterId, dateCur, num1);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
