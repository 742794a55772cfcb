// Stand-in for GoogleBilling (com.tjbaobao.gitee.billing), written from the app's calls. There is no
// store behind it: build() reports setup and answers product queries with the configured product ids
// (no prices), while purchases and consumes always fail with BILLING_UNAVAILABLE / ITEM_NOT_OWNED.
package com.tjbaobao.gitee.billing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Nothing here reaches Google Play, so this stub never checks owned purchases or history, and it
 * never calls onRecheck, onPurchaseSuccess, onAcknowledgePurchaseSuccess, onConsumeSuccess or
 * onQueryHistory; the auto-acknowledge and debug settings only change the query log line.
 */
public class GoogleBillingUtil {
    private static final String TAG = "GoogleBillingUtil";
    private static final GoogleBillingUtil INSTANCE = new GoogleBillingUtil();
    private static String[] inAppSkus = new String[0];
    private static String[] subsSkus = new String[0];
    private static boolean debug;
    private static boolean autoAcknowledge = true;

    private final Map<Activity, OnGoogleBillingListener> listeners = new LinkedHashMap<>();

    public enum GoogleBillingListenerTag {QUERY, PURCHASE, SETUP, COMSUME, AcKnowledgePurchase, HISTORY}

    public static void isDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static void setSkus(String[] inAppSKUS, String[] subsSKUS) {
        if (inAppSKUS != null) inAppSkus = inAppSKUS.clone();
        if (subsSKUS != null) subsSkus = subsSKUS.clone();
    }

    public static void setIsAutoAcknowledgePurchase(boolean isAuto) {
        autoAcknowledge = isAuto;
    }

    public static GoogleBillingUtil getInstance() {
        return INSTANCE;
    }

    public synchronized GoogleBillingUtil addOnGoogleBillingListener(Activity activity, OnGoogleBillingListener listener) {
        listeners.put(activity, listener);
        return this;
    }

    public synchronized void onDestroy(Activity activity) {
        listeners.remove(activity);
    }

    /** Connects (always succeeds here) and queries the configured products; answers come later on the main thread. */
    public GoogleBillingUtil build(final Activity activity) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                connected(activity);
            }
        });
        return this;
    }

    private void connected(Activity activity) {
        for (Map.Entry<Activity, OnGoogleBillingListener> entry : snapshot()) {
            entry.getValue().onSetupSuccess(entry.getKey() == activity);
        }
        if (inAppSkus.length > 0) b(this, BillingClient.SkuType.INAPP, activity == null ? null : activity.getClass().getName());
        if (subsSkus.length > 0) b(this, BillingClient.SkuType.SUBS, activity == null ? null : activity.getClass().getName());
    }

    /** Queries the products of one type (INAPP or SUBS) for the activity of that class name. */
    public static void b(GoogleBillingUtil util, String skuType, String activityClass) {
        String[] skus = BillingClient.SkuType.SUBS.equals(skuType) ? subsSkus : inAppSkus;
        ArrayList<SkuDetails> list = new ArrayList<>();
        try {
            for (String sku : skus) {
                list.add(new SkuDetails(new JSONObject().put("productId", sku).put("type", skuType)
                        .put("title", sku).put("description", "").toString()));
            }
        } catch (JSONException e) {
            Log.e(TAG, "sku details", e);
        }
        Activity target = null;
        for (Map.Entry<Activity, OnGoogleBillingListener> entry : util.snapshot()) {
            if (entry.getKey().getClass().getName().equals(activityClass)) target = entry.getKey();
        }
        a(skuType, target, BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), list);
    }

    /** Delivers a product query answer to the listeners. */
    public static void a(String skuType, Activity activity, BillingResult result, ArrayList<SkuDetails> list) {
        if (debug) Log.d(TAG, "query " + skuType + ": " + result.getResponseCode());
        for (Map.Entry<Activity, OnGoogleBillingListener> entry : INSTANCE.snapshot()) {
            boolean isSelf = entry.getKey() == activity;
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
                entry.getValue().onQuerySuccess(skuType, list, isSelf);
            } else {
                entry.getValue().onFail(GoogleBillingListenerTag.QUERY, result.getResponseCode(), isSelf);
            }
        }
    }

    public void purchaseInApp(Activity activity, String skuId, String accountId) {
        fail(activity, GoogleBillingListenerTag.PURCHASE, BillingClient.BillingResponseCode.BILLING_UNAVAILABLE);
    }

    public void purchaseSubs(Activity activity, String skuId, String accountId) {
        fail(activity, GoogleBillingListenerTag.PURCHASE, BillingClient.BillingResponseCode.BILLING_UNAVAILABLE);
    }

    public void consumeAsync(Activity activity, String purchaseToken) {
        fail(activity, GoogleBillingListenerTag.COMSUME, BillingClient.BillingResponseCode.ITEM_NOT_OWNED);
    }

    private void fail(Activity activity, GoogleBillingListenerTag tag, int code) {
        for (Map.Entry<Activity, OnGoogleBillingListener> entry : snapshot()) {
            entry.getValue().onFail(tag, code, entry.getKey() == activity);
        }
    }

    private synchronized List<Map.Entry<Activity, OnGoogleBillingListener>> snapshot() {
        return new ArrayList<>(listeners.entrySet());
    }
}
