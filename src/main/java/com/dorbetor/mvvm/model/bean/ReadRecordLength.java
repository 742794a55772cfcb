package com.dorbetor.mvvm.model.bean;

import androidx.room.Entity;

import java.util.Date;

/**
 * Room entity for table read_record; length defaults to 0, bookId may be null.
 */
@Entity (tableName = "read_record")
public class ReadRecordLength {
    public long length;

    public Date date;

    public Long bookId;
}
