package com.dorbetor.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dorbetor.AppDriver;
import com.dorbetor.app.MasterApplication;
import com.dorbetor.db.DbSeeionHelper;
import com.dorbetor.newoffline.OfflineUtils;
import com.dorbetor.utils.ACache;
import com.dorbetor.utils.SharedPreferencesUtil;
import com.facebook.AccessToken;
import com.facebook.login.LoginManager;

import java.io.File;
import com.dorbetor.AppTest;
import com.dorbetor.R;
import com.dorbetor.event.Event;
import com.dorbetor.event.LiveDataBus;
import com.dorbetor.base.Constant;
import com.dorbetor.mvvm.ui.activity.BroActivity;
import com.dorbetor.mvvm.ui.activity.BrowserActivity;
import com.dorbetor.mvvm.ui.activity.GooglePayActivity;
import com.dorbetor.mvvm.ui.activity.SettingActivity;
import com.dorbetor.mvvm.ui.browser.JSHandler;
import com.dorbetor.mvvm.ui.fragment.SmartRefreshWebFragmentWithNoActionBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J45–J47: web containers, the page bridge and the offline H5 package. */
@RunWith(RobolectricTestRunner.class)
public class WebTest extends AppTest {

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
        String last = shadowOf(web).getLastLoadedUrl();
        assertTrue(last, page.equals(last) || "javascript:refreshData()".equals(last));
    }

    /** J45: BroActivity loads the H5 page it is given; the close event finishes it. */
    @Test
    public void broActivityLoadsPageAndCloses() throws Exception {
        AppDriver app = new AppDriver();
        Activity bro = app.start(new Intent(RuntimeEnvironment.getApplication(), BroActivity.class)
                .putExtra("go_url", Constant.helpPageUrl));
        app.idle(1000);
        Fragment f = ((FragmentActivity) bro).getSupportFragmentManager()
                .findFragmentByTag(SmartRefreshWebFragmentWithNoActionBar.class.getName());
        assertNotNull(f);
        WebView web = webView(f.getView());
        assertNotNull(web);
        assertLoaded(Constant.helpPageUrl, web);
        new JSHandler((FragmentActivity) bro, null, null, null)
                .do_command("{\"Action\":\"getNetWorkStatus\",\"Data\":\"{\\\"status\\\":false}\"}");
        app.idle(1000);
        assertEquals(View.VISIBLE, bro.findViewById(R.id.load_err).getVisibility());
        assertEquals(View.GONE, web.getVisibility());
        for (int i = 0; i < 5 && !bro.isFinishing(); i++) { // Robolectric keeps javascript: loads in history
            bro.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            bro.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
        assertTrue(bro.isFinishing());
    }

    /** J45: BrowserActivity loads its page into the web view; the page's close event finishes it. */
    @Test
    public void browserActivityLoadsPageAndClosesOnWebFinish() {
        AppDriver app = new AppDriver();
        Activity browser = app.start(new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class)
                .putExtra("go_url", Constant.taskCenterUrl));
        app.idle(1000);
        WebView web = webView(browser.getWindow().getDecorView());
        assertNotNull(web);
        assertLoaded(Constant.taskCenterUrl, web);
        LiveDataBus.getInstance().with("WebFinish").postValue(new Event.WebFinish());
        app.idle(200);
        assertTrue(browser.isFinishing());
    }

    /** J46: the page's bridge opens native screens, shows toasts, hands payment to Google Pay and opens email. */
    @Test
    public void bridgeOpensScreensAndToasts() throws Exception {
        AppDriver app = new AppDriver();
        Activity bro = app.start(new Intent(RuntimeEnvironment.getApplication(), BroActivity.class)
                .putExtra("go_url", Constant.helpPageUrl));
        app.idle(500);
        JSHandler js = new JSHandler((FragmentActivity) bro, null, null, null);
        js.do_command("{\"Action\":\"open//setting.do\"}");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
        js.do_command("{\"Action\":\"Toast\",\"Message\":\"hi\"}");
        app.idle(200);
        assertEquals("hi", ShadowToast.getTextOfLatestToast());
        js.do_command("{\"Action\":\"googlepay\",\"payid\":\"7\",\"productid\":\"coins_100\"}");
        app.idle(200);
        next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GooglePayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("coins_100", next.getStringExtra("productid"));
        js.do_command("{\"Action\":\"sendEmail\"}");
        next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, ((Intent) next.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }

    /** J45/J46: the page's child-page action opens BrowserActivity on the page; openGooglePlay opens the store listing. */
    @Test
    public void bridgeOpensChildPageAndStoreListing() throws Exception {
        AppDriver app = new AppDriver();
        Activity bro = app.start(new Intent(RuntimeEnvironment.getApplication(), BroActivity.class)
                .putExtra("go_url", Constant.helpPageUrl));
        app.idle(500);
        JSHandler js = new JSHandler((FragmentActivity) bro, null, null, null);
        js.do_command("{\"Action\":\"open_child_webview\",\"Url\":\"" + Constant.taskCenterUrl + "\"}");
        Activity child = app.follow(1000);
        assertTrue(child instanceof BrowserActivity);
        assertLoaded(child.getIntent().getStringExtra("go_url"), webView(child.getWindow().getDecorView()));
        assertTrue(child.getIntent().getStringExtra("go_url").startsWith(Constant.taskCenterUrl));

        Intent market = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("market://details?id=com.dorbetor"))
                .setPackage("com.android.vending");
        android.content.pm.ResolveInfo store = new android.content.pm.ResolveInfo();
        store.activityInfo = new android.content.pm.ActivityInfo();
        store.activityInfo.packageName = "com.android.vending";
        store.activityInfo.name = "com.android.vending.AssetBrowserActivity";
        shadowOf(bro.getPackageManager()).addResolveInfoForIntent(market, store);
        js.do_command("{\"Action\":\"openGooglePlay\"}");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=com.dorbetor", next.getDataString());
    }

    /** J45: a page that finishes loading while the network is off shows the no-network panel, not Retry. */
    @Test
    public void pageLoadedOfflineShowsNoNetworkPanel() {
        AppDriver app = new AppDriver();
        Activity bro = app.start(new Intent(RuntimeEnvironment.getApplication(), BroActivity.class)
                .putExtra("go_url", Constant.helpPageUrl));
        app.idle(1000);
        WebView web = webView(bro.getWindow().getDecorView());
        assertEquals(View.VISIBLE, web.getVisibility());
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) bro.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        shadowOf(web).getWebViewClient().onPageFinished(web, Constant.helpPageUrl);
        app.idle(1000);
        assertEquals(View.VISIBLE, bro.findViewById(R.id.load_err_no_net).getVisibility());
        assertEquals(View.GONE, bro.findViewById(R.id.load_err).getVisibility());
        assertEquals(View.GONE, web.getVisibility());
    }

    /** J5/J45: each of the store's book lists opens its own page in the web container. */
    @Test
    public void bookListsOpenTheirPages() {
        android.content.Context ctx = RuntimeEnvironment.getApplication();
        ctx.getSharedPreferences("FIRST_OPEN_FILE", android.content.Context.MODE_PRIVATE).edit().putBoolean("FIRST_OPEN", false).commit();
        ctx.getSharedPreferences("sex_flag_name", android.content.Context.MODE_PRIVATE).edit().putString("sex_flag_key", "nan").commit();
        AppDriver app = new AppDriver();
        app.launch();
        app.follow(2000);
        app.tap("Featured", 3000);
        app.tap("書單", 1000);
        String[][] lists = {{"熬夜也要看完的好书", "1"}, {"甜到心里的言情", "2"}};
        for (String[] list : lists) {
            app.find(list[0]).performClick();
            Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(BroActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(Constant.offlineBaseUrl + "index.html#/shudaninfo.do?id=" + list[1], page.getStringExtra("go_url"));
        }
    }

    /** J46: prefs put/get round trip; Facebook sign-in from the page signs the user in; logout signs out. */
    @Test
    public void bridgePrefsLoginAndLogout() throws Exception {
        AppDriver app = new AppDriver();
        Activity bro = app.start(new Intent(RuntimeEnvironment.getApplication(), BroActivity.class)
                .putExtra("go_url", Constant.helpPageUrl));
        app.idle(500);
        JSHandler js = new JSHandler((FragmentActivity) bro, null, null, null);
        js.do_command("{\"Action\":\"putSharedPreferences\",\"Data\":{\"name\":\"k1\",\"value\":\"v1\"}}");
        assertEquals("v1", js.do_command("{\"Action\":\"getSharedPreferences\",\"Data\":\"k1\"}"));
        AccessToken.setCurrentAccessToken(null);
        js.do_command("{\"Action\":\"facebooklogin\",\"Data\":\"{\\\"fromUrl\\\":\\\"\\\"}\"}");
        assertTrue(LoginManager.getInstance().completeLoginForTest("tok", "fb42", "Ann"));
        app.idle(1500);
        MasterApplication a = MasterApplication.instance2;
        assertFalse(a.loadUserInfo(a).usercode == null || a.loadUserInfo(a).usercode.isEmpty());
        js.do_command("{\"Action\":\"logoutSuccess\"}");
        assertEquals("", a.loadUserInfo(a).usercode);
    }

    /** J47: a newer server package is checked, downloaded, unpacked and then serves the pages. */
    @Test
    public void offlinePackageIsFetchedAndServesPages() throws Exception {
        AppDriver app = new AppDriver();
        String assets = Constant.offlineBaseUrl;
        try {
            OfflineUtils.getInstance().initdata();
            for (int i = 0; i < 100 && (DbSeeionHelper.getInstance().getFileList().isEmpty() || !Constant.offlineBaseUrl.endsWith("/27/")); i++) {
                app.idle(100);
                Thread.sleep(100);
            }
            String dir = "file://" + ACache.getCacheDir().getAbsolutePath() + "/27/";
            assertTrue(new File(ACache.getCacheDir(), "27/index.html").exists());
            assertEquals(dir, Constant.offlineBaseUrl);
            assertEquals(dir + "index.html#/help.do?x=1", OfflineUtils.buildPageUrl(Constant.helpPageUrl + "?x=1"));
        } finally {
            Constant.offlineBaseUrl = assets; // statics: later tests start from the assets again
            OfflineUtils.instance = null;
        }
    }
}
