/*
 * Room insertion adapter for the unlock_chp_db table that aborts on conflict. Room compiles the
 * SQL from createQuery once, then calls bind for each entity to fill the five placeholders from an
 * UnlockChpBean in the column order the query names.
 */
package com.dorbetor.mvvm.model.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorbetor.mvvm.model.bean.UnlockChpBean;

/**
 * With OR ABORT, an insert that breaks a table constraint fails and rolls back the current
 * statement instead of overwriting the existing row.
 */
class UnlockChpDao_Impl$1 extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        return "INSERT OR ABORT INTO `unlock_chp_db` (`bid`,`num`,`chapter_id`,`date_cur`,`chaping_num`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        // The entity arrives as a raw Object, so anything other than an UnlockChpBean throws
        // ClassCastException here.
        UnlockChpBean unlockChpBean = (UnlockChpBean) entity;
        if (unlockChpBean.bid == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, unlockChpBean.bid);
        }
        // Integer fields are unboxed and widened to long because SQLite binds integers as 64-bit
        // values; a null field binds SQL NULL, not zero.
        if (unlockChpBean.num == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindLong(2, (long) unlockChpBean.num.intValue());
        }
        if (unlockChpBean.chapterId == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, unlockChpBean.chapterId);
        }
        if (unlockChpBean.dateCur == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, unlockChpBean.dateCur);
        }
        if (unlockChpBean.chapingNum == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindLong(5, (long) unlockChpBean.chapingNum.intValue());
        }
    }

    public UnlockChpDao_Impl$1(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
