/*
 * Drives the app's search screen under Robolectric through AppDriver. Each test starts at the
 * launcher and taps through the store tab to SearchActivity, then checks hot words, the hint
 * search, retry after a backend outage, suggestions, result filters and history. Helpers find the
 * search box by walking the view tree, read book ids from the result adapter and read tag texts
 * from list children. These are compared with data served by the local Backend and with the
 * requests it records in Backend.SEEN. The word-flow helpers build a RecyclerView with
 * EpubFlowLayoutManager outside any activity and lay it out by hand at 200 x 150 px.
 */
package com.dorbetor.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbetor.AppDriver;
import com.dorbetor.AppTest;
import com.dorbetor.R;
import com.dorbetor.adapter.SearchResultDataBindingAdapter;
import com.dorbetor.flowlayout.EpubFlowLayoutManager;
import com.dorbetor.mvvm.model.entity.SearchBookEntity;
import com.dorbetor.mvvm.ui.activity.CoverPageActivity;
import com.dorbetor.mvvm.ui.activity.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** Search from the store's search bar, as a user meets it. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends AppTest {

    /** Launcher → main → store tab → search bar. */
    static AppDriver openSearch() {
        // Stores FIRST_OPEN as false before the launch so the app reads the first open as already
        // done; commit writes it synchronously, so the launch below sees the value.
        RuntimeEnvironment.getApplication().getSharedPreferences("FIRST_OPEN_FILE", Context.MODE_PRIVATE)
                .edit().putBoolean("FIRST_OPEN", false).commit();
        AppDriver app = new AppDriver();
        app.launch();
        app.follow(2000);
        app.find("rl_excellent").performClick();
        // After the store tab settles, the tap lands on the grandparent of tv_excell_searcht, not
        // on the text view itself.
        app.idle(1000);
        ((View) app.find("tv_excell_searcht").getParent().getParent()).performClick();
        // follow waits up to 1500 ms for the activity that the bar's tap starts; the assertion
        // fails the test if the tap did not reach SearchActivity.
        app.follow(1500);
        assertTrue(app.current instanceof SearchActivity);
        return app;
    }

    /**
     * Depth-first walk in child order that returns the first EditText met, or null when the
     * subtree holds none; a view that is itself an EditText is returned before its children are
     * looked at.
     */
    static EditText box(View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = box(((ViewGroup) v).getChildAt(i));
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }

    /**
     * Searches the current activity's whole decor view, so the box is found wherever the layout
     * nests it.
     */
    static EditText box(AppDriver app) {
        return box(app.current.getWindow().getDecorView());
    }

    static RecyclerView resultList(AppDriver app) {
        // Takes the fragment attached in R.id.result_content; if no fragment is there yet,
        // findFragmentById returns null and getView throws, so call this only after a search has
        // shown results.
        View page = ((SearchActivity) app.current).getSupportFragmentManager().findFragmentById(R.id.result_content).getView();
        return page.findViewById(R.id.flow_recyclerview);
    }

    /**
     * Collects getBid of each entity in the adapter's data, in adapter order, so assertions
     * compare book ids such as 1001 and 1004.
     */
    static List<String> resultNames(AppDriver app) {
        List<String> names = new ArrayList<>();
        for (SearchBookEntity b : ((SearchResultDataBindingAdapter) resultList(app).getAdapter()).getData()) {
            names.add(b.getBid());
        }
        return names;
    }

    /**
     * Reads only the list's attached children, so items scrolled out of view are absent; each
     * child must hold an R.id.text_view.
     */
    static List<String> tags(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((android.widget.TextView) list.getChildAt(i).findViewById(R.id.text_view)).getText().toString());
        }
        return out;
    }

    /**
     * Presses back and asserts that the activity current before the press is finishing, so back
     * closed the screen rather than being consumed.
     */
    static void backToStore(AppDriver app) {
        android.app.Activity left = app.current;
        app.back(500);
        assertTrue(left.isFinishing());
    }

    /**
     * index counts the list's attached children, not adapter positions; the tap goes to the item's
     * R.id.filter_item.
     */
    static void tapTag(View page, int list, int index) {
        ((RecyclerView) page.findViewById(list)).getChildAt(index).findViewById(R.id.filter_item).performClick();
    }

    /**
     * Sets the text, lets watchers run, then fires IME_ACTION_SEARCH as the keyboard's search key
     * would, and waits 1500 ms for the results.
     */
    static void typeAndSearch(AppDriver app, String key) {
        box(app).setText(key);
        app.idle(500);
        box(app).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        app.idle(1500);
    }

    /** Hot words and the bar's hint come from the backend; "change batch" turns the words; an empty box searches the hint. */
    @Test
    public void hotWordsChangeBatchAndHintSearch() {
        AppDriver app = openSearch();
        RecyclerView hot = app.current.findViewById(R.id.flow_recyclerview);
        assertEquals(List.of("星河剑主", "神医", "重生", "总裁", "校园", "种田"), tags(hot));
        ((ViewGroup) app.find("change")).getChildAt(0).performClick();
        // The turned batch starts with two new words followed by the first four words of the
        // previous list.
        app.idle(1000);
        assertEquals(List.of("科幻", "历史", "星河剑主", "神医", "重生", "总裁"), tags(hot));

        String hint = box(app).getHint().toString();
        // A hint unlike the default string resource shows that the hint came from the backend.
        assertNotEquals(app.current.getString(R.string.search_hint), hint);
        // With the box still empty, Search copies the hint into the box and searches it; one
        // result whose catename equals the hint is expected.
        app.find("Search").performClick();
        app.idle(1500);
        assertEquals(hint, box(app).getText().toString());
        assertEquals(1, resultNames(app).size());
        assertEquals(hint, ((SearchResultDataBindingAdapter) resultList(app).getAdapter()).getData().get(0).getCatename());
    }

    /** Error path: with the backend down the page offers Retry and keeps the default hint; Retry loads the words. */
    @Test
    public void failedLoadOffersRetry() throws Exception {
        // Repeats openSearch's steps inline because the backend must be stopped between opening
        // the store tab and tapping the bar.
        RuntimeEnvironment.getApplication().getSharedPreferences("FIRST_OPEN_FILE", Context.MODE_PRIVATE)
                .edit().putBoolean("FIRST_OPEN", false).commit();
        AppDriver app = new AppDriver();
        app.launch();
        app.follow(2000);
        app.find("rl_excellent").performClick();
        app.idle(1000);
        // Stopping here makes the search page's first load fail, so the page keeps the default
        // hint and shows none of the hot words.
        Backend.stop();
        ((View) app.find("tv_excell_searcht").getParent().getParent()).performClick();
        app.follow(1500);
        assertEquals(app.current.getString(R.string.search_hint), box(app).getHint().toString());
        assertFalse(app.texts().contains("星河剑主"));

        // Restarts on the port from the backend.port system property, or 18765 when it is unset.
        Backend.start(Integer.getInteger("backend.port", 18765));
        app.find("Retry").performClick();
        app.idle(1500);
        // Retry disappears once the reload succeeds.
        assertFalse(app.texts().contains("Retry"));
        assertTrue(app.texts().contains("星河剑主"));
        assertNotEquals(app.current.getString(R.string.search_hint), box(app).getHint().toString());
    }

    /** Typing shows title and author suggestions; a tapped suggestion runs its search; an emptied box drops them. */
    @Test
    public void typingShowsSuggestionsAndOneRunsSearch() {
        AppDriver app = openSearch();
        // A single typed character is enough to bring up a title suggestion.
        box(app).setText("星");
        app.idle(1000);
        assertTrue(app.texts().contains("星河剑主"));
        box(app).setText("李玄");
        app.idle(1000);
        assertTrue(app.texts().contains("李玄风"));
        // Tapping the suggestion's text runs the search for it.
        app.find("李玄风").performClick();
        app.idle(1500);
        assertEquals(List.of("1001"), resultNames(app));
        // The recorded /getbooks request must carry the tapped text as keyword, so the search
        // reached the backend with that word.
        assertTrue(Backend.SEEN.stream().anyMatch(s -> s.path.equals("/getbooks") && s.params.get("keyword").equals("李玄风")));

        // Clearing the box has to remove the suggestion list.
        box(app).setText("");
        app.idle(500);
        assertFalse(app.texts().contains("李玄风"));
    }

    /** Status, word-count and category filters narrow the results; a result opens its book page. */
    @Test
    public void resultsFilterAndOpenBookPage() {
        // The key matches two books, 1001 and 1004, which the filters below narrow.
        AppDriver app = openSearch();
        typeAndSearch(app, "星");
        assertEquals(List.of("1001", "1004"), resultNames(app));
        // The page view is taken once and reused for every filter below, since each filter tap
        // reloads results in the same fragment.
        View page = ((SearchActivity) app.current).getSupportFragmentManager().findFragmentById(R.id.result_content).getView();

        // Each filter opens its panel from the header, waits 300 ms, taps a tag by child index in
        // its group (filter_one category, filter_two word count, filter_three status), then waits
        // 1500 ms for the new results.
        page.findViewById(R.id.rl_filter_lz_state).performClick();
        app.idle(300);
        tapTag(page, R.id.filter_three, 1); // serialising
        app.idle(1500);
        assertEquals(List.of("1004"), resultNames(app));
        page.findViewById(R.id.rl_filter_lz_state).performClick();
        app.idle(300);
        tapTag(page, R.id.filter_three, 1); // tapped again: cleared
        app.idle(1500);
        assertEquals(List.of("1001", "1004"), resultNames(app));

        page.findViewById(R.id.rl_filter_char_num).performClick();
        app.idle(300);
        tapTag(page, R.id.filter_two, 3); // over a million
        app.idle(1500);
        assertEquals(List.of("1001"), resultNames(app));
        page.findViewById(R.id.rl_filter_char_num).performClick();
        app.idle(300);
        tapTag(page, R.id.filter_two, 0); // under 100k
        app.idle(1500);
        assertEquals(List.of(), resultNames(app)); // one choice per group: replaces the first
        page.findViewById(R.id.rl_filter_char_num).performClick();
        app.idle(300);
        // A second tap on index 0 clears the word-count choice, just as the status filter cleared
        // above, so the category step starts from both results again.
        tapTag(page, R.id.filter_two, 0);
        app.idle(1500);

        page.findViewById(R.id.rl_filter_category).performClick();
        app.idle(300);
        tapTag(page, R.id.filter_one, 4); // 科幻
        app.idle(1500);
        assertEquals(List.of("1004"), resultNames(app));

        // Child 0 is the only remaining result, 1004.
        resultList(app).getChildAt(0).performClick();
        app.idle(1500);
        // getNextStartedActivity pops the intent from Robolectric's started-activity queue; both
        // its bid extra and a /booksearchclick request must name 1004.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CoverPageActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("1004", open.getStringExtra("bid"));
        assertTrue(Backend.SEEN.stream().anyMatch(s -> s.path.equals("/booksearchclick") && "1004".equals(s.params.get("bid"))));
    }

    /** Each search is kept in the history shown when the page is back; a tag searches again; clear empties it. */
    @Test
    public void historySavedShownSearchedAgainAndCleared() {
        AppDriver app = openSearch();
        // Three searches with a repeated key: the history should hold two entries.
        typeAndSearch(app, "星");
        typeAndSearch(app, "剑");
        typeAndSearch(app, "星");
        // Leaving and reopening the page makes it rebuild the history from what was saved.
        backToStore(app);
        ((View) app.find("tv_excell_searcht").getParent().getParent()).performClick();
        app.follow(1500);
        RecyclerView history = app.current.findViewById(R.id.flow_recyclerview_his);
        assertEquals(List.of("星", "剑"), tags(history)); // a repeated word is kept once, latest first

        history.getChildAt(0).performClick(); // 星
        app.idle(1500);
        // Searching again from the tag gives the same two results as typing the key.
        assertEquals(List.of("1001", "1004"), resultNames(app));

        ((View) app.find("image_delete").getParent()).performClick();
        // The delete icon's parent first brings up the clear choice, and the first child of
        // "clear" confirms it.
        app.idle(500);
        ((ViewGroup) app.find("clear")).getChildAt(0).performClick();
        app.idle(500);
        // An emptied history hides the parent of ll_search_history.
        assertEquals(View.GONE, ((View) app.find("ll_search_history").getParent()).getVisibility());
        backToStore(app);
        ((View) app.find("tv_excell_searcht").getParent().getParent()).performClick();
        app.follow(1500);
        // After reopening, the history adapter has no items, so the clear was saved and not only
        // shown.
        assertEquals(0, ((RecyclerView) app.current.findViewById(R.id.flow_recyclerview_his)).getAdapter().getItemCount());
    }

    /** A word list of count 100 x 100 px words in a 200 x 150 px box, as the search lists flow them; word gone is hidden. */
    static RecyclerView wordFlow(int count, int gone) {
        // The list is built on the application context with no activity, and is measured and laid
        // out by hand.
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new EpubFlowLayoutManager());
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                TextView word = new TextView(parent.getContext());
                // Each word is fixed at 100 x 100 px, so a 200 px row holds two words; a 150 px
                // height shows row one whole and half of row two, for example w0 to w3.
                word.setLayoutParams(new RecyclerView.LayoutParams(100, 100));
                return new RecyclerView.ViewHolder(word) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText("w" + position);
                // gone is the one position bound as GONE; -1 hides no word.
                holder.itemView.setVisibility(position == gone ? View.GONE : View.VISIBLE);
            }

            @Override
            public int getItemCount() {
                return count;
            }
        });
        // A first layout is needed before any children exist to read or scroll.
        layOut(list);
        return list;
    }

    static void layOut(RecyclerView list) {
        // Exact 200 x 150 specs give the same box every time, whatever the parent would allow.
        list.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(150, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 200, 150);
    }

    /**
     * Reads attached children in child order; each one is a plain TextView from the adapter above.
     */
    static List<String> shownWords(RecyclerView list) {
        List<String> words = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            words.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return words;
    }

    /** Rows scrolled out and back keep their own words through a new layout; a hidden last word still lets its row show. */
    @Test
    public void wordFlowRowsKeepTheirWords() {
        // Ten words make five rows; each round scrolls one 100 px row down, lays out, scrolls back
        // and lays out again, so rows are recycled and rebound three times.
        RecyclerView list = wordFlow(10, -1);
        for (int i = 0; i < 3; i++) {
            list.scrollBy(0, 100);
            layOut(list);
            list.scrollBy(0, -100);
            layOut(list);
        }
        // requestLayout forces a full relayout, and after it the first two rows must still read w0
        // to w3 in order.
        list.requestLayout();
        layOut(list);
        assertEquals(List.of("w0", "w1", "w2", "w3"), shownWords(list));

        // Five words with w4 gone: rows are w0 w1, w2 w3, and w4 alone, and the visible words are
        // still w0 to w3.
        assertEquals(List.of("w0", "w1", "w2", "w3"), shownWords(wordFlow(5, 4)));
    }
}
