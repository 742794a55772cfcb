/*
 * Loads one Google Mobile Ads native ad per call and hands it to the listener set on the shared
 * instance. The ad unit id comes from the gdt_ad_info preferences, or is a fixed id when
 * Constant.siteUrl contains "mcdn". With no id, nothing is requested. The SDK loads the ad
 * asynchronously, so the listener must be set before the ad arrives; if it is null at that point,
 * the loaded ad is dropped.
 */
package com.dorbetor.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.dorbetor.app.MasterApplication;
import com.dorbetor.base.Constant;

public class GorChpAdUtils {

    /**
     * Created lazily by getInstance on its first call.
     */
    public static GorChpAdUtils instance;

    /**
     * Read when each ad is delivered, not when loading starts, so it can be set or replaced after
     * loadAdmobNativeAd is called.
     */
    public loadadmobAdSuccess1 adLoadListener;

    public static GorChpAdUtils getInstance() {
        if (instance == null) {
            synchronized (GorChpAdUtils.class) {
                instance = new GorChpAdUtils();
            }
        }
        return instance;
    }

    public interface loadadmobAdSuccess1 {
        void success1(NativeAd ad);
    }


    //加载GooGle的Native广告
    public final void loadAdmobNativeAd() {
        Log.i("ChpAdTest", "loadAdmobNativeAd: ");
        try {
            SharedPreferences sharedPreferences = MasterApplication.instance2.getSharedPreferences("gdt_ad_info", Context.MODE_PRIVATE);
            String googleNativeId = sharedPreferences.getString("reader_native_google_id", "");
            if (Constant.siteUrl.contains("mcdn")) {
                googleNativeId = "ca-app-pub-3940256099942544/2247696110";
            }
            // An empty or missing id ends the call before any AdLoader is built.
            if (TextUtils.isEmpty(googleNativeId)) {
                return;
            }
            AdLoader.Builder builder = new AdLoader.Builder(MasterApplication.instance2.getApplicationContext(), googleNativeId);
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    if (adLoadListener != null) {
                        adLoadListener.success1(nativeAd);
                    }
                }
            });
            // Video assets in the ad start muted.
            VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
            NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

            builder.withNativeAdOptions(adOptions);

            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    String error = String.format(
                            "domain: %s, code: %d, message: %s",
                            loadAdError.getDomain(),
                            loadAdError.getCode(),
                            loadAdError.getMessage());
                }
            }).build();
            adLoader.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
