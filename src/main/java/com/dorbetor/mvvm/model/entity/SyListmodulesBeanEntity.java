/*
 * Holds a status, message, time and cache values, and two separate lists of DataBean modules. Each
 * DataBean carries a list of ContentBean items, and an item can hold a chapterContent, a
 * CheckclientBean and a list of TagBean. Every class here is a mutable holder whose getters and
 * setters only read or write their own field, with no checks, copying or derived values. The one
 * Gson annotation maps the key "cover" onto CheckclientBean.coverX. Every other field takes Gson's
 * default, a JSON key equal to the field name with case included. All six classes implement
 * Serializable, so a parsed tree can travel as one object through Java serialization.
 */
package com.dorbetor.mvvm.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SyListmodulesBeanEntity implements Serializable {

    /**
     * With Gson, a missing "status" key leaves this at the int default 0, so a caller can't tell
     * an absent key from a real 0.
     */
    private int status;
    private String message;
    /**
     * The time fields are int, so Gson rejects a JSON number above 2147483647 with a syntax
     * exception instead of wrapping it to a negative value.
     */
    private int now_time;
    private int cache_remain_time;
    private String cachekey;
    private int userregdate;
    /**
     * data and list are filled independently from the keys "data" and "list". Either stays null
     * when its key is absent, so callers must null-check each one on its own.
     */
    private List<DataBean> data;
    private List<DataBean> list;



    public int getUserregdate() {
        return userregdate;
    }

    public  List<DataBean> getList() {
        return list;
    }

    public void setList(List<DataBean> list) {
        this.list = list;
    }

    public void setUserregdate(int userregdate) {
        this.userregdate = userregdate;
    }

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Prints status, message, now_time, cache_remain_time, cachekey and data only. userregdate and
     * list never appear in log output.
     */
    @Override
    public String toString() {
        return "ListmodulesBean{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", now_time=" + now_time +
                ", cache_remain_time=" + cache_remain_time +
                ", cachekey='" + cachekey + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * One module: an id and name, a list of ContentBean items, and display extras such as tags,
     * subtitle and an ad flag set from outside or from the "isAd" key.
     */
    public static class DataBean implements Serializable {

        private int m_id;
        private String m_name;
        private String linkmore;
        /**
         * Typed as Object, so Gson fills this and object with whatever JSON shape arrives, by
         * default a LinkedTreeMap for an object, an ArrayList for an array, a Double for a number,
         * or a String. Readers must check the runtime type before casting.
         */
        private Object last_flushtime;
        private Object object;
        /**
         * long rather than int, so values beyond the int range parse without error here.
         */
        private long remaintime;
        private List<ContentBean> content;
        private List<String> tags;
        private String subtitle;

        /**
         * Reads the isAd field declared further down; the accessors are named isAd/setAd, while
         * the JSON key is "isAd".
         */
        public boolean isAd() {
            return isAd;
        }

        public void setAd(boolean ad) {
            isAd = ad;
        }

        /**
         * Starts false, and because the class has a no-arg constructor Gson keeps that initializer
         * when the key is missing. So a module with no "isAd" key reads as not an ad.
         */
        private boolean isAd = false;


        public List<String> getTags() {
            return tags;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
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

        public long getRemaintime() {
            return remaintime;
        }

        public void setRemaintime(long remaintime) {
            this.remaintime = remaintime;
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
         * Leaves out remaintime, object, tags, subtitle and isAd, so these don't show up when a
         * DataBean is logged or printed inside the outer toString.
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
         * Field names start with capitals, and Gson matches keys case-sensitively. A key
         * "chapterName" would therefore leave ChapterName null; only "ChapterName", "Chapter_ID"
         * and "Content" fill these.
         */
        public static class chapterContent implements Serializable {

            private String ChapterName;
            private String Chapter_ID;
            private String Content;

            public String getChapterName() {
                return ChapterName;
            }

            public void setChapterName(String ChapterName) {
                this.ChapterName = ChapterName;
            }

            public String getChapter_ID() {
                return Chapter_ID;
            }

            public void setChapter_ID(String Chapter_ID) {
                this.Chapter_ID = Chapter_ID;
            }

            public String getContent() {
                return Content;
            }

            public void setContent(String Content) {
                this.Content = Content;
            }
        }

        /**
         * One item inside a module, with text, image, link and count fields plus client-side
         * flags. Fields are declared in scattered places between their accessors, but order has no
         * effect on Gson or on the accessors.
         */
        public static class ContentBean implements Serializable {

            private String bid;
            private String catename;
            private String author;
            private String charnum;
            private String classname;
            private String smallclassname;
            private String subclassname;
            private String smallsubclassname;
            private String intro;
            private String cover;
            private String title;
            private String link;
            private String linkmore;
            private String m_name;
            private int classid;
            /**
             * Starts true, so an item shows its name unless the key "showbookname" is false or
             * setShowbookname(false) is called. onShelf below starts false the same way.
             */
            private boolean showbookname = true;
            private boolean onShelf = false;

            public boolean isOnShelf() {
                return onShelf;
            }

            public void setOnShelf(boolean onShelf) {
                this.onShelf = onShelf;
            }

            public boolean isShowbookname() {
                return showbookname;
            }

            public void setShowbookname(boolean showbookname) {
                this.showbookname = showbookname;
            }

            public String getPrompt_url() {
                return prompt_url;
            }

            public void setPrompt_url(String prompt_url) {
                this.prompt_url = prompt_url;
            }

            /**
             * Belongs to ContentBean only; TagBean keeps its own prompt_url, so setting one never
             * changes the other.
             */
            private String prompt_url;

            public String getIsVipBook() {
                return IsVipBook;
            }

            public void setIsVipBook(String isVipBook) {
                IsVipBook = isVipBook;
            }

            /**
             * Kept as a String, not a boolean, so callers compare its text. The setter's parameter
             * is lowercase, but the JSON key stays "IsVipBook".
             */
            private String IsVipBook;

            public chapterContent getChapter_content() {
                return chapter_content;
            }

            public void setChapter_content(chapterContent chapter_content) {
                this.chapter_content = chapter_content;
            }

            /**
             * A single nested object, not a list. It stays null unless the key "chapter_content"
             * is present or the setter is called.
             */
            private chapterContent chapter_content;

            public String getSource() {
                return Source;
            }

            public void setSource(String source) {
                Source = source;
            }

            private String Source;

            /**
             * Has a getter but no setter, so only Gson writing the field directly from the
             * "ChapterCount" key gives it a value. Otherwise it stays 0.
             */
            public int getChapterCount() {
                return ChapterCount;
            }

            private int ChapterCount;

            public String getRecommendation() {
                return recommendation;
            }

            public void setRecommendation(String recommendation) {
                this.recommendation = recommendation;
            }

            private String recommendation;


            public String getCover_url() {
                return cover_url;
            }

            public void setCover_url(String cover_url) {
                this.cover_url = cover_url;
            }

            private String cover_url;

            public String getLzinfo() {
                return lzinfo;
            }

            public void setLzinfo(String lzinfo) {
                this.lzinfo = lzinfo;
            }

            private String lzinfo;

            public String getChpid() {
                return chpid;
            }

            public void setChpid(String chpid) {
                this.chpid = chpid;
            }

            private String chpid;


            public String getFaceurl() {
                return faceurl;
            }

            public void setFaceurl(String faceurl) {
                this.faceurl = faceurl;
            }

            private String faceurl;

            public String getImgurl() {
                return imgurl;
            }

            public void setImgurl(String imgurl) {
                this.imgurl = imgurl;
            }

            private String imgurl;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            private String image;

            public String getLastday_pv() {
                return lastday_pv;
            }

            public void setLastday_pv(String lastday_pv) {
                this.lastday_pv = lastday_pv;
            }

            private String lastday_pv;

            public String getTotal_hit() {
                return total_hit;
            }

            public void setTotal_hit(String total_hit) {
                this.total_hit = total_hit;
            }

            private String total_hit;

            public String getPinyin() {
                return pinyin;
            }

            public void setPinyin(String pinyin) {
                this.pinyin = pinyin;
            }

            public String getSmalltitle() {
                return smalltitle;
            }

            public void setSmalltitle(String smalltitle) {
                this.smalltitle = smalltitle;
            }

            private String pinyin;
            private String smalltitle;
            /**
             * Read through getDoclient and written through setDoclient, both further down; false
             * unless set.
             */
            private boolean doclient;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            private String id;

            public void setDoclient(boolean doclient) {
                this.doclient = doclient;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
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
             * long, so counts beyond the int range are kept whole.
             */
            private long redTicket;

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            /**
             * Defaults to false and is not printed by toString's peers beyond its own line; it is
             * read and written through isSelect and setSelect.
             */
            private boolean isSelect;
            private String booknum;

            public long getRedTicket() {
                return redTicket;
            }

            public void setRedTicket(long redTicket) {
                this.redTicket = redTicket;
            }

            public List<String> getFlow() {
                return flow;
            }

            public void setFlow(List<String> flow) {
                this.flow = flow;
            }

            /**
             * Written as null explicitly, which is the same as the default. An item with no "flow"
             * key returns null from getFlow, not an empty list.
             */
            private List<String> flow = null;

            public int getExhibit() {
                return exhibit;
            }

            public void setExhibit(int exhibit) {
                this.exhibit = exhibit;
            }

            private int exhibit;

            public boolean getDoclient() {
                return doclient;
            }


            public String getBid() {
                return bid;
            }

            public void setBid(String bid) {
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

            public String getIntro() {
                return intro;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getClassid() {
                return classid;
            }

            public void setClassid(int classid) {
                this.classid = classid;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            private String desc;

            public CheckclientBean getCheckclient() {
                return checkclient;
            }

            public void setCheckclient(CheckclientBean checkclient) {
                this.checkclient = checkclient;
            }

            private CheckclientBean checkclient;

            public String getBooknum() {
                return booknum;
            }

            public void setBooknum(String booknum) {
                this.booknum = booknum;
            }


            /**
             * Prints only twenty-one fields. Fields such as cover_url, image, Source,
             * ChapterCount, chapter_content, checkclient, shudan_tags, showbookname and onShelf
             * never appear in the output.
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
             * Nested under ContentBean as the type of its checkclient field. It holds two strings
             * that Gson fills from the keys "client_version" and "cover".
             */
            public static class CheckclientBean implements Serializable {

                private String client_version;


                /**
                 * SerializedName replaces the field name in both directions. Gson reads the key
                 * "cover" into coverX and writes coverX back out as "cover"; a key named "coverX"
                 * is ignored.
                 */
                @SerializedName("cover")
                private String coverX;

                public String getClient_version() {
                    return client_version;
                }

                public void setClient_version(String client_version) {
                    this.client_version = client_version;
                }

                public String getCoverX() {
                    return coverX;
                }

                public void setCoverX(String coverX) {
                    this.coverX = coverX;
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
             * Returns the stored list itself or null; nothing here creates an empty list.
             */
            public List<TagBean>  getShudan_tags() {
                return shudan_tags;
            }

            public void setShudan_tags(List<TagBean> shudan_tags) {
                this.shudan_tags = shudan_tags;
            }

            private List<TagBean> shudan_tags ;

            /**
             * A tag attached to an item, with four string fields filled from keys of the same
             * names.
             */
            public static class TagBean implements  Serializable{

                private String channel;
                private String tag_id;
                private String name;
                private String prompt_url;

                public String getChannel() {
                    return channel;
                }

                public void setChannel(String channel) {
                    this.channel = channel;
                }

                public String getTag_id() {
                    return tag_id;
                }

                public void setTag_id(String tag_id) {
                    this.tag_id = tag_id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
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
