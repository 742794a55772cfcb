/*
 * Holder in which the outer object carries an int status, a message and a list of DataBean
 * records. Each record is a flat bean of strings plus one int, one Object and a list of strings.
 * Getters and setters store and return values exactly as given, with no checks and no links
 * between fields, so every reference field may be null until set and both lists are shared by
 * reference. Unlike SyRankListFilterBeanEntity, neither class here implements Serializable.
 */
package com.dorbetor.mvvm.model.entity;

import java.util.List;

/**
 * @FileName: SyRecommendBookEntity
 * @Description: 同类推荐、同类类型热门推荐类
 */
public class SyRecommendBookEntity {

    /**
     * Defaults to 0; the class attaches no meaning to any value, so deciding what counts as
     * success is up to the reader.
     */
    private int status;
    private String message;
    /**
     * Null until setData runs; getData hands out this same list instance, so edits made through it
     * change this object.
     */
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so records can be created without an outer instance. Because it is not
     * Serializable, putting one inside a graph written with Java serialization throws
     * NotSerializableException.
     */
    public static class DataBean {

        private String bid;
        private String chapterid;
        private String authorid;
        private String authorname;
        private String juanid;
        private String classid;
        private String classname;
        private String catename;
        private String charnum;
        /**
         * bookface, smabookface, midbookface and bigbookface are separate fields, so setting one
         * leaves the others as they were; nothing fills a missing one from another.
         */
        private String bookface;
        /**
         * The underscore carries into the accessor names, so bean introspection sees a property
         * named last_update_title.
         */
        private String last_update_title;
        /**
         * finish is the only int among the record's fields, so it reads 0 when never set, and that
         * cannot be told apart from a stored 0.
         */
        private int finish;
        /**
         * total_hit, total_fav, total_flower, month_hit and salenum are text, so they must be
         * parsed before comparing. As strings, "9" sorts after "10", the reverse of numeric order.
         */
        private String total_hit;
        private String lzinfo;
        private String total_fav;
        private String total_flower;
        private String sex_flag;
        private String month_hit;
        private String smabookface;
        private String midbookface;
        private String bigbookface;
        private String updatetime;
        /**
         * Typed Object, so it accepts any value; a reader must check the runtime type before
         * casting or risk a ClassCastException.
         */
        private Object redticket;
        private String url;
        private String intro;
        private String salenum;
        private String shouquanname;
        /**
         * star is text as well, so callers needing a numeric rating must parse it and handle null.
         */
        private String star;
        /**
         * Null until setTag is called, and setTag(null) returns it to null, so readers must check
         * before iterating.
         */
        private List<String> tag;

        public String getBid() {
            return bid;
        }

        public void setBid(String bid) {
            this.bid = bid;
        }

        public String getChapterid() {
            return chapterid;
        }

        public void setChapterid(String chapterid) {
            this.chapterid = chapterid;
        }

        public String getAuthorid() {
            return authorid;
        }

        public void setAuthorid(String authorid) {
            this.authorid = authorid;
        }

        public String getAuthorname() {
            return authorname;
        }

        public void setAuthorname(String authorname) {
            this.authorname = authorname;
        }

        public String getJuanid() {
            return juanid;
        }

        public void setJuanid(String juanid) {
            this.juanid = juanid;
        }

        public String getClassid() {
            return classid;
        }

        public void setClassid(String classid) {
            this.classid = classid;
        }

        public String getClassname() {
            return classname;
        }

        public void setClassname(String classname) {
            this.classname = classname;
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

        public String getBookface() {
            return bookface;
        }

        public void setBookface(String bookface) {
            this.bookface = bookface;
        }

        public String getLast_update_title() {
            return last_update_title;
        }

        public void setLast_update_title(String last_update_title) {
            this.last_update_title = last_update_title;
        }

        public int getFinish() {
            return finish;
        }

        public void setFinish(int finish) {
            this.finish = finish;
        }

        public String getTotal_hit() {
            return total_hit;
        }

        public void setTotal_hit(String total_hit) {
            this.total_hit = total_hit;
        }

        public String getLzinfo() {
            return lzinfo;
        }

        public void setLzinfo(String lzinfo) {
            this.lzinfo = lzinfo;
        }

        public String getTotal_fav() {
            return total_fav;
        }

        public void setTotal_fav(String total_fav) {
            this.total_fav = total_fav;
        }

        public String getTotal_flower() {
            return total_flower;
        }

        public void setTotal_flower(String total_flower) {
            this.total_flower = total_flower;
        }

        public String getSex_flag() {
            return sex_flag;
        }

        public void setSex_flag(String sex_flag) {
            this.sex_flag = sex_flag;
        }

        public String getMonth_hit() {
            return month_hit;
        }

        public void setMonth_hit(String month_hit) {
            this.month_hit = month_hit;
        }

        public String getSmabookface() {
            return smabookface;
        }

        public void setSmabookface(String smabookface) {
            this.smabookface = smabookface;
        }

        public String getMidbookface() {
            return midbookface;
        }

        public void setMidbookface(String midbookface) {
            this.midbookface = midbookface;
        }

        public String getBigbookface() {
            return bigbookface;
        }

        public void setBigbookface(String bigbookface) {
            this.bigbookface = bigbookface;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        /**
         * Returns the raw Object unchanged; for example, if a Double was stored, casting the
         * result to String throws ClassCastException.
         */
        public Object getRedticket() {
            return redticket;
        }

        public void setRedticket(Object redticket) {
            this.redticket = redticket;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getSalenum() {
            return salenum;
        }

        public void setSalenum(String salenum) {
            this.salenum = salenum;
        }

        public String getShouquanname() {
            return shouquanname;
        }

        public void setShouquanname(String shouquanname) {
            this.shouquanname = shouquanname;
        }

        public String getStar() {
            return star;
        }

        public void setStar(String star) {
            this.star = star;
        }

        /**
         * Returns the stored list itself, so a caller that adds to it changes this record's tags
         * for every other holder of the record.
         */
        public List<String> getTag() {
            return tag;
        }

        public void setTag(List<String> tag) {
            this.tag = tag;
        }
    }
}
