/*
 * Stores SyDialog records in the sy_dialog table and reads them back, using statements prepared on
 * the shared database handle. The constructor builds the statement adapters. insert uses the kept
 * replacing adapter inside a transaction. getAll and findByType run a select, decode each cursor
 * row by column name into a SyDialog, and release the cursor and query in a finally block. Values
 * are bound to placeholders in the same order as the column list in each SQL string.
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
import com.dorbetor.mvvm.model.bean.SyDialog;

import java.util.ArrayList;

public final class GorDialogDao_Impl implements GorDialogDao {
    /**
     * Shared database handle used for queries, transactions and the check made before each access.
     */
    public final AppDbManager_Impl database;
    /**
     * The replacing adapter reused by every insert call; its statement is prepared from
     * createQuery and bound once per entity.
     */
    public final EntityInsertionAdapter<SyDialog> insertionAdapter;

    public GorDialogDao_Impl(AppDbManager_Impl database) {
        this.database = database;
        // The aborting insertion adapter is created but not kept.
        new EntityInsertionAdapter<SyDialog>(database) {
            // Binds id, type, title, cycle and lasttime to placeholders 1 to 5, in the order of
            // the column list in createQuery.
            @Override
            public final void bind(SupportSQLiteStatement statement, SyDialog dialog) {
                Long id = dialog.id;
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, id.longValue());
                }
                String type = dialog.type;
                if (type == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, type);
                }
                String title = dialog.title;
                if (title == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, title);
                }
                // cycle has no null branch and is always bound as a number, so this adapter never
                // writes NULL into that column.
                statement.bindLong(4, dialog.cycle);
                String lastTime = dialog.lasttime;
                if (lastTime == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, lastTime);
                }
            }

            @Override
            public final String createQuery() {
                // OR ABORT makes a key collision fail the statement and raise an error instead of
                // replacing the existing row.
                return "INSERT OR ABORT INTO `sy_dialog` (`id`,`type`,`title`,`cycle`,`lasttime`) VALUES (?,?,?,?,?)";
            }
        };
        this.insertionAdapter = new EntityInsertionAdapter<SyDialog>(database) {
            @Override
            public final void bind(SupportSQLiteStatement statement, SyDialog dialog) {
                // Same placeholder order as the aborting adapter above; each bind method must stay
                // in step with its own column list.
                Long id = dialog.id;
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, id.longValue());
                }
                String type = dialog.type;
                if (type == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, type);
                }
                String title = dialog.title;
                if (title == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, title);
                }
                statement.bindLong(4, dialog.cycle);
                String lastTime = dialog.lasttime;
                if (lastTime == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, lastTime);
                }
            }

            @Override
            public final String createQuery() {
                // OR REPLACE lets an insert that collides with an existing row's unique key
                // replace that row rather than fail; a null id binds NULL.
                return "INSERT OR REPLACE INTO `sy_dialog` (`id`,`type`,`title`,`cycle`,`lasttime`) VALUES (?,?,?,?,?)";
            }
        };
        // The update adapter is created but not kept.
        new EntityDeletionOrUpdateAdapter<SyDialog>(database) {
            @Override
            public final void bind(SupportSQLiteStatement statement, SyDialog dialog) {
                Long id = dialog.id;
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, id.longValue());
                }
                String type = dialog.type;
                if (type == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, type);
                }
                String title = dialog.title;
                if (title == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, title);
                }
                statement.bindLong(4, dialog.cycle);
                String lastTime = dialog.lasttime;
                if (lastTime == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, lastTime);
                }
                Long whereId = dialog.id;
                if (whereId == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, whereId.longValue());
                }
            }

            @Override
            public final String createQuery() {
                return "UPDATE OR REPLACE `sy_dialog` SET `id` = ?,`type` = ?,`title` = ?,`cycle` = ?,`lasttime` = ? WHERE `id` = ?";
            }
        };
    }

    @Override
    public final ArrayList getAll() {
        Long id;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM sy_dialog", 0);
        AppDbManager_Impl database = this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Columns are resolved by name, so the table's column order does not matter; a missing
            // column throws before any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "cycle");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "lasttime");
            // Presized to the row count; no rows gives an empty list, not null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // lastTime starts null for each row and is set only when the column holds a value,
                // so one row's value can never carry over to the next.
                String lastTime = null;
                if (cursor.isNull(columnIndexOrThrow)) {
                    id = null;
                } else {
                    id = Long.valueOf(cursor.getLong(columnIndexOrThrow));
                }
                String dialogType = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
                String title = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
                // cycle is read with no null check, unlike the other columns, matching its
                // unconditional binding on insert.
                int cycle = cursor.getInt(columnIndexOrThrow4);
                if (!cursor.isNull(columnIndexOrThrow5)) {
                    lastTime = cursor.getString(columnIndexOrThrow5);
                }
                // Constructor arguments follow the column order: id, type, title, cycle, lasttime.
                arrayList.add(new SyDialog(id, dialogType, title, cycle, lastTime));
            }
            return arrayList;
        } finally {
            // Runs even if decoding throws, closing the cursor and returning the query object to
            // its pool.
            cursor.close();
            query.release();
        }
    }

    @Override
    public final ArrayList findByType(String type) {
        Long id;
        // A null type binds NULL, and type = NULL is never true in SQL, so findByType(null)
        // returns an empty list rather than rows with no type.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM sy_dialog WHERE type=(?)", 1);
        if (type == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, type);
        }
        AppDbManager_Impl database = this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // The decoding below repeats getAll row for row, so any change to the SyDialog mapping
            // must be made in both methods.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "cycle");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "lasttime");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String lastTime = null;
                if (cursor.isNull(columnIndexOrThrow)) {
                    id = null;
                } else {
                    id = Long.valueOf(cursor.getLong(columnIndexOrThrow));
                }
                String dialogType = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
                String title = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
                int cycle = cursor.getInt(columnIndexOrThrow4);
                if (!cursor.isNull(columnIndexOrThrow5)) {
                    lastTime = cursor.getString(columnIndexOrThrow5);
                }
                arrayList.add(new SyDialog(id, dialogType, title, cycle, lastTime));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final void insert(SyDialog dialog) {
        AppDbManager_Impl database = this.database;
        database.assertNotSuspendingTransaction();
        // The row is committed only if insertionAdapter.insert returns; an exception skips
        // setTransactionSuccessful, and endTransaction then rolls the insert back.
        database.beginTransaction();
        try {
            this.insertionAdapter.insert(dialog);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
