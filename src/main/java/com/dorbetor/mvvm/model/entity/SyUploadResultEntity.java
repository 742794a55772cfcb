/*
 * Upload reply: a status, a message and the url of the uploaded file.
 */
package com.dorbetor.mvvm.model.entity;

public class SyUploadResultEntity {
    private int status;
    private String message;
    private String url;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getUrl() {
        return url;
    }
}
