/*
 * Holds eight int and three String values with getters and setters. The fields have no access
 * modifier, so any class in the same package can read or write them directly and bypass the
 * accessors. Every int reads 0 until set, so an unset value can't be told apart from a real 0.
 */
package com.dorbetor.mvvm.model.entity;

public class SyUserMessageEntity {

    int  status;
    int  msgnum;
    int  specmsgnum;
    String  message;
    String  url;
    int client_point;
    int redticket;
    int has_point;
    /**
     * An int, not a boolean, so callers must compare it against a number rather than test it
     * directly.
     */
    int is_qiandao;
    String  recomstr;
    int mymsgnum;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getMsgnum() {
        return msgnum;
    }

    public void setMsgnum(int msgnum) {
        this.msgnum = msgnum;
    }

    public int getSpecmsgnum() {
        return specmsgnum;
    }

    public void setSpecmsgnum(int specmsgnum) {
        this.specmsgnum = specmsgnum;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getClient_point() {
        return client_point;
    }

    public void setClient_point(int client_point) {
        this.client_point = client_point;
    }

    public int getRedticket() {
        return redticket;
    }

    public void setRedticket(int redticket) {
        this.redticket = redticket;
    }

    public int getHas_point() {
        return has_point;
    }

    public void setHas_point(int has_point) {
        this.has_point = has_point;
    }

    public int getIs_qiandao() {
        return is_qiandao;
    }

    public void setIs_qiandao(int is_qiandao) {
        this.is_qiandao = is_qiandao;
    }

    public String getRecomstr() {
        return recomstr;
    }

    public void setRecomstr(String recomstr) {
        this.recomstr = recomstr;
    }

    public int getMymsgnum() {
        return mymsgnum;
    }

    public void setMymsgnum(int mymsgnum) {
        this.mymsgnum = mymsgnum;
    }
}
