// Stand-in for Google Mobile Ads: a native ad. The stand-in never serves one (see AdLoader).
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
