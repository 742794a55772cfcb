/*
 * Runnable carrying a DbSeeionHelper and two strings; run forwards all three, in first-then-second
 * order, to one of three static DbSeeionHelper methods chosen by taskId.
 */
package com.dorbetor.db;

public final class DbHelperStringPairTask implements Runnable {
    public final int taskId;
    public final DbSeeionHelper helper;
    public final String first;
    public final String second;

    public DbHelperStringPairTask(DbSeeionHelper helper, String first, String second, int taskId) {
        this.taskId = taskId;
        this.helper = helper;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int id = taskId;
        DbSeeionHelper dbSeeionHelper = helper;
        String secondValue = second;
        String firstValue = first;
        // 0 calls runAddBookCatalog and 1 calls runSetShared; 2 and any other value call
        // runSetLastPopupTime. Swapping first and second at construction would swap the arguments
        // these methods receive.
        switch (id) {
            case 0:
                DbSeeionHelper.runAddBookCatalog(dbSeeionHelper, firstValue, secondValue);
                return;
            case 1:
                DbSeeionHelper.runSetShared(dbSeeionHelper, firstValue, secondValue);
                return;
            default:
                DbSeeionHelper.runSetLastPopupTime(dbSeeionHelper, firstValue, secondValue);
                return;
        }
    }
}
