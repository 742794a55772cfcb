/*
 * Holds the figures of one chapter-purchase order for a book as plain fields with get/set pairs
 * and no logic: chapter count, total price, the user's two balances, discount settings and
 * download counters. Several flags can be read or written under two names, and toString reports
 * only part of the state.
 */
package com.dorbetor.mvvm.model.entity;

public class SyBookOrderEntity {
    /**
     * All counts and amounts are plain ints, so no rounding or unit conversion happens here;
     * whatever units the producer uses pass through unchanged.
     */
    private int chaptercount;
    private int need_total_money;
    private int user_money;
    private int user_egold;
    /**
     * Not computed from need_total_money, user_money or user_egold; it only holds what a setter
     * stored, so it can disagree with those amounts.
     */
    private boolean isInsufficient;
    private boolean is_buyall_discount;
    /**
     * Kept apart from is_buyall_discount; nothing here ties this amount to whether that flag is
     * set.
     */
    private int buyall_discount_set;
    private String title;
    private boolean isFree;

    /**
     * These five download and VIP counters are independent ints that default to 0, and toString
     * does not include them.
     */
    private int hasdownload;
    private int free_chapter_count;
    private int is_vip;
    private int total_download_num;
    private int have_download_num;

    public int getHasdownload() {
        return hasdownload;
    }

    public void setHasdownload(int hasdownload) {
        this.hasdownload = hasdownload;
    }

    public int getFree_chapter_count() {
        return free_chapter_count;
    }

    public void setFree_chapter_count(int free_chapter_count) {
        this.free_chapter_count = free_chapter_count;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public int getTotal_download_num() {
        return total_download_num;
    }

    public void setTotal_download_num(int total_download_num) {
        this.total_download_num = total_download_num;
    }

    public int getHave_download_num() {
        return have_download_num;
    }

    public void setHave_download_num(int have_download_num) {
        this.have_download_num = have_download_num;
    }

    public int getChaptercount() {
        return chaptercount;
    }

    public void setChaptercount(int chaptercount) {
        this.chaptercount = chaptercount;
    }

    public int getNeed_total_money() {
        return need_total_money;
    }

    public void setNeed_total_money(int need_total_money) {
        this.need_total_money = need_total_money;
    }

    public int getUser_money() {
        return user_money;
    }

    public void setUser_money(int user_money) {
        this.user_money = user_money;
    }

    public int getUser_egold() {
        return user_egold;
    }

    public void setUser_egold(int user_egold) {
        this.user_egold = user_egold;
    }

    public boolean isInsufficient() {
        return isInsufficient;
    }

    public void setInsufficient(boolean insufficient) {
        isInsufficient = insufficient;
    }

    public boolean isIs_buyall_discount() {
        return is_buyall_discount;
    }

    public void setIs_buyall_discount(boolean is_buyall_discount) {
        this.is_buyall_discount = is_buyall_discount;
    }

    public int getBuyall_discount_set() {
        return buyall_discount_set;
    }

    public void setBuyall_discount_set(int buyall_discount_set) {
        this.buyall_discount_set = buyall_discount_set;
    }

    /**
     * Reads the same field as isIs_buyall_discount above, so either name returns the same value.
     */
    public boolean is_buyall_discount() {
        return is_buyall_discount;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isFree() {
        return isFree;
    }

    public void setFree(boolean free) {
        isFree = free;
    }

    /**
     * isFree/setFree and isIsFree/setIsFree are two accessor pairs over the one isFree field, as
     * are the two isInsufficient pairs; a write through either name is visible through both.
     */
    public boolean isIsFree() {
        return isFree;
    }

    public void setIsFree(boolean free) {
        isFree = free;
    }

    public boolean isIsInsufficient() {
        return isInsufficient;
    }

    public void setIsInsufficient(boolean insufficient) {
        isInsufficient = insufficient;
    }

    @Override
    public String toString() {
        // The title is wrapped in single quotes, so a null title prints as 'null'.
        return "BookOrderEntity{" + "chaptercount=" + chaptercount + ", need_total_money=" + need_total_money
                + ", user_money=" + user_money + ", user_egold=" + user_egold + ", isInsufficient=" + isInsufficient
                + ", is_buyall_discount=" + is_buyall_discount + ", buyall_discount_set=" + buyall_discount_set
                + ", title='" + title + '\'' + ", isFree=" + isFree + '}';
    }
}
