/*
 * Declares the dialog store's operations: listing all records, finding records by type, and
 * inserting one.
 */
package com.dorbetor.mvvm.model.dao;

import androidx.room.Dao;

import com.dorbetor.mvvm.model.bean.SyDialog;

import java.util.ArrayList;

@Dao
public interface GorDialogDao {
    ArrayList findByType(String type);

    ArrayList getAll();

    void insert(SyDialog dialog);
}
