package com.dorbetor.mvvm.model.bean;

import androidx.room.Entity;

import java.util.Date;

/**
 * Room entity for table book_chplist_new; id is a nullable Long.
 */
@Entity (tableName = "book_chplist_new")
public class BookChpListNewBean {
    public Long id;

    public int index;

    public String url;

    public String name;

    public Date updateTime;
}
