package com.dorbetor.mvvm.model.dao;

import androidx.room.Dao;

import com.dorbetor.mvvm.model.bean.SyDialogCounts;

import java.util.ArrayList;

/**
 * Room DAO over the sy_dialog_counts table, implemented by SyDialogCountDao_Impl.
 */
@Dao
public interface SyDialogCountDao {
    ArrayList<SyDialogCounts> getByDay(String day);

    void insert(SyDialogCounts counts);
}
