/*
 * Runnable holding a DbSeeionHelper and one string; run passes both to one of six static
 * DbSeeionHelper methods picked by taskId.
 */
package com.dorbetor.db;

public final class DbHelperStringTask implements Runnable {
    public final int taskId;
    public final DbSeeionHelper helper;
    public final String text;

    public DbHelperStringTask(DbSeeionHelper helper, String text, int taskId) {
        this.taskId = taskId;
        this.helper = helper;
        this.text = text;
    }

    @Override
    public final void run() {
        // Ids 0 to 4 select their own case; 5 and any other value, negatives included, fall to
        // runDeleteGoogleOrderEntity, so a mistyped id still runs that method.
        switch (taskId) {
            case 0:
                DbSeeionHelper.runSavePopWindowNumbers(helper, text);
                return;
            case 1:
                DbSeeionHelper.runDeleteRecentRead(helper, text);
                return;
            case 2:
                DbSeeionHelper.runDeleteCatelog(helper, text);
                return;
            case 3:
                DbSeeionHelper.runDeleteBookShelfById(helper, text);
                return;
            case 4:
                DbSeeionHelper.runDeleteDownload(helper, text);
                return;
            default:
                DbSeeionHelper.runDeleteGoogleOrderEntity(helper, text);
                return;
        }
    }
}
