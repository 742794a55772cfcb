package com.dorbetor.mvvm.model.entity;

/**
 * Whether the transfer-code entrance is offered.
 */
public class TransferEntranceEntity {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
