/*
 * Holds one chapter's identifiers and names, the ids of the chapters before and after it, and two
 * more values, with plain getters and setters and no logic.
 */
package com.dorbetor.mvvm.model.entity;

public class SyChapterEntity {
    private String Category_ID;
    private String ChapterName;
    /**
     * The neighbour chapter ids are plain Strings and nothing here checks them, so a caller that
     * follows them must handle null itself; an unset id reads null.
     */
    private String PreviousChapterId;
    private String IsVipChapter;
    private String NextChapterId;
    /**
     * The only int field, so it reads 0 until set, while every other field is a String and reads
     * null until set.
     */
    private int IsOrder;
    private String BookID;
    private String ChapterCategoryName;
    private String Chapter_ID;

    public String getCategory_ID() {
        return Category_ID;
    }

    public String getChapterName() {
        return ChapterName;
    }

    public String getPreviousChapterId() {
        return PreviousChapterId;
    }

    public String getIsVipChapter() {
        return IsVipChapter;
    }

    public String getNextChapterId() {
        return NextChapterId;
    }

    public int getIsOrder() {
        return IsOrder;
    }

    public String getBookID() {
        return BookID;
    }

    public String getChapterCategoryName() {
        return ChapterCategoryName;
    }

    public String getChapter_ID() {
        return Chapter_ID;
    }

    public void setCategory_ID(String Category_ID) {
        this.Category_ID = Category_ID;
    }

    public void setChapterName(String ChapterName) {
        this.ChapterName = ChapterName;
    }

    public void setPreviousChapterId(String PreviousChapterId) {
        this.PreviousChapterId = PreviousChapterId;
    }

    public void setIsVipChapter(String IsVipChapter) {
        this.IsVipChapter = IsVipChapter;
    }

    public void setNextChapterId(String NextChapterId) {
        this.NextChapterId = NextChapterId;
    }

    public void setIsOrder(int IsOrder) {
        this.IsOrder = IsOrder;
    }

    public void setBookID(String BookID) {
        this.BookID = BookID;
    }

    public void setChapterCategoryName(String ChapterCategoryName) {
        this.ChapterCategoryName = ChapterCategoryName;
    }

    public void setChapter_ID(String Chapter_ID) {
        this.Chapter_ID = Chapter_ID;
    }
}
