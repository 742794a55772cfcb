/*
 * Holds one set of values as plain mutable state: ninety-two private fields read through getters
 * that return the stored value and written through setters that replace it, with no validation,
 * conversion, derived value or link between fields. Two static nested types, ActionSectionBean and
 * ShowSectionBean, describe the elements of the two lists the outer object carries and follow the
 * same get/set pattern. No call order is required; a new instance, made through the
 * compiler-supplied no-argument constructor since none is declared, holds null in every String and
 * List field and 0 in every numeric field until a setter runs.
 */
package com.dorbetor.mvvm.model.entity;

import java.util.List;

/**
 * Neither equals, hashCode nor toString is overridden, so two instances with identical field
 * values are still unequal under equals and hash by identity, and printing one shows only the
 * class name and an identity hash.
 */
public class SyClientBookInfoEntity {

    /**
     * Most fields are String; a String left unset stays null, and setters store whatever text or
     * null they receive without trimming or checking, so a reader must handle null and empty
     * values itself.
     */
    private String bigbookface;
    private String last_updatetime;
    private String lzinfo;
    private String midbookface;
    private String note;
    private String smallclassname;
    /**
     * The six values star and star1 through star5 are kept as separate Strings; nothing here
     * relates them to each other or to the int total_starnum, so each reads back exactly as last
     * set.
     */
    private String star;
    private String star1;
    private String star2;
    private String star3;
    private String star4;
    private String star5;
    private String top_fensifaceurl;
    private String top_fensigroupname;
    private String top_fensinickname;
    /**
     * One of six int fields in the outer class, with share_times, isqianyue, status, isvip and
     * total_fensi; being primitives they start at 0 and can't hold null, so a value never set
     * reads the same as an explicit 0.
     */
    private int total_starnum;
    private String tj_name;
    private String bianjiid;
    private String smallsubclassname;
    private String juheid;
    private String bid;
    private String sourceid;
    private String smabookface;
    private String subclassname;
    private String viptime;
    private String systag;
    private String copyright;
    private String last_vipupdatetime;
    private String cover;
    /**
     * Unlike the other fields this name starts with a capital; JavaBeans introspection derives the
     * property name chapterCount from getChapterCount, so the field name and the property name
     * differ in their first letter, which matters to anything that matches by one or the other.
     */
    private String ChapterCount;
    private String wanjie_time;
    private String ipcount;
    private String total_redticket;
    private String last_updatejuanid;
    private String classname;
    private String keywords;
    private String classid;
    private String juheclassname;
    private String week_pro;
    private String authorid;
    private String last_vipupdatejuanid;
    private String last_vipupdatechpid;
    private String recbookids;
    private String lastmonth_salenum;
    private String month_flower;
    private String month_hit;
    private String month_pro;
    private String lastday_salenum;
    private String level;
    private String publishstatus;
    private String sex_flag;
    private String month_zhuan;
    private String imgstatus;
    private String totalvip_fav;
    private String charnum;
    private String shouquaninfo;
    private String month_fav;
    private String firstchar;
    private String total_pro;
    private String total_comment;
    private String total_fav;
    private String chpid;
    private String total_hit;
    private String booktype;
    private String catename;
    private String last_vipupdatechptitle;
    private int share_times;
    private String lastweek_salenum;
    private String posttime;
    private String week_fav;
    private String week_flower;
    private String last_updatechpid;
    private String alllast_updatetime;
    /**
     * classid2 is a separate field from classid, not a copy of it; the two can hold different
     * values and neither setter touches the other.
     */
    private String classid2;
    private String total_flower;
    private String week_hit;
    private int isqianyue;
    private String intro;
    private String salenum;
    private String redticket;
    private int status;
    private String week_zhuan;
    private String author;
    private int isvip;
    /**
     * tagsary and the String tags are stored independently: setting the list does not rebuild tags
     * and setting tags does not fill the list, so a caller that changes one must change the other
     * itself to keep them in step.
     */
    private List<String> tagsary;
    private String last_updatechptitle;
    private int total_fensi;
    private String total_zhuan;
    private String tags;
    private String tagzhcode;
    /**
     * Both section lists start as null rather than empty, so a reader must check for null before
     * iterating; an empty list and a missing one are different states here.
     */
    private List<ActionSectionBean> action_section;
    private List<ShowSectionBean> show_section;

    public String getBigbookface() {
        return bigbookface;
    }

    public String getLast_updatetime() {
        return last_updatetime;
    }

    public String getLzinfo() {
        return lzinfo;
    }

    public String getMidbookface() {
        return midbookface;
    }

    public String getNote() {
        return note;
    }

    public String getSmallclassname() {
        return smallclassname;
    }

    public String getStar() {
        return star;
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

    public String getStar4() {
        return star4;
    }

    public String getStar5() {
        return star5;
    }

    public String getTop_fensifaceurl() {
        return top_fensifaceurl;
    }

    public String getTop_fensigroupname() {
        return top_fensigroupname;
    }

    public String getTop_fensinickname() {
        return top_fensinickname;
    }

    /**
     * Returns 0 both when the value was set to 0 and when the setter was never called.
     */
    public int getTotal_starnum() {
        return total_starnum;
    }

    public String getTj_name() {
        return tj_name;
    }

    public String getBianjiid() {
        return bianjiid;
    }

    public String getSmallsubclassname() {
        return smallsubclassname;
    }

    public String getJuheid() {
        return juheid;
    }

    public String getBid() {
        return bid;
    }

    public String getSourceid() {
        return sourceid;
    }

    public String getSmabookface() {
        return smabookface;
    }

    public String getSubclassname() {
        return subclassname;
    }

    public String getViptime() {
        return viptime;
    }

    public String getSystag() {
        return systag;
    }

    public String getCopyright() {
        return copyright;
    }

    public String getLast_vipupdatetime() {
        return last_vipupdatetime;
    }

    public String getCover() {
        return cover;
    }

    public String getChapterCount() {
        return ChapterCount;
    }

    public String getWanjie_time() {
        return wanjie_time;
    }

    public String getIpcount() {
        return ipcount;
    }

    public String getTotal_redticket() {
        return total_redticket;
    }

    public String getLast_updatejuanid() {
        return last_updatejuanid;
    }

    public String getClassname() {
        return classname;
    }

    public String getKeywords() {
        return keywords;
    }

    public String getClassid() {
        return classid;
    }

    public String getJuheclassname() {
        return juheclassname;
    }

    public String getWeek_pro() {
        return week_pro;
    }

    public String getAuthorid() {
        return authorid;
    }

    public String getLast_vipupdatejuanid() {
        return last_vipupdatejuanid;
    }

    public String getLast_vipupdatechpid() {
        return last_vipupdatechpid;
    }

    public String getRecbookids() {
        return recbookids;
    }

    public String getLastmonth_salenum() {
        return lastmonth_salenum;
    }

    public String getMonth_flower() {
        return month_flower;
    }

    public String getMonth_hit() {
        return month_hit;
    }

    public String getMonth_pro() {
        return month_pro;
    }

    public String getLastday_salenum() {
        return lastday_salenum;
    }

    public String getLevel() {
        return level;
    }

    public String getPublishstatus() {
        return publishstatus;
    }

    public String getSex_flag() {
        return sex_flag;
    }

    public String getMonth_zhuan() {
        return month_zhuan;
    }

    public String getImgstatus() {
        return imgstatus;
    }

    public String getTotalvip_fav() {
        return totalvip_fav;
    }

    public String getCharnum() {
        return charnum;
    }

    public String getMonth_fav() {
        return month_fav;
    }

    public String getFirstchar() {
        return firstchar;
    }

    public String getTotal_pro() {
        return total_pro;
    }

    public String getTotal_comment() {
        return total_comment;
    }

    public String getTotal_fav() {
        return total_fav;
    }

    public String getChpid() {
        return chpid;
    }

    public String getTotal_hit() {
        return total_hit;
    }

    public String getBooktype() {
        return booktype;
    }

    public String getCatename() {
        return catename;
    }

    public String getLast_vipupdatechptitle() {
        return last_vipupdatechptitle;
    }


    public String getLastweek_salenum() {
        return lastweek_salenum;
    }

    public String getPosttime() {
        return posttime;
    }

    public String getWeek_fav() {
        return week_fav;
    }

    public String getWeek_flower() {
        return week_flower;
    }

    public String getLast_updatechpid() {
        return last_updatechpid;
    }

    public String getAlllast_updatetime() {
        return alllast_updatetime;
    }

    public String getClassid2() {
        return classid2;
    }

    public String getTotal_flower() {
        return total_flower;
    }

    public String getWeek_hit() {
        return week_hit;
    }


    public String getIntro() {
        return intro;
    }

    public String getSalenum() {
        return salenum;
    }

    public String getRedticket() {
        return redticket;
    }

    /**
     * status is an int while most fields are Strings, so it is compared numerically and reads 0
     * when it was never set.
     */
    public int getStatus() {
        return status;
    }

    public String getWeek_zhuan() {
        return week_zhuan;
    }

    public String getAuthor() {
        return author;
    }

    public String getLast_updatechptitle() {
        return last_updatechptitle;
    }

    public String getTotal_zhuan() {
        return total_zhuan;
    }

    public String getTags() {
        return tags;
    }

    public String getTagzhcode() {
        return tagzhcode;
    }

    /**
     * Returns the stored list object itself, not a copy: adding to or removing from the result
     * changes this entity, and the result is null until setAction_section runs with a non-null
     * list.
     */
    public List<ActionSectionBean> getAction_section() {
        return action_section;
    }

    /**
     * Same sharing rule as getAction_section: the returned list is this entity's own and may be
     * null.
     */
    public List<ShowSectionBean> getShow_section() {
        return show_section;
    }

    public int getTotal_fensi() {
        return total_fensi;
    }

    /**
     * Returns the int exactly as set; nothing limits it to 0 or 1, so any integer the setter
     * stored, such as 2 or -1, comes back unchanged.
     */
    public int getIsqianyue() {
        return isqianyue;
    }

    /**
     * Same as getIsqianyue: an int, 0 by default, with no restriction on its range.
     */
    public int getIsvip() {
        return isvip;
    }

    /**
     * Returns the stored list itself, so edits through it change this entity but leave the String
     * tags as it was.
     */
    public List<String> getTagsary() {
        return tagsary;
    }

    /**
     * Like every setter here, it overwrites the field unconditionally, null included; calling it
     * twice keeps only the second value.
     */
    public void setBigbookface(String bigbookface) {
        this.bigbookface = bigbookface;
    }

    public void setLast_updatetime(String last_updatetime) {
        this.last_updatetime = last_updatetime;
    }

    public void setLzinfo(String lzinfo) {
        this.lzinfo = lzinfo;
    }

    public void setMidbookface(String midbookface) {
        this.midbookface = midbookface;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setSmallclassname(String smallclassname) {
        this.smallclassname = smallclassname;
    }

    public void setStar(String star) {
        this.star = star;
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

    public void setStar4(String star4) {
        this.star4 = star4;
    }

    public void setStar5(String star5) {
        this.star5 = star5;
    }

    public void setTop_fensifaceurl(String top_fensifaceurl) {
        this.top_fensifaceurl = top_fensifaceurl;
    }

    public void setTop_fensigroupname(String top_fensigroupname) {
        this.top_fensigroupname = top_fensigroupname;
    }

    public void setTop_fensinickname(String top_fensinickname) {
        this.top_fensinickname = top_fensinickname;
    }

    /**
     * Accepts any int, negative included; no bound is checked.
     */
    public void setTotal_starnum(int total_starnum) {
        this.total_starnum = total_starnum;
    }

    public void setTj_name(String tj_name) {
        this.tj_name = tj_name;
    }

    public void setBianjiid(String bianjiid) {
        this.bianjiid = bianjiid;
    }

    public void setSmallsubclassname(String smallsubclassname) {
        this.smallsubclassname = smallsubclassname;
    }

    public void setJuheid(String juheid) {
        this.juheid = juheid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setSourceid(String sourceid) {
        this.sourceid = sourceid;
    }

    public void setSmabookface(String smabookface) {
        this.smabookface = smabookface;
    }

    public void setSubclassname(String subclassname) {
        this.subclassname = subclassname;
    }

    public void setViptime(String viptime) {
        this.viptime = viptime;
    }

    public void setSystag(String systag) {
        this.systag = systag;
    }

    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }

    public void setLast_vipupdatetime(String last_vipupdatetime) {
        this.last_vipupdatetime = last_vipupdatetime;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    /**
     * The parameter shares the capitalized field's name, so this.ChapterCount is required to reach
     * the field; without it the assignment would write the parameter back to itself and the field
     * would stay null.
     */
    public void setChapterCount(String ChapterCount) {
        this.ChapterCount = ChapterCount;
    }

    public void setWanjie_time(String wanjie_time) {
        this.wanjie_time = wanjie_time;
    }

    public void setIpcount(String ipcount) {
        this.ipcount = ipcount;
    }

    public void setTotal_redticket(String total_redticket) {
        this.total_redticket = total_redticket;
    }

    public void setLast_updatejuanid(String last_updatejuanid) {
        this.last_updatejuanid = last_updatejuanid;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public void setJuheclassname(String juheclassname) {
        this.juheclassname = juheclassname;
    }

    public void setWeek_pro(String week_pro) {
        this.week_pro = week_pro;
    }

    public void setAuthorid(String authorid) {
        this.authorid = authorid;
    }

    public void setLast_vipupdatejuanid(String last_vipupdatejuanid) {
        this.last_vipupdatejuanid = last_vipupdatejuanid;
    }

    public void setLast_vipupdatechpid(String last_vipupdatechpid) {
        this.last_vipupdatechpid = last_vipupdatechpid;
    }

    public void setRecbookids(String recbookids) {
        this.recbookids = recbookids;
    }

    public void setLastmonth_salenum(String lastmonth_salenum) {
        this.lastmonth_salenum = lastmonth_salenum;
    }

    public void setMonth_flower(String month_flower) {
        this.month_flower = month_flower;
    }

    public void setMonth_hit(String month_hit) {
        this.month_hit = month_hit;
    }

    public void setMonth_pro(String month_pro) {
        this.month_pro = month_pro;
    }

    public void setLastday_salenum(String lastday_salenum) {
        this.lastday_salenum = lastday_salenum;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setPublishstatus(String publishstatus) {
        this.publishstatus = publishstatus;
    }

    public void setSex_flag(String sex_flag) {
        this.sex_flag = sex_flag;
    }

    public void setMonth_zhuan(String month_zhuan) {
        this.month_zhuan = month_zhuan;
    }

    public void setImgstatus(String imgstatus) {
        this.imgstatus = imgstatus;
    }

    public void setTotalvip_fav(String totalvip_fav) {
        this.totalvip_fav = totalvip_fav;
    }

    public void setCharnum(String charnum) {
        this.charnum = charnum;
    }

    public void setMonth_fav(String month_fav) {
        this.month_fav = month_fav;
    }

    public void setFirstchar(String firstchar) {
        this.firstchar = firstchar;
    }

    public void setTotal_pro(String total_pro) {
        this.total_pro = total_pro;
    }

    public void setTotal_comment(String total_comment) {
        this.total_comment = total_comment;
    }

    public void setTotal_fav(String total_fav) {
        this.total_fav = total_fav;
    }

    public void setChpid(String chpid) {
        this.chpid = chpid;
    }

    public void setTotal_hit(String total_hit) {
        this.total_hit = total_hit;
    }

    public void setBooktype(String booktype) {
        this.booktype = booktype;
    }

    public void setCatename(String catename) {
        this.catename = catename;
    }

    public void setLast_vipupdatechptitle(String last_vipupdatechptitle) {
        this.last_vipupdatechptitle = last_vipupdatechptitle;
    }


    public void setLastweek_salenum(String lastweek_salenum) {
        this.lastweek_salenum = lastweek_salenum;
    }

    public void setPosttime(String posttime) {
        this.posttime = posttime;
    }

    public void setWeek_fav(String week_fav) {
        this.week_fav = week_fav;
    }

    public void setWeek_flower(String week_flower) {
        this.week_flower = week_flower;
    }

    public void setLast_updatechpid(String last_updatechpid) {
        this.last_updatechpid = last_updatechpid;
    }

    public void setAlllast_updatetime(String alllast_updatetime) {
        this.alllast_updatetime = alllast_updatetime;
    }

    public void setClassid2(String classid2) {
        this.classid2 = classid2;
    }

    public void setTotal_flower(String total_flower) {
        this.total_flower = total_flower;
    }

    public void setWeek_hit(String week_hit) {
        this.week_hit = week_hit;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setSalenum(String salenum) {
        this.salenum = salenum;
    }

    public void setRedticket(String redticket) {
        this.redticket = redticket;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setWeek_zhuan(String week_zhuan) {
        this.week_zhuan = week_zhuan;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setLast_updatechptitle(String last_updatechptitle) {
        this.last_updatechptitle = last_updatechptitle;
    }

    public void setTotal_zhuan(String total_zhuan) {
        this.total_zhuan = total_zhuan;
    }

    /**
     * Replaces tags only; tagsary keeps its old list, so the two can disagree after this call.
     */
    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setTagzhcode(String tagzhcode) {
        this.tagzhcode = tagzhcode;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show up through getAction_section; passing null returns the field to its initial
     * state.
     */
    public void setAction_section(List<ActionSectionBean> action_section) {
        this.action_section = action_section;
    }

    /**
     * Stores the given list reference as is, with the same sharing as setAction_section.
     */
    public void setShow_section(List<ShowSectionBean> show_section) {
        this.show_section = show_section;
    }

    public void setTotal_fensi(int total_fensi) {
        this.total_fensi = total_fensi;
    }

    /**
     * Stores any int; the value is not checked against 0 or 1.
     */
    public void setIsqianyue(int isqianyue) {
        this.isqianyue = isqianyue;
    }

    public void setIsvip(int isvip) {
        this.isvip = isvip;
    }

    /**
     * Stores the caller's list reference as is; the String tags is not updated from it.
     */
    public void setTagsary(List<String> tagsary) {
        this.tagsary = tagsary;
    }

    /**
     * share_times is an int, so it reads 0 until set and can't represent a missing value.
     */
    public int getShare_times() {
        return share_times;
    }

    public void setShare_times(int share_times) {
        this.share_times = share_times;
    }

    public String getShouquaninfo() {
        return shouquaninfo;
    }

    public void setShouquaninfo(String shouquaninfo) {
        this.shouquaninfo = shouquaninfo;
    }

    /**
     * Static, so instances are created on their own with new
     * SyClientBookInfoEntity.ActionSectionBean() and hold no reference to an outer entity; one
     * item can be placed in several entities' lists, and a change to it then shows in all of them.
     * Its five String fields all start as null.
     */
    public static class ActionSectionBean {

        private String action;
        private String flag;
        private String icon;
        private String target;
        private String title;

        public String getAction() {
            return action;
        }

        public String getFlag() {
            return flag;
        }

        public String getIcon() {
            return icon;
        }

        public String getTarget() {
            return target;
        }

        public String getTitle() {
            return title;
        }

        /**
         * As in the outer class, each setter here replaces its field with the given value, null
         * included, without checks.
         */
        public void setAction(String action) {
            this.action = action;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Static like ActionSectionBean, so items exist independently of any outer entity; it has four
     * String fields that start as null and one long that starts at 0.
     */
    public static class ShowSectionBean {

        private String color;
        /**
         * This flag is a separate field from ActionSectionBean's flag; the two types share no
         * state, so equal names imply no link between their values.
         */
        private String flag;
        /**
         * Declared long, so values beyond the int limit of 2,147,483,647 fit; for example
         * 3,000,000,000 stores and reads back exactly, where an int would have overflowed.
         */
        private long number;
        private String title;
        /**
         * title_first and title are independent Strings; nothing fills one from the other.
         */
        private String title_first;

        public String getColor() {
            return color;
        }

        public String getFlag() {
            return flag;
        }

        /**
         * Returns 0 when setNumber was never called.
         */
        public long getNumber() {
            return number;
        }

        public String getTitle() {
            return title;
        }

        public String getTitle_first() {
            return title_first;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        /**
         * Accepts the full long range, negative values included.
         */
        public void setNumber(long number) {
            this.number = number;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitle_first(String title_first) {
            this.title_first = title_first;
        }
    }
}
