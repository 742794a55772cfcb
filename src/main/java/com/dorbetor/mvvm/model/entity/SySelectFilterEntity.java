/*
 * Holds one filter option: a title, whether it is chosen, and a classid. There is no no-argument
 * constructor, so callers must always supply the select flag and the title.
 */
package com.dorbetor.mvvm.model.entity;

public class SySelectFilterEntity {
    private boolean select;         //是否选择
    private String title;           //标题
    private int classid;

    /**
     * Leaves classid at its default of 0.
     */
    public SySelectFilterEntity(boolean isSelect, String title) {
        this.title = title;
        this.select = isSelect;
    }

    public SySelectFilterEntity(boolean isSelect, int classid, String title) {
        this.title = title;
        this.classid = classid;
        this.select = isSelect;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getClassid() {
        return classid;
    }

    public void setClassid(int classid) {
        this.classid = classid;
    }

    /**
     * Leaves out classid, so two filters that differ only in classid print identically.
     */
    @Override
    public String toString() {
        return "SelectFilter{" +
                "select=" + select +
                ", title='" + title + '\'' +
                '}';
    }
}
