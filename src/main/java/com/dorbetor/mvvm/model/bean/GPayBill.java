package com.dorbetor.mvvm.model.bean;

import androidx.room.Entity;

/**
 * Room entity for table google_pay: one Google Play purchase kept until the server has confirmed
 * it. The purchase token (column recp) is the key.
 */
@Entity (tableName = "google_pay")
public class GPayBill {
    public String  purchaseToken;
    public Integer id;
    public String  payId;
    public String  packageName;
    public String  productId;
    public String  orderId;

    public GPayBill() {
    }

    public GPayBill(String payId, Integer id, String packageName, String productId, String purchaseToken, String orderId) {
        this.payId = payId;
        this.id = id;
        this.packageName = packageName;
        this.productId = productId;
        this.purchaseToken = purchaseToken;
        this.orderId = orderId;
    }
}
