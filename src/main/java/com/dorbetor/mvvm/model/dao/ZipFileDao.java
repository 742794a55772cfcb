/*
 * Declares the Room DAO for ZipFile rows: list every row, insert one, and delete them all.
 */
package com.dorbetor.mvvm.model.dao;

import androidx.room.Dao;

import com.dorbetor.mvvm.model.bean.ZipFile;

import java.util.ArrayList;

@Dao
public interface ZipFileDao {

    ArrayList<ZipFile> getAll();

    void insert(ZipFile zipFile);

    void deleteAll();

}
