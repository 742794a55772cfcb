/*
 * Runs the reading screen for one book: intent extras name the book and the chapter, the page
 * view's network loader lays out the pages, and LiveData events from the view model feed it the
 * catalogue and chapter contents. The catalogue is read from the database first and then from the
 * network, and the first list that arrives while no chapter is open moves the reader to the
 * requested chapter. Later chapter fetches are requested by the loader through sy_requestChapters.
 * The bottom menu, catalogue, settings and auto-read dialogs are built on first use and reused,
 * and static helpers take the activity as a parameter to reach its private state. Pausing saves
 * the reading position, and backing out of a book that is not on the shelf asks the view model for
 * recommendations instead of leaving.
 */
package com.dorbetor.mvvm.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.lifecycle.Observer;

import com.dorbetor.R;
import com.dorbetor.adapter.CategoryDataBindingAdapter;
import com.dorbetor.base.BaseActivity;
import com.dorbetor.base.Constant;
import com.dorbetor.config.DataBindingConfig;
import com.dorbetor.databinding.ActivityReadBinding;
import com.dorbetor.databinding.DialogReadBottomPopBinding;
import com.dorbetor.db.DbSeeionHelper;
import com.dorbetor.event.Event;
import com.dorbetor.event.LiveDataBus;
import com.dorbetor.mvvm.model.bean.BookMarkBean;
import com.dorbetor.mvvm.model.bean.RecentReadBean;
import com.dorbetor.mvvm.model.bean.ShelfItemBean;
import com.dorbetor.mvvm.model.entity.ChapterModelEntity;
import com.dorbetor.mvvm.model.entity.ReadBottomMenuEntity;
import com.dorbetor.mvvm.model.entity.SyBookEntity;
import com.dorbetor.mvvm.model.entity.SyChapterErrorEntity;
import com.dorbetor.mvvm.model.entity.SyExitRecommendEntity;
import com.dorbetor.mvvm.model.entity.SyFirstBuyDialogEntity;
import com.dorbetor.mvvm.ui.dialog.Gor_AutoReadSettingDialog;
import com.dorbetor.mvvm.ui.dialog.ReadBottomPopDialog;
import com.dorbetor.mvvm.ui.dialog.ReadListPopDialog;
import com.dorbetor.mvvm.ui.dialog.ReadSettingDialog;
import com.dorbetor.mvvm.ui.dialog.SyReadAddShelfDialog;
import com.dorbetor.mvvm.ui.view.SyOnDoubleClickListener2;
import com.dorbetor.mvvm.ui.widget.GorCustomGridLayoutManager;
import com.dorbetor.mvvm.ui.widget.page.NewVersionPageStyle;
import com.dorbetor.mvvm.ui.widget.page.SyNetPageLoader;
import com.dorbetor.mvvm.ui.widget.page.SyPageLoader;
import com.dorbetor.mvvm.ui.widget.page.SyPageMode;
import com.dorbetor.mvvm.ui.widget.page.SyPageView;
import com.dorbetor.mvvm.viewmodel.ReadActivityViewModel;
import com.dorbetor.thread.GeekThreadManager;
import com.dorbetor.thread.ThreadPriority;
import com.dorbetor.thread.ThreadType;
import com.dorbetor.thread.task.GeekThread;
import com.dorbetor.utils.GorInterstitialAdUtils;
import com.dorbetor.utils.MyToast;
import com.dorbetor.utils.ReadSettingManager;
import com.dorbetor.utils.Tools;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Date;
import java.util.List;

/**
 * 阅读页: opens a book at a chapter, pages it with SyPageView / SyNetPageLoader, fetches missing
 * chapters through the view model, and offers the menu, catalogue, settings and auto-read dialogs.
 * Leaving a book that is not on the shelf asks to add it, with recommendations.
 */
public class ReadActivity extends BaseActivity<ActivityReadBinding, ReadActivityViewModel>
        implements SyPageView.TouchListener, SyPageLoader.OnPageChangeListener,
        ReadBottomPopDialog.OnBottomPopSeekBarChangeListener, ReadListPopDialog.OnCateListSeekBarChangeListener {
    /**
     * Intent extra keys. Every startActivity overload ends in the eight-argument one, which writes
     * all seven keys, and initParam reads them back.
     */
    private static final String EXTRA_BID = "bid";
    private static final String EXTRA_CHAPTER_ID = "chapterid";
    private static final String EXTRA_NAME = "bookname";
    private static final String EXTRA_AUTHOR = "author";
    private static final String EXTRA_COVER = "cover";
    private static final String EXTRA_IN_SHELF = "inshelf";
    private static final String EXTRA_SOURCE = "source";
    // Order of the drawer catalogue, flipped by the sort icon.
    private static boolean reverselayout;

    ReadActivityViewModel readActivityViewModel;
    private String bid;
    private String chapterId;
    private String bookName;
    private String author;
    private String cover;
    private String source;
    /**
     * Shelf state given by the caller. sy_addShelf sets it to true, so a later back press leaves
     * without the prompt.
     */
    private boolean inShelf;
    /**
     * Taken from the page view in initView. The chapter list, chapter position and page position
     * used throughout come from it.
     */
    private SyNetPageLoader mPageLoader;
    private CategoryDataBindingAdapter mCategoryAdapter;
    private GorCustomGridLayoutManager mCategoryLayoutManager;
    /**
     * Menu colours for the reading themes, with mNightMenuEntity appended last. sy_menuEntity
     * indexes this list by the ordinal of the page style.
     */
    private List<ReadBottomMenuEntity> mMenuEntities;
    private ReadBottomMenuEntity mNightMenuEntity;
    private ReadBottomPopDialog mBottomPopDialog;
    private ReadSettingDialog mSettingDialog;
    private ReadListPopDialog mListDialog;
    private Gor_AutoReadSettingDialog mAutoReadDialog;
    // Page to show once the chapter opened by a bookmark is laid out, -1 for none.
    private int mPendingPage = -1;
    // The page mode the page view was last given, and the locked-chapter dialog last shown.
    private SyPageMode mPageMode;
    private AlertDialog mLockedDialog;

    /**
     * Opens the book with empty name, author, cover and source, so sy_saveRecentRead keeps those
     * fields from any existing recent-read row.
     */
    public static void startActivity(Context context, String bid, String chapterId, boolean inShelf) {
        startActivity(context, bid, "", "", chapterId, inShelf, "", "");
    }

    public static void startActivity(Context context, String bid, String chapterId, boolean inShelf, int pos, String source) {
        // The page within the chapter is resumed from the reading record the loader keeps.
        startActivity(context, bid, "", "", chapterId, inShelf, "", source);
    }

    /**
     * Looks up the shelf state in the database rather than taking it from the caller. bid must
     * parse as an int, or Integer.parseInt throws NumberFormatException.
     */
    public static void startActivity(Context context, String bid, String name, String author, String chapterId, String cover, String source) {
        startActivity(context, bid, name, author, chapterId,
                !DbSeeionHelper.getInstance().getBookShelf(Integer.parseInt(bid)).isEmpty(), cover, source);
    }

    public static void startActivity(Context context, String bid, String name, String author, String chapterId, boolean inShelf, String cover, String source) {
        Intent intent = new Intent(context, ReadActivity.class);
        intent.putExtra(EXTRA_BID, bid);
        intent.putExtra(EXTRA_NAME, name);
        intent.putExtra(EXTRA_AUTHOR, author);
        intent.putExtra(EXTRA_CHAPTER_ID, chapterId);
        intent.putExtra(EXTRA_IN_SHELF, inShelf);
        intent.putExtra(EXTRA_COVER, cover);
        intent.putExtra(EXTRA_SOURCE, source);
        // A context that is not an Activity has no task to start into, so Android requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The flag is static, so the chosen catalogue order lasts across ReadActivity instances for
     * the life of the process.
     */
    public static boolean isReverselayout() {
        return reverselayout;
    }

    /**
     * position is an index into the list, not a chapter id. The drawer closes, the adapter row is
     * marked selected, and the loader opens that chapter.
     */
    public static void skipToChapterFromCategory(ReadActivity activity, int position) {
        activity.binding.drawerLayout.closeDrawers();
        activity.mCategoryAdapter.selectedPosition = position;
        activity.mPageLoader.sy_skipToChapter(position);
    }

    static void handleFirstBuyEntity(ReadActivity activity, SyFirstBuyDialogEntity entity) {
        // Shows the message only for status 1 with non-empty text. A null entity or any other case
        // shows nothing.
        if (entity != null && entity.getStatus() == 1 && entity.getMessage() != null && !entity.getMessage().isEmpty()) {
            MyToast.showToast(entity.getMessage());
        }
    }

    /** Exit prompt for a book not on the shelf: add it or leave, with the recommended books. */
    static void handleExitRecommend(ReadActivity activity, SyExitRecommendEntity entity) {
        // A new dialog is built on each call. Both buttons finish the activity, and the add button
        // stores the book on the shelf before finishing.
        SyReadAddShelfDialog dialog = new SyReadAddShelfDialog(activity);
        dialog.setListener(new SyReadAddShelfDialog.onViewListener() {
            @Override
            public void addShelf() {
                activity.sy_addShelf();
                activity.finish();
            }

            @Override
            public void exit() {
                activity.finish();
            }
        });
        dialog.show();
        // The dialog is shown even when there are no recommendations. The list is filled only when
        // the entity carries non-empty data.
        if (entity != null && entity.getData() != null && !entity.getData().isEmpty()) {
            dialog.setContent(entity.getData());
        }
    }

    /** Clicks of the menu dialog: auto-read and night mode. */
    static void handleViewClick(ReadActivity activity, View view) {
        // The bottom dialog must already exist, because its binding supplies the views. The views
        // are compared by identity.
        DialogReadBottomPopBinding menu = activity.mBottomPopDialog.getBinding();
        if (view == menu.autoReadText) {
            activity.mBottomPopDialog.dismiss();
            // The menu is dismissed before auto-read starts. menu.j negates the stored night
            // setting and leaves the menu open.
            activity.sy_startAutoRead();
        } else if (view == menu.j) {
            activity.sy_setNightMode(!ReadSettingManager.getInstance().isNightMode());
        }
    }

    /** Closing the auto-read panel without stopping carries on reading at the chosen speed. */
    static void handleDialogDismiss(ReadActivity activity, DialogInterface dialog) {
        // 9 is the change-page value that sy_startAutoRead sets. When the loader is not running,
        // the dialog's speed is stored under auto_playtime and auto-read restarts with it.
        if (activity.binding.pageView.getChangePage() == 9 && !activity.mPageLoader.getIsRunning()) {
            ReadSettingManager.getInstance().sharedPreferencesUtil.putInt(activity.mAutoReadDialog.getSpeed(), "auto_playtime");
            activity.mPageLoader.restartAutoRead();
        }
    }

    @Override
    public void initParam() {
        Intent intent = getIntent();
        // Each string extra is null when it is absent, and inShelf defaults to false.
        bid = intent.getStringExtra(EXTRA_BID);
        chapterId = intent.getStringExtra(EXTRA_CHAPTER_ID);
        bookName = intent.getStringExtra(EXTRA_NAME);
        author = intent.getStringExtra(EXTRA_AUTHOR);
        cover = intent.getStringExtra(EXTRA_COVER);
        source = intent.getStringExtra(EXTRA_SOURCE);
        inShelf = intent.getBooleanExtra(EXTRA_IN_SHELF, false);
    }

    @Override
    public ReadActivityViewModel initViewModel() {
        // The view model is kept in a field as well as returned, because getDataBindingConfig and
        // the observers use it directly.
        readActivityViewModel = getActivityViewModel(ReadActivityViewModel.class);
        return readActivityViewModel;
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // The adapter receives the view model here, so initViewModel must have run before the
        // binding config is built.
        mCategoryAdapter = new CategoryDataBindingAdapter(R.layout.item_category);
        mCategoryAdapter.viewModel = readActivityViewModel;
        mCategoryAdapter.activity = this;
        mCategoryAdapter.listener = new ReadActivityItemClickListener(this);
        // Binding variables 1, 10, 16 and 17 receive the adapter and the three click holders
        // declared at the end of this class.
        return new DataBindingConfig(R.layout.activity_read, readActivityViewModel)
                .addBindingParam(1, mCategoryAdapter)
                .addBindingParam(10, new ClickProxy())
                .addBindingParam(16, new DoubleClickEvent())
                .addBindingParam(17, new ReadMarkDoubleClick());
    }

    @Override
    public void initView() {
        mCategoryLayoutManager = new GorCustomGridLayoutManager(this);
        // Applies the static order chosen earlier, so a reopened reader keeps a reversed
        // catalogue.
        mCategoryLayoutManager.setReverseLayout(reverselayout);
        mCategoryLayoutManager.setStackFromEnd(reverselayout);
        binding.chapterList.setLayoutManager(mCategoryLayoutManager);
        binding.textView2.setText(bookName);
        binding.textView.setText(author);
        ShelfItemBean collBook = new ShelfItemBean();
        // The numeric book id goes into the type field, which again requires bid to parse as an
        // int.
        collBook.type = Integer.parseInt(bid);
        collBook.coverUrl = cover;
        // The cast holds only if the page view returns a SyNetPageLoader. Registering the listener
        // lets the loader's page events and chapter requests reach this activity.
        mPageLoader = (SyNetPageLoader) binding.pageView.sy_getPageLoader(collBook, null, bookName, author, bookName);
        mPageLoader.setOnPageChangeListener(this);
        binding.pageView.setTouchListener(this);
        // The menu colours follow the reading themes; entry 6 is the night theme.
        mMenuEntities = new Gson().fromJson(Tools.readAssetText(this, "readsettingthemes.json"),
                new TypeToken<List<ReadBottomMenuEntity>>() {
                }.getType());
        mNightMenuEntity = new Gson().fromJson(Tools.readAssetText(this, "readsettingnight.json"), ReadBottomMenuEntity.class);
        // Appending the night entity last lets sy_setNightMode find its position with indexOf.
        mMenuEntities.add(mNightMenuEntity);
    }

    @Override
    public void initData() {
        // Starts the book-info and database catalogue loads. Once the database list arrives, its
        // observer requests the network list.
        readActivityViewModel.getBookInfo(bid, false);
        readActivityViewModel.sy_getChapterListFromDB(bid);
    }

    @Override
    public void initViewObservable() {
        readActivityViewModel.uc.getChapterListFromDBLiveDataEvent.observe(this, new Observer<List<ChapterModelEntity>>() {
            @Override
            public void onChanged(List<ChapterModelEntity> chapters) {
                // A null or empty database list still leads to the network request. A filled list
                // is shown right away.
                if (chapters != null && !chapters.isEmpty()) {
                    sy_setCatalogue(chapters);
                }
                readActivityViewModel.getChapterListFromNetWork(bid);
            }
        });
        readActivityViewModel.uc.getChapterListFromNetLiveDataEvent.observe(this, new Observer<List<ChapterModelEntity>>() {
            @Override
            public void onChanged(List<ChapterModelEntity> chapters) {
                // A null or empty network reply becomes an error page only when the loader holds
                // no chapters. A catalogue already loaded from the database keeps the reader on
                // it.
                if (chapters != null && !chapters.isEmpty()) {
                    sy_setCatalogue(chapters);
                } else if (mPageLoader.getmChapterList().isEmpty()) {
                    mPageLoader.setPageStatus(SyPageLoader.STATUS_ERROR);
                }
            }
        });
        // A chapter was stored: open the current one if it was the one being waited for.
        readActivityViewModel.uc.finishChapterDataEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean finished) {
                // Opens the chapter only while the page is not yet finished and the current
                // chapter's content is now present. Contents of other chapters fetched ahead leave
                // a finished page alone, and any pending bookmark page is applied afterwards.
                ChapterModelEntity chapter = sy_getCurChapter();
                if (mPageLoader.getPageStatus() != SyPageLoader.STATUS_FINISH && chapter != null
                        && mPageLoader.sy_haveChapterContent(chapter)) {
                    mPageLoader.sy_openChapter();
                    sy_applyPendingPage();
                }
            }
        });
        readActivityViewModel.uc.finishChapterErrorEvent.observe(this, new Observer<SyChapterErrorEntity>() {
            @Override
            public void onChanged(SyChapterErrorEntity error) {
                // Errors of chapters fetched ahead do not matter: not while the current page shows,
                // and a sign-in asked for another chapter (its Chpid) opens no login page.
                ChapterModelEntity current = sy_getCurChapter();
                // This parses as a || b || (c && d && e). For example, if the current Chapter_ID
                // is 120, an error with Chpid "121" is dropped, while an error with a null Chpid
                // or with "120" sets the error page.
                if (error == null || mPageLoader.getPageStatus() == SyPageLoader.STATUS_FINISH || error.getChpid() != null
                        && current != null && !error.getChpid().equals(String.valueOf(current.Chapter_ID))) {
                    return;
                }
                mPageLoader.setPageStatus(SyPageLoader.STATUS_ERROR);
                // Status 1000 opens the login page and status 8 shows the unlock dialog. Any other
                // status leaves only the error page.
                if (error.getStatus() == 1000) {
                    Tools.handleUrl(ReadActivity.this, Constant.loginPageUrl);
                } else if (error.getStatus() == 8) {
                    sy_showLockedChapter();
                }
            }
        });
        readActivityViewModel.uc.exitRecommendEntityMutableLiveDataEvent.observe(this, new MainActivityObserver(this, 1));
        // A granted ad reward may have unlocked the chapter: ask for it again.
        LiveDataBus.get().with("WebRefresh").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // Only an error page is retried, so a refresh during normal reading does not
                // reload the chapter. The status moves to loading before the content is parsed
                // again.
                if (mPageLoader.getPageStatus() == SyPageLoader.STATUS_ERROR) {
                    mPageLoader.setPageStatus(SyPageLoader.STATUS_LOADING);
                    mPageLoader.sy_parseCurrentChapterContent();
                }
            }
        });
    }

    /** A page mode picked in ReadSettingActivity is used as soon as the reader is back. */
    @Override
    public void onResume() {
        // mPageMode starts null, so the first resume applies the stored mode. Later resumes redraw
        // only if the mode has changed.
        super.onResume();
        SyPageMode mode = ReadSettingManager.getReadMode();
        if (mode != mPageMode) {
            mPageMode = mode;
            binding.pageView.sy_setPageMode(mode);
            binding.pageView.sy_drawCurPage(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saving on every pause records the position whether the reader leaves by back, home or
        // another screen.
        sy_saveRecentRead();
    }

    @Override
    public void onBackPressed() {
        // An open drawer is closed first, and only the next back press reaches the shelf check.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawers();
            return;
        }
        // The database is checked as well, since the inShelf extra can be stale. A shelved book
        // leaves at once.
        if (inShelf || !DbSeeionHelper.getInstance().getBookShelf(Integer.parseInt(bid)).isEmpty()) {
            super.onBackPressed();
            return;
        }
        // The activity is not finished here. This back press only asks the view model for exit
        // recommendations.
        readActivityViewModel.getExitRecommend(bid);
    }

    public void sy_openNewWebPage(String url) {
        ChapterModelEntity chapter = sy_getCurChapter();
        // Fills the {fromurl}, {bid} and {chipid} placeholders. bid must be non-null, because
        // String.replace throws on a null replacement. With no current chapter, {chipid} becomes
        // empty.
        Tools.handleUrl(this, url.replace("{fromurl}", "reader").replace("{bid}", bid)
                .replace("{chipid}", chapter == null ? "" : "" + chapter.Chapter_ID));
    }

    /** Puts the catalogue into the drawer and the loader; the first time it opens the asked chapter. */
    private void sy_setCatalogue(List<ChapterModelEntity> chapters) {
        readActivityViewModel.list.setValue(chapters);
        // The intent's chapter is looked up only before any chapter is open, so later catalogue
        // refreshes keep the reader where it is. A missing id gives -1, and so does the position
        // already shown; neither causes a skip.
        if (!mPageLoader.isChapterOpen()) {
            int pos = sy_indexOfChapter(chapters, chapterId);
            if (pos >= 0 && pos != mPageLoader.getChapterPos()) {
                mPageLoader.sy_skipToChapter(pos);
            }
        }
        // The highlighted catalogue row then follows the loader's chapter position.
        mPageLoader.sy_setmChapterList(chapters);
        mCategoryAdapter.selectedPosition = mPageLoader.getChapterPos();
    }

    private static int sy_indexOfChapter(List<ChapterModelEntity> chapters, String id) {
        for (int i = 0; i < chapters.size(); i++) {
            // Compares as text, so chapter id 57 matches "57". A null id or an empty list returns
            // -1.
            if (("" + chapters.get(i).Chapter_ID).equals(id)) {
                return i;
            }
        }
        return -1;
    }

    private ChapterModelEntity sy_getCurChapter() {
        List<ChapterModelEntity> chapters = mPageLoader.getmChapterList();
        int pos = mPageLoader.getChapterPos();
        // Returns null for an empty list or an out-of-range position, so every caller checks
        // before reading fields.
        return pos >= 0 && pos < chapters.size() ? chapters.get(pos) : null;
    }

    private void sy_applyPendingPage() {
        // Called right after a bookmark skip and again when chapter data arrives. The page is
        // applied once the chapter is laid out, then reset to -1 so it applies only once.
        if (mPendingPage >= 0 && mPageLoader.getPageStatus() == SyPageLoader.STATUS_FINISH) {
            mPageLoader.sy_skipToPage(mPendingPage);
            mPendingPage = -1;
        }
    }

    /** The server refused a chapter that is not free: unlock by a reward ad or by VIP. */
    private void sy_showLockedChapter() {
        // Repeated errors do not stack dialogs while one is already showing.
        if (mLockedDialog != null && mLockedDialog.isShowing()) {
            return;
        }
        // The positive button plays a reward video and the negative one opens the VIP page.
        // Neither button changes the page status itself.
        mLockedDialog = new AlertDialog.Builder(this)
                .setMessage(Tools.localizeForAppLocale("本章需要解锁后阅读"))
                .setPositiveButton(Tools.localizeForAppLocale("看视频解锁"), (dialog, which) -> sy_startReword())
                .setNegativeButton(Tools.localizeForAppLocale("开通会员"), (dialog, which) -> sy_noadread())
                .show();
    }

    /** Saves where reading stopped: the loader's record and the recent-read row. */
    private void sy_saveRecentRead() {
        ChapterModelEntity chapter = sy_getCurChapter();
        // With an empty chapter list or an invalid position, nothing is saved, neither the loader
        // record nor the row.
        if (chapter == null) {
            return;
        }
        mPageLoader.sy_saveRecord();
        final RecentReadBean recent = new RecentReadBean();
        recent.bookId = Integer.parseInt(bid);
        recent.bookName = bookName;
        recent.authorName = author;
        recent.bookImg = cover;
        recent.source = source;
        recent.chapterId = chapter.Chapter_ID;
        recent.lastChapterName = chapter.ChapterName;
        // The chapter is stored 1-based: position 0 is saved as chapter 1 out of chapterCount.
        recent.currentChapter = mPageLoader.getChapterPos() + 1;
        recent.chapterCount = mPageLoader.getmChapterList().size();
        recent.pos = mPageLoader.getPagePos();
        recent.recentTime = System.currentTimeMillis();
        // The bean is filled on the main thread. The database lookup and save run on a background
        // thread, so they do not block the UI.
        GeekThreadManager.getInstance().execute(new GeekThread(ThreadPriority.NORMAL) {
            @Override
            public void run() {
                super.run();
                RecentReadBean old = DbSeeionHelper.getInstance().getRecentWithBid(bid);
                if (old != null) {
                    // Carries the existing row's id into the new bean for this book.
                    recent.id = old.id;
                    // Opened without the book's name, author or cover: the row keeps its own.
                    if (android.text.TextUtils.isEmpty(recent.bookName)) recent.bookName = old.bookName;
                    if (android.text.TextUtils.isEmpty(recent.authorName)) recent.authorName = old.authorName;
                    if (android.text.TextUtils.isEmpty(recent.bookImg)) recent.bookImg = old.bookImg;
                }
                DbSeeionHelper.getInstance().saveRecentBook(recent);
            }
        }, ThreadType.NORMAL_THREAD);
    }

    private void sy_addShelf() {
        // Book details are stored only if the book-info request has already answered. The shelf
        // call, the flag, the updateBookShelf post and the toast happen either way.
        SyBookEntity book = readActivityViewModel.uc.getBookInfoLiveDataEvent.getValue();
        if (book != null) {
            DbSeeionHelper.getInstance().insertBookShelfToDB(book);
        }
        Tools.addBookToShelf(bid);
        inShelf = true;
        LiveDataBus.getInstance().getChannel("updateBookShelf").postValue(new Event.updateBookShelf(0));
        MyToast.showToast(Tools.localizeForCurrentLocale("加入成功"));
    }

    private void sy_addBookMark() {
        ChapterModelEntity chapter = sy_getCurChapter();
        // Only a fully laid-out page can be marked, because the percentage needs the page count.
        if (chapter == null || mPageLoader.getPageStatus() != SyPageLoader.STATUS_FINISH) {
            return;
        }
        // Taking at least 1 keeps the float division finite. For example, page position 2 of 10
        // pages gives (2 + 1) / 10 = 0.3.
        int pages = Math.max(1, mPageLoader.sy_getPageCount());
        DbSeeionHelper.getInstance().addBookMark(new BookMarkBean(null, chapter.ChapterName, null, mPageLoader.getPagePos(),
                chapter.Chapter_ID, bookName, (mPageLoader.getPagePos() + 1f) / pages, null, chapter.ChapterName,
                Integer.parseInt(bid), new Date()));
        MyToast.showToast(getString(R.string.reader_add_mark));
    }

    private ReadBottomMenuEntity sy_menuEntity() {
        // Night mode overrides the theme. Otherwise the list is indexed by the page style's enum
        // ordinal, so the asset's order must match the order of that enum.
        return ReadSettingManager.getInstance().isNightMode() ? mNightMenuEntity
                : mMenuEntities.get(ReadSettingManager.getInstance().getPageStyle().ordinal());
    }

    private void sy_setNightMode(boolean night) {
        ReadSettingManager.getInstance().setNightMode(night);
        // Leaving night mode restores the stored page style.
        mPageLoader.sy_setPageStyle(night ? NewVersionPageStyle.NIGHT : ReadSettingManager.getInstance().getPageStyle());
        mPageLoader.sy_setPageStyleCheck();
        // mBottomPopDialog must exist. This method is reached only from handleViewClick, which
        // already uses that dialog.
        mBottomPopDialog.readTvNightModeSetText(night);
        Event.ReadBackChanged changed = new Event.ReadBackChanged();
        // The index posted on ReadBackChanged is the menu entry now in use. In night mode it is
        // the entry appended last.
        changed.value = mMenuEntities.indexOf(sy_menuEntity());
        LiveDataBus.get().with("ReadBackChanged").setValue(changed);
    }

    /** Auto-read reveals the next page over the current one; see SyPageView.onDraw. */
    private void sy_startAutoRead() {
        Bitmap current = binding.pageView.sy_getNextBitmap();
        // Starts only on a laid-out page that has a bitmap.
        if (current == null || mPageLoader.getPageStatus() != SyPageLoader.STATUS_FINISH) {
            return;
        }
        // Uses a mutable RGB_565 copy of the bitmap plus a blank ARGB_8888 bitmap of the same
        // size. h is reset to 0, and the change page is set to 9, the value handleDialogDismiss
        // tests.
        binding.pageView.setAutoCurBitmap(current.copy(Bitmap.Config.RGB_565, true));
        binding.pageView.setAutoBitmap(Bitmap.createBitmap(current.getWidth(), current.getHeight(), Bitmap.Config.ARGB_8888));
        binding.pageView.h = 0;
        binding.pageView.setChangePage(9);
        binding.pageView.sy_drawAutoBitmap(true);
    }

    private void sy_showAutoReadDialog() {
        if (mAutoReadDialog == null) {
            // Built once with an empty callback and then reused. Its dismiss listener is
            // registered only when it is created.
            mAutoReadDialog = new Gor_AutoReadSettingDialog(this, mPageLoader, () -> {
            });
            mAutoReadDialog.setOnDismissListener(new DismissDispatcher(this, 2));
        }
        mAutoReadDialog.show();
    }

    private void sy_showMenu() {
        if (mBottomPopDialog == null) {
            // Built once. The page count, progress and night label can change between shows, so
            // they are refreshed before every show.
            mBottomPopDialog = new ReadBottomPopDialog(this, bid, R.style.ReadSettingDialog, mPageLoader.sy_getPageCount(),
                    mPageLoader, sy_menuEntity(), mMenuEntities, new ViewClickDispatcher(this, 1), new MenuDoubleClick(), this);
            mBottomPopDialog.setmAddshelfListener(this::sy_addShelf);
        }
        mBottomPopDialog.sy_onPageCountChange(mPageLoader.sy_getPageCount());
        mBottomPopDialog.setProgress(mPageLoader.getPagePos());
        mBottomPopDialog.readTvNightModeSetText(ReadSettingManager.getInstance().isNightMode());
        mBottomPopDialog.show();
    }

    private void sy_showCatalogue() {
        if (mListDialog == null) {
            // The book name and chapter position are set before showing. Scrolling runs after
            // show, once the list is on screen.
            mListDialog = new ReadListPopDialog(this, bid, R.style.ReadListDialog, sy_menuEntity(), mMenuEntities, this);
        }
        mListDialog.updateBookNameText(bookName);
        mListDialog.setChapterPos(mPageLoader.getChapterPos());
        mListDialog.show();
        mListDialog.scrollToPosition(mPageLoader.getChapterPos());
    }

    private void sy_showSetting() {
        if (mSettingDialog == null) {
            // The dialog's more-settings click opens ReadSettingActivity, and onResume applies any
            // page mode changed there.
            mSettingDialog = new ReadSettingDialog(this, bid, R.style.ReadSettingDialog, mPageLoader, new SyOnDoubleClickListener2() {
                @Override
                public void sy_onNoDoubleClick(View v) {
                    sy_moreSet();
                }
            });
        }
        mSettingDialog.show();
    }

    private void sy_skipChapterBy(int step) {
        int pos = mPageLoader.getChapterPos() + step;
        // Out-of-range steps are ignored: previous on the first chapter or next on the last
        // chapter does nothing.
        if (pos >= 0 && pos < mPageLoader.getmChapterList().size()) {
            mPageLoader.sy_skipToChapter(pos);
        }
    }

    // ---------------- SyPageView.TouchListener ----------------

    @Override
    public boolean onTouch() {
        return true;
    }

    @Override
    public void sy_center() {
        // The page view's centre callback opens the bottom menu.
        sy_showMenu();
    }

    @Override
    public void sy_prePage() {
    }

    @Override
    public void sy_nextPage() {
    }

    @Override
    public void sy_cancel() {
    }

    @Override
    public void sy_finish(int changePage, String chapterName) {
        // Keeps the catalogue highlight on the chapter where the page turn ended.
        mCategoryAdapter.selectedPosition = mPageLoader.getChapterPos();
    }

    @Override
    public void sy_finish1(int changePage, String chapterName) {
    }

    @Override
    public void addOrRemoveShelf() {
        // Shelving from the page view uses the same path as the menu and the exit prompt.
        sy_addShelf();
    }

    @Override
    public void sy_visibityAdView() {
    }

    @Override
    public void sy_invisibityAdView() {
    }

    @Override
    public void openChapterCommentActivity() {
        // No comment page opens without a current chapter.
        ChapterModelEntity chapter = sy_getCurChapter();
        if (chapter == null) {
            return;
        }
        Intent intent = new Intent(this, SyChapterCommentActivity.class);
        intent.putExtra("bid", bid);
        intent.putExtra("chapterid", "" + chapter.Chapter_ID);
        intent.putExtra("chapter_name", chapter.ChapterName);
        startActivity(intent);
    }

    @Override
    public void openRemoveAds() {
        sy_openNewWebPage(Constant.buyAdVipUrl);
    }

    @Override
    public void openTaskCenter() {
        Tools.handleUrl(this, Constant.taskCenterUrl);
    }

    @Override
    public void sy_pauseAutoRead() {
        // Pausing auto-read opens its settings dialog.
        sy_showAutoReadDialog();
    }

    @Override
    public void sy_pauseSpeechRead() {
    }

    @Override
    public void clickInComment() {
        openChapterCommentActivity();
    }

    @Override
    public void clickInAuthor() {
    }

    @Override
    public void clickIntroZhankai() {
    }

    @Override
    public void clickInOneCentRemoveAds() {
        sy_openNewWebPage(Constant.buyAdVipUrl);
    }

    // ---------------- SyPageLoader.OnPageChangeListener ----------------

    @Override
    public void sy_requestChapters(List<ChapterModelEntity> chapters) {
        // The view model loads the chapters the loader asks for, under this book's id.
        readActivityViewModel.sy_loadChapter(bid, chapters);
    }

    @Override
    public void sy_onCategoryFinish(List<ChapterModelEntity> chapters) {
    }

    @Override
    public void sy_moreSet() {
        ChapterModelEntity chapter = sy_getCurChapter();
        Intent intent = new Intent(this, ReadSettingActivity.class);
        intent.putExtra("bookid", bid);
        // An empty chapter id is sent when no chapter is current.
        intent.putExtra("chapterid", chapter == null ? "" : "" + chapter.Chapter_ID);
        startActivity(intent);
    }

    @Override
    public void sy_goFinal() {
        ChapterModelEntity chapter = sy_getCurChapter();
        // The schedule is 1-based. At position 4 in a 50-chapter list, the URL gets schedule 5 and
        // chpcount 50.
        Tools.handleUrl(this, Constant.finalPageUrl.replace("{bid}", bid)
                .replace("{chpid}", chapter == null ? "" : "" + chapter.Chapter_ID)
                .replace("{schedule}", "" + (mPageLoader.getChapterPos() + 1))
                .replace("{chpcount}", "" + mPageLoader.getmChapterList().size()));
    }

    @Override
    public void sy_guanggao() {
    }

    @Override
    public void sy_noadread() {
        sy_openNewWebPage(Constant.buyAdVipUrl);
    }

    /** Reward ad for the locked chapter; the server grants the reward, then WebRefresh reloads. */
    @Override
    public void sy_startReword() {
        ChapterModelEntity chapter = sy_getCurChapter();
        // t_id in the JSON payload is the current chapter id, or empty when there is no chapter.
        GorInterstitialAdUtils.getInstance(this).loadVideoAd("{\"Data\":{\"p_code\":\"jiesuo\",\"t_id\":\""
                + (chapter == null ? "" : chapter.Chapter_ID) + "\"}}");
    }

    @Override
    public void sy_startVidio() {
        sy_startReword();
    }

    // ---------------- menu and catalogue dialogs ----------------

    @Override
    public void onProgressChanged(int progress, int max) {
        // Both values are shown 1-based: progress 0 with max 9 reads "1/10".
        binding.fontNameText.setText((progress + 1) + "/" + (max + 1));
    }

    @Override
    public void showReadTvPageTip(boolean isShowTip) {
        binding.fontNameText.setVisibility(isShowTip ? View.VISIBLE : View.GONE);
    }

    @Override
    public void bottomPopSeekBarControlAdViewShow(boolean isShow) {
    }

    @Override
    public void sy_skipToChapter(int cid) {
        // cid is a chapter id and is turned into a list position. An id that is not in the
        // catalogue does nothing.
        int pos = sy_indexOfChapter(mPageLoader.getmChapterList(), "" + cid);
        if (pos >= 0) {
            mPageLoader.sy_skipToChapter(pos);
        }
    }

    @Override
    public void sy_skipToMark(int cid, int offset, float percent) {
        // The page is stored before the skip. If the chapter is laid out right after the skip, the
        // page applies at once; otherwise the chapter-data observer applies it when the content
        // arrives.
        mPendingPage = offset;
        sy_skipToChapter(cid);
        sy_applyPendingPage();
    }

    @Override
    public void cateListSeekBarControlAdViewShow(boolean isShow) {
    }

    /** Binding variable 10; the layout binds no method of it. */
    public class ClickProxy {
    }

    /** Binding variable 16; the layout binds no method of it. */
    public class DoubleClickEvent {
    }

    /** The drawer's sort icon: flips the catalogue order. */
    public class ReadMarkDoubleClick extends SyOnDoubleClickListener2 {
        @Override
        public void sy_onNoDoubleClick(View v) {
            // Flips the static flag and both layout settings together, then rebinds every row.
            reverselayout = !reverselayout;
            mCategoryLayoutManager.setReverseLayout(reverselayout);
            mCategoryLayoutManager.setStackFromEnd(reverselayout);
            mCategoryAdapter.notifyDataSetChanged();
        }
    }

    /** The menu's entries: bookmark, catalogue, settings, previous / next chapter, remove ads. */
    private class MenuDoubleClick extends SyOnDoubleClickListener2 {
        @Override
        public void sy_onNoDoubleClick(View v) {
            DialogReadBottomPopBinding menu = mBottomPopDialog.getBinding();
            // Views are compared by identity. menu.a adds a bookmark and keeps the menu open; any
            // other view closes the menu first.
            if (v == menu.a) {
                sy_addBookMark();
                return;
            }
            mBottomPopDialog.dismiss();
            if (v == menu.f) {
                sy_showCatalogue();
            } else if (v == menu.n) {
                sy_showSetting();
            } else if (v == menu.seekBarStartText) {
                sy_skipChapterBy(-1);
            } else if (v == menu.seekBarEndText) {
                sy_skipChapterBy(1);
            } else if (v == menu.fontBlockText) {
                openRemoveAds();
            }
        }
    }
}
