package com.dorbetor.mvvm.model.bean;

import androidx.room.Entity;

import java.util.Date;

/**
 * Room entity for table search_record: one search history entry.
 */
@Entity (tableName = "search_record")
public class SearchRecord {
    public Long   id;
    public String isCartoon;
    public String relatedPage;
    public String name;
    public String tagId;
    public Date   date;
}
