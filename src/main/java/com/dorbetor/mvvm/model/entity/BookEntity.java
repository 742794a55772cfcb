/*
 * Holds an int status, a message and one DataBean of text fields, and both levels implement
 * Serializable so the whole tree can pass through Java serialization. DataBean keeps mostly
 * private Strings plus two public fields, and adds getInfo, which turns its Information markup
 * into plain text with Android's Html and TextUtils. Each level's toString builds a readable dump,
 * and the outer one embeds the inner one's.
 */
package com.dorbetor.mvvm.model.entity;

import android.text.Html;
import android.text.TextUtils;

import java.io.Serializable;

/**
 * Every field is an int, a String or a DataBean, which is itself Serializable, so the whole object
 * can be serialized. No serialVersionUID is declared, so the runtime derives one from the class
 * shape, and changing fields can make earlier serialized data unreadable.
 */
public class BookEntity implements Serializable {


    private int status;
    private String message;
    /**
     * Null until setData is called; toString then prints "data=null".
     */
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // String concatenation calls data.toString() when data is set and prints "null" otherwise.
        // A null message appears as 'null' inside the quotes.
        return "BookEntity{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Static and Serializable, both needed so it can be stored in the outer data field and
     * serialized along with it.
     */
    public static class DataBean implements Serializable {

        /**
         * ID and SiteBookID are public and can be written directly. ID has no getter or setter, so
         * direct access is the only way to read or change it, and it defaults to 0.
         */
        public int ID;
        public String SiteBookID;
        /**
         * All remaining fields are private Strings, so even IsFinished, IsVipBook and ChapterCount
         * carry no numeric or boolean type here.
         */
        private String Name;
        private String CategoryName;
        private String Information;
        private String Author;
        private String CategoryID;
        private String IsFinished;
        private String Source;
        private String ChapterCount;
        private String DftCover;
        private String ImageUrl;
        private String IsVipBook;
        private String Chpid;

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

        public String getChpid() {
            return Chpid;
        }

        public String getDftCover() {
            return DftCover;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        /**
         * Returns a plain-text form of Information, and never returns null. Null or empty input
         * gives "". Otherwise markup is dropped and entities are decoded, so "A &amp; <b>B</b>"
         * gives "A & B". It depends on android.text classes.
         */
        public String getInfo() {
            if (TextUtils.isEmpty(Information)) {
                return "";
            }
            // The text is parsed again on every call; no result is cached.
            return Html.fromHtml(Information).toString();
        }

        /**
         * Returns the raw value with markup intact, and may return null, unlike getInfo.
         */
        public String getInformation() {
            return Information;
        }

        public String getIsFinished() {
            return IsFinished;
        }

        public String getIsVipBook() {
            return IsVipBook;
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

        /**
         * The capitalized field is assigned by its bare name, which works only because the
         * lowercase parameter does not shadow it; giving a parameter the field's exact name would
         * turn such a line into a self-assignment.
         */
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

        public void setChpid(String chpid) {
            Chpid = chpid;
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

        public void setIsVipBook(String isVipBook) {
            IsVipBook = isVipBook;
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
         * Lists every field except Source, DftCover and IsVipBook, and prints Information raw
         * rather than through getInfo.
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
