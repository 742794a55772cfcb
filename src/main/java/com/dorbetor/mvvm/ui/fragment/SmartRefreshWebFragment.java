/*
 * Hosts a web page inside a pull-to-refresh layout and exposes a small JavaScript bridge to it.
 * getWebLayout builds the refresh web layout and keeps it, and onViewCreated relies on that kept
 * instance to reach the refresh layout and web view. Two paths end the refresh animation once a
 * load finishes: the smartRefreshLayoutRefreshdone callback and a WebLoadSuccess event on
 * LiveDataBus, and each acts only when the reported URL matches the current one. One Facebook
 * CallbackManager is shared with JSHandler and receives activity results, while banner and
 * interstitial ad handling applies only to task-center URLs.
 */
package com.dorbetor.mvvm.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.facebook.CallbackManager;
import com.just.agentweb.IWebLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dorbetor.api.HttpUtils;
import com.dorbetor.app.MasterApplication;
import com.dorbetor.event.Event;
import com.dorbetor.event.LiveDataBus;
import com.dorbetor.mvvm.ui.browser.JSHandler;
import com.dorbetor.mvvm.ui.widget.SmartRefreshWebLayout;
import com.dorbetor.utils.ACache;
import com.dorbetor.utils.AppUtils;
import com.dorbetor.utils.GorInterstitialAdUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class SmartRefreshWebFragment extends BounceWebFragment {
    private static final String TAGAD = "taskcenterbanner广告";
    private RelativeLayout ad_view_group;
    private SmartRefreshLayout mSmartRefreshLayout;
    private SmartRefreshWebLayout mSmartRefreshWebLayout = null;
    /**
     * Names of banner sources in order; reloadAdView consumes the list from its head.
     */
    List<String> bannerQuDao;
    private long timeBanner;
    /**
     * Created with the fragment so the same instance can be handed to JSHandler and fed by
     * onActivityResult.
     */
    private CallbackManager mCallBackManager = CallbackManager.Factory.create();
    int shelf_banner_trycount;
    /**
     * Set true when a refresh completes and cleared when the user pulls again.
     */
    private boolean completed = false;
    private int loadadViewFailcount = 0;

    /**
     * Arguments are attached before the fragment is returned, so the base class can read them
     * later.
     */
    public static SmartRefreshWebFragment getInstance(Bundle bundle) {
        SmartRefreshWebFragment smartRefreshWebFragment = new SmartRefreshWebFragment();
        smartRefreshWebFragment.setArguments(bundle);
        return smartRefreshWebFragment;
    }

    /**
     * Shows the ad container only on URLs containing "taskcenter". The stored switch defaults to
     * 1, so the banner shows unless 0 was saved. A null URL does nothing.
     */
    private void loadAdView() {
        if (getUrl() != null) {
            if (getUrl().contains("taskcenter")) {
                SharedPreferences adMsg = MasterApplication.appContext.getSharedPreferences("gdt_ad_info", Context.MODE_PRIVATE);
                int ad_switch = adMsg.getInt("taskcenter_banner_ad_switch", 1);
                if (ad_switch == 0) {
                    return;
                }
                if (ad_view_group == null) {
                    return;
                }
                ad_view_group.setVisibility(View.VISIBLE);
            } else {
                return;
            }
        }
    }

    /**
     * Pops the head of bannerQuDao. For example, ["google","facebook"] loses "google" and calls
     * loadGoogleBanner, leaving ["facebook"]. An unrecognised head name leaves the list unchanged.
     */
    private void reloadAdView() {
        if (getUrl() != null) {
            if (getUrl().contains("taskcenter")) {
                if (bannerQuDao == null) {
                    return;
                }
                if (bannerQuDao.size() == 0) {
                    return;
                }
                // The failure count restarts for each new banner source.
                loadadViewFailcount = 0;

                if (bannerQuDao.get(0).equals("moPub")) {
                    bannerQuDao.remove(0);
                } else if (bannerQuDao.get(0).equals("google")) {
                    bannerQuDao.remove(0);
                    loadGoogleBanner();
                } else if (bannerQuDao.get(0).equals("facebook")) {
                    bannerQuDao.remove(0);
                }
            } else {
                return;
            }
        }
    }

    private void loadGoogleBanner() {

    }

    @Override
    public void addBGChild(FrameLayout mbgLayout) {
        // Makes the background layer transparent so it does not show through behind the page.
        mbgLayout.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public String getUrl() {
        return super.getUrl();
    }

    @Override
    public IWebLayout getWebLayout() {
        // The assignment keeps the layout so onViewCreated can take the refresh layout and web
        // view from it.
        return (mSmartRefreshWebLayout = new SmartRefreshWebLayout(getActivity()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go to the Facebook manager first, so callbacks registered through JSHandler see
        // them, and then to the base class.
        if(mCallBackManager != null){
            mCallBackManager.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only pages whose URL contains "taskcenter.do" release the shared interstitial ads, with
        // adLoaded set true before destroyAds.
        if (getUrl().contains("taskcenter.do")) {
            GorInterstitialAdUtils.getInstance(getActivity()).adLoaded = true;
            GorInterstitialAdUtils.getInstance(getActivity()).destroyAds();
        }
    }

    @Override
    public void smartRefreshLayoutRefreshdone(String url) {
        super.smartRefreshLayoutRefreshdone(url);
        try {
            completed =true;
            // Finishes only for the page this fragment shows. Any exception, including one thrown
            // by a null getUrl, still ends the animation in the catch block.
            if (getUrl().equals(url)) {
                Log.i(TAG, "smartRefreshLayoutRefreshdone: 刷新完成");
                Log.i(TAG, "smartRefreshLayoutRefreshdone: " + mSmartRefreshLayout.getState());
                // Both states end the animation after 300 ms.
                if (mSmartRefreshLayout.getState() == RefreshState.RefreshReleased)
                    mSmartRefreshLayout.finishRefresh(300);
                else
                    mSmartRefreshLayout.finishRefresh(300);
            }
        } catch (Exception e) {
            mSmartRefreshLayout.finishRefresh(300);
        }

        // The listener is replaced after each completed load and captures that load's URL. A pull
        // on an http URL gets a 5000 ms fallback finish, and other URLs get 1000 ms. The page
        // reloads only while isFirstload is false.
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (url.startsWith("http"))
                    mSmartRefreshLayout.finishRefresh(5000, true, true);
                else {
                    mSmartRefreshLayout.finishRefresh(1000, true, true);
                }
                if (!isFirstload) {
                    mAgentWeb.c.l.reload();
                }
                isFirstload = true;
                completed = false;
            }
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mSmartRefreshWebLayout is already set here because getWebLayout assigned it.
        mSmartRefreshLayout = (SmartRefreshLayout) mSmartRefreshWebLayout.getLayout();
        // JSHandler receives the shared callback manager so its Facebook flows can receive
        // activity results.
        mAgentWeb.x.b(new JSHandler(getActivity(), paramKey, online_url,mCallBackManager));
        AndroidJavaScript app;
        WebView mX5webview = mSmartRefreshWebLayout.getWebView();
        // Page scripts reach the bridge object as window.AndroidWebView.
        mX5webview.addJavascriptInterface(app = new AndroidJavaScript(getActivity()), "AndroidWebView");
        mX5webview.getSettings().setAllowUniversalAccessFromFileURLs(false);
        // Repeats the setting through reflection for any settings class that exposes the method.
        // Failures are printed and startup continues.
        Method m = null;
        try {
            m = mX5webview.getSettings().getClass().getMethod("setAllowUniversalAccessFromFileURLs", boolean.class);
            if (m != null) {
                m.invoke(mX5webview.getSettings(), false);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        // Bound to the view lifecycle, so the observer stops with the view. The finish call is
        // posted to the UI thread.
        LiveDataBus.get().with("WebLoadSuccess").observe(getViewLifecycleOwner(), new Observer<Event.WebLoadSuccess>() {
            @Override
            public void onChanged(Event.WebLoadSuccess webLoadSuccess) {
                AppUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getUrl().equals(webLoadSuccess.url)) {
                            mSmartRefreshLayout.finishRefresh(300);
                        }
                    }
                });
            }
        });
        // Starts the refresh animation right away; a completed load or the success event ends it.
        mSmartRefreshLayout.autoRefresh();
        loadAdView();
    }

    public class AndroidJavaScript {
        Context mContxt;

        public AndroidJavaScript(Context c) {
            mContxt = c;
        }

        // Returns the part of the base path after '?'
        @JavascriptInterface
        public String getsy_usercode() {
            Log.i(TAG, "getsy_usercode: " + HttpUtils.getBasePath(""));
            // The pattern "['?']" is a character class that splits on either an apostrophe or '?'.
            // For "a?b", index 1 gives "b", so the path needs at least one such character.
            String usercode = HttpUtils.getBasePath("").split("['?']")[1];
            if (usercode != null) {
                return usercode;
            }
            return "";

        }

        @JavascriptInterface
        public String getLocalCacheData(String mKey) {
            if (!TextUtils.isEmpty(mKey)) {
                // Concatenating "" turns a missing entry into the text "null".
                return ACache.getInstance().getAsString(mKey) + "";
            } else {
                return "";
            }
        }

        @JavascriptInterface
        public void setLocalCacheData(String mKey, String mValue) {
            // Stores only with a non-empty key and a value that is not all digits, so values such
            // as "123" or "" are ignored.
            if (!TextUtils.isEmpty(mKey))
                if (!TextUtils.isDigitsOnly(mValue))
                    ACache.getInstance().put(mKey, mValue);
        }


    }
}
