/*
 * Room entity for table read_reward: a per-book reward count, type and message, with a nullable
 * Long id.
 */
package com.dorbetor.mvvm.model.bean;

import androidx.room.Entity;

@Entity (tableName = "read_reward")
public class RewardBean {

    public Long id;

    public String bookId;
    public int    rewardCount;
    public int    rewardType;
    public String message;
}
