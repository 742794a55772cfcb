/*
 * Holder for one paged listing. The outer object keeps paging counters, a status and message, a
 * lock value, one ZhutieinfoBean, a list of ZaninfoBean and a list of ListBean. Each nested type
 * is a static bean whose data goes in only through setters and comes out unchanged through
 * getters, with no checks or derived values, so any reference field may be null. Counters mix
 * types: pagenum, totalpage and nextpagenum are ints while totalnum is a String, so comparing them
 * needs parsing first. ZhutieinfoBean and ListBean each hold a MedalBean by reference.
 */
package com.dorbetor.mvvm.model.entity;

import java.util.List;

/**
 * @FileName: SyReplyCommentEntity
 * @Description: 回复评论实体类
 */
public class SyReplyCommentEntity {

    /**
     * Typed Object, so any value can be stored; readers must check its runtime type before
     * casting.
     */
    private Object type;
    private String message;
    private int status;
    /**
     * pagenum, totalpage and nextpagenum default to 0 and are not kept in step. For example,
     * setting pagenum to 2 leaves nextpagenum at whatever it held, so a reader cannot assume
     * nextpagenum equals pagenum plus one.
     */
    private int pagenum;
    /**
     * Text, unlike the int page counters. Compared as strings, "10" comes before "9", so parse it
     * before treating it as a count, and handle null or non-numeric text.
     */
    private String totalnum;
    private int totalpage;
    private int nextpagenum;
    /**
     * Independent of ZhutieinfoBean's own is_locked field; setting one does not change the other,
     * so the two can disagree.
     */
    private String is_locked;
    /**
     * Single nested object, null until setZhutieinfo runs; getZhutieinfo returns that same
     * instance, so changes through it alter this listing.
     */
    private ZhutieinfoBean zhutieinfo;
    /**
     * Both lists stay null until set, and their getters return the stored lists themselves rather
     * than copies.
     */
    private List<ZaninfoBean> zaninfo;
    private List<ListBean> list;

    public Object getType() {
        return type;
    }

    public void setType(Object type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPagenum() {
        return pagenum;
    }

    public void setPagenum(int pagenum) {
        this.pagenum = pagenum;
    }

    public String getTotalnum() {
        return totalnum;
    }

    public void setTotalnum(String totalnum) {
        this.totalnum = totalnum;
    }

    public int getTotalpage() {
        return totalpage;
    }

    public void setTotalpage(int totalpage) {
        this.totalpage = totalpage;
    }

    public int getNextpagenum() {
        return nextpagenum;
    }

    public void setNextpagenum(int nextpagenum) {
        this.nextpagenum = nextpagenum;
    }

    public String getIs_locked() {
        return is_locked;
    }

    public void setIs_locked(String is_locked) {
        this.is_locked = is_locked;
    }

    public ZhutieinfoBean getZhutieinfo() {
        return zhutieinfo;
    }

    public void setZhutieinfo(ZhutieinfoBean zhutieinfo) {
        this.zhutieinfo = zhutieinfo;
    }

    /**
     * Readers must check for null before iterating, since no empty list is supplied when the value
     * was never set.
     */
    public List<ZaninfoBean> getZaninfo() {
        return zaninfo;
    }

    public void setZaninfo(List<ZaninfoBean> zaninfo) {
        this.zaninfo = zaninfo;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested bean of fifty fields: forty-three strings, three Object fields, two ints, one
     * boolean and one MedalBean. Every getter and setter passes values through untouched.
     */
    public static class ZhutieinfoBean {

        private String active_id;
        private String uid;
        private String title;
        private String bid;
        /**
         * support and oppose, like zan_amount, reply_amount, reports and pro_num, are held as
         * text, so any arithmetic first needs parsing and must cope with null.
         */
        private String support;
        private String oppose;
        private String last_reply_id;
        private String last_reply_date;
        private String last_reply_uid;
        private String theme;
        private String chapterid;
        /**
         * star, flowers and pinned_date are typed Object, so they accept any value; a reader
         * expecting text must check instanceof String before casting.
         */
        private Object star;
        private String content;
        private String pid;
        private String procontent;
        private String active_title;
        private Object flowers;
        private String reports;
        private String zan_amount;
        private String chaptername;
        private String charnum;
        private String alltop;
        private String is_lcomment;
        private String is_redtitle;
        private String username;
        private String multiple;
        private MedalBean medal;
        /**
         * is_vip is an int, not a boolean, so values other than 0 and 1 can be stored, and nothing
         * here restricts it.
         */
        private int is_vip;
        /**
         * The isIsauthor/setIsauthor pair makes bean introspection see a property named isauthor;
         * the field defaults to false.
         */
        private boolean isauthor;
        /**
         * Named deleted_flag here but delete_flag in ListBean, so code that copies between the two
         * types must map the names by hand.
         */
        private String deleted_flag;
        private String doublesort;
        private String pro_num;
        private String sendticket;
        private String nickname;
        private String forbidden_flag;
        private String reply_amount;
        private String badwords;
        private String last_update_date;
        private String account;
        private String avatar;
        private String proname;
        private String propic;
        private Object pinned_date;
        private String comment_id;
        /**
         * Defaults to 0, so an unset level cannot be told from an explicit 0, and negative values
         * are accepted.
         */
        private int level;
        /**
         * creation_date, last_update_date, last_reply_date and end_time are free text that is
         * never parsed or checked as a date here.
         */
        private String creation_date;
        private String end_time;
        private String is_locked;
        private String comment_type;
        private String highlight_flag;

        public String getActive_id() {
            return active_id;
        }

        public void setActive_id(String active_id) {
            this.active_id = active_id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getBid() {
            return bid;
        }

        public void setBid(String bid) {
            this.bid = bid;
        }

        public String getSupport() {
            return support;
        }

        public void setSupport(String support) {
            this.support = support;
        }

        public String getOppose() {
            return oppose;
        }

        public void setOppose(String oppose) {
            this.oppose = oppose;
        }

        public String getLast_reply_id() {
            return last_reply_id;
        }

        public void setLast_reply_id(String last_reply_id) {
            this.last_reply_id = last_reply_id;
        }

        public String getLast_reply_date() {
            return last_reply_date;
        }

        public void setLast_reply_date(String last_reply_date) {
            this.last_reply_date = last_reply_date;
        }

        public String getLast_reply_uid() {
            return last_reply_uid;
        }

        public void setLast_reply_uid(String last_reply_uid) {
            this.last_reply_uid = last_reply_uid;
        }

        public String getTheme() {
            return theme;
        }

        public void setTheme(String theme) {
            this.theme = theme;
        }

        public String getChapterid() {
            return chapterid;
        }

        public void setChapterid(String chapterid) {
            this.chapterid = chapterid;
        }

        public Object getStar() {
            return star;
        }

        public void setStar(Object star) {
            this.star = star;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getProcontent() {
            return procontent;
        }

        public void setProcontent(String procontent) {
            this.procontent = procontent;
        }

        public String getActive_title() {
            return active_title;
        }

        public void setActive_title(String active_title) {
            this.active_title = active_title;
        }

        public Object getFlowers() {
            return flowers;
        }

        public void setFlowers(Object flowers) {
            this.flowers = flowers;
        }

        public String getReports() {
            return reports;
        }

        public void setReports(String reports) {
            this.reports = reports;
        }

        public String getZan_amount() {
            return zan_amount;
        }

        public void setZan_amount(String zan_amount) {
            this.zan_amount = zan_amount;
        }

        public String getChaptername() {
            return chaptername;
        }

        public void setChaptername(String chaptername) {
            this.chaptername = chaptername;
        }

        public String getCharnum() {
            return charnum;
        }

        public void setCharnum(String charnum) {
            this.charnum = charnum;
        }

        public String getAlltop() {
            return alltop;
        }

        public void setAlltop(String alltop) {
            this.alltop = alltop;
        }

        public String getIs_lcomment() {
            return is_lcomment;
        }

        public void setIs_lcomment(String is_lcomment) {
            this.is_lcomment = is_lcomment;
        }

        public String getIs_redtitle() {
            return is_redtitle;
        }

        public void setIs_redtitle(String is_redtitle) {
            this.is_redtitle = is_redtitle;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getMultiple() {
            return multiple;
        }

        public void setMultiple(String multiple) {
            this.multiple = multiple;
        }

        /**
         * Returns the stored MedalBean itself, so edits through it are shared with anything else
         * holding the same instance.
         */
        public MedalBean getMedal() {
            return medal;
        }

        public void setMedal(MedalBean medal) {
            this.medal = medal;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        public boolean isIsauthor() {
            return isauthor;
        }

        public void setIsauthor(boolean isauthor) {
            this.isauthor = isauthor;
        }

        public String getDeleted_flag() {
            return deleted_flag;
        }

        public void setDeleted_flag(String deleted_flag) {
            this.deleted_flag = deleted_flag;
        }

        public String getDoublesort() {
            return doublesort;
        }

        public void setDoublesort(String doublesort) {
            this.doublesort = doublesort;
        }

        public String getPro_num() {
            return pro_num;
        }

        public void setPro_num(String pro_num) {
            this.pro_num = pro_num;
        }

        public String getSendticket() {
            return sendticket;
        }

        public void setSendticket(String sendticket) {
            this.sendticket = sendticket;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getForbidden_flag() {
            return forbidden_flag;
        }

        public void setForbidden_flag(String forbidden_flag) {
            this.forbidden_flag = forbidden_flag;
        }

        public String getReply_amount() {
            return reply_amount;
        }

        public void setReply_amount(String reply_amount) {
            this.reply_amount = reply_amount;
        }

        public String getBadwords() {
            return badwords;
        }

        public void setBadwords(String badwords) {
            this.badwords = badwords;
        }

        public String getLast_update_date() {
            return last_update_date;
        }

        public void setLast_update_date(String last_update_date) {
            this.last_update_date = last_update_date;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getProname() {
            return proname;
        }

        public void setProname(String proname) {
            this.proname = proname;
        }

        public String getPropic() {
            return propic;
        }

        public void setPropic(String propic) {
            this.propic = propic;
        }

        public Object getPinned_date() {
            return pinned_date;
        }

        public void setPinned_date(Object pinned_date) {
            this.pinned_date = pinned_date;
        }

        public String getComment_id() {
            return comment_id;
        }

        public void setComment_id(String comment_id) {
            this.comment_id = comment_id;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getCreation_date() {
            return creation_date;
        }

        public void setCreation_date(String creation_date) {
            this.creation_date = creation_date;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getIs_locked() {
            return is_locked;
        }

        public void setIs_locked(String is_locked) {
            this.is_locked = is_locked;
        }

        public String getComment_type() {
            return comment_type;
        }

        public void setComment_type(String comment_type) {
            this.comment_type = comment_type;
        }

        public String getHighlight_flag() {
            return highlight_flag;
        }

        public void setHighlight_flag(String highlight_flag) {
            this.highlight_flag = highlight_flag;
        }

    }

    /**
     * Static nested bean with two fields. Its uid is an int, while ZhutieinfoBean and ListBean
     * store uid as a String, so matching them needs a conversion such as Integer.parseInt on the
     * string side, which throws NumberFormatException on non-numeric text.
     */
    public static class ZaninfoBean {

        private String avatar;
        /**
         * Defaults to 0 when never set, so 0 cannot signal absence the way null does for the
         * String uid fields.
         */
        private int uid;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }
    }

    /**
     * Static nested bean of twenty-two fields: eighteen strings, two ints, one boolean and one
     * MedalBean, each passed through its accessors unchanged.
     */
    public static class ListBean {

        private String comment_id;
        private String avatar;
        private String badwords;
        /**
         * delete_flag, forbidden_flag, highlight_flag and badwords are strings, not booleans, so
         * any text can be stored, and readers must handle null as well as unexpected values.
         */
        private String delete_flag;
        private String uid;
        private String forbidden_flag;
        private String support;
        private String highlight_flag;
        private String username;
        private String reply_amount;
        private String content;
        private MedalBean medal;
        private String bid;
        private int is_vip;
        private String nickname;
        /**
         * reply_id and comment_id are separate strings, and nothing here links an entry's reply_id
         * to any other entry.
         */
        private String reply_id;
        private String oppose;
        private String creation_date;
        /**
         * A String rather than a boolean, so a reader comparing it against a fixed value should
         * call equals on the constant to avoid a NullPointerException when unset.
         */
        private String isread;
        private boolean isauthor;
        /**
         * time and creation_date are independent text fields; neither is derived from the other or
         * validated.
         */
        private String time;
        /**
         * Defaults to 0, and the class neither assigns nor checks it, so two entries in the list
         * can carry the same floor number.
         */
        private int floor;

        public String getComment_id() {
            return comment_id;
        }

        public void setComment_id(String comment_id) {
            this.comment_id = comment_id;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getBadwords() {
            return badwords;
        }

        public void setBadwords(String badwords) {
            this.badwords = badwords;
        }

        public String getDelete_flag() {
            return delete_flag;
        }

        public void setDelete_flag(String delete_flag) {
            this.delete_flag = delete_flag;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getForbidden_flag() {
            return forbidden_flag;
        }

        public void setForbidden_flag(String forbidden_flag) {
            this.forbidden_flag = forbidden_flag;
        }

        public String getSupport() {
            return support;
        }

        public void setSupport(String support) {
            this.support = support;
        }

        public String getHighlight_flag() {
            return highlight_flag;
        }

        public void setHighlight_flag(String highlight_flag) {
            this.highlight_flag = highlight_flag;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getReply_amount() {
            return reply_amount;
        }

        public void setReply_amount(String reply_amount) {
            this.reply_amount = reply_amount;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public MedalBean getMedal() {
            return medal;
        }

        public void setMedal(MedalBean medal) {
            this.medal = medal;
        }

        public String getBid() {
            return bid;
        }

        public void setBid(String bid) {
            this.bid = bid;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getReply_id() {
            return reply_id;
        }

        public void setReply_id(String reply_id) {
            this.reply_id = reply_id;
        }

        public String getOppose() {
            return oppose;
        }

        public void setOppose(String oppose) {
            this.oppose = oppose;
        }

        public String getCreation_date() {
            return creation_date;
        }

        public void setCreation_date(String creation_date) {
            this.creation_date = creation_date;
        }

        public String getIsread() {
            return isread;
        }

        public void setIsread(String isread) {
            this.isread = isread;
        }

        /**
         * As in ZhutieinfoBean, bean introspection sees this accessor pair as the property
         * isauthor.
         */
        public boolean isIsauthor() {
            return isauthor;
        }

        public void setIsauthor(boolean isauthor) {
            this.isauthor = isauthor;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public int getFloor() {
            return floor;
        }

        /**
         * Accepts any int, including 0 and negative values, with no ordering kept against the
         * other entries in the list.
         */
        public void setFloor(int floor) {
            this.floor = floor;
        }
    }
}
