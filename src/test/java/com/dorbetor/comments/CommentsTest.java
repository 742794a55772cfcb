/*
 * Tests the comment screens under Robolectric: a book's list with its sorting, tabs and paging, a
 * chapter's list, writing a comment, a comment's detail page, and the more menu's report, shield
 * and blacklist. The backend answers on its own threads, so assertions go through polling helpers
 * (shows, gone, above). These helpers idle the app in 100 ms steps, up to 40 times, until text
 * appears, disappears or is in order. Requests are inspected through last, the newest Backend.SEEN
 * entry for a path. Taps the app guards against repeats are preceded by afterGuard, which sleeps
 * in real time.
 */
package com.dorbetor.comments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbetor.AppDriver;
import com.dorbetor.AppTest;
import com.dorbetor.app.Injection;
import com.dorbetor.app.MasterApplication;
import com.dorbetor.mvvm.model.entity.SyOtherLoginResponseEntity;
import com.dorbetor.mvvm.model.entity.UserInfoEntity;
import com.dorbetor.mvvm.ui.activity.SyAllCommentActivity;
import com.dorbetor.mvvm.ui.activity.SyChapterCommentActivity;
import com.dorbetor.mvvm.ui.activity.SyCommentActivity;
import com.dorbetor.mvvm.ui.activity.SyCommentDetailActivity;
import com.dorbetor.mvvm.viewmodel.JSViewModel;
import com.dorbetor.utils.Tools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Backend;

/** Book and chapter comments, writing one, its detail page, report / shield / blacklist. */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest extends AppTest {
    private static final String FIRST = "开篇就很燃，期待后续！"; // 剑心, 12 likes, 1 reply, older
    private static final String CHAPTER = "这一章的伏笔埋得好。"; // 夜读人, 5 likes, chapter 100102, newer

    /**
     * Scans all of Backend.SEEN and keeps the last match, so it returns the newest request for the
     * path, or null if none was sent. Tests assert null to show a request was never made.
     */
    private static Backend.Seen last(String path) {
        Backend.Seen found = null;
        for (Backend.Seen s : Backend.SEEN) {
            if (s.path.equalsIgnoreCase(path)) {
                found = s;
            }
        }
        return found;
    }

    private static Activity openBookComments(AppDriver app, String bid) {
        // Starts SyAllCommentActivity directly with the bid extra and gives the first page 1500 ms
        // of app time to load.
        Activity a = app.start(new Intent(RuntimeEnvironment.getApplication(), SyAllCommentActivity.class).putExtra("bid", bid));
        app.idle(1500);
        return a;
    }

    /** The app's double-tap guard counts wall-clock time: a second guarded tap waits it out. */
    private static void afterGuard() {
        try {
            // A real Thread.sleep is used because the guard reads real time. If the sleep is
            // interrupted, the interrupt flag is restored so a caller can still see it.
            Thread.sleep(1050);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Lets app time pass until the screen or a toast shows text (the backend answers on its own threads). */
    private static boolean shows(AppDriver app, String text) {
        // Checks both the on-screen texts and the latest toast, so a message shown only as a toast
        // counts. After 40 tries it returns the result of one final check.
        for (int i = 0; i < 40 && !app.texts().contains(text) && !text.equals(toast()); i++) {
            app.idle(100);
        }
        return app.texts().contains(text) || text.equals(toast());
    }

    private static boolean gone(AppDriver app, String text) {
        // Returns true as soon as the text is off screen, waiting up to 40 × 100 ms. It also
        // returns true at once if the text was never shown.
        for (int i = 0; i < 40 && app.texts().contains(text); i++) {
            app.idle(100);
        }
        return !app.texts().contains(text);
    }

    /** Waits for the list to show text a above text b. */
    private static boolean above(AppDriver app, String a, String b) {
        for (int i = 0; i < 40; i++) {
            List<String> t = app.texts();
            // Both texts must be present. For example, with a at index 2 and b absent, indexOf(b)
            // is -1, so 2 < -1 fails and the loop keeps waiting.
            if (t.indexOf(a) >= 0 && t.indexOf(a) < t.indexOf(b)) {
                return true;
            }
            app.idle(100);
        }
        return false;
    }

    private static String toast() {
        // String.valueOf makes a missing toast read as "null", so comparing it with real text
        // fails instead of throwing.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** A book's comments, newest first; "hot" sorts by likes; the second tab asks again from page 1. */
    @Test
    public void bookCommentsListSortAndTabs() {
        AppDriver app = new AppDriver();
        // By default book 1001's comments are listed newest first, so the newer chapter comment
        // sits above the older one.
        openBookComments(app, "1001");
        assertTrue(above(app, CHAPTER, FIRST));
        // The hot sort must put the 12-like comment above the 5-like one and send
        // order=zan_amount.
        app.tap("最热", 500);
        assertTrue(above(app, FIRST, CHAPTER));
        assertEquals("zan_amount", last("/getcomment.do").params.get("order"));
        // Switching to the second tab must request pagenum 1 with clientuse=1.
        app.tap("精彩评论", 1500);
        assertEquals("1", last("/getcomment.do").params.get("clientuse"));
        assertEquals("1", last("/getcomment.do").params.get("pagenum"));
        assertTrue(shows(app, FIRST));
    }

    /** Scrolling to the end loads the next page, and stops at the last one. */
    @Test
    public void bookCommentsPageOnScroll() {
        // Adds eleven comments to book 2001 through the network view model while signed in.
        // blockingGet waits for each post before the next one.
        signIn();
        for (int i = 0; i < 11; i++) {
            MasterApplication.instance.networkViewModel.addComment("2001", null, "好看" + i).blockingGet();
        }
        AppDriver app = new AppDriver();
        openBookComments(app, "2001");
        RecyclerView list = (RecyclerView) app.find("recycler_allcomment");
        for (int i = 0; i < 40 && list.getAdapter().getItemCount() < 10; i++) {
            app.idle(100);
        }
        int firstPage = list.getAdapter().getItemCount();
        // Scrolling to the last row triggers the next page. The loop waits until the item count
        // changes.
        list.scrollToPosition(firstPage - 1);
        for (int i = 0; i < 40 && list.getAdapter().getItemCount() == firstPage; i++) {
            app.idle(100);
        }
        assertEquals("2", last("/getcomment.do").params.get("pagenum"));
        // Page 2 must add exactly two rows to the list.
        assertEquals(firstPage + 2, list.getAdapter().getItemCount());
        // Remembers how many requests were recorded, so the loop below checks only the last
        // scroll's requests. None of them may ask for page 3.
        int asked = Backend.SEEN.size();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        app.idle(1500);
        for (Backend.Seen s : Backend.SEEN.subList(asked, Backend.SEEN.size())) {
            assertFalse("3".equals(s.params.get("pagenum")));
        }
    }

    /** The reader's chapter comments show that chapter's comments only, page 2 below page 1; "see all" opens the book's. */
    @Test
    public void chapterCommentsShowOnlyThatChapter() {
        signIn();
        for (int i = 0; i < 10; i++) {
            // Ten more comments on chapter 100102, with blockingGet waiting for each, so the
            // chapter list fills a first page and page 2 is expected to add one row.
            MasterApplication.instance.networkViewModel.addComment("1001", "100102", "伏笔" + i).blockingGet();
        }
        AppDriver app = new AppDriver();
        app.start(new Intent(RuntimeEnvironment.getApplication(), SyChapterCommentActivity.class)
                .putExtra("bid", "1001").putExtra("chapterid", "100102").putExtra("chapter_name", "第2章 风起"));
        RecyclerView list = (RecyclerView) app.find("recycler_allcomment");
        for (int i = 0; i < 40 && list.getAdapter().getItemCount() < 10; i++) {
            app.idle(100);
        }
        int firstPage = list.getAdapter().getItemCount();
        list.scrollToPosition(firstPage - 1);
        for (int i = 0; i < 60 && list.getAdapter().getItemCount() == firstPage; i++) {
            app.idle(100);
        }
        assertEquals("2", last("/getcomment.do").params.get("pagenum"));
        assertEquals(firstPage + 1, list.getAdapter().getItemCount());
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // CHAPTER belongs to this chapter and must show, while FIRST does not and must stay
        // hidden.
        assertTrue(shows(app, CHAPTER));
        assertFalse(app.texts().contains(FIRST));
        afterGuard();
        // tap returns the activity it ends on, which here must be the book's full list. That list
        // must include the comments posted above.
        assertTrue(app.tap("查看全部评论", 500) instanceof SyAllCommentActivity);
        for (int i = 0; i < 40 && app.texts().stream().noneMatch(t -> t.startsWith("伏笔")); i++) {
            app.idle(100);
        }
        assertTrue(app.texts().stream().anyMatch(t -> t.startsWith("伏笔")));
    }

    /** Signed out, "write" goes to login; signed in, empty text is refused, 1000 chars at most, posting lists it. */
    @Test
    public void writeCommentNeedsLoginTextAndLimit() {
        // Saves user info with an empty usercode, which this test uses as the signed-out state.
        UserInfoEntity signedOut = new UserInfoEntity();
        signedOut.usercode = "";
        MasterApplication.instance.saveUserInfo(RuntimeEnvironment.getApplication(), signedOut, 0, false, "");
        AppDriver app = new AppDriver();
        Activity list = openBookComments(app, "1001");
        afterGuard();
        app.find("写评论").performClick();
        app.idle(1200);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        // The tap must start something other than the write screen. A start with no component also
        // counts as not the write screen.
        assertFalse(SyCommentActivity.class.getName().equals(next.getComponent() == null ? "" : next.getComponent().getClassName()));
        signIn();
        afterGuard();
        Activity write = app.tap("写评论", 1200);
        assertTrue(write instanceof SyCommentActivity);
        EditText edit = (EditText) app.find("content");
        // Whitespace only counts as empty: posting it shows the prompt toast, keeps the screen
        // open and sends no /addcomment.
        edit.setText("   ");
        app.tap("发表评论", 1200);
        assertEquals(Tools.localizeForCurrentLocale("请输入评论内容"), toast());
        assertFalse(write.isFinishing());
        assertEquals(null, last("/addcomment"));
        StringBuilder longText = new StringBuilder();
        for (int i = 0; i < 1005; i++) {
            longText.append('字');
        }
        // 1005 characters are set but the field keeps 1000, and the counter reads 1000/1000, so
        // input is capped at 1000.
        edit.setText(longText);
        assertEquals(1000, edit.getText().length());
        assertEquals("1000/1000", ((TextView) app.find("num_text")).getText().toString());
        edit.setText("一本好书");
        app.tap("发表评论", 500);
        // Posting finishes the write screen once the backend answers. The test waits up to 4 s of
        // app time for that.
        for (int i = 0; i < 40 && !write.isFinishing(); i++) {
            app.idle(100);
        }
        assertTrue(write.isFinishing());
        assertEquals("一本好书", last("/addcomment").params.get("content"));
        // Points the driver back at the list activity, which must show the new comment without
        // being reopened.
        app.current = list;
        assertTrue(shows(app, "一本好书"));
        // Opened again after the post, the list asks for page 1 once: each of the three comments shows once.
        openBookComments(app, "1001");
        assertTrue(shows(app, "一本好书"));
        app.idle(1000);
        // Reads the BaseQuickAdapter's data list rather than child views, so rows that are not
        // laid out are counted too.
        assertEquals(3, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((RecyclerView) app.find("recycler_allcomment")).getAdapter()).getData().size());
    }

    /** A comment's page shows its replies; a like counts once; a reply is added to the list. */
    @Test
    public void commentDetailRepliesLikeAndReply() {
        signIn();
        AppDriver app = new AppDriver();
        openBookComments(app, "1001");
        afterGuard();
        // Tapping FIRST's text opens its detail page, which must list its one reply.
        Activity detail = app.tap(FIRST, 1500);
        assertTrue(detail instanceof SyCommentDetailActivity);
        assertTrue(shows(app, "同感，第三章更精彩。"));
        // Tapping the like count 12 must turn it into 13.
        app.tap("12", 500);
        assertTrue(shows(app, "13"));
        ((EditText) app.find("reply_edit")).setText("我也觉得");
        // reply_add sends the reply. Each pass of the loop scrolls to the end of the replies
        // because the new one may sit below the visible rows.
        app.tap("reply_add", 500);
        assertTrue(shows(app, "回复成功"));
        RecyclerView replies = (RecyclerView) app.find("recyclerview");
        for (int i = 0; i < 40 && !app.texts().contains("我也觉得"); i++) {
            replies.scrollToPosition(replies.getAdapter().getItemCount() - 1);
            app.idle(100);
        }
        assertTrue(app.texts().contains("我也觉得"));
        replies.scrollToPosition(0);
        app.idle(500);
        // A second like on the same comment must be refused with the already-liked message, and
        // the count must stay at 13.
        app.tap("13", 1500);
        assertTrue(shows(app, "已经赞过了"));
        assertFalse(app.texts().contains("14"));
    }

    /**
     * Searches only rows that are currently laid out, so the target comment must be on screen. It
     * taps that row's more_set button after the guard wait and returns the dialog that opens.
     */
    private static Dialog moreOn(AppDriver app, String content) {
        afterGuard();
        RecyclerView list = (RecyclerView) app.find("recycler_allcomment");
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(com.dorbetor.R.id.content);
            if (text != null && content.equals(text.getText().toString())) {
                list.getChildAt(i).findViewById(com.dorbetor.R.id.more_set).performClick();
                app.idle(1200);
                return ShadowDialog.getLatestDialog();
            }
        }
        throw new AssertionError("no row " + content);
    }

    private static void tapIn(Dialog d, String text) {
        // Clicks the first touchable view that is a TextView with exactly this text, or a group
        // whose first child is such a TextView. It fails if no view matches.
        for (android.view.View v : d.getWindow().getDecorView().getTouchables()) {
            if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
                v.performClick();
                return;
            }
            if (v instanceof android.view.ViewGroup && ((android.view.ViewGroup) v).getChildCount() > 0
                    && ((android.view.ViewGroup) v).getChildAt(0) instanceof TextView
                    && text.equals(((TextView) ((android.view.ViewGroup) v).getChildAt(0)).getText().toString())) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError("no " + text);
    }

    /** Report needs a type and is sent; shielding hides the comment; blacklisting hides its author's. */
    @Test
    public void reportShieldAndBlacklist() {
        signIn();
        AppDriver app = new AppDriver();
        openBookComments(app, "1001");
        // Reporting FIRST opens the report screen. Submitting without choosing a type shows a
        // toast and sends no report.
        tapIn(moreOn(app, FIRST), "举报");
        assertTrue(shows(app, "提交纠错"));
        app.tap("rl_submit", 1200);
        assertEquals(Tools.localizeForCurrentLocale("请选择举报类型"), toast());
        assertEquals(null, last("/report/commentreport"));
        RecyclerView types = (RecyclerView) app.find("rv_question_list");
        // Ticking the first type's box lets the submit through: the screen closes and comment id
        // 9001 is reported.
        types.getChildAt(0).findViewById(com.dorbetor.R.id.cb_question).performClick();
        app.tap("rl_submit", 500);
        assertTrue(gone(app, "提交纠错"));
        assertEquals("9001", last("/report/commentreport").params.get("comment_id"));

        // Shielding CHAPTER asks for confirmation, then removes only that comment from the list.
        tapIn(moreOn(app, CHAPTER), "屏蔽");
        app.idle(1200);
        tapIn(ShadowDialog.getLatestDialog(), "确定");
        app.idle(1500);
        assertTrue(gone(app, CHAPTER));
        assertTrue(shows(app, FIRST));

        // Blacklisting FIRST's author removes that comment and sends black_uid 601.
        tapIn(moreOn(app, FIRST), "拉黑");
        app.idle(1200);
        tapIn(ShadowDialog.getLatestDialog(), "确定");
        app.idle(1500);
        assertTrue(gone(app, FIRST));
        assertEquals("601", last("/pullblackuser").params.get("black_uid"));
    }
}
