/*
 * Parses a JSON array into chapters with Gson, sets each chapter's BookID to the numeric bookId
 * and inserts the chapters one by one through DbSeeionHelper. A null parse result saves nothing. A
 * non-numeric bookId throws on the first chapter, before any insert.
 */
package com.dorbetor.utils;

import com.dorbetor.db.DbSeeionHelper;
import com.dorbetor.mvvm.model.entity.ChapterModelEntity;
import com.google.gson.Gson;

import io.reactivex.functions.Consumer;

import java.util.List;

/** Saves a fetched chapter list (a JSON array of chapters) for bookId into the database. */
class ChapterListConsumer implements Consumer<String> {
    private final String bookId;

    ChapterListConsumer(String bookId) {
        this.bookId = bookId;
    }

    @Override
    public void accept(String result) {
        List<ChapterModelEntity> chapters = new Gson().fromJson(result, new ChapterListTypeToken().getType());
        if (chapters == null) {
            return;
        }
        for (ChapterModelEntity chapter : chapters) {
            chapter.BookID = Integer.parseInt(bookId);
            DbSeeionHelper.getInstance().insertChapterEntityToDB(chapter);
        }
    }
}
