/*
 * Holds one page of comments: paging counters plus a list of ListBean entries, each a flat record
 * of one comment with its author, chapter, counts and attached item fields. The page class and
 * ListBean both implement Serializable, so they can go through Java serialization, which then also
 * needs the list and every nested value, MedalBean included, to be serializable. Every field is
 * reached through a plain getter and setter with no checks; unset ints read 0, and unset strings
 * and the list read null. toString renders the page and, through list, each entry.
 */
package com.dorbetor.mvvm.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping fields changes it, and instances serialized before the change then fail to
 * deserialize.
 */
public class AllCommentEntity implements Serializable {

    private int status;
    /**
     * pagenum and nextpagenum are set independently; nothing derives one from the other, so
     * nextpagenum is not forced to equal pagenum plus one.
     */
    private int pagenum;
    private int nextpagenum;
    /**
     * totalnum is a String while the other counters are ints, so callers must parse it and handle
     * null or non-numeric text before doing arithmetic.
     */
    private String totalnum;
    private int totalpage;
    /**
     * Null until setList is called; setList keeps the reference it is given, so later changes made
     * through either reference are seen by both.
     */
    private List<ListBean> list;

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

    public int getNextpagenum() {
        return nextpagenum;
    }

    public void setNextpagenum(int nextpagenum) {
        this.nextpagenum = nextpagenum;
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

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Concatenation turns a null totalnum or list into the text null instead of throwing; the list
     * part uses the list's own toString, which for the standard collections prints each element
     * through ListBean.toString.
     */
    @Override
    public String toString() {
        // The label is AllComment, not the class name, so searches of this output should use that
        // word.
        return "AllComment{" +
                "status=" + status +
                ", pagenum=" + pagenum +
                ", nextpagenum=" + nextpagenum +
                ", totalnum='" + totalnum + '\'' +
                ", totalpage=" + totalpage +
                ", list=" + list +
                '}';
    }

    /**
     * One comment record. Most values are Strings, including counts such as zan_amount and
     * reply_amount, so numeric use requires parsing; only level, lou and is_vip are ints, and
     * isauthor is a boolean.
     */
    public static class ListBean implements Serializable {

        /**
         * Ids such as comment_id, uid, bid, chapterid and pid are Strings, so compare them with
         * equals, not ==.
         */
        private String comment_id;
        private String uid;
        private String title;
        /**
         * Date and time fields such as last_reply_date, creation_date, sendtime, time and end_time
         * stay raw Strings; nothing here parses them, so their format is whatever was stored.
         */
        private String last_reply_date;
        private String forbidden_flag;
        private String last_reply_uid;
        private String creation_date;
        private String content;
        private String zan_amount;
        private String reply_amount;
        private String bid;
        private String is_lcomment;
        private String is_locked;
        private String doublesort;
        private String highlight_flag;
        private String chapterid;
        private String chaptername;
        private String active_id;
        private String active_title;
        private String comment_type;
        private String last_reply_id;
        private String pid;
        private String pronum;
        private String sendticket;
        private String multiple;
        /**
         * Because the field is a boolean, its getter follows the is-prefix convention and becomes
         * isIsauthor rather than getIsauthor.
         */
        private boolean isauthor;
        private String avatar;
        private int level;
        private String sendtime;
        private String username;
        private String nickname;
        private String time;
        /**
         * level and lou default to 0 when never set, which cannot be told apart from an explicit
         * 0.
         */
        private int lou;
        private String proname;
        private String proimg;
        private String prounit;
        private String procontent;
        private String propic;
        private String theme;
        /**
         * Serializing a ListBean with a non-null medal requires MedalBean to be serializable as
         * well; otherwise writing it throws NotSerializableException.
         */
        private MedalBean medal;
        private String gonggaoisfinished;
        private String end_time;
        /**
         * An int rather than a boolean, and nothing restricts its values.
         */
        private int is_vip;

        public String getComment_id() {
            return comment_id;
        }

        public void setComment_id(String comment_id) {
            this.comment_id = comment_id;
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

        public String getLast_reply_date() {
            return last_reply_date;
        }

        public void setLast_reply_date(String last_reply_date) {
            this.last_reply_date = last_reply_date;
        }

        public String getForbidden_flag() {
            return forbidden_flag;
        }

        public void setForbidden_flag(String forbidden_flag) {
            this.forbidden_flag = forbidden_flag;
        }

        public String getLast_reply_uid() {
            return last_reply_uid;
        }

        public void setLast_reply_uid(String last_reply_uid) {
            this.last_reply_uid = last_reply_uid;
        }

        public String getCreation_date() {
            return creation_date;
        }

        public void setCreation_date(String creation_date) {
            this.creation_date = creation_date;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getZan_amount() {
            return zan_amount;
        }

        public void setZan_amount(String zan_amount) {
            this.zan_amount = zan_amount;
        }

        public String getReply_amount() {
            return reply_amount;
        }

        public void setReply_amount(String reply_amount) {
            this.reply_amount = reply_amount;
        }

        public String getBid() {
            return bid;
        }

        public void setBid(String bid) {
            this.bid = bid;
        }

        public String getIs_lcomment() {
            return is_lcomment;
        }

        public void setIs_lcomment(String is_lcomment) {
            this.is_lcomment = is_lcomment;
        }

        public String getIs_locked() {
            return is_locked;
        }

        public void setIs_locked(String is_locked) {
            this.is_locked = is_locked;
        }

        public String getDoublesort() {
            return doublesort;
        }

        public void setDoublesort(String doublesort) {
            this.doublesort = doublesort;
        }

        public String getHighlight_flag() {
            return highlight_flag;
        }

        public void setHighlight_flag(String highlight_flag) {
            this.highlight_flag = highlight_flag;
        }

        public String getChapterid() {
            return chapterid;
        }

        public void setChapterid(String chapterid) {
            this.chapterid = chapterid;
        }

        public String getChaptername() {
            return chaptername;
        }

        public void setChaptername(String chaptername) {
            this.chaptername = chaptername;
        }

        public String getActive_id() {
            return active_id;
        }

        public void setActive_id(String active_id) {
            this.active_id = active_id;
        }

        public String getActive_title() {
            return active_title;
        }

        public void setActive_title(String active_title) {
            this.active_title = active_title;
        }

        public String getComment_type() {
            return comment_type;
        }

        public void setComment_type(String comment_type) {
            this.comment_type = comment_type;
        }

        public String getLast_reply_id() {
            return last_reply_id;
        }

        public void setLast_reply_id(String last_reply_id) {
            this.last_reply_id = last_reply_id;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getPronum() {
            return pronum;
        }

        public void setPronum(String pronum) {
            this.pronum = pronum;
        }

        public String getSendticket() {
            return sendticket;
        }

        public void setSendticket(String sendticket) {
            this.sendticket = sendticket;
        }

        public String getMultiple() {
            return multiple;
        }

        public void setMultiple(String multiple) {
            this.multiple = multiple;
        }

        public boolean isIsauthor() {
            return isauthor;
        }

        public void setIsauthor(boolean isauthor) {
            this.isauthor = isauthor;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getSendtime() {
            return sendtime;
        }

        public void setSendtime(String sendtime) {
            this.sendtime = sendtime;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public int getLou() {
            return lou;
        }

        public void setLou(int lou) {
            this.lou = lou;
        }

        public String getProname() {
            return proname;
        }

        public void setProname(String proname) {
            this.proname = proname;
        }

        public String getProimg() {
            return proimg;
        }

        public void setProimg(String proimg) {
            this.proimg = proimg;
        }

        public String getProunit() {
            return prounit;
        }

        public void setProunit(String prounit) {
            this.prounit = prounit;
        }

        public String getProcontent() {
            return procontent;
        }

        public void setProcontent(String procontent) {
            this.procontent = procontent;
        }

        public String getPropic() {
            return propic;
        }

        public void setPropic(String propic) {
            this.propic = propic;
        }

        public String getTheme() {
            return theme;
        }

        public void setTheme(String theme) {
            this.theme = theme;
        }

        public MedalBean getMedal() {
            return medal;
        }

        public void setMedal(MedalBean medal) {
            this.medal = medal;
        }

        public String getGonggaoisfinished() {
            return gonggaoisfinished;
        }

        public void setGonggaoisfinished(String gonggaoisfinished) {
            this.gonggaoisfinished = gonggaoisfinished;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        /**
         * Covers every field except active_title, propic, theme, medal, gonggaoisfinished,
         * end_time and is_vip, so those never appear in the output; a new field shows only once it
         * is added here. String fields are wrapped in single quotes and int and boolean fields are
         * not, so a null string prints as 'null' inside the quotes.
         */
        @Override
        public String toString() {
            return "ListBean{" +
                    "comment_id='" + comment_id + '\'' +
                    ", uid='" + uid + '\'' +
                    ", title='" + title + '\'' +
                    ", last_reply_date='" + last_reply_date + '\'' +
                    ", forbidden_flag='" + forbidden_flag + '\'' +
                    ", last_reply_uid='" + last_reply_uid + '\'' +
                    ", creation_date='" + creation_date + '\'' +
                    ", content='" + content + '\'' +
                    ", zan_amount='" + zan_amount + '\'' +
                    ", reply_amount='" + reply_amount + '\'' +
                    ", bid='" + bid + '\'' +
                    ", is_lcomment='" + is_lcomment + '\'' +
                    ", is_locked='" + is_locked + '\'' +
                    ", doublesort='" + doublesort + '\'' +
                    ", highlight_flag='" + highlight_flag + '\'' +
                    ", chapterid='" + chapterid + '\'' +
                    ", chaptername='" + chaptername + '\'' +
                    ", active_id='" + active_id + '\'' +
                    ", comment_type='" + comment_type + '\'' +
                    ", last_reply_id='" + last_reply_id + '\'' +
                    ", pid='" + pid + '\'' +
                    ", pronum='" + pronum + '\'' +
                    ", sendticket='" + sendticket + '\'' +
                    ", multiple='" + multiple + '\'' +
                    ", isauthor=" + isauthor +
                    ", avatar='" + avatar + '\'' +
                    ", level=" + level +
                    ", sendtime='" + sendtime + '\'' +
                    ", username='" + username + '\'' +
                    ", nickname='" + nickname + '\'' +
                    ", time='" + time + '\'' +
                    ", lou=" + lou +
                    ", proname='" + proname + '\'' +
                    ", proimg='" + proimg + '\'' +
                    ", prounit='" + prounit + '\'' +
                    ", procontent='" + procontent + '\'' +
                    '}';
        }
    }
}
