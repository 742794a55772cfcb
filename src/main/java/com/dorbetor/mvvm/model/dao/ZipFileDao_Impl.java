/*
 * Implements ZipFileDao on a Room database. getAll reads zip_file into ZipFile objects, insert
 * writes one row through the REPLACE adapter, and deleteAll clears the table with a shared
 * statement. Each write runs in its own transaction, which commits only when the statement
 * finishes without throwing. The adapter and the statement are created once in the constructor and
 * reused by each call.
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
import com.dorbetor.mvvm.model.bean.ZipFile;

import java.util.ArrayList;

public final class ZipFileDao_Impl implements ZipFileDao {
    public final AppDbManager_Impl database;
    public final EntityInsertionAdapter<ZipFile> insertionAdapter;
    public final SharedSQLiteStatement deleteAllStatement;

    public ZipFileDao_Impl(AppDbManager_Impl database) {
        this.database = database;
        new ZipFileDao_Impl$1(database);
        // Inserts use the REPLACE adapter, so inserting a row whose key already exists overwrites
        // that row.
        this.insertionAdapter = new ZipFileDao_Impl$2(database);
        this.deleteAllStatement = new ZipFileDao_Impl$3(database);
    }

    @Override
    public final ArrayList<ZipFile> getAll() {
        String _sql = "SELECT * FROM zip_file";
        // The query takes no arguments; it is released in finally, after the cursor has been
        // closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Column names differ from field names: file holds name, cer holds path and sign holds
            // md5. This mapping must stay in step with the adapters' bind order.
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "cer");
            final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
            // The list is presized to the row count; an empty table yields an empty list, never
            // null.
            final ArrayList<ZipFile> _result = new ArrayList<ZipFile>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String name;
                final String path;
                final String md5;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    name = null;
                } else {
                    name = _cursor.getString(_cursorIndexOfName);
                }
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    path = null;
                } else {
                    path = _cursor.getString(_cursorIndexOfPath);
                }
                if (_cursor.isNull(_cursorIndexOfMd5)) {
                    md5 = null;
                } else {
                    md5 = _cursor.getString(_cursorIndexOfMd5);
                }
                final ZipFile _item;
                // Each ZipFile is built with the no-argument constructor and then filled field by
                // field; NULL columns leave the fields null.
                _item = new ZipFile();
                _item.name = name;
                _item.path = path;
                _item.md5 = md5;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public final void insert(ZipFile zipFile) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // If the insert throws, endTransaction runs without the success flag, so the
            // transaction rolls back.
            this.insertionAdapter.insert(zipFile);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // acquire hands out the cached compiled DELETE, or a fresh statement if another call holds
        // the cached one. The outer finally returns it with release, even when the transaction
        // fails.
        final SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
        try {
            this.database.beginTransaction();
            try {
                // executeUpdateDelete returns the number of deleted rows, which is discarded; on
                // an empty table nothing is deleted and the transaction still commits.
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.deleteAllStatement.release(_stmt);
        }
    }
}
