package com.dorbetor.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.dorbetor.AppDriver;
import com.dorbetor.AppTest;
import com.dorbetor.R;
import com.dorbetor.base.Constant;
import com.dorbetor.databinding.DialogAutoReadDialogBinding;
import com.dorbetor.databinding.DialogReadBottomPopBinding;
import com.dorbetor.databinding.DialogReadListBinding;
import com.dorbetor.databinding.DialogReadSettingBinding;
import com.dorbetor.db.DbSeeionHelper;
import com.dorbetor.mvvm.model.bean.BookMarkBean;
import com.dorbetor.mvvm.model.bean.RecentReadBean;
import com.dorbetor.mvvm.ui.activity.ReadActivity;
import com.dorbetor.mvvm.ui.dialog.ReadBottomPopDialog;
import com.dorbetor.mvvm.ui.widget.page.SyPageLoader;
import com.dorbetor.mvvm.ui.widget.page.SyPageView;
import com.dorbetor.utils.ReadSettingManager;
import com.dorbetor.utils.SharedPreferencesUtil;
import com.facebook.AccessToken;
import com.facebook.login.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;

/**
 * The reader, opened as a book's cover page opens it ("read now"), against the backend
 * stand-in; pages are turned with touches on the page view, menus with their own views.
 */
@RunWith(RobolectricTestRunner.class)
public class ReaderTest extends AppTest {
    private static SyPageLoader loader(Activity read) throws Exception {
        Field f = ReadActivity.class.getDeclaredField("mPageLoader");
        f.setAccessible(true);
        return (SyPageLoader) f.get(read);
    }

    /** Opens book 1001 the way its cover page's "read now" does (the cover page is another issue's). */
    private static Activity openBook(AppDriver app, String chapterId) {
        ReadActivity.startActivity(RuntimeEnvironment.getApplication(), "1001", "星河剑主", "李玄风", chapterId, false, "", "");
        Activity read = app.follow(1000);
        assertTrue(read instanceof ReadActivity);
        try {
            for (int i = 0; i < 50 && loader(read).getPageStatus() == SyPageLoader.STATUS_LOADING; i++) {
                app.idle(200);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return read;
    }

    private static Activity openBook(AppDriver app) {
        return openBook(app, "100101");
    }

    private static Object field(Object o, String name) throws Exception {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    /** Taps the page centre: the reader menu. */
    private static DialogReadBottomPopBinding menu(AppDriver app, Activity read) throws InterruptedException {
        Thread.sleep(600); // the menu's entries ignore taps closer than 500 ms
        tapAt(read, 160, 235);
        app.idle(300);
        return ((ReadBottomPopDialog) ShadowDialog.getLatestDialog()).getBinding();
    }

    /** A finger drag over the page view. */
    private static void drag(Activity read, float fromX, float fromY, float toX, float toY) {
        View page = read.findViewById(R.id.read_pv_page);
        long t = SystemClock.uptimeMillis();
        page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        for (int i = 1; i <= 4; i++) {
            page.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE,
                    fromX + (toX - fromX) * i / 4, fromY + (toY - fromY) * i / 4, 0));
        }
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    /**
     * Moves the reader as Android does when another screen covers it (pause, stop) or when that
     * screen closes (restart, start, resume), unless the driver did already.
     */
    private static void setCovered(AppDriver app, Activity read, boolean covered) {
        boolean resumed = ((androidx.lifecycle.LifecycleOwner) read).getLifecycle().getCurrentState()
                == androidx.lifecycle.Lifecycle.State.RESUMED;
        for (org.robolectric.android.controller.ActivityController<? extends Activity> c : app.opened) {
            if (c.get() == read && covered && resumed) {
                c.pause().stop();
            } else if (c.get() == read && !covered && !resumed) {
                c.restart().start().resume();
            }
        }
        app.idle(300);
    }

    private static void tapAt(Activity read, float x, float y) {
        View page = read.findViewById(R.id.read_pv_page);
        long t = SystemClock.uptimeMillis();
        page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The first chapter is fetched, stored decoded as a file, laid out and shown. */
    @Test
    public void chapterIsFetchedCachedAndPaginated() throws Exception {
        AppDriver app = new AppDriver();
        Activity read = openBook(app);
        SyPageLoader l = loader(read);
        assertEquals(SyPageLoader.STATUS_FINISH, l.getPageStatus());
        assertEquals(0, l.getChapterPos());
        File cached = new File(Constant.bookDirPath + "/1001/.sht100101");
        assertTrue(new String(Files.readAllBytes(cached.toPath()), "UTF-8").contains("第1章的正文"));
        assertTrue(l.sy_getPageCount() >= 1);
        assertEquals("第1章 初遇", l.getmCurPage().lines.get(0));
        assertFalse("the page view draws its pages", read.findViewById(R.id.read_pv_page).willNotDraw());
    }

    /** Taps and swipes turn pages in every page mode (scroll: vertical drags), across chapters both ways. */
    @Test
    public void swipesTurnPagesAndChaptersInEveryMode() throws Exception {
        for (int mode = 0; mode < 5; mode++) {
            SharedPreferencesUtil.getInstance().saveInt(mode, "shared_read_mode");
            SharedPreferencesUtil.getInstance().saveInt(40, "shared_read_text_size");
            SharedPreferencesUtil.getInstance().saveInt(0, "read_page_1001");
            AppDriver app = new AppDriver();
            Activity read = openBook(app);
            SyPageLoader l = loader(read);
            assertEquals(2, l.sy_getPageCount());
            int[][] seen = new int[3][];
            for (int i = 0; i < 3; i++) {
                if (mode == 4) {
                    drag(read, 160, 400, 160, 100);
                } else if (i == 0) {
                    tapAt(read, 300, 60); // a tap on the right edge turns forward too
                } else {
                    drag(read, 280, 235, 40, 235);
                }
                app.idle(500);
                seen[i] = new int[]{l.getChapterPos(), l.getPagePos()};
            }
            assertEquals("mode " + mode, "[0, 1][1, 0][1, 1]", java.util.Arrays.toString(seen[0]) + java.util.Arrays.toString(seen[1]) + java.util.Arrays.toString(seen[2]));
            for (int i = 0; i < 2; i++) {
                if (mode == 4) {
                    drag(read, 160, 100, 160, 400);
                } else {
                    drag(read, 40, 235, 280, 235);
                }
                app.idle(500);
            }
            assertEquals("mode " + mode, 0, l.getChapterPos());
            assertEquals("mode " + mode, 1, l.getPagePos());
            // Chapters ahead of the one read were fetched as the loader asked.
            assertTrue(new File(Constant.bookDirPath + "/1001/.sht100103").exists());
            app.opened.get(app.opened.size() - 1).pause().stop().destroy();
        }
    }

    /** The place reached is saved as a recent read and reading resumes there. */
    @Test
    public void positionIsSavedAndResumed() throws Exception {
        AppDriver app = new AppDriver();
        Activity read = openBook(app);
        menu(app, read).seekBarEndText.performClick();
        app.idle(1500);
        assertEquals(1, loader(read).getChapterPos());
        app.opened.get(0).pause();
        app.idle(500);
        RecentReadBean recent = DbSeeionHelper.getInstance().getRecentWithBid("1001");
        assertNotNull(recent);
        assertEquals(100102, recent.chapterId);
        assertEquals(2, recent.currentChapter); // the store's recent-read card: "第2章"
        assertEquals("第2章 风起", recent.lastChapterName); // the history row: "读至：第2章 风起"
        app.opened.get(0).stop().destroy();
        RecentReadBean r = DbSeeionHelper.getInstance().getRecentWithBid("1001");
        // Resumed as the history and shelf rows open it, with no name, author or cover.
        ReadActivity.startActivity(RuntimeEnvironment.getApplication(), "1001", "" + r.chapterId, false);
        Activity again = app.follow(1000);
        for (int i = 0; i < 50 && loader(again).getPageStatus() == SyPageLoader.STATUS_LOADING; i++) {
            app.idle(200);
        }
        assertEquals(1, loader(again).getChapterPos());
        app.opened.get(app.opened.size() - 1).pause();
        app.idle(500);
        assertEquals("星河剑主", DbSeeionHelper.getInstance().getRecentWithBid("1001").bookName);
        assertEquals("李玄风", DbSeeionHelper.getInstance().getRecentWithBid("1001").authorName);
    }

    /** Leaving a book that is not on the shelf asks to add it; adding puts it on the shelf. */
    @Test
    public void leavingOffersAddToShelf() throws Exception {
        AppDriver app = new AppDriver();
        Activity read = openBook(app);
        app.back(3000);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertTrue(!read.isFinishing());
        d.findViewById(R.id.rl_add_shelf).performClick();
        app.idle(500);
        assertTrue(read.isFinishing());
        assertTrue(!DbSeeionHelper.getInstance().getBookShelf(1001).isEmpty());
    }

    /** A locked chapter asked for signed out leads to the login page. */
    @Test
    public void lockedChapterSignedOutOpensLogin() throws Exception {
        AppDriver app = new AppDriver();
        Activity read = app.start(new Intent(RuntimeEnvironment.getApplication(), ReadActivity.class)
                .putExtra("bid", "1001").putExtra("chapterid", "100104"));
        app.idle(2000);
        SyPageLoader l = loader(read);
        assertEquals(3, l.getChapterPos());
        assertEquals(SyPageLoader.STATUS_ERROR, l.getPageStatus());
        assertTrue(!new File(Constant.bookDirPath + "/1001/.sht100104").exists());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Constant.loginPageUrl, next.getStringExtra("go_url"));
    }

    /** The menu adds a bookmark, the drawer's bookmark jumps back to it, night mode toggles. */
    @Test
    public void menuBookmarksCatalogueAndNightMode() throws Exception {
        SharedPreferencesUtil.getInstance().saveInt(40, "shared_read_text_size");
        AppDriver app = new AppDriver();
        Activity read = openBook(app);
        SyPageLoader l = loader(read);
        // The menu's progress bar seeks to the second page.
        android.widget.SeekBar progress = menu(app, read).d;
        progress.setProgress(1);
        shadowOf(progress).getOnSeekBarChangeListener().onStopTrackingTouch(progress);
        app.idle(300);
        assertEquals(1, l.getPagePos());
        menu(app, read).a.performClick();
        app.idle(500);
        List<BookMarkBean> marks = DbSeeionHelper.getInstance().getBooMarkets("1001").blockingGet();
        assertEquals(1, marks.size());
        DialogReadBottomPopBinding m = menu(app, read);
        m.j.performClick();
        assertTrue(ReadSettingManager.getInstance().isNightMode());
        m.seekBarEndText.performClick();
        app.idle(1000);
        assertEquals(1, l.getChapterPos());
        menu(app, read).f.performClick();
        app.idle(1000);
        DialogReadListBinding list = (DialogReadListBinding) field(ShadowDialog.getLatestDialog(), "binding");
        ((com.dorbetor.databinding.ItemCateListDialogBinding) androidx.databinding.DataBindingUtil.getBinding(
                list.rvCategory.findViewHolderForAdapterPosition(2).itemView)).chapterTextView.performClick();
        app.idle(1000);
        assertEquals(2, l.getChapterPos());
        menu(app, read).f.performClick();
        app.idle(500);
        list.llShuQianTab.performClick();
        app.idle(1000);
        list.rvBookMark.findViewHolderForAdapterPosition(0).itemView.performClick();
        app.idle(1000);
        assertEquals(0, l.getChapterPos());
        assertEquals(1, l.getPagePos());
        menu(app, read).f.performClick();
        app.idle(500);
        list.llShuQianTab.performClick();
        app.idle(1000);
        list.rvBookMark.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rt_delete).performClick();
        app.idle(500);
        assertEquals(0, DbSeeionHelper.getInstance().getBooMarkets("1001").blockingGet().size());
    }

    /** A bookmark tapped right after deleting the one above it opens itself (the list refreshes 500 ms later). */
    @Test
    public void bookmarkTappedRightAfterADeleteOpensItself() throws Exception {
        SharedPreferencesUtil.getInstance().saveInt(40, "shared_read_text_size");
        AppDriver app = new AppDriver();
        Activity read = openBook(app);
        SyPageLoader l = loader(read);
        menu(app, read).a.performClick();
        app.idle(500);
        menu(app, read).seekBarEndText.performClick();
        app.idle(1000);
        menu(app, read).a.performClick();
        app.idle(500);
        assertEquals(2, DbSeeionHelper.getInstance().getBooMarkets("1001").blockingGet().size());
        menu(app, read).f.performClick();
        app.idle(500);
        DialogReadListBinding list = (DialogReadListBinding) field(ShadowDialog.getLatestDialog(), "binding");
        list.llShuQianTab.performClick();
        app.idle(1000);
        assertEquals(1, l.getChapterPos());
        list.rvBookMark.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rt_delete).performClick();
        list.rvBookMark.findViewHolderForAdapterPosition(1).itemView.performClick();
        app.idle(1000);
        List<BookMarkBean> left = DbSeeionHelper.getInstance().getBooMarkets("1001").blockingGet();
        assertEquals(1, left.size());
        assertEquals(100101, left.get(0).getChapter());
        assertEquals(0, l.getChapterPos());
    }

    /** The settings dialog sets brightness and text size and a day theme; a VIP theme opens the VIP page instead. */
    @Test
    public void settingsDialogBrightnessFontAndThemes() throws Exception {
        AppDriver app = new AppDriver();
        Activity read = openBook(app);
        menu(app, read).n.performClick();
        app.idle(500);
        Dialog setting = ShadowDialog.getLatestDialog();
        DialogReadSettingBinding b = (DialogReadSettingBinding) field(setting, "binding");
        int brightness = SharedPreferencesUtil.getInstance().preferences.getInt("shared_read_brightness", 40);
        b.secondImage.performClick();
        assertEquals(brightness + 1, SharedPreferencesUtil.getInstance().preferences.getInt("shared_read_brightness", 0));
        assertEquals((brightness + 1) / 255f, read.getWindow().getAttributes().screenBrightness, 0.001f);
        String size = b.firstTextView.getText().toString();
        b.fourthImage.performClick();
        app.idle(300);
        assertEquals(Integer.parseInt(size) + 1, SharedPreferencesUtil.getInstance().preferences.getInt("shared_read_text_size", 0));
        int style = ReadSettingManager.getInstance().getPageStyle().ordinal();
        ((com.dorbetor.adapter.PageStyleAdapter) b.recyclerView.getAdapter()).itemClickListener.onClick(4);
        app.idle(300);
        assertEquals(style, ReadSettingManager.getInstance().getPageStyle().ordinal());
        Intent vip = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(vip.getStringExtra("go_url").contains("buyadvip.do"));
        ((com.dorbetor.adapter.PageStyleAdapter) b.recyclerView.getAdapter()).itemClickListener.onClick(1);
        app.idle(300);
        assertEquals(1, ReadSettingManager.getInstance().getPageStyle().ordinal());
    }

    /** Auto-read reveals the next page at the set speed; a tap pauses it, the panel sets the speed or stops it. */
    @Test
    public void autoReadTurnsPagesAndStops() throws Exception {
        SharedPreferencesUtil.getInstance().saveInt(40, "shared_read_text_size");
        SharedPreferencesUtil.getInstance().saveInt(2, "auto_playtime");
        AppDriver app = new AppDriver();
        Activity read = openBook(app);
        SyPageLoader l = loader(read);
        menu(app, read).autoReadText.performClick();
        app.idle(300);
        assertTrue(l.getIsRunning());
        app.idle(2500);
        assertEquals(1, l.getPagePos());
        // A tap pauses auto-read and opens the panel; a speed set there is kept when the
        // panel closes, and reading goes on.
        tapAt(read, 160, 235);
        app.idle(300);
        assertTrue(!l.getIsRunning());
        Dialog panel = ShadowDialog.getLatestDialog();
        DialogAutoReadDialogBinding b = (DialogAutoReadDialogBinding) field(panel, "binding");
        b.a.performClick();
        panel.cancel();
        app.idle(300);
        assertTrue(l.getIsRunning());
        assertEquals(3, ReadSettingManager.getInstance().getAutoPlayTime());
        tapAt(read, 160, 235);
        app.idle(300);
        assertTrue(!l.getIsRunning());
        b.closeAutoLayout.performClick();
        app.idle(500);
        SyPageView view = read.findViewById(R.id.read_pv_page);
        assertTrue(view.getChangePage() != 9);
        assertTrue(!l.getIsRunning());
    }

    /** The locked-chapter dialogs showing now; one of them, else null. */
    private static androidx.appcompat.app.AlertDialog lockedDialog(int showing) {
        androidx.appcompat.app.AlertDialog found = null;
        int n = 0;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof androidx.appcompat.app.AlertDialog && d.isShowing()) {
                found = (androidx.appcompat.app.AlertDialog) d;
                n++;
            }
        }
        assertEquals(showing, n);
        return found;
    }

    /**
     * Signed in but not paid, a locked chapter asks once at a time to unlock by a reward ad
     * or VIP; an ad closed early unlocks nothing, one watched to the end opens the chapter.
     */
    @Test
    public void lockedChapterSignedInOffersAdOrVip() throws Exception {
        // From the start, signed out: the locked chapter opens the login page; the reader signs in
        // through Facebook there and goes back.
        RuntimeEnvironment.getApplication().getSharedPreferences("FIRST_OPEN_FILE", 0).edit().putBoolean("FIRST_OPEN", false).commit();
        AppDriver app = new AppDriver();
        app.launch();
        app.follow(2000);
        ReadActivity.startActivity(RuntimeEnvironment.getApplication(), "1001", "星河剑主", "李玄风", "100104", false, "", "");
        Activity login = app.follow(2000);
        Activity read = app.opened.get(app.opened.size() - 2).get();
        assertTrue(read instanceof ReadActivity && Constant.loginPageUrl.equals(login.getIntent().getStringExtra("go_url")));
        AccessToken.setCurrentAccessToken(null);
        AppDriver.bridge(login).do_command("{\"Action\":\"facebooklogin\",\"Data\":{\"fromUrl\":\"\"}}");
        assertTrue(LoginManager.getInstance().completeLoginForTest("tok", "fb501", "书友小明"));
        app.idle(1500);
        AppDriver.bridge(login).do_command("{\"Action\":\"clientBack\",\"Message\":\"\"}"); // the page's 返回
        assertTrue(app.follow(500) == read && login.isDestroyed());
        tapAt(read, 160, 235);
        app.idle(2000);
        SyPageLoader l = loader(read);
        assertEquals(SyPageLoader.STATUS_ERROR, l.getPageStatus());
        lockedDialog(1).getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        app.idle(300);
        Intent vip = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(vip.getStringExtra("go_url").contains("buyadvip.do"));
        // A tap on the error page retries; the answers ask again, once.
        tapAt(read, 160, 235);
        app.idle(2000);
        lockedDialog(1).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        app.idle(2000);
        // The reward ad shows; closed before the end, it grants nothing.
        assertTrue(com.google.android.gms.ads.rewarded.RewardedAd.completeLastShownAd(null)
                || com.applovin.mediation.ads.MaxRewardedAd.completeLastShownAd(null));
        app.idle(1000);
        assertTrue(!new File(Constant.bookDirPath + "/1001/.sht100104").exists());
        assertEquals(SyPageLoader.STATUS_ERROR, l.getPageStatus());
        com.dorbetor.utils.GorInterstitialAdUtils.instance.lastVideoTime = 0; // it takes one request in 5 s
        tapAt(read, 160, 235);
        app.idle(2000);
        lockedDialog(1).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        app.idle(2000);
        // Watched to the end: the server unlocks the chapter and the reader loads it.
        assertTrue(com.google.android.gms.ads.rewarded.RewardedAd.completeLastShownAd(new com.google.android.gms.ads.rewarded.RewardItem() {
            public String getType() {
                return "coin";
            }

            public int getAmount() {
                return 1;
            }
        }) || com.applovin.mediation.ads.MaxRewardedAd.completeLastShownAd(new com.applovin.mediation.MaxReward() {
            public String getLabel() {
                return "coin";
            }

            public int getAmount() {
                return 1;
            }
        }));
        app.idle(2000);
        assertEquals(SyPageLoader.STATUS_FINISH, l.getPageStatus());
        assertEquals("第4章 变局", l.getmCurPage().lines.get(0));
        lockedDialog(0);
    }

    /** The read settings screen stores spacing and page mode; scroll mode stays VIP-only. */
    @Test
    public void readSettingsScreenStoresChoicesAndGatesScroll() throws Exception {
        AppDriver app = new AppDriver();
        Activity read = openBook(app);
        menu(app, read).n.performClick();
        app.idle(500);
        DialogReadSettingBinding b = (DialogReadSettingBinding) field(ShadowDialog.getLatestDialog(), "binding");
        b.secondTextView.performClick();
        Activity settings = app.follow(1000);
        assertTrue(settings instanceof com.dorbetor.mvvm.ui.activity.ReadSettingActivity);
        setCovered(app, read, true);
        app.find("reader_more_setting_big_space_rt").performClick();
        assertEquals(3, ReadSettingManager.getInstance().getTextSpacing());
        app.find("read_setting_rb_slide").performClick();
        assertEquals(2, SharedPreferencesUtil.getInstance().preferences.getInt("shared_read_mode", -1));
        app.find("read_setting_rb_scroll").performClick();
        app.idle(300);
        assertEquals(2, SharedPreferencesUtil.getInstance().preferences.getInt("shared_read_mode", -1));
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Constant.loginPageUrl, login.getStringExtra("go_url"));
        // Back in the reader, pages turn with the mode picked.
        assertTrue(field(read.findViewById(R.id.read_pv_page), "mPageAnim") instanceof com.dorbetor.mvvm.ui.widget.animation.GORCoverPageAnimation);
        app.back(300);
        setCovered(app, read, false);
        assertTrue(field(read.findViewById(R.id.read_pv_page), "mPageAnim") instanceof com.dorbetor.mvvm.ui.widget.animation.SlidePagerAnimation);
    }

    /** Signed in, a content error is reported with a type the backend lists; none chosen is refused. */
    @Test
    public void contentErrorIsReportedWithBackendTypes() throws Exception {
        signIn();
        AppDriver app = new AppDriver();
        Activity read = openBook(app);
        ((ReadActivity) read).sy_moreSet();
        Activity settings = app.follow(1000);
        // The content-error row (binding's t; the layout's row has no id).
        ((com.dorbetor.databinding.ActivityReadSettingBinding) field(settings, "binding")).t.performClick();
        app.idle(1000);
        Dialog report = ShadowDialog.getLatestDialog();
        androidx.recyclerview.widget.RecyclerView types = report.findViewById(R.id.rv_question_list);
        assertEquals(4, types.getAdapter().getItemCount());
        report.findViewById(R.id.add_correction).performClick();
        assertEquals(com.dorbetor.utils.Tools.localizeForCurrentLocale("请选择类别"), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ((android.view.ViewGroup) types.getChildAt(0)).getChildAt(0).performClick();
        report.findViewById(R.id.add_correction).performClick();
        app.idle(1000);
        assertEquals(com.dorbetor.utils.Tools.localizeForCurrentLocale("反馈已提交"), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
