package com.dorbetor.mvvm.model.bean;

import androidx.room.Entity;

import java.util.Date;

/**
 * Room entity for table read_record; one row (id 1) holding today's reading time in length.
 */
@Entity (tableName = "read_record")
public class ReadRecordLength {
    public long id;

    public Date date;

    public Long length;
}
