/*
 * Keeps the js_package table of JsbridageBean entries in Room. insert upserts a list in a single
 * transaction, deleteAll clears the table through a reusable prepared statement, and getAll reads
 * every row back. Both writers first assert that they are not inside a suspending transaction.
 * Each method releases its pooled statement or cursor in a finally block. Column names appear both
 * in the insert SQL and in getAll, so renaming a column means editing both.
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
import com.dorbetor.mvvm.model.bean.JsbridageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for js_package. The bean field name maps to column filename, timestamp to id and
 * content to crc.
 */
public final class JsbridageDao_Impl implements JsbridageDao {
    public final AppDbManager_Impl __db;
    public final EntityInsertionAdapter<JsbridageBean> __insertionAdapterOfJsbridageBean;
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public JsbridageDao_Impl(AppDbManager_Impl __db) {
        this.__db = __db;
        this.__insertionAdapterOfJsbridageBean = new EntityInsertionAdapter<JsbridageBean>(__db) {
            @Override
            public String createQuery() {
                // With INSERT OR REPLACE, a row that clashes with an existing one on a key or
                // unique constraint deletes and replaces it instead of failing.
                return "INSERT OR REPLACE INTO `js_package` (`filename`,`id`,`crc`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, JsbridageBean value) {
                BookDao_Impl.bindString(stmt, 1, value.name);
                // timestamp is bound directly into the id column, with no null branch, unlike the
                // two string fields.
                stmt.bindLong(2, value.timestamp);
                BookDao_Impl.bindString(stmt, 3, value.content);
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM js_package";
            }
        };
    }

    @Override
    public void insert(List<JsbridageBean> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // With a list of three beans the adapter runs three inserts. They commit together when
            // endTransaction follows setTransactionSuccessful, and roll back together otherwise.
            this.__insertionAdapterOfJsbridageBean.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
        try {
            this.__db.beginTransaction();
            try {
                // executeUpdateDelete runs the DELETE; the affected-row count it returns is not
                // used.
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
    public ArrayList<JsbridageBean> getAll() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM js_package", 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "crc");
            // The list is presized to the row count so that adding items does not regrow it. An
            // empty table returns an empty list, never null.
            final ArrayList<JsbridageBean> _result = new ArrayList<JsbridageBean>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final JsbridageBean _item = new JsbridageBean();
                _item.name = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                // The id column is read into timestamp without an isNull check, unlike the two
                // string columns.
                _item.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                _item.content = _cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
