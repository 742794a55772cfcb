/*
 * Holds one page of a listing: four int paging values and a list of ListBean rows whose fields are
 * all Strings. Nothing here checks that pagenum, nextpagenum, totalpage and totalnum agree with
 * each other or with the list size. The list is stored and returned by reference and is null until
 * set.
 */
package com.dorbetor.mvvm.model.entity;

import java.util.List;

public class ChapterInfo {


    private int totalpage;
    private int pagenum;
    private int nextpagenum;
    private int totalnum;
    /**
     * The getter hands back this same reference, so edits through it change this ChapterInfo.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public int getNextpagenum() {
        return nextpagenum;
    }

    public int getPagenum() {
        return pagenum;
    }

    public int getTotalnum() {
        return totalnum;
    }

    public int getTotalpage() {
        return totalpage;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setNextpagenum(int nextpagenum) {
        this.nextpagenum = nextpagenum;
    }

    public void setPagenum(int pagenum) {
        this.pagenum = pagenum;
    }

    public void setTotalnum(int totalnum) {
        this.totalnum = totalnum;
    }

    public void setTotalpage(int totalpage) {
        this.totalpage = totalpage;
    }

    /**
     * An inner, non-static class, so each ListBean keeps a hidden reference to a ChapterInfo and
     * must be created through one, as in info.new ListBean(). Code that constructs it without an
     * enclosing instance will not compile.
     */
    public class ListBean {

        private String bid;
        private String ispublisher;
        private String catename;
        private String title;
        private String shenhe_status;
        private String chapterid;
        private String juanid;
        /**
         * chporder is a String, so ordering rows by it as text would put "10" before "9" unless it
         * is parsed first.
         */
        private String chporder;

        public String getBid() {
            return bid;
        }

        public String getCatename() {
            return catename;
        }

        public String getChapterid() {
            return chapterid;
        }

        public String getChporder() {
            return chporder;
        }

        public String getIspublisher() {
            return ispublisher;
        }

        public String getJuanid() {
            return juanid;
        }

        public String getShenhe_status() {
            return shenhe_status;
        }

        public String getTitle() {
            return title;
        }

        public void setBid(String bid) {
            this.bid = bid;
        }

        public void setCatename(String catename) {
            this.catename = catename;
        }

        public void setChapterid(String chapterid) {
            this.chapterid = chapterid;
        }

        public void setChporder(String chporder) {
            this.chporder = chporder;
        }

        public void setIspublisher(String ispublisher) {
            this.ispublisher = ispublisher;
        }

        public void setJuanid(String juanid) {
            this.juanid = juanid;
        }

        public void setShenhe_status(String shenhe_status) {
            this.shenhe_status = shenhe_status;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
