package com.dorbetor.mvvm.model.dao;

import androidx.room.Dao;

import com.dorbetor.mvvm.model.bean.JsbridageRouterBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO over the js_bridage_router table, implemented by JsbridageRouterDao_Impl.
 */
@Dao
public interface JsbridageRouterDao {
    void insert(List data);

    void deleteAll();

    ArrayList<JsbridageRouterBean> getAll();
}
