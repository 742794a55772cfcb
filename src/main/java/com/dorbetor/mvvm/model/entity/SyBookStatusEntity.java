/*
 * Holds one book's status as a flat set of fields: a response status and message, counts such as
 * flowers, tickets, fans, hits and comments, the last read and last updated chapter, several flags
 * and two discount values. It has only get/set pairs, so nothing checks or links the fields, and
 * each value stays as the last setter left it.
 */
package com.dorbetor.mvvm.model.entity;

public class SyBookStatusEntity {

    private int status;
    private String message;
    /**
     * bid is an int here, while SyBookSimpleEntity and SyBuiltinBookEntity keep a book id as a
     * String, so moving ids between them needs explicit parsing or formatting.
     */
    private int bid;
    private String level;
    private int total_flower;
    private int redticket;
    /**
     * charnum and ticketnum are Strings while the neighbouring counts are ints; any arithmetic on
     * them must parse them and handle null first.
     */
    private String charnum;
    private int total_fensi;
    private String ticketnum;
    private int total_hit;
    private int lastreadchpid;
    private String lastreadchptitle;
    private int lastreadchporder;
    /**
     * The last read chapter has an int id and an int order, but the last updated chapter's id is a
     * String, so the two ids cannot be compared directly.
     */
    private String lastupdatechpid;
    private String lastupdatechptitle;
    /**
     * total_comment and lastupdatetime are kept as Strings, and no number or date parsing happens
     * here.
     */
    private String total_comment;
    private String lastupdatetime;
    /**
     * isfav is an int, not a boolean, and the class gives its values no meaning, so callers decide
     * which numbers count as set.
     */
    private int isfav;
    /**
     * Getters for boolean fields whose names start with is are spelled isIs..., as in isIsxiajia,
     * while xianmian_set uses isXianmian_set.
     */
    private boolean isxiajia;
    private boolean xianmian_set;
    private String publishstatus;
    private int iswholesale;
    private String booklevel;
    private String lzinfo;
    private int viplevel;
    /**
     * discount with isDiscount, and bookDiscount with isBookDiscount, are independent fields;
     * setting an amount does not set its flag, so both must be written.
     */
    private int discount;
    private boolean isDiscount;
    private int end;
    private int bookDiscount;
    private boolean isBookDiscount;
    /**
     * isvip is an int while isFree is a boolean; they default to 0 and false until set.
     */
    private int isvip;
    private boolean isFree;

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

    public int getBid() {
        return bid;
    }

    public void setBid(int bid) {
        this.bid = bid;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public int getTotal_flower() {
        return total_flower;
    }

    public void setTotal_flower(int total_flower) {
        this.total_flower = total_flower;
    }

    public int getRedticket() {
        return redticket;
    }

    public void setRedticket(int redticket) {
        this.redticket = redticket;
    }

    public String getCharnum() {
        return charnum;
    }

    public void setCharnum(String charnum) {
        this.charnum = charnum;
    }

    public int getTotal_fensi() {
        return total_fensi;
    }

    public void setTotal_fensi(int total_fensi) {
        this.total_fensi = total_fensi;
    }

    public String getTicketnum() {
        return ticketnum;
    }

    public void setTicketnum(String ticketnum) {
        this.ticketnum = ticketnum;
    }

    public int getTotal_hit() {
        return total_hit;
    }

    public void setTotal_hit(int total_hit) {
        this.total_hit = total_hit;
    }

    public int getLastreadchpid() {
        return lastreadchpid;
    }

    public void setLastreadchpid(int lastreadchpid) {
        this.lastreadchpid = lastreadchpid;
    }

    public String getLastreadchptitle() {
        return lastreadchptitle;
    }

    public void setLastreadchptitle(String lastreadchptitle) {
        this.lastreadchptitle = lastreadchptitle;
    }

    public int getLastreadchporder() {
        return lastreadchporder;
    }

    public void setLastreadchporder(int lastreadchporder) {
        this.lastreadchporder = lastreadchporder;
    }

    public String getLastupdatechpid() {
        return lastupdatechpid;
    }

    public void setLastupdatechpid(String lastupdatechpid) {
        this.lastupdatechpid = lastupdatechpid;
    }

    public String getLastupdatechptitle() {
        return lastupdatechptitle;
    }

    public void setLastupdatechptitle(String lastupdatechptitle) {
        this.lastupdatechptitle = lastupdatechptitle;
    }

    public String getTotal_comment() {
        return total_comment;
    }

    public void setTotal_comment(String total_comment) {
        this.total_comment = total_comment;
    }

    public String getLastupdatetime() {
        return lastupdatetime;
    }

    public void setLastupdatetime(String lastupdatetime) {
        this.lastupdatetime = lastupdatetime;
    }

    public int getIsfav() {
        return isfav;
    }

    public void setIsfav(int isfav) {
        this.isfav = isfav;
    }

    public boolean isIsxiajia() {
        return isxiajia;
    }

    public void setIsxiajia(boolean isxiajia) {
        this.isxiajia = isxiajia;
    }

    public boolean isXianmian_set() {
        return xianmian_set;
    }

    public void setXianmian_set(boolean xianmian_set) {
        this.xianmian_set = xianmian_set;
    }

    public String getPublishstatus() {
        return publishstatus;
    }

    public void setPublishstatus(String publishstatus) {
        this.publishstatus = publishstatus;
    }

    public int getIswholesale() {
        return iswholesale;
    }

    public void setIswholesale(int iswholesale) {
        this.iswholesale = iswholesale;
    }

    public String getBooklevel() {
        return booklevel;
    }

    public void setBooklevel(String booklevel) {
        this.booklevel = booklevel;
    }

    public String getLzinfo() {
        return lzinfo;
    }

    public void setLzinfo(String lzinfo) {
        this.lzinfo = lzinfo;
    }

    public int getViplevel() {
        return viplevel;
    }

    public void setViplevel(int viplevel) {
        this.viplevel = viplevel;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public boolean isIsDiscount() {
        return isDiscount;
    }

    public void setIsDiscount(boolean isDiscount) {
        this.isDiscount = isDiscount;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public int getBookDiscount() {
        return bookDiscount;
    }

    public void setBookDiscount(int bookDiscount) {
        this.bookDiscount = bookDiscount;
    }

    public boolean isIsBookDiscount() {
        return isBookDiscount;
    }

    public void setIsBookDiscount(boolean isBookDiscount) {
        this.isBookDiscount = isBookDiscount;
    }

    public int getIsvip() {
        return isvip;
    }

    public void setIsvip(int isvip) {
        this.isvip = isvip;
    }

    public boolean isIsFree() {
        return isFree;
    }

    public void setIsFree(boolean isFree) {
        this.isFree = isFree;
    }
}
