/*
 * Mutable holder for one selectable book entry, made of plain getters and setters with no logic. A
 * new instance starts with bookid and downstate at 0, fileSize at 0, and both flags false, so it
 * is unselected until setIs_selected(true) is called.
 */
package com.dorbetor.mvvm.model.entity;

public class SySelectDataBeanEntity {
    private int bookid;
    private int downstate;
    private String bookname;
    private boolean is_selected;
    private boolean zipOver;    //文件是否打包完成

    /**
     * A long, so sizes above the int range are not truncated.
     */
    private long fileSize;

    public int getBookid() {
        return bookid;
    }

    public void setBookid(int bookid) {
        this.bookid = bookid;
    }

    public int getDownstate() {
        return downstate;
    }

    public void setDownstate(int downstate) {
        this.downstate = downstate;
    }

    public String getBookname() {
        return bookname;
    }

    public void setBookname(String bookname) {
        this.bookname = bookname;
    }

    public boolean isZipOver() {
        return zipOver;
    }

    public void setZipOver(boolean zipOver) {
        this.zipOver = zipOver;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    /**
     * Named isIs_selected because the boolean accessor prefix is put in front of the field name
     * is_selected.
     */
    public boolean isIs_selected() {
        return is_selected;
    }

    public void setIs_selected(boolean is_selected) {
        this.is_selected = is_selected;
    }
}
