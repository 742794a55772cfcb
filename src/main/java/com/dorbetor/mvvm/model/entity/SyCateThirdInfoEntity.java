/*
 * Holds one page of a listing: status, message, a type string, the current page and total page
 * count, and the page's DataBean items. Each item has an id, title, tag, mark and image URL, plus
 * a check flag.
 */
package com.dorbetor.mvvm.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The outer class does not implement Serializable but DataBean does, so single items can be passed
 * through Java serialization while the whole page cannot.
 */
public class SyCateThirdInfoEntity {

    private int status;
    private String message;
    private String type;
    /**
     * page and totalpage are stored as given; nothing here checks that page is within totalpage or
     * works out whether more pages remain.
     */
    private int page;
    private int totalpage;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getTotalpage() {
        return totalpage;
    }

    public void setTotalpage(int totalpage) {
        this.totalpage = totalpage;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String id;
        private String title;
        private String tag;
        private String mark;
        private String juhefaceurl;
        /**
         * Defaults to false and changes only through setCheck, so it can carry selection state
         * alongside the received fields.
         */
        private boolean isCheck;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public String getJuhefaceurl() {
            return juhefaceurl;
        }

        public void setJuhefaceurl(String juhefaceurl) {
            this.juhefaceurl = juhefaceurl;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }
    }
}
