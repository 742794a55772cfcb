package com.dorbetor.newoffline.bean;

/**
 * Answer of the offline-package version check: status 1 means the local package differs from the
 * server's and the full package has to be downloaded.
 */
public class GorCheckVersionBeanEntity {
    private int status;

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
