/*
 * Carries a book's catalogue and statistics data as private fields behind plain getters and
 * setters, with two nested bean types for the list-valued fields action_section and show_section.
 * No method computes or validates anything: each getter returns exactly what the matching setter
 * stored. Unset fields stay at Java defaults, except author. Most counts and times are kept as
 * Strings, so callers parse them themselves, while a few, such as status, total_fensi and isvip,
 * are ints.
 */
package com.dorbetor.mvvm.model.entity;

import java.util.List;

public class ClientBookInfo {

        /**
         * Every String field starts as null until its setter runs, so callers need a null check
         * before parsing or displaying one.
         */
        private String ipcount;
        private String sourceName;
        private String bianjiid;
        private String recbookids;
        private String authorfaceurl;
        private String charnum;
        private String tj_name;
        private String smallsubclassname;
        private String catename;
        private String last_updatechpid;
        /**
         * One of the few int fields. It reads 0 when never set, which cannot be told apart from a
         * real zero.
         */
        private int total_starnum;
        /**
         * Chapter count held as a String. total_number_of_chapters holds a separate int count, and
         * neither setter updates the other, so the two can disagree.
         */
        private String ChapterCount;
        /**
         * Times such as this one are stored exactly as given; this class does no parsing or format
         * check on them.
         */
        private String last_updatetime;
        private String tagzhcode;
        private String total_flower;
        private String lastday_salenum;
        private String lastweek_salenum;
        private String lastmonth_salenum;
        private String month_flower;
        private String midbookface;
        private String total_hit;
        private String month_fav;
        private String month_hit;
        private String last_vipupdatetime;
        private String booktype;
        private String wanjie_time;
        private String smabookface;
        private String systag;
        private String copyright;
        private String sex_flag;
        private String total_redticket;
        /**
         * An int that defaults to 0; setStatus enforces no value range.
         */
        private int status;
        private String total_pro;
        private String week_pro;
        private String note;
        private String week_zhuan;
        private String last_updatejuanid;
        private String juheid;
        private String juheclassname;
        private String salenum;
        private String last_vipupdatejuanid;
        private String total_comment;
        private String intro;
        private String sourceid;
        private String total_fav;
        /**
         * star and star1 through star5 are six independent Strings. Nothing here totals them or
         * ties them to total_starnum.
         */
        private String star;
        private String star1;
        private String star2;
        private String star3;
        private String star4;
        private String star5;
        private String viptime;
        private String cover;
        private String authorid;
        private String redticket;
        private String subclassname;
        private String shouquaninfo;
        private String chpid;
        private String top_fensigroupname;
        private String level;
        private String tags;
        private String last_updatechptitle;
        private String week_hit;
        private String week_flower;
        private String last_vipupdatechpid;
        private String last_vipupdatechptitle;
        private String lzinfo;
        private String classid;
        private String totalvip_fav;
        private String alllast_updatetime;
        /**
         * Int counterpart of ChapterCount; see that field for why the two may differ.
         */
        private int total_number_of_chapters;
        private String bigbookface;
        private String week_fav;
        private int total_fensi;
        private String publishstatus;
        private String posttime;
        private String month_pro;
        private String month_zhuan;
        private String classid2;
        private String smallclassname;
        private String top_fensinickname;
        private String keywords;
        private String classname;
        private int isqianyue;
        private String top_fensifaceurl;
        private String imgstatus;
        private int share_times;
        private int isvip;
        private String total_zhuan;
        private String bid;
        private String firstchar;
        /**
         * The three list fields are null until set, not empty, so iterating one without a check
         * throws NullPointerException.
         */
        private List<ActionSectionBean> action_section;
        private List<ShowSectionBean> show_section;
        /**
         * tagsary and the tags String are stored independently; setting one leaves the other
         * unchanged.
         */
        private List<String> tagsary;
        /**
         * The only field with a non-default starting value. getAuthor returns an empty string
         * rather than null on a new object, unless setAuthor(null) has been called.
         */
        private String author = "";

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through it changes
     * this object's data.
     */
    public List<ShowSectionBean> getShow_section() {
        return show_section;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here too.
     */
    public void setShow_section(List<ShowSectionBean> show_section) {
        this.show_section = show_section;
    }

    /**
     * Shares the list in the same way as getShow_section: the returned list is the live field.
     */
    public List<ActionSectionBean> getAction_section() {
        return action_section;
    }

        /**
         * Stores the reference as given; passing null clears the section.
         */
        public void setAction_section(List<ActionSectionBean> action_section) {
            this.action_section = action_section;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getSourceName() {
            return sourceName;
        }

        public void setSourceName(String sourceName) {
            this.sourceName = sourceName;
        }

        public String getBianjiid() {
            return bianjiid;
        }

        public void setBianjiid(String bianjiid) {
            this.bianjiid = bianjiid;
        }

        public String getRecbookids() {
            return recbookids;
        }

        public void setRecbookids(String recbookids) {
            this.recbookids = recbookids;
        }

        public String getAuthorfaceurl() {
            return authorfaceurl;
        }

        public void setAuthorfaceurl(String authorfaceurl) {
            this.authorfaceurl = authorfaceurl;
        }

        public String getCharnum() {
            return charnum;
        }

        public void setCharnum(String charnum) {
            this.charnum = charnum;
        }

        public String getTj_name() {
            return tj_name;
        }

        public void setTj_name(String tj_name) {
            this.tj_name = tj_name;
        }

        public String getSmallsubclassname() {
            return smallsubclassname;
        }

        public void setSmallsubclassname(String smallsubclassname) {
            this.smallsubclassname = smallsubclassname;
        }

        public String getCatename() {
            return catename;
        }

        public void setCatename(String catename) {
            this.catename = catename;
        }

        public String getLast_updatechpid() {
            return last_updatechpid;
        }

        public void setLast_updatechpid(String last_updatechpid) {
            this.last_updatechpid = last_updatechpid;
        }

        public int getTotal_starnum() {
            return total_starnum;
        }

        public void setTotal_starnum(int total_starnum) {
            this.total_starnum = total_starnum;
        }

        public String getChapterCount() {
            return ChapterCount;
        }

        /**
         * The parameter chapterCount and the field ChapterCount differ in case, so they are
         * distinct names, and the bare assignment reaches the field without this.
         */
        public void setChapterCount(String chapterCount) {
            ChapterCount = chapterCount;
        }

        public String getLast_updatetime() {
            return last_updatetime;
        }

        public void setLast_updatetime(String last_updatetime) {
            this.last_updatetime = last_updatetime;
        }

        public String getTagzhcode() {
            return tagzhcode;
        }

        public void setTagzhcode(String tagzhcode) {
            this.tagzhcode = tagzhcode;
        }

        public String getTotal_flower() {
            return total_flower;
        }

        public void setTotal_flower(String total_flower) {
            this.total_flower = total_flower;
        }

        public String getLastday_salenum() {
            return lastday_salenum;
        }

        public void setLastday_salenum(String lastday_salenum) {
            this.lastday_salenum = lastday_salenum;
        }

        public String getLastweek_salenum() {
            return lastweek_salenum;
        }

        public void setLastweek_salenum(String lastweek_salenum) {
            this.lastweek_salenum = lastweek_salenum;
        }

        public String getLastmonth_salenum() {
            return lastmonth_salenum;
        }

        public void setLastmonth_salenum(String lastmonth_salenum) {
            this.lastmonth_salenum = lastmonth_salenum;
        }

        public String getMonth_flower() {
            return month_flower;
        }

        public void setMonth_flower(String month_flower) {
            this.month_flower = month_flower;
        }

        public String getMidbookface() {
            return midbookface;
        }

        public void setMidbookface(String midbookface) {
            this.midbookface = midbookface;
        }

        public String getTotal_hit() {
            return total_hit;
        }

        public void setTotal_hit(String total_hit) {
            this.total_hit = total_hit;
        }

        public String getMonth_fav() {
            return month_fav;
        }

        public void setMonth_fav(String month_fav) {
            this.month_fav = month_fav;
        }

        public String getMonth_hit() {
            return month_hit;
        }

        public void setMonth_hit(String month_hit) {
            this.month_hit = month_hit;
        }

        public String getLast_vipupdatetime() {
            return last_vipupdatetime;
        }

        public void setLast_vipupdatetime(String last_vipupdatetime) {
            this.last_vipupdatetime = last_vipupdatetime;
        }

        public String getBooktype() {
            return booktype;
        }

        public void setBooktype(String booktype) {
            this.booktype = booktype;
        }

        public String getWanjie_time() {
            return wanjie_time;
        }

        public void setWanjie_time(String wanjie_time) {
            this.wanjie_time = wanjie_time;
        }

        public String getSmabookface() {
            return smabookface;
        }

        public void setSmabookface(String smabookface) {
            this.smabookface = smabookface;
        }

        public String getSystag() {
            return systag;
        }

        public void setSystag(String systag) {
            this.systag = systag;
        }

        public String getCopyright() {
            return copyright;
        }

        public void setCopyright(String copyright) {
            this.copyright = copyright;
        }

        public String getSex_flag() {
            return sex_flag;
        }

        public void setSex_flag(String sex_flag) {
            this.sex_flag = sex_flag;
        }

        public String getTotal_redticket() {
            return total_redticket;
        }

        public void setTotal_redticket(String total_redticket) {
            this.total_redticket = total_redticket;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTotal_pro() {
            return total_pro;
        }

        public void setTotal_pro(String total_pro) {
            this.total_pro = total_pro;
        }

        public String getWeek_pro() {
            return week_pro;
        }

        public void setWeek_pro(String week_pro) {
            this.week_pro = week_pro;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getWeek_zhuan() {
            return week_zhuan;
        }

        public void setWeek_zhuan(String week_zhuan) {
            this.week_zhuan = week_zhuan;
        }

        public String getLast_updatejuanid() {
            return last_updatejuanid;
        }

        public void setLast_updatejuanid(String last_updatejuanid) {
            this.last_updatejuanid = last_updatejuanid;
        }

        public String getJuheid() {
            return juheid;
        }

        public void setJuheid(String juheid) {
            this.juheid = juheid;
        }

        public String getJuheclassname() {
            return juheclassname;
        }

        public void setJuheclassname(String juheclassname) {
            this.juheclassname = juheclassname;
        }

        public String getSalenum() {
            return salenum;
        }

        public void setSalenum(String salenum) {
            this.salenum = salenum;
        }

        public String getLast_vipupdatejuanid() {
            return last_vipupdatejuanid;
        }

        public void setLast_vipupdatejuanid(String last_vipupdatejuanid) {
            this.last_vipupdatejuanid = last_vipupdatejuanid;
        }

        public String getTotal_comment() {
            return total_comment;
        }

        public void setTotal_comment(String total_comment) {
            this.total_comment = total_comment;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getSourceid() {
            return sourceid;
        }

        public void setSourceid(String sourceid) {
            this.sourceid = sourceid;
        }

        public String getTotal_fav() {
            return total_fav;
        }

        public void setTotal_fav(String total_fav) {
            this.total_fav = total_fav;
        }

        public String getStar() {
            return star;
        }

        public void setStar(String star) {
            this.star = star;
        }

        public String getStar1() {
            return star1;
        }

        public void setStar1(String star1) {
            this.star1 = star1;
        }

        public String getStar2() {
            return star2;
        }

        public void setStar2(String star2) {
            this.star2 = star2;
        }

        public String getStar3() {
            return star3;
        }

        public void setStar3(String star3) {
            this.star3 = star3;
        }

        public String getStar4() {
            return star4;
        }

        public void setStar4(String star4) {
            this.star4 = star4;
        }

        public String getStar5() {
            return star5;
        }

        public void setStar5(String star5) {
            this.star5 = star5;
        }

        public String getViptime() {
            return viptime;
        }

        public void setViptime(String viptime) {
            this.viptime = viptime;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getAuthorid() {
            return authorid;
        }

        public void setAuthorid(String authorid) {
            this.authorid = authorid;
        }

        public String getRedticket() {
            return redticket;
        }

        public void setRedticket(String redticket) {
            this.redticket = redticket;
        }

        public String getSubclassname() {
            return subclassname;
        }

        public void setSubclassname(String subclassname) {
            this.subclassname = subclassname;
        }

    public String getShouquaninfo() {
        return shouquaninfo;
    }

    public void setShouquaninfo(String shouquaninfo) {
        this.shouquaninfo = shouquaninfo;
    }

        public String getChpid() {
            return chpid;
        }

        public void setChpid(String chpid) {
            this.chpid = chpid;
        }

        public String getTop_fensigroupname() {
            return top_fensigroupname;
        }

        public void setTop_fensigroupname(String top_fensigroupname) {
            this.top_fensigroupname = top_fensigroupname;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getTags() {
            return tags;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public String getLast_updatechptitle() {
            return last_updatechptitle;
        }

        public void setLast_updatechptitle(String last_updatechptitle) {
            this.last_updatechptitle = last_updatechptitle;
        }

        public String getWeek_hit() {
            return week_hit;
        }

        public void setWeek_hit(String week_hit) {
            this.week_hit = week_hit;
        }

        public String getWeek_flower() {
            return week_flower;
        }

        public void setWeek_flower(String week_flower) {
            this.week_flower = week_flower;
        }

        public String getLast_vipupdatechpid() {
            return last_vipupdatechpid;
        }

        public void setLast_vipupdatechpid(String last_vipupdatechpid) {
            this.last_vipupdatechpid = last_vipupdatechpid;
        }

        public String getLast_vipupdatechptitle() {
            return last_vipupdatechptitle;
        }

        public void setLast_vipupdatechptitle(String last_vipupdatechptitle) {
            this.last_vipupdatechptitle = last_vipupdatechptitle;
        }

    public String getLzinfo() {
        return lzinfo;
    }

    public void setLzinfo(String lzinfo) {
        this.lzinfo = lzinfo;
    }

        public String getClassid() {
            return classid;
        }

        public void setClassid(String classid) {
            this.classid = classid;
        }

        public String getTotalvip_fav() {
            return totalvip_fav;
        }

        public void setTotalvip_fav(String totalvip_fav) {
            this.totalvip_fav = totalvip_fav;
        }

        public String getAlllast_updatetime() {
            return alllast_updatetime;
        }

        public void setAlllast_updatetime(String alllast_updatetime) {
            this.alllast_updatetime = alllast_updatetime;
        }

        public int getTotal_number_of_chapters() {
            return total_number_of_chapters;
        }

        public void setTotal_number_of_chapters(int total_number_of_chapters) {
            this.total_number_of_chapters = total_number_of_chapters;
        }

        public String getBigbookface() {
            return bigbookface;
        }

        public void setBigbookface(String bigbookface) {
            this.bigbookface = bigbookface;
        }

        public String getWeek_fav() {
            return week_fav;
        }

        public void setWeek_fav(String week_fav) {
            this.week_fav = week_fav;
        }

        /**
         * Returns an int, unlike the String-valued counts in this class, so callers can compare it
         * directly without parsing.
         */
        public int getTotal_fensi() {
            return total_fensi;
        }

        public void setTotal_fensi(int total_fensi) {
            this.total_fensi = total_fensi;
        }

        public String getPublishstatus() {
            return publishstatus;
        }

        public void setPublishstatus(String publishstatus) {
            this.publishstatus = publishstatus;
        }

        public String getPosttime() {
            return posttime;
        }

        public void setPosttime(String posttime) {
            this.posttime = posttime;
        }

        public String getMonth_pro() {
            return month_pro;
        }

        public void setMonth_pro(String month_pro) {
            this.month_pro = month_pro;
        }

        public String getMonth_zhuan() {
            return month_zhuan;
        }

        public void setMonth_zhuan(String month_zhuan) {
            this.month_zhuan = month_zhuan;
        }

        public String getClassid2() {
            return classid2;
        }

        public void setClassid2(String classid2) {
            this.classid2 = classid2;
        }

        public String getSmallclassname() {
            return smallclassname;
        }

        public void setSmallclassname(String smallclassname) {
            this.smallclassname = smallclassname;
        }

        public String getTop_fensinickname() {
            return top_fensinickname;
        }

        public void setTop_fensinickname(String top_fensinickname) {
            this.top_fensinickname = top_fensinickname;
        }

        public String getKeywords() {
            return keywords;
        }

        public void setKeywords(String keywords) {
            this.keywords = keywords;
        }

        public String getClassname() {
            return classname;
        }

        public void setClassname(String classname) {
            this.classname = classname;
        }

        /**
         * isqianyue, share_times and isvip are int fields returned as stored; nothing limits them
         * to 0 or 1.
         */
        public int getIsqianyue() {
            return isqianyue;
        }

        public void setIsqianyue(int isqianyue) {
            this.isqianyue = isqianyue;
        }

        public String getTop_fensifaceurl() {
            return top_fensifaceurl;
        }

        public void setTop_fensifaceurl(String top_fensifaceurl) {
            this.top_fensifaceurl = top_fensifaceurl;
        }

        public String getImgstatus() {
            return imgstatus;
        }

        public void setImgstatus(String imgstatus) {
            this.imgstatus = imgstatus;
        }

        public int getShare_times() {
            return share_times;
        }

        public void setShare_times(int share_times) {
            this.share_times = share_times;
        }

        public int getIsvip() {
            return isvip;
        }

        public void setIsvip(int isvip) {
            this.isvip = isvip;
        }

        public String getTotal_zhuan() {
            return total_zhuan;
        }

        public void setTotal_zhuan(String total_zhuan) {
            this.total_zhuan = total_zhuan;
        }

        public String getBid() {
            return bid;
        }

        public void setBid(String bid) {
            this.bid = bid;
        }

        public String getFirstchar() {
            return firstchar;
        }

        public void setFirstchar(String firstchar) {
            this.firstchar = firstchar;
        }

        public String getIpcount() {
            return ipcount;
        }

        public void setIpcount(String ipcount) {
            this.ipcount = ipcount;
        }

        /**
         * Returns the live list, or null if setTagsary has never run.
         */
        public List<String> getTagsary() {
            return tagsary;
        }

        /**
         * Stores the reference without copying, so the caller and this object share one list.
         */
        public void setTagsary(List<String> tagsary) {
            this.tagsary = tagsary;
        }

    /**
     * Element type of action_section: five String fields with getters and setters and no logic,
     * each null until set.
     */
    public static class ActionSectionBean {

        private String flag;
        private String icon;
        private String action;
        private String target;
        private String title;

        /**
         * flag exists in both nested beans as separate fields, so a value set on one bean never
         * appears on the other.
         */
        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getAction() {
            return action;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public String getTarget() {
            return target;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Element type of show_section: four Strings and one long, each read back exactly as stored.
     */
    public static class ShowSectionBean {

        private String color;
        private String flag;
        /**
         * The only long in this file. It starts at 0, so a zero number may mean it was never set.
         */
        private long number;
        private String title;
        /**
         * title_first is a separate String from title; neither setter derives one from the other.
         */
        private String title_first;

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        /**
         * Returns a long. Callers that narrow it to int lose values outside the int range.
         */
        public long getNumber() {
            return number;
        }

        public void setNumber(long number) {
            this.number = number;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle_first() {
            return title_first;
        }

        public void setTitle_first(String title_first) {
            this.title_first = title_first;
        }
    }
}
