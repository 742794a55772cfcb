/*
 * Holds one result as plain mutable state: five top-level values (complete_task, message,
 * needlogin, status, url) beside a list of ListBean items, each item a flat set of values, all set
 * through setters and read back unchanged. A new instance has 0 in its int fields and null in its
 * Strings and list, and no call order is required.
 */
package com.dorbetor.mvvm.model.entity;

import java.util.List;

public class SyCommentEntity {

    private int complete_task;
    /**
     * Getter and setter pass this list reference through without copying, so edits made through
     * either side show in the other; it is null, not empty, until set.
     */
    private List<ListBean> list;
    private String message;
    private int needlogin;
    private int status;
    private String url;

    public int getComplete_task() {
        return complete_task;
    }

    public List<ListBean> getList() {
        return list;
    }

    public String getMessage() {
        return message;
    }

    public int getNeedlogin() {
        return needlogin;
    }

    public int getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public void setComplete_task(int complete_task) {
        this.complete_task = complete_task;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNeedlogin(int needlogin) {
        this.needlogin = needlogin;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Static, so items are built on their own and can be shared between lists; their int fields
     * default to 0 and String fields to null.
     */
    public static class ListBean {

        /**
         * bid is an int here but a String in SyClientBookInfoEntity, so moving a value between the
         * two needs an explicit conversion such as Integer.parseInt, which throws
         * NumberFormatException for null or non-numeric text.
         */
        private int bid;
        /**
         * comment_id and time are Strings while uid and the amounts are ints, so only the ints get
         * a 0 default when unset.
         */
        private String comment_id;
        private String content;
        private int forbidden_flag;
        private int is_lcomment;
        private String nickname;
        private int reply_amount;
        private String time;
        private int uid;
        private int zan_amount;

        public int getBid() {
            return bid;
        }

        public String getComment_id() {
            return comment_id;
        }

        public String getContent() {
            return content;
        }

        public int getForbidden_flag() {
            return forbidden_flag;
        }

        public int getIs_lcomment() {
            return is_lcomment;
        }

        public String getNickname() {
            return nickname;
        }

        public int getReply_amount() {
            return reply_amount;
        }

        public String getTime() {
            return time;
        }

        public int getUid() {
            return uid;
        }

        public int getZan_amount() {
            return zan_amount;
        }

        public void setBid(int bid) {
            this.bid = bid;
        }

        public void setComment_id(String comment_id) {
            this.comment_id = comment_id;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setForbidden_flag(int forbidden_flag) {
            this.forbidden_flag = forbidden_flag;
        }

        public void setIs_lcomment(int is_lcomment) {
            this.is_lcomment = is_lcomment;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setReply_amount(int reply_amount) {
            this.reply_amount = reply_amount;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setZan_amount(int zan_amount) {
            this.zan_amount = zan_amount;
        }
    }
}
