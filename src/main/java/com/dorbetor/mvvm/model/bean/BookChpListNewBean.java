package com.dorbetor.mvvm.model.bean;

import androidx.room.Entity;

import java.util.Date;

/**
 * Room entity for table book_chplist_new: one book's whole catalogue as text (column
 * catelogcontent); id is a nullable Long.
 */
@Entity (tableName = "book_chplist_new")
public class BookChpListNewBean {
    public Long id;

    public int bookId;

    public String url;

    public String chapterList;

    public Date updateTime;
}
