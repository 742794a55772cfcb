/*
 * Holds one page of a chapter list: four int paging counts and the entries as ListBean items, each
 * made of String fields. Everything goes in through setters and comes out through getters with no
 * checks, so an unset count reads 0 and an unset list reads null.
 */
package com.dorbetor.mvvm.model.entity;

import java.util.List;

public class SyChapterInfoEntity {
    private int totalnum;
    private int nextpagenum;
    private int pagenum;
    private int totalpage;
    /**
     * Stored and returned by reference, so a caller that edits the list from getList changes this
     * entity's own list.
     */
    private List<ListBean> list;

    public int getTotalnum() {
        return totalnum;
    }

    public int getNextpagenum() {
        return nextpagenum;
    }

    public int getPagenum() {
        return pagenum;
    }

    public int getTotalpage() {
        return totalpage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setTotalnum(int totalnum) {
        this.totalnum = totalnum;
    }

    public void setNextpagenum(int nextpagenum) {
        this.nextpagenum = nextpagenum;
    }

    public void setPagenum(int pagenum) {
        this.pagenum = pagenum;
    }

    public void setTotalpage(int totalpage) {
        this.totalpage = totalpage;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * An inner class, not static, so each ListBean is bound to a SyChapterInfoEntity instance.
     * Code outside must create one as outer.new ListBean(), and a plain new ListBean() does not
     * compile there. Unlike the DataBean classes in the other entities, it is not Serializable.
     */
    public class ListBean {
        private String shenhe_status;
        private String catename;
        private String bid;
        private String ispublisher;
        private String juanid;
        private String title;
        /**
         * chporder is a String, so sorting by it compares text unless a caller converts it first;
         * for example "10" sorts before "9".
         */
        private String chporder;
        private String chapterid;

        public String getShenhe_status() {
            return shenhe_status;
        }

        public String getCatename() {
            return catename;
        }

        public String getBid() {
            return bid;
        }

        public String getIspublisher() {
            return ispublisher;
        }

        public String getJuanid() {
            return juanid;
        }

        public String getTitle() {
            return title;
        }

        public String getChporder() {
            return chporder;
        }

        public String getChapterid() {
            return chapterid;
        }

        public void setShenhe_status(String shenhe_status) {
            this.shenhe_status = shenhe_status;
        }

        public void setCatename(String catename) {
            this.catename = catename;
        }

        public void setBid(String bid) {
            this.bid = bid;
        }

        public void setIspublisher(String ispublisher) {
            this.ispublisher = ispublisher;
        }

        public void setJuanid(String juanid) {
            this.juanid = juanid;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setChporder(String chporder) {
            this.chporder = chporder;
        }

        public void setChapterid(String chapterid) {
            this.chapterid = chapterid;
        }
    }
}
