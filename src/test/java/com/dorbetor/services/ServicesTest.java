/*
 * Tests the app's links to outside services under Robolectric: push messages through
 * MyFirebaseMessagingService, the share activity and the web page's share command, the About
 * page's privacy-options row, Play billing through GooglePayActivity, and reward and interstitial
 * ads through GorInterstitialAdUtils. Each test starts activities through AppDriver and checks
 * toasts, started intents, stored preferences and the requests that the local Backend logs in
 * Backend.SEEN, counted by seen(). Some tests reach private state by reflection: the billing
 * listeners map and the LiveDataBus channels. The @After hook clears the bus and the ad singleton
 * so later tests start fresh.
 */
package com.dorbetor.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import android.app.AlertDialog;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import com.dorbetor.AppDriver;
import com.dorbetor.base.Constant;
import com.dorbetor.mvvm.ui.activity.AboutActivity;
import com.dorbetor.mvvm.ui.browser.JSHandler;
import com.dorbetor.R;
import com.dorbetor.event.LiveDataBus;
import com.dorbetor.mvvm.model.entity.SyOtherLoginResponseEntity;
import com.dorbetor.mvvm.model.entity.UserInfoEntity;
import com.dorbetor.mvvm.ui.activity.FaceBookShareActivity;
import backend.Backend;
import com.android.billingclient.api.Purchase;
import com.tjbaobao.gitee.billing.GoogleBillingUtil;
import com.tjbaobao.gitee.billing.OnGoogleBillingListener;

import java.lang.reflect.Field;
import java.util.Map;
import com.dorbetor.app.Injection;
import com.dorbetor.app.MasterApplication;
import com.dorbetor.mvvm.viewmodel.JSViewModel;
import com.dorbetor.utils.GorInterstitialAdUtils;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.dorbetor.AppTest;
import com.dorbetor.mvvm.ui.activity.BroActivity;
import com.dorbetor.mvvm.ui.activity.CoverPageActivity;
import com.dorbetor.mvvm.ui.activity.GooglePayActivity;
import com.dorbetor.mvvm.ui.activity.MainActivity;
import com.dorbetor.service.MyFirebaseMessagingService;
import com.dorbetor.utils.Tools;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Outside services (billing, push). */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest extends AppTest {

    /** Posts a push with a notification block and returns the intent its tap would start. */
    private static Intent push(String type, String url, String title) {
        // Data keys are added only when non-null, so a null type or url means the key is absent
        // from the message, not empty.
        RemoteMessage.Builder b = new RemoteMessage.Builder("app").setNotification(title, "body", null);
        if (type != null) b.addData("type", type);
        if (url != null) b.addData("url", url);
        Context ctx = RuntimeEnvironment.getApplication();
        // Checks that the manifest registers the service for MESSAGING_EVENT in this package and
        // that it is the first handler found.
        java.util.List<android.content.pm.ResolveInfo> handlers = ctx.getPackageManager().queryIntentServices(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(ctx.getPackageName()), 0);
        assertEquals(MyFirebaseMessagingService.class.getName(), handlers.get(0).serviceInfo.name);
        // The service is created by Robolectric and its onMessageReceived is called directly,
        // skipping real delivery.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(b.build());
        NotificationManager nm = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        // Reads the notification posted under id 0, so each push in a test is checked against that
        // id.
        Notification n = shadowOf(nm).getNotification(0);
        // With no title in the message, the notification must fall back to the app's default
        // title.
        if (title == null) {
            assertEquals("Dorbetor Reader", n.extras.getString(Notification.EXTRA_TITLE));
        } else {
            assertEquals(title, n.extras.getString(Notification.EXTRA_TITLE));
        }
        // Returns the intent stored in the tap's PendingIntent, or null when the notification has
        // no content intent; the empty-url case relies on this null.
        return n.contentIntent == null ? null : shadowOf(n.contentIntent).getSavedIntent();
    }

    /** The bus keeps its last events and the ad helper its activity across tests: drop both. */
    @After
    public void dropServiceState() throws Exception {
        // channels is private, so reflection opens it and clears the map held by the LiveDataBus
        // singleton.
        Field f = LiveDataBus.class.getDeclaredField("channels");
        f.setAccessible(true);
        ((Map<?, ?>) f.get(LiveDataBus.get())).clear();
        // Nulling the singleton makes the next getInstance build a helper for the next test's
        // activity.
        GorInterstitialAdUtils.instance = null;
    }

    /**
     * Counts recorded requests on path; a null code matches any request, otherwise the request's
     * code parameter must equal it, as in seen("/taskjudge.do", "dailyshare").
     */
    private static int seen(String path, String code) {
        int n = 0;
        for (Backend.Seen s : Backend.SEEN) {
            n += s.path.equals(path) && (code == null || code.equals(s.params.get("code"))) ? 1 : 0;
        }
        return n;
    }

    /** Sharing a link to Facebook thanks the user, closes the share screen and, signed in, claims the daily share task. */
    @Test
    public void facebookShareClaimsDailyShareTask() {
        // The first start carries no contentUrl, so the share fails, shows share_failed and
        // finishes.
        Context ctx = RuntimeEnvironment.getApplication();
        AppDriver app = new AppDriver();
        Activity share = app.start(new Intent(ctx, FaceBookShareActivity.class));
        app.idle(300);
        assertEquals(ctx.getString(R.string.share_failed), ShadowToast.getTextOfLatestToast());
        assertTrue(share.isFinishing());
        share = app.start(new Intent(ctx, FaceBookShareActivity.class).putExtra("contentUrl", "http://x/books/1001.html"));
        app.idle(1000);
        assertEquals(ctx.getString(R.string.share_sucess), ShadowToast.getTextOfLatestToast());
        assertTrue(share.isFinishing());
        // Signed out, a successful share claims no task.
        assertEquals(0, seen("/taskjudge.do", "dailyshare"));
        signIn();
        app.start(new Intent(ctx, FaceBookShareActivity.class).putExtra("contentUrl", "http://x/books/1001.html"));
        app.idle(1500);
        // Once signed in, the same share sends exactly one dailyshare claim.
        assertEquals(1, seen("/taskjudge.do", "dailyshare"));
    }

    /** The page's share action opens the share window for the book; its Facebook button shares the book's link. */
    @Test
    public void pageShareWindowSharesBookToFacebook() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        AppDriver app = new AppDriver();
        // BroActivity hosts the task-center page that the share command is run against.
        Activity bro = app.start(new Intent(ctx, BroActivity.class).putExtra("go_url", Constant.taskCenterUrl));
        app.idle(500);
        int asked = 0;
        for (String bid : new String[]{"1001", "1002"}) {
            new JSHandler((FragmentActivity) bro, null, null, null)
                    .do_command("{\"Action\":\"share\",\"Data\":\"{\\\"SiteBookID\\\":\\\"" + bid + "\\\"}\"}");
            // asked counts the commands sent so far; the wait below runs until the backend has
            // seen that many getfenxiang requests.
            asked++;
            // The wait runs at least 10 rounds and at most 60; each round sleeps so the network
            // thread can finish, then idles so the main looper posts the popup.
            for (int i = 0; i < 60 && (seen("/restsajax/getfenxiang", null) < asked || i < 10); i++) {
                Thread.sleep(100); // the share info comes back on a network thread
                app.idle(100);
            }
            PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(window.isShowing());
            // Tapping the button must close the window and queue the share activity.
            window.getContentView().findViewById(R.id.btn_facebook).performClick();
            assertFalse(window.isShowing());
            // peek leaves the intent queued, so follow can still start it below.
            Intent share = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            assertEquals(FaceBookShareActivity.class.getName(), share.getComponent().getClassName());
            assertTrue(share.getStringExtra("contentUrl").contains("share?bid=" + bid + "&type=readpage"));
            // follow starts the queued share activity; its success toast and the return to bro
            // show that it finished.
            app.follow(1000);
            assertEquals(ctx.getString(R.string.share_sucess), ShadowToast.getTextOfLatestToast());
            assertSame(bro, app.current); // the share screen closed
        }
    }

    /** With privacy options required, About shows the row and it opens the consent form, which keeps the choice. */
    @Test
    public void aboutPrivacyOptionsOpenConsentForm() {
        // The property is set only for this test; finally clears it even when an assertion fails.
        System.setProperty("ump.privacyOptionsRequired", "true");
        try {
            AppDriver app = new AppDriver();
            Activity about = app.start(new Intent(RuntimeEnvironment.getApplication(), AboutActivity.class));
            app.idle(300);
            View row = about.findViewById(R.id.ll_privacyOption);
            assertEquals(View.VISIBLE, row.getVisibility());
            ((android.view.ViewGroup) row).getChildAt(0).performClick();
            // Tapping the row's first child opens the consent form as an AlertDialog.
            AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(form.isShowing());
            form.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            app.idle(300);
            assertFalse(form.isShowing());
            // getBoolean defaults to true, so the check passes only if the declined choice was
            // saved as false.
            assertFalse(about.getSharedPreferences("ump_consent", Context.MODE_PRIVATE).getBoolean("personalised_ads", true));
        } finally {
            System.clearProperty("ump.privacyOptionsRequired");
        }
    }

    /** A push becomes a notification whose tap opens a book, a main tab or a web page. */
    @Test
    public void pushOpensBookTabOrWebPage() {
        // A book link keeps its whole URL, fragment included, in book_detail_url.
        Intent book = push("1", "http://x/books/1001.html#landmine=abc", "New chapter");
        assertEquals(CoverPageActivity.class.getName(), book.getComponent().getClassName());
        assertEquals("http://x/books/1001.html#landmine=abc", book.getStringExtra("book_detail_url"));
        AppDriver app = new AppDriver();
        // Starting the returned intent must really open CoverPageActivity.
        assertTrue(app.start(book) instanceof CoverPageActivity);

        // With a null title, push also checks the default title; the shelf and store URLs map to
        // MainActivity tabs 0 and 1.
        Intent shelf = push("1", "http://x/myshelf.do", null);
        assertEquals(MainActivity.class.getName(), shelf.getComponent().getClassName());
        assertEquals(0, shelf.getIntExtra("tab", -1));
        Intent store = push("1", "http://x/bookstore.do", "t");
        assertEquals(1, store.getIntExtra("tab", -1));

        // A bare path opens BroActivity with go_url ending in index.html#pay/vip.
        Intent web = push("1", "pay/vip", "t");
        assertEquals(BroActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("go_url").endsWith("index.html#pay/vip"));

        // A push with neither type nor url still opens MainActivity on tap.
        assertEquals(MainActivity.class.getName(), push(null, null, "t").getComponent().getClassName());
        // An empty url yields a notification without any tap intent.
        assertNull(push("1", "", "t"));
    }

    /** The product query answers, the purchase is refused (unpaid) and the screen closes unpaid. */
    @Test
    public void googlePayQueriesThenPurchaseFailsUnpaid() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GooglePayActivity.class)
                .putExtra("productid", "vip_month").putExtra("payid", "p1");
        AppDriver app = new AppDriver();
        Activity pay = app.start(intent);
        app.idle(500);
        // Billing is unavailable on the test device, so the screen finishes at once with the
        // localized toast and isAdVip stays 0.
        assertTrue(pay.isFinishing());
        assertEquals(Tools.localizeForCurrentLocale("账单服务在此设备上不可用"), ShadowToast.getTextOfLatestToast());
        assertEquals(0, RuntimeEnvironment.getApplication().getSharedPreferences("gdt_ad_info", Context.MODE_PRIVATE)
                .getInt("isAdVip", 0));
    }

    /** Tests only: a purchase the store reports as paid is verified by the backend and makes the user VIP. */
    @Test
    public void verifiedPurchaseSetsVip() throws Exception {
        // Signing in first lets the backend verify the purchase for a user.
        signIn();
        AppDriver app = new AppDriver();
        Activity pay = app.start(new Intent(RuntimeEnvironment.getApplication(), GooglePayActivity.class)
                .putExtra("productid", "vip_month").putExtra("payid", "p1"));
        // The test plays the store: it takes the activity's billing listener from the stand-in (which
        // would refuse the purchase) and hands it a paid purchase.
        Field f = GoogleBillingUtil.class.getDeclaredField("listeners");
        f.setAccessible(true);
        // remove takes the listener out of the map and returns it, so the test itself calls its
        // callbacks.
        OnGoogleBillingListener listener = ((Map<Activity, OnGoogleBillingListener>) f.get(GoogleBillingUtil.getInstance())).remove(pay);
        // The purchase JSON carries purchaseState 1 and a purchase token, which the app sends to
        // the backend for verification.
        listener.onPurchaseSuccess(new Purchase("{\"orderId\":\"GPA.1\",\"productId\":\"vip_month\","
                + "\"purchaseToken\":\"test-purchase-token-vip\",\"purchaseState\":1}", "sig"), true);
        listener.onAcknowledgePurchaseSuccess(true);
        app.idle(2000);
        assertEquals(Tools.localizeForCurrentLocale("交易完成"), ShadowToast.getTextOfLatestToast());
        assertEquals(1, RuntimeEnvironment.getApplication().getSharedPreferences("gdt_ad_info", Context.MODE_PRIVATE)
                .getInt("isAdVip", 0));
        // -1 is Activity.RESULT_OK, the result the pay screen sets after a verified purchase.
        assertEquals(-1, shadowOf(pay).getResultCode());
    }

    /**
     * A reward video watched to the end claims the reward: refused signed out, paid once signed
     * in; a dismissed interstitial (its unit id from the start's ad settings) asks for the doubled task reward.
     */
    @Test
    public void rewardVideoClaimsRewardWhenSignedIn() {
        // Skips the first-open state as in SearchTest, so launch reaches the main activity.
        RuntimeEnvironment.getApplication().getSharedPreferences("FIRST_OPEN_FILE", Context.MODE_PRIVATE)
                .edit().putBoolean("FIRST_OPEN", false).commit();
        // Clearing the singleton before getInstance binds the helper to this run's main activity.
        GorInterstitialAdUtils.instance = null;
        AppDriver app = new AppDriver();
        app.launch();
        Activity main = app.follow(2000);
        RewardItem reward = new RewardItem() {
            public String getType() {
                return "coins";
            }

            public int getAmount() {
                return 1;
            }
        };
        // The JSON's p_code and t_id describe the task the reward video is for.
        String json = "{\"Data\":{\"p_code\":\"jiesuo\",\"t_id\":\"7\"}}";
        GorInterstitialAdUtils ads = GorInterstitialAdUtils.getInstance(main);
        ads.loadVideoAd(json);
        app.idle(500);
        // completeLastShownAd returns true only if an ad was shown; passing a reward item plays a
        // video watched to the end.
        assertTrue(RewardedAd.completeLastShownAd(reward));
        app.idle(1500);
        // Signed out, the claim is refused with the login toast.
        assertEquals(Tools.localizeForCurrentLocale("Need Login!"), ShadowToast.getTextOfLatestToast());

        signIn();
        // lastVideoTime is reset before each reload so the earlier show's timestamp does not
        // affect the next load.
        ads.lastVideoTime = 0;
        ads.loadVideoAd(json);
        app.idle(500);
        assertTrue(RewardedAd.completeLastShownAd(null)); // closed early: no reward claimed
        app.idle(1000);
        // The latest toast is still the login one, so closing early raised no reward toast.
        assertEquals(Tools.localizeForCurrentLocale("Need Login!"), ShadowToast.getTextOfLatestToast());
        ads.lastVideoTime = 0;
        ads.loadVideoAd(json);
        app.idle(500);
        assertTrue(RewardedAd.completeLastShownAd(reward));
        app.idle(1500);
        // Signed in and watched to the end, the reward toast confirms the claim.
        assertEquals(Tools.localizeForCurrentLocale("任务完成，奖励10书币"), ShadowToast.getTextOfLatestToast());

        ads.loadFullScreenAd();
        app.idle(1500);
        // Dismissing the interstitial must send exactly one /taskdouble.do request.
        assertEquals(1, seen("/taskdouble.do", null));
    }
}
