package com.dorbetor.mvvm.model.dao;

import androidx.room.Dao;

import com.dorbetor.mvvm.model.bean.ShelfItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO over the book_shelf table, implemented by ShelfItemDao_Impl. insert replaces a row
 * with the same id.
 */
@Dao
public interface ShelfItemDao {
    void insert(ShelfItemBean item);

    void deleteAll(List<ShelfItemBean> items);

    void delete(ShelfItemBean item);

    void deleteById(int bookId);

    ArrayList<ShelfItemBean> getAll();

    ArrayList<ShelfItemBean> getRecent();

    ArrayList<ShelfItemBean> getAllUpdated();

    void update(ShelfItemBean item);

    ArrayList<ShelfItemBean> findByName(String bookId);

    ArrayList<ShelfItemBean> findByType(int bookId);
}
