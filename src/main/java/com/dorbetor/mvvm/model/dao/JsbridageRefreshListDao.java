package com.dorbetor.mvvm.model.dao;

import androidx.room.Dao;

import com.dorbetor.mvvm.model.bean.JsbridageRefreshList;

import java.util.ArrayList;

/**
 * Room DAO over the js_refresh_list table, implemented by JsbridageRefreshListDao_Impl.
 */
@Dao
public interface JsbridageRefreshListDao {
    void insert(JsbridageRefreshList item);

    void deleteAll();

    ArrayList<JsbridageRefreshList> getAll();
}
