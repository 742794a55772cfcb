/*
 * Holds a status code together with two lists, pay_money of SyPayEntity and pay_sort of
 * SyPayTypeEntity. It is a plain mutable holder with accessors for each.
 */
package com.dorbetor.mvvm.model.entity;

import java.util.List;

public class SyHSPayInfoEntity {

    int status;

    public void setPay_money(List<SyPayEntity> pay_money) {
        this.pay_money = pay_money;
    }

    public void setPay_sort(List<SyPayTypeEntity> pay_sort) {
        this.pay_sort = pay_sort;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Package-private, not private, so other classes in this package can read or replace these
     * lists without the accessors.
     */
    List<SyPayEntity> pay_money;
    List<SyPayTypeEntity> pay_sort;

    public List<SyPayEntity> getPay_money() {
        return pay_money;
    }

    public List<SyPayTypeEntity> getPay_sort() {
        return pay_sort;
    }

}
