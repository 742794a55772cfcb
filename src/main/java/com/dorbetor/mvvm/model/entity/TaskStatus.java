/*
 * Holds a status code, a login flag, a message and a nested DataBean with a reward String. islogin
 * is an int, not a boolean, and reads 0 until set.
 */
package com.dorbetor.mvvm.model.entity;

public class TaskStatus {

    /**
     * Null until setData is called, so chained calls on getData() must check for null first.
     */
    private DataBean data;
    private int islogin;
    private int status;
    private String message;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getIslogin() {
        return islogin;
    }

    public void setIslogin(int islogin) {
        this.islogin = islogin;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean {

        /**
         * Public and also wrapped by accessors, so direct writes and setReward change the same
         * field.
         */
        public String reward;

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
        }
    }
}
