/*
 * Runnable that carries a DbSeeionHelper and one chapter entity and, when run, passes both to one
 * of three static DbSeeionHelper methods chosen by taskId.
 */
package com.dorbetor.db;

import com.dorbetor.mvvm.model.entity.ChapterModelEntity;

public final class ChapterEntityTask implements Runnable {
    public final int taskId;
    public final DbSeeionHelper helper;
    public final ChapterModelEntity chapterEntity;

    public ChapterEntityTask(DbSeeionHelper helper, ChapterModelEntity chapterEntity, int taskId) {
        this.taskId = taskId;
        this.helper = helper;
        this.chapterEntity = chapterEntity;
    }

    @Override
    public final void run() {
        // 0 calls runInsertChapter and 1 calls runInsertChapterEntity; any other value, negatives
        // included, goes to runUpdateChapter.
        switch (taskId) {
            case 0:
                DbSeeionHelper.runInsertChapter(helper, chapterEntity);
                return;
            case 1:
                DbSeeionHelper.runInsertChapterEntity(helper, chapterEntity);
                return;
            default:
                DbSeeionHelper.runUpdateChapter(helper, chapterEntity);
                return;
        }
    }
}
