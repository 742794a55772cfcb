package com.dorbetor.mvvm.model.dao;

import androidx.room.Dao;

import com.dorbetor.mvvm.model.bean.JsbridageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO over the js_package table (offline H5 file list), implemented by JsbridageDao_Impl.
 */
@Dao
public interface JsbridageDao {
    void insert(List<JsbridageBean> list);

    void deleteAll();

    ArrayList<JsbridageBean> getAll();
}
