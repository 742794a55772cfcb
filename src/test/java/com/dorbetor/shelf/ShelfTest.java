/*
 * Robolectric tests of the shelf tab with books placed directly into the shelf database. openShelf
 * stores two books, marks the first open as done, launches the app and waits on the main screen.
 * Rows are then found by their title text among the RecyclerView's laid-out children. Database
 * writes and network answers arrive on other threads, so await alternates app idle time with real
 * sleeps until a condition holds. popup searches every window that WindowManagerGlobal holds,
 * newest first, so views in popups, sheets and dialogs can be clicked. text and find walk a view
 * tree depth-first.
 */
package com.dorbetor.shelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbetor.AppDriver;
import com.dorbetor.AppTest;
import com.dorbetor.R;
import com.dorbetor.db.DbSeeionHelper;
import com.dorbetor.mvvm.model.entity.SyBookEntity;
import com.dorbetor.mvvm.ui.activity.ReadActivity;
import com.dorbetor.utils.Tools;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The shelf tab, from the launcher, with books the reader put on the shelf. */
@RunWith(RobolectricTestRunner.class)
public class ShelfTest extends AppTest {
    /**
     * The titles are localized because the shelf shows stored names in the current script, while
     * shelve stores them unconverted.
     */
    static final String STAR = Tools.localizeForCurrentLocale("星河剑主"), DOC = Tools.localizeForCurrentLocale("都市神医");

    static void shelve(String bid, String name) {
        // Defaults to 3 known chapters, fewer than the server's 6, so a later update check counts
        // the book as behind.
        shelve(bid, name, 3);
    }

    /** As the book page adds a book, knowing chapterCount chapters (the stand-in's books have 6). */
    static void shelve(String bid, String name, int chapterCount) {
        // bid and name are spliced into the JSON unescaped, so they must hold no quotes or
        // backslashes. Chpid is bid plus "01", so book "1002" starts at chapter "100201", the id
        // the reader is later opened with.
        DbSeeionHelper.getInstance().insertBookShelfToDB(new Gson().fromJson("{\"data\":{\"SiteBookID\":\"" + bid + "\",\"Name\":\"" + name
                + "\",\"Chpid\":\"" + bid + "01\",\"ChapterCount\":\"" + chapterCount + "\",\"Author\":\"Ann\"}}", SyBookEntity.class));
    }

    /** Two books on the shelf (1001 finished, 1002 serialising), then the app opens on the shelf tab. */
    static AppDriver openShelf() {
        // Both books go in with the default of 3 chapters before the app starts, so the first
        // shelf load already holds them.
        shelve("1001", "星河剑主");
        shelve("1002", "都市神医");
        RuntimeEnvironment.getApplication().getSharedPreferences("FIRST_OPEN_FILE", Context.MODE_PRIVATE)
                .edit().putBoolean("FIRST_OPEN", false).commit();
        AppDriver app = new AppDriver();
        app.launch();
        // follow waits for the main screen; the extra idle(2000) lets the shelf list and its
        // launch-time checks load.
        app.follow(2000);
        app.idle(2000);
        return app;
    }

    /** Lets app time pass until done holds; the database writes run on their own thread. */
    static void await(AppDriver app, java.util.function.BooleanSupplier done) throws InterruptedException {
        // At most 100 rounds of idle(100) and a 30 ms real sleep, about 10 s of app time and 3 s
        // of real time; the final assertTrue fails the test if done still does not hold.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            app.idle(100);
            Thread.sleep(30);
        }
        assertTrue(done.getAsBoolean());
    }

    static RecyclerView shelf(AppDriver app) {
        // app.current is the activity the driver is on now, so this reads the shelf list of the
        // screen in front.
        return app.current.findViewById(R.id.shelf_recyclerView);
    }

    static View row(AppDriver app, String title) {
        RecyclerView list = shelf(app);
        // Only children that are laid out now are searched, so a row scrolled out of view gives
        // null, the same as a removed book.
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i).findViewById(R.id.cover_book_name_tv);
            if (v != null && title.equals(((android.widget.TextView) v).getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** A view of the topmost window (popup or dialog) that has it. */
    static View popup(int id) {
        try {
            // WindowManagerGlobal is not public API, so its instance and its mViews field, the
            // root view of each added window, are reached by reflection.
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.lang.reflect.Field f = global.getClass().getDeclaredField("mViews");
            f.setAccessible(true);
            List<?> views = (List<?>) f.get(global);
            // Walks from the end of the list, where the most recently added window is, so a
            // popup's view is found before one of the activity below it.
            for (int i = views.size() - 1; i >= 0; i--) {
                View v = ((View) views.get(i)).findViewById(id);
                if (v != null) {
                    return v;
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // No window holds the id: the message names the resource entry so the failing lookup can
        // be seen.
        throw new AssertionError("no window shows " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id));
    }

    /** The shelf lists the stored books; the filters narrow it; a tap opens the reader. */
    @Test
    public void shelfListsFiltersAndOpensBooks() throws Exception {
        AppDriver app = openShelf();
        assertNotNull(row(app, STAR));
        assertNotNull(row(app, DOC));
        // The row's y position on screen has to be less than the decor view's height, proving that
        // the first book is visible.
        int[] at = new int[2];
        row(app, STAR).getLocationOnScreen(at);
        assertTrue("the first book lies on the screen", at[1] < app.current.getWindow().getDecorView().getHeight());
        assertFalse("完成 shows only in edit mode", app.find("tv_edit_finish").isShown());
        // Filtering reads the database on another thread, so each tap is followed by await instead
        // of a plain assertion.
        app.tap("连载", 300);
        await(app, () -> row(app, STAR) == null);
        assertNotNull(row(app, DOC));
        app.tap("完结", 300);
        await(app, () -> row(app, DOC) == null);
        assertNotNull(row(app, STAR));
        app.tap("默认", 300);
        await(app, () -> row(app, DOC) != null && row(app, STAR) != null);
        // Clearing earlier starts makes getNextStartedActivity return the reader Intent from this
        // tap.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        row(app, DOC).performClick();
        app.idle(500);
        Intent read = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ReadActivity.class.getName(), read.getComponent().getClassName());
        assertEquals("1002", read.getStringExtra("bid"));
        // The chapter id is the Chpid stored by shelve, bid plus "01".
        assertEquals("100201", read.getStringExtra("chapterid"));
    }

    /** 连载/完结 still filter when the book info gives a book no update time (its short order string once undid the filter). */
    @Test
    public void filtersHoldForBookWithoutUpdateTime() throws Exception {
        AppDriver app = openShelf();
        // The key suffix is "jianti" when the locale's country is CN and "fanti" otherwise,
        // matching the cache key the book-info check uses.
        String key = "checkbookinfo_" + (Tools.getCurrentLocale().getCountry().equals("CN") ? "jianti" : "fanti");
        // Waits until the launch check has cached the book info, so there is an entry to edit.
        await(app, () -> com.dorbetor.utils.ACache.getInstance().getAsString(key) != null);
        com.google.gson.JsonObject info = com.google.gson.JsonParser.parseString(com.dorbetor.utils.ACache.getInstance().getAsString(key)).getAsJsonObject();
        // Drops both update-time fields from book 1001 only and writes the JSON back under the
        // same key, so the next filter reads the edited info.
        for (com.google.gson.JsonElement b : info.getAsJsonArray("data")) {
            if (b.getAsJsonObject().get("bid").getAsString().equals("1001")) {
                b.getAsJsonObject().remove("last_vipupdatetime");
                b.getAsJsonObject().remove("last_updatetime");
            }
        }
        com.dorbetor.utils.ACache.getInstance().put(86400, key, info.toString());
        app.tap("连载", 300);
        await(app, () -> row(app, STAR) == null);
        assertNotNull(row(app, DOC));
        app.tap("完结", 300);
        await(app, () -> row(app, DOC) == null);
        assertNotNull(row(app, STAR));
    }

    /** Edit mode selects books, select-all takes all, delete asks first and then removes them. */
    @Test
    public void editModeSelectsAndDeletesAfterConfirm() throws Exception {
        AppDriver app = openShelf();
        app.tap("tv_edit", 300);
        row(app, STAR).performClick();
        app.idle(300);
        // The message argument prints all shown texts when the count is wrong.
        assertTrue(app.texts().toString(), app.texts().contains(Tools.localizeForCurrentLocale("已选择1本")));
        // Select-all toggles: the first press selects both books and the second clears the
        // selection to 0.
        popup(R.id.shelf_bottom_all_select_btn).performClick();
        app.idle(300);
        assertTrue(app.texts().contains(Tools.localizeForCurrentLocale("已选择2本")));
        popup(R.id.shelf_bottom_all_select_btn).performClick();
        app.idle(300);
        assertTrue(app.texts().contains(Tools.localizeForCurrentLocale("已选择0本")));
        row(app, DOC).performClick();
        // Delete only asks: until the confirm button is pressed, 1002 is still in the database.
        popup(R.id.shelf_bottom_del_btn).performClick();
        app.idle(300);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(DbSeeionHelper.getInstance().getBookShelf(1002).isEmpty());
        // The confirm button is found by its text, taken from the dialog library's confirm string.
        text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.current.getString(com.yy.somepop.R.string.confirm)).performClick();
        await(app, () -> row(app, DOC) == null);
        assertTrue(DbSeeionHelper.getInstance().getBookShelf(1002).isEmpty());
        assertNull(row(app, DOC));
        assertNotNull(row(app, STAR));
    }

    /** Books moved into a new group (edit bar, then a book's more sheet) show inside it; rename; ungroup. */
    @Test
    public void newGroupTakesSelectedBooks() throws Exception {
        AppDriver app = openShelf();
        app.tap("tv_edit", 300);
        row(app, STAR).performClick();
        // With a book selected, the move button opens the new-group form, where the name is typed
        // and confirmed.
        popup(R.id.shelf_bottom_move_btn).performClick();
        app.idle(300);
        ((android.widget.EditText) popup(R.id.et_group_name)).setText("Fav");
        popup(R.id.new_group_btn_confirm).performClick();
        await(app, () -> app.texts().contains("Fav") && row(app, STAR) == null);
        assertNull(row(app, STAR));
        assertNotNull(row(app, DOC));
        assertTrue(app.texts().contains("Fav"));
        // The book moved into the group keeps its shelf record: one entry for 1001, not deleted.
        assertEquals(1, DbSeeionHelper.getInstance().getBookShelf(1001).size());

        // The more sheet of another book moves it into the same group.
        row(app, DOC).findViewById(R.id.more_action).performClick();
        app.idle(300);
        popup(R.id.more_fenzu_rt).performClick();
        app.idle(300);
        // text finds the label; parents are climbed until a clickable view is reached, because the
        // label itself is not the click target.
        View target = text(popup(R.id.move_group_recy), "Fav");
        while (!target.isClickable()) {
            target = (View) target.getParent();
        }
        target.performClick();
        // The group's row shows its count as two books once DOC has joined it.
        await(app, () -> row(app, DOC) == null && app.texts().contains(Tools.localizeForCurrentLocale("共2本")));

        app.find("Fav").performClick();
        app.idle(500);
        android.widget.TextView name = (android.widget.TextView) popup(R.id.tv_groupname);
        assertEquals("Fav", name.getText().toString());
        RecyclerView inGroup = (RecyclerView) popup(R.id.shelf_group_recyclerView);
        // Opening the group shows its name and a list holding both books.
        assertEquals(2, inGroup.getAdapter().getItemCount());
        popup(R.id.group_more_action).performClick();
        // Renaming goes through the group's more menu, then a name form that is confirmed with
        // btn_confirm.
        popup(R.id.rename_group_tv).performClick();
        app.idle(300);
        ((android.widget.EditText) popup(R.id.et_group_name)).setText("Best");
        popup(R.id.btn_confirm).performClick();
        await(app, () -> app.texts().contains("Best"));
        assertEquals("Best", name.getText().toString());
        assertTrue(app.texts().contains("Best"));

        popup(R.id.group_more_action).performClick();
        // Ungrouping needs a confirm step; afterwards the group name is gone and both books are
        // back as shelf rows.
        popup(R.id.unwrap_group_tv).performClick();
        app.idle(300);
        popup(R.id.unwrap_confirm).performClick();
        await(app, () -> !app.texts().contains("Best"));
        assertNotNull(row(app, STAR));
        assertNotNull(row(app, DOC));
    }

    /** Deleting all books of one group in edit mode drops that group only; the other group and its book stay. */
    @Test
    public void emptiedGroupIsRemovedAloneOtherGroupStays() throws Exception {
        AppDriver app = openShelf();
        // Makes one group per book: Fav takes STAR and Old takes DOC.
        for (String[] g : new String[][]{{STAR, "Fav"}, {DOC, "Old"}}) {
            app.tap("tv_edit", 300);
            row(app, g[0]).performClick();
            popup(R.id.shelf_bottom_move_btn).performClick();
            // For the second group the extra ll_add_group click is needed to reach the group-name
            // field.
            if (g[1].equals("Old")) {
                popup(R.id.ll_add_group).performClick();
            }
            app.idle(300);
            ((android.widget.EditText) popup(R.id.et_group_name)).setText(g[1]);
            popup(R.id.new_group_btn_confirm).performClick();
            // The lambda reads g, which is effectively final inside each round of the loop.
            await(app, () -> app.texts().contains(g[1]) && row(app, g[0]) == null);
        }
        app.tap("tv_edit", 300);
        // In edit mode a tap on the group selects it, so delete acts on all of its books.
        app.find("Fav").performClick();
        popup(R.id.shelf_bottom_del_btn).performClick();
        app.idle(300);
        text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.current.getString(com.yy.somepop.R.string.confirm)).performClick();
        await(app, () -> !app.texts().contains("Fav"));
        // Only 1001 was in Fav; its record goes, while Old and book 1002 remain.
        assertTrue(DbSeeionHelper.getInstance().getBookShelf(1001).isEmpty());
        assertTrue("the other group stays: " + app.texts(), app.texts().contains("Old"));
        assertEquals(1, DbSeeionHelper.getInstance().getBookShelf(1002).size());
    }

    /**
     * Pulling the shelf checks the backend for new chapters: the toast counts the books this
     * check found updated and their badges show at once.
     */
    @Test
    public void pullChecksUpdatesAndShowsRecommendations() throws Exception {
        AppDriver app = openShelf();
        // The check at launch found both books behind the server's 6 chapters. The stored count of
        // 1002 falls behind again (a new chapter came out); both badges are seen.
        await(app, () -> DbSeeionHelper.getInstance().getBookShelf(1002).get(0).order == 6);
        app.idle(1500);
        for (int bid : new int[]{1001, 1002}) {
            com.dorbetor.mvvm.model.bean.ShelfItemBean b = DbSeeionHelper.getInstance().getBookShelf(bid).get(0);
            // version 0 clears each book's update mark; order 5 for 1002 against the server's 6
            // leaves only that book one chapter behind, so the toast should count 1.
            b.version = 0;
            b.order = bid == 1002 ? 5 : 6;
            DbSeeionHelper.getInstance().updateBook(b);
        }
        await(app, () -> DbSeeionHelper.getInstance().getBookShelf(1002).get(0).order == 5);
        // onRefresh is called directly through the private mListener field instead of acting out a
        // pull gesture.
        java.lang.reflect.Field f = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout pull = find(app.current.getWindow().getDecorView(), androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class);
        // Resetting the toasts makes the await below wait for the refresh's own toast, not an
        // earlier one.
        ShadowToast.reset();
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) f.get(pull)).onRefresh();
        await(app, () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(Tools.localizeForCurrentLocale("共有1本更新"), ShadowToast.getTextOfLatestToast());
        // The check sets version 1 on the book that fell behind, which is what shows its badge.
        assertEquals(1, DbSeeionHelper.getInstance().getBookShelf(1002).get(0).version);
        await(app, () -> row(app, DOC).findViewById(R.id.shelf_update_img).getVisibility() == View.VISIBLE);
        assertFalse(row(app, STAR).findViewById(R.id.shelf_update_img).getVisibility() == View.VISIBLE);
        // Recommended books also appear in the shelf texts after the refresh.
        assertTrue(app.texts().contains(Tools.localizeForCurrentLocale("凤栖梧桐")));
    }

    /** The shelf's recommendations are shown when their answer comes before the shelf list. */
    @Test
    public void recommendationsAnsweredBeforeTheListAreShown() throws Exception {
        // The shelf's database read is held back two seconds, so the recommendations answer first.
        boolean[] inHook = {false};
        // Hooks the assembly of every RxJava Single, but acts only on those built inside
        // getBookShelfWithSingle, found by looking at the call stack.
        io.reactivex.plugins.RxJavaPlugins.setOnSingleAssembly(single -> {
            if (inHook[0] || java.util.Arrays.stream(new Throwable().getStackTrace())
                    .noneMatch(e -> e.getMethodName().equals("getBookShelfWithSingle"))) {
                return single;
            }
            // delaySubscription assembles a new Single, which calls this hook again; the flag
            // passes that inner call through unchanged.
            inHook[0] = true;
            try {
                return single.delaySubscription(2, java.util.concurrent.TimeUnit.SECONDS);
            } finally {
                inHook[0] = false;
            }
        });
        try {
            AppDriver app = openShelf();
            // Waits until the adapter has at least 5 items: the 2 books plus 3 recommendation
            // rows.
            for (int i = 0; i < 100 && (shelf(app).getAdapter() == null || shelf(app).getAdapter().getItemCount() < 5); i++) {
                app.idle(100);
                Thread.sleep(50);
            }
            RecyclerView.Adapter<?> rows = shelf(app).getAdapter();
            int recommended = 0;
            for (int i = 0; i < rows.getItemCount(); i++) {
                // Counts the rows whose view type is ITEM_SHELF_AD, so books and recommendations
                // are told apart by type.
                recommended += rows.getItemViewType(i) == com.dorbetor.mvvm.model.entity.SyBookShelfEntity.ITEM_SHELF_AD ? 1 : 0;
            }
            assertEquals(3, recommended);
            assertNotNull(row(app, DOC));
        } finally {
            // The global hook is removed in finally, so a failure here does not slow later tests.
            io.reactivex.plugins.RxJavaPlugins.setOnSingleAssembly(null);
        }
    }

    /** "30日未更新" keeps the books not updated for 30 days, also books added from their page. */
    @Test
    public void notUpdatedFilterKeepsOnlyStaleBooks() throws Exception {
        // Both books are added knowing all the server's chapters, so no check marks them updated.
        shelve("1001", "星河剑主", 6);
        shelve("1002", "都市神医", 6);
        com.dorbetor.mvvm.model.bean.ShelfItemBean stale = DbSeeionHelper.getInstance().getBookShelf(1001).get(0);
        // 40 days is 40 × 24 × 3600 × 1000 = 3,456,000,000 ms; this is above the int maximum,
        // hence the long 40L.
        stale.lastReadTime = new java.util.Date(System.currentTimeMillis() - 40L * 24 * 3600 * 1000);
        DbSeeionHelper.getInstance().updateBook(stale);
        // The update is written on another thread; polling until the stored date matches keeps the
        // launch from reading the old one.
        for (int i = 0; i < 100 && !stale.lastReadTime.equals(DbSeeionHelper.getInstance().getBookShelf(1001).get(0).lastReadTime); i++) {
            Thread.sleep(30);
        }
        AppDriver app = openShelf();
        assertNotNull(row(app, DOC));
        // The 30-day filter hides DOC, which has a recent read time, and keeps STAR.
        app.tap("tv_type4_30daysout", 300);
        await(app, () -> row(app, DOC) == null);
        assertNotNull(row(app, STAR));
    }

    /** The more sheet pins and unpins a book; update reminder and download need a signed-in user. */
    @Test
    public void moreSheetPinsAndGatesReminder() throws Exception {
        AppDriver app = openShelf();
        row(app, DOC).findViewById(R.id.more_action).performClick();
        app.idle(500);
        // The same item pins and then unpins; top_tag and the pinned field follow each press.
        popup(R.id.more_top_rt).performClick();
        await(app, () -> row(app, DOC).findViewById(R.id.top_tag).getVisibility() == View.VISIBLE);
        assertEquals(1, DbSeeionHelper.getInstance().getBookShelf(1002).get(0).pinned);
        popup(R.id.more_top_rt).performClick();
        await(app, () -> row(app, DOC).findViewById(R.id.top_tag).getVisibility() == View.GONE);
        assertEquals(0, DbSeeionHelper.getInstance().getBookShelf(1002).get(0).pinned);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // While signed out, both the reminder and the download open a page whose go_url leads to
        // login.
        popup(R.id.more_update_rt).performClick();
        app.idle(500);
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(login.getStringExtra("go_url").contains("login"));
        popup(R.id.more_down_rt).performClick();
        app.idle(300);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("go_url").contains("login"));
        // Keeps the current sheet so the await can tell when a new dialog has opened.
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        signIn();
        popup(R.id.more_down_rt).performClick();
        await(app, () -> ShadowDialog.getLatestDialog() != sheet && ShadowDialog.getLatestDialog().isShowing());
        // A signed-in reader without VIP is offered the non-VIP download.
        assertTrue(ShadowDialog.getLatestDialog() instanceof com.dorbetor.mvvm.ui.dialog.SyDownloadDialogNotVip);
    }

    /** A signed-in reader turns on a book's update reminder; the device's push token goes to the server. */
    @Test
    public void updateReminderIsSentWithPushToken() throws Exception {
        AppDriver app = openShelf();
        signIn();
        row(app, DOC).findViewById(R.id.more_action).performClick();
        app.idle(500);
        popup(R.id.more_update_rt).performClick();
        app.idle(300);
        // Turning on the reminder asks first; confirming sends the request.
        text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.current.getString(com.yy.somepop.R.string.confirm)).performClick();
        // Backend.SEEN records the requests the backend received; the await waits for the
        // push-switch call.
        await(app, () -> backend.Backend.SEEN.stream().anyMatch(r -> r.path.equals("/pushajax/bookpushswitch.do")));
        backend.Backend.Seen sent = backend.Backend.SEEN.stream().filter(r -> r.path.equals("/pushajax/bookpushswitch.do")).findFirst().get();
        assertEquals("open", sent.params.get("handle"));
        assertEquals("1002", sent.params.get("bid"));
        // clientid carries the device's push token, so it must not be empty.
        assertFalse(sent.params.get("clientid").isEmpty());
        // The shelf record's tag becomes 1 once the reminder is on.
        assertEquals(1, DbSeeionHelper.getInstance().getBookShelf(1002).get(0).tag);
    }

    /** A reader without VIP downloads the free chapters from the more sheet; they are unpacked for offline reading. */
    @Test
    public void moreSheetDownloadsFreeChaptersForOfflineReading() throws Exception {
        AppDriver app = openShelf();
        signIn();
        row(app, DOC).findViewById(R.id.more_action).performClick();
        app.idle(500);
        popup(R.id.more_down_rt).performClick();
        await(app, () -> ShadowDialog.getLatestDialog() instanceof com.dorbetor.mvvm.ui.dialog.SyDownloadDialogNotVip);
        // The book folder is an app-wide path: drop what an earlier download left there.
        java.io.File book = new java.io.File(com.dorbetor.base.Constant.bookDirPath, "1002");
        // listFiles gives null when the folder does not exist yet, so the loop then runs over an
        // empty array.
        java.io.File[] left = book.listFiles();
        for (java.io.File f : left == null ? new java.io.File[0] : left) {
            f.delete();
        }
        // first_lt picks the free-chapter download in the non-VIP dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.first_lt).performClick();
        // The zip comes over the network on the download threads: allow it real time.
        for (int i = 0; i < 300 && !new java.io.File(book, ".sht100203").exists(); i++) {
            app.idle(100);
            Thread.sleep(50);
        }
        // Each chapter is unpacked as ".sht" plus its chapter id; chapters 01 and 03 exist, and
        // chapter 04 is not downloaded.
        assertTrue(new java.io.File(book, ".sht100203").exists());
        assertTrue(new java.io.File(book, ".sht100201").exists());
        assertFalse(new java.io.File(book, ".sht100204").exists());
        // The record is marked complete once the chapters are unpacked.
        await(app, () -> {
            com.dorbetor.mvvm.model.entity.DownloadEntity e = DbSeeionHelper.getInstance().getDownLoadEntity("1002");
            // Complete means a positive total and nownum equal to totalnum.
            return e != null && e.getTotalnum() > 0 && e.getNownum() == e.getTotalnum();
        });
    }

    /** Recent reads list, open in the reader, add to the shelf (signed in only), delete. */
    @Test
    public void historyOpensAddsToShelfAfterLoginAndDeletes() throws Exception {
        // The recent-read record is saved before launch, so the history screen finds book 1003
        // without it being on the shelf.
        com.dorbetor.mvvm.model.bean.RecentReadBean recent = new com.dorbetor.mvvm.model.bean.RecentReadBean();
        recent.bookId = 1003;
        recent.bookName = "长安夜行录";
        recent.authorName = "赵无极";
        recent.chapterId = 100302;
        recent.lastChapterName = "第2章 夜巡";
        recent.recentTime = System.currentTimeMillis();
        DbSeeionHelper.getInstance().saveRecentBook(recent);
        AppDriver app = openShelf();
        // Saved without a cover, the row gets the book's cover from the backend: still one row.
        await(app, () -> DbSeeionHelper.getInstance().getBookRecentList().stream().anyMatch(r -> r.bookImg != null));
        assertEquals(1, DbSeeionHelper.getInstance().getBookRecentList().size());
        // The tab label is localized, as the screen shows it in the current script.
        app.find(Tools.localizeForCurrentLocale("最近阅读")).performClick();
        app.idle(1500);
        assertTrue(app.texts().contains("长安夜行录"));
        assertTrue(app.texts().contains(Tools.localizeForCurrentLocale("读至：第2章 夜巡")));
        RecyclerView list = app.current.findViewById(R.id.recycler_view);
        View item = list.getChildAt(0);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // While signed out, adding goes to login and the shelf stays without 1003.
        item.findViewById(R.id.rl_go_to_read).performClick();
        app.idle(500);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("go_url").contains("login"));
        assertTrue(DbSeeionHelper.getInstance().getBookShelf(1003).isEmpty());
        // Nothing was added, so the row still offers to add the book.
        assertEquals(Tools.localizeForCurrentLocale("加入书架"),
                ((android.widget.TextView) item.findViewById(R.id.tv_already_in)).getText().toString());
        // A sign-in the backend no longer knows: the backend refuses, and the book is not added.
        signInExpired();
        Thread.sleep(1100); // the button ignores a second tap within a second
        list.getChildAt(0).findViewById(R.id.rl_go_to_read).performClick();
        app.idle(1500);
        // Extra real time for the refused answer to come back on its thread.
        Thread.sleep(300);
        assertTrue(DbSeeionHelper.getInstance().getBookShelf(1003).isEmpty());
        assertEquals(Tools.localizeForCurrentLocale("加入书架"),
                ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.tv_already_in)).getText().toString());
        signIn();
        Thread.sleep(1100);
        list.getChildAt(0).findViewById(R.id.rl_go_to_read).performClick();
        // With a valid sign-in the add succeeds, leaving exactly one shelf record for 1003.
        await(app, () -> DbSeeionHelper.getInstance().getBookShelf(1003).size() == 1);

        // Tapping the row opens the reader at the saved chapterId 100302.
        list.getChildAt(0).performClick();
        app.idle(300);
        Intent read = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("1003", read.getStringExtra("bid"));
        assertEquals("100302", read.getStringExtra("chapterid"));

        // A long click enters delete mode; after confirming, the emptied list is hidden and the
        // record is gone.
        list.getChildAt(0).performLongClick();
        app.idle(300);
        popup(R.id.recent_read_bottom_del_btn).performClick();
        app.idle(300);
        text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.current.getString(com.yy.somepop.R.string.confirm)).performClick();
        await(app, () -> list.getVisibility() == View.GONE);
        assertNull(DbSeeionHelper.getInstance().getRecentWithBid("1003"));
    }

    /**
     * Depth-first search that returns the first view of the class, v itself included, or null.
     */
    static <T extends View> T find(View v, Class<T> cls) {
        if (cls.isInstance(v)) {
            return cls.cast(v);
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                T t = find(((android.view.ViewGroup) v).getChildAt(i), cls);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** The view in root showing exactly this text. */
    static View text(View root, String text) {
        // The match compares the whole text with equals, so a view that only contains the text
        // does not match.
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View v = text(((android.view.ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }
}
