/*
 * Holds one chapter for the reader as public mutable fields that callers read and write directly,
 * with no checks, so ints start at 0 and Strings at null. Neighbouring chapters are linked through
 * the String ids in PreviousChapterId and NextChapterId, not through the int id fields.
 */
package com.dorbetor.mvvm.model.entity;

/**
 * Reader 专用章节模型。
 *
 * 作用：
 *  1. 承载阅读器需要的章节数据：ID、章节标题、上一章/下一章、正文内容等。
 *  2. 支持浅克隆（clone）。
 */
public class ChapterModelEntity implements Cloneable {

    public int ID;
    /** 章节标题 */
    public String ChapterName;
    public int Chapter_ID = 0;
    /** 是否 VIP 章节 */
    public int IsVipChapter;
    /** 分类 ID */
    public int Category_ID;
    /** 所属书籍 ID */
    public int BookID;
    /** 上一章 ID */
    public String PreviousChapterId;
    /** 下一章 ID */
    public String NextChapterId;
    /** 正文内容 */
    public String Content;
    /** 章节分类名称 */
    public String ChapterCategoryName;
    public int isAdVip;
    public int IsOrder;

    /**
     * 浅克隆，失败时返回 null。
     */
    @Override
    public Object clone() {
        Object o = null;
        try {
            // Object.clone copies each field as it is. All fields are ints or Strings, so
            // assigning a field on the copy never changes the original. The result is typed
            // Object, so callers must cast it back to ChapterModelEntity.
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }

    @Override
    public String toString() {
        return "ChapterEntity{" +
                "ID=" + ID +
                ", ChapterName='" + ChapterName + '\'' +
                ", Chapter_ID=" + Chapter_ID +
                ", IsVipChapter=" + IsVipChapter +
                ", Category_ID=" + Category_ID +
                ", BookID=" + BookID +
                ", PreviousChapterId='" + PreviousChapterId + '\'' +
                ", NextChapterId='" + NextChapterId + '\'' +
                ", Content='" + Content + '\'' +
                ", ChapterCategoryName='" + ChapterCategoryName + '\'' +
                ", IsOrder=" + IsOrder +
                '}';
    }
}
