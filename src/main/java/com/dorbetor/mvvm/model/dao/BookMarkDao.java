package com.dorbetor.mvvm.model.dao;

import androidx.room.Dao;

import com.dorbetor.mvvm.model.bean.BookMarkBean;

import java.util.ArrayList;

/**
 * Room DAO over the reader_mark table, implemented by BookMarkDao_Impl; the lists are raw
 * ArrayLists of BookMarkBean.
 */
@Dao
public interface BookMarkDao {
    ArrayList getByBookId(int bookId);

    ArrayList findByPosition(int bookId, int chapterId, int pos);

    void insert(BookMarkBean bean);

    void delete(BookMarkBean bean);
}
