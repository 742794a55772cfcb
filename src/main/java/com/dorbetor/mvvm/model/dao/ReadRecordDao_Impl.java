/*
 * Room implementation that writes and reads ReadRecordLength rows in table read_record. Dates pass
 * through DateConvert.toTimestamp on the way in and DateConvert.toDate on the way out. The
 * constructor builds an INSERT OR ABORT adapter and an UPDATE adapter once; insert and update each
 * wrap one adapter call in a transaction on the shared database. getRecords binds the fixed id 1,
 * so it reads only rows with that id.
 */
package com.dorbetor.mvvm.model.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorbetor.db.AppDbManager_Impl;
import com.dorbetor.db.DateConvert;
import com.dorbetor.mvvm.model.bean.ReadRecordLength;

import java.util.ArrayList;
import java.util.Date;

/**
 * The id field is stored in column `id`, date in `date`, and length in column `time`. Queries
 * and bind indexes follow that mapping.
 */
public final class ReadRecordDao_Impl implements ReadRecordDao {
    public final AppDbManager_Impl __db;
    /**
     * Uses INSERT OR ABORT, so a row that conflicts with a uniqueness constraint makes the
     * statement throw instead of replacing the existing row.
     */
    public final EntityInsertionAdapter<ReadRecordLength> __insertionAdapterOfReadRecordLength;
    /**
     * Adapter behind update, which writes one row matched by its id.
     */
    public final EntityDeletionOrUpdateAdapter<ReadRecordLength> __updateAdapterOfReadRecordLength;

    public ReadRecordDao_Impl(AppDbManager_Impl __db) {
        this.__db = __db;
        this.__insertionAdapterOfReadRecordLength = new EntityInsertionAdapter<ReadRecordLength>(__db) {
            @Override // androidx.room.EntityInsertionAdapter
            public String createQuery() {
                return "INSERT OR ABORT INTO `read_record` (`id`,`date`,`time`) VALUES (?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, ReadRecordLength value) {
                // id is a primitive long, so it is always bound and never NULL.
                statement.bindLong(1, value.id);
                // The date is stored as whatever Long DateConvert.toTimestamp returns, and a null
                // result is bound as SQL NULL.
                Long _tmp = DateConvert.toTimestamp(value.date);
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, _tmp.longValue());
                }
                // length is a nullable Long stored in column time; null becomes SQL NULL there.
                if (value.length == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, value.length.longValue());
                }
            }
        };
        this.__updateAdapterOfReadRecordLength = new EntityDeletionOrUpdateAdapter<ReadRecordLength>(__db) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public String createQuery() {
                // Fourth parameter is the WHERE key. It is bound from id, the same value as
                // the new id, so an update never moves a row to another id. No matching row means
                // no change.
                return "UPDATE OR REPLACE `read_record` SET `id` = ?,`date` = ?,`time` = ? WHERE `id` = ?";
            }

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement statement, ReadRecordLength value) {
                // Binds the same id that placeholder 4 uses as the WHERE key.
                statement.bindLong(1, value.id);
                Long _tmp = DateConvert.toTimestamp(value.date);
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, _tmp.longValue());
                }
                if (value.length == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, value.length.longValue());
                }
                statement.bindLong(4, value.id);
            }
        };
    }

    @Override // com.dorbetor.mvvm.model.dao.ReadRecordDao
    public void insert(ReadRecordLength data) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfReadRecordLength.insert(data);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.dorbetor.mvvm.model.dao.ReadRecordDao
    public void update(ReadRecordLength data) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfReadRecordLength.handle(data);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.dorbetor.mvvm.model.dao.ReadRecordDao
    public ArrayList<ReadRecordLength> getRecords() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM read_record WHERE id=(?)", 1);
        // Placeholder 1 always gets the value 1, so the caller cannot choose the id.
        _statement.bindLong(1, 1);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            // Column time holds the record's length and is later copied into the length field.
            int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            ArrayList<ReadRecordLength> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                ArrayList<ReadRecordLength> _result2 = _result;
                // The id column is read straight into the primitive id with no null check.
                long _tmpLength = _cursor.getLong(_cursorIndexOfId);
                // A NULL date column reaches DateConvert.toDate as null, and the bean gets
                // whatever that method returns for null.
                Date _tmpDate = DateConvert.toDate(_cursor.isNull(_cursorIndexOfDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfDate)));
                Long _tmpBookId = null;
                if (!_cursor.isNull(_cursorIndexOfBookId)) {
                    _tmpBookId = Long.valueOf(_cursor.getLong(_cursorIndexOfBookId));
                }
                // The value read from the id column goes into id, the date into date, and the time
                // column into length.
                ReadRecordLength _item = new ReadRecordLength();
                _item.id = _tmpLength;
                _item.date = _tmpDate;
                _item.length = _tmpBookId;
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
