/*
 * Stores one bookmark: its name, the book's md5, id and file path, the chapter, position, progress
 * and time added. The two getters give the chapter id and the position under reader terms.
 */
package com.dorbetor.mvvm.model.bean;

import androidx.room.Entity;

import java.util.Date;

/**
 * Room entity for table reader_mark: one bookmark, found again by book, chapter and position.
 */
@Entity (tableName = "reader_mark")
public class BookMarkBean {
    // A boxed Long, so a bookmark can exist before it has an id.
    public Long   id;
    public String markName;
    public String bookMd5;
    public int    pos;
    public int    chapterId;
    public String bookInfo;
    public float  progress;
    public String filePath;
    public String chapterName;
    public int    bookId;
    public Date   addTime;

    // The parameter names match the fields, which Room needs to create rows through this
    // constructor, the only one.
    public BookMarkBean(Long id, String markName, String bookMd5, int pos, int chapterId, String bookInfo, float progress, String filePath, String chapterName, int bookId, Date addTime) {
        this.id = id;
        this.markName = markName;
        this.bookMd5 = bookMd5;
        this.pos = pos;
        this.chapterId = chapterId;
        this.bookInfo = bookInfo;
        this.progress = progress;
        this.filePath = filePath;
        this.chapterName = chapterName;
        this.bookId = bookId;
        this.addTime = addTime;
    }

    public int getChapter() {
        return chapterId;
    }

    // The stored position is returned as the page index, with no conversion.
    public int getPageIndex() {
        return pos;
    }
}
