/*
 * Holds a response wrapper: status, message and title, plus a data object. The data object wraps a
 * list of recommendation entries, each with title, description, cover URL, target string and
 * nested book info. The three nested classes are static and linked only by references, so each can
 * be created and filled on its own.
 */
package com.dorbetor.mvvm.model.entity;

import java.util.List;

public class SyGoodRecommend {
    private int status;
    private String message;
    private String title;
    private RecommendList data;

    public RecommendList getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setData(RecommendList data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static class RecommendList{
        /**
         * Public as well as having accessors, so code can read or replace the list either directly
         * or through getLists and setLists with the same effect.
         */
        public List<BookDataBean> lists;

        public List<BookDataBean> getLists() {
            return lists;
        }

        public void setLists(List<BookDataBean> lists) {
            this.lists = lists;
        }
    }

    public static class BookDataBean{
        private String title;
        private String description;
        private String faceurl;
        /**
         * Stored as an opaque String, with no parsing or checking here.
         */
        private String target;
        /**
         * Has a getter but no setter, so none of the shown code writes it. It stays null unless
         * something assigns the field directly.
         */
        private BookInfo book_info;

        public String getDescription() {
            return description;
        }

        public String getFaceurl() {
            return faceurl;
        }

        public String getTarget() {
            return target;
        }

        public String getTitle() {
            return title;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setFaceurl(String faceurl) {
            this.faceurl = faceurl;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public BookInfo getBook_info() {
            return book_info;
        }
    }

    /**
     * Every field is a String, including bid and chpid, which are ints or Strings in the other
     * entities. The cover field here is face_url, separate from the entry's own faceurl.
     */
    public static class BookInfo{
        private String bid;
        private String author;
        private String catename;
        private String face_url;
        private String chpid;
        private String source;

        public String getAuthor() {
            return author;
        }

        public String getBid() {
            return bid;
        }

        public String getCatename() {
            return catename;
        }

        public String getChpid() {
            return chpid;
        }

        public String getFace_url() {
            return face_url;
        }

        public String getSource() {
            return source;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setBid(String bid) {
            this.bid = bid;
        }

        public void setCatename(String catename) {
            this.catename = catename;
        }

        public void setChpid(String chpid) {
            this.chpid = chpid;
        }

        public void setFace_url(String face_url) {
            this.face_url = face_url;
        }

        public void setSource(String source) {
            this.source = source;
        }
    }
}
