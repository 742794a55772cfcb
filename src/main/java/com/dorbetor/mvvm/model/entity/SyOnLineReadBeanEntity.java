/*
 * Holds one record of twelve String fields with matching getters and setters, and no logic of its
 * own. Every value, counts and yes/no flags included, stays as text.
 */
package com.dorbetor.mvvm.model.entity;

public class SyOnLineReadBeanEntity {

    /**
     * Field names start with capitals. Any mapper that matches keys to field names by exact
     * spelling needs keys with the same capitals.
     */
    private String SiteBookID;
    private String IsVipBook;
    private String Name;
    private String Author;
    private String ImageUrl;
    private String Source;
    private String Information;
    private String CategoryID;
    private String CategoryName;
    /**
     * A String here, whereas ContentBean.ChapterCount is an int. Copying between them needs a
     * parse: Integer.parseInt("120") gives 120, and text such as "" throws NumberFormatException.
     */
    private String ChapterCount;
    /**
     * Like IsVipBook, this is text rather than a boolean. This class fixes no allowed values, so
     * callers must agree on the strings they compare against.
     */
    private String IsFinished;
    private String DftCover;

    public String getSiteBookID() {
        return SiteBookID;
    }

    public void setSiteBookID(String SiteBookID) {
        this.SiteBookID = SiteBookID;
    }

    public String getIsVipBook() {
        return IsVipBook;
    }

    public void setIsVipBook(String IsVipBook) {
        this.IsVipBook = IsVipBook;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getAuthor() {
        return Author;
    }

    public void setAuthor(String Author) {
        this.Author = Author;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String ImageUrl) {
        this.ImageUrl = ImageUrl;
    }

    public String getSource() {
        return Source;
    }

    public void setSource(String Source) {
        this.Source = Source;
    }

    public String getInformation() {
        return Information;
    }

    public void setInformation(String Information) {
        this.Information = Information;
    }

    public String getCategoryID() {
        return CategoryID;
    }

    public void setCategoryID(String CategoryID) {
        this.CategoryID = CategoryID;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String CategoryName) {
        this.CategoryName = CategoryName;
    }

    public String getChapterCount() {
        return ChapterCount;
    }

    public void setChapterCount(String ChapterCount) {
        this.ChapterCount = ChapterCount;
    }

    public String getIsFinished() {
        return IsFinished;
    }

    public void setIsFinished(String IsFinished) {
        this.IsFinished = IsFinished;
    }

    public String getDftCover() {
        return DftCover;
    }

    public void setDftCover(String DftCover) {
        this.DftCover = DftCover;
    }
}
