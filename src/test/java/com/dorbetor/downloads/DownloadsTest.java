/*
 * Robolectric tests that drive the app's download flows against the Backend class: the book page's
 * download button with its login and VIP gates, the whole-book quota and then coin cost, a
 * whole-book download later read with Backend stopped, and deletion in the download manager list.
 * A @Before step clears the static DownLoadService.manager and recreates the app's folders, so
 * each test builds its own manager. The helpers reach private fields by reflection, wait out the
 * buttons' real-time tap guard, and search shown dialogs and view trees. Backend.SEEN, the
 * requests the backend has answered, is how a test checks that a call went out.
 */
package com.dorbetor.downloads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dorbetor.AppDriver;
import com.dorbetor.AppTest;
import com.dorbetor.databinding.ActivitySyDownloadListNewBinding;
import com.dorbetor.db.DbSeeionHelper;
import com.dorbetor.mvvm.ui.activity.SyDownloadListNewActivity;

import com.dorbetor.base.BaseActivity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import com.dorbetor.R;
import com.dorbetor.app.Injection;
import com.dorbetor.app.MasterApplication;
import com.dorbetor.mvvm.model.entity.SyOtherLoginResponseEntity;
import com.dorbetor.mvvm.model.entity.UserInfoEntity;
import com.dorbetor.mvvm.ui.activity.CoverPageActivity;
import com.dorbetor.mvvm.viewmodel.JSViewModel;
import com.dorbetor.mvvm.ui.dialog.SyDownloadDialogNotVip;
import com.dorbetor.mvvm.ui.dialog.SyDownloadDialog;
import com.dorbetor.mvvm.ui.activity.ReadActivity;
import com.dorbetor.mvvm.ui.widget.page.SyPageLoader;

import java.io.File;

import backend.Backend;

import com.dorbetor.base.Constant;

import com.dorbetor.download.DownLoadService;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Downloads. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest extends AppTest {

    /** The download manager and the app's file paths are app-wide statics: start each test with a fresh manager
     *  and the files folder the paths were first taken from. */
    @Before
    public void freshDownloads() throws Exception {
        // The field is static, so it is read and set with a null receiver. Setting it to null
        // means no manager from an earlier test carries into this one.
        java.lang.reflect.Field f = DownLoadService.class.getDeclaredField("manager");
        f.setAccessible(true);
        f.set(null, null);
        // mkdirs creates any missing parent folders and does nothing when the folder already
        // exists, so it can run before every test.
        new java.io.File(Constant.filesDirPath).mkdirs();
        new java.io.File(Constant.bookDirPath).mkdirs();
    }

    /**
     * The cast to T is unchecked. A wrong T fails with a ClassCastException at the caller's
     * assignment, not inside this method.
     */
    @SuppressWarnings("unchecked")
    private static <T> T binding(Object a) {
        try {
            // The field is looked up on BaseActivity itself, so it is found for any activity that
            // extends BaseActivity.
            java.lang.reflect.Field f = BaseActivity.class.getDeclaredField("binding");
            f.setAccessible(true);
            return (T) f.get(a);
        } catch (ReflectiveOperationException e) {
            // Rethrown unchecked so tests need no throws clause, and the reflection failure still
            // stops the test.
            throw new IllegalStateException(e);
        }
    }

    /** The app's buttons ignore a tap within a real second of the last one. */
    private static void tapGap(AppDriver app) {
        try {
            // Just over one real second. The guard measures wall-clock time, so idling the
            // Robolectric clock alone would not pass it.
            Thread.sleep(1050);
        } catch (InterruptedException e) {
            // Restores the interrupt flag that sleep cleared.
            Thread.currentThread().interrupt();
        }
        app.idle(100);
    }

    /** The user opens the app, then a book's page (opened with its bid, as the store's cards do). */
    private static Activity openBook(AppDriver app, String bid) {
        // Stores FIRST_OPEN as false so that launch runs with the app marked as opened before.
        // commit writes synchronously, before launch reads the flag.
        RuntimeEnvironment.getApplication().getSharedPreferences("FIRST_OPEN_FILE", 0).edit().putBoolean("FIRST_OPEN", false).commit();
        app.launch();
        app.follow(1500);
        // The cover page is started from the current activity, with the book id in the "bid"
        // extra.
        Activity cover = app.start(new Intent(app.current, CoverPageActivity.class).putExtra("bid", bid));
        app.idle(1500);
        return cover;
    }

    private static Dialog shown(Class<?> type) {
        // getShownDialogs keeps dialogs that were later dismissed, so isShowing is checked as
        // well. The first match in list order is returned.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) {
                return d;
            }
        }
        // Null when no dialog of that type is showing; callers assert on the result.
        return null;
    }

    /** Signed out, download leads to login; a non-VIP reader gets the not-VIP dialog, is refused the
     *  whole book and queues the free chapters. */
    @Test
    public void bookPageDownloadNeedsLoginAndKeepsVipGate() {
        AppDriver app = new AppDriver();
        openBook(app, "1001");
        // Clicks are sent to the download icon's parent view, not to the icon.
        View download = (View) app.find("iv_download").getParent();
        tapGap(app);
        download.performClick();
        app.idle(500);
        // getNextStartedActivity takes the oldest queued start intent. Signed out, the tap opened
        // a page whose go_url ends in login.do.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("go_url").endsWith("login.do"));
        signIn();
        tapGap(app);
        download.performClick();
        app.idle(1500);
        Dialog d = shown(SyDownloadDialogNotVip.class);
        assertNotNull(d);
        // The whole-book item is refused with a toast and the dialog stays open. The first item
        // then queues chapters, closes the dialog and writes a download record for 1001.
        d.findViewById(R.id.all_item_lt).performClick();
        assertEquals("对不起，不能下载全部章节", ShadowToast.getTextOfLatestToast());
        assertTrue(d.isShowing());
        d.findViewById(R.id.first_lt).performClick();
        app.idle(1500);
        assertFalse(d.isShowing());
        assertNotNull(DbSeeionHelper.getInstance().getDownLoadEntity("1001"));
    }

    /** The user buys VIP: the store's paid purchase (tests only) verified by the backend. */
    private static void becomeVip() {
        // blockingGet waits for the backend to verify the purchase, so the user is VIP before the
        // next step runs.
        MasterApplication.instance.networkViewModel.verifyPayment("", new okhttp3.FormBody.Builder()
                .add("recp", "test-purchase-token-vip").add("productid", "vip_month").add("payid", "p1").build()).blockingGet();
    }

    private static boolean asked(String path, String bid) {
        // Scans every recorded request, so a matching request from earlier in the same test also
        // counts.
        return backend.Backend.SEEN.stream().anyMatch(r -> r.path.equals(path) && bid.equals(r.params.get("bid")));
    }

    /** A VIP reader's whole-book download uses the month's quota; after it the whole book costs coins, paid on confirm. */
    @Test
    public void wholeBookUsesQuotaThenCostsCoins() {
        AppDriver app = new AppDriver();
        openBook(app, "1001");
        signIn();
        becomeVip();
        tapGap(app);
        ((View) app.find("iv_download").getParent()).performClick();
        app.idle(1500);
        Dialog d = shown(com.dorbetor.mvvm.ui.dialog.SyDownloadDialog.class);
        // A fresh VIP shows one remaining whole-book download in the quota line.
        assertEquals("剩余下载次数:1", ((android.widget.TextView) d.findViewById(R.id.second_sub_item)).getText().toString());
        d.findViewById(R.id.all_item_lt).performClick();
        // Up to 100 rounds of tapGap, about 1.15 s each, so the wait can last roughly two minutes
        // of real time before the assert fails.
        for (int i = 0; i < 100 && !asked("/getdownloadurl", "1001"); i++) {
            tapGap(app);
        }
        assertTrue(asked("/getdownloadurl", "1001"));

        // A second book after the quota is spent: the same item now shows a price of 30 coins
        // instead of the count.
        app.start(new Intent(app.current, CoverPageActivity.class).putExtra("bid", "1002"));
        app.idle(1500);
        tapGap(app);
        ((View) app.find("iv_download").getParent()).performClick();
        app.idle(1500);
        d = shown(com.dorbetor.mvvm.ui.dialog.SyDownloadDialog.class);
        assertEquals("需要花费30金币", ((android.widget.TextView) d.findViewById(R.id.second_sub_item)).getText().toString());
        d.findViewById(R.id.all_item_lt).performClick();
        app.idle(300);
        Dialog pay = shown(com.dorbetor.mvvm.ui.dialog.CenterAnimDialog.class);
        assertNotNull(pay);
        assertTrue(texts(pay.getWindow().getDecorView()).contains("需要使用30金币下载书籍《都市神医》"));
        // No deduction request is sent before the confirm button is pressed; after it, the request
        // for 1002 appears and the queued toast shows.
        assertFalse(asked("/clientdownloaddeductmoney", "1002"));
        withText(pay.getWindow().getDecorView(), "立即下载").performClick();
        app.idle(1500);
        assertTrue(asked("/clientdownloaddeductmoney", "1002"));
        assertEquals("已添加到后台下载列表", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Depth-first walk. Buttons are TextViews too, so their labels are included.
     */
    private static java.util.List<String> texts(View v) {
        java.util.List<String> out = new java.util.ArrayList<>();
        if (v instanceof android.widget.TextView) {
            out.add(((android.widget.TextView) v).getText().toString());
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((android.view.ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    /** A VIP reader downloads the whole book from its page; the zip is unpacked into the book's folder and
     *  its chapters, the VIP ones too, are read with the backend gone. */
    @Test
    public void vipDownloadsWholeBookAndReadsItOffline() throws Exception {
        signIn();
        becomeVip();
        AppDriver app = new AppDriver();
        openBook(app, "1001");
        tapGap(app);
        ((View) app.find("iv_download").getParent()).performClick();
        app.idle(1500);
        Dialog d = shown(SyDownloadDialog.class);
        assertNotNull(d);
        d.findViewById(R.id.all_item_lt).performClick();
        app.idle(1500);
        // Chapter files sit under bookDirPath/<bid>/, named ".sht" followed by the chapter id;
        // 100105 here is the chapter opened below.
        File chapter = new File(Constant.bookDirPath + "/1001/.sht100105");
        // Polls up to 100 × 200 ms of app time for the unpacked chapter to appear.
        for (int i = 0; i < 100 && !chapter.exists(); i++) {
            app.idle(200);
        }
        assertTrue(chapter.exists());
        // With the backend stopped, the chapter shown next can only come from the unpacked files.
        Backend.stop();
        ReadActivity.startActivity(RuntimeEnvironment.getApplication(), "1001", "星河剑主", "李玄风", "100105", false, "", "");
        Activity read = app.follow(2000);
        assertTrue(read instanceof ReadActivity);
        java.lang.reflect.Field f = ReadActivity.class.getDeclaredField("mPageLoader");
        f.setAccessible(true);
        // mPageLoader is private, so it is read by reflection. The first line of the current page
        // must be that chapter's heading.
        assertTrue(((SyPageLoader) f.get(read)).getmCurPage().lines.get(0).startsWith("第5章"));
    }

    /**
     * Needs an exact text match and returns the first match in depth-first order, or null.
     */
    private static View withText(View v, String text) {
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = withText(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The finished tab lists downloaded books; delete mode, select all and delete remove them. */
    @Test
    public void managerSelectsAllFinishedAndDeletesThem() {
        Context ctx = RuntimeEnvironment.getApplication();
        ctx.getSharedPreferences("FIRST_OPEN_FILE", Context.MODE_PRIVATE).edit().putBoolean("FIRST_OPEN", false).commit();
        DbSeeionHelper db = DbSeeionHelper.getInstance();
        // Two download records are seeded directly in the database, with counts 10/10 and 8/8, so
        // the list has rows without any download running.
        db.setDownload("1001", 10, 10, "Book A", 1, 0, "", 100L, 1);
        db.setDownload("1002", 8, 8, "Book B", 1, 0, "", 100L, 1);
        AppDriver app = new AppDriver();
        SyDownloadListNewActivity act = (SyDownloadListNewActivity) app.start(new Intent(ctx, SyDownloadListNewActivity.class));
        app.idle(500);
        ActivitySyDownloadListNewBinding b = binding(act);
        // Tab index 1 is the finished list, where the delete entry is visible.
        b.tabLayout.getTabAt(1).select();
        app.idle(500);
        assertEquals(View.VISIBLE, b.deleteText.getVisibility());
        tapGap(app);
        b.deleteText.performClick();
        tapGap(app);
        assertEquals(View.VISIBLE, b.deleteLayout.getVisibility());
        // Both seeded books appear as rows in delete mode.
        assertEquals(2, b.recyclerView.getAdapter().getItemCount());
        b.selectAllText.performClick();
        tapGap(app);
        // After select all, the delete button's label carries the selected count, 2.
        assertTrue(b.deleteButton.getText().toString().contains("2"));
        b.deleteButton.performClick();
        app.idle(1000);
        tapGap(app);
        // getDownloadList(2) returns no rows after the delete, and the screen has left delete
        // mode.
        assertEquals(0, db.getDownloadList(2).size());
        assertEquals(View.VISIBLE, b.normalLayout.getVisibility());
        assertEquals(View.GONE, b.deleteText.getVisibility());
    }
}
