package com.dorbetor.mvvm.model.dao;

import androidx.room.Dao;

import com.dorbetor.mvvm.model.bean.BookBean;

import io.reactivex.Single;

/**
 * Room DAO over the book_table table, implemented by BookDao_Impl.
 */
@Dao
public interface BookDao {
    Single<Integer> getCount();

    void insert(BookBean book);
}
