/*
 * Holds a status code, a message, a title and a list of SmartDataBean entries, each made up only
 * of String fields. The outer class just carries that list and does no filtering or ordering.
 */
package com.dorbetor.mvvm.model.entity;

import java.util.List;

public class SySmartRecommendList {

    private int status;
    private String message;
    private String title;
    /**
     * Null until setData is called, so iterating over getData() without a null check throws a
     * NullPointerException.
     */
    private List<SmartDataBean> data;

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this object.
     */
    public List<SmartDataBean> getData() {
        return data;
    }

    public void setData(List<SmartDataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class with six String fields and no logic. Each field stays null until its
     * setter is called, and charnum stays text even if it holds digits.
     */
    public static class SmartDataBean {

        private String bid;
        private String catename;
        private String faceurl;
        private String intro;
        private String lzinfo;
        private String charnum;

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

        public String getLzinfo() {
            return lzinfo;
        }

        public void setLzinfo(String lzinfo) {
            this.lzinfo = lzinfo;
        }

        public String getCharnum() {
            return charnum;
        }

        public void setCharnum(String charnum) {
            this.charnum = charnum;
        }
    }
}
