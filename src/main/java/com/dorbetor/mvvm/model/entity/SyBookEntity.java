/*
 * Carries one book-detail response: an int status, a message and a DataBean of book fields.
 * DataBean mostly stores strings exactly as received, but getInfo derives display text from
 * Information through Html.fromHtml on every call. toString on the outer object embeds
 * DataBean.toString, so logging a response prints a subset of the book fields on one line. Both
 * classes implement Serializable, so a response can be passed as one object graph.
 */
package com.dorbetor.mvvm.model.entity;

import android.text.Html;
import android.text.TextUtils;

import java.io.Serializable;

public class SyBookEntity implements Serializable {

    private int status;
    private String message;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A null data prints as "null". A non-null one expands through DataBean.toString, so changes
     * there change this output too.
     */
    @Override
    public String toString() {
        return "BookEntity{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

    public static class DataBean implements Serializable {
        /**
         * ID and SiteBookID are public fields, unlike the rest. ID has no accessor, so it is read
         * and written directly and reads 0 when unset.
         */
        public int ID;
        public String SiteBookID;
        private String Name;
        private String CategoryName;
        private String Information;
        private String Chpid;
        /**
         * An int, unlike the string Chpid beside it; it reads 0 when never set.
         */
        private int currentchapter;
        private String Author;
        private String CategoryID;
        private String IsFinished;
        private String IsVipBook;
        /**
         * Held as text like the other counts here, so numeric use needs parsing by the caller and
         * fails on null or non-digit text.
         */
        private String ChapterCount;
        private String DftCover;
        private String ImageUrl;
        private String Source;
        private String lzinfo;
        private String charnum;

        public String getAuthor() {
            return Author;
        }

        public String getCategoryID() {
            return CategoryID;
        }

        public String getCategoryName() {
            return CategoryName;
        }

        public String getChapterCount() {
            return ChapterCount;
        }

        public String getCharnum() {
            return charnum;
        }

        public String getChpid() {
            return Chpid;
        }

        public int getCurrentchapter() {
            return currentchapter;
        }

        public String getDftCover() {
            return DftCover;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        /**
         * Plain-text form of Information. Null or "" yields "" rather than null. Otherwise tags
         * are dropped and entities decoded, e.g. "a&amp;b" becomes "a&b". Block-level tags can
         * leave line breaks in the result.
         */
        public String getInfo() {
            // TextUtils.isEmpty is true for both null and "", so fromHtml is only reached with
            // some text.
            if (TextUtils.isEmpty(Information)) {
                return "";
            } else {
                // Parsed again on every call with nothing cached, so a caller that needs the text
                // several times should keep the result.
                return Html.fromHtml(Information).toString();
            }
        }

        public String getInformation() {
            return Information;
        }

        public String getIsFinished() {
            return IsFinished;
        }

        public String getIsVipBook() {
            return IsVipBook;
        }

        public String getLzinfo() {
            return lzinfo;
        }

        public String getName() {
            return Name;
        }

        public String getSiteBookID() {
            return SiteBookID;
        }

        public String getSource() {
            return Source;
        }

        public void setAuthor(String author) {
            Author = author;
        }

        public void setCategoryID(String categoryID) {
            CategoryID = categoryID;
        }

        public void setCategoryName(String categoryName) {
            CategoryName = categoryName;
        }

        public void setChapterCount(String chapterCount) {
            ChapterCount = chapterCount;
        }

        public void setCharnum(String charnum) {
            this.charnum = charnum;
        }

        public void setChpid(String chpid) {
            Chpid = chpid;
        }

        public void setCurrentchapter(int currentchapter) {
            this.currentchapter = currentchapter;
        }

        public void setDftCover(String dftCover) {
            DftCover = dftCover;
        }

        public void setImageUrl(String imageUrl) {
            ImageUrl = imageUrl;
        }

        /**
         * getInfo reads this field on each call, so a new value shows in the very next getInfo
         * result.
         */
        public void setInformation(String information) {
            Information = information;
        }

        public void setIsFinished(String isFinished) {
            IsFinished = isFinished;
        }

        public void setIsVipBook(String isVipBook) {
            IsVipBook = isVipBook;
        }

        public void setLzinfo(String lzinfo) {
            this.lzinfo = lzinfo;
        }

        public void setName(String name) {
            Name = name;
        }

        public void setSiteBookID(String siteBookID) {
            SiteBookID = siteBookID;
        }

        public void setSource(String source) {
            Source = source;
        }

        /**
         * Lists only some fields: currentchapter, DftCover, IsVipBook, Source, lzinfo and charnum
         * are left out, so they never appear in this text.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "ID=" + ID +
                    ", SiteBookID='" + SiteBookID + '\'' +
                    ", Name='" + Name + '\'' +
                    ", CategoryName='" + CategoryName + '\'' +
                    ", Information='" + Information + '\'' +
                    ", Author='" + Author + '\'' +
                    ", CategoryID='" + CategoryID + '\'' +
                    ", IsFinished='" + IsFinished + '\'' +
                    ", ChapterCount='" + ChapterCount + '\'' +
                    ", ImageUrl='" + ImageUrl + '\'' +
                    ", Chpid='" + Chpid + '\'' +
                    '}';
        }
    }

}
