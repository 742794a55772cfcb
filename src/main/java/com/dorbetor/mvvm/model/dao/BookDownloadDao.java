package com.dorbetor.mvvm.model.dao;

import androidx.room.Dao;

import com.dorbetor.mvvm.model.bean.BookDownloadBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO over the reader_download table, implemented by BookDownloadDao_Impl; the lists are raw
 * ArrayLists of BookDownloadBean.
 */
@Dao
public interface BookDownloadDao {
    void insert(BookDownloadBean bean);

    void deleteAll(List list);

    void update(BookDownloadBean bean);

    void deleteById(long bookId);

    ArrayList getAll();

    ArrayList findByBookId(long bookId);

    ArrayList getAllDownloaded();

    ArrayList getAllWaiting();
}
