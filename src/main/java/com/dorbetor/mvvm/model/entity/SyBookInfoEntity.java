/*
 * Carries one response whose data is a list of BookInfos records, each a set of book fields with
 * accessors, plus an int status and a message. Nothing is computed or validated. Getters return
 * stored references, so the list and any string may be null, and the two chapter counters read 0
 * when never set.
 */
package com.dorbetor.mvvm.model.entity;

import java.util.List;

public class SyBookInfoEntity {

    private int status;
    private String message;
    /**
     * Stored by reference: setData keeps the caller's list with no copy or null check, and getData
     * returns that same list.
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
     * Declared without static, so every BookInfos is bound to an enclosing SyBookInfoEntity and
     * can only be created through one, as outer.new BookInfos().
     */
    public class BookInfos {

        private String catename;
        private String bid;
        private String tags;
        private String intro;
        private String lastupdatechptitle;
        private String publishstatus;
        private String last_updatetime;
        /**
         * chaporder and chapcount are ints, so each reads 0 when unset, while the update times
         * beside them stay raw strings.
         */
        private int chaporder;
        private String last_time;
        private int chapcount;
        private String last_vipupdatetime;
        /**
         * getAuthor and setAuthor use this capitalised field, not author below. The two are
         * separate fields, and a value in one is not seen through the other.
         */
        private String Author;
        private String author;
        private String lzinfo;

        public String getAuthor() {
            return Author;
        }

        public String getBid() {
            return bid;
        }

        public String getCatename() {
            return catename;
        }

        public int getChapcount() {
            return chapcount;
        }

        public int getChaporder() {
            return chaporder;
        }

        public String getIntro() {
            return intro;
        }

        public String getLast_time() {
            return last_time;
        }

        /**
         * The accessor names carry an underscore that the field name lastupdatechptitle lacks, so
         * anything that matches by field name sees lastupdatechptitle.
         */
        public String getLast_updatechptitle() {
            return lastupdatechptitle;
        }

        public String getLast_updatetime() {
            return last_updatetime;
        }

        public String getLast_vipupdatetime() {
            return last_vipupdatetime;
        }

        public String getLzinfo() {
            return lzinfo;
        }

        public String getPublishstatus() {
            return publishstatus;
        }

        public String getTags() {
            return tags;
        }

        public void setAuthor(String author) {
            Author = author;
        }

        public void setBid(String bid) {
            this.bid = bid;
        }

        public void setCatename(String catename) {
            this.catename = catename;
        }

        public void setChapcount(int chapcount) {
            this.chapcount = chapcount;
        }

        public void setChaporder(int chaporder) {
            this.chaporder = chaporder;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public void setLast_time(String last_time) {
            this.last_time = last_time;
        }

        public void setLast_updatechptitle(String last_updatechptitle) {
            this.lastupdatechptitle = last_updatechptitle;
        }

        public void setLast_updatetime(String last_updatetime) {
            this.last_updatetime = last_updatetime;
        }

        public void setLast_vipupdatetime(String last_vipupdatetime) {
            this.last_vipupdatetime = last_vipupdatetime;
        }

        public void setLzinfo(String lzinfo) {
            this.lzinfo = lzinfo;
        }

        public void setPublishstatus(String publishstatus) {
            this.publishstatus = publishstatus;
        }

        /**
         * Stored as one string; nothing here splits it into separate tags.
         */
        public void setTags(String tags) {
            this.tags = tags;
        }
    }
}
