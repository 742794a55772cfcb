/*
 * Gift list reply: status, message and one DataBean per gift with its id, name, image url, price
 * and integral. price is an int while integral is a string, and tv_money_only is the one field
 * with a setter, so a caller can fill it after parsing.
 */
package com.dorbetor.mvvm.model.entity;

import java.util.List;

/**
 * The gifts a reader can tip an author with.
 */
public class SyDaShangPriceEntity {
    private int status;
    private String message;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;
        private String realimg;
        private int price;
        private String integral;
        /**
         * Starts as null unless the reply carries it or a caller sets it.
         */
        private String tv_money_only;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getRealimg() {
            return realimg;
        }

        public int getPrice() {
            return price;
        }

        public String getIntegral() {
            return integral;
        }

        public String getTv_money_only() {
            return tv_money_only;
        }

        public void setTv_money_only(String tv_money_only) {
            this.tv_money_only = tv_money_only;
        }
    }
}
