// Stand-in for Google Mobile Ads: ad events of an AdLoader; every method is an empty default.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
