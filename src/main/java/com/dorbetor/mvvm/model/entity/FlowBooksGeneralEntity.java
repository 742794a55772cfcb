/*
 * Holds a status/message envelope whose data is a list of flat book records, each DataBean storing
 * only String values behind plain getters and setters; both classes are Serializable.
 */
package com.dorbetor.mvvm.model.entity;

import java.io.Serializable;
import java.util.List;

public class FlowBooksGeneralEntity implements Serializable{

    /**
     * Reads 0 when never set.
     */
    private int status;
    private String message;
    /**
     * A list rather than a single module, so both an empty list and null mean no records; the
     * getter returns the stored reference itself, not a copy.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * bid and lzinfo are Strings here, whereas FlowBooksEntity keeps them as ints, so a value
         * moved between the two types needs parsing, which fails on non-numeric text.
         */
        private String bid;
        private String catename;
        private String author;
        private String charnum;
        private String tags;
        private String lzinfo;
        private String faceurl;
        private String intro;
        private String total_fav;
        /**
         * day is the one field this record has beyond the common book fields, and like the others
         * it stays null until setDay is called.
         */
        private String day;

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getBid() {
            return bid;
        }

        public void setBid(String bid) {
            this.bid = bid;
        }

        public String getCatename() {
            return catename;
        }

        public void setCatename(String catename) {
            this.catename = catename;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getCharnum() {
            return charnum;
        }

        public void setCharnum(String charnum) {
            this.charnum = charnum;
        }

        public String getTags() {
            return tags;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public String getLzinfo() {
            return lzinfo;
        }

        public void setLzinfo(String lzinfo) {
            this.lzinfo = lzinfo;
        }

        public String getFaceurl() {
            return faceurl;
        }

        public void setFaceurl(String faceurl) {
            this.faceurl = faceurl;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getTotal_fav() {
            return total_fav;
        }

        public void setTotal_fav(String total_fav) {
            this.total_fav = total_fav;
        }
    }
}
