/*
 * Stores JsbridageRefreshList entries, each a pair of strings, in js_refresh_list. insert upserts
 * one item inside its own transaction, deleteAll empties the table through a shared prepared
 * statement, and getAll rebuilds a bean for each row. Every method releases its cursor or
 * statement in a finally block, so a failure does not leak them.
 */
package com.dorbetor.mvvm.model.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorbetor.db.AppDbManager_Impl;
import com.dorbetor.mvvm.model.bean.JsbridageRefreshList;

import java.util.ArrayList;

/**
 * Room DAO for js_refresh_list. The bean field openUrl maps to column open.
 */
public final class JsbridageRefreshListDao_Impl implements JsbridageRefreshListDao {
    public final AppDbManager_Impl __db;
    public final EntityInsertionAdapter<JsbridageRefreshList> __insertionAdapterOfJsbridageRefreshList;
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public JsbridageRefreshListDao_Impl(AppDbManager_Impl __db) {
        this.__db = __db;
        this.__insertionAdapterOfJsbridageRefreshList = new EntityInsertionAdapter<JsbridageRefreshList>(__db) {
            @Override
            public String createQuery() {
                // Only two columns are written. With INSERT OR REPLACE, any existing row that
                // clashes with the item on a key or unique constraint is replaced.
                return "INSERT OR REPLACE INTO `js_refresh_list` (`urls`,`open`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, JsbridageRefreshList value) {
                // Both fields may be null; the shared helper binds a null as SQL NULL.
                BookDao_Impl.bindString(stmt, 1, value.urls);
                BookDao_Impl.bindString(stmt, 2, value.openUrl);
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM js_refresh_list";
            }
        };
    }

    @Override
    public void insert(JsbridageRefreshList item) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Even a single insert runs in a transaction, so the write commits only after
            // setTransactionSuccessful. An exception skips that call, and endTransaction then
            // rolls the write back.
            this.__insertionAdapterOfJsbridageRefreshList.insert(item);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // The shared statement is released in the outer finally after the transaction ends. It
        // becomes available again even if the delete throws.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
        try {
            this.__db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public ArrayList<JsbridageRefreshList> getAll() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM js_refresh_list", 0);
        // This throws when called from a suspending transaction. Otherwise the query runs on the
        // calling thread.
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final int _cursorIndexOfUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "urls");
            final int _cursorIndexOfOpenUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "open");
            final ArrayList<JsbridageRefreshList> _result = new ArrayList<JsbridageRefreshList>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final JsbridageRefreshList _item = new JsbridageRefreshList();
                // NULL columns become null fields, and the open column fills openUrl.
                _item.urls = _cursor.isNull(_cursorIndexOfUrls) ? null : _cursor.getString(_cursorIndexOfUrls);
                _item.openUrl = _cursor.isNull(_cursorIndexOfOpenUrl) ? null : _cursor.getString(_cursorIndexOfOpenUrl);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
