package com.dorbetor.mvvm.model.dao;

import androidx.room.Dao;

import com.dorbetor.mvvm.model.bean.GPayBill;

import java.util.ArrayList;

@Dao
public interface GPayBillDao {
    void insert(GPayBill bill);

    ArrayList getAll();

    /**
     * Bills matching purchase token, pay id and product id.
     */
    ArrayList queryBills(String purchaseToken, String payId, String productId);

    void deleteById(String payId);
}
