/*
 * Exercises the app's local stores directly: shelf rows and groups, recent reads, search history,
 * catalogues and bookmarks, pop-up counters, and the ACache key-value cache. Some writes complete
 * later, so checks that follow them go through await, which drains the main looper and polls a
 * condition. Reads that return RxJava Singles are resolved with blockingGet. Each test works on
 * the DbSeeionHelper singleton, so later steps depend on the state earlier calls in the same test
 * leave.
 */
package com.dorbetor.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dorbetor.AppTest;
import com.dorbetor.db.DbSeeionHelper;
import com.dorbetor.mvvm.model.bean.BookMarkBean;
import com.dorbetor.mvvm.model.bean.RecentReadBean;
import com.dorbetor.mvvm.model.bean.SearchRecord;
import com.dorbetor.mvvm.model.bean.ShelfItemBean;
import com.dorbetor.mvvm.model.entity.SyBookEntity;
import com.dorbetor.mvvm.model.entity.SyBookShelfEntity;
import com.dorbetor.utils.ACache;
import com.dorbetor.utils.GsonUtil;
import com.dorbetor.utils.Tools;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The local stores the shelf, history, search, reader and store screens read, called through
 * DbSeeionHelper and ACache the way those screens call them.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalDataTest extends AppTest {

    /** DbSeeionHelper queues writes on its disk executor and posts some results to the main thread. */
    private static void await(BooleanSupplier done) {
        // Polls up to 250 times with a 20 ms sleep each, about 5 s in all. Each pass first idles
        // the main looper, so results posted there run before the condition is read.
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("the store did not reach the expected state");
    }

    private static SyBookEntity book(int bid, String name) {
        // Builds a book by parsing JSON the way a server answer would be parsed, with only the id
        // and name varying. Every book has Chpid 7 and ChapterCount 30, and the test expects
        // unreadCount 7.
        return new Gson().fromJson("{\"data\":{\"SiteBookID\":\"" + bid + "\",\"Name\":\"" + name
                + "\",\"Chpid\":\"7\",\"ChapterCount\":\"30\",\"Author\":\"Ann\"}}", SyBookEntity.class);
    }

    private static List<ShelfItemBean> groupRows(DbSeeionHelper db) {
        List<ShelfItemBean> groups = new ArrayList<>();
        // Keeps only rows with a non-null cacheKey, which this test counts as group rows.
        for (ShelfItemBean row : db.getBookShelfWithSingle().blockingGet()) {
            if (row.cacheKey != null) {
                groups.add(row);
            }
        }
        return groups;
    }

    /** A shelved book moved into a new group is found through the group, and leaves with it. */
    @Test
    public void shelfBookIsKeptInsideItsGroup() {
        DbSeeionHelper db = DbSeeionHelper.getInstance();
        db.insertBookShelfToDB(book(101, "First"));
        db.insertBookShelfToDB(book(102, "Second"));
        // Inserting 101 again neither adds a row nor changes the stored title: there is still one
        // row, titled First.
        db.insertBookShelfToDB(book(101, "First again"));
        assertEquals(1, db.getBookShelf(101).size());
        assertEquals("First", db.getBookShelf(101).get(0).title);
        assertEquals(7, db.getBookShelf(101).get(0).unreadCount);

        // ShelfFragment.addToGroup with a new name, then the moved book's own row is deleted.
        SyBookShelfEntity moved = new SyBookShelfEntity(SyBookShelfEntity.ITEM_SHELF_NORMAL);
        // Wraps the stored 101 row in a shelf entity and stores the JSON list as the group's
        // cacheKey under the sign Favourites.
        moved.setBookShelf(db.getBookShelf(101).get(0));
        db.insertBookGroupToDB(new ShelfItemBean("+101+", "Favourites",
                GsonUtil.getInstance().toJson(Collections.singletonList(moved))));
        db.deleteBookShelf("101");
        // Waits for one group and two rows in getAllBookShelf, which are book 102 and the group.
        await(() -> groupRows(db).size() == 1 && db.getAllBookShelf().size() == 2);

        ShelfItemBean group = groupRows(db).get(0);
        assertEquals("Favourites", group.sign);
        assertEquals("First", db.getBookShelf(101).get(0).title);
        // getAllBookShelfWithGroupItem flattens groups into their books, giving two entries: 102,
        // and 101 from inside the group.
        List<ShelfItemBean> flat = db.getAllBookShelfWithGroupItem();
        assertEquals(2, flat.size());
        assertTrue(db.getGroupByItem(db.getBookShelf(101).get(0)).get(0).cacheKey.contains("First"));

        // Deleting the group removes 101 with it, leaving only 102.
        db.deleteBookGroup(group);
        await(() -> db.getBookShelf(101).isEmpty());
        assertEquals(1, db.getAllBookShelf().size());
    }

    /** The reader's recent read keeps the position, is updated in place, and is deleted. */
    @Test
    public void recentReadKeepsItsPosition() {
        DbSeeionHelper db = DbSeeionHelper.getInstance();
        RecentReadBean recent = new RecentReadBean();
        recent.bookId = 101;
        recent.bookName = "First";
        recent.authorName = "Ann";
        recent.bookImg = "cover.png";
        recent.chapterId = 7;
        recent.currentChapter = 2;
        recent.pos = 3;
        recent.recentTime = System.currentTimeMillis();
        // Saves chapter 7 at position 3, then waits until the row can be read back by book id.
        db.saveRecentBook(recent);
        await(() -> db.getRecentWithBid("101") != null);
        assertEquals(3, db.getRecentWithBid("101").pos);

        // ReadActivity reads the old row, keeps its id and saves the new place.
        RecentReadBean later = db.getRecentWithBid("101");
        later.chapterId = 8;
        later.pos = 5;
        db.saveRecentBook(later);
        // Saving the row that was read back updates it rather than adding one: there is one entry,
        // now chapter 8 at position 5.
        List<RecentReadBean> shown = db.getBookRecentWithSingle().blockingGet();
        assertEquals(1, shown.size());
        assertEquals(8, shown.get(0).chapterId);
        assertEquals(5, shown.get(0).pos);

        db.deleteRecentRead("101");
        await(() -> db.getRecentWithBid("101") == null);
    }

    private static SearchRecord keyword(String key) {
        SearchRecord record = new SearchRecord();
        record.name = key;
        record.date = new Date();
        return record;
    }

    /** Each search is saved once per word, listed newest first, and cleared on request. */
    @Test
    public void searchHistoryIsSavedListedAndCleared() throws Exception {
        DbSeeionHelper db = DbSeeionHelper.getInstance();
        db.insertSearchHistory(keyword("dragon"));
        await(() -> db.getAllSearchHistory().size() == 1);
        // The 5 ms sleeps give each record a later Date, so the newest-first order can be checked.
        Thread.sleep(5);
        db.insertSearchHistory(keyword("moon"));
        await(() -> db.getAllSearchHistory().size() == 2);
        Thread.sleep(5);
        // Searching dragon again moves it to the top instead of adding a row: two records remain,
        // dragon then moon.
        db.insertSearchHistory(keyword("dragon"));
        await(() -> "dragon".equals(db.getAllSearchHistory().get(0).name));
        List<SearchRecord> history = db.getAllSearchHistory();
        assertEquals(2, history.size());
        assertEquals("moon", history.get(1).name);

        db.clearSearchHistory();
        await(() -> db.getAllSearchHistory().isEmpty());
    }

    /** The catalogue and the bookmarks the reader drawer shows are stored per book. */
    @Test
    public void catalogueAndBookmarksAreStoredPerBook() {
        DbSeeionHelper db = DbSeeionHelper.getInstance();
        String catalogue = "[{\"Chapter_ID\":7,\"ChapterName\":\"One\"}]";
        db.addBookCatalog("101", catalogue);
        // onErrorReturnItem makes a missing catalogue read as an empty string instead of an error.
        // The await polls until the stored JSON comes back.
        await(() -> db.getBookCatalog("101").onErrorReturnItem("").blockingGet().length() > 0);
        assertEquals(catalogue, db.getBookCatalog("101").blockingGet());
        assertEquals("", db.getBookCatalog("102").onErrorReturnItem("").blockingGet());

        // Two identical marks on page 4 and one on page 9 of book 101, chapter 7, must leave two
        // stored marks, so the duplicate is not stored twice.
        db.addBookMark(new BookMarkBean(null, "One", null, 4, 7, "First", 0.5f, null, "One", 101, new Date()));
        db.addBookMark(new BookMarkBean(null, "One", null, 4, 7, "First", 0.5f, null, "One", 101, new Date()));
        db.addBookMark(new BookMarkBean(null, "One", null, 9, 7, "First", 0.9f, null, "One", 101, new Date()));
        await(() -> db.getBooMarkets("101").blockingGet().size() == 2);
        assertEquals(1, db.isBookMark(101, 7, 4));
        assertEquals(0, db.isBookMark(102, 7, 4));
        // An empty book id gives null rather than a Single.
        assertNull(db.getBooMarkets(""));

        // Deleting the page-4 mark leaves the page-9 mark as the only one.
        db.deleteMark(101, 7, 4);
        await(() -> db.isBookMark(101, 7, 4) == 0);
        assertEquals(9, db.getBooMarkets("101").blockingGet().get(0).getPageIndex());
    }

    /** Each shown start pop-up adds to today's count, and showing one keeps its server cycle. */
    @Test
    public void popupDayCountGrowsAndShowingKeepsCycle() {
        DbSeeionHelper db = DbSeeionHelper.getInstance();
        String today = Tools.getCurrentDate();
        // Two calls for today must make today's count 2.
        db.savePopWindowNumbers(today);
        db.savePopWindowNumbers(today);
        // Stores the home config with cycle 3, then sets its last time to 100. The cycle must
        // still read 3 afterwards.
        db.setPoupConfig("home", "Hello", 3, "");
        db.setLastPopuptime("home", "100");
        await(() -> "100".equals(db.getPopupWindow("home").lasttime));
        assertEquals(2, db.getPopWindowNumbers(today));
        assertEquals(3, db.getPopupWindow("home").cycle);
    }

    /** The store's cache keeps a value, and one saved with a lifetime expires. */
    @Test
    public void cacheKeepsAndExpiresValues() throws Exception {
        // Stored without a lifetime, this value still reads back after the short-lived one
        // expires.
        ACache.get().put("store_ranklists" + "nan", "[1,2]");
        // Stored with a lifetime of 1, which the 1100 ms real sleep below outlasts, so the value
        // then reads as null.
        ACache.get().put(1, "short", "soon gone");
        assertEquals("soon gone", ACache.getInstance().get("short"));
        Thread.sleep(1100);
        assertNull(ACache.getInstance().getAsString("short"));
        assertEquals("[1,2]", ACache.get().getAsString("store_ranklists" + "nan"));
    }
}
