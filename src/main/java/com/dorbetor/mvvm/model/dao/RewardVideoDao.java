/*
 * Room access to per-date reward video counts: add a row, read the rows for a date, and update
 * one.
 */
package com.dorbetor.mvvm.model.dao;

import androidx.room.Dao;

import com.dorbetor.mvvm.model.bean.RewardVideoCount;

import java.util.ArrayList;

@Dao
public interface RewardVideoDao {

    void insert(RewardVideoCount rewardVideoCount);

    ArrayList<RewardVideoCount> getByDate(String date);

    void update(RewardVideoCount rewardVideoCount);
}
