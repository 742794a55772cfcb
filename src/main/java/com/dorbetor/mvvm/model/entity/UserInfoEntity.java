/*
 * Public fields and no methods. Callers set and read values directly, and nothing checks them.
 * Unset ints read 0, the boolean reads false and Strings read null. is_ad_vip is a boolean while
 * the other is_ flags are ints, and ad_vip_expire_time is a String while vip_stop_time is an int,
 * so those pairs need different handling.
 */
package com.dorbetor.mvvm.model.entity;

public class UserInfoEntity {

    public int                  status;
    public String               message;
    public int                  islogin;
    public String               sy_usercode;
    public int                  groupid;
    public String               username;
    public String               nickname;
    public String               groupname;
    public String               url;
    public int                  viplevel;
    public int                  is_vip;
    public int                  egold;
    public int                  uid;
    public int                  redticket;
    public int                  is_viped;
    public int                  money;
    public int                  is_default_avatar;
    public String               avatar;
    public String               usercode;
    public boolean is_ad_vip;
    public String               ad_vip_expire_time;
    public int                  vip_stop_time;
    public int                  vip_money_consume;
    public int                  max_online_day;
    public int                  vip_day_add;
    public int                  isauthor;
}
