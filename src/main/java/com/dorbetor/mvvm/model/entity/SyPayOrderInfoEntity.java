/*
 * Holds an int status and eighteen String fields, each with a plain getter and setter. The class
 * does no formatting, parsing or checking, so every value, amount and time fields included, stays
 * the exact text it was given. Nothing links the fields to each other, and setting one never
 * changes another.
 */
package com.dorbetor.mvvm.model.entity;

public class SyPayOrderInfoEntity {

    /**
     * Defaults to 0 when never set, the same value an explicit 0 gives. Callers can't tell the two
     * apart.
     */
    private int status;
    private String payid;
    private String payChannelType;
    private String notifyUrl;
    private String mhtOrderDetail;
    private String productid;
    private String mhtCharset;
    private String command;
    private String mhtReserved;
    private String mhtCurrencyType;
    private String mhtLimitPay;
    /**
     * The amount is kept as text, with no rounding, unit or currency conversion here; whatever
     * string is set is what the getter returns.
     */
    private String mhtOrderAmt;
    private String mhtOrderStartTime;
    private String mhtOrderNo;
    private String mhtOrderName;
    private String mhtOrderType;
    private String appId;
    /**
     * The start time and timeout are plain Strings too. No format or time zone is checked, so a
     * mismatch only shows up where they are used.
     */
    private String mhtOrderTimeOut;
    /**
     * reqstr is a separate field: nothing here builds it from the other fields, and changing those
     * fields leaves reqstr as it was.
     */
    private  String reqstr;

    public String getReqstr() {
        return reqstr;
    }

    public void setReqstr(String reqstr) {
        this.reqstr = reqstr;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPayid() {
        return payid;
    }

    public void setPayid(String payid) {
        this.payid = payid;
    }

    public String getPayChannelType() {
        return payChannelType;
    }

    public void setPayChannelType(String payChannelType) {
        this.payChannelType = payChannelType;
    }

    public String getNotifyUrl() {
        return notifyUrl;
    }

    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }

    public String getMhtOrderDetail() {
        return mhtOrderDetail;
    }

    public void setMhtOrderDetail(String mhtOrderDetail) {
        this.mhtOrderDetail = mhtOrderDetail;
    }

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public String getMhtCharset() {
        return mhtCharset;
    }

    public void setMhtCharset(String mhtCharset) {
        this.mhtCharset = mhtCharset;
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public String getMhtReserved() {
        return mhtReserved;
    }

    public void setMhtReserved(String mhtReserved) {
        this.mhtReserved = mhtReserved;
    }

    public String getMhtCurrencyType() {
        return mhtCurrencyType;
    }

    public void setMhtCurrencyType(String mhtCurrencyType) {
        this.mhtCurrencyType = mhtCurrencyType;
    }

    public String getMhtLimitPay() {
        return mhtLimitPay;
    }

    public void setMhtLimitPay(String mhtLimitPay) {
        this.mhtLimitPay = mhtLimitPay;
    }

    public String getMhtOrderAmt() {
        return mhtOrderAmt;
    }

    public void setMhtOrderAmt(String mhtOrderAmt) {
        this.mhtOrderAmt = mhtOrderAmt;
    }

    public String getMhtOrderStartTime() {
        return mhtOrderStartTime;
    }

    public void setMhtOrderStartTime(String mhtOrderStartTime) {
        this.mhtOrderStartTime = mhtOrderStartTime;
    }

    public String getMhtOrderNo() {
        return mhtOrderNo;
    }

    public void setMhtOrderNo(String mhtOrderNo) {
        this.mhtOrderNo = mhtOrderNo;
    }

    public String getMhtOrderName() {
        return mhtOrderName;
    }

    public void setMhtOrderName(String mhtOrderName) {
        this.mhtOrderName = mhtOrderName;
    }

    public String getMhtOrderType() {
        return mhtOrderType;
    }

    public void setMhtOrderType(String mhtOrderType) {
        this.mhtOrderType = mhtOrderType;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getMhtOrderTimeOut() {
        return mhtOrderTimeOut;
    }

    public void setMhtOrderTimeOut(String mhtOrderTimeOut) {
        this.mhtOrderTimeOut = mhtOrderTimeOut;
    }
}
