/*
 * Login reply held as flat fields: status and message, then the user's ids, names, avatar, VIP
 * level, group, author flag, money and new-user flag, all behind getters.
 */
package com.dorbetor.mvvm.model.entity;

/**
 * Reply of a third-party (Facebook) login: the signed-in user.
 */
public class SyOtherLoginResponseEntity {
    private int status;
    private String message;
    private String uid;
    private String username;
    private String nickname;
    private String usercode;
    private String avatar;
    private int viplevel;
    private int groupid;
    private String groupname;
    /**
     * The only boxed field: it stays null when not set, so unboxing it into an int throws
     * NullPointerException.
     */
    private Integer isauthor;
    private int money;
    /**
     * An int flag, so callers compare it with a value instead of testing it as a boolean.
     */
    private int is_new_user;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUsercode() {
        return usercode;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getViplevel() {
        return viplevel;
    }

    public int getGroupid() {
        return groupid;
    }

    public String getGroupname() {
        return groupname;
    }

    public Integer getIsauthor() {
        return isauthor;
    }

    public int getMoney() {
        return money;
    }

    public int getIs_new_user() {
        return is_new_user;
    }
}
