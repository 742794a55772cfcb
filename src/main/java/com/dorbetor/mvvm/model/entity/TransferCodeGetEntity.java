/*
 * Status plus one DataBean holding the account's code as number, the guide text as content, and a
 * type string. MainActivity opens TransferCodeGetDialog only when status is 1.
 */
package com.dorbetor.mvvm.model.entity;

/**
 * The transfer code of this account and the guide text.
 */
public class TransferCodeGetEntity {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String number;
        private String content;
        private String type;

        public String getNumber() {
            return number;
        }

        public String getContent() {
            return content;
        }

        public String getType() {
            return type;
        }
    }
}
