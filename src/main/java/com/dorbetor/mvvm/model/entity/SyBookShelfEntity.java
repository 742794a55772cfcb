/*
 * Wraps one book-shelf list row: an item type for a multi-type list adapter, the book's
 * ShelfItemBean, an optional recommendation entry and two sync flags. Equality and hashing use
 * only the type and title of the wrapped ShelfItemBean. Two rows with different ids or parent ids
 * can therefore still compare equal, and a row without a bean equals only itself.
 */
package com.dorbetor.mvvm.model.entity;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dorbetor.mvvm.model.bean.ShelfItemBean;

import java.io.Serializable;

/**
 * 描述：书架书籍实体类
 */
public class SyBookShelfEntity implements MultiItemEntity, Serializable {

    public static final int ITEM_SHELF_NORMAL = 1;//普通类型
    public static final int ITEM_SHELF_AD = 2;//广告
    public static final int ITEM_SHELF_GROUP = 3;//分组

    /**
     * Not transient, so Java serialization of this entity also needs the ShelfItemBean and the
     * recommendation DataBean it holds to be serializable.
     */
    private ShelfItemBean shelfItemBean;//书籍信息shelf
    /**
     * Set only in the constructor and has no setter, so a row's type cannot change after the row
     * is built.
     */
    private int itemType;//条目
    private int shelfItemId;//id
    private int parentId = 0;
    private String bookInfo;

    private String isrecommend;//是否推荐

    private SyBookShelfRecommendEntity.DataBean mRecommendEntity;
    //是否需要同步到后台服务器中
    private boolean needupload = true;//默认需要上传到服务器
    /**
     * needupload starts true and needupdate starts false; each changes only through its setter.
     */
    private boolean needupdate = false;//是否需要更新

    public SyBookShelfEntity(int itemType) {
        this.itemType = itemType;
    }


    /**
     * @return 获取条目类型
     */
    @Override
    public int getItemType() {
        return itemType;
    }


    /**
     * @return 获取id标记位
     */
    public int getShelfItemId() {
        return shelfItemId;
    }

    public void setShelfItemId(int shelfItemId) {
        this.shelfItemId = shelfItemId;
    }

    public ShelfItemBean getBookShelf() {
        return shelfItemBean;
    }

    public void setBookShelf(ShelfItemBean shelfItemBean) {
        this.shelfItemBean = shelfItemBean;
    }

    public String getBookInfo() {
        return bookInfo;
    }

    public void setBookInfo(String bookInfo) {
        this.bookInfo = bookInfo;
    }

    public SyBookShelfRecommendEntity.DataBean getRecommendEntity() {
        return mRecommendEntity;
    }

    public void setRecommendEntity(SyBookShelfRecommendEntity.DataBean recommendEntity) {
        mRecommendEntity = recommendEntity;
    }

    public String getIsrecommend() {
        return isrecommend;
    }

    public void setIsrecommend(String isrecommend) {
        this.isrecommend = isrecommend;
    }

    /**
     * shelf 的类型与标题都相等
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SyBookShelfEntity otherBookShelf = (SyBookShelfEntity) obj;
        // Returns false when either side has no bean, so after the identity check only the same
        // instance equals a row whose bean is null.
        if (this.shelfItemBean == null || otherBookShelf.getBookShelf() == null) {
            return false;
        }
        // type is turned into a string by concatenating "", so any type can be compared through
        // TextUtils.equals. Titles also go through TextUtils.equals, which treats two null titles
        // as equal.
        if (!TextUtils.equals(this.shelfItemBean.type + "", otherBookShelf.getBookShelf().type + "")) {
            return false;
        }
        if (!TextUtils.equals(this.shelfItemBean.title, otherBookShelf.getBookShelf().title)) {
            return false;
        }
        return true;
    }

    /**
     * 与 equals 保持一致：按 shelf 的类型与标题计算
     */
    @Override
    public int hashCode() {
        // Falls back to identity hashing when there is no bean, which matches equals treating such
        // rows as equal only to themselves.
        if (this.shelfItemBean == null) {
            return super.hashCode();
        }
        // Example: type 1 and title "A" give 31 * "1".hashCode() + "A".hashCode() = 31 * 49 + 65 =
        // 1584. A null title becomes the string "null", so two rows with null titles hash alike,
        // as equals requires.
        return 31 * (this.shelfItemBean.type + "").hashCode() + (this.shelfItemBean.title + "").hashCode();
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public boolean isNeedupload() {
        return needupload;
    }

    public void setNeedupload(boolean needupload) {
        this.needupload = needupload;
    }

    public boolean isNeedupdate() {
        return needupdate;
    }

    public void setNeedupdate(boolean needupdate) {
        this.needupdate = needupdate;
    }

    @Override
    public String toString() {
        return "BookShelfBean{" +
                ", parentId=" + parentId +
                ", needupload=" + needupload +
                ", needupdate=" + needupdate +
                ", bookInfo='" + bookInfo + '\'' +
                '}';
    }
}
