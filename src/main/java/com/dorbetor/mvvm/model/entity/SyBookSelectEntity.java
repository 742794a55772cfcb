/*
 * Holds one selectable item: an id, title, tag, mark and image URL as strings, plus a selection
 * flag, all reached through plain get/set pairs.
 */
package com.dorbetor.mvvm.model.entity;

public class SyBookSelectEntity {

    private String id;
    private String title;
    private String tag;
    private String mark;
    private String juhefaceurl;
    /**
     * Defaults to false and only changes through setSelect. The five string fields match
     * SyCateThirdInfoEntity.DataBean, but the two types are unrelated, so data moves between them
     * only by copying each field.
     */
    private boolean isSelect;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getJuhefaceurl() {
        return juhefaceurl;
    }

    public void setJuhefaceurl(String juhefaceurl) {
        this.juhefaceurl = juhefaceurl;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
