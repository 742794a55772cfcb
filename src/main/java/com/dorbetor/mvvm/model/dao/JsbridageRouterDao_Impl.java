/*
 * Room data-access implementation that stores JsbridageRouterBean rows in table js_bridage_router,
 * with the bean's router field in column key and its path field in column value. The constructor
 * builds an INSERT OR REPLACE adapter and a shared DELETE statement, which insert and deleteAll
 * reuse on every call. getAll reads every row through a cursor and rebuilds the beans field by
 * field. Each write runs inside its own transaction on the database handed to the constructor, and
 * every method first asserts that it is not called from inside a suspending transaction.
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
import com.dorbetor.mvvm.model.bean.JsbridageRouterBean;

import java.util.ArrayList;
import java.util.List;

public final class JsbridageRouterDao_Impl implements JsbridageRouterDao {
    public final AppDbManager_Impl __db;
    /**
     * Adapter behind insert: if a new row conflicts with a uniqueness constraint, SQLite removes
     * the old row and stores the new one instead of failing.
     */
    public final EntityInsertionAdapter<JsbridageRouterBean> __insertionAdapterOfJsbridageRouterBean;
    /**
     * One compiled DELETE statement shared across calls; each use must pair acquire with release.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public JsbridageRouterDao_Impl(AppDbManager_Impl __db) {
        this.__db = __db;
        // Aborting insert adapter; created but not kept
        new EntityInsertionAdapter<JsbridageRouterBean>(__db) {
            @Override // androidx.room.EntityInsertionAdapter
            public String createQuery() {
                return "INSERT OR ABORT INTO `js_bridage_router` (`id`,`key`,`value`) VALUES (?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, JsbridageRouterBean value) {
                if (value.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.id.longValue());
                }
                if (value.router == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.router);
                }
                if (value.path == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.path);
                }
            }
        };
        this.__insertionAdapterOfJsbridageRouterBean = new EntityInsertionAdapter<JsbridageRouterBean>(__db) {
            @Override // androidx.room.EntityInsertionAdapter
            public String createQuery() {
                return "INSERT OR REPLACE INTO `js_bridage_router` (`id`,`key`,`value`) VALUES (?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, JsbridageRouterBean value) {
                if (value.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.id.longValue());
                }
                if (value.router == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.router);
                }
                if (value.path == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.path);
                }
            }
        };
        // Update adapter; created but not kept
        new EntityDeletionOrUpdateAdapter<JsbridageRouterBean>(__db) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public String createQuery() {
                return "UPDATE OR REPLACE `js_bridage_router` SET `id` = ?,`key` = ?,`value` = ? WHERE `id` = ?";
            }

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement statement, JsbridageRouterBean value) {
                if (value.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.id.longValue());
                }
                if (value.router == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.router);
                }
                if (value.path == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.path);
                }
                if (value.id == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, value.id.longValue());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM js_bridage_router";
            }
        };
    }

    @Override // com.dorbetor.mvvm.model.dao.JsbridageRouterDao
    public void insert(List data) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfJsbridageRouterBean.insert(data);
            // Reached only when every row in the list has been written.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.dorbetor.mvvm.model.dao.JsbridageRouterDao
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
        try {
            this.__db.beginTransaction();
            try {
                // The count of deleted rows returned here is not used.
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override // com.dorbetor.mvvm.model.dao.JsbridageRouterDao
    public ArrayList<JsbridageRouterBean> getAll() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM js_bridage_router", 0);
        this.__db.assertNotSuspendingTransaction();
        // false asks for the cursor without copying it into memory first, and null means no
        // cancellation signal.
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop, and a missing column
            // throws before any row is read.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfRouter = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            // Presized to the row count, so the list does not grow while rows are added.
            ArrayList<JsbridageRouterBean> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // _result2 is only another reference to the same list; the reassignment at the end
                // of the loop leaves the result unchanged.
                ArrayList<JsbridageRouterBean> _result2 = _result;
                Long _tmpId = null;
                String _tmpRouter = null;
                String _tmpPath = null;
                // Each column is checked for NULL first, so a NULL id stays null in the bean
                // instead of becoming 0L.
                if (!_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = Long.valueOf(_cursor.getLong(_cursorIndexOfId));
                }
                if (!_cursor.isNull(_cursorIndexOfRouter)) {
                    _tmpRouter = _cursor.getString(_cursorIndexOfRouter);
                }
                if (!_cursor.isNull(_cursorIndexOfPath)) {
                    _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }
                // The bean is built with its no-argument constructor and its fields are set
                // directly.
                JsbridageRouterBean _item = new JsbridageRouterBean();
                _item.id = _tmpId;
                _item.router = _tmpRouter;
                _item.path = _tmpPath;
                _result2.add(_item);
                _result = _result2;
            }
            return _result;
        } finally {
            // Runs even if a column lookup throws, so the cursor is closed and the query object
            // goes back for reuse.
            _cursor.close();
            _statement.release();
        }
    }
}
