/*
 * Declares a Room DAO that saves one RewardBean and lists RewardBeans by user id.
 */
package com.dorbetor.mvvm.model.dao;

import androidx.room.Dao;

import com.dorbetor.mvvm.model.bean.RewardBean;

import java.util.ArrayList;

@Dao
public interface RewardDao {

    void saveReward(RewardBean bean);

    ArrayList<RewardBean> getRewards(String userId);

}
