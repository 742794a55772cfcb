/*
 * Holds one item with five String fields and an isSelect flag, each with a getter and a setter
 * that do no checks. The flag starts false and changes only through setSelect.
 */
package com.dorbetor.mvvm.model.entity;

public class BookSelectBean {


    private String mark;
    private String title;
    private String juhefaceurl;
    private String id;
    private String tag;
    private boolean isSelect;

    public String getId() {
        return id;
    }

    public String getJuhefaceurl() {
        return juhefaceurl;
    }

    public String getMark() {
        return mark;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJuhefaceurl(String juhefaceurl) {
        this.juhefaceurl = juhefaceurl;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    /**
     * The parameter is named select, so the bare isSelect here refers to the field.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
