/*
 * Holds the author reply as plain data: the outer object carries a status, one AuthordataBean for
 * the author and a list of BookdataBean for the other books, all exposed through getters only.
 * Nothing here writes a field, so each one stays at its default (0 or null) unless set from
 * outside, for example by a JSON mapper.
 */
package com.dorbetor.mvvm.model.entity;

import java.util.List;

/**
 * Reply of clientGetAuthorInfoAndOtherBook: the author and a page of his other books.
 */
public class AuthorInfo {
    private int status;
    private AuthordataBean authordata;
    private List<BookdataBean> bookdata;
    /**
     * A count of its own, kept apart from bookdata, so it need not equal the size of the list
     * returned here.
     */
    private int totalbook;

    public int getStatus() {
        return status;
    }

    public AuthordataBean getAuthordata() {
        return authordata;
    }

    public List<BookdataBean> getBookdata() {
        return bookdata;
    }

    public int getTotalbook() {
        return totalbook;
    }

    public static class AuthordataBean {
        private String author;
        private String authorfaceurl;

        public String getAuthor() {
            return author;
        }

        public String getAuthorfaceurl() {
            return authorfaceurl;
        }
    }

    public static class BookdataBean {
        private String bid;
        private String catename;
        private String intro;
        /**
         * Kept as text like every book field, so a caller that needs a number must parse it first.
         */
        private String charnum;
        private String lzinfo;
        private String juheclassname;
        private String bookfaceurl;

        public String getBid() {
            return bid;
        }

        public String getCatename() {
            return catename;
        }

        public String getIntro() {
            return intro;
        }

        public String getCharnum() {
            return charnum;
        }

        public String getLzinfo() {
            return lzinfo;
        }

        public String getJuheclassname() {
            return juheclassname;
        }

        public String getBookfaceurl() {
            return bookfaceurl;
        }
    }
}
