/*
 * Invite info reply: a status and a DataBean whose only field is the gift text, read through
 * getData().getGift().
 */
package com.dorbetor.mvvm.model.entity;

public class SyInviteInfoEntity {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String gift;

        public String getGift() {
            return gift;
        }
    }
}
