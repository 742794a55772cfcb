/*
 * Mutable holder for one search result. It keeps 28 fields behind plain getters and setters, with
 * no validation, parsing or defaults beyond Java's own. Every value except tag (a List<String>)
 * and finish (an int) is a String, so a caller that compares or does arithmetic on one must parse
 * it itself and handle null. Nothing here enforces which fields are filled. Any of them may still
 * be null, and finish may still be 0, when a reader sees the object.
 */
package com.dorbetor.mvvm.model.entity;

import java.util.List;

public class SySearchResultEntity {

    private String catename;
    private String bid;
    private String authorid;
    private String salenum;
    private String month_hit;
    private String bookface;
    private String bigbookface;
    private String midbookface;
    private String smabookface;
    /**
     * Holds whatever list reference is passed in. It is null until setTag is called.
     */
    private List<String> tag;
    private String classid;
    private String classname;
    private String shouquanname;
    private String juanid;
    private String chapterid;
    private String total_fav;
    private String total_flower;
    private String lzinfo;
    private String updatetime;
    private String total_hit;
    private String redticket;
    private String intro;
    /**
     * The only primitive field. It reads 0 until set, so an unset value can't be told apart from
     * an explicit 0.
     */
    private int finish;
    private String last_update_title;
    private String charnum;
    private String authorname;
    private String sex_flag;
    private String star;


    public String getCatename() {
        return catename;
    }

    public void setCatename(String catename) {
        this.catename = catename;
    }

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public String getAuthorid() {
        return authorid;
    }

    public void setAuthorid(String authorid) {
        this.authorid = authorid;
    }

    public String getSalenum() {
        return salenum;
    }

    public void setSalenum(String salenum) {
        this.salenum = salenum;
    }

    public String getMonth_hit() {
        return month_hit;
    }

    public void setMonth_hit(String month_hit) {
        this.month_hit = month_hit;
    }

    public String getBookface() {
        return bookface;
    }

    public void setBookface(String bookface) {
        this.bookface = bookface;
    }

    public String getBigbookface() {
        return bigbookface;
    }

    public void setBigbookface(String bigbookface) {
        this.bigbookface = bigbookface;
    }

    public String getMidbookface() {
        return midbookface;
    }

    public void setMidbookface(String midbookface) {
        this.midbookface = midbookface;
    }

    public String getSmabookface() {
        return smabookface;
    }

    public void setSmabookface(String smabookface) {
        this.smabookface = smabookface;
    }

    /**
     * Returns the stored list itself, not a copy. Adding to or removing from the result changes
     * this entity's tags.
     */
    public List<String> getTag() {
        return tag;
    }

    /**
     * Keeps the caller's list reference. Later changes the caller makes to that list show up
     * through getTag.
     */
    public void setTag(List<String> tag) {
        this.tag = tag;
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

    public String getShouquanname() {
        return shouquanname;
    }

    public void setShouquanname(String shouquanname) {
        this.shouquanname = shouquanname;
    }

    public String getJuanid() {
        return juanid;
    }

    public void setJuanid(String juanid) {
        this.juanid = juanid;
    }

    public String getChapterid() {
        return chapterid;
    }

    public void setChapterid(String chapterid) {
        this.chapterid = chapterid;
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

    public String getLzinfo() {
        return lzinfo;
    }

    public void setLzinfo(String lzinfo) {
        this.lzinfo = lzinfo;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public String getTotal_hit() {
        return total_hit;
    }

    public void setTotal_hit(String total_hit) {
        this.total_hit = total_hit;
    }

    public String getRedticket() {
        return redticket;
    }

    public void setRedticket(String redticket) {
        this.redticket = redticket;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public int getFinish() {
        return finish;
    }

    public void setFinish(int finish) {
        this.finish = finish;
    }

    public String getLast_update_title() {
        return last_update_title;
    }

    public void setLast_update_title(String last_update_title) {
        this.last_update_title = last_update_title;
    }

    public String getCharnum() {
        return charnum;
    }

    public void setCharnum(String charnum) {
        this.charnum = charnum;
    }

    public String getAuthorname() {
        return authorname;
    }

    public void setAuthorname(String authorname) {
        this.authorname = authorname;
    }

    public String getSex_flag() {
        return sex_flag;
    }

    public void setSex_flag(String sex_flag) {
        this.sex_flag = sex_flag;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }


    /**
     * Builds a debug string that starts with "SearchResult{" rather than the class name, and lists
     * all 28 fields in an order that differs from their declaration. String fields are wrapped in
     * single quotes, while finish and tag are not. A null String prints as 'null' and a null tag
     * as null. For example, bid "12" with finish 1 gives "... bid='12', ... finish=1, ...". A
     * field added to the class must also be added here, or it won't show in the output.
     */
    @Override
    public String toString() {
        return "SearchResult{" +
                "catename='" + catename + '\'' +
                ", bid='" + bid + '\'' +
                ", juanid='" + juanid + '\'' +
                ", chapterid='" + chapterid + '\'' +
                ", authorname='" + authorname + '\'' +
                ", sex_flag='" + sex_flag + '\'' +
                ", finish=" + finish +
                ", charnum='" + charnum + '\'' +
                ", updatetime='" + updatetime + '\'' +
                ", total_hit='" + total_hit + '\'' +
                ", redticket='" + redticket + '\'' +
                ", total_flower='" + total_flower + '\'' +
                ", authorid='" + authorid + '\'' +
                ", classname='" + classname + '\'' +
                ", classid='" + classid + '\'' +
                ", intro='" + intro + '\'' +
                ", star='" + star + '\'' +
                ", lzinfo='" + lzinfo + '\'' +
                ", salenum='" + salenum + '\'' +
                ", month_hit='" + month_hit + '\'' +
                ", shouquanname='" + shouquanname + '\'' +
                ", bookface='" + bookface + '\'' +
                ", last_update_title='" + last_update_title + '\'' +
                ", total_fav='" + total_fav + '\'' +
                ", bigbookface='" + bigbookface + '\'' +
                ", midbookface='" + midbookface + '\'' +
                ", smabookface='" + smabookface + '\'' +
                ", tag=" + tag +
                '}';
    }
}
