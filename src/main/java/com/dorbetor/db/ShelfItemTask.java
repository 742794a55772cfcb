/*
 * Runnable that holds a DbSeeionHelper and one ShelfItemBean and, when run, gives both to one of
 * eight static DbSeeionHelper methods selected by taskId.
 */
package com.dorbetor.db;

import com.dorbetor.mvvm.model.bean.ShelfItemBean;

public final class ShelfItemTask implements Runnable {
    public final int taskId;
    public final DbSeeionHelper helper;
    public final ShelfItemBean shelfItem;

    public ShelfItemTask(DbSeeionHelper helper, ShelfItemBean shelfItem, int taskId) {
        this.taskId = taskId;
        this.helper = helper;
        this.shelfItem = shelfItem;
    }

    @Override
    public final void run() {
        // Ids 0 to 6 each have their own case; 7 and every unlisted value, negatives included,
        // fall through to runUpdateBook, so an unknown id still runs that method on the item.
        switch (taskId) {
            case 0:
                DbSeeionHelper.runInsertBookGroupToDB(helper, shelfItem);
                return;
            case 1:
                DbSeeionHelper.runUpdateGroupRead(helper, shelfItem);
                return;
            case 2:
                DbSeeionHelper.runSavePosCheck(helper, shelfItem);
                return;
            case 3:
                DbSeeionHelper.runDeleteBookShelf(helper, shelfItem);
                return;
            case 4:
                DbSeeionHelper.runInsertShelfItemBean(helper, shelfItem);
                return;
            case 5:
                DbSeeionHelper.runDeleteBookGroup(helper, shelfItem);
                return;
            case 6:
                DbSeeionHelper.runUpdateGroupTopTime(helper, shelfItem);
                return;
            default:
                DbSeeionHelper.runUpdateBook(helper, shelfItem);
                return;
        }
    }
}
