/*
 * Models a response holding a list of DataBean entries, each carrying a list's metadata, a tags
 * list and a BookBean that nests its own count and a list of BookEntity items. The data is reached
 * top-down: getData yields the entries, getBooks on an entry yields its BookBean, and that
 * BookBean's getData yields the books. Every field below the top level is a String, including ids,
 * counts, sort keys and timestamps, while the top-level status is an int. These are plain holders
 * with no constructors or checks, so any level can be null and each step of that chain needs a
 * guard.
 */
package com.dorbetor.mvvm.model.entity;

import java.util.List;

public class ShuDanListEntity {

    /**
     * Top-level status is an int, but DataBean.status is a String, so they must be checked
     * differently.
     */
    private int status;
    private String message;
    /**
     * count is text, and nothing ties it to the size of data.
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
     * Static nested entry type. Its fields match SearchSubjectListEntity.DataBean plus books, but
     * the two classes are unrelated types, so copying between them must go field by field.
     */
    public static class DataBean {

        private String status;
        private String shudan_id;
        private String title;
        private String prompt_url;
        private String cover_url;
        private String recommendation;
        /**
         * The click, collect and comment counts are text; parse them with a fallback for null or
         * non-digit values.
         */
        private String click_count;
        private String collect_count;
        private String comment_count;
        private String created_at;
        private String updated_at;
        /**
         * sort compares as text, so "10" orders before "9" unless it is parsed first.
         */
        private String sort;
        private String meta_keywords;
        private String meta_description;
        private String seo_title;
        /**
         * books is a single BookBean, not a list, and is null until set, in which case
         * getBooks().getData() throws NullPointerException.
         */
        private BookBean books;
        private String channel;
        private List<TagsBean> tags;

        /**
         * Returns the stored BookBean itself, so changes made through its setters affect this
         * entry.
         */
        public BookBean getBooks() {
            return books;
        }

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

        public List<TagsBean> getTags() {
            return tags;
        }

        public String getTitle() {
            return title;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        /**
         * Replaces the whole BookBean; passing null drops every book for this entry.
         */
        public void setBooks(BookBean books) {
            this.books = books;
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
         * count and data are set independently, so a count of "3" beside a two-item list is
         * possible; use data.size() when the actual number of items matters.
         */
        public static class BookBean {

            private String count;
            private List<BookEntity> data;

            public String getCount() {
                return count;
            }

            public List<BookEntity> getData() {
                return data;
            }

            public void setCount(String count) {
                this.count = count;
            }

            /**
             * Stores the caller's list reference, not a copy.
             */
            public void setData(List<BookEntity> data) {
                this.data = data;
            }

            /**
             * One book inside a list entry, with every field kept as text; id and bid are separate
             * fields and neither is derived from the other.
             */
            public static class BookEntity {

                private String id;
                private String bid;
                private String display_name;
                private String prompt_url;
                private String recommendation;
                private String imgpath;
                private String charnum;
                /**
                 * Spelled isvipbook here but IsVipBook in SearchBookEntity, so code that maps
                 * between the two types must pair the names itself.
                 */
                private String isvipbook;
                private String lzinfo;
                private String sort;
                /**
                 * shudan_id appears both on each book and on its DataBean, and nothing here checks
                 * that the two match.
                 */
                private String shudan_id;
                private String token;

                public String getBid() {
                    return bid;
                }

                public String getCharnum() {
                    return charnum;
                }

                public String getDisplay_name() {
                    return display_name;
                }

                public String getId() {
                    return id;
                }

                public String getImgpath() {
                    return imgpath;
                }

                public String getIsvipbook() {
                    return isvipbook;
                }

                public String getLzinfo() {
                    return lzinfo;
                }

                public String getPrompt_url() {
                    return prompt_url;
                }

                public String getRecommendation() {
                    return recommendation;
                }

                public String getShudan_id() {
                    return shudan_id;
                }

                public String getSort() {
                    return sort;
                }

                public String getToken() {
                    return token;
                }

                public void setBid(String bid) {
                    this.bid = bid;
                }

                public void setCharnum(String charnum) {
                    this.charnum = charnum;
                }

                public void setDisplay_name(String display_name) {
                    this.display_name = display_name;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setImgpath(String imgpath) {
                    this.imgpath = imgpath;
                }

                public void setIsvipbook(String isvipbook) {
                    this.isvipbook = isvipbook;
                }

                public void setLzinfo(String lzinfo) {
                    this.lzinfo = lzinfo;
                }

                public void setPrompt_url(String prompt_url) {
                    this.prompt_url = prompt_url;
                }

                public void setRecommendation(String recommendation) {
                    this.recommendation = recommendation;
                }

                public void setShudan_id(String shudan_id) {
                    this.shudan_id = shudan_id;
                }

                public void setSort(String sort) {
                    this.sort = sort;
                }

                public void setToken(String token) {
                    this.token = token;
                }
            }
        }

        /**
         * A different type from SearchSubjectListEntity.DataBean.TagsBean despite the identical
         * fields, so lists of one can't be assigned to the other.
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
