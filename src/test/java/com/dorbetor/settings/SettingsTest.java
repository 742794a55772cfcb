/*
 * Robolectric tests that drive the settings, about and medal screens and the language switch
 * through an AppDriver, clicking bound views and checking what follows. Each screen's views come
 * from its data binding, read by reflection, and dialogs are found through Robolectric's record of
 * shown dialogs. After each click, app time is let pass with idle so answers can arrive. The
 * checks read the go_url extra of the next started activity, toasts, stored preferences and
 * adapter data. The language tests store "lanager" before the app starts, run the bridge's
 * switch_language action, and pick an item from the ListView of the sheet it shows.
 */
package com.dorbetor.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbetor.AppDriver;
import com.dorbetor.R;
import com.dorbetor.app.MasterApplication;
import com.dorbetor.base.BaseActivity;
import com.dorbetor.app.Injection;
import com.dorbetor.databinding.ActivityAboutBindingImpl;
import com.dorbetor.databinding.ActivityMedalBinding;
import com.dorbetor.mvvm.model.entity.SyOtherLoginResponseEntity;
import com.dorbetor.mvvm.model.entity.UserInfoEntity;
import com.dorbetor.mvvm.ui.activity.MainActivity;
import com.dorbetor.mvvm.ui.activity.SyMedalActivity;
import com.dorbetor.mvvm.ui.browser.JSHandler;
import com.dorbetor.mvvm.ui.dialog.SyMedalDetailDialog;
import com.dorbetor.mvvm.ui.dialog.UpdateStyleDialog;
import com.dorbetor.mvvm.viewmodel.JSViewModel;
import com.dorbetor.utils.SharedPreferencesUtil;
import com.dorbetor.AppTest;
import com.dorbetor.databinding.ActivitySettingBinding;
import com.dorbetor.mvvm.ui.activity.AboutActivity;
import com.dorbetor.mvvm.ui.activity.AccountSafeActivity;
import com.dorbetor.mvvm.ui.activity.SettingActivity;
import com.dorbetor.mvvm.ui.dialog.UpdateMessageDialog;
import com.dorbetor.mvvm.ui.fragment.ExcellentFragment;
import com.dorbetor.utils.ACache;
import com.dorbetor.utils.Tools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings, about, medals and the language switch. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AppTest {

    /** The screen's data binding: the settings rows carry no text of their own in the layout. */
    @SuppressWarnings("unchecked")
    private static <T> T rows(Activity a) {
        // Reads the private field "binding" declared on BaseActivity, so it serves any activity
        // built on that class. The unchecked cast lets each caller pick the binding type; a wrong
        // choice fails as a ClassCastException where the result is assigned. A reflection failure
        // becomes an IllegalStateException, so the test stops at once instead of going on with a
        // null binding.
        try {
            java.lang.reflect.Field f = BaseActivity.class.getDeclaredField("binding");
            f.setAccessible(true);
            return (T) f.get(a);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Gives the first dialog of the given class that is still showing, or null when there is none;
     * a test uses that null to prove a dialog did not appear.
     */
    private static Dialog shown(Class<?> type) {
        // The shown-dialog record keeps dialogs after they are dismissed, hence the isShowing
        // check next to the type check.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) {
                return d;
            }
        }
        return null;
    }

    /** Settings (opened as the bridge's setting.do does, by Intent): help behind login, update check, cache, about, account safety. */
    @Test
    public void settingsChecksUpdateClearsCacheAndOpensPages() {
        AppDriver app = new AppDriver();
        // The screen is opened from a plain Intent, the same way the bridge's setting.do opens it,
        // not from the main screen.
        Activity s = app.start(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        ActivitySettingBinding b = rows(s);
        ((com.dorbetor.databinding.ActivitySettingBindingImpl) b).helpFeedLayout.performClick();
        // Before signIn, the help row is gated: the started page's go_url leads to login.do
        // instead of help.do.
        assertTrue(shadowOf(s).getNextStartedActivity().getStringExtra("go_url").contains("login.do"));
        signIn();
        ((com.dorbetor.databinding.ActivitySettingBindingImpl) b).helpFeedLayout.performClick();
        assertTrue(shadowOf(s).getNextStartedActivity().getStringExtra("go_url").contains("help.do"));
        b.checkUpdateLayout.performClick();
        // The update check answers asynchronously; 1500 ms of app time lets its answer reach
        // versionText before the text is read.
        app.idle(1500);
        // The expected text is passed through localizeForCurrentLocale, so the assertion holds
        // whichever script the test locale selects.
        assertEquals(Tools.localizeForCurrentLocale("发现新版本!"), b.versionText.getText().toString());
        Dialog update = shown(UpdateMessageDialog.class);
        assertNotNull(update);
        // Installing from the update dialog first opens the style dialog that asks how to open the
        // update.
        update.findViewById(R.id.update_install_btn).performClick();
        assertNotNull(shown(UpdateStyleDialog.class));
        // A probe entry is put into ACache so that clearing the cache can be proven: afterwards
        // getAsString for the same key gives null.
        ACache.getInstance().put("settings_probe", "x");
        b.clearCacheLayout.performClick();
        assertEquals(null, ACache.getInstance().getAsString("settings_probe"));
        assertEquals(Tools.localizeForCurrentLocale("清除成功"), ShadowToast.getTextOfLatestToast());
        b.aboutLayout.performClick();
        assertEquals(AboutActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
        b.accountSafeLayout.performClick();
        // follow(300) returns the activity that the click started, which has to be
        // AccountSafeActivity.
        Activity safe = app.follow(300);
        assertTrue(safe instanceof AccountSafeActivity);
        ((com.dorbetor.databinding.ActivityAccountSafeBinding) rows(safe)).topNavTitle.performClick();
        assertTrue(shadowOf(safe).getNextStartedActivity().getStringExtra("go_url").contains("logout.do"));
    }

    /** The update route: no choice is refused; "always" with no browser resets the choice; a kept choice skips asking. */
    @Test
    public void updateRouteChoiceIsKeptOnlyWhenItOpens() {
        AppDriver app = new AppDriver();
        Activity s = app.start(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        ((ActivitySettingBinding) rows(s)).checkUpdateLayout.performClick();
        // The check answer has to arrive before the update dialog can be found; shown would
        // otherwise give null here.
        app.idle(1500);
        shown(UpdateMessageDialog.class).findViewById(R.id.update_install_btn).performClick();
        Dialog style = shown(UpdateStyleDialog.class);
        // Pressing "always" before any route is picked only shows the toast asking for a choice.
        style.findViewById(R.id.always).performClick();
        assertEquals(Tools.convertText("请选择一种打开方式"), ShadowToast.getTextOfLatestToast());
        // Picking the store route and then "always" while no app resolves the view intent shows
        // the install-a-browser toast.
        style.findViewById(R.id.web_google_market_shape).performClick();
        style.findViewById(R.id.always).performClick();
        assertEquals(Tools.convertText("请安装浏览器"), ShadowToast.getTextOfLatestToast());
        android.content.SharedPreferences chose = s.getSharedPreferences("update_chose", 0);
        // The default of -1 tells a missing key apart from 0, the value the choice is reset to
        // when the route cannot open.
        assertEquals(0, chose.getInt("update_chose_style", -1));
        // Builds the exact view intent for the app's own store page, so that the browser
        // registered next resolves it.
        Intent web = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://play.google.com/store/apps/details?id=" + s.getPackageName()));
        android.content.pm.ResolveInfo browser = new android.content.pm.ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        // Once the package manager reports an activity for that intent, "always" can open it.
        shadowOf(s.getPackageManager()).addResolveInfoForIntent(web, browser);
        style.findViewById(R.id.always).performClick();
        // Now the choice is kept as 2, and the started intent carries the store URL.
        assertEquals(2, chose.getInt("update_chose_style", -1));
        assertTrue(shadowOf(s).getNextStartedActivity().getData().toString().startsWith("https://play.google.com/"));
        style.dismiss();
        // With choice 2 kept, installing again goes straight to the store URL without asking;
        // shown gives null for the style dialog.
        shown(UpdateMessageDialog.class).findViewById(R.id.update_install_btn).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=" + s.getPackageName(), shadowOf(s).getNextStartedActivity().getDataString());
        assertEquals(null, shown(UpdateStyleDialog.class));
    }

    /** About shows the version, opens help and the privacy question; consent needs no privacy options. */
    @Test
    public void aboutShowsVersionAndLinks() {
        AppDriver app = new AppDriver();
        Activity a = app.start(new Intent(RuntimeEnvironment.getApplication(), AboutActivity.class));
        ActivityAboutBindingImpl b = rows(a);
        // The version row is the version_name string followed directly by
        // MasterApplication.instance2.versionName, with nothing between them.
        assertEquals(a.getString(R.string.version_name) + MasterApplication.instance2.versionName, b.aboutVersionText.getText().toString());
        // The privacy-options row stays hidden because the consent setup in this test needs no
        // privacy options.
        assertEquals(View.GONE, b.privacyOptionLayout.getVisibility());
        // The bound views mboundView2 and mboundView3 open, in that order, help.do and
        // question.do?id=6, as the two assertions check.
        b.mboundView2.performClick();
        assertTrue(shadowOf(a).getNextStartedActivity().getStringExtra("go_url").contains("help.do"));
        b.mboundView3.performClick();
        assertTrue(shadowOf(a).getNextStartedActivity().getStringExtra("go_url").contains("question.do?id=6"));
        // The back row finishes the activity rather than starting another page.
        b.backLayout.performClick();
        assertTrue(a.isFinishing());
    }

    /** The medal page (bridge medal.do) lists medals; detail, wear, an unearned medal's remaining days, cancel wearing. */
    @Test
    public void medalsListWearAndCancel() {
        // Signing in comes before the page starts, and idle(1500) lets the medal list load before
        // its views are read.
        signIn();
        AppDriver app = new AppDriver();
        Activity m = app.start(new Intent(RuntimeEnvironment.getApplication(), SyMedalActivity.class));
        app.idle(1500);
        ActivityMedalBinding b = rows(m);
        // Two medals are counted, while the read-time list holds one of them.
        assertEquals("2", b.medalCountText.getText().toString());
        RecyclerView read = b.readMedalRecyclerView;
        assertEquals(1, read.getAdapter().getItemCount());
        // getChildAt(0) only works after the RecyclerView has laid out its rows, which the earlier
        // idle allowed.
        read.getChildAt(0).performClick();
        SyMedalDetailDialog detail = (SyMedalDetailDialog) shown(SyMedalDetailDialog.class);
        assertEquals("初入书海", ((android.widget.TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        // Wearing sends a request; after idle(1000) the adapter's first item shows is_wear 1.
        detail.findViewById(R.id.btn_wear).performClick();
        app.idle(1000);
        assertEquals(1, ((com.dorbetor.mvvm.model.entity.SyMedalListEntity.DataBean) ((com.dorbetor.adapter.ReadTimeMedalAdapter) read.getAdapter()).getData().get(0)).getIs_wear());
        detail.dismiss();
        RecyclerView sign = b.signMedalRecyclerView;
        // The first sign-in medal is not earned yet: its detail hides the wear button and fills
        // need_sign with "18" as the days that remain.
        sign.getChildAt(0).performClick();
        SyMedalDetailDialog notYet = (SyMedalDetailDialog) shown(SyMedalDetailDialog.class);
        assertEquals(View.GONE, notYet.findViewById(R.id.btn_wear).getVisibility());
        assertEquals(m.getString(R.string.need_sign, "18"), ((android.widget.TextView) notYet.findViewById(R.id.tv_condition)).getText().toString());
        // The go-to-read button of an unearned medal opens the task centre, whose go_url holds
        // "taskcenter".
        notYet.findViewById(R.id.btn_go_to_read).performClick();
        assertTrue(shadowOf(m).getNextStartedActivity().getStringExtra("go_url").contains("taskcenter"));
        b.moreButton.performClick();
        // The more button shows a PopupWindow, found through the application shadow's latest
        // popup; rl_cancel cancels wearing.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rl_cancel).performClick();
        app.idle(1000);
        assertEquals(m.getString(R.string.cancel_wear_medal_succ), ShadowToast.getTextOfLatestToast());
        // After cancelling, the same adapter item reads is_wear 0 again.
        assertEquals(0, ((com.dorbetor.mvvm.model.entity.SyMedalListEntity.DataBean) ((com.dorbetor.adapter.ReadTimeMedalAdapter) read.getAdapter()).getData().get(0)).getIs_wear());
    }

    /** A traditional-Chinese reader picks simplified in the bridge's language action; the app's texts follow. */
    @Test
    public void languageSwitchConvertsAppText() {
        // Stores FIRST_OPEN=false before any activity starts, as the launched app is expected to
        // read it.
        prefsFirstOpenDone();
        // "zh-hant" in "lanager" starts the app in traditional script, as the traditional text
        // asserted below shows.
        SharedPreferencesUtil.getInstance().saveString("lanager", "zh-hant");
        AppDriver app = new AppDriver();
        Activity before = app.start(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        ((ActivitySettingBinding) rows(before)).checkUpdateLayout.performClick();
        app.idle(1500);
        assertEquals("發現新版本!", ((ActivitySettingBinding) rows(before)).versionText.getText().toString());
        // The app is launched from the launcher, and follow(2000) returns the main screen it ends
        // on.
        app.launch();
        Activity main = app.follow(2000);
        assertTrue(main instanceof MainActivity);
        // The bridge is given only the main activity; the three other arguments are null because
        // this test only calls do_command.
        JSHandler bridge = new JSHandler((MainActivity) main, null, null, null);
        // Item 1 while already traditional keeps "zh-hant" but still shows change_language_toast;
        // item 0 then stores "zh".
        languageSheet(app, bridge).performItemClick(null, 1, 1);
        app.idle(1000);
        assertEquals(main.getString(R.string.change_language_toast), ShadowToast.getTextOfLatestToast());
        assertEquals("zh-hant", SharedPreferencesUtil.getInstance().preferences.getString("lanager", ""));
        languageSheet(app, bridge).performItemClick(null, 0, 0);
        app.idle(1000);
        assertEquals("zh", SharedPreferencesUtil.getInstance().preferences.getString("lanager", ""));
        // The main screen keeps showing its pages, its tab labels now in simplified script.
        Fragment shelf = ((MainActivity) main).getSupportFragmentManager().findFragmentByTag("tab0");
        // The shelf fragment, tagged tab0, must still be added, visible and have a view after the
        // switch.
        assertTrue(shelf != null && shelf.isAdded() && !shelf.isHidden() && shelf.getView() != null);
        // Finding the tab by its simplified label proves that the tab labels were converted.
        app.find("精选").performClick();
        app.idle(500);
        Fragment store = ((MainActivity) main).getSupportFragmentManager().findFragmentByTag("tab1");
        // After the tap, tab1 is an ExcellentFragment that is shown, and tab0 is hidden.
        assertTrue(store instanceof ExcellentFragment && !store.isHidden() && shelf.isHidden());
        // A settings screen opened after the switch shows the update text in simplified script.
        Activity s = app.start(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        ActivitySettingBinding b = rows(s);
        b.checkUpdateLayout.performClick();
        app.idle(1500);
        assertEquals("发现新版本!", b.versionText.getText().toString());
    }

    /**
     * The task centre's 去书城 brings the one main screen back on the store tab; its user
     * page's language switch then rebuilds the tabs in the other script.
     */
    @Test
    public void languageSwitchAfterTaskCentreBookstore() throws Exception {
        prefsFirstOpenDone();
        SharedPreferencesUtil.getInstance().saveString("lanager", "zh-hant");
        AppDriver app = new AppDriver();
        app.launch();
        MainActivity main = (MainActivity) app.follow(2000);
        app.find("rl_user").performClick();
        app.idle(500);
        // do_command takes the bridge's JSON action string; this one opens the task centre, which
        // follow returns.
        AppDriver.bridge(main).do_command("{\"Action\":\"open//taskcenter.do\"}");
        Activity task = app.follow(1000);
        AppDriver.bridge(task).do_command("{\"Action\":\"bookstore\"}");
        // The bookstore action brings back the same MainActivity instance and destroys the
        // task-centre activity.
        assertTrue(app.follow(1000) == main && task.isDestroyed());
        assertEquals(MainActivity.TAB_EXCELLENT, main.getCurrentTab());
        app.find("rl_user").performClick();
        app.idle(500);
        // The switch is made from the user page, so afterwards the current tab has to stay
        // TAB_USER.
        languageSheet(app, AppDriver.bridge(main)).performItemClick(null, 0, 0);
        app.idle(1000);
        assertEquals("zh", SharedPreferencesUtil.getInstance().preferences.getString("lanager", ""));
        assertEquals(MainActivity.TAB_USER, main.getCurrentTab());
        // The shown texts hold the simplified shelf label and not the traditional one, so the tabs
        // were rebuilt.
        assertTrue(app.texts().contains("书架") && !app.texts().contains("書架"));
    }

    /**
     * Marks the first open as done in FIRST_OPEN_FILE; commit writes it at once, before any
     * activity can read it.
     */
    private static void prefsFirstOpenDone() {
        RuntimeEnvironment.getApplication().getSharedPreferences("FIRST_OPEN_FILE", 0).edit().putBoolean("FIRST_OPEN", false).commit();
    }

    /** Runs the bridge's switch_language action and returns the list of its action sheet. */
    private static ListView languageSheet(AppDriver app, JSHandler bridge) {
        // do_command declares checked exceptions; they are wrapped so that the helper can be
        // called without a throws clause.
        try {
            bridge.do_command("{\"Action\":\"switch_language\"}");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // Lets the sheet open before the shown dialogs are searched.
        app.idle(500);
        ListView items = null;
        // Every showing dialog is searched in list order, and items keeps the result of the last
        // one, which is null if that dialog holds no ListView.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                items = listIn(d.getWindow().getDecorView());
            }
        }
        // Fails here when no showing dialog held a list, so callers always get a non-null
        // ListView.
        assertNotNull(items);
        return items;
    }

    /**
     * Searches depth-first in child order and returns the first ListView found, v itself included;
     * null when the tree holds none.
     */
    private static ListView listIn(View v) {
        if (v instanceof ListView) {
            return (ListView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = listIn(((ViewGroup) v).getChildAt(i));
                if (l != null) {
                    return l;
                }
            }
        }
        return null;
    }
}
