package com.dorbetor.mvvm.model.bean;

import androidx.room.Entity;

/**
 * Room entity for table unlock_chp_db: per book (bid), the chapters unlocked today (chapterId, a
 * comma list), the unlocks left (num), the day they started (dateCur, epoch ms as text) and the
 * interstitial/video count (chapingNum).
 */
@Entity (tableName = "unlock_chp_db")
public class UnlockChpBean {
    public String  bid;
    public Integer num;
    public String  chapterId;
    public String  dateCur;
    public Integer chapingNum;

    public UnlockChpBean(String bid, Integer num, String chapterId, String dateCur, Integer chapingNum) {
        this.bid = bid;
        this.num = num;
        this.chapterId = chapterId;
        this.dateCur = dateCur;
        this.chapingNum = chapingNum;
    }
}
