/*
 * Holds two Strings, response and selfPayId, through setters that store whatever they are given,
 * including null. Both fields stay null until their setters are called.
 */
package com.dorbetor.mvvm.model.entity;

public class VerifyPaymentEntity {

    private String response;
    private String selfPayId;

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public String getSelfPayId() {
        return selfPayId;
    }

    public void setSelfPayId(String selfPayId) {
        this.selfPayId = selfPayId;
    }
}
