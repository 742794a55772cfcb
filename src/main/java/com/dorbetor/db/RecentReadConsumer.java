/*
 * RxJava Consumer that keeps a DbSeeionHelper and a RecentReadBean and, for each value it
 * receives, passes all three to one of two static DbSeeionHelper methods picked by taskId.
 */
package com.dorbetor.db;

import com.dorbetor.mvvm.model.bean.RecentReadBean;
import com.dorbetor.mvvm.model.entity.SyBookEntity;

import io.reactivex.functions.Consumer;

public final class RecentReadConsumer implements Consumer {
    public final int taskId;
    public final DbSeeionHelper helper;
    public final RecentReadBean recentReadBean;

    public RecentReadConsumer(DbSeeionHelper helper, RecentReadBean recentReadBean, int taskId) {
        this.taskId = taskId;
        this.helper = helper;
        this.recentReadBean = recentReadBean;
    }

    @Override
    public final void accept(Object obj) {
        // Case 0 casts the value to SyBookEntity and any other id casts it to Integer; a value of
        // the other type throws ClassCastException from accept.
        switch (taskId) {
            case 0:
                DbSeeionHelper.runSaveRecentBookInfo(helper, recentReadBean, (SyBookEntity) obj);
                break;
            default:
                DbSeeionHelper.runSaveRecentBookWithCount(helper, recentReadBean, (Integer) obj);
                break;
        }
    }
}
