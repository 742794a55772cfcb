/*
 * Holds one selectable filter option: a title, an optional value, a classid and a select flag that
 * callers change with setSelect.
 */
package com.dorbetor.mvvm.model.entity;

public class SelectFilter {

    private boolean select;
    private String title;
    private String value;
    /**
     * Defaults to "0", so the two-argument constructor still leaves a non-null classid; the
     * three-argument constructor replaces it.
     */
    private String classid = "0";

    /**
     * Neither constructor sets value, so it stays null until setValue is called.
     */
    public SelectFilter(boolean select, String title) {
        this.title = title;
        this.select = select;
    }

    public SelectFilter(boolean select, String classid, String title) {
        this.title = title;
        this.classid = classid;
        this.select = select;
    }

    public String getClassid() {
        return classid;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelect() {
        return select;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Prints only select and title, so two filters that differ only in classid or value print the
     * same.
     */
    @Override
    public String toString() {
        return "SelectFilter{" +
                "select=" + select +
                ", title='" + title + '\'' +
                '}';
    }
}
