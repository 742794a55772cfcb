/*
 * Status, message and a data field that is a single string rather than an object or a list.
 */
package com.dorbetor.mvvm.model.entity;

public class SyRedTicketInfoEntity {
    private int status;
    private String message;
    private String data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
