package com.dorbetor.mvvm.model.dao;

import androidx.room.Dao;

import com.dorbetor.mvvm.model.bean.UnlockChpBean;

import java.util.ArrayList;

/**
 * Room DAO over the unlock_chp_db table, implemented by UnlockChpDao_Impl. save inserts or
 * replaces, update changes an existing row only.
 */
@Dao
public interface UnlockChpDao {
    void update(UnlockChpBean bean);

    void save(UnlockChpBean bean);

    ArrayList<UnlockChpBean> findByChapterId(long bookId);
}
