/*
 * Runnable that pairs a DbSeeionHelper with a list and, when run, hands both to one of eight
 * static DbSeeionHelper methods chosen by taskId.
 */
package com.dorbetor.db;

import java.util.List;

public final class DbHelperListTask implements Runnable {
    public final int taskId;
    public final DbSeeionHelper helper;
    /**
     * Raw List with no element type; each target method casts or reads its items as it needs, so
     * the caller must pass the kind that method expects.
     */
    public final List list;

    public DbHelperListTask(DbSeeionHelper helper, List list, int taskId) {
        this.taskId = taskId;
        this.helper = helper;
        this.list = list;
    }

    @Override
    public final void run() {
        // Ids 0 through 6 map one-to-one to the cases below; 7 and every other value, including
        // negatives, reach runGroupBookInsertBookShelf.
        switch (taskId) {
            case 0:
                DbSeeionHelper.runInsertBookShelfsToDB(helper, list);
                return;
            case 1:
                DbSeeionHelper.runInsertOrUpdateRouterList(helper, list);
                return;
            case 2:
                DbSeeionHelper.runInsertOfflineRouterBean(helper, list);
                return;
            case 3:
                DbSeeionHelper.runDeleteMoreBookShelf(helper, list);
                return;
            case 4:
                DbSeeionHelper.runSaveBookChaptersWithAsync(helper, list);
                return;
            case 5:
                DbSeeionHelper.runInsertRecentBeansToDB(helper, list);
                return;
            case 6:
                DbSeeionHelper.runInsertOfflineBean(helper, list);
                return;
            default:
                DbSeeionHelper.runGroupBookInsertBookShelf(helper, list);
                return;
        }
    }
}
