/*
 * Tracks one book's download: its id and name, total and completed chapter counts, the id of the
 * next chapter to fetch, and a state code. The state in finish is meant to hold one of the four
 * constants, while isFinished judges completion from the counts, so the two can disagree.
 * getStatus and getFinish both read the same field.
 */
package com.dorbetor.mvvm.model.entity;

/**
 * 书籍下载实体。
 */
public class DownloadEntity {
    /**
     * State codes 0 to 3, stored in finish. setFinish accepts any int, so values outside these
     * four are kept as given.
     */
    public static final int DOWNLOADING = 0;
    public static final int FINSHED = 1;
    public static final int PAUSE = 2;
    public static final int ERROR = 3;

    private int bookid;
    private int totalnum;
    private int nownum;
    private String bookname;
    private int finish;
    private String nextChapterId;
    private int onlyfree;
    private String coverImg;

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    private int isQuanben;
    private long fileSize;

    public int getIsQuanben() {
        return isQuanben;
    }

    public void setIsQuanben(int isQuanben) {
        this.isQuanben = isQuanben;
    }

    /** 书籍 ID */
    public int getBookid() {
        return bookid;
    }

    public void setBookid(int bookid) {
        this.bookid = bookid;
    }

    /** 书籍包含的总章节数 */
    public int getTotalnum() {
        return totalnum;
    }

    public void setTotalnum(int totalnum) {
        this.totalnum = totalnum;
    }

    /** 已完成章节数 */
    public int getNownum() {
        return nownum;
    }

    public void setNownum(int nownum) {
        this.nownum = nownum;
    }

    /** 书名 */
    public String getBookname() {
        return bookname;
    }

    public void setBookname(String bookname) {
        this.bookname = bookname;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    /**
     * 下载状态：DOWNLOADING / FINSHED / PAUSE / ERROR
     */
    public int getFinish() {
        return finish;
    }

    public void setFinish(int finish) {
        this.finish = finish;
    }

    /** 是否完成（以实际下载章节数与总章节数为准） */
    public boolean isFinished() {
        // Compares counts only. With totalnum 120, nownum 120 or more gives true and nownum 119
        // gives false. A new object has both counts at 0, so it reports true before any total is
        // set.
        return nownum >= totalnum;
    }

    public String getNextChapterId() {
        return nextChapterId;
    }

    public void setNextChapterId(String nextChapterId) {
        this.nextChapterId = nextChapterId;
    }

    public int getOnlyfree() {
        return onlyfree;
    }

    public void setOnlyfree(int onlyfree) {
        this.onlyfree = onlyfree;
    }

    /**
     * Returns the same value as getFinish, so both names report the state code.
     */
    public int getStatus() {
        return finish;
    }

    @Override
    public String toString() {
        return "DownloadEntity{" +
                "bookid=" + bookid +
                ", totalnum=" + totalnum +
                ", nownum=" + nownum +
                ", bookname='" + bookname + '\'' +
                ", finish=" + finish +
                ", nextChapterId='" + nextChapterId + '\'' +
                ", onlyfree=" + onlyfree +
                '}';
    }
}
