/*
 * Turns cached chapter text into pages and draws them. sy_loadCurrentPages reads the file of the
 * chapter at mCurChapterPos through the subclass, sy_paginate breaks it into lines and pages with
 * the current text metrics, and mStatus records whether that chapter is laid out, not yet cached,
 * or failed. Page turns move mCurPage within mCurPageList or load the neighbouring chapter,
 * keeping the previous state so a cancelled turn can be rolled back. The page view calls
 * sy_drawPage and sy_autoDrawPage to fill its bitmaps. Auto-read is a main-thread handler loop
 * that advances a page each time mPageView.h reaches the view height. prepareDisplay must set the
 * sizes before pages are laid out.
 */
package com.dorbetor.mvvm.ui.widget.page;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.dorbetor.mvvm.model.bean.ShelfItemBean;
import com.dorbetor.mvvm.model.entity.ChapterModelEntity;
import com.dorbetor.utils.ReadSettingManager;
import com.dorbetor.utils.SharedPreferencesUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Lays a chapter's cached text out into SyTxtPage pages with the reading settings (text size,
 * spacing, theme), draws pages into the page view's bitmaps, turns pages and chapters, and runs
 * auto-read. Subclasses say where a chapter's text is and fetch what is missing.
 */
public abstract class SyPageLoader {
    // Values of mStatus.
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_FINISH = 2;
    public static final int STATUS_ERROR = 3;

    /**
     * Text size in sp used when no size is stored.
     */
    private static final int DEFAULT_TEXT_SIZE = 20;
    /**
     * Delay between auto-read ticks, roughly 33 ticks a second.
     */
    private static final long AUTO_FRAME_MS = 30L;

    // Tap regions; only the reload region is laid out here, the others by the special pages.
    private static final int REGION_RELOAD = 0, REGION_JIESUO = 1, REGION_VIDIO = 2, REGION_REMOVE_ADS = 3,
            REGION_ONE_BUY = 4, REGION_CONTINUE = 5, REGION_AUTHOR = 6, REGION_COMMENT = 7,
            REGION_INTRO = 8, REGION_CHP_END_1 = 9, REGION_CHP_END_2 = 10, REGION_CHP_END_3 = 11,
            REGION_ONE_CENT = 12;

    protected String author;
    protected String bookname;
    protected ShelfItemBean mCollBook;
    protected OnPageChangeListener mPageChangeListener;
    protected List<ChapterModelEntity> mChapterList = new ArrayList<>();
    protected int mCurChapterPos = 0;
    protected int mLastChapterPos = 0;
    protected int mCurChapterID;
    /**
     * Starts as loading, so a page drawn before the catalogue arrives shows the loading tip.
     */
    protected int mStatus = STATUS_LOADING;
    /**
     * Until this is true, opening only shows the loading tip and both turn checks refuse.
     */
    protected boolean isChapterListPrepare;

    private final SyPageView mPageView;
    private final Context mContext;
    private List<SyTxtPage> mCurPageList;
    private SyTxtPage mCurPage;
    // What a cancelled turn goes back to.
    private SyTxtPage mCancelPage;
    private List<SyTxtPage> mCancelPageList;
    /**
     * True when the kept state belongs to another chapter, so a cancel must also restore the
     * chapter position, page list and status.
     */
    private boolean mCancelChapterChange;
    private int mCancelStatus;
    /**
     * False until sy_openChapter has run once; prepareDisplay uses it to choose between opening
     * and laying out again.
     */
    private boolean isChapterOpen;
    /**
     * Only the first open restores the stored page; later opens keep the current page or start at
     * page 0.
     */
    private boolean isFirstOpen = true;
    // Comment count of the chapter, shown by the chapter-end widget.
    private String mChpCmtNum = "0";

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTitlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private NewVersionPageStyle mPageStyle;
    private int mBgColor;
    private int mDisplayWidth;
    private int mDisplayHeight;
    private final int mMarginWidth;
    private final int mMarginHeight;
    /**
     * Display size minus both margins on each axis: the area that lines and pages are fitted into.
     */
    private int mVisibleWidth;
    private int mVisibleHeight;
    private int mTextSize;
    private int mTitleSize;
    private int mTextInterval;
    private int mTitleInterval;
    private int mTextPara;
    private int mTitlePara;
    /**
     * One rectangle per REGION_ constant, indexed by it. Each starts empty, so taps miss until a
     * region is set.
     */
    private final RectF[] mRegions = new RectF[13];

    private boolean isAutoRunning;
    private final Handler mAutoHandler = new Handler(Looper.getMainLooper());
    /**
     * Kept in a field so removeCallbacks can find and drop a pending tick.
     */
    private final Runnable mAutoTick = new Runnable() {
        @Override
        public void run() {
            sy_autoTick();
        }
    };

    public SyPageLoader(SyPageView pageView, ShelfItemBean collBook, String author, String bookname) {
        mPageView = pageView;
        mContext = pageView.getContext();
        mCollBook = collBook;
        this.author = author;
        this.bookname = bookname;
        for (int i = 0; i < mRegions.length; i++) {
            mRegions[i] = new RectF();
        }
        float density = mContext.getResources().getDisplayMetrics().density;
        // Margins in px from dp; at density 3 they are 48 and 84 px.
        mMarginWidth = (int) (16 * density);
        mMarginHeight = (int) (28 * density);
        mTitlePaint.setTypeface(Typeface.DEFAULT_BOLD);
        mTipPaint.setTextSize(12 * mContext.getResources().getDisplayMetrics().scaledDensity);
        SharedPreferencesUtil prefs = SharedPreferencesUtil.getInstance();
        // The text metrics also read the stored spacing, and they are computed here before any
        // page is laid out.
        sy_applyTextSize(prefs.preferences.getInt("shared_read_text_size", DEFAULT_TEXT_SIZE));
        ReadSettingManager settings = ReadSettingManager.getInstance();
        // Night mode overrides the stored day theme.
        sy_applyPageStyle(settings.isNightMode() ? NewVersionPageStyle.NIGHT : settings.getPageStyle());
        if (collBook != null) {
            // A chapter position stored under the book's type takes precedence over the book's own
            // readChapterIndex.
            mCurChapterPos = prefs.preferences.getInt("read_chapter_" + collBook.type, collBook.readChapterIndex);
        }
        mLastChapterPos = mCurChapterPos;
    }

    // ---------------- what subclasses provide ----------------

    public abstract void setAuthor(String author);

    /** The cached text file of the chapter, or null while it is not downloaded. */
    public abstract File sy_getChapterReader(ChapterModelEntity chapter) throws Exception;

    public abstract boolean sy_haveChapterContent(ChapterModelEntity chapter);

    public abstract void sy_refreshChaList();

    public abstract void sy_setMoreSet();

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        mPageChangeListener = listener;
    }

    // ---------------- settings ----------------

    private void sy_applyTextSize(int sp) {
        // Example: 20 sp at scaledDensity 2 gives 40 px text and a 48 px title. With spacing 2,
        // the line gaps are 20 and 24 px and the paragraph gap is 26 px after integer division,
        // while the gap after the title is one title height.
        float scaled = mContext.getResources().getDisplayMetrics().scaledDensity;
        mTextSize = (int) (sp * scaled);
        mTitleSize = mTextSize + (int) (4 * scaled);
        // Stored spacing: 1 small, 2 middle, 3 big.
        int spacing = ReadSettingManager.getInstance().getTextSpacing();
        mTextInterval = mTextSize * spacing / 4;
        mTitleInterval = mTitleSize * spacing / 4;
        mTextPara = mTextSize * spacing / 3;
        mTitlePara = mTitleSize;
        mTextPaint.setTextSize(mTextSize);
        mTitlePaint.setTextSize(mTitleSize);
    }

    private void sy_applyPageStyle(NewVersionPageStyle style) {
        mPageStyle = style;
        int fontColor = ContextCompat.getColor(mContext, style.getFontColor());
        mBgColor = ContextCompat.getColor(mContext, style.getBgColor());
        mTextPaint.setColor(fontColor);
        mTitlePaint.setColor(fontColor);
        mTipPaint.setColor(ContextCompat.getColor(mContext, style.getHomeOtherColor()));
        mPageView.setBgColor(mBgColor);
    }

    /** Sets and stores the text size in sp, then lays the open chapter out again. */
    public void sy_setTextSize(int textSize) {
        SharedPreferencesUtil.getInstance().saveInt(textSize, "shared_read_text_size");
        sy_applyTextSize(textSize);
        // Only a laid-out chapter is paginated again. The page index is kept and clamped, so the
        // reader stays near the same place even though page contents shift.
        if (mStatus == STATUS_FINISH && mCurPage != null) {
            int position = mCurPage.position;
            sy_loadCurrentPages();
            mCurPage = sy_getPage(position);
        }
        // Redrawn in every state, so a loading or error tip also picks up the new size.
        mPageView.sy_drawCurPage(false);
    }

    /** Sets the theme; the day themes are stored, NIGHT is a mode of its own. */
    public void sy_setPageStyle(NewVersionPageStyle style) {
        // NIGHT is applied without being stored, so the stored day theme is left unchanged.
        if (style != NewVersionPageStyle.NIGHT) {
            SharedPreferencesUtil.getInstance().saveInt(style.ordinal(), "shared_read_bg_1_3_2");
        }
        sy_applyPageStyle(style);
    }

    /** Rebuilds the theme-dependent bitmaps and redraws the page. */
    public void sy_setPageStyleCheck() {
        mPageView.sy_setCheck1();
    }

    // ---------------- layout ----------------

    public void prepareDisplay(int w, int h) {
        mDisplayWidth = w;
        mDisplayHeight = h;
        mVisibleWidth = w - mMarginWidth * 2;
        mVisibleHeight = h - mMarginHeight * 2;
        // The stored page mode is applied again on each size change.
        mPageView.sy_setPageMode(ReadSettingManager.getReadMode());
        // Before the first open, the page is drawn as it stands and the chapter opens only if the
        // catalogue is ready. Later size changes paginate again at the same page index.
        if (!isChapterOpen) {
            mPageView.sy_drawCurPage(false);
            if (isChapterListPrepare) {
                sy_openChapter();
            }
        } else {
            if (mStatus == STATUS_FINISH && mCurPage != null) {
                int position = mCurPage.position;
                sy_loadCurrentPages();
                mCurPage = sy_getPage(position);
            }
            mPageView.sy_drawCurPage(false);
        }
    }

    private List<String> sy_breakLines(String text, Paint paint) {
        List<String> lines = new ArrayList<>();
        while (text.length() > 0) {
            // breakText counts how many characters fit in the visible width, measuring from the
            // start.
            int count = paint.breakText(text, true, mVisibleWidth, null);
            if (count <= 0) {
                // Forcing at least one character per line means a character wider than the line
                // cannot loop forever; an empty text gives no lines.
                count = 1;
            }
            lines.add(text.substring(0, count));
            text = text.substring(count);
        }
        return lines;
    }

    private SyTxtPage sy_newPage(List<SyTxtPage> pages, String title, int titleLines, List<String> lines) {
        SyTxtPage page = new SyTxtPage();
        // position is the page's index in the list, which turning and sy_getPage rely on.
        page.position = pages.size();
        page.title = title;
        page.titleLines = titleLines;
        // Copied because the caller clears and reuses its list for the next page.
        page.lines = new ArrayList<>(lines);
        pages.add(page);
        return page;
    }

    /**
     * Splits the text into pages: the chapter name in the title font first, then each paragraph
     * indented by two full-width spaces. A line ending in "\n" closes its paragraph.
     */
    private List<SyTxtPage> sy_paginate(ChapterModelEntity chapter, String text) {
        List<SyTxtPage> pages = new ArrayList<>();
        List<String> lines = new ArrayList<>();
        String title = chapter.ChapterName == null ? "" : chapter.ChapterName;
        int titleLines = 0;
        int rHeight = mVisibleHeight;
        // Each title line uses its height plus the title gap from the first page, and one
        // paragraph gap follows the title.
        for (String line : sy_breakLines(title, mTitlePaint)) {
            lines.add(line);
            titleLines++;
            rHeight -= mTitleSize + mTitleInterval;
        }
        if (titleLines > 0) {
            rHeight -= mTitlePara;
        }
        // Carriage returns are dropped, and blank or whitespace-only lines are skipped, so they
        // add no empty paragraphs.
        for (String paragraph : text.replace("\r", "").split("\n")) {
            paragraph = paragraph.trim();
            if (paragraph.isEmpty()) {
                continue;
            }
            List<String> broken = sy_breakLines("\u3000\u3000" + paragraph, mTextPaint);
            for (int i = 0; i < broken.size(); i++) {
                // A new page starts when the remaining height cannot hold one more line. Example:
                // a visible height of 1000 with 40 px text and a 20 px gap fits 16 lines of 60 px,
                // leaving 40 px.
                if (rHeight < mTextSize + mTextInterval) {
                    sy_newPage(pages, title, titleLines, lines);
                    lines.clear();
                    // Only the first page carries title lines; later pages keep just the title
                    // string.
                    titleLines = 0;
                    rHeight = mVisibleHeight;
                }
                // The trailing \n marks the end of a paragraph; sy_drawPageInto strips it and adds
                // the paragraph gap.
                lines.add(i == broken.size() - 1 ? broken.get(i) + "\n" : broken.get(i));
                rHeight -= mTextSize + mTextInterval;
            }
            // The paragraph gap may push rHeight below zero; the next line then starts a new page.
            rHeight -= mTextPara;
        }
        // A chapter without text still yields one page, holding only the title lines or nothing.
        if (!lines.isEmpty() || pages.isEmpty()) {
            sy_newPage(pages, title, titleLines, lines);
        }
        return pages;
    }

    /** Pages of a chapter, or null while its text is not cached. */
    private List<SyTxtPage> sy_loadPages(int chapterPos) throws Exception {
        ChapterModelEntity chapter = mChapterList.get(chapterPos);
        File file = sy_getChapterReader(chapter);
        if (file == null) {
            return null;
        }
        StringBuilder text = new StringBuilder();
        // Reads as UTF-8 and adds a \n back after each line, because readLine strips line ends.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                text.append(line).append('\n');
            }
        }
        return sy_paginate(chapter, text.toString());
    }

    /** Lays out the chapter at mCurChapterPos and sets mStatus from the outcome. */
    private boolean sy_loadCurrentPages() {
        // Cleared first, so a failed or missing chapter leaves no old pages behind.
        mCurPageList = null;
        if (mChapterList == null || mCurChapterPos < 0 || mCurChapterPos >= mChapterList.size()) {
            mStatus = STATUS_ERROR;
            return false;
        }
        mCurChapterID = mChapterList.get(mCurChapterPos).Chapter_ID;
        try {
            mCurPageList = sy_loadPages(mCurChapterPos);
            // A null list means the file is not cached yet, which counts as loading, not as an
            // error.
            mStatus = mCurPageList == null ? STATUS_LOADING : STATUS_FINISH;
        } catch (Exception e) {
            e.printStackTrace();
            mStatus = STATUS_ERROR;
        }
        return mCurPageList != null;
    }

    private SyTxtPage sy_getPage(int position) {
        if (mCurPageList == null || mCurPageList.isEmpty()) {
            // Returns a fresh empty page when nothing is laid out, so callers never get null.
            return new SyTxtPage();
        }
        // The index is clamped, so Integer.MAX_VALUE selects the last page and a negative index
        // the first.
        return mCurPageList.get(Math.max(0, Math.min(position, mCurPageList.size() - 1)));
    }

    public boolean sy_parseCurrentChapterContent() {
        boolean result = sy_loadCurrentPages();
        // Before the first open, only the pages are built; sy_openChapter then picks the page.
        if (result && isChapterOpen) {
            mCurPage = sy_getPage(mCurPage == null ? 0 : mCurPage.position);
            mPageView.sy_drawCurPage(false);
        }
        return result;
    }

    public boolean sy_parseNextChapterContent() {
        // Both step the chapter position even if loading fails; mLastChapterPos keeps the one they
        // came from for sy_pageCancel.
        mLastChapterPos = mCurChapterPos;
        mCurChapterPos++;
        return sy_loadCurrentPages();
    }

    public boolean sy_parsePreChapterData() {
        mLastChapterPos = mCurChapterPos;
        mCurChapterPos--;
        return sy_loadCurrentPages();
    }

    public boolean isChapterOpen() {
        return isChapterOpen;
    }

    /**
     * Opens the chapter at mCurChapterPos; the first time at the saved page of the reading record.
     */
    public void sy_openChapter() {
        // Nothing happens until the page view is prepared.
        if (!mPageView.isPrepare()) {
            return;
        }
        if (!isChapterListPrepare) {
            mStatus = STATUS_LOADING;
            mPageView.sy_drawCurPage(false);
            return;
        }
        if (mChapterList.isEmpty()) {
            mStatus = STATUS_ERROR;
            mPageView.sy_drawCurPage(false);
            return;
        }
        if (sy_parseCurrentChapterContent()) {
            int position = 0;
            // The first open restores the stored page index, reopening the same chapter keeps the
            // current page, and any other chapter starts at page 0.
            if (isFirstOpen && mCollBook != null) {
                position = SharedPreferencesUtil.getInstance().preferences.getInt("read_page_" + mCollBook.type, 0);
            } else if (mCurPage != null && mLastChapterPos == mCurChapterPos) {
                position = mCurPage.position;
            }
            isFirstOpen = false;
            mCurPage = sy_getPage(position);
        } else {
            // An uncached or failed chapter gets an empty page, while mStatus selects the loading
            // or error tip.
            mCurPage = new SyTxtPage();
        }
        isChapterOpen = true;
        mPageView.sy_drawCurPage(false);
    }

    /** Stores the reading position (chapter and page) of this book. */
    public void sy_saveRecord() {
        if (mCollBook == null || mChapterList.isEmpty()) {
            return;
        }
        mCollBook.readChapterIndex = mCurChapterPos;
        SharedPreferencesUtil prefs = SharedPreferencesUtil.getInstance();
        prefs.saveInt(mCurChapterPos, "read_chapter_" + mCollBook.type);
        // Saved under the book-type keys that the constructor and sy_openChapter read back.
        prefs.saveInt(mCurPage == null ? 0 : mCurPage.position, "read_page_" + mCollBook.type);
    }

    // ---------------- turning ----------------

    /** Turning is allowed once the catalogue is there and the page is not a locked one. */
    public boolean canTurnNextPage() {
        // A locked page blocks turning in both directions until it changes.
        return isChapterListPrepare && !isJiesuo2();
    }

    public boolean canTurnUpPage() {
        return isChapterListPrepare && !isJiesuo2();
    }

    private void sy_keepCancel(boolean chapterChange) {
        // Kept before every turn: the page, list and status that sy_pageCancel returns to.
        mCancelPage = mCurPage;
        mCancelPageList = mCurPageList;
        mCancelChapterChange = chapterChange;
        mCancelStatus = mStatus;
    }

    public boolean sy_nextPage() {
        if (!canTurnNextPage()) {
            return false;
        }
        // Within a laid-out chapter the next page comes from the list; otherwise the next chapter
        // is loaded.
        if (mStatus == STATUS_FINISH && mCurPage != null && mCurPageList != null
                && mCurPage.position < mCurPageList.size() - 1) {
            sy_keepCancel(false);
            mCurPage = mCurPageList.get(mCurPage.position + 1);
            mPageView.sy_drawNextPage();
            return true;
        }
        // At the last chapter there is nothing to turn to, and no state is kept.
        if (mCurChapterPos + 1 >= mChapterList.size()) {
            return false;
        }
        sy_keepCancel(true);
        // An uncached next chapter still turns, showing an empty page with the loading tip.
        mCurPage = sy_parseNextChapterContent() ? sy_getPage(0) : new SyTxtPage();
        mPageView.sy_drawNextPage();
        return true;
    }

    public boolean prev() {
        if (!canTurnUpPage()) {
            return false;
        }
        // Within the chapter the previous page is taken; from page 0 the previous chapter opens on
        // its last page through the clamped MAX_VALUE index.
        if (mStatus == STATUS_FINISH && mCurPage != null && mCurPage.position > 0) {
            sy_keepCancel(false);
            mCurPage = mCurPageList.get(mCurPage.position - 1);
            mPageView.sy_drawNextPage();
            return true;
        }
        if (mCurChapterPos <= 0) {
            return false;
        }
        sy_keepCancel(true);
        mCurPage = sy_parsePreChapterData() ? sy_getPage(Integer.MAX_VALUE) : new SyTxtPage();
        mPageView.sy_drawNextPage();
        return true;
    }

    /** Undoes the last turn, including a chapter change. */
    public void sy_pageCancel() {
        if (mCancelChapterChange) {
            // The swap restores the chapter the turn left and makes mLastChapterPos the one it
            // went to.
            int chapter = mCurChapterPos;
            mCurChapterPos = mLastChapterPos;
            mLastChapterPos = chapter;
            mCurPageList = mCancelPageList;
            mStatus = mCancelStatus;
            mCurChapterID = mChapterList.get(mCurChapterPos).Chapter_ID;
        }
        if (mCancelPage != null) {
            mCurPage = mCancelPage;
        }
        // Cleared so a second cancel does not swap the chapters back again.
        mCancelChapterChange = false;
    }

    /** Opens the chapter at pos from its first page (catalogue and bookmark jumps). */
    public void sy_skipToChapter(int pos) {
        mCurChapterPos = pos;
        mLastChapterPos = pos;
        isFirstOpen = false;
        // With mCurPage cleared and isFirstOpen false, sy_openChapter starts at page 0.
        mCurPage = null;
        sy_openChapter();
    }

    /** Number of pages of the open chapter, 0 while it is not laid out. */
    public int sy_getPageCount() {
        return mCurPageList == null ? 0 : mCurPageList.size();
    }

    public boolean sy_skipToPage(int pos) {
        if (mCurPageList == null) {
            return false;
        }
        mCurPage = sy_getPage(pos);
        mPageView.sy_drawCurPage(false);
        return true;
    }

    // ---------------- drawing ----------------

    public void sy_drawPage(Bitmap bitmap, boolean isUpdate) {
        if (bitmap == null) {
            return;
        }
        // Always draws the current page and chapter state.
        sy_drawPageInto(bitmap, mCurPage, mCurPageList, mCurChapterPos, mStatus);
        mPageView.invalidate();
    }

    private void sy_drawPageInto(Bitmap bitmap, SyTxtPage page, List<SyTxtPage> pages, int chapterPos, int status) {
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(mBgColor);
        // Without laid-out text, only a tip or the error bitmap is drawn. The reload region is set
        // only on error, and then covers the whole page so any tap can retry.
        if (status != STATUS_FINISH || page == null) {
            mRegions[REGION_RELOAD].setEmpty();
            if (status == STATUS_ERROR && mPageView.getBitmap_load_error() != null) {
                canvas.drawBitmap(mPageView.getBitmap_load_error(), 0, 0, null);
            } else {
                String tip = status == STATUS_ERROR ? "加载失败，点击重试" : "正在拼命加载中...";
                float width = mTextPaint.measureText(tip);
                canvas.drawText(tip, (mDisplayWidth - width) / 2, mDisplayHeight / 2f, mTextPaint);
            }
            if (status == STATUS_ERROR) {
                mRegions[REGION_RELOAD].set(0, 0, mDisplayWidth, mDisplayHeight);
            }
            return;
        }
        float tipDescent = mTipPaint.getFontMetrics().descent;
        if (chapterPos >= 0 && chapterPos < mChapterList.size() && mChapterList.get(chapterPos).ChapterName != null) {
            // The chapter name sits in the top margin, raised a quarter margin above the margin
            // line; the page counter sits in the bottom margin.
            canvas.drawText(mChapterList.get(chapterPos).ChapterName, mMarginWidth, mMarginHeight - tipDescent - mMarginHeight / 4f, mTipPaint);
        }
        if (pages != null) {
            canvas.drawText((page.position + 1) + "/" + pages.size(), mMarginWidth,
                    mDisplayHeight - mMarginHeight / 2f, mTipPaint);
        }
        if (page.lines == null) {
            return;
        }
        // y advances by the same heights that sy_paginate subtracted: each line adds its size to
        // reach its baseline, then its gap, plus the paragraph gap after a paragraph's last line.
        float y = mMarginHeight;
        for (int i = 0; i < page.lines.size(); i++) {
            String line = page.lines.get(i);
            if (i < page.titleLines) {
                y += mTitleSize;
                canvas.drawText(line, mMarginWidth, y, mTitlePaint);
                y += i == page.titleLines - 1 ? mTitleInterval + mTitlePara : mTitleInterval;
            } else {
                y += mTextSize;
                boolean paragraphEnd = line.endsWith("\n");
                canvas.drawText(paragraphEnd ? line.substring(0, line.length() - 1) : line, mMarginWidth, y, mTextPaint);
                y += paragraphEnd ? mTextInterval + mTextPara : mTextInterval;
            }
        }
    }

    // ---------------- auto-read ----------------

    /**
     * Draws the page after the current one into bitmap, which the page view reveals from the top
     * as auto-read runs, and starts auto-read if it is not running.
     */
    public void sy_autoDrawPage(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        // Within the chapter the next page comes from the list; at its end, the next chapter's
        // first page is laid out here without moving mCurChapterPos.
        if (mCurPageList != null && mCurPage != null && mCurPage.position < mCurPageList.size() - 1) {
            sy_drawPageInto(bitmap, mCurPageList.get(mCurPage.position + 1), mCurPageList, mCurChapterPos, STATUS_FINISH);
        } else {
            List<SyTxtPage> next = null;
            try {
                if (mCurChapterPos + 1 < mChapterList.size()) {
                    next = sy_loadPages(mCurChapterPos + 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // sy_paginate always returns at least one page, so get(0) exists; an uncached next
            // chapter draws the loading tip under the next chapter's name.
            sy_drawPageInto(bitmap, next == null ? null : next.get(0), next, mCurChapterPos + 1,
                    next == null ? STATUS_LOADING : STATUS_FINISH);
        }
        if (!isAutoRunning) {
            restartAutoRead();
        }
    }

    private void sy_autoTick() {
        if (!isAutoRunning) {
            return;
        }
        int height = mPageView.getmViewHeight();
        int seconds = Math.max(1, ReadSettingManager.getInstance().getAutoPlayTime());
        // Each tick adds height times 30 ms divided by the set seconds, at least 1. Example: a
        // height of 1800 and 10 s give 5 per tick, so the height is reached after 360 ticks.
        mPageView.h += Math.max(1, (int) (height * AUTO_FRAME_MS / (seconds * 1000L)));
        if (mPageView.h >= height) {
            mPageView.h = 0;
            // The revealed page becomes the current page.
            if (mCurPageList != null && mCurPage != null && mCurPage.position < mCurPageList.size() - 1) {
                mCurPage = mCurPageList.get(mCurPage.position + 1);
            } else if (mCurChapterPos + 1 < mChapterList.size() && sy_parseNextChapterContent()) {
                mCurPage = sy_getPage(0);
            } else {
                stopAuRead();
                return;
            }
            // Prepares the page view's auto-read bitmaps for the new current page.
            mPageView.sy_drawAutoBitmap(false);
        }
        mPageView.invalidate();
        // Reposts itself, so the loop runs until isAutoRunning is false or the tick is removed.
        mAutoHandler.postDelayed(mAutoTick, AUTO_FRAME_MS);
    }

    public boolean getIsRunning() {
        return isAutoRunning;
    }

    public void pauseAutoRead() {
        isAutoRunning = false;
        mAutoHandler.removeCallbacks(mAutoTick);
    }

    public void restartAutoRead() {
        isAutoRunning = true;
        // Removing first keeps a single pending tick, so repeated calls do not speed up the loop.
        mAutoHandler.removeCallbacks(mAutoTick);
        mAutoHandler.postDelayed(mAutoTick, AUTO_FRAME_MS);
    }

    /** Ends auto-read and shows the current page normally again. */
    public void stopAuRead() {
        pauseAutoRead();
        // The page view's auto-read state is reset before redrawing, so the current page is drawn
        // as a normal page.
        mPageView.h = 0;
        mPageView.setAutoCurBitmap(null);
        mPageView.setChangePage(1);
        mPageView.sy_drawCurPage(false);
    }

    // ---------------- state ----------------

    public int getPageStatus() {
        return mStatus;
    }

    public void setPageStatus(int status) {
        mStatus = status;
        mPageView.sy_drawCurPage(false);
    }

    public int getMarginHeight() {
        return mMarginHeight;
    }

    public String getChpCmtNum() {
        return mChpCmtNum;
    }

    public SyTxtPage getmCurPage() {
        return mCurPage;
    }

    public OnPageChangeListener getmPageChangeListener() {
        return mPageChangeListener;
    }

    public List<ChapterModelEntity> getmChapterList() {
        return mChapterList;
    }

    public int getPagePos() {
        return mCurPage == null ? 0 : mCurPage.position;
    }

    public int getChapterPos() {
        return mCurChapterPos;
    }

    public boolean sy_isLast() {
        // Counts the last page of the list, ad pages included.
        return mStatus == STATUS_FINISH && mCurPage != null && mCurPageList != null
                && mCurPage.position == mCurPageList.size() - 1;
    }

    /** Whether this is the last text page of the chapter, ad pages after it not counted. */
    public boolean sy_isAdLast() {
        if (mStatus != STATUS_FINISH || mCurPage == null || mCurPageList == null || mCurPage.isAd) {
            return false;
        }
        // Every page after this one must be an ad page.
        for (int i = mCurPage.position + 1; i < mCurPageList.size(); i++) {
            if (!mCurPageList.get(i).isAd) {
                return false;
            }
        }
        return true;
    }

    public boolean canfinal() {
        // True only on the last page of the last chapter.
        return mCurChapterPos >= mChapterList.size() - 1 && sy_isLast();
    }

    public boolean sy_haveNextChapterContent() {
        // Asks the subclass whether the next chapter's text is cached.
        return mCurChapterPos + 1 < mChapterList.size() && sy_haveChapterContent(mChapterList.get(mCurChapterPos + 1));
    }

    public void sy_showAdView() {
        if (mPageView.getmTouchListener() != null) {
            mPageView.getmTouchListener().sy_visibityAdView();
        }
    }

    public void sy_hideAdView() {
        if (mPageView.getmTouchListener() != null) {
            mPageView.getmTouchListener().sy_invisibityAdView();
        }
    }

    /** Redraws the page after an ad or unlock changed what it shows. */
    public void sy_updateAdState() {
        mPageView.sy_drawCurPage(false);
    }

    public boolean isChaye() {
        return mCurPage != null && mCurPage.isAd;
    }

    public boolean isShowBitmap() {
        return mCurPage != null && mCurPage.isShowBitmap;
    }

    public boolean isShowVidio() {
        return mCurPage != null && mCurPage.isShowVidio;
    }

    public boolean isChapterEndAd() {
        return mCurPage != null && mCurPage.isChapterEndAd;
    }

    /** Whether the current page is a locked (VIP, not bought) page. */
    public boolean isJiesuo2() {
        // An isVip value of exactly 1 marks the page as locked.
        return mCurPage != null && mCurPage.isVip == 1;
    }

    // ---------------- tap regions ----------------

    public boolean isInReload(float x, float y) {
        // Each check tests the rectangle at its REGION_ index; an empty rectangle contains no
        // point, so a region that was never set never matches.
        return mRegions[REGION_RELOAD].contains(x, y);
    }

    public boolean sy_isInJiesuo(float x, float y) {
        return mRegions[REGION_JIESUO].contains(x, y);
    }

    public boolean isInVidio(float x, float y) {
        return mRegions[REGION_VIDIO].contains(x, y);
    }

    public boolean isInRemoveAds(float x, float y) {
        return mRegions[REGION_REMOVE_ADS].contains(x, y);
    }

    public boolean isInOneBuy(float x, float y) {
        return mRegions[REGION_ONE_BUY].contains(x, y);
    }

    public boolean sy_isInContinue(float x, float y) {
        return mRegions[REGION_CONTINUE].contains(x, y);
    }

    public boolean clickInAuthor(float x, float y) {
        return mRegions[REGION_AUTHOR].contains(x, y);
    }

    public boolean clickInComment(float x, float y) {
        return mRegions[REGION_COMMENT].contains(x, y);
    }

    public boolean clickIntroZhankai(float x, float y) {
        return mRegions[REGION_INTRO].contains(x, y);
    }

    public boolean isInChpEndWidget1(float x, float y) {
        return mRegions[REGION_CHP_END_1].contains(x, y);
    }

    public boolean isInChpEndWidget2(float x, float y) {
        return mRegions[REGION_CHP_END_2].contains(x, y);
    }

    public boolean isInChpEndWidget3(float x, float y) {
        return mRegions[REGION_CHP_END_3].contains(x, y);
    }

    public boolean clickInOneCentRemoveAds(float x, float y) {
        return mRegions[REGION_ONE_CENT].contains(x, y);
    }

    /** What the loader asks of the reader screen. */
    public interface OnPageChangeListener {
        /** Chapters whose text is not cached yet and should be downloaded. */
        void sy_requestChapters(List<ChapterModelEntity> chapters);

        void sy_onCategoryFinish(List<ChapterModelEntity> chapters);

        void sy_moreSet();

        void sy_goFinal();

        void sy_guanggao();

        void sy_noadread();

        void sy_startReword();

        void sy_startVidio();
    }
}
