/*
 * Data access interface for book_chplist_new catalogue rows: it looks rows up by book id, inserts
 * one row, and deletes a list.
 */
package com.dorbetor.mvvm.model.dao;

import androidx.room.Dao;

import com.dorbetor.mvvm.model.bean.BookChpListNewBean;

import java.util.ArrayList;
import java.util.List;

@Dao
public interface BookChpListNewDao {
    /**
     * Returns an ArrayList, since one book id may match several catalogue rows.
     */
    public abstract ArrayList<BookChpListNewBean> getByBookId(int bookId);

    /**
     * Removes the given catalogue rows in one call.
     */
    public abstract void deleteAll(List<BookChpListNewBean> chapters);

    public abstract void insert(BookChpListNewBean book);
}
