/*
 * Loads book pages from the network. After the base class parses a chapter, it picks a window of
 * chapters around the current position. It skips chapters already cached under the book's type
 * folder and asks the page change listener to download the rest. sy_setmChapterList supplies the
 * chapter list, places the current position, then notifies the listener and opens a chapter.
 */
package com.dorbetor.mvvm.ui.widget.page;

import com.dorbetor.base.Constant;
import com.dorbetor.mvvm.model.bean.ShelfItemBean;
import com.dorbetor.mvvm.model.entity.ChapterModelEntity;
import com.dorbetor.utils.ReadSettingManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 网络页面加载器
 */
public class SyNetPageLoader extends SyPageLoader {
    private static final String TAG = "PageFactory";

    public SyNetPageLoader(SyPageView pageView, ShelfItemBean collBook, String auther, String bkname) {
        super(pageView, collBook, auther, bkname);
    }

    @Override
    public void setAuthor(String auther) {
        this.author = auther;
    }

    public void setBookname(String bkname) {
        this.bookname = bkname;
    }

    @Override
    public File sy_getChapterReader(ChapterModelEntity chapterModel) throws Exception {
        File chapterFile = null;
        StringBuilder builder = new StringBuilder();
        builder.append(Constant.bookDirPath).append("/").append(mCollBook.type).append("/");
        String filename = builder.append(".sht").append(chapterModel.Chapter_ID).toString();
        File file = new File(filename);
        if (file.exists()) {
            chapterFile = file;
            long fileLength = chapterFile.length();
        }
        return chapterFile;
    }


    @Override
    public boolean sy_haveChapterContent(ChapterModelEntity pre) {
        return SyBookManage.sy_chapterCach("" + mCollBook.type, "" + pre.ID);
    }

    /**
     * Covers the current chapter and up to two before it: position 5 gives 3..5, and position 1
     * gives 0..1.
     */
    private void sy_loadPrevChapterContent() {
        if (mPageChangeListener != null) {
            int begin = mCurChapterPos;
            int end = begin - 2;

            if (end < 0) {
                end = 0;
            }
            sy_requestChaptersContent(end, begin);
        }
    }

    private void sy_loadNextChapterContent() {
        if (mPageChangeListener != null) {
            int begin = mCurChapterPos + 1;
            // The read-ahead count comes from preferences and defaults to 3.
            int downcount = ReadSettingManager.getInstance().sharedPreferencesUtil.preferences.getInt("auto_download_count", 3);
            int end = downcount + begin;
            if (begin >= mChapterList.size()) {
                return;
            }
            // For example, position 5 with a count of 3 gives begin 6 and end 9; with only 8
            // chapters, end is cut to 7.
            if ((end) > mChapterList.size()) {
                end = mChapterList.size() - 1;
            }
            sy_requestChaptersContent(begin, end);
        }
    }

    /**
     * Covers one chapter before through two after: position 5 of 20 gives 4..7, and position 0
     * gives 0..2.
     */
    private void sy_loadCurrentChapterContent() {
        if (mPageChangeListener != null) {
            int curpos = mCurChapterPos;
            int end = curpos + 2;
            if (curpos < mChapterList.size()) {
                if (end >= mChapterList.size()) {
                    end = mChapterList.size() - 1;
                }

            } else {
                // A position past the end passes through unchanged; sy_requestChaptersContent then
                // clamps the end to the last index.
                end = curpos;
            }
            int begin = curpos;
            if (curpos != 0) {
                begin = curpos - 1;
                if (begin < 0) {
                    begin = 0;
                }
            }
            sy_requestChaptersContent(begin, end);
        }
    }

    /**
     * Clamps the inclusive range to the list, keeps only the uncached chapters, and calls the
     * listener only if any remain; every caller has already checked that the listener is non-null.
     */
    private void sy_requestChaptersContent(int begin, int end) {
        if (begin < 0) begin = 0;
        if (end >= mChapterList.size()) end = mChapterList.size() - 1;
        List<ChapterModelEntity> requestChapters = new ArrayList<>();
        for (int i = begin; i <= end; i++) {
            ChapterModelEntity cipter = mChapterList.get(i);
            if (!sy_haveChapterContent(cipter)) {
                requestChapters.add(cipter);
            }
        }

        if (!requestChapters.isEmpty()) {
            mPageChangeListener.sy_requestChapters(requestChapters);
        }
    }


    @Override
    public boolean sy_parseCurrentChapterContent() {
        boolean result = super.sy_parseCurrentChapterContent();
        if (mStatus == 1) {
            sy_loadCurrentChapterContent();
        }
        return result;
    }

    @Override
    public boolean sy_parseNextChapterContent() {
        boolean result = super.sy_parseNextChapterContent();
        // Status 2 reads ahead and status 1 fetches around the current chapter; any other status
        // fetches nothing.
        if (mStatus == 2) {
            sy_loadNextChapterContent();
        } else if (mStatus == 1) {
            sy_loadCurrentChapterContent();
        }
        return result;
    }

    @Override
    public boolean sy_parsePreChapterData() {
        boolean result = super.sy_parsePreChapterData();
        // Same as for the next chapter, except that status 2 fetches the chapters just behind.
        if (mStatus == 2) {
            sy_loadPrevChapterContent();
        } else if (mStatus == 1) {
            sy_loadCurrentChapterContent();
        }
        return result;
    }

    @Override
    public void sy_refreshChaList() {
        if (mChapterList == null) return;

        // Marks the list ready before notifying the listener, then opens a chapter only if none is
        // open yet.
        isChapterListPrepare = true;
        if (mPageChangeListener != null) {
            mPageChangeListener.sy_onCategoryFinish(mChapterList);
        }

        // 打开章节
        if (!isChapterOpen()) {
            sy_openChapter();
        }

    }

    @Override
    public void sy_saveRecord() {
        super.sy_saveRecord();
    }

    @Override
    public void sy_setMoreSet() {
        mPageChangeListener.sy_moreSet();
    }

    /**
     * Takes the last index whose Chapter_ID equals mCurChapterID; with no match the position stays
     * as it was. The last position is then synced to it before the new list is stored and
     * refreshed.
     */
    public void sy_setmChapterList(List<ChapterModelEntity> cLists) {
        for (int i = 0; i < cLists.size(); i++) {
            if (mCurChapterID == cLists.get(i).Chapter_ID) {
                mCurChapterPos = i;
            }
        }
        mLastChapterPos = mCurChapterPos;
        mChapterList = cLists;

        this.sy_refreshChaList();
    }
}
