/*
 * Records and looks up SyDialogCounts rows in sy_dialog_counts. insert upserts one bean inside a
 * transaction. getByDay binds a day string, queries on the calling thread and maps each matching
 * row back into a new bean, then releases the cursor and the pooled statement in a finally block.
 */
package com.dorbetor.mvvm.model.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorbetor.db.AppDbManager_Impl;
import com.dorbetor.mvvm.model.bean.SyDialogCounts;

import java.util.ArrayList;

/**
 * Room DAO for sy_dialog_counts. The bean field title maps to column day and count to number;
 * insert replaces the row with the same id.
 */
public final class SyDialogCountDao_Impl implements SyDialogCountDao {
    public final AppDbManager_Impl __db;
    public final EntityInsertionAdapter<SyDialogCounts> __insertionAdapterOfSyDialogCounts;

    public SyDialogCountDao_Impl(AppDbManager_Impl __db) {
        this.__db = __db;
        this.__insertionAdapterOfSyDialogCounts = new EntityInsertionAdapter<SyDialogCounts>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `sy_dialog_counts` (`id`,`day`,`number`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SyDialogCounts value) {
                // A null boxed id goes in as SQL NULL; unboxing it for bindLong would throw.
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.id);
                }
                BookDao_Impl.bindString(stmt, 2, value.title);
                // count is bound with no null branch, unlike id and title.
                stmt.bindLong(3, value.count);
            }
        };
    }

    @Override
    public ArrayList<SyDialogCounts> getByDay(String day) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM sy_dialog_counts WHERE day=(?)", 1);
        // day=(?) uses =, so a null day binds NULL and matches no row: getByDay(null) returns an
        // empty list.
        if (day == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, day);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
            final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            // The list is presized to the row count. No match gives an empty list, not null.
            final ArrayList<SyDialogCounts> _result = new ArrayList<SyDialogCounts>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SyDialogCounts _item = new SyDialogCounts();
                _item.id = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId);
                _item.title = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                // The number column is read with getInt and no isNull check, unlike the id and day
                // columns.
                _item.count = _cursor.getInt(_cursorIndexOfCount);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insert(SyDialogCounts counts) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The single upsert commits only if setTransactionSuccessful is reached. An exception
            // skips that call, and endTransaction rolls the write back.
            this.__insertionAdapterOfSyDialogCounts.insert(counts);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
