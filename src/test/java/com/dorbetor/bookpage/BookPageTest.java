/*
 * Drives the book page under Robolectric with an AppDriver, checking what the screen shows, which
 * activities it starts and which backend paths it hits. Each test opens the page with openBook,
 * then acts on views found by id name or by text. Started activities are read back through
 * shadowOf(application).getNextStartedActivity(), and backend traffic is counted with seen, which
 * scans Backend.SEEN by path. Sign-in state is switched between steps with signIn and
 * signInExpired, so each step's outcome depends on the order of those calls.
 */
package com.dorbetor.bookpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorbetor.AppDriver;
import com.dorbetor.AppTest;
import com.dorbetor.R;
import com.dorbetor.app.Injection;
import com.dorbetor.app.MasterApplication;
import com.dorbetor.db.DbSeeionHelper;
import com.dorbetor.mvvm.model.bean.RecentReadBean;
import com.dorbetor.mvvm.model.entity.SyOtherLoginResponseEntity;
import com.dorbetor.mvvm.model.entity.UserInfoEntity;
import com.dorbetor.mvvm.ui.activity.CoverPageActivity;
import com.dorbetor.mvvm.ui.activity.SyAllCommentActivity;
import com.dorbetor.mvvm.viewmodel.JSViewModel;
import com.dorbetor.utils.Tools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import java.lang.reflect.Field;

/**
 * The book page (info, intro, catalogue, refresh), shelf and read now, tip and share.
 */
@RunWith(RobolectricTestRunner.class)
public class BookPageTest extends AppTest {
    /**
     * Passes a source string through Tools.localizeForCurrentLocale so the assertions match the
     * text the app shows under the test locale.
     */
    static String t(String s) {
        return Tools.localizeForCurrentLocale(s);
    }

    /** The user opens the app and the store, then a book's page (opened with its bid, as the store's cards do). */
    static Activity openBook(AppDriver app, String bid) {
        // Stores FIRST_OPEN as false before launch. commit, unlike apply, writes synchronously, so
        // the value is already stored when app.launch runs.
        RuntimeEnvironment.getApplication().getSharedPreferences("FIRST_OPEN_FILE", 0).edit().putBoolean("FIRST_OPEN", false).commit();
        app.launch();
        app.follow(1500);
        app.find("rl_excellent").performClick();
        app.idle(1000);
        // Starts CoverPageActivity from the current activity with only the bid extra. The idle
        // after it gives the page 1500 ms of app time to load before the caller asserts.
        Activity cover = app.start(new Intent(app.current, CoverPageActivity.class).putExtra("bid", bid));
        app.idle(1500);
        return cover;
    }

    /**
     * Counts recorded backend requests whose path matches, ignoring case; for example, two
     * /addbookbshelf.do entries give 2. Tests compare counts taken before and after an action, or
     * expect exact totals for a path used only by that test.
     */
    static int seen(String path) {
        int n = 0;
        for (Backend.Seen s : Backend.SEEN) {
            n += s.path.equalsIgnoreCase(path) ? 1 : 0;
        }
        return n;
    }

    /**
     * Depth-first search from v for the first TextView whose trimmed text equals text exactly, or
     * null when none matches. String.valueOf turns a null text into "null" instead of throwing.
     */
    static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()).trim())) {
            return v;
        }
        // The instanceof test sits in the loop condition, so a view that is not a group ends the
        // loop at once and is never cast.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = withText(((ViewGroup) v).getChildAt(i), text);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    /**
     * Finds the label in the dialog's decor view, then clicks the nearest clickable view at or
     * above it, because the label itself may not take the click and the row that holds it does.
     */
    static void tapIn(Dialog d, String text) {
        View v = withText(d.getWindow().getDecorView(), text);
        assertNotNull("no '" + text + "' in dialog", v);
        // Climbs parents until one is clickable. If it reaches the top without finding one, the
        // last view reached is clicked anyway.
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** Info and intro show; "see all reviews" opens the book's comments; the catalogue lists chapters, the order toggle reverses it, a chapter opens the reader; pull refreshes. */
    @Test
    public void bookPageShowsInfoCatalogueAndRefreshes() throws Exception {
        AppDriver app = new AppDriver();
        Activity cover = openBook(app, "1001");
        assertTrue(app.texts().contains("星河剑主"));
        assertTrue(app.texts().contains("少年林川偶得一柄残剑，自此踏上问剑星河之路。"));
        assertTrue(app.texts().contains(cover.getString(R.string.is_over)));
        app.find("查看全部书评").performClick();
        // Reads the activity start that the tap recorded, so the comments screen and its bid extra
        // can be checked without running it.
        Intent comments = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SyAllCommentActivity.class.getName(), comments.getComponent().getClassName());
        assertEquals("1001", comments.getStringExtra("bid"));

        app.find(t("目录")).performClick();
        app.idle(1500);
        RecyclerView list = cover.findViewById(R.id.mulu_recyclerView);
        // Six catalogue rows are expected, matching the localized chapter-count text checked next.
        assertEquals(6, list.getAdapter().getItemCount());
        assertTrue(app.texts().contains(t("共6章")));
        assertTrue(app.texts().contains("第1章 初遇"));
        // Tapping the order label must switch it to the reverse-order text. With the order
        // reversed, row 0 is expected to open chapter 100106 rather than the first chapter.
        app.find(cover.getString(R.string.order_text)).performClick();
        app.idle(500);
        assertTrue(app.texts().contains(cover.getString(R.string.reverse_order_text)));
        list.getChildAt(0).performClick();
        Intent read = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Compares only the simple class name, with everything up to the last dot stripped, so the
        // check holds whatever package the reader activity is in.
        assertEquals("ReadActivity", read.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals("100106", read.getStringExtra("chapterid"));

        // Book-info requests are counted before the pull, so the assertion below checks that the
        // refresh sends exactly one more.
        int before = seen("/clientGetBookInfo");
        // Reaches the SwipeRefreshLayout by walking three parents up from fragment_container. Any
        // change to that layout nesting makes this cast fail.
        SwipeRefreshLayout pull = (SwipeRefreshLayout) withText(cover.getWindow().getDecorView(), "星河剑主").getRootView().findViewById(R.id.fragment_container).getParent().getParent().getParent();
        // SwipeRefreshLayout has no public way to fire its listener. The test therefore reads the
        // private mListener field by reflection, turns the spinner on, and calls onRefresh.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        pull.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(pull)).onRefresh();
        app.idle(1500);
        assertEquals(before + 1, seen("/clientGetBookInfo"));
        // The refresh must also clear the refreshing flag once the answer arrives.
        assertFalse(pull.isRefreshing());
    }

    /** Add to shelf sends a signed-out user to login; signed in it adds the book; read now resumes the last chapter read. */
    @Test
    public void addToShelfNeedsLoginAndReadNowResumes() {
        AppDriver app = new AppDriver();
        Activity cover = openBook(app, "1002");
        app.find(cover.getString(R.string.book_detail_collection)).performClick();
        app.idle(300);
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Signed out, the shelf button starts a page whose go_url ends in login.do, and no shelf
        // request is sent.
        assertTrue(login.getStringExtra("go_url").endsWith("login.do"));
        assertEquals(0, seen("/addbookbshelf.do"));

        // A sign-in the backend no longer knows: the backend refuses, and the book is not added.
        signInExpired();
        app.find(cover.getString(R.string.book_detail_collection)).performClick();
        app.idle(1500);
        // Exactly one shelf request is sent and refused, so no local shelf row is stored and the
        // button does not switch to the added label.
        assertEquals(1, seen("/addbookbshelf.do"));
        assertTrue(DbSeeionHelper.getInstance().getBookShelf(1002).isEmpty());
        assertFalse(app.texts().contains(cover.getString(R.string.ready_collection)));

        signIn();
        app.find(cover.getString(R.string.book_detail_collection)).performClick();
        app.idle(1500);
        // The second request, now signed in, succeeds: book 1002 gets one local shelf row and the
        // button shows the added label.
        assertEquals(2, seen("/addbookbshelf.do"));
        assertEquals(1, DbSeeionHelper.getInstance().getBookShelf(1002).size());
        assertTrue(app.texts().contains(cover.getString(R.string.ready_collection)));

        // Records chapter 100203 at position 7 as the last read, so read now must open that
        // chapter rather than the first.
        RecentReadBean recent = new RecentReadBean();
        recent.bookId = 1002;
        recent.chapterId = 100203;
        recent.pos = 7;
        DbSeeionHelper.getInstance().saveRecentBook(recent);
        // The saved row may not be readable at once, so the loop waits up to 20 × 250 ms of app
        // idle time for it before tapping.
        for (int i = 0; i < 20 && DbSeeionHelper.getInstance().getRecentWithBid("1002") == null; i++) {
            app.idle(250);
        }
        app.find(cover.getString(R.string.read_immediate)).performClick();
        Intent read = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("100203", read.getStringExtra("chapterid"));
        // inshelf is true because the book was added to the shelf above.
        assertTrue(read.getBooleanExtra("inshelf", false));
        // The reader is told the book's name, author and cover, which it saves with the position.
        assertEquals("都市神医", read.getStringExtra("bookname"));
        assertEquals("陈默", read.getStringExtra("author"));
        assertTrue(read.getStringExtra("cover").endsWith("1002.jpg"));
    }

    /** Tipping checks the price against the balance: too dear leads to the task centre, affordable sends the gift; share goes to Facebook. */
    @Test
    public void tipChecksBalanceAndShareGoesToFacebook() throws Exception {
        AppDriver app = new AppDriver();
        openBook(app, "1001");
        app.find(app.current.getString(R.string.dashang)).performClick();
        app.idle(1500);
        // Signed out, the tip button also starts a page whose go_url ends in login.do.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("go_url").endsWith("login.do"));
        signIn();
        Thread.sleep(600); // the tip button ignores a second tap within 500 ms
        app.find(app.current.getString(R.string.dashang)).performClick();
        app.idle(1500);
        // getLatestDialog returns the most recently shown dialog, which is the tip sheet here.
        // Opening it fetches the prize list exactly once.
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        assertEquals(1, seen("/clientGetDaShangPrize"));
        // Picks a gift the test balance cannot cover. The pay button then shows the no-money text
        // and leads to a go_url containing taskcenter, and no tip request is sent.
        tapIn(tip, "城堡");
        app.idle(200);
        TextView pay = tip.findViewById(R.id.dashang_pay);
        assertEquals(app.current.getString(R.string.no_money), pay.getText().toString());
        pay.performClick();
        app.idle(200);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("go_url").contains("taskcenter"));
        assertEquals(0, seen("/clientDaShang"));

        // Waits out the tap guard again before reopening the tip sheet.
        Thread.sleep(600);
        app.find(app.current.getString(R.string.dashang)).performClick();
        app.idle(1500);
        tip = ShadowDialog.getLatestDialog();
        // This gift is affordable. Paying sends one tip request, shows the localized success toast
        // and closes the sheet.
        tapIn(tip, "鲜花");
        app.idle(200);
        tip.findViewById(R.id.dashang_pay).performClick();
        app.idle(1500);
        assertEquals(1, seen("/clientDaShang"));
        assertEquals(t("打赏成功"), ShadowToast.getTextOfLatestToast());
        assertFalse(tip.isShowing());

        // The share sheet's share_fb option must start an activity whose contentUrl carries
        // bid=1001.
        app.find("iv_share").performClick();
        app.idle(1500);
        Dialog share = ShadowDialog.getLatestDialog();
        share.findViewById(R.id.share_fb).performClick();
        app.idle(1500);
        Intent fb = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(fb.getStringExtra("contentUrl").contains("bid=1001"));
    }
}
