package com.dorbetor.mvvm.ui.widget.page;

import androidx.exifinterface.media.a_2;

import com.dorbetor.base.Constant;
import helper.FavoriteResultHandler;

import java.io.File;

public class SyBookManage {

    /**
     * Only checks whether the chapter's cached .sht file exists under the book directory; nothing
     * is read or downloaded.
     */
    public static boolean sy_chapterCach(String bookid, String pathname) {
        boolean result = false;
        StringBuilder builder2 = new StringBuilder();
        a_2.A(builder2, Constant.bookDirPath, "/", bookid, "/");
        String path = FavoriteResultHandler.buildChapterPath(builder2, pathname, ".sht");
        if (new File(path).exists()) {
            result = true;
        }
        return result;
    }
}
