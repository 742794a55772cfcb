/*
 * Holds a status code and a nested DataBean with one int, server_ver.
 */
package com.dorbetor.mvvm.model.entity;

public class SyVersionNumberEntity {

    /**
     * Null until setData is called, so getData().getServer_ver() throws a NullPointerException if
     * it was never set.
     */
    private DataBean data;
    private int status;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Static nested class, so it can be created without an outer instance.
     */
    public static class DataBean {

        private int server_ver;

        public int getServer_ver() {
            return server_ver;
        }

        public void setServer_ver(int server_ver) {
            this.server_ver = server_ver;
        }
    }
}
