/*
 * Runnable holding only a DbSeeionHelper and a task number; run passes the helper to one of five
 * static DbSeeionHelper methods, none of which takes extra input.
 */
package com.dorbetor.db;

public final class DbHelperActionTask implements Runnable {
    public final int taskId;
    public final DbSeeionHelper helper;

    public DbHelperActionTask(DbSeeionHelper helper, int taskId) {
        this.taskId = taskId;
        this.helper = helper;
    }

    @Override
    public final void run() {
        // Ids 0 to 3 each pick their own method; 4 and any other value, negatives included, call
        // runDeleteRouter.
        switch (taskId) {
            case 0:
                DbSeeionHelper.runDeleteAllRefreshList(helper);
                return;
            case 1:
                DbSeeionHelper.runDeleteAllFileList(helper);
                return;
            case 2:
                DbSeeionHelper.runDeleteOfflineBean(helper);
                return;
            case 3:
                DbSeeionHelper.runClearSearchHistory(helper);
                return;
            default:
                DbSeeionHelper.runDeleteRouter(helper);
                return;
        }
    }
}
