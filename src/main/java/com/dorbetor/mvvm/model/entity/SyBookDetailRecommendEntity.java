/*
 * Carries one recommendation response: an int status, a message and a DataBean holding a titled
 * list of BookEntity records plus its page metadata. Every member is a plain field with accessors.
 * Nothing is computed or checked, and getters return the stored reference, so data, books and any
 * string may be null. None of these classes implements Serializable, so unlike SyBookCommentEntity
 * and SyBookEntity an instance cannot be written with Java serialization as it stands.
 */
package com.dorbetor.mvvm.model.entity;

import java.util.List;

public class SyBookDetailRecommendEntity {

    private int status;
    private String message;
    /**
     * Null when never set. Callers reaching getData().getBooks() must check both levels for null.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String channel;
        private String title;
        private String meta_description;
        private String created_at;
        private String meta_keywords;
        private String shudan_id;
        private String seo_title;
        /**
         * Kept by reference. setBooks stores the caller's list and getBooks returns that same
         * list, so edits through either side affect this record.
         */
        private List<BookEntity> books;

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMeta_description() {
            return meta_description;
        }

        public void setMeta_description(String meta_description) {
            this.meta_description = meta_description;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getMeta_keywords() {
            return meta_keywords;
        }

        public void setMeta_keywords(String meta_keywords) {
            this.meta_keywords = meta_keywords;
        }

        public String getShudan_id() {
            return shudan_id;
        }

        public void setShudan_id(String shudan_id) {
            this.shudan_id = shudan_id;
        }

        public String getSeo_title() {
            return seo_title;
        }

        public void setSeo_title(String seo_title) {
            this.seo_title = seo_title;
        }

        public List<BookEntity> getBooks() {
            return books;
        }

        public void setBooks(List<BookEntity> books) {
            this.books = books;
        }

        /**
         * One entry of books. It carries bid and id as separate strings, and nothing here relates
         * the two, so code that copies an entry should keep both.
         */
        public static class BookEntity {
            private String bid;
            private String id;
            private String display_name;
            private String imgpath;
            private String recommendation;
            /**
             * Stored as plain text; nothing here checks that imgpath or prompt_url is well formed.
             */
            private String prompt_url;

            public String getBid() {
                return bid;
            }

            public void setBid(String bid) {
                this.bid = bid;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getDisplay_name() {
                return display_name;
            }

            public void setDisplay_name(String display_name) {
                this.display_name = display_name;
            }

            public String getImgpath() {
                return imgpath;
            }

            public void setImgpath(String imgpath) {
                this.imgpath = imgpath;
            }

            public String getRecommendation() {
                return recommendation;
            }

            public void setRecommendation(String recommendation) {
                this.recommendation = recommendation;
            }

            public String getPrompt_url() {
                return prompt_url;
            }

            /**
             * Stores the string unchanged, null included.
             */
            public void setPrompt_url(String prompt_url) {
                this.prompt_url = prompt_url;
            }
        }
    }
}
