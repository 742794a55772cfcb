/*
 * Reply of an invite-code bind: a status and the message to show.
 */
package com.dorbetor.mvvm.model.entity;

public class SyBindInviteResponse {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
