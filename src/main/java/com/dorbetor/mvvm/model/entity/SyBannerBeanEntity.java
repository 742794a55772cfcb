/*
 * Banner reply: a showbanner switch and a list of banners, each with an image url, the url opened
 * on a click, and a mark.
 */
package com.dorbetor.mvvm.model.entity;

import java.util.List;

/**
 * Store banners; showbanner 1 shows the banner row.
 */
public class SyBannerBeanEntity {
    private int showbanner;
    private List<DataBean> data;

    /**
     * Despite the is prefix this returns the raw int, so callers compare it with 1 rather than
     * test a boolean.
     */
    public int isShowbanner() {
        return showbanner;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String imgurl;
        private String clickurl;
        private String mark;

        public String getImgurl() {
            return imgurl;
        }

        public String getClickurl() {
            return clickurl;
        }

        public String getMark() {
            return mark;
        }
    }
}
