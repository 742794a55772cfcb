/*
 * Loads full-screen interstitial and rewarded video ads through either AppLovin MAX or Google
 * AdMob and shows each one as soon as it loads. The SDK is chosen by the integer "mediation_type"
 * in the "gdt_ad_info" preferences: 0 means AppLovin, and 1 or a missing key means Google. One
 * shared instance holds the ads, a weak activity reference and a Handler whose five-second timeout
 * cancels both ad kinds. Each load call must first pass a rate-limit window and the static
 * loading/showing flags. The SDK callbacks then show the ad and clear those flags. A closed
 * interstitial requests the doubling task, and an earned video reward claims the reward described
 * by the stored rewardJson.
 */
package com.dorbetor.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.dorbetor.app.MasterApplication;
import com.dorbetor.base.Constant;
import com.dorbetor.event.Event;
import com.dorbetor.event.LiveDataBus;
import com.dorbetor.mvvm.viewmodel.MultiTargetClickConsumer;
import com.dorbetor.newoffline.OfflineCallbacks;
import com.dorbetor.otherapp.JiFenTool;

import io.reactivex.Single;
import io.reactivex.internal.observers.ConsumerSingleObserver;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class GorInterstitialAdUtils {
    /**
     * Set once by getInstance; later calls return it unchanged, whatever activity they pass.
     */
    public static GorInterstitialAdUtils instance;

    // 弱引用避免内存泄漏
    public final WeakReference<Activity> activityRef;
    /**
     * Minimum gap in milliseconds between accepted loadFullScreenAd calls; the check uses <=, so a
     * call exactly 1000 ms after the last one is still rejected.
     */
    public final int interstitialIntervalMs = 1000;
    /**
     * Updated whenever the interval check passes, even if the call is then refused because an
     * interstitial is already loading or showing.
     */
    public long lastInterstitialTime = 0;
    // 广告加载状态标记
    public boolean adLoaded = false;
    /**
     * Kept so the timeout and destroyAds can destroy it, and so its listener can test isReady and
     * show it.
     */
    public MaxInterstitialAd appLovinInterstitialAd;
    public InterstitialAd googleInterstitialAd;
    public InterstitialAdLoadCallback googleInterstitialCallback;

    /**
     * Static, so these guards are shared by every instance rather than held per object.
     */
    public static boolean isVideoLoading = false;
    public static boolean isVideoShowing = false;
    /**
     * Minimum gap in milliseconds between accepted loadVideoAd calls, checked with <= like the
     * interstitial window.
     */
    public final int videoIntervalMs = 5000;
    public long lastVideoTime = 0;

    /**
     * Obtained from MaxRewardedAd.getInstance on each load and set to null when the video is
     * hidden or fails to display.
     */
    public MaxRewardedAd appLovinRewardedAd;
    public MaxAdListener appLovinInterstitialListener;
    public RewardedAd googleRewardedAd;
    /**
     * Set by loadVideoAd just before posting the UI-thread runnable that reads it.
     */
    public String appLovinVideoId;
    public String googleVideoId;

    /**
     * Set by loadVideoAd and parsed by claimAdReward when a video reward is earned; it is expected
     * to hold a "Data" object with "p_code" and "t_id" strings.
     */
    public String rewardJson;
    // 超时Handler
    public final Handler handler = new Handler();

    public static boolean isFullScreenLoading = false;
    public static boolean isFullScreenShowing = false;

    public boolean interstitialCancelled = false; // 标记插页广告是否已被取消
    public boolean videoCancelled = false; // 标记视频广告是否已被取消

    // 广告加载超时处理
    public final Runnable timeoutRunnable = new Runnable() {
        // Runs on the handler five seconds after the most recent load call. Both load methods
        // remove and re-post this same runnable, so any new interstitial or video request restarts
        // the countdown for both ad kinds.
        @Override
        public void run() {
            // 标记两个广告都被取消，防止它们之后被加载
            interstitialCancelled = true;
            videoCancelled = true;
            // The video loading flag is reset here. isFullScreenLoading is cleared by the
            // interstitial load callbacks, an empty unit id, or below when an AppLovin interstitial
            // is destroyed, since a destroyed ad no longer calls back.
            isVideoLoading = false;


            // 清理Google广告
            if (googleInterstitialAd != null) {
                // 清理回调引用
                googleInterstitialAd = null;
            }

            // 清理AppLovin广告
            if (appLovinInterstitialAd != null) {
                appLovinInterstitialAd.destroy();
                appLovinInterstitialAd = null;
                isFullScreenLoading = false;
            }

            // 广告未加载时提示超时
            if (!adLoaded) {
                // Shown only when adLoaded is false; both load methods reset it to false before
                // posting this runnable.
                MyToast.showToast(Tools.localizeForCurrentLocale("广告加载超时，请稍后再试"));
            }
        }
    };

    /**
     * Only a weak reference is kept, so a finished activity can be collected; after that,
     * activityRef.get() returns null.
     */
    public GorInterstitialAdUtils(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }


    // 格式化时间，结果未使用
    public static void logTime(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            sdf.format(new Date(time));
        } catch (Exception e) {
        }
    }


    /**
     * Releases both AppLovin ads and clears their fields; Google ads are left untouched. Clearing
     * isFullScreenLoading lets the next loadFullScreenAd proceed, since a destroyed ad will not
     * report its load.
     */
    public final void destroyAds() {
        try {
            // 清理AppLovin插页广告引用
            if (appLovinInterstitialAd != null) {
                appLovinInterstitialAd.destroy();
                appLovinInterstitialAd = null;
                isFullScreenLoading = false;
            }
            // 清理AppLovin视频广告引用
            if (appLovinRewardedAd != null) {
                appLovinRewardedAd.destroy();
                appLovinRewardedAd = null;
            }
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }
    }

    /**
     * Double-checked creation. The activity is used only for the first instance and any later
     * argument is ignored, so activityRef keeps pointing at the first activity.
     */
    public static GorInterstitialAdUtils getInstance(Activity activity) {
        if (instance == null) {
            synchronized (GorInterstitialAdUtils.class) {
                if (instance == null) {
                    instance = new GorInterstitialAdUtils(activity);
                }
            }
        }
        return instance;
    }


    /**
     * Drives one AppLovin rewarded video. It shows the ad as soon as it loads unless the timeout
     * already cancelled the request, tracks the static showing flag, and claims the reward through
     * claimAdReward when the user earns it.
     */
    public class AppLovinVideoAdListener implements MaxRewardedAdListener {
        @Override
        public void onAdLoaded(MaxAd maxAd) {
            // Drops a late load: once the timeout has run, videoCancelled is true, so the ad stays
            // loaded but is never shown.
            if (adLoaded || videoCancelled) {
                return;
            }
            // Removes the pending timeout so it cannot cancel the request or show its toast once
            // the video is being shown.
            handler.removeCallbacks(timeoutRunnable);

            if (appLovinRewardedAd != null) {
                appLovinRewardedAd.showAd();
            }
            // 重置加载状态
            isVideoLoading = false;
        }

        @Override
        public void onAdDisplayed(MaxAd maxAd) {
            isVideoShowing = true;
        }

        @Override
        public void onAdHidden(MaxAd maxAd) {
            isVideoShowing = false;
            // With the reference gone, destroyAds will no longer destroy this ad.
            appLovinRewardedAd = null;
        }

        @Override
        public void onAdClicked(MaxAd maxAd) {
        }

        @Override
        public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
            // Clearing the showing flag lets the next loadVideoAd pass its busy check.
            isVideoShowing = false;
            appLovinRewardedAd = null;
        }

        @Override
        public void onUserRewarded(MaxAd ad, MaxReward reward) {
            // The reward is granted through the server request built from rewardJson, not from the
            // MaxReward values.
            claimAdReward(GorInterstitialAdUtils.this);
        }

        @Override
        public void onAdLoadFailed(String s, MaxError maxError) {
            // The timeout stays posted after a failed load, so its toast still appears when it
            // fires.
            String errorMessage = "AppLovin视频广告 " +
                    "错误代码: " + maxError.getCode() + ", " +
                    "错误信息: " + maxError.getMessage();
            Log.i("GorInterstitial", errorMessage);
            Log.i("GorInterstitial", "isVideoRequestedAndLoading = false");

            // 重置加载状态
            isVideoLoading = false;
        }
    }

    // Google激励视频广告加载回调
    public class WebVideoListener extends RewardedAdLoadCallback {
        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            String errorMessage = "谷歌视频广告web吊起错误代码" + loadAdError.getMessage();
            Log.i("GorInterstitial", errorMessage);
            Log.i("GorInterstitial", "isVideoRequestedAndLoading = false");

            // 重置加载状态
            isVideoLoading = false;
        }

        /**
         * Same flow as the AppLovin listener. A late or cancelled load is dropped. Otherwise the
         * content callback is attached before show, so the showing flag and the reference are kept
         * up to date, and an earned reward triggers claimAdReward.
         */
        @Override
        public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
            // 检查状态，防止在加载完成前广告已被取消
            if (adLoaded || videoCancelled) {

                return;
            }

            // Stored before showing so the content callbacks below can clear it after dismissal or
            // a display failure.
            googleRewardedAd = rewardedAd;
            handler.removeCallbacks(timeoutRunnable);

            if (googleRewardedAd != null) {
                googleRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdShowedFullScreenContent() {
                        isVideoShowing = true;
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        isVideoShowing = false;
                        googleRewardedAd = null;
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        isVideoShowing = false;
                        googleRewardedAd = null;
                    }
                });

                // show is given whatever activityRef.get() returns at this moment, which is null
                // once the activity has been collected.
                googleRewardedAd.show(activityRef.get(), new OnUserEarnedRewardListener() {
                    @Override
                    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                        claimAdReward(GorInterstitialAdUtils.this);
                    }
                });
            }
            // 重置加载状态
            isVideoLoading = false;
        }
    }

    /**
     * Parses rewardJson, for example {"Data":{"p_code":"x","t_id":"y"}}, and asks JiFenTool for
     * the reward; AdRewardCallback turns the reply into a toast. A missing Data, p_code or t_id
     * throws a JSONException that is caught and only logged, and an empty p_code sends no request.
     * Only rewardJson is read from the parameter.
     */
    public static void claimAdReward(GorInterstitialAdUtils fragment) {
        try {
            JSONObject json = new JSONObject(fragment.rewardJson);
            JSONObject data = json.getJSONObject("Data");
            String p_code = data.getString("p_code");
            String t_id = data.getString("t_id");

            if (!TextUtils.isEmpty(p_code)) {
                JiFenTool.requestAdReward(p_code, t_id, new AdRewardCallback());
            }

        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }
    }

    /**
     * Requests the doubling task from the network view model after an interstitial closes. The
     * Single goes through RxUtil.ioToMainThread and is consumed by a ConsumerSingleObserver whose
     * success consumer wraps the callback below and whose error consumer is an OfflineCallbacks.
     * The callback mirrors AdRewardCallback: a WebRefresh event, then the reply's message or a
     * status-based fallback toast.
     */
    public static void requestDoubleTask(GorInterstitialAdUtils fragment) {

        JiFenTool.ChayeAdReword callback = new JiFenTool.ChayeAdReword() {
            @Override
            public void onChayeRewardResult(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // A missing status throws here and falls to the outer catch, which shows only
                    // the failure toast and posts no refresh event.
                    int status = jsonObject.getInt("status");
                    AppUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                LiveDataBus.get().with("WebRefresh").postValue(new Event.WebRefesh(0));
                                String message = jsonObject.getString("message");
                                MyToast.showToast(Tools.localizeForCurrentLocale(message));
                            } catch (JSONException e) {
                                e.toString();
                                e.printStackTrace();
                                if (status == 1) {
                                    MyToast.showToast(Tools.localizeForCurrentLocale("奖励发放成功"));
                                } else {
                                    MyToast.showToast(Tools.localizeForCurrentLocale("奖励发放失败,请稍后重试"));
                                }
                            }
                        }
                    });

                } catch (Exception e) {
                    e.toString();
                    e.printStackTrace();
                    AppUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            MyToast.showToast(Tools.localizeForCurrentLocale("奖励发放失败,请稍后重试"));
                        }
                    });
                }

            }
        };
        // 当前系统时间戳
        long timestamp = System.currentTimeMillis();
        Single<String> single = MasterApplication.instance2.networkViewModel.taskdouble();
        Single single1 = RxUtil.ioToMainThread(single);
        ConsumerSingleObserver<String> booksView = new ConsumerSingleObserver<>(new MultiTargetClickConsumer(callback, 3), new OfflineCallbacks(13));
        // Subscribing is what sends the request.
        single1.subscribe(booksView);
    }

    /**
     * 加载插页广告，两次请求间隔需超过1秒
     */
    public final void loadFullScreenAd() {

        // Example: with lastInterstitialTime at 10000 and a call at 10800, the gap of 800 is
        // within 1000 and the call is dropped; a call at 11001 passes and becomes the new
        // lastInterstitialTime.
        long currentTime = System.currentTimeMillis();
        logTime(lastInterstitialTime);
        logTime(currentTime);
        // 时间窗口检查
        if (currentTime - lastInterstitialTime <= interstitialIntervalMs) {
            return;
        }
        // Recorded before the busy check, so a call refused because an ad is loading or showing
        // still restarts the one-second window.
        lastInterstitialTime = currentTime;
        logTime(currentTime);

        // Static guards: only one interstitial may be loading or showing at a time, across all
        // instances.
        if (isFullScreenLoading || isFullScreenShowing) {
            return;
        }
        isFullScreenLoading = true;

        // 重置广告加载状态
        adLoaded = false;
        interstitialCancelled = false;


        SharedPreferences sharedPref = MasterApplication.instance2.getSharedPreferences("gdt_ad_info", Context.MODE_PRIVATE);
        // 使用 getInt
        int mediationType = sharedPref.getInt("mediation_type", 1);

        // 超时处理
        handler.removeCallbacks(timeoutRunnable);
        // Any pending copy is removed first, so only one timeout is queued. Because the timeout
        // also sets videoCancelled, a video request that is still loading is dropped too.
        handler.postDelayed(timeoutRunnable, 5000);
        // Any other value loads nothing; only the timeout posted above then runs.
        if (mediationType == 0) {
            // 加载AppLovin插页广告
            AppUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.i("GorInterstitial", "loadFullScreen AppLovin: ");
                    // The unit id is read on the UI thread inside the runnable. An empty stored
                    // value or a missing activity clears the loading flag and returns without
                    // sending a request.
                    String appLovinVideoId = MasterApplication.instance2.getSharedPreferences("gdt_ad_info", Context.MODE_PRIVATE).getString("taskcenter_fullscreen_applovin_id", "");
                    Log.i("GorInterstitial", "loadFullScreen AppLovin: " + appLovinVideoId);
                    // 测试模式
                    if (Constant.siteUrl.contains("mcdn")) {
                        appLovinVideoId = "YOUR_AD_UNIT_ID";
                    }
                    if (TextUtils.isEmpty(appLovinVideoId)) {
                        isFullScreenLoading = false;
                        return;
                    }
                    if (activityRef.get() == null) {
                        isFullScreenLoading = false;
                        return;
                    }

                    // A fresh listener is built for each load; its callbacks reach the ad through
                    // the appLovinInterstitialAd field set below.
                    appLovinInterstitialListener = new MaxAdListener() {

                        @Override
                        public void onAdLoaded(MaxAd ad) {

                            // Cleared before the cancellation check, so even a dropped late load
                            // frees the flag for the next request.
                            isFullScreenLoading = false;
                            // 检查状态
                            if (adLoaded || interstitialCancelled) {
                                return;
                            }
                            // If the ad reports that it is not ready, nothing is shown and the
                            // timeout stays posted.
                            if (appLovinInterstitialAd.isReady()) {
                                handler.removeCallbacks(timeoutRunnable);
                                Log.i("GorInterstitial", "插屏广告 插页 AppLovin, onAdLoaded and ready to be shown");
                                appLovinInterstitialAd.showAd();
                            }
                        }

                        @Override
                        public void onAdLoadFailed(String adUnitId, MaxError error) {
                            // 重置加载状态
                            isFullScreenLoading = false;
                            String errorMessage = String.format(
                                    "code: %d, message: %s",
                                    error.getCode(),
                                    error.getMessage()
                            );
                            Log.i("GorInterstitial", "插屏广告 AppLovin, onAdLoadFailed :" + errorMessage);
                        }

                        @Override
                        public void onAdDisplayed(MaxAd ad) {
                            isFullScreenShowing = true;
                        }

                        @Override
                        public void onAdClicked(MaxAd ad) {
                        }

                        @Override
                        public void onAdHidden(MaxAd ad) {
                            // 广告关闭后请求翻倍任务
                            isFullScreenShowing = false;

                            // Every closed AppLovin interstitial triggers the doubling-task
                            // request.
                            requestDoubleTask(GorInterstitialAdUtils.this);

                        }


                        @Override
                        public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                            isFullScreenShowing = false;
                            appLovinInterstitialAd = null;
                        }
                    };
                    // 插播广告
                    if (appLovinInterstitialAd != null) {
                        // Destroys the interstitial from an earlier request before the field is
                        // overwritten.
                        appLovinInterstitialAd.destroy();
                    }
                    // activityRef.get() was checked for null just above, on the same thread.
                    appLovinInterstitialAd = new MaxInterstitialAd(appLovinVideoId, (Context) activityRef.get());
                    appLovinInterstitialAd.setListener(appLovinInterstitialListener);
                    // The listener is attached before loadAd so that no load callback can be
                    // missed.
                    appLovinInterstitialAd.loadAd();
                }

            });


        } else if (mediationType == 1) {
            AppUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.i("GorInterstitial", "loadFullScreen Google AdMob: ");
                    String googleVideoId = MasterApplication.instance2.getSharedPreferences("gdt_ad_info", Context.MODE_PRIVATE).getString("taskcenter_fullscreen_google_id","");
                    Log.i("GorInterstitial", "loadFullScreen Google AdMob: : " + googleVideoId);
                    // 测试模式
                    if (Constant.siteUrl.contains("mcdn")) {
                        googleVideoId = "ca-app-pub-3940256099942544/1033173712";
                    }
                    if (TextUtils.isEmpty(googleVideoId)) {
                        isFullScreenLoading = false;
                        return;
                    }
                    if (activityRef.get() == null) {
                        isFullScreenLoading = false;
                        return;
                    }
                    googleInterstitialCallback = new InterstitialAdLoadCallback() {

                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            super.onAdLoaded(interstitialAd);
                            // Unlike the AppLovin path, the ad is stored and given its content
                            // callback before the cancellation check, so a cancelled Google
                            // interstitial is kept in googleInterstitialAd but never shown.
                            isFullScreenLoading = false;
                            googleInterstitialAd = interstitialAd;
                            googleInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdShowedFullScreenContent() {
                                    super.onAdShowedFullScreenContent();
                                    isFullScreenShowing = true;
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    super.onAdFailedToShowFullScreenContent(adError);
                                    isFullScreenShowing = false;
                                    googleInterstitialAd = null;
                                }

                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent();
                                    isFullScreenShowing = false;

                                    // Dismissal of a shown Google interstitial triggers the
                                    // doubling task, matching onAdHidden on the AppLovin side.
                                    requestDoubleTask(GorInterstitialAdUtils.this);

                                }

                            });


                            // 检查状态
                            if (adLoaded || interstitialCancelled) {
                                return;
                            }
                            handler.removeCallbacks(timeoutRunnable);
                            Log.i("GorInterstitial", "插屏广告 插页 Google, onAdLoaded and ready to be shown");
                            googleInterstitialAd.show(activityRef.get());
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            // The timeout stays posted after a failure, so the timeout toast
                            // follows.
                            isFullScreenLoading = false;
                            String errorMessage = String.format(
                                    "domain: %s, code: %d, message: %s",
                                    loadAdError.getDomain(),
                                    loadAdError.getCode(),
                                    loadAdError.getMessage()
                            );
                            Log.i("GorInterstitial", "插屏广告 Google,插页 onAdFailedToLoad code=" + errorMessage);
                        }
                    };
                    // The loaded ad arrives only through the stored googleInterstitialCallback.
                    InterstitialAd.load(activityRef.get(), googleVideoId, new AdRequest.Builder().build(), googleInterstitialCallback);
                }
            });
        }
    }

    /**
     * 加载视频广告，两次请求间隔需超过5秒
     */
    public final void loadVideoAd(String rewardJson) {
        // Same gating as loadFullScreenAd but with a five-second window. A call exactly 5000 ms
        // after the last accepted one is still rejected, and lastVideoTime moves even when the
        // busy check then refuses the call.
        long currentTime = System.currentTimeMillis();
        logTime(lastVideoTime);
        logTime(currentTime);
        if (currentTime - lastVideoTime <= videoIntervalMs) {
            return;
        }
        lastVideoTime = currentTime;
        logTime(currentTime);

        if (isVideoLoading || isVideoShowing) {
            return;
        }
        isVideoLoading = true;
        // Stored only after the gates pass, so a rejected call leaves the previous rewardJson in
        // place for claimAdReward.
        this.rewardJson = rewardJson;

        // 重置广告加载状态
        adLoaded = false;
        videoCancelled = false;

        // 超时处理
        handler.removeCallbacks(timeoutRunnable);
        // Shares the interstitial's timeout runnable, so this call also restarts any pending
        // interstitial countdown, and when the timeout fires it cancels both kinds.
        handler.postDelayed(timeoutRunnable, 5000);

        SharedPreferences sharedPref = MasterApplication.instance2.getSharedPreferences("gdt_ad_info", Context.MODE_PRIVATE);
        // 使用 getInt
        int mediationType = sharedPref.getInt("mediation_type", 1);

        // The unit id is read here on the calling thread and kept in a field for the UI runnable.
        // Missing keys fall back to non-empty defaults, so the empty-id guard trips only on a
        // stored empty string.
        if (mediationType == 0) {
            // 加载AppLovin激励视频广告
            appLovinVideoId = sharedPref.getString("taskcenter_video_applovin_id", "YOUR_AD_UNIT_ID");
            // 测试模式
            if (Constant.siteUrl.contains("mcdn")) {
                appLovinVideoId = "YOUR_AD_UNIT_ID";
            }
            if (TextUtils.isEmpty(appLovinVideoId)) {
                isVideoLoading = false;
                return;
            }


            AppUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Any exception while getting or loading the ad clears the loading flag,
                        // so a later call can retry.
                        appLovinRewardedAd = MaxRewardedAd.getInstance(appLovinVideoId, (Context) activityRef.get());
                        // A new listener is created for each load; its callbacks work on this
                        // instance's fields.
                        appLovinRewardedAd.setListener(new AppLovinVideoAdListener());
                        appLovinRewardedAd.loadAd();
                    } catch (Exception e) {
                        isVideoLoading = false;
                        e.printStackTrace();
                    }
                }
            });

        } else if (mediationType == 1) {
            googleVideoId = sharedPref.getString("taskcenter_video_google_id", "ca-app-pub-3940256099942544/5224354917");

            // 测试模式
            if (Constant.siteUrl.contains("mcdn")) {
                googleVideoId = "ca-app-pub-3940256099942544/5224354917";
            }
            if (TextUtils.isEmpty(googleVideoId)) {
                isVideoLoading = false;
                return;
            }

            AppUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Load results arrive in WebVideoListener, which shows the video and
                        // clears isVideoLoading; if this call throws synchronously, the catch
                        // clears the flag instead.
                        RewardedAd.load(
                                activityRef.get(),
                                googleVideoId,
                                new AdRequest.Builder().build(),
                                new WebVideoListener()
                        );
                    } catch (Exception e) {
                        isVideoLoading = false;
                        e.printStackTrace();
                    }
                }
            });
        }
    }

}
