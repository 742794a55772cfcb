// Stand-in for AppLovin MAX: a rewarded ad with no content, one per ad unit id. loadAd() reports a
// blank ad as loaded on the main thread; showAd() reports it as displayed and it stays open. The
// reward is never granted by itself: only the test hook completeLastShownAd closes the ad.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd {
    private static final Map<String, MaxRewardedAd> instances = new HashMap<>();
    private static MaxRewardedAd lastShown;

    private final String adUnitId;
    private MaxRewardedAdListener listener;
    private boolean ready;

    private MaxRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static MaxRewardedAd getInstance(String adUnitId, Context context) {
        MaxRewardedAd ad = instances.get(adUnitId);
        if (ad == null) {
            ad = new MaxRewardedAd(adUnitId);
            instances.put(adUnitId, ad);
        }
        return ad;
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                ready = true;
                listener.onAdLoaded(MaxInterstitialAd.ad(adUnitId));
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        if (listener == null) {
            return;
        }
        if (!ready) {
            listener.onAdDisplayFailed(MaxInterstitialAd.ad(adUnitId), MaxInterstitialAd.error(-1, "Ad not ready"));
            return;
        }
        ready = false;
        lastShown = this;
        listener.onAdDisplayed(MaxInterstitialAd.ad(adUnitId));
    }

    public void destroy() {
        listener = null;
        ready = false;
        instances.remove(adUnitId);
    }

    /**
     * For tests only: closes the rewarded ad shown last. A non-null reward is first reported through
     * onUserRewarded (the user watched to the end); null closes it without reward. Returns false when
     * no rewarded ad is open.
     */
    public static boolean completeLastShownAd(MaxReward reward) {
        MaxRewardedAd ad = lastShown;
        lastShown = null;
        if (ad == null || ad.listener == null) {
            return false;
        }
        if (reward != null) {
            ad.listener.onUserRewarded(MaxInterstitialAd.ad(ad.adUnitId), reward);
        }
        ad.listener.onAdHidden(MaxInterstitialAd.ad(ad.adUnitId));
        return true;
    }
}
