/*
 * Holds one catalogue entry and its links to the neighbouring chapters by previous and next
 * chapter id. The constructor fills every column and is the only way to create one.
 */
package com.dorbetor.mvvm.model.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room entity for table book_chapter_info: one chapter's catalogue entry. An id of 0 lets the
 * table assign one on insert.
 */
@Entity (tableName = "book_chapter_info")
public class BookChpInfoBean {
    @PrimaryKey(autoGenerate = true)
    public long   id;
    public String chapterName;
    public int    bookId;
    public int    isVipChapter;
    public int    categoryId;
    public String previousChapterId;
    public String nextChapterId;
    public String chapterCategoryName;
    public int    isOrder;

    // The parameter names match the field names, which Room needs to build rows through this
    // constructor. Note that id comes fourth here, not first as in the field order.
    public BookChpInfoBean(int bookId, int isVipChapter, int categoryId, long id, String chapterName, String previousChapterId, String nextChapterId, String chapterCategoryName, int isOrder) {
        this.bookId = bookId;
        this.isVipChapter = isVipChapter;
        this.categoryId = categoryId;
        this.id = id;
        this.chapterName = chapterName;
        this.previousChapterId = previousChapterId;
        this.nextChapterId = nextChapterId;
        this.chapterCategoryName = chapterCategoryName;
        this.isOrder = isOrder;
    }
}
