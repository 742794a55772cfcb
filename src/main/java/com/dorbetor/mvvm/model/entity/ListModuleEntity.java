/*
 * Models a response that carries lists of modules, each holding a list of items. The root stores
 * status, message, two int timing values, a cachekey, and two separate DataBean lists named data
 * and list. A DataBean keeps module fields, a long remaintime, an isAd flag and a list of
 * ContentBean items. Each ContentBean mixes record fields with the flags isSelect, onShelf and
 * showbookname, and can point to a chapterContent, a CheckclientBean and TagBean entries. All
 * classes implement Serializable and only store values; the toString overrides give partial text
 * dumps.
 */
package com.dorbetor.mvvm.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ListModuleEntity implements Serializable {

    private int status;
    private String message;
    /**
     * now_time and cache_remain_time are ints, which hold at most 2147483647, so a value past that
     * range does not fit; the module-level remaintime is a long instead.
     */
    private int now_time;
    private int cache_remain_time;
    private String cachekey;
    /**
     * data and list are separate fields of the same type; filling one leaves the other null, so
     * code that reads only one sees nothing stored in the other.
     */
    private List<DataBean> data;
    private List<DataBean> list;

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

    public int getNow_time() {
        return now_time;
    }

    public void setNow_time(int now_time) {
        this.now_time = now_time;
    }

    public int getCache_remain_time() {
        return cache_remain_time;
    }

    public void setCache_remain_time(int cache_remain_time) {
        this.cache_remain_time = cache_remain_time;
    }

    public String getCachekey() {
        return cachekey;
    }

    public void setCachekey(String cachekey) {
        this.cachekey = cachekey;
    }

    /**
     * Returns the stored reference, not a copy, so edits through it change this object.
     */
    public List<DataBean> getList() {
        return list;
    }

    public void setList(List<DataBean> list) {
        this.list = list;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Includes data but leaves out list, so a response whose items sit in list prints only
     * data=null here.
     */
    @Override
    public String toString() {
        return "ListModuleEntity{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", now_time=" + now_time +
                ", cache_remain_time=" + cache_remain_time +
                ", cachekey='" + cachekey + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * One module; isAd starts false at construction and stays so unless setAd is called, so a
     * DataBean built without it reads as a non-ad entry.
     */
    public static class DataBean implements Serializable {
        private String subtitle;
        /**
         * A long, unlike the int timing fields at the root, so it can carry values beyond
         * 2147483647.
         */
        private long remaintime;
        private int m_id;
        private String m_name;
        /**
         * linkmore also exists on ContentBean; the two are separate fields, so a value set on the
         * module is not seen by its items.
         */
        private String linkmore;
        /**
         * last_flushtime and object are typed Object, so readers must check the runtime type
         * before casting; Java serialization of the module throws NotSerializableException if the
         * value stored here is not Serializable.
         */
        private Object last_flushtime;
        private Object object;
        /**
         * The getter returns this same list; it is null until setContent runs, and toString then
         * prints content=null.
         */
        private List<ContentBean> content;
        private boolean isAd = false;

        public long getRemaintime() {
            return remaintime;
        }

        public void setRemaintime(long remaintime) {
            this.remaintime = remaintime;
        }

        public boolean isAd() {
            return isAd;
        }

        public void setAd(boolean ad) {
            // Assigns without this. because the parameter name differs from the field; renaming
            // the parameter to isAd would turn this into a self-assignment that leaves the field
            // unchanged.
            isAd = ad;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public Object getObject() {
            return object;
        }

        public void setObject(Object object) {
            this.object = object;
        }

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

        public String getLinkmore() {
            return linkmore;
        }

        public void setLinkmore(String linkmore) {
            this.linkmore = linkmore;
        }

        public Object getLast_flushtime() {
            return last_flushtime;
        }

        public void setLast_flushtime(Object last_flushtime) {
            this.last_flushtime = last_flushtime;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * Prints m_id, m_name, linkmore, last_flushtime and content, omitting subtitle,
         * remaintime, object and isAd, and calls toString on each ContentBean through the list.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "m_id=" + m_id +
                    ", m_name='" + m_name + '\'' +
                    ", linkmore='" + linkmore + '\'' +
                    ", last_flushtime=" + last_flushtime +
                    ", content=" + content +
                    '}';
        }

        /**
         * Holds a chapter's ID, name and body text as Strings; a ContentBean refers to one through
         * chapter_content, which stays null unless set.
         */
        public static class chapterContent implements Serializable{

            /**
             * The field names start with capitals, so the accessors such as getChapter_ID keep the
             * underscore and mixed case; renaming a field changes its name for anything that maps
             * by field name.
             */
            private String Chapter_ID;
            private String ChapterName;
            private String Content;

            public String getChapter_ID() {
                return Chapter_ID;
            }

            public void setChapter_ID(String Chapter_ID) {
                this.Chapter_ID = Chapter_ID;
            }

            public String getChapterName() {
                return ChapterName;
            }

            public void setChapterName(String ChapterName) {
                this.ChapterName = ChapterName;
            }

            public String getContent() {
                return Content;
            }

            public void setContent(String Content) {
                this.Content = Content;
            }
        }

        /**
         * One item inside a module. Most fields are Strings, with lzinfo, ChapterCount and classid
         * as ints, redTicket as a long and doclient as a boolean. The flags isSelect, onShelf and
         * showbookname live here alongside the record fields.
         */
        public static class ContentBean implements Serializable {

            private String imgurl;
            /**
             * A list of TagBean; null until setShudan_tags runs, and the getter returns the stored
             * list itself.
             */
            private List<TagBean> shudan_tags;
            /**
             * bid is a String here, while FlowBooksEntity.ContentBean keeps it as an int, so
             * passing a value from one to the other needs conversion.
             */
            private String bid;
            private String catename;
            private String author;
            private String charnum;
            private int lzinfo;
            private String faceurl;
            private String intro;
            private String classname;
            private String smallclassname;
            private String subclassname;
            private String smallsubclassname;
            private String Source;
            private int ChapterCount;
            private String total_hit;
            private String link;
            /**
             * Primitive boolean, so getDoclient returns false when it was never set.
             */
            private boolean doclient;
            /**
             * Null unless setCheckclient is called; callers of getCheckclient must check for null
             * before use.
             */
            private CheckclientBean checkclient;
            private String linkmore;
            private String id;
            /**
             * m_name also appears on DataBean; the item's copy is separate from the module's.
             */
            private String m_name;
            private int classid;
            private String title;
            private String smalltitle;
            private String cover;
            /**
             * Explicitly null, which matches the default; getFlow therefore returns null, not an
             * empty list, until setFlow is called.
             */
            private List<String> flow = null;

            /**
             * Eight String fields in one declaration; all have getters and setters except chpid,
             * which has only getChpid here, as do Source and ChapterCount.
             */
            private String desc,pinyin,isVip,prompt_url,booknum,lastday_pv,chpid,
                    recommendation;
            /**
             * Points to a chapterContent; Java serialization of the item also writes this object,
             * which is Serializable.
             */
            private chapterContent chapter_content;

            public String getRecommendation() {
                return recommendation;
            }

            public void setRecommendation(String recommendation) {
                this.recommendation = recommendation;
            }

            /**
             * total_hit's setter sits here while its getter is further down; it stores a String,
             * so a count in it needs parsing.
             */
            public void setTotal_hit(String total_hit) {
                this.total_hit = total_hit;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            /**
             * Defaults to false and changes only through setSelect; toString includes it, so dumps
             * show the current selection.
             */
            private boolean isSelect;

            /**
             * Reads onShelf, which is declared further down; Java field scope covers the whole
             * class, so the order does not matter.
             */
            public boolean isOnShelf() {
                return onShelf;
            }

            public void setOnShelf(boolean onShelf) {
                this.onShelf = onShelf;
            }

            /**
             * Starts false on construction; nothing here updates it from the other fields.
             */
            private boolean onShelf = false;
            /**
             * Held as a long, unlike String counters such as total_hit, so it needs no parsing.
             */
            private long redTicket;
            private String cover_url;

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            public long getRedTicket() {
                return redTicket;
            }

            public void setRedTicket(long redTicket) {
                this.redTicket = redTicket;
            }

            public String getCover_url() {
                return cover_url;
            }

            public void setCover_url(String cover_url) {
                this.cover_url = cover_url;
            }

            /**
             * IsVipBook, with a capital I, is a separate field from the isVip String in the
             * multi-field declaration; setting one leaves the other untouched.
             */
            public String getIsVipBook() {
                return IsVipBook;
            }

            public void setIsVipBook(String isVipBook) {
                // No this. is needed because the parameter name isVipBook differs from the field
                // IsVipBook by case.
                IsVipBook = isVipBook;
            }

            private String IsVipBook;


            public String getSmalltitle() {
                return smalltitle;
            }

            public void setSmalltitle(String smalltitle) {
                this.smalltitle = smalltitle;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getPinyin() {
                return pinyin;
            }

            public void setPinyin(String pinyin) {
                this.pinyin = pinyin;
            }

            public String getIsVip() {
                return isVip;
            }

            public void setIsVip(String isVip) {
                this.isVip = isVip;
            }

            public String getPrompt_url() {
                return prompt_url;
            }

            public void setPrompt_url(String prompt_url) {
                this.prompt_url = prompt_url;
            }

            public String getBooknum() {
                return booknum;
            }

            public void setBooknum(String booknum) {
                this.booknum = booknum;
            }

            public String getLastday_pv() {
                return lastday_pv;
            }

            public void setLastday_pv(String lastday_pv) {
                this.lastday_pv = lastday_pv;
            }

            public String getChpid() {
                return chpid;
            }

            public String getImgurl() {
                return imgurl;
            }

            public void setImgurl(String imgurl) {
                this.imgurl = imgurl;
            }

            public String getSource() {
                return Source;
            }

            public int getChapterCount() {
                return ChapterCount;
            }

            public chapterContent getChapter_content() {
                return chapter_content;
            }

            public void setChapter_content(chapterContent chapter_content) {
                this.chapter_content = chapter_content;
            }

            public List<String> getFlow() {
                return flow;
            }

            public void setFlow(List<String> flow) {
                this.flow = flow;
            }

            public String getAuthor() {
                return author;
            }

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

            public List<TagBean> getShudan_tags() {
                return shudan_tags;
            }

            public void setShudan_tags(List<TagBean> shudan_tags) {
                this.shudan_tags = shudan_tags;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public String getCatename() {
                return catename;
            }

            public void setCatename(String catename) {
                this.catename = catename;
            }

            public String getCharnum() {
                return charnum;
            }

            public void setCharnum(String charnum) {
                this.charnum = charnum;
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

            public int getClassid() {
                return classid;
            }

            public void setClassid(int classid) {
                this.classid = classid;
            }

            public String getTotal_hit() {
                return total_hit;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public boolean getDoclient() {
                return doclient;
            }

            public void setDoclient(boolean doclient) {
                this.doclient = doclient;
            }

            public CheckclientBean getCheckclient() {
                return checkclient;
            }

            public void setCheckclient(CheckclientBean checkclient) {
                this.checkclient = checkclient;
            }

            public String getLinkmore() {
                return linkmore;
            }

            public void setLinkmore(String linkmore) {
                this.linkmore = linkmore;
            }

            public String getM_name() {
                return m_name;
            }

            public void setM_name(String m_name) {
                this.m_name = m_name;
            }

            /**
             * Defaults to true, unlike the other flags, so an item reads as having showbookname on
             * until setShowbookname(false) is called.
             */
            private boolean showbookname = true;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public boolean isShowbookname() {
                return showbookname;
            }

            public void setShowbookname(boolean showbookname) {
                this.showbookname = showbookname;
            }

            /**
             * Lists a chosen subset; fields such as lzinfo, faceurl, onShelf, doclient,
             * checkclient, chpid and chapter_content are not printed, so a dump may hide state
             * that differs between two items.
             */
            @Override
            public String toString() {
                return "ContentBean{" +
                        "bid='" + bid + '\'' +
                        ", catename='" + catename + '\'' +
                        ", author='" + author + '\'' +
                        ", charnum='" + charnum + '\'' +
                        ", classname='" + classname + '\'' +
                        ", smallclassname='" + smallclassname + '\'' +
                        ", subclassname='" + subclassname + '\'' +
                        ", smallsubclassname='" + smallsubclassname + '\'' +
                        ", intro='" + intro + '\'' +
                        ", cover='" + cover + '\'' +
                        ", title='" + title + '\'' +
                        ", link='" + link + '\'' +
                        ", classid=" + classid +
                        ", desc='" + desc + '\'' +
                        ", pinyin='" + pinyin + '\'' +
                        ", smalltitle='" + smalltitle + '\'' +
                        ", imgurl='" + imgurl + '\'' +
                        ", redTicket=" + redTicket +
                        ", isSelect=" + isSelect +
                        ", booknum='" + booknum + '\'' +
                        ", flow=" + flow +
                        '}';
            }


            /**
             * Holds a cover string and a client_version string, each null until set; toString
             * prints both.
             */
            public static class CheckclientBean implements Serializable {

                /**
                 * Gson's SerializedName binds this field to the JSON key cover, so the Java name
                 * coverX can change freely while the key cannot.
                 */
                @SerializedName("cover")
                private String coverX;
                private String client_version;

                public String getCoverX() {
                    return coverX;
                }

                public void setCoverX(String coverX) {
                    this.coverX = coverX;
                }

                public String getClient_version() {
                    return client_version;
                }

                public void setClient_version(String client_version) {
                    this.client_version = client_version;
                }

                @Override
                public String toString() {
                    return "CheckclientBean{" +
                            "client_version='" + client_version + '\'' +
                            ", coverX='" + coverX + '\'' +
                            '}';
                }
            }

            /**
             * One tag entry for shudan_tags, holding name, tag_id, channel and prompt_url, all
             * Strings with plain accessors.
             */
            public static class TagBean implements Serializable {

                private String name;
                private String tag_id;
                private String channel;
                private String prompt_url;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getTag_id() {
                    return tag_id;
                }

                public void setTag_id(String tag_id) {
                    this.tag_id = tag_id;
                }

                public String getChannel() {
                    return channel;
                }

                public void setChannel(String channel) {
                    this.channel = channel;
                }

                public String getPrompt_url() {
                    return prompt_url;
                }

                public void setPrompt_url(String prompt_url) {
                    this.prompt_url = prompt_url;
                }
            }
        }
    }
}
