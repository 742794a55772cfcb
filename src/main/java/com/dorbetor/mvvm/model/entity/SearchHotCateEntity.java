/*
 * Holds one list of hot categories; each DataBean keeps an id, a name, an is_cartoon flag and a
 * related_page, all as strings and each with a getter and a setter.
 */
package com.dorbetor.mvvm.model.entity;

import java.util.List;

public class SearchHotCateEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        /**
         * A flag carried as text, so comparisons go by string value, not by number.
         */
        private String is_cartoon;
        private String name;
        private String related_page;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIs_cartoon() {
            return is_cartoon;
        }

        public void setIs_cartoon(String is_cartoon) {
            this.is_cartoon = is_cartoon;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRelated_page() {
            return related_page;
        }

        public void setRelated_page(String related_page) {
            this.related_page = related_page;
        }
    }
}
