/*
 * Wraps DataBean, the bid and chapterid pair of one shelf book; the outer class has no members,
 * and unlike the reply types the pair has setters so callers fill it before sending.
 */
package com.dorbetor.mvvm.model.entity;

/**
 * One shelf entry sent to /fav/bulkAdd.
 */
public class BulkAddEntity {

    public static class DataBean {
        private String bid;
        private String chapterid;

        public String getBid() {
            return bid;
        }

        public void setBid(String bid) {
            this.bid = bid;
        }

        public String getChapterid() {
            return chapterid;
        }

        public void setChapterid(String chapterid) {
            this.chapterid = chapterid;
        }
    }
}
