package com.dorbetor.mvvm.model.dao;

import androidx.room.Dao;

import com.dorbetor.mvvm.model.bean.RecentReadBean;

import java.util.ArrayList;

@Dao
public interface RecentReadDao {
    void insert(RecentReadBean data);

    void update(RecentReadBean data);

    /**
     * getAll and findByBookId return raw ArrayList types, so callers must cast the elements
     * themselves.
     */
    ArrayList getAll();

    ArrayList findByBookId(int bookId);

    void deleteById(int id);
}
