/*
 * Room entity for table reward_video_count that pairs a date string with a count.
 */
package com.dorbetor.mvvm.model.bean;

import androidx.room.Entity;

@Entity (tableName = "reward_video_count")
public class RewardVideoCount {

    public String date;

    public int count;
}
