package com.dorbetor.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorbetor.AppDriver;
import com.dorbetor.AppTest;
import com.dorbetor.R;
import com.dorbetor.mvvm.ui.activity.CoverPageActivity;
import com.dorbetor.mvvm.ui.activity.MainActivity;
import com.dorbetor.mvvm.ui.activity.RankActivity;
import com.dorbetor.mvvm.ui.widget.gallery.GalleryLayoutManager;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/**
 * The store home (ExcellentFragment and its tabs), its module actions and the rank lists.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreHomeTest extends AppTest {

    /** A returning reader of the given sex, on the store tab. */
    static AppDriver openStore(String sex) {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("FIRST_OPEN_FILE", Context.MODE_PRIVATE).edit().putBoolean("FIRST_OPEN", false).commit();
        app.getSharedPreferences("sex_flag_name", Context.MODE_PRIVATE).edit().putString("sex_flag_key", sex).commit();
        AppDriver driver = new AppDriver();
        driver.launch();
        driver.follow(2000);
        driver.tap("rl_excellent", 3000);
        return driver;
    }

    /** The texts between a module's title and the next "change batch" row. */
    static List<String> module(AppDriver app, String title) {
        List<String> t = app.texts();
        int from = t.indexOf(title);
        return t.subList(from, from + t.subList(from, t.size()).indexOf("換一換"));
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** SyOnDoubleClickListener drops a second tap within a second of wall-clock time. */
    static void waitASecond() {
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    static List<String> between(AppDriver app, String from, String to) {
        List<String> t = app.texts();
        int i = t.indexOf(from);
        return t.subList(i, i + t.subList(i, t.size()).indexOf(to));
    }

    /** Banner, search hint and modules for the reader's sex; the tabs; a book (book list, featured, grid) opens its page; the sex switch is saved. */
    @Test
    public void storeHomeShowsBannerHintTabsAndSwitchesSex() {
        AppDriver app = openStore("nan");
        Activity main = app.current;
        Banner<?, ?> banner = main.findViewById(R.id.home_banner);
        TextView hint = main.findViewById(R.id.tv_excell_searcht);
        waitFor(app, () -> banner.getRealCount() == 2 && hint.getHint() != null);
        assertEquals(2, banner.getRealCount());
        assertEquals("星河剑主", String.valueOf(hint.getHint()));
        assertTrue(module(app, "主编力荐").contains("深空回响"));

        app.tap("書單", 1000);
        View store = ((MainActivity) main).getSupportFragmentManager().findFragmentByTag("tab1").getView();
        assertEquals(3, ((ViewPager) store.findViewById(R.id.viewpager)).getCurrentItem());
        assertTrue(app.texts().contains("熬夜也要看完的好书"));
        ViewGroup pager = store.findViewById(R.id.viewpager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (texts(pager.getChildAt(i)).contains("熬夜也要看完的好书")) {
                tapText(pager.getChildAt(i), "长安夜行录");
            }
        }
        assertBookPage(nextStarted(), "1003");
        // The new-book and finished tabs open their gallery with its second book in the centre.
        for (String tab : new String[]{"新書", "完本"}) {
            app.tap(tab, 1000);
            View page = null;
            for (int i = 0; i < pager.getChildCount(); i++) {
                page = pager.getChildAt(i).getLeft() == ((ViewPager) pager).getCurrentItem() * pager.getWidth() ? pager.getChildAt(i) : page;
            }
            RecyclerView gallery = gallery(page);
            waitFor(app, () -> offCentre(gallery, 1) < 1);
            assertTrue(tab, offCentre(gallery, 1) < 1);
        }
        app.tap("推薦", 1000);

        app.find("星河劍主").performClick();
        assertBookPage(nextStarted(), "1001");
        app.find("深空回响").performClick();
        assertBookPage(nextStarted(), "1004");

        waitASecond();
        ((View) main.findViewById(R.id.iv_gender).getParent()).performClick();
        app.idle(1000);
        assertEquals("nv", RuntimeEnvironment.getApplication().getSharedPreferences("sex_flag_name", Context.MODE_PRIVATE)
                .getString("sex_flag_key", null));
    }

    /** "change batch" turns a module over, the rank filter narrows the ranking, refresh restores, "more" opens the ranks. */
    @Test
    public void moduleActionsChangeBatchFilterAndMore() {
        AppDriver app = openStore("nan");
        List<String> first = new java.util.ArrayList<>(module(app, "主编力荐"));
        app.find("換一換").performClick();
        waitFor(app, () -> !first.equals(module(app, "主编力荐")));
        assertNotEquals(first, module(app, "主编力荐"));

        waitASecond();
        View store = ((MainActivity) app.current).getSupportFragmentManager().findFragmentByTag("tab1").getView();
        View filters = store.findViewById(R.id.rv_second_filter);
        tapText(filters, "都市");
        waitFor(app, () -> !between(app, "完整榜單>", "排行榜").contains("星河剑主"));
        assertEquals(Arrays.asList("完整榜單>", "全部", "玄幻", "都市", "武侠", "仙侠", "科幻", "历史", "都市神医", "1", "46900熱度"),
                between(app, "完整榜單>", "排行榜"));

        SwipeRefreshLayout swipe = store.findViewById(R.id.swipe_refresh_layout);
        refresh(swipe);
        waitFor(app, () -> first.equals(module(app, "主编力荐")) && !swipe.isRefreshing());
        assertEquals(first, module(app, "主编力荐"));
        assertFalse(swipe.isRefreshing());

        waitASecond();
        app.tap("完整榜單>", 3000);
        assertTrue(app.current instanceof RankActivity);
    }

    /** The rank lists open on the reader's sex; a list, then a category filter, then a book opens its page. */
    @Test
    public void rankListsPickListAndFilterAndOpenBook() {
        AppDriver app = openStore("nan");
        app.tap("完整榜單>", 3000);
        Activity rank = app.current;
        assertTrue(rank instanceof RankActivity);
        app.tap("收藏榜", 1000);
        settle(app, rank.findViewById(R.id.swipe_refresh_layout));
        assertTrue(app.texts().contains("深空回響"));
        waitASecond();
        app.find("都市").performClick();
        app.idle(500);
        settle(app, rank.findViewById(R.id.swipe_refresh_layout));
        app.find("都市神醫").performClick();
        Intent page = nextStarted();
        assertEquals(CoverPageActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("1002", page.getStringExtra("bid"));
    }

    static void assertBookPage(Intent started, String bid) {
        assertEquals(CoverPageActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(bid, started.getStringExtra("bid"));
    }

    /** The store module list under v whose items snap to the centre. */
    static RecyclerView gallery(View v) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getLayoutManager() instanceof GalleryLayoutManager) {
            return (RecyclerView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView found = gallery(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** How far the gallery item at position lies from the list's centre, in px. */
    static float offCentre(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? Float.MAX_VALUE : Math.abs((holder.itemView.getLeft() + holder.itemView.getRight() - list.getWidth()) / 2f);
    }

    static List<String> texts(View v) {
        List<String> out = new java.util.ArrayList<>();
        if (v instanceof TextView) {
            out.add(String.valueOf(((TextView) v).getText()));
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /** Taps the row that shows text inside root. */
    static void tapText(View root, String text) {
        if (root instanceof TextView && text.equals(String.valueOf(((TextView) root).getText()))) {
            View v = root;
            while (!v.isClickable()) {
                v = (View) v.getParent();
            }
            v.performClick();
            return;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                tapText(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }

    /** Lets the app run until the screen's refresh spinner stops (a slow answer keeps it on). */
    static void settle(AppDriver app, SwipeRefreshLayout swipe) {
        waitFor(app, () -> !swipe.isRefreshing());
    }

    /** Lets the app run (and the backend answer, in real time) until ok holds, at most about 8 s. */
    static void waitFor(AppDriver app, java.util.function.BooleanSupplier ok) {
        for (int i = 0; i < 80 && !ok.getAsBoolean(); i++) {
            app.idle(100);
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    static void refresh(SwipeRefreshLayout swipe) {
        try {
            java.lang.reflect.Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
            f.setAccessible(true);
            swipe.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) f.get(swipe)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
