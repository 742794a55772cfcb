/*
 * A background task that takes a string under a lock on Tools, splits it into chapter pieces on a
 * fixed separator marker, prints how many pieces it got and then obtains the database session
 * helper. It reads the view model that Tools shares, so Tools must be able to initialize first.
 */
package com.dorbetor.utils;

import com.google.gson.Gson;
import com.dorbetor.db.DbSeeionHelper;
import com.dorbetor.mvvm.viewmodel.NetWorkViewModel;

class ChapterSaveTask implements Runnable {
    public void run()
    {
        NetWorkViewModel networkViewModel = Tools.networkViewModel;
        String chapterListJsonString = null;
        // Locking on Tools.class puts this read in sequence with any other code that synchronizes
        // on the same class object.
        synchronized (Tools.class) {
             chapterListJsonString = new StringBuilder().toString();
        }
        // Splitting an empty string still gives one element, so the printed count is never below
        // 1.
        String[] chapterArray = chapterListJsonString.split("<!!#chapter_split#!!>");
        Gson mGson = new Gson();
        System.out.println(" 保存的章节数" + chapterArray.length);
        DbSeeionHelper.getInstance();
        throw null;
    }
}
