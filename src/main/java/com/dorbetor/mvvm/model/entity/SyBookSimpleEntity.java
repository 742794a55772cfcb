/*
 * Holds a response made of a status code, a message and a list of per-book records. Each record
 * gives a book id, chapter count and order, the last updated chapter title, two update times and
 * an lzinfo string.
 */
package com.dorbetor.mvvm.model.entity;

import java.util.List;

public class SyBookSimpleEntity {

    private int status;
    private String message;
    /**
     * Stays null until setData is called, and getData returns the stored list itself, so changes
     * made through it show up in this entity.
     */
    private List<BookInfos> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<BookInfos> getData() {
        return data;
    }

    public void setData(List<BookInfos> data) {
        this.data = data;
    }

    /**
     * Declared non-static, so every BookInfos instance keeps a reference to an enclosing
     * SyBookSimpleEntity and must be created as outer.new BookInfos() from outside this class.
     */
    public class BookInfos {

        private String bid;
        private int chapcount;
        private String lastupdatechptitle;
        private String last_updatetime;
        private String last_vipupdatetime;
        private int chaporder;
        private String lzinfo;

        public String getBid() {
            return bid;
        }

        public void setBid(String bid) {
            this.bid = bid;
        }

        public int getChapcount() {
            return chapcount;
        }

        public void setChapcount(int chapcount) {
            this.chapcount = chapcount;
        }

        /**
         * The getter is named getLast_updatechptitle and the setter setLastupdatechptitle, though
         * both use the field lastupdatechptitle; tools that pair accessors by name see them as two
         * separate properties.
         */
        public String getLast_updatechptitle() {
            return lastupdatechptitle;
        }

        public void setLastupdatechptitle(String lastupdatechptitle) {
            this.lastupdatechptitle = lastupdatechptitle;
        }

        public String getLast_updatetime() {
            return last_updatetime;
        }

        public void setLast_updatetime(String last_updatetime) {
            this.last_updatetime = last_updatetime;
        }

        public String getLast_vipupdatetime() {
            return last_vipupdatetime;
        }

        public void setLast_vipupdatetime(String last_vipupdatetime) {
            this.last_vipupdatetime = last_vipupdatetime;
        }

        public int getChaporder() {
            return chaporder;
        }

        public void setChaporder(int chaporder) {
            this.chaporder = chaporder;
        }

        public String getLzinfo() {
            return lzinfo;
        }

        public void setLzinfo(String lzinfo) {
            this.lzinfo = lzinfo;
        }
    }
}
