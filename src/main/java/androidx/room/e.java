/*
 * Bundles an owner and up to two arguments with an action number, and on run casts them and
 * forwards them to one of twenty-six static calls across the imported libraries. Three
 * constructors fill the same four fields but put arguments in different slots, so each constructor
 * must be paired with the cases that read those slots. Nothing is checked before the casts, so a
 * mismatched action and argument set fails only when run executes.
 */
package androidx.room;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.ValueCallback;

import androidx.browser.customtabs.CustomTabsSession;

import com.applovin.impl.b1;
import com.applovin.impl.b8;
import com.applovin.impl.g5;
import com.applovin.impl.j4;
import com.applovin.impl.l2;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.r0;
import com.applovin.impl.t4;
import com.applovin.impl.u4;
import com.applovin.impl.v0;
import com.applovin.impl.v3;
import com.applovin.impl.y1;
import com.applovin.impl.z1;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinPostbackListener;
import com.facebook.bolts.CancellationToken;
import com.facebook.bolts.Task;
import com.facebook.bolts.TaskCompletionSource;
import com.facebook.login.CustomTabLoginMethodHandler;
import com.facebook.login.LoginClient;
import com.facebook.login.NativeAppLoginMethodHandler;
import com.tjbaobao.gitee.billing.GoogleBillingUtil;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.load.LoadOperationState;
import com.unity3d.services.core.properties.SdkProperties;
import com.unity3d.services.core.webview.WebView;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

// Runs one of several deferred calls; a selects which one.
public final class e implements Runnable {
    public final Object c;
    public final Object d;
    /**
     * Holds the first argument passed to each call: the owner object in most cases, but the
     * Boolean array for action 21.
     */
    public final Object b_3;
    public final int a;


    /**
     * General form that puts owner in b_3, first in c and second in d, so callers pick the action
     * whose casts fit what they pass.
     */
    public e(Object owner, int action, Object first, Object second) {
        this.a = action;
        this.b_3 = owner;
        this.c = first;
        this.d = second;
    }

    /**
     * Stores the error in d and the text in c, the reverse of the parameter order; cases 23 and 24
     * read them back that way and pass error before text.
     */
    public e(Object owner, Enum error, String text, int action) {
        this.a = action;
        this.b_3 = owner;
        this.d = error;
        this.c = text;
    }

    /**
     * Fixes the action at 21 and places the Boolean array in b_3, where case 21 expects it, with
     * the callback in d.
     */
    public e(String text, Boolean[] resultBuilder, com.qiyukf.nimlib.push.net.lbs.a_2.a_3 callback) {
        this.a = 21;
        this.c = text;
        this.b_3 = resultBuilder;
        this.d = callback;
    }

    @Override
    public final void run() {
        // Any action outside 0 to 24, including negatives, reaches the default and treats the
        // owner as a WebView. A wrong type in any slot throws ClassCastException here rather than
        // at construction.
        switch (this.a) {
            case 0 -> {
                String sql = (String) this.c;
                Object[] bindArgs = (Object[]) this.d;
                QueryInterceptorDatabase.h((QueryInterceptorDatabase) this.b_3, sql, bindArgs);
            }
            // Same target class as case 0, but the bind arguments arrive as a List instead of an
            // Object array, so the caller chooses 0 or 1 by the shape of its arguments.
            case 1 -> {
                String sql = (String) this.c;
                List args = (List) this.d;
                QueryInterceptorDatabase.e((QueryInterceptorDatabase) this.b_3, sql, args);
            }
            case 2 -> {
                com.applovin.impl.adview.a_2.m((com.applovin.impl.adview.a_2) this.b_3, (String) this.c, (String) this.d);
            }
            case 3 -> {
                com.applovin.impl.sdk.ad.b ad = (com.applovin.impl.sdk.ad.b) this.c;
                b1.a((b1) this.b_3, ad, (CustomTabsSession) this.d);
            }
            case 4 -> {
                List list = (List) this.c;
                CustomTabsSession session = (CustomTabsSession) this.d;
                b1.b((b1) this.b_3, list, session);
            }
            case 5 -> {
                b8.e((b8) this.b_3, (com.applovin.impl.sdk.network.e) this.c, (AppLovinPostbackListener) this.d);
            }
            case 6 -> {
                u4 item = (u4) this.c;
                g5.e((g5) this.b_3, item, (t4.a_2) this.d);
            }
            case 7 -> {
                j4.d((j4) this.b_3, (Executor) this.c, (j4.b) this.d);
            }
            case 8 -> {
                // Here the owner slot holds a listener, passed as the first argument ahead of the
                // text and ad.
                l2.B((MaxAdReviewListener) this.b_3, (String) this.c, (MaxAd) this.d);
            }
            case 9 -> {
                MaxAdViewImpl.b((MaxAdViewImpl) this.b_3, (com.applovin.impl.mediation.ads.a_2.a_3) this.c, (com.applovin.impl.mediation.d.b) this.d);
            }
            case 10 -> {
                MaxFullscreenAdImpl.b.a((MaxFullscreenAdImpl.b) this.b_3, (String) this.c, (MaxError) this.d);
            }
            case 11 -> {
                com.applovin.impl.sdk.network.d item = (com.applovin.impl.sdk.network.d) this.c;
                com.applovin.impl.sdk.network.b.e((com.applovin.impl.sdk.network.b) this.b_3, item, (AppLovinPostbackListener) this.d);
            }
            case 12 -> {
                v0.b((v0) this.b_3, (r0) this.c, (Activity) this.d);
            }
            case 13 -> {
                v3.b((v3) this.b_3, (View) this.c, (List) this.d);
            }
            case 14 -> {
                v3.c((v3) this.b_3, (String) this.c, (Runnable) this.d);
            }
            case 15 -> {
                z1.b((z1) this.b_3, (y1) this.c, (List) this.d);
            }
            case 16 -> {
                TaskCompletionSource source = (TaskCompletionSource) this.c;
                Callable callable = (Callable) this.d;
                // The owner slot carries a CancellationToken, handed to the task helper together
                // with the completion source and the callable.
                Task.Companion.d((CancellationToken) this.b_3, source, callable);
            }
            case 17 -> {
                CustomTabLoginMethodHandler.a((CustomTabLoginMethodHandler) this.b_3, (LoginClient.Request) this.c, (Bundle) this.d);
            }
            case 18 -> {
                NativeAppLoginMethodHandler.a((NativeAppLoginMethodHandler) this.b_3, (LoginClient.Request) this.c, (Bundle) this.d);
            }
            case 19 -> {
                com.qiyukf.nimlib.database.g item = (com.qiyukf.nimlib.database.g) this.d;
                // The owner slot is a Context here; d holds the item and is passed last.
                com.qiyukf.nimlib.database.a_2.c((Context) this.b_3, (String) this.c, item);
            }
            case 20 -> {
                com.qiyukf.nimlib.i.f.c((com.qiyukf.nimlib.i.f) this.b_3, (String) this.c, (String) this.d);
            }
            case 21 -> {
                Boolean[] resultBuilder = (Boolean[]) this.b_3;
                com.qiyukf.nimlib.push.net.lbs.a_2.a_3 callback = (com.qiyukf.nimlib.push.net.lbs.a_2.a_3) this.d;
                // Static call with no owner: text comes first, then the array and the callback.
                com.qiyukf.nimlib.push.net.lbs.a_2.b((String) this.c, resultBuilder, callback);
            }
            case 22 -> {
                GoogleBillingUtil.b((GoogleBillingUtil) this.b_3, (String) this.c, (String) this.d);
            }
            case 23 -> {
                // The error from d is passed before the text from c, mirroring the swapped storage
                // in the enum constructor.
                LoadOperationState.b((LoadOperationState) this.b_3, (UnityAds.UnityAdsLoadError) this.d, (String) this.c);
            }
            case 24 -> {
                SdkProperties.a((IUnityAdsInitializationListener) this.b_3, (UnityAds.UnityAdsInitializationError) this.d, (String) this.c);
            }
            default -> {
                WebView.a((WebView) this.b_3, (String) this.c, (ValueCallback) this.d);
            }
        }
    }
}
