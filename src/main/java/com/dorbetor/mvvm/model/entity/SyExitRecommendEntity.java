/*
 * Holds a response wrapper: an int status, an islogin flag, a message, and a list of book entries.
 * Each entry pairs book details (cover, author, category name, intro) with one chapter's id, name
 * and content. Both levels are plain mutable holders with no validation or defaults. Reference
 * fields read as null and int fields as 0 until a setter assigns them.
 */
package com.dorbetor.mvvm.model.entity;

import java.util.List;

public class SyExitRecommendEntity {

    private int islogin;
    private int status;
    private String message;
    /**
     * The getter and setter pass this list reference straight through, so a caller that changes
     * the returned list changes this object's data. The field is null, not empty, when never set.
     */
    private List<SyExitRecommendEntity.DataBean> data;

    public int getIslogin() {
        return islogin;
    }

    public void setIslogin(int islogin) {
        this.islogin = islogin;
    }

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

    public List<SyExitRecommendEntity.DataBean> getData() {
        return data;
    }

    public void setData(List<SyExitRecommendEntity.DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so entries can be built without an outer instance. The book id is kept as a
     * String here, while the chapter id is an int.
     */
    public static class DataBean {

        private String cover;
        private String bid;
        private int chapterid;
        private String chaptername;
        /**
         * The field name is capitalised, but the accessors are getSource and setSource. Anything
         * that matches by field name rather than by accessor sees the capital S.
         */
        private String Source;
        private String chaptercontent;
        private String catename;
        private String intro;
        private String author;

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getBid() {
            return bid;
        }

        public void setBid(String bid) {
            this.bid = bid;
        }

        public int getChapterid() {
            return chapterid;
        }

        public void setChapterid(int chapterid) {
            this.chapterid = chapterid;
        }

        public String getChaptername() {
            return chaptername;
        }

        public void setChaptername(String chaptername) {
            this.chaptername = chaptername;
        }

        public String getSource() {
            return Source;
        }

        public void setSource(String Source) {
            this.Source = Source;
        }

        public String getChaptercontent() {
            return chaptercontent;
        }

        public void setChaptercontent(String chaptercontent) {
            this.chaptercontent = chaptercontent;
        }

        public String getCatename() {
            return catename;
        }

        public void setCatename(String catename) {
            this.catename = catename;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }
    }
}
