/*
 * Runnable that builds a text inside a lock on Tools.class, splits it on the chapter separator
 * marker and prints how many chapters it got, creating a Gson and taking the DbSeeionHelper
 * instance along the way.
 */
package com.dorbetor.download;

import com.google.gson.Gson;
import com.dorbetor.db.DbSeeionHelper;
import com.dorbetor.utils.Tools;

class DownLoader$1 implements Runnable {

    @Override
    public final void run() {

        String content;
        synchronized (Tools.class) {
            content = new StringBuilder().toString();
        }
        String[] chapters = content.split("<!!#chapter_split#!!>");
        new Gson();
        System.out.println(" 保存的章节数" + chapters.length);
        DbSeeionHelper.getInstance();
        throw null;
    }
}
