/*
 * Room entity for table book_shelf that describes one shelf entry through plain public fields,
 * which callers read or write directly. A few final accessors sit beside them: getters for title,
 * unreadCount and readChapterIndex, and setters for order, state, note and remark. The 32-argument
 * constructor copies each argument into its field in order but sets neither size nor pinned. The
 * three-argument constructor fills only author, sign and cacheKey and stamps addTime with the
 * current time. The no-argument constructor leaves every field at its Java default.
 */
package com.dorbetor.mvvm.model.bean;

import androidx.room.Entity;

import java.util.Date;

@Entity (tableName = "book_shelf")
public class ShelfItemBean {
    // Nullable Long, so a shelf item can exist with no book id; the three-argument constructor
    // leaves it null.
    public Long        bookId;
    public String      title;                  // 书名
    public String      author;                 // 作者
    public int         type;                   // 书籍类型
    public int         unreadCount;            // 未读章数
    public int         readChapterIndex;       // 阅读章节索引
    public Date        addTime;                // 加入时间
    public String      coverUrl;               // 封面图片
    public float       progress;               // 阅读进度
    public String      lastChapter;            // 最新一章
    public int         chapterTotal;           // 总章数
    public String      lastChapterName;        // 上一章节的名称
    public int         flag;                   // 书籍标记
    public Date        lastReadTime;           // 上次阅读时间
    public int         order;                  // 排序序号
    public Date        updateTime;             // 修改时间
    public int         downloadState;          // 下载状态
    public Date        deleteTime;             // 删除时间
    public int         source;                 // 在线书籍来源的索引
    public String      remark;                 // 备注
    public int         tag;                    // 类型
    public String      group;                  // 书籍分组信息
    public int         version;                // 书籍版本
    public int         state;                  // 状态标志
    public String      path;                   // 本地书籍的路径
    public String      fileName;               // 本地文件的路径
    public String      sourceUrl;              // url
    public String      note;                   // 笔记
    public String      cacheKey;               // 缓存键
    public String      sign;                   // 签名
    public String      ext1;                   // 扩展字段1
    public String      ext2;                   // 扩展字段2
    public long        size;                   // 置顶时间 (top_time)
    // No constructor sets pinned or size, so both stay 0 until assigned directly.
    public int         pinned;                 // 是否置顶 (is_top)


    // This accessor and the other getters and setters are final, so subclasses cannot change them,
    // yet they return the public field unchanged and do not guard it.
    public final String getTitle() {
        return this.title;
    }

    public final int getUnreadCount() {
        return this.unreadCount;
    }

    public final int getReadChapterIndex() {
        return this.readChapterIndex;
    }

    // This setter and the other setters do a plain assignment with no range check, so any int or
    // any string, null included, is stored as given.
    public final void setOrder(int order) {
        this.order = order;
    }

    public final void setState(int state) {
        this.state = state;
    }

    public final void setNote(String note) {
        this.note = note;
    }

    public final void setRemark(String remark) {
        this.remark = remark;
    }

    // References stay null, numbers stay 0 and progress stays 0.0f until the fields are assigned.
    public ShelfItemBean() {
    }

    // Several parameter names differ from the fields they fill: handledType goes to type,
    // lastUnreadCount to unreadCount, dataReadIndex to readChapterIndex, bookInstallTime to
    // addTime, imagePath to coverUrl, lastReadPos to progress, lastChapterTitle to lastChapter,
    // totalChapterNum to chapterTotal, and last_read_chapter_name to lastChapterName.
    public ShelfItemBean(Long bookId, String title, String author, int handledType, int lastUnreadCount, int dataReadIndex, Date bookInstallTime, String imagePath, float lastReadPos, String lastChapterTitle, int totalChapterNum, String last_read_chapter_name, int flag, Date lastReadTime, int order, Date updateTime, int downloadState, Date deleteTime, int source, String remark, int tag, String group, int version, int state, String path, String file_name, String source_url, String note, String cacheKey, String sign, String ext1, String ext2) {
        this.bookId = bookId;
        this.title = title;
        this.author = author;
        this.type = handledType;
        this.unreadCount = lastUnreadCount;
        this.readChapterIndex = dataReadIndex;
        this.addTime = bookInstallTime;
        this.coverUrl = imagePath;
        this.progress = lastReadPos;
        this.lastChapter = lastChapterTitle;
        this.chapterTotal = totalChapterNum;
        this.lastChapterName = last_read_chapter_name;
        this.flag = flag;
        this.lastReadTime = lastReadTime;
        this.order = order;
        this.updateTime = updateTime;
        this.downloadState = downloadState;
        this.deleteTime = deleteTime;
        this.source = source;
        this.remark = remark;
        this.tag = tag;
        this.group = group;
        this.version = version;
        this.state = state;
        this.path = path;
        this.fileName = file_name;
        this.sourceUrl = source_url;
        this.note = note;
        this.cacheKey = cacheKey;
        this.sign = sign;
        this.ext1 = ext1;
        this.ext2 = ext2;
    }

    // Arguments arrive as author, sign, cacheKey, an order that differs from the assignment order
    // below. addTime is taken at construction, so two beans built one after another can carry
    // different times.
    public ShelfItemBean(String author, String sign, String cacheKey) {
        this.cacheKey = cacheKey;
        this.author = author;
        this.sign = sign;
        this.addTime = new Date();
    }

    // Leaves every field at its default value.
    public ShelfItemBean(int i) {
    }
}
