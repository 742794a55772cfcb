/*
 * Room update adapter for unlock_chp_db. bind writes all five fields of an UnlockChpBean into the
 * SET placeholders, then writes the bean's bid again into the WHERE placeholder. The row whose bid
 * matches is then rewritten with the bean's current values.
 */
package com.dorbetor.mvvm.model.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorbetor.mvvm.model.bean.UnlockChpBean;

/**
 * UPDATE OR REPLACE means that if the new values clash with another row's unique key, that other
 * row is deleted rather than the update failing.
 */
class UnlockChpDao_Impl$3 extends EntityDeletionOrUpdateAdapter {
    @Override
    public final String createQuery() {
        return "UPDATE OR REPLACE `unlock_chp_db` SET `bid` = ?,`num` = ?,`chapter_id` = ?,`date_cur` = ?,`chaping_num` = ? WHERE `bid` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        UnlockChpBean unlockChpBean = (UnlockChpBean) entity;
        if (unlockChpBean.bid == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, unlockChpBean.bid);
        }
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
        // Index 6 is the WHERE bid = ? key. Binding bid a second time makes the update target the
        // row with the same bid. A null bid matches no row, because NULL never equals NULL in SQL.
        if (unlockChpBean.bid == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, unlockChpBean.bid);
        }
    }

    public UnlockChpDao_Impl$3(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
