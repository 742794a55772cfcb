// Stand-in for Google Mobile Ads: a rewarded ad with no content. load() hands a blank ad to the
// callback on the main thread; show() on a live activity reports it as shown and it stays open. The reward is never
// granted by itself: only the test hook completeLastShownAd closes the ad (with or without reward).
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public abstract class RewardedAd {
    private static RewardedAd lastShown;

    private FullScreenContentCallback callback;
    private OnUserEarnedRewardListener rewardListener;
    private boolean shown;

    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new RewardedAd() {
        }));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        if (shown || activity == null || activity.isDestroyed()) {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(new AdError(0, "Ad already shown or no live activity", "com.google.android.gms.ads"));
            }
            return;
        }
        shown = true;
        this.rewardListener = rewardListener;
        lastShown = this;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
    }

    /**
     * For tests only: closes the rewarded ad shown last. A non-null reward is first given to the
     * show() listener (the user watched to the end); null closes it without reward. Returns false
     * when no rewarded ad is open.
     */
    public static boolean completeLastShownAd(RewardItem reward) {
        RewardedAd ad = lastShown;
        lastShown = null;
        if (ad == null) {
            return false;
        }
        if (reward != null && ad.rewardListener != null) {
            ad.rewardListener.onUserEarnedReward(reward);
        }
        if (ad.callback != null) {
            ad.callback.onAdDismissedFullScreenContent();
        }
        return true;
    }
}
