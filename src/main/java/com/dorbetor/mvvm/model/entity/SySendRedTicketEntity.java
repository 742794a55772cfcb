/*
 * Holds a status code, a message, and a nested ListBean with the figures that come with a
 * red-ticket result. Despite its name, list holds one ListBean object, not a collection. It is
 * null until setList is called, so code like getList().getNum() throws a NullPointerException on
 * an object that was never given one.
 */
package com.dorbetor.mvvm.model.entity;

public class SySendRedTicketEntity {

    private int status;
    private String message;
    private ListBean list;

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

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    /**
     * Static nested class, so it can be created without an outer instance. Its int fields all read
     * 0 until set, which means a missing value looks the same as a real 0. Only img and rankname
     * are Strings and may be null.
     */
    public static class ListBean {

        private int booklevel;
        private int bookup;
        private int redticket;
        private int num;
        private String img;
        private int integral;
        private int rank;
        private String rankname;
        private int userup;

        public int getBooklevel() {
            return booklevel;
        }

        public void setBooklevel(int booklevel) {
            this.booklevel = booklevel;
        }

        public int getBookup() {
            return bookup;
        }

        public void setBookup(int bookup) {
            this.bookup = bookup;
        }

        public int getRedticket() {
            return redticket;
        }

        public void setRedticket(int redticket) {
            this.redticket = redticket;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public String getRankname() {
            return rankname;
        }

        public void setRankname(String rankname) {
            this.rankname = rankname;
        }

        public int getUserup() {
            return userup;
        }

        public void setUserup(int userup) {
            this.userup = userup;
        }
    }
}
