/*
 * Drives the app under Robolectric through AppDriver to check its web containers and the
 * JavaScript bridge. BroActivity and BrowserActivity are started with a go_url extra. webView digs
 * their WebView out of the view tree, and assertLoaded checks what its shadow last loaded. Most
 * tests feed JSON commands straight to a JSHandler's do_command in place of the page, then read
 * the outcome from Robolectric's record of started activities, toasts and dialogs. Preference
 * flags such as FIRST_OPEN are written before launch. Constant.offlineBaseUrl, the cache folders
 * and Backend.SEEN are read only after the app has acted on them.
 */
package com.dorbetor.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dorbetor.AppDriver;
import com.dorbetor.app.MasterApplication;
import com.dorbetor.newoffline.OfflineUtils;
import com.dorbetor.utils.ACache;
import com.dorbetor.utils.SharedPreferencesUtil;
import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.dorbetor.AppTest;
import com.dorbetor.R;
import com.dorbetor.event.Event;
import com.dorbetor.event.LiveDataBus;
import com.dorbetor.base.Constant;
import com.dorbetor.mvvm.ui.activity.BroActivity;
import com.dorbetor.mvvm.ui.activity.BrowserActivity;
import com.dorbetor.mvvm.ui.activity.GooglePayActivity;
import com.dorbetor.mvvm.ui.activity.MainActivity;
import com.dorbetor.mvvm.ui.activity.SettingActivity;
import com.dorbetor.mvvm.ui.browser.JSHandler;
import com.dorbetor.mvvm.ui.fragment.SmartRefreshWebFragmentWithNoActionBar;

import backend.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Web containers, the page bridge and the offline H5 package. */
@RunWith(RobolectricTestRunner.class)
public class WebTest extends AppTest {

    /**
     * Depth-first search that checks a node before its children, and children in index order, so
     * the first WebView met wins; it returns null when the tree holds none.
     */
    private static WebView webView(android.view.View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                WebView w = webView(g.getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    /** The page is loaded; a later resume may have sent it the page's own refresh call. */
    private static void assertLoaded(String page, WebView web) {
        // The shadow keeps only the latest loadUrl argument, so a javascript: call sent after the
        // page replaces the page's URL; that is why the refresh call is also accepted. The URL
        // itself is the failure message.
        String last = shadowOf(web).getLastLoadedUrl();
        assertTrue(last, page.equals(last) || "javascript:refreshData()".equals(last));
    }

    /** BroActivity loads the H5 page it is given; the close event finishes it. */
    @Test
    public void broActivityLoadsPageAndCloses() throws Exception {
        AppDriver app = new AppDriver();
        // go_url carries the page the container is to load; start returns the created activity.
        Activity bro = app.start(new Intent(RuntimeEnvironment.getApplication(), BroActivity.class)
                .putExtra("go_url", Constant.helpPageUrl));
        app.idle(1000);
        // BroActivity keeps its web view inside a SmartRefreshWebFragmentWithNoActionBar added
        // with its class name as tag, so the lookup gives null if the tag differs.
        Fragment f = ((FragmentActivity) bro).getSupportFragmentManager()
                .findFragmentByTag(SmartRefreshWebFragmentWithNoActionBar.class.getName());
        assertNotNull(f);
        WebView web = webView(f.getView());
        assertNotNull(web);
        assertLoaded(Constant.helpPageUrl, web);
        // Scripts of file pages keep to their own origin.
        assertFalse(web.getSettings().getAllowUniversalAccessFromFileURLs());
        // The handler's other three arguments are null, which these actions get by with. Data is
        // an escaped JSON string holding {"status":false}, the page reporting no network.
        new JSHandler((FragmentActivity) bro, null, null, null)
                .do_command("{\"Action\":\"getNetWorkStatus\",\"Data\":\"{\\\"status\\\":false}\"}");
        app.idle(1000);
        // With the status false, the generic load_err panel shows and the web view is hidden.
        assertEquals(View.VISIBLE, bro.findViewById(R.id.load_err).getVisibility());
        assertEquals(View.GONE, web.getVisibility());
        for (int i = 0; i < 5 && !bro.isFinishing(); i++) { // Robolectric keeps javascript: loads in history
            // A back press needs both the DOWN and UP events; up to five presses are tried, since
            // each may first step back through the web history.
            bro.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            bro.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
        assertTrue(bro.isFinishing());
    }

    /** BrowserActivity loads its page into the web view; the page's close event finishes it. */
    @Test
    public void browserActivityLoadsPageAndClosesOnWebFinish() {
        AppDriver app = new AppDriver();
        Activity browser = app.start(new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class)
                .putExtra("go_url", Constant.taskCenterUrl));
        app.idle(1000);
        WebView web = webView(browser.getWindow().getDecorView());
        assertNotNull(web);
        assertLoaded(Constant.taskCenterUrl, web);
        assertFalse(web.getSettings().getAllowUniversalAccessFromFileURLs());
        // postValue delivers on the main looper, so the idle below is needed before isFinishing
        // turns true.
        LiveDataBus.getInstance().with("WebFinish").postValue(new Event.WebFinish());
        app.idle(200);
        assertTrue(browser.isFinishing());
    }

    /** The page's bridge opens native screens, shows toasts, hands payment to Google Pay and opens email. */
    @Test
    public void bridgeOpensScreensAndToasts() throws Exception {
        AppDriver app = new AppDriver();
        Activity bro = app.start(new Intent(RuntimeEnvironment.getApplication(), BroActivity.class)
                .putExtra("go_url", Constant.helpPageUrl));
        app.idle(500);
        JSHandler js = new JSHandler((FragmentActivity) bro, null, null, null);
        // open//setting.do maps the page route setting.do to the native SettingActivity, which is
        // started at once, so no idle is needed before the read below.
        js.do_command("{\"Action\":\"open//setting.do\"}");
        // getNextStartedActivity consumes one recorded start, so each later read sees only starts
        // made since the previous read.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
        js.do_command("{\"Action\":\"Toast\",\"Message\":\"hi\"}");
        app.idle(200);
        assertEquals("hi", ShadowToast.getTextOfLatestToast());
        // Both payid and productid are sent, but only productid is checked as an extra of the
        // GooglePayActivity start.
        js.do_command("{\"Action\":\"googlepay\",\"payid\":\"7\",\"productid\":\"coins_100\"}");
        app.idle(200);
        next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GooglePayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("coins_100", next.getStringExtra("productid"));
        js.do_command("{\"Action\":\"sendEmail\"}");
        next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The started intent carries the mail intent in EXTRA_INTENT, as a chooser does, so the
        // action is read from the wrapped intent.
        assertEquals(Intent.ACTION_SENDTO, ((Intent) next.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }

    /** The page's child-page action opens BrowserActivity on the page; openGooglePlay opens the store listing. */
    @Test
    public void bridgeOpensChildPageAndStoreListing() throws Exception {
        AppDriver app = new AppDriver();
        Activity bro = app.start(new Intent(RuntimeEnvironment.getApplication(), BroActivity.class)
                .putExtra("go_url", Constant.helpPageUrl));
        app.idle(500);
        JSHandler js = new JSHandler((FragmentActivity) bro, null, null, null);
        js.do_command("{\"Action\":\"open_child_webview\",\"Url\":\"" + Constant.taskCenterUrl + "\"}");
        // follow returns the activity the command started, here the child container.
        Activity child = app.follow(1000);
        assertTrue(child instanceof BrowserActivity);
        assertLoaded(child.getIntent().getStringExtra("go_url"), webView(child.getWindow().getDecorView()));
        // startsWith rather than equals lets the handler add to the URL given in Url.
        assertTrue(child.getIntent().getStringExtra("go_url").startsWith(Constant.taskCenterUrl));

        Intent market = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("market://details?id=com.dorbetor"))
                .setPackage("com.android.vending");
        android.content.pm.ResolveInfo store = new android.content.pm.ResolveInfo();
        store.activityInfo = new android.content.pm.ActivityInfo();
        store.activityInfo.packageName = "com.android.vending";
        store.activityInfo.name = "com.android.vending.AssetBrowserActivity";
        // The store app is registered so this market intent resolves under Robolectric.
        // openGooglePlay is then expected to start it with the app's details URI.
        shadowOf(bro.getPackageManager()).addResolveInfoForIntent(market, store);
        js.do_command("{\"Action\":\"openGooglePlay\"}");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=com.dorbetor", next.getDataString());
    }

    /** A page that finishes loading while the network is off shows the no-network panel, not Retry. */
    @Test
    public void pageLoadedOfflineShowsNoNetworkPanel() {
        AppDriver app = new AppDriver();
        Activity bro = app.start(new Intent(RuntimeEnvironment.getApplication(), BroActivity.class)
                .putExtra("go_url", Constant.helpPageUrl));
        app.idle(1000);
        WebView web = webView(bro.getWindow().getDecorView());
        assertEquals(View.VISIBLE, web.getVisibility());
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) bro.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // With no active network the connectivity service reports no connection. onPageFinished is
        // then called directly on the client the activity installed, as if the page had just
        // loaded.
        shadowOf(cm).setActiveNetworkInfo(null);
        shadowOf(web).getWebViewClient().onPageFinished(web, Constant.helpPageUrl);
        app.idle(1000);
        assertEquals(View.VISIBLE, bro.findViewById(R.id.load_err_no_net).getVisibility());
        // Offline at page finish, the no-network panel is chosen over load_err, which stays
        // hidden.
        assertEquals(View.GONE, bro.findViewById(R.id.load_err).getVisibility());
        assertEquals(View.GONE, web.getVisibility());
    }

    /** Each of the store's book lists opens its own page in the web container. */
    @Test
    public void bookListsOpenTheirPages() {
        android.content.Context ctx = RuntimeEnvironment.getApplication();
        ctx.getSharedPreferences("FIRST_OPEN_FILE", android.content.Context.MODE_PRIVATE).edit().putBoolean("FIRST_OPEN", false).commit();
        // Written before launch so the app starts as if it had been opened before, with a
        // sex_flag_key already stored.
        ctx.getSharedPreferences("sex_flag_name", android.content.Context.MODE_PRIVATE).edit().putString("sex_flag_key", "nan").commit();
        AppDriver app = new AppDriver();
        app.launch();
        app.follow(2000);
        app.tap("rl_excellent", 3000);
        // rl_excellent is tapped by its id name and 書單 by its text, reaching the screen that shows
        // the titles below.
        app.tap("書單", 1000);
        // Each pair holds a list title shown on screen and the id its page URL must carry.
        String[][] lists = {{"熬夜也要看完的好书", "1"}, {"甜到心里的言情", "2"}};
        for (String[] list : lists) {
            app.find(list[0]).performClick();
            Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(BroActivity.class.getName(), page.getComponent().getClassName());
            // Worked case: the first title expects offlineBaseUrl +
            // "index.html#/shudaninfo.do?id=1", so list pages are served from the offline package
            // base.
            assertEquals(Constant.offlineBaseUrl + "index.html#/shudaninfo.do?id=" + list[1], page.getStringExtra("go_url"));
        }
    }

    /** Prefs put/get round trip; Facebook sign-in from the page signs the user in; logout signs out. */
    @Test
    public void bridgePrefsLoginAndLogout() throws Exception {
        AppDriver app = new AppDriver();
        Activity bro = app.start(new Intent(RuntimeEnvironment.getApplication(), BroActivity.class)
                .putExtra("go_url", Constant.helpPageUrl));
        app.idle(500);
        JSHandler js = new JSHandler((FragmentActivity) bro, null, null, null);
        js.do_command("{\"Action\":\"putSharedPreferences\",\"Data\":{\"name\":\"k1\",\"value\":\"v1\"}}");
        // put takes a JSON object with name and value, while get takes the key as a plain string.
        // do_command returns the stored value, which is why its result is compared.
        assertEquals("v1", js.do_command("{\"Action\":\"getSharedPreferences\",\"Data\":\"k1\"}"));
        // Starts from no Facebook token, so the login below is the one that signs the user in.
        AccessToken.setCurrentAccessToken(null);
        js.do_command("{\"Action\":\"facebooklogin\",\"Data\":\"{\\\"fromUrl\\\":\\\"\\\"}\"}");
        // The login opened by facebooklogin is completed here with a token, user id and name; the
        // idle that follows lets the app finish signing in with them.
        assertTrue(LoginManager.getInstance().completeLoginForTest("tok", "fb42", "Ann"));
        app.idle(1500);
        MasterApplication a = MasterApplication.instance2;
        // A usercode that is neither null nor empty counts as signed in; after logoutSuccess the
        // usercode is the empty string.
        assertFalse(a.loadUserInfo(a).usercode == null || a.loadUserInfo(a).usercode.isEmpty());
        js.do_command("{\"Action\":\"logoutSuccess\"}");
        assertEquals("", a.loadUserInfo(a).usercode);
    }

    /**
     * The start of an app holding packages 25 and 26 checks the offline package, downloads and
     * unpacks 27 and keeps it; of the older packages only the newest stays, the cache's other folders
     * stay, and pages are then served from 27.
     */
    @Test
    public void offlinePackageIsFetchedAtStartAndKept() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("FIRST_OPEN_FILE", 0).edit().putBoolean("FIRST_OPEN", false).commit();
        // offline_version 26 records the package the app already holds.
        SharedPreferencesUtil.getInstance().saveString("offline_version", "26");
        String[] older = {"WebView", "25", "26"}; // oldest first
        for (int i = 0; i < older.length; i++) {
            File d = new File(ACache.getCacheDir(), older[i]);
            d.mkdirs();
            new File(d, "index.html").createNewFile();
            // Modification times are one day (86,400,000 ms) apart in the order of older, so
            // WebView is oldest and 26 newest; 25 is expected to go and 26 to stay.
            d.setLastModified(1_000_000_000_000L + i * 86_400_000L);
        }
        AppDriver app = new AppDriver();
        app.launch();
        app.follow(2000);
        // The fetch finishes in its own time, so this polls up to 100 times, each time idling the
        // looper and sleeping 100 ms, until offlineBaseUrl switches to the 27 folder.
        for (int i = 0; i < 100 && !Constant.offlineBaseUrl.endsWith("/27/"); i++) {
            app.idle(100);
            Thread.sleep(100);
        }
        String dir = "file://" + ACache.getCacheDir().getAbsolutePath() + "/27/";
        assertEquals(dir, Constant.offlineBaseUrl);
        assertTrue(new File(ACache.getCacheDir(), "27/index.html").exists());
        assertTrue(new File(ACache.getCacheDir(), "26").exists());
        assertFalse(new File(ACache.getCacheDir(), "25").exists());
        assertTrue(new File(ACache.getCacheDir(), "WebView").exists());
        // buildPageUrl turns a page URL into a route of the offline package: the help page plus
        // ?x=1 becomes <dir>index.html#/help.do?x=1, with the query kept after the route.
        assertEquals(dir + "index.html#/help.do?x=1", OfflineUtils.buildPageUrl(Constant.helpPageUrl + "?x=1"));
    }

    /**
     * The user centre tab's page sends, as index.html has its buttons send them, the actions
     * that open login, settings, medals, followed authors, downloads, favourite categories, the
     * avatar picker and the language sheet.
     */
    @Test
    public void userCentrePageActionsOpenTheirScreens() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("FIRST_OPEN_FILE", 0).edit().putBoolean("FIRST_OPEN", false).commit();
        AppDriver app = new AppDriver();
        app.launch();
        Activity main = app.follow(2000);
        app.find("rl_user").performClick();
        app.idle(500);
        // bridge gives the JSHandler of the main screen's page, so commands act as if the
        // user-centre page had sent them.
        JSHandler bridge = AppDriver.bridge(main);
        Map<String, String> opened = new HashMap<>();
        // Each button in the usercenter.do section holds its command JSON in a single-quoted value
        // and its label as plain text. Group 1 is sent and group 2 keys the result map, so a value
        // containing a single quote, or a label holding markup, is not matched.
        Matcher button = Pattern.compile("<button value='([^']*)'[^>]*>([^<]*)</button>").matcher(pageSection("usercenter.do"));
        while (button.find()) {
            // The latest dialog is noted before each command, so a dialog left by an earlier
            // button is not counted again.
            Dialog before = ShadowDialog.getLatestDialog();
            bridge.do_command(button.group(1));
            app.idle(700);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            Dialog shown = ShadowDialog.getLatestDialog();
            if (next != null && next.getComponent() != null) {
                String url = next.getStringExtra("go_url");
                // A start is recorded by simple class name plus the route from '#' on. For
                // example, BroActivity with go_url …index.html#/login.do gives "BroActivity
                // #/login.do".
                opened.put(button.group(2), next.getComponent().getClassName().replaceAll(".*\\.", "")
                        + (url == null ? "" : " " + url.substring(url.indexOf('#'))));
            } else if (shown != null && shown != before && shown.isShowing()) {
                opened.put(button.group(2), shown.getClass().getSimpleName());
                shown.dismiss();
            }
        }
        assertEquals("BroActivity #/login.do", opened.get("登录"));
        assertEquals("SettingActivity", opened.get("设置"));
        assertEquals("SyMedalActivity", opened.get("我的勋章"));
        assertEquals("LikesAuthorActivity", opened.get("关注的作者"));
        assertEquals("SyDownloadListNewActivity", opened.get("下载管理"));
        assertEquals("SelectLikeActivity", opened.get("阅读偏好"));
        assertEquals("BottomAnimDialog", opened.get("更换头像"));
        assertEquals("Gor_CommonActionSheetDialog", opened.get("简体/繁體"));
        assertEquals("BroActivity #/taskcenter.do", opened.get("任务中心"));
    }

    /**
     * 更换头像 asked for from the task centre (taskUploadAvater; the centre opened from the exit
     * reminder before the user page exists, then from the user page) and from a usercenter.do link
     * brings the main screen back on its user tab with the photo sheet; the album's pick is uploaded.
     */
    @Test
    public void avatarRequestsOpenThePhotoSheetAndUploadThePick() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("FIRST_OPEN_FILE", 0).edit().putBoolean("FIRST_OPEN", false).commit();
        signIn();
        AppDriver app = new AppDriver();
        app.launch();
        MainActivity main = (MainActivity) app.follow(2000);
        String[] requests = {"{\"Action\":\"taskUploadAvater\"}", "{\"Action\":\"taskUploadAvater\"}",
                "{\"Action\":\"open//usercenter.do\"}"};
        // The three rounds cover three ways in: round 0 reaches the task centre from the exit
        // reminder and round 1 from the user tab. Round 2 starts from the shelf tab and sends
        // open//usercenter.do instead of taskUploadAvater.
        for (int i = 0; i < requests.length; i++) {
            if (i == 0) {
                app.back(500); // the exit reminder of a reader who has not checked in today
                // tv_check_in on that reminder opens the task centre.
                ShadowDialog.getLatestDialog().findViewById(R.id.tv_check_in).performClick();
            } else {
                app.find(i == 1 ? "rl_user" : "rl_shelf").performClick();
                app.idle(500);
                AppDriver.bridge(main).do_command("{\"Action\":\"open//taskcenter.do\"}");
            }
            Activity task = app.follow(1000);
            assertTrue(task instanceof BroActivity);
            AppDriver.bridge(task).do_command(requests[i]);
            // The request must bring MainActivity back and destroy the task-centre page.
            assertTrue(app.follow(1000) == main && task.isDestroyed());
            assertEquals(MainActivity.TAB_USER, main.getCurrentTab());
            Dialog sheet = ShadowDialog.getLatestDialog();
            assertTrue(sheet.isShowing());
            // 从相册选择 is the sheet's album entry; it starts the picker read below.
            AppDriver.withText(sheet.getWindow().getDecorView(), "从相册选择").performClick();
            app.idle(300);
            Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // the album, whose part the test plays
            // A real 40x40 PNG is written so the upload has a file to read. The pick is handed
            // back to MainActivity as the picker's result.
            File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face" + i + ".png");
            android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, new java.io.FileOutputStream(png));
            LocalMedia media = new LocalMedia();
            media.setRealPath(png.getPath());
            java.util.ArrayList<LocalMedia> picked = new java.util.ArrayList<>();
            picked.add(media);
            shadowOf(main).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
            app.idle(1000);
            // Backend.SEEN is not cleared between rounds, so uploads to /modifyavatar.do that
            // carry a pic parameter accumulate: round i expects i + 1.
            int uploads = 0;
            for (Backend.Seen seen : Backend.SEEN) {
                uploads += seen.path.equals("/modifyavatar.do") && seen.params.get("pic") != null ? 1 : 0;
            }
            assertEquals(i + 1, uploads);
        }
    }

    /** The part of the app's index.html that one route shows. */
    private static String pageSection(String route) throws Exception {
        // Returns the inner HTML of the assets index.html section whose data-route equals route
        // exactly. Pattern.quote makes the dot in usercenter.do literal, and DOTALL lets .*? cross
        // lines. The lazy match stops at the first </section>, so sections must not nest.
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("index.html")) {
            String page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            Matcher m = Pattern.compile("<section data-route=\"" + Pattern.quote(route) + "\"[^>]*>(.*?)</section>", Pattern.DOTALL).matcher(page);
            assertTrue(m.find());
            return m.group(1);
        }
    }
}
