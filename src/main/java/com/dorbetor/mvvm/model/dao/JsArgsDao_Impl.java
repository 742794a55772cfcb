/*
 * Stores and reads js_router rows of JsArgsList beans through Room. The constructor prepares an
 * upsert adapter and a shared delete statement. insert writes a whole list in one transaction,
 * deleteAll empties the table, and getAll maps every row back into a new bean list. Null strings
 * go through BookDao_Impl.bindString, and null ids become SQL NULL on the way in and null on the
 * way out.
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
import com.dorbetor.mvvm.model.bean.JsArgsList;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for js_router. The bean field name maps to column version, and value to router.
 */
public final class JsArgsDao_Impl implements JsArgsDao {
    public final AppDbManager_Impl __db;
    public final EntityInsertionAdapter<JsArgsList> __insertionAdapterOfJsArgsList;
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public JsArgsDao_Impl(AppDbManager_Impl __db) {
        this.__db = __db;
        this.__insertionAdapterOfJsArgsList = new EntityInsertionAdapter<JsArgsList>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `js_router` (`id`,`version`,`router`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, JsArgsList value) {
                // id is a boxed Long. Binding it directly would unbox a null and throw, so a null
                // goes in as SQL NULL.
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.id);
                }
                BookDao_Impl.bindString(stmt, 2, value.name);
                BookDao_Impl.bindString(stmt, 3, value.value);
            }
        };
        // The delete statement is compiled once and shared. The acquire and release calls in
        // deleteAll hand it out and give it back for reuse.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM js_router";
            }
        };
    }

    @Override
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction starts and released in the outer
        // finally. That way it returns to the shared slot even when the delete or the commit
        // throws.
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
    public ArrayList getAll() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM js_router", 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Column indexes are looked up by name once, before the loop. A missing column throws
            // instead of letting the loop read the wrong one.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "router");
            final ArrayList<JsArgsList> _result = new ArrayList<JsArgsList>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final JsArgsList _item = new JsArgsList();
                // isNull is checked first so that a NULL column becomes null in the bean, not a
                // default value from the cursor getter.
                _item.id = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId);
                _item.name = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                _item.value = _cursor.isNull(_cursorIndexOfValue) ? null : _cursor.getString(_cursorIndexOfValue);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insert(List list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The adapter inserts each element of the list. All rows share one transaction, so a
            // failure part-way through leaves none of them written.
            this.__insertionAdapterOfJsArgsList.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
