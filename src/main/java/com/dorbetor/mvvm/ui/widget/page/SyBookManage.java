/*
 * Checks whether a chapter's cache file exists on disk.
 */
package com.dorbetor.mvvm.ui.widget.page;

import com.dorbetor.base.Constant;

import java.io.File;

public class SyBookManage {

    public static boolean sy_chapterCach(String bookid, String pathname) {
        boolean result = false;
        StringBuilder builder2 = new StringBuilder();
        builder2.append(Constant.bookDirPath).append("/").append(bookid).append("/");
        // Builds bookDirPath/bookid/.sht + pathname; for example, bookid 12 and pathname 7 give
        // .../12/.sht7.
        String path = builder2.append(".sht").append(pathname).toString();
        if (new File(path).exists()) {
            result = true;
        }
        return result;
    }
}
