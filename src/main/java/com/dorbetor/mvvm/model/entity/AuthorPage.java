/*
 * Holds a three-level tree of plain values: an outer object with status, islogin, message and one
 * DataBean; a DataBean with author, avatar, is_subscribe and a list of BooksBean; and BooksBean
 * records with about a hundred mostly String fields. Every type is a mutable holder. Each field is
 * private and has a getter and a setter that store or return it unchanged, with no checks, copies
 * or derived values. No level reads or updates another, so fields that look related, such as the
 * two author fields, can disagree. Unset fields keep Java defaults: 0 for int, false for boolean,
 * and null for String and List.
 */
package com.dorbetor.mvvm.model.entity;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one is the only way to build an
 * instance, and every field starts at its default until a setter runs.
 */
public class AuthorPage {


    /**
     * status and islogin are ints, so a value that was never set reads as 0 and cannot be told
     * apart from an explicit 0.
     */
    private int status;
    private int islogin;
    /**
     * Stays null until setMessage is called; nothing here substitutes an empty string.
     */
    private String message;
    /**
     * Null until setData is called, so a chain such as getData().getBooks() can fail at either
     * step unless the caller checks both results.
     */
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public int getIslogin() {
        return islogin;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the same DataBean reference stored here, so changes made through it are visible
     * through this object as well.
     */
    public DataBean getData() {
        return data;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setIslogin(int islogin) {
        this.islogin = islogin;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Stores the reference as given. A null argument is accepted and later returned by getData.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so a DataBean can be created without an AuthorPage and holds no link
     * back to one; the only connection is the reference stored by setData.
     */
    public static class DataBean {

        /**
         * Independent of the author field inside each BooksBean; setting one never fills the
         * other.
         */
        private String author;
        private String avatar;
        /**
         * An int that defaults to 0, and any value is accepted. The underscore in the name carries
         * into getIs_subscribe and setIs_subscribe, so renaming the field alone leaves the
         * accessor names as they are.
         */
        private int is_subscribe;
        /**
         * Null until setBooks is called; an empty list and a missing list are different states
         * here.
         */
        private List<BooksBean> books;

        public String getAuthor() {
            return author;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getIs_subscribe() {
            return is_subscribe;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing elements through the
         * result changes this DataBean's contents.
         */
        public List<BooksBean> getBooks() {
            return books;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setIs_subscribe(int is_subscribe) {
            this.is_subscribe = is_subscribe;
        }

        /**
         * No copy is taken, so a caller that keeps the list it passed in can still change what
         * this DataBean holds afterwards.
         */
        public void setBooks(List<BooksBean> books) {
            this.books = books;
        }

        /**
         * Static nested class with no link to its DataBean or AuthorPage. Nothing stops one
         * BooksBean instance from being placed in several lists at once, and a change to it then
         * shows in all of them.
         */
        public static class BooksBean {

            /**
             * Apart from seven int fields, the boolean inShelf and the List tagsary, every field
             * below is a String, including names such as salenum and total_hit. Any arithmetic or
             * comparison on them is left to callers, who must parse the text and allow for null.
             */
            private String bid;
            private String bookface;
            private String bigbookface;
            private String smallclassname;
            private String smallsubclassname;
            private String classname;
            private String classid;
            private String classid2;
            /**
             * salenum and its lastday_, lastweek_ and lastmonth_ variants are four separate
             * Strings; nothing here derives one from another or keeps them consistent.
             */
            private String salenum;
            private String lastday_salenum;
            private String lastweek_salenum;
            private String lastmonth_salenum;
            /**
             * total_flower and total_pro start families that continue in month_ and week_ fields
             * further down; every member of each family is set and read on its own.
             */
            private String total_flower;
            private String total_pro;
            private String catids;
            private String catename;
            private String recbookids;
            private String systag;
            private String tagzhcode;
            private String keywords;
            /**
             * The month_, week_ and total_ fields for fav, zhuan, flower, pro and hit are all
             * separate Strings. For example, setting week_hit leaves total_hit unchanged and null
             * if it was never set.
             */
            private String month_fav;
            private String week_fav;
            private String total_zhuan;
            private String month_zhuan;
            private String week_zhuan;
            private String month_flower;
            private String week_flower;
            private String week_pro;
            private String month_pro;
            private String total_hit;
            private String month_hit;
            private String week_hit;
            /**
             * The last_update group here, the last_vipupdate group below, and alllast_updatetime
             * and lastupdatetime are distinct fields. A reader of update data must pick the
             * intended one, because nothing copies values between them.
             */
            private String last_updatechpid;
            private String last_updatechptitle;
            private String last_updatetime;
            private String last_updatejuanid;
            private String viptime;
            private String doubleimgstatus;
            private String alllast_updatetime;
            private String last_vipupdatetime;
            private String last_vipupdatechpid;
            private String last_vipupdatechptitle;
            private String last_vipupdatejuanid;
            private String posttime;
            private String bianjiid;
            private String subclassname;
            private String charnum;
            private String redTicket;
            private String lzinfo;
            /**
             * coverCollection is a String like its neighbours; no structure inside it is parsed
             * here.
             */
            private String coverCollection;
            private String sex_flag;
            /**
             * The first int field in this class, so an unset value reads as 0. It is not computed
             * from the star and star1 to star5 String fields.
             */
            private int total_starnum;
            private String ipcount;
            private String imgstatus;
            private String note;
            private String intro;
            /**
             * smabookface, midbookface and largebookface, together with bookface and bigbookface
             * above, are five independent Strings. An unset one stays null even when another is
             * filled.
             */
            private String smabookface;
            private String midbookface;
            private String largebookface;
            private String authorid;
            /**
             * Not tied to DataBean's author, so a book's author may differ from the enclosing
             * value or be null while that one is set.
             */
            private String author;
            private String count_chapters;
            private String sourceId;
            private String sourceName;
            private String copyright;
            private String publishstatus;
            private String shouquaninfo;
            /**
             * star4 is declared apart from star1 to star3 and star5, but declaration order has no
             * effect here. All six star Strings are read and written separately.
             */
            private String star4;
            /**
             * A different field from last_updatetime and alllast_updatetime above, with its own
             * getter and setter pair.
             */
            private String lastupdatetime;
            private String first_chapter;
            private String firstchar;
            private String star;
            private String booktype;
            private String tj_name;
            private String star1;
            private String star2;
            private String star3;
            private String star5;
            private String wanjie_time;
            private String total_fav;
            private String totalvip_fav;
            /**
             * isvip is an int defaulting to 0. viponly, further down, is a String and is not
             * linked to it.
             */
            private int isvip;
            /**
             * tags and tagsary are held separately: calling setTags with "a,b" leaves getTagsary
             * returning null, and setting tagsary does not rebuild tags.
             */
            private String tags;
            private List<String> tagsary;
            /**
             * isqianyue is an int, so an unset value reads as 0.
             */
            private int isqianyue;
            private String share_times;
            private String viponly;
            /**
             * tt_time and the three urge_ fields are ints defaulting to 0. Their setters accept
             * any int, including negatives.
             */
            private int tt_time;
            private int urge_month;
            private int urge_total;
            private int urge_week;
            /**
             * The only boolean field. It defaults to false, is read through isInShelf rather than
             * a get- method, and is not derived from any other field.
             */
            private boolean inShelf;

            /**
             * Each getter below returns its field exactly as stored, so a String that was never
             * set comes back as null rather than "".
             */
            public String getBid() {
                return bid;
            }

            public String getBookface() {
                return bookface;
            }

            public String getBigbookface() {
                return bigbookface;
            }

            public String getSmallclassname() {
                return smallclassname;
            }

            public String getSmallsubclassname() {
                return smallsubclassname;
            }

            public String getClassname() {
                return classname;
            }

            public String getClassid() {
                return classid;
            }

            public String getClassid2() {
                return classid2;
            }

            public String getSalenum() {
                return salenum;
            }

            public String getLastday_salenum() {
                return lastday_salenum;
            }

            public String getLastweek_salenum() {
                return lastweek_salenum;
            }

            public String getLastmonth_salenum() {
                return lastmonth_salenum;
            }

            public String getTotal_flower() {
                return total_flower;
            }

            public String getTotal_pro() {
                return total_pro;
            }

            public String getCatids() {
                return catids;
            }

            public String getCatename() {
                return catename;
            }

            public String getRecbookids() {
                return recbookids;
            }

            public String getSystag() {
                return systag;
            }

            public String getTagzhcode() {
                return tagzhcode;
            }

            public String getKeywords() {
                return keywords;
            }

            public String getMonth_fav() {
                return month_fav;
            }

            public String getWeek_fav() {
                return week_fav;
            }

            public String getTotal_zhuan() {
                return total_zhuan;
            }

            public String getMonth_zhuan() {
                return month_zhuan;
            }

            public String getWeek_zhuan() {
                return week_zhuan;
            }

            public String getMonth_flower() {
                return month_flower;
            }

            public String getWeek_flower() {
                return week_flower;
            }

            public String getWeek_pro() {
                return week_pro;
            }

            public String getMonth_pro() {
                return month_pro;
            }

            public String getTotal_hit() {
                return total_hit;
            }

            public String getMonth_hit() {
                return month_hit;
            }

            public String getWeek_hit() {
                return week_hit;
            }

            public String getLast_updatechpid() {
                return last_updatechpid;
            }

            public String getLast_updatechptitle() {
                return last_updatechptitle;
            }

            public String getLast_updatetime() {
                return last_updatetime;
            }

            public String getLast_updatejuanid() {
                return last_updatejuanid;
            }

            public String getViptime() {
                return viptime;
            }

            public String getDoubleimgstatus() {
                return doubleimgstatus;
            }

            public String getAlllast_updatetime() {
                return alllast_updatetime;
            }

            public String getLast_vipupdatetime() {
                return last_vipupdatetime;
            }

            public String getLast_vipupdatechpid() {
                return last_vipupdatechpid;
            }

            public String getLast_vipupdatechptitle() {
                return last_vipupdatechptitle;
            }

            public String getLast_vipupdatejuanid() {
                return last_vipupdatejuanid;
            }

            public String getPosttime() {
                return posttime;
            }

            public String getBianjiid() {
                return bianjiid;
            }

            public String getSubclassname() {
                return subclassname;
            }

            public String getCharnum() {
                return charnum;
            }

            public String getRedTicket() {
                return redTicket;
            }

            public String getLzinfo() {
                return lzinfo;
            }

            public String getCoverCollection() {
                return coverCollection;
            }

            public String getSex_flag() {
                return sex_flag;
            }

            /**
             * Returns 0 when total_starnum was never set, the same as an explicit 0.
             */
            public int getTotal_starnum() {
                return total_starnum;
            }

            public String getIpcount() {
                return ipcount;
            }

            public String getImgstatus() {
                return imgstatus;
            }

            public String getNote() {
                return note;
            }

            public String getIntro() {
                return intro;
            }

            public String getSmabookface() {
                return smabookface;
            }

            public String getMidbookface() {
                return midbookface;
            }

            public String getLargebookface() {
                return largebookface;
            }

            public String getAuthorid() {
                return authorid;
            }

            public String getAuthor() {
                return author;
            }

            public String getCount_chapters() {
                return count_chapters;
            }

            public String getSourceId() {
                return sourceId;
            }

            public String getSourceName() {
                return sourceName;
            }

            public String getCopyright() {
                return copyright;
            }

            public String getPublishstatus() {
                return publishstatus;
            }

            public String getShouquaninfo() {
                return shouquaninfo;
            }

            public String getStar4() {
                return star4;
            }

            public String getLastupdatetime() {
                return lastupdatetime;
            }

            public String getFirst_chapter() {
                return first_chapter;
            }

            public String getFirstchar() {
                return firstchar;
            }

            public String getStar() {
                return star;
            }

            public String getBooktype() {
                return booktype;
            }

            public String getTj_name() {
                return tj_name;
            }

            public String getStar1() {
                return star1;
            }

            public String getStar2() {
                return star2;
            }

            public String getStar3() {
                return star3;
            }

            public String getStar5() {
                return star5;
            }

            public String getWanjie_time() {
                return wanjie_time;
            }

            public String getTotal_fav() {
                return total_fav;
            }

            public String getTotalvip_fav() {
                return totalvip_fav;
            }

            public int getIsvip() {
                return isvip;
            }

            public String getTags() {
                return tags;
            }

            /**
             * Returns the stored list reference or null. Changes made through the result alter
             * this BooksBean.
             */
            public List<String> getTagsary() {
                return tagsary;
            }

            public int getIsqianyue() {
                return isqianyue;
            }

            public String getShare_times() {
                return share_times;
            }

            public String getViponly() {
                return viponly;
            }

            public int getTt_time() {
                return tt_time;
            }

            public int getUrge_month() {
                return urge_month;
            }

            public int getUrge_total() {
                return urge_total;
            }

            public int getUrge_week() {
                return urge_week;
            }

            /**
             * Follows the is- prefix for booleans, so code looking for a getInShelf method will
             * not find one.
             */
            public boolean isInShelf() {
                return inShelf;
            }

            /**
             * Each setter below stores its argument unchanged, with no trimming, null check or
             * format check; for example, setSalenum("abc") is kept as "abc".
             */
            public void setBid(String bid) {
                this.bid = bid;
            }

            public void setBookface(String bookface) {
                this.bookface = bookface;
            }

            public void setBigbookface(String bigbookface) {
                this.bigbookface = bigbookface;
            }

            public void setSmallclassname(String smallclassname) {
                this.smallclassname = smallclassname;
            }

            public void setSmallsubclassname(String smallsubclassname) {
                this.smallsubclassname = smallsubclassname;
            }

            public void setClassname(String classname) {
                this.classname = classname;
            }

            public void setClassid(String classid) {
                this.classid = classid;
            }

            public void setClassid2(String classid2) {
                this.classid2 = classid2;
            }

            public void setSalenum(String salenum) {
                this.salenum = salenum;
            }

            public void setLastday_salenum(String lastday_salenum) {
                this.lastday_salenum = lastday_salenum;
            }

            public void setLastweek_salenum(String lastweek_salenum) {
                this.lastweek_salenum = lastweek_salenum;
            }

            public void setLastmonth_salenum(String lastmonth_salenum) {
                this.lastmonth_salenum = lastmonth_salenum;
            }

            public void setTotal_flower(String total_flower) {
                this.total_flower = total_flower;
            }

            public void setTotal_pro(String total_pro) {
                this.total_pro = total_pro;
            }

            public void setCatids(String catids) {
                this.catids = catids;
            }

            public void setCatename(String catename) {
                this.catename = catename;
            }

            public void setRecbookids(String recbookids) {
                this.recbookids = recbookids;
            }

            public void setSystag(String systag) {
                this.systag = systag;
            }

            public void setTagzhcode(String tagzhcode) {
                this.tagzhcode = tagzhcode;
            }

            public void setKeywords(String keywords) {
                this.keywords = keywords;
            }

            public void setMonth_fav(String month_fav) {
                this.month_fav = month_fav;
            }

            public void setWeek_fav(String week_fav) {
                this.week_fav = week_fav;
            }

            public void setTotal_zhuan(String total_zhuan) {
                this.total_zhuan = total_zhuan;
            }

            public void setMonth_zhuan(String month_zhuan) {
                this.month_zhuan = month_zhuan;
            }

            public void setWeek_zhuan(String week_zhuan) {
                this.week_zhuan = week_zhuan;
            }

            public void setMonth_flower(String month_flower) {
                this.month_flower = month_flower;
            }

            public void setWeek_flower(String week_flower) {
                this.week_flower = week_flower;
            }

            public void setWeek_pro(String week_pro) {
                this.week_pro = week_pro;
            }

            public void setMonth_pro(String month_pro) {
                this.month_pro = month_pro;
            }

            public void setTotal_hit(String total_hit) {
                this.total_hit = total_hit;
            }

            public void setMonth_hit(String month_hit) {
                this.month_hit = month_hit;
            }

            public void setWeek_hit(String week_hit) {
                this.week_hit = week_hit;
            }

            public void setLast_updatechpid(String last_updatechpid) {
                this.last_updatechpid = last_updatechpid;
            }

            public void setLast_updatechptitle(String last_updatechptitle) {
                this.last_updatechptitle = last_updatechptitle;
            }

            public void setLast_updatetime(String last_updatetime) {
                this.last_updatetime = last_updatetime;
            }

            public void setLast_updatejuanid(String last_updatejuanid) {
                this.last_updatejuanid = last_updatejuanid;
            }

            public void setViptime(String viptime) {
                this.viptime = viptime;
            }

            public void setDoubleimgstatus(String doubleimgstatus) {
                this.doubleimgstatus = doubleimgstatus;
            }

            public void setAlllast_updatetime(String alllast_updatetime) {
                this.alllast_updatetime = alllast_updatetime;
            }

            public void setLast_vipupdatetime(String last_vipupdatetime) {
                this.last_vipupdatetime = last_vipupdatetime;
            }

            public void setLast_vipupdatechpid(String last_vipupdatechpid) {
                this.last_vipupdatechpid = last_vipupdatechpid;
            }

            public void setLast_vipupdatechptitle(String last_vipupdatechptitle) {
                this.last_vipupdatechptitle = last_vipupdatechptitle;
            }

            public void setLast_vipupdatejuanid(String last_vipupdatejuanid) {
                this.last_vipupdatejuanid = last_vipupdatejuanid;
            }

            public void setPosttime(String posttime) {
                this.posttime = posttime;
            }

            public void setBianjiid(String bianjiid) {
                this.bianjiid = bianjiid;
            }

            public void setSubclassname(String subclassname) {
                this.subclassname = subclassname;
            }

            public void setCharnum(String charnum) {
                this.charnum = charnum;
            }

            public void setRedTicket(String redTicket) {
                this.redTicket = redTicket;
            }

            public void setLzinfo(String lzinfo) {
                this.lzinfo = lzinfo;
            }

            public void setCoverCollection(String coverCollection) {
                this.coverCollection = coverCollection;
            }

            public void setSex_flag(String sex_flag) {
                this.sex_flag = sex_flag;
            }

            /**
             * Any int is stored, and nothing updates it when the star String fields change.
             */
            public void setTotal_starnum(int total_starnum) {
                this.total_starnum = total_starnum;
            }

            public void setIpcount(String ipcount) {
                this.ipcount = ipcount;
            }

            public void setImgstatus(String imgstatus) {
                this.imgstatus = imgstatus;
            }

            public void setNote(String note) {
                this.note = note;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public void setSmabookface(String smabookface) {
                this.smabookface = smabookface;
            }

            public void setMidbookface(String midbookface) {
                this.midbookface = midbookface;
            }

            public void setLargebookface(String largebookface) {
                this.largebookface = largebookface;
            }

            public void setAuthorid(String authorid) {
                this.authorid = authorid;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public void setCount_chapters(String count_chapters) {
                this.count_chapters = count_chapters;
            }

            public void setSourceId(String sourceId) {
                this.sourceId = sourceId;
            }

            public void setSourceName(String sourceName) {
                this.sourceName = sourceName;
            }

            public void setCopyright(String copyright) {
                this.copyright = copyright;
            }

            public void setPublishstatus(String publishstatus) {
                this.publishstatus = publishstatus;
            }

            public void setShouquaninfo(String shouquaninfo) {
                this.shouquaninfo = shouquaninfo;
            }

            public void setStar4(String star4) {
                this.star4 = star4;
            }

            public void setLastupdatetime(String lastupdatetime) {
                this.lastupdatetime = lastupdatetime;
            }

            public void setFirst_chapter(String first_chapter) {
                this.first_chapter = first_chapter;
            }

            public void setFirstchar(String firstchar) {
                this.firstchar = firstchar;
            }

            public void setStar(String star) {
                this.star = star;
            }

            public void setBooktype(String booktype) {
                this.booktype = booktype;
            }

            public void setTj_name(String tj_name) {
                this.tj_name = tj_name;
            }

            public void setStar1(String star1) {
                this.star1 = star1;
            }

            public void setStar2(String star2) {
                this.star2 = star2;
            }

            public void setStar3(String star3) {
                this.star3 = star3;
            }

            public void setStar5(String star5) {
                this.star5 = star5;
            }

            public void setWanjie_time(String wanjie_time) {
                this.wanjie_time = wanjie_time;
            }

            public void setTotal_fav(String total_fav) {
                this.total_fav = total_fav;
            }

            public void setTotalvip_fav(String totalvip_fav) {
                this.totalvip_fav = totalvip_fav;
            }

            public void setIsvip(int isvip) {
                this.isvip = isvip;
            }

            public void setTags(String tags) {
                this.tags = tags;
            }

            /**
             * Keeps the caller's list without copying it, and leaves tags as it was.
             */
            public void setTagsary(List<String> tagsary) {
                this.tagsary = tagsary;
            }

            public void setIsqianyue(int isqianyue) {
                this.isqianyue = isqianyue;
            }

            public void setShare_times(String share_times) {
                this.share_times = share_times;
            }

            public void setViponly(String viponly) {
                this.viponly = viponly;
            }

            public void setTt_time(int tt_time) {
                this.tt_time = tt_time;
            }

            public void setUrge_month(int urge_month) {
                this.urge_month = urge_month;
            }

            public void setUrge_total(int urge_total) {
                this.urge_total = urge_total;
            }

            public void setUrge_week(int urge_week) {
                this.urge_week = urge_week;
            }

            /**
             * The only way to change inShelf; no other setter touches it.
             */
            public void setInShelf(boolean inShelf) {
                this.inShelf = inShelf;
            }
        }
    }
}
