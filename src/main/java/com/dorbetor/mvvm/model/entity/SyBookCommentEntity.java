/*
 * Carries one parsed comment payload: an int status, a message, and two independent lists whose
 * elements are GonggaoListBean and CommentListBean records. Every member is a plain field with
 * accessors. Nothing is computed, validated or copied, so each getter returns exactly the
 * reference or value last stored. Until something fills them, references read as null, ints as 0
 * and booleans as false, so callers must handle a null list as well as an empty one. The outer
 * class and both record types implement Serializable, so a whole payload can be written as one
 * object graph with Java serialization.
 */
package com.dorbetor.mvvm.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance also writes both lists, so each List implementation and every
 * element in it must be serializable as well. A null list is simply written as null.
 */
public class SyBookCommentEntity implements Serializable {
    /**
     * Kept apart from commentList. Nothing here ties the two lists' sizes, order or contents
     * together, so either may be null or empty while the other is full.
     */
    private List<GonggaoListBean> gonggaoList;
    /**
     * Holds whatever list object was last passed to setCommentList, so later changes the caller
     * makes to that list show through getCommentList too.
     */
    private List<CommentListBean> commentList;
    private String message;
    /**
     * A primitive, so it reads 0 when never set. No check links it to message or to the lists, so
     * a status can sit beside null lists.
     */
    private int status;

    /**
     * Returns the stored reference itself, possibly null. Adding or removing items through the
     * result changes this entity's own list.
     */
    public List<CommentListBean> getCommentList() {
        return commentList;
    }

    /**
     * Same contract as getCommentList: no copy is made, and null is not replaced by an empty list.
     */
    public List<GonggaoListBean> getGonggaoList() {
        return gonggaoList;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    /**
     * No defensive copy and no null check. Passing null clears the list, and the caller keeps
     * sharing the list it passed.
     */
    public void setCommentList(List<CommentListBean> commentList) {
        this.commentList = commentList;
    }

    public void setGonggaoList(List<GonggaoListBean> gonggaoList) {
        this.gonggaoList = gonggaoList;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Any int is accepted, negatives included; nothing here gives particular values a meaning.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * One element of gonggaoList. It shares most field names with CommentListBean but adds
     * active_title, end_time and theme and lacks is_vip and medal. The two types are unrelated
     * classes, so code that treats them alike must copy field by field rather than cast.
     */
    public static class GonggaoListBean implements Serializable {
        private String chapterid;
        private String bid;
        private String last_reply_uid;
        private String comment_type;
        private String comment_id;
        private String multiple;
        private String last_reply_id;
        /**
         * Counts are held as raw text, as zan_amount is. A caller needing a number must convert
         * it, e.g. Integer.parseInt(getReply_amount()) turns "12" into 12 but throws on null or
         * non-digit text.
         */
        private String reply_amount;
        private String zan_amount;
        private String title;
        private String sendticket;
        private String chaptername;
        /**
         * Dates and times here are stored exactly as received; no format is imposed or checked, so
         * ordering records by them means parsing them first.
         */
        private String last_reply_date;
        private String content;
        private String creation_date;
        private String doublesort;
        /**
         * Flags in this record are strings, not booleans, so tests must compare text. Calling
         * equals on a literal with the flag as argument yields false for a null flag instead of
         * throwing.
         */
        private String highlight_flag;
        private String sendtime;
        private String forbidden_flag;
        private String end_time;
        private String is_lcomment;
        private String pid;
        private String uid;
        private String time;
        private String active_id;
        private String username;
        private String avatar;
        private String pronum;
        private String nickname;
        /**
         * A primitive boolean, so an unset value reads as false and cannot be told apart from an
         * explicit false. Its accessors follow the bean pattern for a boolean named isauthor:
         * isIsauthor and setIsauthor.
         */
        private boolean isauthor;
        private String is_locked;
        /**
         * theme, end_time and active_title have getters but no setters in this class, so code that
         * builds a record by hand cannot set them through the accessors.
         */
        private String theme;
        private String active_title;
        /**
         * level and lou are ints, so each reads 0 when never set and 0 also stands for absent.
         */
        private int level;
        private int lou;

        public String getActive_id() {
            return active_id;
        }

        public String getActive_title() {
            return active_title;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getBid() {
            return bid;
        }

        public String getChapterid() {
            return chapterid;
        }

        public String getChaptername() {
            return chaptername;
        }

        public String getComment_id() {
            return comment_id;
        }

        public String getComment_type() {
            return comment_type;
        }

        public String getContent() {
            return content;
        }

        public String getCreation_date() {
            return creation_date;
        }

        public String getDoublesort() {
            return doublesort;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getForbidden_flag() {
            return forbidden_flag;
        }

        public String getHighlight_flag() {
            return highlight_flag;
        }

        public String getIs_lcomment() {
            return is_lcomment;
        }

        public String getIs_locked() {
            return is_locked;
        }

        public String getLast_reply_date() {
            return last_reply_date;
        }

        public String getLast_reply_id() {
            return last_reply_id;
        }

        public String getLast_reply_uid() {
            return last_reply_uid;
        }

        public int getLevel() {
            return level;
        }

        /**
         * Returns the primitive directly; an unset value comes back as 0, not as an error.
         */
        public int getLou() {
            return lou;
        }

        public String getMultiple() {
            return multiple;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPid() {
            return pid;
        }

        public String getPronum() {
            return pronum;
        }

        public String getReply_amount() {
            return reply_amount;
        }

        public String getSendticket() {
            return sendticket;
        }

        public String getSendtime() {
            return sendtime;
        }

        public String getTheme() {
            return theme;
        }

        public String getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }

        public String getUid() {
            return uid;
        }

        public String getUsername() {
            return username;
        }

        public String getZan_amount() {
            return zan_amount;
        }

        /**
         * No tri-state: unset and false both return false.
         */
        public boolean isIsauthor() {
            return isauthor;
        }

        public void setActive_id(String active_id) {
            this.active_id = active_id;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBid(String bid) {
            this.bid = bid;
        }

        public void setChapterid(String chapterid) {
            this.chapterid = chapterid;
        }

        public void setChaptername(String chaptername) {
            this.chaptername = chaptername;
        }

        public void setComment_id(String comment_id) {
            this.comment_id = comment_id;
        }

        public void setComment_type(String comment_type) {
            this.comment_type = comment_type;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreation_date(String creation_date) {
            this.creation_date = creation_date;
        }

        public void setDoublesort(String doublesort) {
            this.doublesort = doublesort;
        }

        public void setForbidden_flag(String forbidden_flag) {
            this.forbidden_flag = forbidden_flag;
        }

        public void setHighlight_flag(String highlight_flag) {
            this.highlight_flag = highlight_flag;
        }

        public void setIs_lcomment(String is_lcomment) {
            this.is_lcomment = is_lcomment;
        }

        public void setIs_locked(String is_locked) {
            this.is_locked = is_locked;
        }

        /**
         * Stores the flag as given; the getter for this field is isIsauthor, not getIsauthor.
         */
        public void setIsauthor(boolean isauthor) {
            this.isauthor = isauthor;
        }

        public void setLast_reply_date(String last_reply_date) {
            this.last_reply_date = last_reply_date;
        }

        public void setLast_reply_id(String last_reply_id) {
            this.last_reply_id = last_reply_id;
        }

        public void setLast_reply_uid(String last_reply_uid) {
            this.last_reply_uid = last_reply_uid;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        /**
         * Any int is accepted, including 0 and negatives; nothing checks it against other records.
         */
        public void setLou(int lou) {
            this.lou = lou;
        }

        public void setMultiple(String multiple) {
            this.multiple = multiple;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public void setPronum(String pronum) {
            this.pronum = pronum;
        }

        public void setReply_amount(String reply_amount) {
            this.reply_amount = reply_amount;
        }

        public void setSendticket(String sendticket) {
            this.sendticket = sendticket;
        }

        public void setSendtime(String sendtime) {
            this.sendtime = sendtime;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        /**
         * Takes the count as text with no numeric check, so "" or non-digit text is stored as
         * given and only fails when a caller parses it.
         */
        public void setZan_amount(String zan_amount) {
            this.zan_amount = zan_amount;
        }
    }

    /**
     * One element of commentList. Besides the fields it shares with GonggaoListBean, it carries an
     * int is_vip and a medal reference. Accessors look fields up by name, so the different field
     * order here changes nothing for callers.
     */
    public static class CommentListBean implements Serializable {
        private String chapterid;
        private String bid;
        private String comment_id;
        private String creation_date;
        private String last_reply_date;
        private String last_reply_uid;
        private String last_reply_id;
        private String comment_type;
        private int level;
        private String doublesort;
        private String pid;
        private String chaptername;
        private String title;
        private String uid;
        private String username;
        private String multiple;
        private String forbidden_flag;
        private String is_lcomment;
        private String sendticket;
        private String sendtime;
        private String is_locked;
        /**
         * Unlike the string flags beside it, this one is an int. It reads 0 when never set and is
         * compared with == rather than equals.
         */
        private int is_vip;
        private String highlight_flag;
        private String time;
        private String reply_amount;
        private String content;
        private String avatar;
        private String zan_amount;
        private String nickname;
        private String pronum;
        private String active_id;
        /**
         * Null until setMedal runs. Java serialization of this record writes the medal too, so its
         * type must be serializable unless the field is null; otherwise writing fails with
         * NotSerializableException.
         */
        private MedalBean medal;
        /**
         * An int, so an unset value reads 0 and cannot be told apart from a real 0.
         */
        private int lou;
        private boolean isauthor;

        public String getActive_id() {
            return active_id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getBid() {
            return bid;
        }

        public String getChapterid() {
            return chapterid;
        }

        public String getChaptername() {
            return chaptername;
        }

        public String getComment_id() {
            return comment_id;
        }

        public String getComment_type() {
            return comment_type;
        }

        public String getContent() {
            return content;
        }

        public String getCreation_date() {
            return creation_date;
        }

        public String getDoublesort() {
            return doublesort;
        }

        public String getForbidden_flag() {
            return forbidden_flag;
        }

        public String getHighlight_flag() {
            return highlight_flag;
        }

        public String getIs_lcomment() {
            return is_lcomment;
        }

        public String getIs_locked() {
            return is_locked;
        }

        /**
         * Returns the raw int; nothing here maps it to true or false, so callers decide which
         * values count.
         */
        public int getIs_vip() {
            return is_vip;
        }

        public String getLast_reply_date() {
            return last_reply_date;
        }

        public String getLast_reply_id() {
            return last_reply_id;
        }

        public String getLast_reply_uid() {
            return last_reply_uid;
        }

        public int getLevel() {
            return level;
        }

        public int getLou() {
            return lou;
        }

        /**
         * Returns the stored object itself, not a copy. A null result means no medal was set.
         */
        public MedalBean getMedal() {
            return medal;
        }

        public String getMultiple() {
            return multiple;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPid() {
            return pid;
        }

        public String getPronum() {
            return pronum;
        }

        public String getReply_amount() {
            return reply_amount;
        }

        public String getSendticket() {
            return sendticket;
        }

        public String getSendtime() {
            return sendtime;
        }

        public String getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }

        public String getUid() {
            return uid;
        }

        public String getUsername() {
            return username;
        }

        public String getZan_amount() {
            return zan_amount;
        }

        /**
         * Unset and false both come back as false.
         */
        public boolean isIsauthor() {
            return isauthor;
        }

        public void setActive_id(String active_id) {
            this.active_id = active_id;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBid(String bid) {
            this.bid = bid;
        }

        public void setChapterid(String chapterid) {
            this.chapterid = chapterid;
        }

        public void setChaptername(String chaptername) {
            this.chaptername = chaptername;
        }

        public void setComment_id(String comment_id) {
            this.comment_id = comment_id;
        }

        public void setComment_type(String comment_type) {
            this.comment_type = comment_type;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreation_date(String creation_date) {
            this.creation_date = creation_date;
        }

        public void setDoublesort(String doublesort) {
            this.doublesort = doublesort;
        }

        public void setForbidden_flag(String forbidden_flag) {
            this.forbidden_flag = forbidden_flag;
        }

        public void setHighlight_flag(String highlight_flag) {
            this.highlight_flag = highlight_flag;
        }

        public void setIs_lcomment(String is_lcomment) {
            this.is_lcomment = is_lcomment;
        }

        public void setIs_locked(String is_locked) {
            this.is_locked = is_locked;
        }

        /**
         * Any int is accepted and stored unchanged.
         */
        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        public void setIsauthor(boolean isauthor) {
            this.isauthor = isauthor;
        }

        public void setLast_reply_date(String last_reply_date) {
            this.last_reply_date = last_reply_date;
        }

        public void setLast_reply_id(String last_reply_id) {
            this.last_reply_id = last_reply_id;
        }

        public void setLast_reply_uid(String last_reply_uid) {
            this.last_reply_uid = last_reply_uid;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setLou(int lou) {
            this.lou = lou;
        }

        /**
         * Accepts null. The record keeps the caller's object rather than a copy, so later changes
         * to that object show through getMedal.
         */
        public void setMedal(MedalBean medal) {
            this.medal = medal;
        }

        public void setMultiple(String multiple) {
            this.multiple = multiple;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public void setPronum(String pronum) {
            this.pronum = pronum;
        }

        public void setReply_amount(String reply_amount) {
            this.reply_amount = reply_amount;
        }

        public void setSendticket(String sendticket) {
            this.sendticket = sendticket;
        }

        public void setSendtime(String sendtime) {
            this.sendtime = sendtime;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setZan_amount(String zan_amount) {
            // Takes the count as text with no numeric check, so "" or non-digit text is stored
            // unchanged and only fails when a caller parses it.
            this.zan_amount = zan_amount;
        }
    }
}
