/*
 * Room DAO contract for ReadRecordLength: single-row insert and update, plus a list read.
 */
package com.dorbetor.mvvm.model.dao;

import androidx.room.Dao;

import com.dorbetor.mvvm.model.bean.ReadRecordLength;

import java.util.ArrayList;

@Dao
public interface ReadRecordDao {
    void insert(ReadRecordLength data);

    void update(ReadRecordLength data);

    ArrayList<ReadRecordLength> getRecords();
}
