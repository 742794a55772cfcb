/*
 * Holds one book's metadata as Strings and ints behind getters and setters. The only logic is
 * getInfo, which turns the HTML stored in Information into plain text, while getInformation
 * returns it unchanged. The class does not implement Serializable.
 */
package com.dorbetor.mvvm.model.entity;

import android.text.Html;
import android.text.TextUtils;

public class LocalBookEntity {

    /**
     * 书籍Id
     */
    private String SiteBookID;
    /**
     * 来源
     */
    private String Source;
    /**
     * 书籍名称
     */
    private String Name;
    /**
     * 作者
     */
    private String Author;

    /**
     * IsFinished and isVip are Strings rather than booleans, so callers compare text values; both
     * are null until set.
     */
    private String IsFinished;

    private String isVip;

    /**
     * schedule and ChapterCount are ints and read 0 until set.
     */
    private int schedule;

    /**
     * 总章节数
     */
    private int ChapterCount;

    /**
     * 图片
     */
    private String ImageUrl;

    /**
     * 本地封面
     */
    private String DftCover;

    /**
     * 章节Id
     */
    private String ChapterID;

    /**
     * html简介
     */
    private String Information;


    /**
     * 类别名称
     */
    private String CategoryName;

    /**
     * 类别ID
     */
    private String CategoryID;

    public String getAuthor() {
        return Author;
    }

    public String getCategoryID() {
        return CategoryID;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public int getChapterCount() {
        return ChapterCount;
    }

    public String getChapterID() {
        return ChapterID;
    }

    public String getDftCover() {
        return DftCover;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    /**
     * TextUtils.isEmpty is true for null and for a zero-length string, so both return "" without
     * calling Html.fromHtml; other input is parsed as HTML, with markup dropped and entities
     * decoded, so "A &amp; B" comes back as "A & B".
     */
    public String getInfo() {
        if (TextUtils.isEmpty(Information))
            return "";
        return Html.fromHtml(Information).toString();
    }

    public String getInformation() {
        return Information;
    }

    public String getIsFinished() {
        return IsFinished;
    }

    public String getIsVip() {
        return isVip;
    }

    public String getName() {
        return Name;
    }

    public int getSchedule() {
        return schedule;
    }

    public String getSiteBookID() {
        return SiteBookID;
    }

    public String getSource() {
        return Source;
    }

    public void setAuthor(String author) {
        // The field is capitalized and the parameter is not, so the bare name refers to the field,
        // as in most setters here; renaming a parameter to match its field would make the
        // assignment a no-op.
        Author = author;
    }

    public void setCategoryID(String categoryID) {
        CategoryID = categoryID;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }

    public void setChapterCount(int chapterCount) {
        ChapterCount = chapterCount;
    }

    public void setChapterID(String chapterID) {
        ChapterID = chapterID;
    }

    public void setDftCover(String dftCover) {
        DftCover = dftCover;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public void setInformation(String information) {
        Information = information;
    }

    public void setIsFinished(String isFinished) {
        IsFinished = isFinished;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setSchedule(int schedule) {
        this.schedule = schedule;
    }

    public void setSiteBookID(String siteBookID) {
        SiteBookID = siteBookID;
    }

    public void setSource(String source) {
        Source = source;
    }
}
