/*
 * Models a list response made of a top-level int status, a message, a count held as text and a
 * list of DataBean entries, each of which carries its own list of TagsBean tags. Every nested
 * value, including status, counts and timestamps, is a String, so any numeric use needs parsing by
 * the caller. Nothing links count to the size of data; the two are set separately and may
 * disagree. No class declares a constructor, so instances start empty and are filled only through
 * setters.
 */
package com.dorbetor.mvvm.model.entity;

import java.util.List;

public class SearchSubjectListEntity {

    /**
     * The top-level status is an int, while DataBean.status is a String, so the two must be
     * compared in different ways.
     */
    private int status;
    private String message;
    /**
     * count is text, not a number; parse it before comparing it with data.size().
     */
    private String count;
    private List<DataBean> data;

    public String getCount() {
        return count;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Static nested class, so it can be created without an enclosing instance. Its fields match
     * ShuDanListEntity.DataBean apart from books, yet the two are distinct types and can't be
     * assigned to each other.
     */
    public static class DataBean {

        private String status;
        private String channel;
        private String shudan_id;
        private String title;
        private String prompt_url;
        private String cover_url;
        private String recommendation;
        /**
         * The click, collect and comment counts are strings; converting them fails on null or
         * non-numeric text.
         */
        private String click_count;
        private String collect_count;
        private String comment_count;
        /**
         * Timestamps stay unparsed text, so ordering entries by them compares characters, not
         * times.
         */
        private String created_at;
        private String updated_at;
        /**
         * sort is text, so ordering by it is lexicographic: "10" sorts before "9" unless the
         * caller parses it first.
         */
        private String sort;
        private String meta_keywords;
        private String meta_description;
        private String seo_title;
        /**
         * May be null when no tags were set, so callers should guard before iterating.
         */
        private List<TagsBean> tags;

        public String getChannel() {
            return channel;
        }

        public String getClick_count() {
            return click_count;
        }

        public String getCollect_count() {
            return collect_count;
        }

        public String getComment_count() {
            return comment_count;
        }

        public String getCover_url() {
            return cover_url;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getMeta_description() {
            return meta_description;
        }

        public String getMeta_keywords() {
            return meta_keywords;
        }

        public String getPrompt_url() {
            return prompt_url;
        }

        public String getRecommendation() {
            return recommendation;
        }

        public String getSeo_title() {
            return seo_title;
        }

        public String getShudan_id() {
            return shudan_id;
        }

        public String getSort() {
            return sort;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Returns the stored list itself, so edits to it change this entry.
         */
        public List<TagsBean> getTags() {
            return tags;
        }

        public String getTitle() {
            return title;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setClick_count(String click_count) {
            this.click_count = click_count;
        }

        public void setCollect_count(String collect_count) {
            this.collect_count = collect_count;
        }

        public void setComment_count(String comment_count) {
            this.comment_count = comment_count;
        }

        public void setCover_url(String cover_url) {
            this.cover_url = cover_url;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setMeta_description(String meta_description) {
            this.meta_description = meta_description;
        }

        public void setMeta_keywords(String meta_keywords) {
            this.meta_keywords = meta_keywords;
        }

        public void setPrompt_url(String prompt_url) {
            this.prompt_url = prompt_url;
        }

        public void setRecommendation(String recommendation) {
            this.recommendation = recommendation;
        }

        public void setSeo_title(String seo_title) {
            this.seo_title = seo_title;
        }

        public void setShudan_id(String shudan_id) {
            this.shudan_id = shudan_id;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTags(List<TagsBean> tags) {
            this.tags = tags;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        /**
         * Its full name is SearchSubjectListEntity.DataBean.TagsBean, a different type from
         * ShuDanListEntity.DataBean.TagsBean even though the four fields match.
         */
        public static class TagsBean {

            private String channel;
            private String tag_id;
            private String name;
            private String prompt_url;

            public String getChannel() {
                return channel;
            }

            public String getName() {
                return name;
            }

            public String getPrompt_url() {
                return prompt_url;
            }

            public String getTag_id() {
                return tag_id;
            }

            public void setChannel(String channel) {
                this.channel = channel;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPrompt_url(String prompt_url) {
                this.prompt_url = prompt_url;
            }

            public void setTag_id(String tag_id) {
                this.tag_id = tag_id;
            }
        }
    }
}
