package com.dorbetor.bookpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbetor.AppDriver;
import com.dorbetor.AppTest;
import com.dorbetor.R;
import com.dorbetor.db.DbSeeionHelper;
import com.dorbetor.mvvm.ui.activity.AuthorActivity;
import com.dorbetor.mvvm.ui.activity.AuthorPageActivity;
import com.dorbetor.mvvm.ui.activity.LikesAuthorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/**
 * The author page, the author home (follow, shelf, read) and the followed authors list.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthorTest extends AppTest {

    /** The author name on the book page opens the author's info and books (6 a page); a book opens its page. */
    @Test
    public void authorPageShowsInfoAndBooks() {
        AppDriver app = new AppDriver();
        BookPageTest.openBook(app, "1001");
        Activity author = app.tap(BookPageTest.t("李玄风") + " >", 1500);
        assertTrue(author instanceof AuthorActivity);
        assertTrue(app.texts().contains("李玄风"));
        Backend.Seen req = null;
        // Keeps the last matching request, so req is the latest author call; if none was made, req
        // stays null and the next line fails the test with a NullPointerException.
        for (Backend.Seen s : Backend.SEEN) {
            req = s.path.equalsIgnoreCase("/clientGetAuthorInfoAndOtherBook") ? s : req;
        }
        assertEquals("6", req.params.get("pagesize"));
        assertEquals("1", req.params.get("pagenum"));
        app.find(BookPageTest.t("星河剑主")).performClick();
        // Reads the intent the click asked for without starting it, so only its extras are
        // checked.
        Intent book = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("1001", book.getStringExtra("bid"));
    }

    /** Follow a recommended author, open their home from the followed list, unfollow, add a book to the shelf, read. */
    @Test
    public void followAuthorsAndUseAuthorHome() {
        AppDriver app = new AppDriver();
        BookPageTest.openBook(app, "1001");
        BookPageTest.signIn();
        Activity likes = app.start(new Intent(RuntimeEnvironment.getApplication(), LikesAuthorActivity.class));
        app.idle(1500);
        // Before any follow, the followed list is empty and its placeholder shows.
        assertEquals(View.VISIBLE, likes.findViewById(R.id.nobook).getVisibility());
        // Three of the eight recommendations, then the blank closing row, all bound.
        RecyclerView recommended = likes.findViewById(R.id.recommend_author_list);
        assertEquals(4, recommended.getAdapter().getItemCount());
        // A holder exists only for a bound row, so the closing row is scrolled into view before it
        // is read.
        recommended.scrollToPosition(3);
        app.idle(300);
        assertEquals(View.INVISIBLE, recommended.findViewHolderForAdapterPosition(3).itemView.getVisibility());
        // Scrolls back so the first recommendation's row and its follow button are bound again.
        recommended.scrollToPosition(0);
        app.idle(300);
        app.find("关注").performClick();
        app.idle(1500);
        assertEquals(likes.getString(R.string.guanzhu_success), ShadowToast.getTextOfLatestToast());
        RecyclerView followed = likes.findViewById(R.id.like_author_list);
        assertEquals(View.VISIBLE, followed.getVisibility());
        assertEquals(1, followed.getAdapter().getItemCount());
        followed.getChildAt(0).findViewById(R.id.books_num).performClick();
        Activity home = app.follow(1500);
        assertTrue(home instanceof AuthorPageActivity);
        assertTrue(app.texts().contains(home.getString(R.string.subed_author)));
        // The same button toggles the follow: its text turns from the followed label to the follow
        // label.
        app.find("guanzhu_btn").performClick();
        app.idle(1500);
        assertTrue(app.texts().contains(home.getString(R.string.add_sub_author)));
        app.find("inshelf_tv").performClick();
        app.idle(500);
        // Exactly one shelf entry for 1001 shows the tap stored the book once.
        assertEquals(1, DbSeeionHelper.getInstance().getBookShelf(1001).size());
        assertTrue(app.texts().contains(home.getString(R.string.ready_collection)));
        app.find("read_immediate").performClick();
        Intent read = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("1001", read.getStringExtra("bid"));
        // The book was just shelved, so the read intent marks it as in the shelf.
        assertTrue(read.getBooleanExtra("inshelf", false));
    }
}
