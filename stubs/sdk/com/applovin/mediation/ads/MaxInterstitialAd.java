// Stand-in for AppLovin MAX: an interstitial with no content. loadAd() reports a blank ad as loaded
// on the main thread; showAd() reports it as displayed and then hidden.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/**
 * Unlike AppLovin MAX, which fetches ads over the network and may report onAdLoadFailed, loadAd
 * here never fails, and it leaves the ad unready when no listener was set.
 */
public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                ready = true;
                listener.onAdLoaded(ad(adUnitId));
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
            listener.onAdDisplayFailed(ad(adUnitId), error(-1, "Ad not ready"));
            return;
        }
        ready = false;
        listener.onAdDisplayed(ad(adUnitId));
        listener.onAdHidden(ad(adUnitId));
    }

    public void destroy() {
        listener = null;
        ready = false;
    }

    static MaxAd ad(String adUnitId) {
        return () -> adUnitId;
    }

    static MaxError error(int code, String message) {
        return new MaxError() {
            @Override
            public int getCode() {
                return code;
            }

            @Override
            public String getMessage() {
                return message;
            }
        };
    }
}
