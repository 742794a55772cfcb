/*
 * Holds a serializable list of book records together with a status and a message. Each
 * BooklistBean stores, all as Strings, a book's id, class and subclass names and ids, last edit
 * time and name, author, intro, cover URL, and recommendation and image-status values. The outer
 * toString embeds the list, which calls toString on each record, producing one nested string for
 * logging.
 */
package com.dorbetor.mvvm.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable so the whole response can go through Java serialization; this only
 * succeeds when the List stored in booklist is itself serializable, as ArrayList is.
 */
public class SyBuiltinBookEntity implements Serializable {

    private int status;
    private String message;
    /**
     * Null until setBooklist runs, and the getter returns the stored list itself, not a copy.
     */
    private List<BooklistBean> booklist;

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

    public List<BooklistBean> getBooklist() {
        return booklist;
    }

    public void setBooklist(List<BooklistBean> booklist) {
        this.booklist = booklist;
    }

    @Override
    public String toString() {
        // Output starts with the label NeiZhiBookEntity; a null booklist prints as null and an
        // empty one as [].
        return "NeiZhiBookEntity{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", booklist=" + booklist +
                '}';
    }

    /**
     * Static nested, so records can be created and deserialized without an outer instance. It
     * implements Serializable on its own, so a single record can be serialized apart from the
     * list.
     */
    public static class BooklistBean implements Serializable {

        /**
         * Every field, including the ids and class ids, is a String, so any numeric use needs
         * parsing and null checks.
         */
        private String bid;
        private String classname;
        private String classid2;
        private String classid;
        private String lastbjtime;
        private String lastbjname;
        private String catename;
        private String smallsubclassname;
        private String subclassname;
        /**
         * isrecommend is a String here, as in SyBookShelfEntity, not a boolean.
         */
        private String isrecommend;
        private String author;
        private String imgstatus;
        private String smallclassname;
        private String tj_name;
        private String intro;
        private String faceurl;

        public String getClassname() {
            return classname;
        }

        public void setClassname(String classname) {
            this.classname = classname;
        }

        public String getLastbjname() {
            return lastbjname;
        }

        public void setLastbjname(String lastbjname) {
            this.lastbjname = lastbjname;
        }

        public String getSmallclassname() {
            return smallclassname;
        }

        public void setSmallclassname(String smallclassname) {
            this.smallclassname = smallclassname;
        }

        public String getBid() {
            return bid;
        }

        public void setBid(String bid) {
            this.bid = bid;
        }

        public String getClassid2() {
            return classid2;
        }

        public void setClassid2(String classid2) {
            this.classid2 = classid2;
        }

        public String getClassid() {
            return classid;
        }

        public void setClassid(String classid) {
            this.classid = classid;
        }

        public String getLastbjtime() {
            return lastbjtime;
        }

        public void setLastbjtime(String lastbjtime) {
            this.lastbjtime = lastbjtime;
        }

        public String getCatename() {
            return catename;
        }

        public void setCatename(String catename) {
            this.catename = catename;
        }

        public String getSmallsubclassname() {
            return smallsubclassname;
        }

        public void setSmallsubclassname(String smallsubclassname) {
            this.smallsubclassname = smallsubclassname;
        }

        public String getSubclassname() {
            return subclassname;
        }

        public void setSubclassname(String subclassname) {
            this.subclassname = subclassname;
        }

        public String getIsrecommend() {
            return isrecommend;
        }

        public void setIsrecommend(String isrecommend) {
            this.isrecommend = isrecommend;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getImgstatus() {
            return imgstatus;
        }

        public void setImgstatus(String imgstatus) {
            this.imgstatus = imgstatus;
        }

        public String getTj_name() {
            return tj_name;
        }

        public void setTj_name(String tj_name) {
            this.tj_name = tj_name;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getFaceurl() {
            return faceurl;
        }

        public void setFaceurl(String faceurl) {
            this.faceurl = faceurl;
        }

        @Override
        public String toString() {
            // Lists the fields in a different order from their declaration, starting with bid,
            // catename and intro; each value is single-quoted, so a null shows as 'null'.
            return "BooklistBean{" +
                    "bid='" + bid + '\'' +
                    ", catename='" + catename + '\'' +
                    ", intro='" + intro + '\'' +
                    ", lastbjtime='" + lastbjtime + '\'' +
                    ", lastbjname='" + lastbjname + '\'' +
                    ", classid='" + classid + '\'' +
                    ", classname='" + classname + '\'' +
                    ", classid2='" + classid2 + '\'' +
                    ", subclassname='" + subclassname + '\'' +
                    ", smallsubclassname='" + smallsubclassname + '\'' +
                    ", smallclassname='" + smallclassname + '\'' +
                    ", author='" + author + '\'' +
                    ", imgstatus='" + imgstatus + '\'' +
                    ", tj_name='" + tj_name + '\'' +
                    ", faceurl='" + faceurl + '\'' +
                    ", isrecommend='" + isrecommend + '\'' +
                    '}';
        }
    }
}
