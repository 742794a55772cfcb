/*
 * Maps GPayBill objects to rows of the google_pay table and back, using prepared SQLite statements
 * on the shared database handle. Writes go through an insertion adapter and a shared delete
 * statement, both built once in the constructor, which bind values to numbered placeholders in
 * table-column order. Reads build a query, run it into a cursor, and turn each row into a GPayBill
 * by looking up columns by name. Each write runs inside its own transaction. Each read or delete
 * releases its cursor, query or statement in a finally block, so pooled objects are returned even
 * when a step throws.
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
import com.dorbetor.mvvm.model.bean.GPayBill;

import java.util.ArrayList;

public final class GPayBillDao_Impl implements GPayBillDao {
    /**
     * Database handle that every method uses for queries, transactions and the check made before
     * each access.
     */
    public final AppDbManager_Impl database;
    /**
     * Built once and reused by insert; the adapter prepares its statement from createQuery and
     * calls bind for each entity.
     */
    public final EntityInsertionAdapter<GPayBill> insertionAdapter;
    /**
     * Single prepared delete reused across deleteById calls; each use must pair acquire with
     * release so the next caller can bind fresh values.
     */
    public final SharedSQLiteStatement deleteStatement;

    public GPayBillDao_Impl(AppDbManager_Impl database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<GPayBill>(database) {
            @Override
            public final void bind(SupportSQLiteStatement statement, GPayBill bill) {
                // Placeholders follow the column list in createQuery: purchaseToken goes to recp
                // (1), then id, payId, packageName, productId and orderId (2 to 6); reordering one
                // side without the other writes values into the wrong columns.
                String recp = bill.purchaseToken;
                if (recp == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, recp);
                }
                Integer id = bill.id;
                // A null id is stored as SQL NULL rather than 0, so getAll reads it back as null.
                if (id == null) {
                    statement.bindNull(2);
                } else {
                    // The statement has no int binder, so the Integer is widened to long; 42 is
                    // stored as 42.
                    statement.bindLong(2, id.intValue());
                }
                String payId = bill.payId;
                if (payId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, payId);
                }
                String packageName = bill.packageName;
                if (packageName == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, packageName);
                }
                String productId = bill.productId;
                if (productId == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, productId);
                }
                String orderId = bill.orderId;
                if (orderId == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, orderId);
                }
            }

            @Override
            public final String createQuery() {
                // OR REPLACE makes an insert that collides with an existing row's unique key
                // delete that row and write the new one, instead of failing.
                return "INSERT OR REPLACE INTO `google_pay` (`recp`,`id`,`payid`,`packageName`,`productid`,`orderid`) VALUES (?,?,?,?,?,?)";
            }
        };
        // The update adapter is created but not kept.
        new EntityDeletionOrUpdateAdapter<GPayBill>(database) {
            @Override
            public final void bind(SupportSQLiteStatement statement, GPayBill bill) {
                String recp = bill.purchaseToken;
                if (recp == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, recp);
                }
                Integer id = bill.id;
                if (id == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, id.intValue());
                }
                String payId = bill.payId;
                if (payId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, payId);
                }
                String packageName = bill.packageName;
                if (packageName == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, packageName);
                }
                String productId = bill.productId;
                if (productId == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, productId);
                }
                String orderId = bill.orderId;
                if (orderId == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, orderId);
                }
                String whereRecp = bill.purchaseToken;
                if (whereRecp == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, whereRecp);
                }
            }

            @Override
            public final String createQuery() {
                return "UPDATE OR REPLACE `google_pay` SET `recp` = ?,`id` = ?,`payid` = ?,`packageName` = ?,`productid` = ?,`orderid` = ? WHERE `recp` = ?";
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public final String createQuery() {
                // The parenthesised placeholder is an ordinary bound value; a null payId binds
                // NULL, and payid = NULL is never true in SQL, so nothing is deleted.
                return "DELETE FROM google_pay WHERE payid=(?)";
            }
        };
    }

    @Override
    public final ArrayList getAll() {
        Integer id;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM google_pay", 0);
        AppDbManager_Impl database = this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Columns are found by name, so the table's column order does not matter here; a
            // missing column throws before any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "recp");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "payid");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "packageName");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "productid");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "orderid");
            // Sized to the row count up front; an empty table yields an empty list, never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String recp = cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow);
                if (cursor.isNull(columnIndexOrThrow2)) {
                    id = null;
                } else {
                    id = Integer.valueOf(cursor.getInt(columnIndexOrThrow2));
                }
                // The constructor takes payid first and recp fifth, unlike the column order: its
                // arguments are payid, id, packageName, productid, recp, orderid, so swapping any
                // pair silently stores data in the wrong field.
                arrayList.add(new GPayBill(cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3), id, cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4), cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5), recp, cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6)));
            }
            return arrayList;
        } finally {
            // Runs even when a lookup or read throws, closing the cursor and returning the query
            // object to its pool.
            cursor.close();
            query.release();
        }
    }

    @Override
    public final ArrayList queryBills(String recp, String payId, String productId) {
        Integer id;
        String value;
        // All three conditions must match; a null argument binds NULL, and since a comparison with
        // NULL is never true in SQL, any null argument gives an empty list.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM google_pay WHERE recp =(?) AND payid=(?) AND productid=(?)", 3);
        if (recp == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, recp);
        }
        if (payId == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, payId);
        }
        if (productId == null) {
            query.bindNull(3);
        } else {
            query.bindString(3, productId);
        }
        AppDbManager_Impl database = this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Rows are decoded exactly as in getAll, including the GPayBill constructor's argument
            // order, which differs from the column order.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "recp");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "payid");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "packageName");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "productid");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "orderid");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                if (cursor.isNull(columnIndexOrThrow)) {
                    value = null;
                } else {
                    value = cursor.getString(columnIndexOrThrow);
                }
                String billRecp = value;
                if (cursor.isNull(columnIndexOrThrow2)) {
                    id = null;
                } else {
                    id = Integer.valueOf(cursor.getInt(columnIndexOrThrow2));
                }
                arrayList.add(new GPayBill(cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3), id, cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4), cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5), billRecp, cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6)));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final void insert(GPayBill bill) {
        AppDbManager_Impl database = this.database;
        database.assertNotSuspendingTransaction();
        // The insert is marked successful only after insertionAdapter.insert returns; if it
        // throws, endTransaction runs without that mark and the write is rolled back.
        database.beginTransaction();
        try {
            this.insertionAdapter.insert(bill);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void deleteById(String payId) {
        AppDbManager_Impl database = this.database;
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement sharedStatement = this.deleteStatement;
        // Acquires the shared delete statement; the outer finally releases it after the
        // transaction has ended, whether the delete succeeded or threw.
        SupportSQLiteStatement statement = sharedStatement.acquire();
        if (payId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, payId);
        }
        try {
            database.beginTransaction();
            try {
                // The count of removed rows is discarded, so deleting a payid that is absent is
                // not an error.
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            sharedStatement.release(statement);
        }
    }
}
