/*
 * Holds one book record from a search as plain mutable fields, each reached through its own getter
 * and setter with no validation, conversion or defaulting. Nearly every value is kept as a String,
 * including ids, counts and times, so callers must parse them before any arithmetic or numeric
 * comparison. Only finish is an int and tag is a list. Unset String and list fields stay null, and
 * finish stays 0, until a setter runs.
 */
package com.dorbetor.mvvm.model.entity;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one yields an instance whose Strings and
 * list are null and whose finish is 0; it is filled only through the setters.
 */
public class SearchBookEntity {

    private String catename;
    /**
     * bid, juanid, chapterid and authorid are held as text, so an id with leading zeros keeps
     * them, and two ids must be compared with equals rather than ==.
     */
    private String bid;
    private String juanid;
    private String chapterid;
    private String authorname;
    private String sex_flag; // 性别标识
    /**
     * Being a primitive int, finish reads as 0 when never set, so a caller cannot tell a missing
     * value from a real 0.
     */
    private int finish; // 是否完结
    /**
     * charnum, total_hit, redticket, total_flower, salenum and month_hit are counts stored as
     * text; converting them fails on null or non-digit text, so callers need a fallback.
     */
    private String charnum;
    /**
     * The time stays raw text that is never parsed here, so ordering records by it compares
     * strings, not instants.
     */
    private String updatetime;
    private String total_hit;
    private String redticket;
    private String total_flower;
    private String authorid;
    private String classname;
    private String classid;
    private String intro;
    // 星级
    private String star;
    private String lzinfo; // 签约信息
    private String salenum;
    private String month_hit;
    private String shouquanname;
    /**
     * The four cover fields bookface, bigbookface, midbookface and smabookface are set
     * independently; a record may carry one size and null for the others, and nothing here falls
     * back from one to another.
     */
    private String bookface;  // 书封面
    private String last_update_title; //最新章节
    private String total_fav; //总收藏
    private String bigbookface; //大封面
    private String midbookface; //中封面
    private String smabookface; //小封面
    private String IsVipBook;  // 是否为VIP书
    private List<String> tag;  //标签

    /**
     * Getters hand back the stored value unchanged and substitute no defaults, so a field that was
     * never set comes back as null, or 0 for finish.
     */
    public String getAuthorid() {
        return authorid;
    }

    public String getAuthorname() {
        return authorname;
    }

    public String getBid() {
        return bid;
    }

    public String getBigbookface() {
        return bigbookface;
    }

    public String getBookface() {
        return bookface;
    }

    public String getCatename() {
        return catename;
    }

    public String getChapterid() {
        return chapterid;
    }

    public String getCharnum() {
        return charnum;
    }

    public String getClassid() {
        return classid;
    }

    public String getClassname() {
        return classname;
    }

    public int getFinish() {
        return finish;
    }

    public String getIntro() {
        return intro;
    }

    public String getIsVipBook() {
        return IsVipBook;
    }

    public String getJuanid() {
        return juanid;
    }

    public String getLast_update_title() {
        return last_update_title;
    }

    public String getLzinfo() {
        return lzinfo;
    }

    public String getMidbookface() {
        return midbookface;
    }

    public String getMonth_hit() {
        return month_hit;
    }

    public String getRedticket() {
        return redticket;
    }

    public String getSalenum() {
        return salenum;
    }

    public String getSex_flag() {
        return sex_flag;
    }

    public String getShouquanname() {
        return shouquanname;
    }

    public String getSmabookface() {
        return smabookface;
    }

    public String getStar() {
        return star;
    }

    /**
     * Returns the stored list itself, which may be null, so check it before iterating.
     */
    public List<String> getTag() {
        return tag;
    }

    public String getTotal_fav() {
        return total_fav;
    }

    public String getTotal_flower() {
        return total_flower;
    }

    public String getTotal_hit() {
        return total_hit;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    /**
     * Setters overwrite without checks; passing null clears the value.
     */
    public void setAuthorid(String authorid) {
        this.authorid = authorid;
    }

    public void setAuthorname(String authorname) {
        this.authorname = authorname;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setBigbookface(String bigbookface) {
        this.bigbookface = bigbookface;
    }

    public void setBookface(String bookface) {
        this.bookface = bookface;
    }

    public void setCatename(String catename) {
        this.catename = catename;
    }

    public void setChapterid(String chapterid) {
        this.chapterid = chapterid;
    }

    public void setCharnum(String charnum) {
        this.charnum = charnum;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public void setFinish(int finish) {
        this.finish = finish;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    /**
     * The field name begins with a capital letter, so the lower-case parameter isVipBook is a
     * different identifier and the plain assignment needs no this.
     */
    public void setIsVipBook(String isVipBook) {
        IsVipBook = isVipBook;
    }

    public void setJuanid(String juanid) {
        this.juanid = juanid;
    }

    public void setLast_update_title(String last_update_title) {
        this.last_update_title = last_update_title;
    }

    public void setLzinfo(String lzinfo) {
        this.lzinfo = lzinfo;
    }

    public void setMidbookface(String midbookface) {
        this.midbookface = midbookface;
    }

    public void setMonth_hit(String month_hit) {
        this.month_hit = month_hit;
    }

    public void setRedticket(String redticket) {
        this.redticket = redticket;
    }

    public void setSalenum(String salenum) {
        this.salenum = salenum;
    }

    public void setSex_flag(String sex_flag) {
        this.sex_flag = sex_flag;
    }

    public void setShouquanname(String shouquanname) {
        this.shouquanname = shouquanname;
    }

    public void setSmabookface(String smabookface) {
        this.smabookface = smabookface;
    }

    public void setStar(String star) {
        this.star = star;
    }

    /**
     * Keeps the very list it receives, not a copy, so later changes the caller makes to that list
     * show through getTag.
     */
    public void setTag(List<String> tag) {
        this.tag = tag;
    }

    public void setTotal_fav(String total_fav) {
        this.total_fav = total_fav;
    }

    public void setTotal_flower(String total_flower) {
        this.total_flower = total_flower;
    }

    public void setTotal_hit(String total_hit) {
        this.total_hit = total_hit;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    /**
     * Builds a one-line debug string in which each listed String field is wrapped in single
     * quotes, so a null one prints as 'null'. finish and tag are not quoted, and tag uses the
     * list's own toString, giving for example tag=[a, b] or tag=null.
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
