/*
 * Carries share details as public fields that callers read and write directly, with no accessors.
 * stauts is an int that stays 0 until assigned, and the String fields stay null.
 */
package com.dorbetor.mvvm.model.entity;

public class ShareInfo {
    /**
     * message : 返回消息
     * imgurl : 封面地址
     * catename : 书名信息
     * desc : 描述内容
     * url : 链接地址
     * stauts : 状态
     */
    public String message;
    public String imgurl;
    public String catename;
    public String desc;
    public String url;
    public int stauts;

    /**
     * Prints all six fields and quotes the Strings, so an unset one shows as 'null'.
     */
    @Override
    public String toString() {
        return "ShareInfo{" +
                "message='" + message + '\'' +
                ", imgurl='" + imgurl + '\'' +
                ", catename='" + catename + '\'' +
                ", desc='" + desc + '\'' +
                ", url='" + url + '\'' +
                ", stauts=" + stauts +
                '}';
    }
}
