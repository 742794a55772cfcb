/*
 * Room insertion adapter for unlock_chp_db that replaces on conflict. bind copies an
 * UnlockChpBean's five fields into the placeholders in the order createQuery names them, and binds
 * SQL NULL for each null field.
 */
package com.dorbetor.mvvm.model.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorbetor.mvvm.model.bean.UnlockChpBean;

/**
 * OR REPLACE deletes any existing row that clashes on a unique key before inserting, so saving the
 * same key twice keeps only the newer values.
 */
class UnlockChpDao_Impl$2 extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `unlock_chp_db` (`bid`,`num`,`chapter_id`,`date_cur`,`chaping_num`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        // The adapter is not generic, so a wrong entity type fails only at run time, with
        // ClassCastException on this cast.
        UnlockChpBean unlockChpBean = (UnlockChpBean) entity;
        if (unlockChpBean.bid == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, unlockChpBean.bid);
        }
        if (unlockChpBean.num == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            // For example, num 7 binds as 7L, while a null num binds NULL, so null and zero stay
            // distinct when read back.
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

    public UnlockChpDao_Impl$2(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
