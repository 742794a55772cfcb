/*
 * Serializable holder in which an outer object carries an int status, an int login value and a
 * list of DataDTO records; each record is a flat set of text fields plus one int. Every access
 * goes through plain getters and setters that store and return references exactly as given, with
 * no validation or derived values, so callers must cope with null strings and a null list. Both
 * classes implement Serializable, which Java serialization needs across the whole object graph
 * because the list's elements are written out along with the outer object.
 */
package com.dorbetor.mvvm.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * @FileName: SyRankListFilterBeanEntity
 * @Description: 排行榜查询类别实体类
 */
public class SyRankListFilterBeanEntity implements Serializable {

    /**
     * Starts at 0 until setStatus runs; the class itself attaches no meaning to any particular
     * value.
     */
    private int status;
    /**
     * Declared int rather than boolean, so any integer can be stored here, not just 0 and 1, and
     * nothing in this class restricts it.
     */
    private int islogin;
    /**
     * Null until setData is called, so a reader must check for null before iterating; the class
     * never substitutes an empty list.
     */
    private List<DataDTO> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIslogin() {
        return islogin;
    }

    public void setIslogin(int islogin) {
        this.islogin = islogin;
    }

    /**
     * Hands back the stored list itself rather than a copy, so adding or removing elements through
     * the result changes this object's data.
     */
    public List<DataDTO> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference as is, so later edits the caller makes to that same list
     * also show up here; passing null clears it.
     */
    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * Static nested, so records can be built without an outer instance. It must stay Serializable
     * or writing the outer object fails. Neither class declares serialVersionUID, so Java derives
     * one from the class shape, and adding, removing or retyping a field makes earlier serialized
     * forms unreadable.
     */
    public static class DataDTO implements Serializable {

        private String bid;
        private String author;
        private String juhetags;
        private String chpid;
        private String classid;
        private String classid2;
        private String intro;
        private String totalHit;
        private String classname;
        private String juheclassname;
        private String juheid;
        private String catename;
        /**
         * charnum, totalHit and lastdayPv are held as text, so a caller that wants a number must
         * parse it and deal with null or unparsable values itself.
         */
        private String charnum;
        /**
         * The only primitive in the record, so it reads 0 when never set, and an unset value
         * cannot be told apart from an explicit 0.
         */
        private int isVipBook;
        private String source;
        private String sourceId;
        private String smallclassname;
        private String smallsubclassname;
        private String lastdayPv;
        private String subclassname;
        private String cover;
        private String lzinfo;

        public String getBid() {
            return bid;
        }

        public void setBid(String bid) {
            this.bid = bid;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getJuhetags() {
            return juhetags;
        }

        public void setJuhetags(String juhetags) {
            this.juhetags = juhetags;
        }

        public String getChpid() {
            return chpid;
        }

        public void setChpid(String chpid) {
            this.chpid = chpid;
        }

        public String getClassid() {
            return classid;
        }

        public void setClassid(String classid) {
            this.classid = classid;
        }

        public String getClassid2() {
            return classid2;
        }

        public void setClassid2(String classid2) {
            this.classid2 = classid2;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getTotalHit() {
            return totalHit;
        }

        public void setTotalHit(String totalHit) {
            this.totalHit = totalHit;
        }

        public String getClassname() {
            return classname;
        }

        public void setClassname(String classname) {
            this.classname = classname;
        }

        public String getJuheclassname() {
            return juheclassname;
        }

        public void setJuheclassname(String juheclassname) {
            this.juheclassname = juheclassname;
        }

        public String getJuheid() {
            return juheid;
        }

        public void setJuheid(String juheid) {
            this.juheid = juheid;
        }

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

        public int getIsVipBook() {
            return isVipBook;
        }

        public void setIsVipBook(int isVipBook) {
            this.isVipBook = isVipBook;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        /**
         * source and sourceId are independent fields; setting one leaves the other unchanged, and
         * nothing checks that they belong together.
         */
        public String getSourceId() {
            return sourceId;
        }

        public void setSourceId(String sourceId) {
            this.sourceId = sourceId;
        }

        public String getSmallclassname() {
            return smallclassname;
        }

        public void setSmallclassname(String smallclassname) {
            this.smallclassname = smallclassname;
        }

        public String getSmallsubclassname() {
            return smallsubclassname;
        }

        public void setSmallsubclassname(String smallsubclassname) {
            this.smallsubclassname = smallsubclassname;
        }

        public String getLastdayPv() {
            return lastdayPv;
        }

        public void setLastdayPv(String lastdayPv) {
            this.lastdayPv = lastdayPv;
        }

        /**
         * subclassname, smallclassname and smallsubclassname are separate strings with no link to
         * each other or to classid, so each must be set on its own.
         */
        public String getSubclassname() {
            return subclassname;
        }

        public void setSubclassname(String subclassname) {
            this.subclassname = subclassname;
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

        /**
         * Like every setter here, this one stores the value without trimming or checking, so an
         * empty string and null stay distinct states for readers to handle.
         */
        public void setLzinfo(String lzinfo) {
            this.lzinfo = lzinfo;
        }
    }
}
