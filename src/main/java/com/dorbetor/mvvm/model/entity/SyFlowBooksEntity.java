/*
 * Holds a response wrapper: status, message, and one data group. The group has an id (m_id), a
 * name (m_name) and a list of book items, each item carrying cover URL, author, category, intro,
 * counts and display strings. All three levels are plain mutable holders joined by references.
 * Every level implements Serializable, so the whole tree can go through Java serialization
 * together.
 */
package com.dorbetor.mvvm.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes it, and forms serialized before the change no longer read back.
 */
public class SyFlowBooksEntity implements Serializable {

    private DataBean data;
    private String message;
    private int status;

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Must stay Serializable, because serializing the outer object also writes this object. The
     * List held in content must also be a serializable implementation, or writing fails at run
     * time.
     */
    public static class DataBean implements Serializable {
        private int m_id;
        private String m_name;
        /**
         * Null until set. Callers iterating it need a null check, since nothing here defaults it
         * to an empty list.
         */
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public int getM_id() {
            return m_id;
        }

        public String getM_name() {
            return m_name;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public void setM_id(int m_id) {
            this.m_id = m_id;
        }

        public void setM_name(String m_name) {
            this.m_name = m_name;
        }

        /**
         * Unlike the other entities, bid is an int here rather than a String. Code copying ids
         * between them must convert.
         */
        public static class ContentBean implements Serializable {

            private int bid;
            private String faceurl;
            private String author;
            private String catename;
            private String intro;
            private String Source;
            private String poolnamecolor;
            private String pool_title;
            private String total_fav;
            /**
             * chpid, charnum and total_fav are kept as Strings, so numeric use needs parsing by
             * the caller.
             */
            private String chpid;
            private String charnum;
            /**
             * The field name starts with a capital C, while the accessors are getChapterCount and
             * setChapterCount. Anything matching by field name sees that exact spelling.
             */
            private int ChapterCount;
            private String classname;
            private int lzinfo;
            private String juheclassname;
            /**
             * A single String, not a list. Any splitting into separate tags is left to the reader
             * of this value.
             */
            private String tags;

            public String getTags() {
                return tags;
            }

            public void setTags(String tags) {
                this.tags = tags;
            }

            public String getAuthor() {
                return author;
            }

            public int getBid() {
                return bid;
            }

            public String getCatename() {
                return catename;
            }

            public int getChapterCount() {
                return ChapterCount;
            }

            public String getCharnum() {
                return charnum;
            }

            public String getChpid() {
                return chpid;
            }

            public String getClassname() {
                return classname;
            }

            public String getFaceurl() {
                return faceurl;
            }

            public String getIntro() {
                return intro;
            }

            public String getJuheclassname() {
                return juheclassname;
            }

            public int getLzinfo() {
                return lzinfo;
            }

            public String getPool_title() {
                return pool_title;
            }

            public String getPoolnamecolor() {
                return poolnamecolor;
            }

            public String getSource() {
                return Source;
            }

            public String getTotal_fav() {
                return total_fav;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public void setBid(int bid) {
                this.bid = bid;
            }

            public void setCatename(String catename) {
                this.catename = catename;
            }

            public void setChapterCount(int ChapterCount) {
                this.ChapterCount = ChapterCount;
            }

            public void setCharnum(String charnum) {
                this.charnum = charnum;
            }

            public void setChpid(String chpid) {
                this.chpid = chpid;
            }

            public void setClassname(String classname) {
                this.classname = classname;
            }

            public void setFaceurl(String faceurl) {
                this.faceurl = faceurl;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public void setJuheclassname(String juheclassname) {
                this.juheclassname = juheclassname;
            }

            public void setLzinfo(int lzinfo) {
                this.lzinfo = lzinfo;
            }

            public void setPool_title(String pool_title) {
                this.pool_title = pool_title;
            }

            public void setPoolnamecolor(String poolnamecolor) {
                this.poolnamecolor = poolnamecolor;
            }

            public void setSource(String Source) {
                this.Source = Source;
            }

            public void setTotal_fav(String total_fav) {
                this.total_fav = total_fav;
            }
        }
    }
}
