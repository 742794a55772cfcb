/*
 * Data access interface for book_chapter_info rows: it queries chapters by book id, inserts one or
 * many, and deletes a list.
 */
package com.dorbetor.mvvm.model.dao;

import androidx.room.Dao;

import com.dorbetor.mvvm.model.bean.BookChpInfoBean;

import java.util.ArrayList;
import java.util.List;

@Dao
public interface BookChpInfoDao {
    /**
     * Returns a mutable ArrayList; a book id with no rows gives an empty list.
     */
    public abstract ArrayList<BookChpInfoBean> getChaptersByBookId(int bookid);

    public abstract void insertChapter(BookChpInfoBean bc);

    public abstract void insertChapters(List<BookChpInfoBean> chapters);

    public abstract void deleteChapters(List<BookChpInfoBean> chapters);
}
