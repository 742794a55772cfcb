/*
 * Each row records a recently read book: cover, name, description, author, chapter count and VIP
 * flag. It also records where reading stopped (chapter id, current chapter, last chapter name,
 * position) and when. Room can use the no-arg constructor and the public fields, while the full
 * constructor sets every column.
 */
package com.dorbetor.mvvm.model.bean;

import androidx.room.Entity;

/**
 * Room entity for table recent_read: one recently read book and where reading stopped.
 */
@Entity (tableName = "recent_read")
public class RecentReadBean {
    // A boxed Long, so a record can be built before it has an id.
    public Long   id;
    public String bookImg;
    public String bookName;
    public String bookDesc;
    public int    bookId;
    public int    chapterId;
    public String lastChapter;
    public String authorName;
    public String lastChapterName;
    // A plain long, not a Date, so this column needs no type converter.
    public long   recentTime;
    public String source;
    public int    currentChapter;
    public int    chapterCount;
    public String isVip;
    public String defCover;
    public int    pos;

    public RecentReadBean() {
    }

    // The arguments follow the field order exactly, id first and pos last.
    public RecentReadBean(Long id, String bookImg, String bookName, String bookDesc, int bookId, int chapterId, String lastChapter, String authorName, String lastChapterName, long recentTime, String source, int currentChapter, int chapterCount, String isVip, String defCover, int pos) {
        this.id = id;
        this.bookImg = bookImg;
        this.bookName = bookName;
        this.bookDesc = bookDesc;
        this.bookId = bookId;
        this.chapterId = chapterId;
        this.lastChapter = lastChapter;
        this.authorName = authorName;
        this.lastChapterName = lastChapterName;
        this.recentTime = recentTime;
        this.source = source;
        this.currentChapter = currentChapter;
        this.chapterCount = chapterCount;
        this.isVip = isVip;
        this.defCover = defCover;
        this.pos = pos;
    }
}
