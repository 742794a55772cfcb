/*
 * Holds a status code, a remaining count, a message, a url and a flower count, plus a nested
 * ListBean that carries only an img String. remaindnum is an int, but flowernum is a String and
 * needs parsing before any arithmetic.
 */
package com.dorbetor.mvvm.model.entity;

public class SySendZanSuccessEntity {

    private int status;
    private int remaindnum;
    private String message;
    private String url;
    private String flowernum;
    /**
     * A single object, not a collection. It stays null until setList is called.
     */
    private ListBean list;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getRemaindnum() {
        return remaindnum;
    }

    public void setRemaindnum(int remaindnum) {
        this.remaindnum = remaindnum;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFlowernum() {
        return flowernum;
    }

    public void setFlowernum(String flowernum) {
        this.flowernum = flowernum;
    }

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    /**
     * Static nested class holding one String, so it can be built on its own.
     */
    public static class ListBean {

        private String img;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
