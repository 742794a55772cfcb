/*
 * Groups a batch of book records under one Action string. Data is a list of DataBean entries, each
 * a plain record of one book's metadata and reading position: last chapter read, chapter count and
 * schedule. Counts and flags mix types: ChapterCount, IsVipBook and schedule are ints, while
 * IsFinished and all the ids are Strings. No method here checks or links the values.
 */
package com.dorbetor.mvvm.model.entity;

import java.util.List;

public class CloudShelfBatchImportEntity {

    /**
     * A single String for the whole batch, unlike the per-book values held in each DataBean.
     */
    private String Action;
    /**
     * Null until assigned, not an empty list. Each element describes one book.
     */
    private List<DataBean> Data;

    /**
     * One book in the batch: its identity (SiteBookID, Name, Author, Source), catalogue data and
     * the reader's last position, all held as set with no checks.
     */
    public static class DataBean {

        private String Author;
        private String CategoryID;
        private int ChapterCount;
        private String ChapterID;
        private String ImageUrl;
        private String Information;
        /**
         * IsFinished is a String while IsVipBook is an int, so the two flags need different
         * handling when read.
         */
        private String IsFinished;
        private int IsVipBook;
        /**
         * LastReadChapterID and LastReadChapterTitle are set independently. Nothing checks that
         * they name the same chapter, or one within ChapterCount.
         */
        private String LastReadChapterID;
        private String LastReadChapterTitle;
        private String Name;
        private String SiteBookID;
        private String Source;
        private int schedule;

        public String getAuthor() {
            return Author;
        }

        /**
         * The parameter has the field's exact name, so this. is what makes the assignment reach
         * the field; without it the parameter would be assigned to itself. Every setter in this
         * bean follows that pattern.
         */
        public void setAuthor(String Author) {
            this.Author = Author;
        }

        public String getCategoryID() {
            return CategoryID;
        }

        public void setCategoryID(String CategoryID) {
            this.CategoryID = CategoryID;
        }

        public int getChapterCount() {
            return ChapterCount;
        }

        public void setChapterCount(int ChapterCount) {
            this.ChapterCount = ChapterCount;
        }

        public String getChapterID() {
            return ChapterID;
        }

        public void setChapterID(String ChapterID) {
            this.ChapterID = ChapterID;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        public void setImageUrl(String ImageUrl) {
            this.ImageUrl = ImageUrl;
        }

        public String getInformation() {
            return Information;
        }

        public void setInformation(String Information) {
            this.Information = Information;
        }

        public String getIsFinished() {
            return IsFinished;
        }

        public void setIsFinished(String IsFinished) {
            this.IsFinished = IsFinished;
        }

        public int getIsVipBook() {
            return IsVipBook;
        }

        public void setIsVipBook(int IsVipBook) {
            this.IsVipBook = IsVipBook;
        }

        public String getLastReadChapterID() {
            return LastReadChapterID;
        }

        public void setLastReadChapterID(String LastReadChapterID) {
            this.LastReadChapterID = LastReadChapterID;
        }

        public String getLastReadChapterTitle() {
            return LastReadChapterTitle;
        }

        public void setLastReadChapterTitle(String LastReadChapterTitle) {
            this.LastReadChapterTitle = LastReadChapterTitle;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getSiteBookID() {
            return SiteBookID;
        }

        public void setSiteBookID(String SiteBookID) {
            this.SiteBookID = SiteBookID;
        }

        public String getSource() {
            return Source;
        }

        public void setSource(String Source) {
            this.Source = Source;
        }

        public int getSchedule() {
            return schedule;
        }

        public void setSchedule(int schedule) {
            this.schedule = schedule;
        }
    }
}
