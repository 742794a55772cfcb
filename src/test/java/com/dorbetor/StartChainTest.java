package com.dorbetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbetor.mvvm.ui.activity.MainActivity;
import com.dorbetor.mvvm.ui.activity.SelectLikeActivity;
import com.dorbetor.mvvm.ui.activity.SplashActivity;
import com.dorbetor.mvvm.ui.activity.SplashLikeActivity;
import com.dorbetor.mvvm.ui.fragment.ExcellentFragment;
import com.dorbetor.mvvm.ui.browser.JSHandler;
import com.dorbetor.mvvm.ui.fragment.ShelfAndReadHistoryFragment;
import com.dorbetor.mvvm.ui.fragment.SmartRefreshWebFragmentWithNoActionBar;
import com.dorbetor.utils.ACache;
import com.dorbetor.utils.Tools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start chain, as a user meets it, from the launcher activity.
 */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest extends AppTest {

    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** The tab page MainActivity shows (its pages are added under the tags tab0..tab2). */
    private static Fragment shownTab(Activity main) {
        for (int i = 0; i < 3; i++) {
            Fragment f = ((MainActivity) main).getSupportFragmentManager().findFragmentByTag("tab" + i);
            if (f != null && f.isAdded() && !f.isHidden()) {
                return f;
            }
        }
        return null;
    }

    /** The first launch goes to the sex choice and copies the category lists into the cache. */
    @Test
    public void firstLaunchOpensSexChoiceAndCachesCategories() {
        AppDriver app = new AppDriver();
        Activity splash = app.launch();
        assertTrue(splash instanceof SplashActivity);
        Activity next = app.follow(2000);
        assertTrue(next instanceof SplashLikeActivity);
        assertTrue(next.getIntent().getBooleanExtra("FIRST_OPEN", false));
        assertTrue(splash.isFinishing());
        assertFalse(prefs("FIRST_OPEN_FILE").getBoolean("FIRST_OPEN", true));
        String boy = ACache.getInstance().getAsString("store_category_newnan");
        String girl = ACache.getInstance().getAsString("store_category_newnv");
        assertNotNull(boy);
        assertNotNull(girl);
        assertTrue(boy.contains("\"id\""));
    }

    /** A later launch goes straight to the main screen. */
    @Test
    public void laterLaunchOpensMain() {
        prefs("FIRST_OPEN_FILE").edit().putBoolean("FIRST_OPEN", false).commit();
        AppDriver app = new AppDriver();
        app.launch();
        assertTrue(app.follow(2000) instanceof MainActivity);
    }

    /** Picking a reading sex on the first run saves it and opens the main screen. */
    @Test
    public void pickingSexSavesItAndOpensMain() {
        AppDriver app = new AppDriver();
        app.launch();
        Activity like = app.follow(2000);
        app.find("Male").performClick();
        assertEquals("nan", prefs("sex_flag_name").getString("sex_flag_key", null));
        assertTrue(like.isFinishing());
        assertTrue(app.follow(1000) instanceof MainActivity);
    }

    /** The girl choice is saved as "nv"; opened later (not first run) it just closes. */
    @Test
    public void girlChoiceOutsideFirstRunOnlyCloses() {
        AppDriver app = new AppDriver();
        Activity like = app.start(new Intent(RuntimeEnvironment.getApplication(), SplashLikeActivity.class));
        app.find("Female").performClick();
        assertEquals("nv", prefs("sex_flag_name").getString("sex_flag_key", null));
        assertTrue(like.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Categories load for the chosen sex; fewer than two ticks are refused; save stores them. */
    @Test
    public void favouriteCategoriesNeedTwoAndAreSaved() {
        AppDriver start = new AppDriver();
        start.launch();
        start.follow(2000); // first run: category lists copied into the cache
        AppDriver app = new AppDriver();
        Activity select = app.start(new Intent(RuntimeEnvironment.getApplication(), SelectLikeActivity.class));
        app.idle(1000);
        app.find("Male").performClick();
        app.idle(1000);
        RecyclerView list = (RecyclerView) app.find("recyclerview");
        assertTrue(list.getAdapter().getItemCount() >= 2);
        list.getChildAt(0).performClick();
        app.idle(100);
        app.find("OK").performClick();
        assertFalse(select.isFinishing());
        assertEquals(Tools.localizeForCurrentLocale("请您至少选择2类"), ShadowToast.getTextOfLatestToast());
        list.getChildAt(2).performClick();
        app.idle(100);
        app.find("OK").performClick();
        assertTrue(select.isFinishing());
        // Opened with the default choice (the first two) ticked: one untick and one tick leave these.
        assertEquals("61,62,", prefs("select_class_id_file").getString("nan_select_class_id", ""));
        assertEquals("nan", prefs("sex_flag_name").getString("sex_flag_key", null));
    }

    /** The bottom tabs show shelf, store and the H5 user centre with its bridge; back offers the exit dialog. */
    @Test
    public void bottomTabsSwitchPagesAndBackOffersExit() {
        prefs("FIRST_OPEN_FILE").edit().putBoolean("FIRST_OPEN", false).commit();
        AppDriver app = new AppDriver();
        app.launch();
        Activity main = app.follow(2000);
        assertTrue(shownTab(main) instanceof ShelfAndReadHistoryFragment);
        app.find("rl_excellent").performClick();
        app.idle(500);
        assertTrue(shownTab(main) instanceof ExcellentFragment);
        app.find("rl_user").performClick();
        app.idle(500);
        SmartRefreshWebFragmentWithNoActionBar user = (SmartRefreshWebFragmentWithNoActionBar) shownTab(main);
        assertTrue(user.getUrl().endsWith("index.html#/usercenter.do"));
        WebView web = (WebView) user.getView().findViewById(R.id.webview);
        assertEquals(user.getUrl(), shadowOf(web).getLastLoadedUrl());
        assertTrue(shadowOf(web).getJavascriptInterface("android") instanceof JSHandler);
        app.back(300);
        Dialog exit = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.exit_dialog_exit_btn) != null) {
                exit = d;
            }
        }
        assertNotNull(exit);
        assertFalse(main.isFinishing());
        exit.findViewById(R.id.exit_dialog_exit_btn).performClick();
        assertTrue(main.isFinishing());
    }
}
