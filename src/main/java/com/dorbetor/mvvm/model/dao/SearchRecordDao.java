/*
 * Room access to stored search records: list all, add one, clear all, and look up by keyword alone
 * or by keyword plus tag.
 */
package com.dorbetor.mvvm.model.dao;

import androidx.room.Dao;

import com.dorbetor.mvvm.model.bean.SearchRecord;

import java.util.ArrayList;

@Dao
public interface SearchRecordDao {

    ArrayList<SearchRecord> getAll();

    void insert(SearchRecord record);

    void deleteAll();

    ArrayList<SearchRecord> getByKeyword(String keyword);

    ArrayList<SearchRecord> getByKeywordAndType(String keyword, String tag);
}
