/*
 * Book update counts: each ListBean pairs a site book id with its chapter count, both held as
 * ints, unlike the string bids of other replies.
 */
package com.dorbetor.mvvm.model.entity;

import java.util.List;

public class SyBookUpdateEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int siteBookID;
        private int chapterCount;

        public int getSiteBookID() {
            return siteBookID;
        }

        public int getChapterCount() {
            return chapterCount;
        }
    }
}
