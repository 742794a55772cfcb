/*
 * Saves and looks up SearchRecord entries in search_record. Writes go through an upsert adapter or
 * a shared DELETE statement, each inside a transaction. The three readers build a RoomSQLiteQuery,
 * bind their arguments with the private bind helper and pass it to query, which maps every row to
 * a bean. query also releases the statement it is given, so each reader must acquire a fresh one
 * per call and never reuse it after query returns.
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
import com.dorbetor.db.DateConvert;
import com.dorbetor.mvvm.model.bean.SearchRecord;

import java.util.ArrayList;

/**
 * Room DAO for search_record. insert replaces the row with the same id. The bean field tagId maps
 * to column tag_id and date to insert_time; getAll lists the newest first.
 */
public final class SearchRecordDao_Impl implements SearchRecordDao {
    public final AppDbManager_Impl __db;
    public final EntityInsertionAdapter<SearchRecord> __insertionAdapterOfSearchRecord;
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public SearchRecordDao_Impl(AppDbManager_Impl __db) {
        this.__db = __db;
        this.__insertionAdapterOfSearchRecord = new EntityInsertionAdapter<SearchRecord>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `search_record` (`id`,`is_cartoon`,`related_page`,`name`,`tag_id`,`insert_time`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SearchRecord value) {
                // id is a boxed Long, so a null is bound as SQL NULL. Unboxing it for bindLong
                // would throw NullPointerException.
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.id);
                }
                BookDao_Impl.bindString(stmt, 2, value.isCartoon);
                BookDao_Impl.bindString(stmt, 3, value.relatedPage);
                BookDao_Impl.bindString(stmt, 4, value.name);
                BookDao_Impl.bindString(stmt, 5, value.tagId);
                // A null date, or a null result from the converter, stores NULL in insert_time. In
                // getAll such rows come after all dated ones, because SQLite orders NULL lowest
                // and that query sorts descending.
                final Long _tmp = DateConvert.toTimestamp(value.date);
                if (_tmp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, _tmp);
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM search_record";
            }
        };
    }

    @Override
    public ArrayList<SearchRecord> getAll() {
        // getAll takes no arguments, so the query is acquired with zero bind slots and handed
        // straight to query.
        return query(RoomSQLiteQuery.acquire("SELECT * FROM search_record order by insert_time DESC", 0));
    }

    @Override
    public void insert(SearchRecord record) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfSearchRecord.insert(record);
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
    public ArrayList<SearchRecord> getByKeyword(String keyword) {
        // name=(?) compares with =, so passing null binds NULL and the comparison is never true:
        // getByKeyword(null) returns an empty list.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM search_record WHERE name=(?)", 1);
        bind(_statement, 1, keyword);
        return query(_statement);
    }

    @Override
    public ArrayList<SearchRecord> getByKeywordAndType(String keyword, String tag) {
        // tag_id is compared with IS rather than =, so a null tag matches rows whose tag_id is
        // NULL. For example, getByKeywordAndType("a", null) returns the rows named a that have no
        // tag. The name still needs a non-null keyword to match anything.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM search_record WHERE name=(?) AND tag_id IS (?)", 2);
        bind(_statement, 1, keyword);
        bind(_statement, 2, tag);
        return query(_statement);
    }

    /**
     * Binds a nullable string argument: null becomes SQL NULL and anything else is bound as a
     * string. Indexes start at 1 and follow the placeholder order in the SQL.
     */
    private static void bind(RoomSQLiteQuery statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /**
     * All three readers use this method. It asserts that it is not in a suspending transaction,
     * runs the query on the calling thread and maps each row. Its finally closes the cursor and
     * releases the statement back to Room's pool, so callers must not touch the statement
     * afterwards.
     */
    private ArrayList<SearchRecord> query(RoomSQLiteQuery _statement) {
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIsCartoon = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cartoon");
            final int _cursorIndexOfRelatedPage = CursorUtil.getColumnIndexOrThrow(_cursor, "related_page");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_id");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "insert_time");
            final ArrayList<SearchRecord> _result = new ArrayList<SearchRecord>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SearchRecord _item = new SearchRecord();
                _item.id = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId);
                _item.isCartoon = _cursor.isNull(_cursorIndexOfIsCartoon) ? null : _cursor.getString(_cursorIndexOfIsCartoon);
                _item.relatedPage = _cursor.isNull(_cursorIndexOfRelatedPage) ? null : _cursor.getString(_cursorIndexOfRelatedPage);
                _item.name = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                _item.tagId = _cursor.isNull(_cursorIndexOfTagId) ? null : _cursor.getString(_cursorIndexOfTagId);
                // A NULL insert_time reaches DateConvert.toDate as null, not as whatever value
                // getLong would return.
                _item.date = DateConvert.toDate(_cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getLong(_cursorIndexOfDate));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
