/*
 * Holds one result as plain mutable state: four int and one String top-level values plus two
 * nested objects, a single ListBean and a MoneyinfoBean, each a flat set of values. Setters
 * overwrite and getters return values unchanged, with no validation or arithmetic between fields,
 * and no call order is required; ints start at 0 and the String and both nested references at
 * null.
 */
package com.dorbetor.mvvm.model.entity;

public class SyDashangClickEntity {

    private int code;
    /**
     * Despite its name this holds one ListBean object, not a collection; it is null until setList
     * runs, so readers must check before calling its getters.
     */
    private ListBean list;
    private String message;
    private MoneyinfoBean moneyinfo;
    /**
     * num and price are stored separately; nothing here combines them or checks one against the
     * other.
     */
    private int num;
    private int price;
    private int status;

    public int getCode() {
        return code;
    }

    /**
     * Returns the stored ListBean reference itself, so changes made through it alter this entity's
     * nested state.
     */
    public ListBean getList() {
        return list;
    }

    public String getMessage() {
        return message;
    }

    public MoneyinfoBean getMoneyinfo() {
        return moneyinfo;
    }

    public int getNum() {
        return num;
    }

    public int getPrice() {
        return price;
    }

    public int getStatus() {
        return status;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMoneyinfo(MoneyinfoBean moneyinfo) {
        this.moneyinfo = moneyinfo;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Static, so it is created without an outer instance; all nine fields are ints or Strings that
     * start at 0 or null.
     */
    public static class ListBean {

        private int booklevel;
        private String img;
        private int integral;
        private String proname;
        private int rank;
        private String rankname;
        private int recomm;
        private int songticket;
        private int userup;

        public int getBooklevel() {
            return booklevel;
        }

        public String getImg() {
            return img;
        }

        public int getIntegral() {
            return integral;
        }

        public String getProname() {
            return proname;
        }

        public int getRank() {
            return rank;
        }

        public String getRankname() {
            return rankname;
        }

        public int getRecomm() {
            return recomm;
        }

        public int getSongticket() {
            return songticket;
        }

        public int getUserup() {
            return userup;
        }

        public void setBooklevel(int booklevel) {
            this.booklevel = booklevel;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public void setProname(String proname) {
            this.proname = proname;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public void setRankname(String rankname) {
            this.rankname = rankname;
        }

        public void setRecomm(int recomm) {
            this.recomm = recomm;
        }

        public void setSongticket(int songticket) {
            this.songticket = songticket;
        }

        public void setUserup(int userup) {
            this.userup = userup;
        }
    }

    /**
     * Carries its own code, separate from the outer class's code; the two are set independently
     * and can differ. Its four other ints are also independent: setting deductegold, for example,
     * leaves lastegold as it was, since no setter here recalculates another field.
     */
    public static class MoneyinfoBean {

        private int code;
        private int deductegold;
        private int deductmoney;
        private int lastegold;
        private int lastmoney;

        public int getCode() {
            return code;
        }

        public int getDeductegold() {
            return deductegold;
        }

        public int getDeductmoney() {
            return deductmoney;
        }

        public int getLastegold() {
            return lastegold;
        }

        public int getLastmoney() {
            return lastmoney;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setDeductegold(int deductegold) {
            this.deductegold = deductegold;
        }

        public void setDeductmoney(int deductmoney) {
            this.deductmoney = deductmoney;
        }

        public void setLastegold(int lastegold) {
            this.lastegold = lastegold;
        }

        public void setLastmoney(int lastmoney) {
            this.lastmoney = lastmoney;
        }
    }
}
