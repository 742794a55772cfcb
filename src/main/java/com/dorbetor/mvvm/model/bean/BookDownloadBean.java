/*
 * One book's download record: chapter counts, flags, name, cover, file size and times. Room can
 * build rows through the no-arg constructor and fill the public fields. The full constructor sets
 * every column at once.
 */
package com.dorbetor.mvvm.model.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Date;

/**
 * Room entity for table reader_download: download progress of one book, keyed by bookid. A book
 * counts as downloaded once nownum reaches totalnum.
 */
@Entity (tableName = "reader_download")
public class BookDownloadBean {
    // The book id is the primary key without autoGenerate, so inserting a book that already has a
    // row conflicts with it unless the insert replaces.
    @PrimaryKey
    public long   bookid;
    public int    totalnum;
    public int    nownum;
    public int    finish;
    public String bookname;
    // Room can store a Date only through a registered type converter.
    public Date   addtime;
    public String nextChapterId;
    public int    onlyfree;
    public Date   updatetime;
    public int    keyid1;
    public String keyinfor1;
    public String coverimg;
    public long   filesize;
    public int    isquanben;

    public BookDownloadBean() {
    }

    // The arguments map one to one onto the fields, in declaration order.
    public BookDownloadBean(long bookid, int totalnum, int nownum, int finish, String bookname, Date addtime, String nextChapterId, int onlyfree, Date updatetime, int keyid1, String keyinfor1, String coverimg, long filesize, int isquanben) {
        this.bookid = bookid;
        this.totalnum = totalnum;
        this.nownum = nownum;
        this.finish = finish;
        this.bookname = bookname;
        this.addtime = addtime;
        this.nextChapterId = nextChapterId;
        this.onlyfree = onlyfree;
        this.updatetime = updatetime;
        this.keyid1 = keyid1;
        this.keyinfor1 = keyinfor1;
        this.coverimg = coverimg;
        this.filesize = filesize;
        this.isquanben = isquanben;
    }
}
