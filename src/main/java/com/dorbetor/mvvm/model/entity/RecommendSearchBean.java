/*
 * Holds a recommended-search reply as an int status and a list of Data entries with six string
 * fields each, filled through setters without parsing or checks.
 */
package com.dorbetor.mvvm.model.entity;

import java.util.List;

public class RecommendSearchBean {

    private int status;
    /**
     * Null until setData runs; the list passed in is stored as is, so later changes to it show
     * through getData.
     */
    private List<Data> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * The fully qualified type names the same nested Data as the field above.
     */
    public List<com.dorbetor.mvvm.model.entity.RecommendSearchBean.Data> getData() {
        return data;
    }

    public void setData(List<com.dorbetor.mvvm.model.entity.RecommendSearchBean.Data> data) {
        this.data = data;
    }

    /**
     * An inner, not static, class: each Data instance needs an enclosing RecommendSearchBean and
     * is created as outer.new Data(), so it cannot be built on its own.
     */
    public class Data {

        private String catename;
        private String charnum;
        private String bid;
        private String lastday_pv;
        private String cover;
        private String lzinfo;

        public String getCatename() {
            return catename;
        }

        public void setCatename(String catename) {
            this.catename = catename;
        }

        public String getCharnum() {
            return charnum;
        }

        public void setCharnum(String charnum) {
            this.charnum = charnum;
        }

        public String getBid() {
            return bid;
        }

        public void setBid(String bid) {
            this.bid = bid;
        }

        public String getLastday_pv() {
            return lastday_pv;
        }

        public void setLastday_pv(String lastday_pv) {
            this.lastday_pv = lastday_pv;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getLzinfo() {
            return lzinfo;
        }

        public void setLzinfo(String lzinfo) {
            this.lzinfo = lzinfo;
        }
    }
}
