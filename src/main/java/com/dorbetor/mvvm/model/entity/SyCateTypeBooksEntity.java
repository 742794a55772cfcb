/*
 * Holds one page of a book listing: a status and message, a type, the current page and the total
 * page count, and the books as DataBean items. There is no constructor and no logic, so every
 * value comes in through a setter and goes out through a getter unchanged. Until a setter runs,
 * the int fields read 0 and the others read null. Only the nested DataBean implements
 * Serializable, so one item can be serialized on its own but the page object cannot.
 */
package com.dorbetor.mvvm.model.entity;

import java.io.Serializable;
import java.util.List;

public class SyCateTypeBooksEntity {
    private int status;
    private String message;
    private String type;
    private int page;
    private int totalpage;
    /**
     * The setter stores this list and getData returns it by reference, not as a copy, so changes a
     * caller makes to the returned list show up in this entity; it stays null until setData runs.
     */
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getType() {
        return type;
    }

    public int getPage() {
        return page;
    }

    public int getTotalpage() {
        return totalpage;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setTotalpage(int totalpage) {
        this.totalpage = totalpage;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static, so an item can be created without an outer instance. No serialVersionUID is
     * declared, so Java computes one from the class shape, and adding or removing fields stops
     * items serialized before the change from being read back.
     */
    public static class DataBean implements Serializable {
        /**
         * Every item field is a String, so any number or flag reaches callers as text, and
         * converting it is up to them.
         */
        private String bid;
        private String faceurl;
        private String intro;
        private String catename;
        private String IsVipBook;
        private String charnum;
        private String juhetags;
        private String tags;
        private String total_hit;
        private String lzinfo;

        public String getBid() {
            return bid;
        }

        public String getFaceurl() {
            return faceurl;
        }

        public String getIntro() {
            return intro;
        }

        public String getCatename() {
            return catename;
        }

        public String getIsVipBook() {
            return IsVipBook;
        }

        public String getCharnum() {
            return charnum;
        }

        public String getJuhetags() {
            return juhetags;
        }

        public String getTags() {
            return tags;
        }

        public String getTotal_hit() {
            return total_hit;
        }

        public String getLzinfo() {
            return lzinfo;
        }

        public void setBid(String bid) {
            this.bid = bid;
        }

        public void setFaceurl(String faceurl) {
            this.faceurl = faceurl;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public void setCatename(String catename) {
            this.catename = catename;
        }

        public void setIsVipBook(String IsVipBook) {
            this.IsVipBook = IsVipBook;
        }

        public void setCharnum(String charnum) {
            this.charnum = charnum;
        }

        public void setJuhetags(String juhetags) {
            this.juhetags = juhetags;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public void setTotal_hit(String total_hit) {
            this.total_hit = total_hit;
        }

        public void setLzinfo(String lzinfo) {
            this.lzinfo = lzinfo;
        }
    }
}
