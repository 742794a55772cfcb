package com.dorbetor.mvvm.model.dao;

import androidx.room.Dao;

import com.dorbetor.mvvm.model.bean.GPayBill;

import java.util.ArrayList;

@Dao
public interface GPayBillDao {
    void insert(GPayBill bill);

    ArrayList getAll();

    /**
     * Start time, end time and status are all passed as strings.
     */
    ArrayList queryBills(String startTime, String endTime, String status);

    void deleteById(String orderId);
}
