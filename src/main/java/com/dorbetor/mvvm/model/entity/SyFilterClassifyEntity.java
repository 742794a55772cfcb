/*
 * A selectable filter option holding a title, a selected flag and a numeric class id, all
 * changeable through setters after construction.
 */
package com.dorbetor.mvvm.model.entity;

public class SyFilterClassifyEntity {
    private boolean select;
    private String title;
    private int classId= 0;


    /**
     * Leaves classId at its initializer value 0, so options built here all share id 0.
     */
    public SyFilterClassifyEntity(boolean select, String title) {
        this.title = title;
        this.select = select;
    }

    public SyFilterClassifyEntity(boolean select, int classId, String title) {
        this.title = title;
        this.classId = classId;
        this.select = select;
    }

    public int getClassId() {
        return classId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelect() {
        return select;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Leaves out classId, so two options that differ only in id print alike. For example, new
     * SyFilterClassifyEntity(true, "All") prints SelectFilter{select=true, title='All'}.
     */
    @Override
    public String toString() {
        return "SelectFilter{" +
                "select=" + select +
                ", title='" + title + '\'' +
                '}';
    }
}
