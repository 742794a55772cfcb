package com.dorbetor.mvvm.model.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Date;

/**
 * Room entity for table book_table: book details as received from the server, keyed by book id.
 */
@Entity (tableName = "book_table")
public class BookBean {
    @PrimaryKey
    public long   id;
    public String name;
    public String author;
    public String info;
    public long   categoryId;
    public String isFinished;
    public String imageUrl;
    public String categoryName;
    public long   siteBookId;
    public long   chapterCount;
    public Date   updateTime;
}
