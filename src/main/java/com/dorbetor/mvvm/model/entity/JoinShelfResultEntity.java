/*
 * Holds a success flag, a String bid and two int chapter values behind plain getters and setters.
 * It does not implement Serializable. The ints read 0 and success reads false until they are set.
 */
package com.dorbetor.mvvm.model.entity;

public class JoinShelfResultEntity {
    private boolean success;
    private String bid;
    private int chpid;
    private int currentchapter;

    public String getBid() {
        return bid;
    }

    public int getChpid() {
        return chpid;
    }

    public int getCurrentchapter() {
        return currentchapter;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setChpid(int chpid) {
        this.chpid = chpid;
    }

    public void setCurrentchapter(int currentchapter) {
        this.currentchapter = currentchapter;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
