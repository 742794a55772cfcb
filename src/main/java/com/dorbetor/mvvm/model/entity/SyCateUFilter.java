/*
 * Holds one page of a filtered category listing: a status, a parent title, the current page and
 * the total page count, an untyped subCategory list, and the books as DataBean items. Values only
 * go in through setters and come out through getters. No constructor or check sets them, so the
 * ints start at 0 and the references at null. Only DataBean is Serializable.
 */
package com.dorbetor.mvvm.model.entity;

import java.io.Serializable;
import java.util.List;

public class SyCateUFilter {
    private int status;
    private String parenttitle;
    private int page;
    private int totalpage;
    /**
     * The wildcard lets the setter take a list of any element type. Readers get each element only
     * as Object and must cast it, and code that holds the list as List<?> can add only null.
     */
    private List<?> subCategory;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public String getParenttitle() {
        return parenttitle;
    }

    public int getPage() {
        return page;
    }

    public int getTotalpage() {
        return totalpage;
    }

    public List<?> getSubCategory() {
        return subCategory;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it affect this
     * entity.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setParenttitle(String parenttitle) {
        this.parenttitle = parenttitle;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setTotalpage(int totalpage) {
        this.totalpage = totalpage;
    }

    public void setSubCategory(List<?> subCategory) {
        this.subCategory = subCategory;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Has the same ten String fields as the DataBean in SyCateTypeBooksEntity but is a separate
     * type, so an item of one cannot be passed where the other is expected. No serialVersionUID is
     * declared, so any change to its fields changes the computed one.
     */
    public static class DataBean implements Serializable {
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
