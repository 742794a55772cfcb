/*
 * Nested holder for a status/message envelope around a single module. The root keeps an int
 * status, a message and one DataBean. That DataBean carries an int m_id, an m_name and a list of
 * ContentBean book records. Every class here only stores and returns values through getters and
 * setters with no checks, so fields stay null, or 0 for ints, until something sets them. All three
 * classes implement Serializable, so a whole tree can go through Java serialization, provided the
 * List placed in content is itself a serializable implementation.
 */
package com.dorbetor.mvvm.model.entity;

import java.io.Serializable;
import java.util.List;

public class FlowBooksEntity implements Serializable {

    /**
     * Int field, so it reads 0 when never set; nothing here separates a real 0 from a missing
     * value.
     */
    private int status;
    private String message;
    /**
     * Holds only one DataBean per response, unlike FlowBooksGeneralEntity whose data is a list;
     * callers must handle null before reading from it.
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

    public static class DataBean implements Serializable {

        private int m_id;
        private String m_name;
        /**
         * The getter hands back this same list reference, so changes a caller makes to it show up
         * in this object; it is null until setContent runs.
         */
        private List<ContentBean> content;

        public int getM_id() {
            return m_id;
        }

        public void setM_id(int m_id) {
            this.m_id = m_id;
        }

        public String getM_name() {
            return m_name;
        }

        public void setM_name(String m_name) {
            this.m_name = m_name;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * One book record; bid and lzinfo are ints here, while ListModuleEntity.ContentBean keeps
         * bid as a String, so moving values between the two needs conversion.
         */
        public static class ContentBean implements Serializable {

            private int bid;
            private String catename;
            private String author;
            /**
             * charnum, total_fav and chpid are Strings, so numeric use needs parsing, and
             * Integer.parseInt throws NumberFormatException on an empty or non-numeric value.
             */
            private String charnum;
            private String tags;
            private int lzinfo;
            private String faceurl;
            private String intro;
            private String classname;
            private String smallclassname;
            private String subclassname;
            private String smallsubclassname;
            private String total_fav;
            /**
             * Source and ChapterCount start with capitals; Java names are case-sensitive, so
             * anything that maps by field name sees exactly these spellings, and renaming them
             * changes that mapping.
             */
            private String Source;
            private int ChapterCount;
            private String pool_title;
            private String poolnamecolor;
            private String juheclassname;
            private String chpid;

            public int getBid() {
                return bid;
            }

            public void setBid(int bid) {
                this.bid = bid;
            }

            public String getCatename() {
                return catename;
            }

            public void setCatename(String catename) {
                this.catename = catename;
            }

            public String getAuthor() {
                return author;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public String getCharnum() {
                return charnum;
            }

            public void setCharnum(String charnum) {
                this.charnum = charnum;
            }

            public String getTags() {
                return tags;
            }

            public void setTags(String tags) {
                this.tags = tags;
            }

            public int getLzinfo() {
                return lzinfo;
            }

            public void setLzinfo(int lzinfo) {
                this.lzinfo = lzinfo;
            }

            public String getFaceurl() {
                return faceurl;
            }

            public void setFaceurl(String faceurl) {
                this.faceurl = faceurl;
            }

            public String getIntro() {
                return intro;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public String getClassname() {
                return classname;
            }

            public void setClassname(String classname) {
                this.classname = classname;
            }

            public String getSmallclassname() {
                return smallclassname;
            }

            public void setSmallclassname(String smallclassname) {
                this.smallclassname = smallclassname;
            }

            public String getSubclassname() {
                return subclassname;
            }

            public void setSubclassname(String subclassname) {
                this.subclassname = subclassname;
            }

            public String getSmallsubclassname() {
                return smallsubclassname;
            }

            public void setSmallsubclassname(String smallsubclassname) {
                this.smallsubclassname = smallsubclassname;
            }

            public String getTotal_fav() {
                return total_fav;
            }

            public void setTotal_fav(String total_fav) {
                this.total_fav = total_fav;
            }

            public String getSource() {
                return Source;
            }

            public void setSource(String Source) {
                // The parameter has the same name as the field, so this. is required; without it
                // the value would be assigned back to the parameter and the field would stay
                // unchanged.
                this.Source = Source;
            }

            public int getChapterCount() {
                return ChapterCount;
            }

            public void setChapterCount(int ChapterCount) {
                this.ChapterCount = ChapterCount;
            }

            public String getPool_title() {
                return pool_title;
            }

            public void setPool_title(String pool_title) {
                this.pool_title = pool_title;
            }

            public String getPoolnamecolor() {
                return poolnamecolor;
            }

            public void setPoolnamecolor(String poolnamecolor) {
                this.poolnamecolor = poolnamecolor;
            }

            public String getJuheclassname() {
                return juheclassname;
            }

            public void setJuheclassname(String juheclassname) {
                this.juheclassname = juheclassname;
            }

            public String getChpid() {
                return chpid;
            }

            public void setChpid(String chpid) {
                this.chpid = chpid;
            }
        }
    }
}
