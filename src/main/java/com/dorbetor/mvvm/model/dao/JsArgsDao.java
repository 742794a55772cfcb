package com.dorbetor.mvvm.model.dao;

import androidx.room.Dao;

import java.util.ArrayList;
import java.util.List;

/**
 * Room access interface; getAll and insert use raw collection types.
 */
@Dao
public interface JsArgsDao {
    void deleteAll();

    ArrayList getAll();

    void insert(List list);
}
