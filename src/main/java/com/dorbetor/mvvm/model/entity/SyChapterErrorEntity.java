/*
 * Pairs a status with a chpid. No no-argument constructor is declared, so the only constructor
 * needs both values, and the setters can change them later.
 */
package com.dorbetor.mvvm.model.entity;

public class SyChapterErrorEntity {
    private int status;
    private String chpid;

    public SyChapterErrorEntity(int status, String chpid) {
        this.chpid = chpid;
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public String getChpid() {
        return chpid;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setChpid(String chpid) {
        this.chpid = chpid;
    }
}
