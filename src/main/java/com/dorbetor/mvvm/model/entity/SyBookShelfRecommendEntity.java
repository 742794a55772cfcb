/*
 * Shelf recommendations: a list of entries, each with a title, a mark, a cover url and a target,
 * all strings read through getters.
 */
package com.dorbetor.mvvm.model.entity;

import java.util.List;

public class SyBookShelfRecommendEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String mark;
        private String target;
        private String faceurl;

        public String getTitle() {
            return title;
        }

        public String getMark() {
            return mark;
        }

        public String getTarget() {
            return target;
        }

        public String getFaceurl() {
            return faceurl;
        }
    }
}
