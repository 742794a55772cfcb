/*
 * Holds a response made of an int status, an int islogin, a message and a DataBean that wraps a
 * single String scalar, each reached through a plain getter and setter.
 */
package com.dorbetor.mvvm.model.entity;

public class SubscribeAuthor {

    private int status;
    private String message;
    /**
     * As an int, an unset islogin reads as 0.
     */
    private int islogin; // 是否登录
    /**
     * data may be null, in which case getData().getScalar() throws NullPointerException.
     */
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIslogin() {
        return islogin;
    }

    public void setIslogin(int islogin) {
        this.islogin = islogin;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested holder whose only field, scalar, is kept as text.
     */
    public static class DataBean {

        private String scalar;

        public String getScalar() {
            return scalar;
        }

        public void setScalar(String scalar) {
            this.scalar = scalar;
        }
    }
}
