/*
 * Hosts a web page inside a pull-to-refresh layout and builds the web component through AgentWeb
 * in onViewCreated. The WebViewClient tracks load state in isError and isFinish and keeps per-URL
 * start times, and from these it decides when the layout switches from loading to content, error
 * or no-network views. It also serves css, js and png files from app assets and the ACache folder
 * directly. LiveDataBus observers registered in onViewCreated refresh the page by calling page
 * JavaScript functions, reloading or rebuilding URLs. A JavaScript bridge gated by isOwnPage
 * exposes the signed user code and ACache entries, while a page containing final.do triggers
 * favourite and update-reminder dialogs.
 */
package com.dorbetor.mvvm.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.facebook.CallbackManager;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.IWebLayout;
import com.luck.picture.lib.basic.PictureSelectionCameraModel;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.SandboxFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCallbackIndexListener;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.utils.SandboxTransformUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorbetor.api.HttpUtils;
import com.dorbetor.app.MasterApplication;
import com.dorbetor.base.Constant;
import com.dorbetor.db.DbSeeionHelper;
import com.dorbetor.event.Event;
import com.dorbetor.event.LiveDataBus;
import com.dorbetor.image.GlideEngine;
import com.dorbetor.image.ImageCropEngine;
import com.dorbetor.mvvm.model.bean.JsbridageRefreshList;
import com.dorbetor.mvvm.model.bean.ShelfItemBean;
import com.dorbetor.mvvm.model.bean.ZipFile;
import com.dorbetor.mvvm.ui.browser.JSHandler;
import com.dorbetor.mvvm.ui.dialog.BottomAnimDialog;
import com.dorbetor.mvvm.ui.dialog.CustomDialog;
import com.dorbetor.mvvm.ui.widget.SmartRefreshWebLayout;
import com.dorbetor.newoffline.OfflineUtils;
import com.dorbetor.newoffline.web.fragment.CommonIndicator;
import com.dorbetor.utils.ACache;
import com.dorbetor.utils.AppUtils;
import com.dorbetor.utils.EventTool;
import com.dorbetor.utils.GorInterstitialAdUtils;
import com.dorbetor.utils.MyToast;
import com.dorbetor.utils.NetWorkUtils;
import com.dorbetor.utils.Tools;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class SmartRefreshWebFragmentWithNoActionBar extends SuperWebX5FragmentWithNoActionBar {


    /**
     * Pull-to-refresh container taken from mSmartRefreshWebLayout once AgentWeb is ready in
     * onViewCreated; it stays null until then, which is why onPageFinished checks it.
     */
    private SmartRefreshLayout mSmartRefreshLayout = null;

    /**
     * Mirrors the last onHiddenChanged value so that onResume does not refresh a hidden fragment.
     */
    private boolean isHidden = false;
    /**
     * Stays false until the first onResume has finished, so the resume that follows the initial
     * load does not call refreshData on a page that was just loaded.
     */
    private boolean isResumed = false;

    /**
     * Per-fragment callback manager that is handed to JSHandler in onViewCreated and fed every
     * onActivityResult so SDK results can reach it.
     */
    protected CallbackManager mCallBackManager = CallbackManager.Factory.create();
    private SmartRefreshWebLayout mSmartRefreshWebLayout = null;

    /**
     * Forwards load progress to the custom web layout; it relies on getWebLayout having already
     * assigned mSmartRefreshWebLayout, which onViewCreated does before this client is attached.
     */
    protected WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            consoleMessage.toString();
            return super.onConsoleMessage(consoleMessage);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            mSmartRefreshWebLayout.setProgress(newProgress);
            super.onProgressChanged(view, newProgress);
        }
    };

    private boolean isFirstload = true;
    /**
     * True while the current navigation has failed (no network, SSL error on the main URL, or a
     * missing offline file). Each onPageStarted resets it, and every deferred showContext checks
     * it first, so an error arriving during a delay keeps the error view up.
     */
    private boolean isError = false;

    /**
     * Created without an explicit Looper, so it posts to the looper of the thread that constructs
     * the fragment; it serves the delayed showContext and clearHistory tasks.
     */
    private Handler mHandle = new Handler();
    /**
     * Set once, by the first onPageFinished that has no error, and never reset in this class;
     * after that, onReceivedError skips its offline-file check entirely.
     */
    private boolean isFinish = false;


    /**
     * Drives the load-state views of mSmartRefreshWebLayout and serves local css, js and png
     * resources; timer and index live inside this client instance.
     */
    protected WebViewClient mWebViewClient = new WebViewClient() {

        // Maps each URL to the time in milliseconds at which its load started; onPageStarted
        // writes it and onPageFinished reads it, and entries are never removed.
        private HashMap<String, Long> timer = new HashMap<String, Long>();

        // Running count of finish callbacks, used only in the log line.
        int index = 1;

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Connectivity is checked after every finish, so a page that "finished" while offline
            // shows the no-network view and marks the load as failed.
            if (!NetWorkUtils.isNetworkConnected(mActivity)) {
                isError = true;
                mSmartRefreshWebLayout.showLoadNoNetWork();
            }
            if (mSmartRefreshLayout != null) {
                // Ends any pull-to-refresh animation 500 ms later, whether the finish came from a
                // pull or from a normal load.
                mSmartRefreshLayout.finishRefresh(500);
            }

            // Tests the fragment's own URL rather than the finished url argument, so every finish
            // inside a final.do fragment goes through the favourite prompt.
            if (getUrl().contains("final.do")) {
                showNotification();
                EventTool.pushEvent("final_recommend");
            }

            //标记页面已加载完成，该方法会执行多次
            if (!isFinish && !isError) {
                isFinish = true;
            }

            Log.i(TAG, "daads onPageFinished  url:" + url + "  time:" + timer.get(url) + "---" + System.currentTimeMillis() + "   index:" + index++);
            //算出加载的时间
            if (timer.get(url) != null) {
                long l = System.currentTimeMillis();
                Long aLong = timer.get(url);
                long l1 = l - aLong;
                mSmartRefreshWebLayout.setEndload();
                mSmartRefreshWebLayout.setloadTime(l - aLong + "");

                Log.i(TAG, "  page url:" + url + "  used time:" + (l - aLong));
                if (l1 < 300) {
                    mHandle.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!isError) {
                                mSmartRefreshWebLayout.showContext();
                            }
                        }
                    }, 500);
                } else {
                    if (!isError) {
                        mSmartRefreshWebLayout.showContext();
                    }
                }
            } else {
                mHandle.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isError) {
                            mSmartRefreshWebLayout.showContext();
                        }
                    }
                }, 300);
            }

        }

        @Override
        public void onPageStarted(final WebView view, String url, Bitmap favicon) {
            // Records the page now loading; isOwnPage reads it from JavaScript bridge calls on
            // another thread, hence the volatile field.
            mCurrentPageUrl = url;
            isFirstload = false;
            mSmartRefreshWebLayout.setStartload();
            Log.i(TAG, "url:" + url + "----" + System.currentTimeMillis() + " onPageStarted  url:" + getUrl());
            timer.put(url, System.currentTimeMillis());
            // Cleared at each start, so an error from an earlier navigation does not block
            // showContext for the new one.
            isError = false;
        }


        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Every SSL error cancels the request, but the error view is shown only when the
            // failing URL is the page's main URL, so a failing subresource does not hide a page
            // that loaded.
            handler.cancel();
            if (error.getUrl() != null && error.getUrl().equals(view.getUrl())) {
                isError = true;
                mSmartRefreshWebLayout.showLoadError();
            }
        }

        //页面加载main loader失败时调用

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, final String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Acts only on non-http URLs, only before the first clean finish, and only for
            // ERR_FILE_NOT_FOUND; other failures leave the current view in place.
            if (!failingUrl.toString().startsWith("http")) {
                if (!isFinish) {
                    if (description.contains("ERR_FILE_NOT_FOUND")) {
                        String fileName = failingUrl.toString();
                        try {
                            if (fileName.startsWith("file:///android_assets")) {
                                return;
                            }
                            // Loads the offline package file list from the database into the
                            // shared static OfflineUtils.tempList when it is empty, so later
                            // errors in any fragment reuse that list.
                            if (OfflineUtils.tempList.size() == 0) {
                                List<ZipFile> fileList = DbSeeionHelper.getInstance().getFileList();
                                OfflineUtils.tempList = fileList;
                            }
                            // Compares only the last path segment: a failing ".../book/a.js"
                            // yields "a.js", which matches any offline entry whose name ends with
                            // "a.js". Only such a match shows the error view; a missing file
                            // outside the package, or any exception on the way, leaves the page as
                            // it is.
                            String[] split = fileName.split("/");
                            //只有离线包中存在该文件时才显示加载失败
                            boolean matched = false;
                            for (int i = 0; i < OfflineUtils.tempList.size(); i++) {
                                if (((ZipFile) OfflineUtils.tempList.get(i)).name.endsWith(split[split.length - 1])) {
                                    matched = true;
                                    break;
                                }
                            }
                            if (!matched) {
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                        isError = true;
                        mSmartRefreshWebLayout.showLoadError();
                    }
                }
            }
        }

        
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // Remote URLs go to the default handling, which lets the WebView fetch them itself.
            if (url.startsWith("http")) {
                return super.shouldInterceptRequest(view, url);
            } else if (url.startsWith("file:///android_asset/")) {
                WebResourceResponse webResourceResponse = null;
                if (url.endsWith(".css")) {
                    //只能返回一个css类型
                    HashMap<String, String> ponseHeaders = new HashMap<>();
                    ponseHeaders.put("Access-Control-Allow-Origin", "*");
                    ponseHeaders.put("Access-Control-Allow-Headers", "Content-Type");
                    try {
                        InputStream open = getActivity().getAssets().open(url.replace("file:///android_asset/", ""));
                        if (open != null) {
                            webResourceResponse = new WebResourceResponse("text/css", "UTF-8", open);
                            return webResourceResponse;
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        return super.shouldInterceptRequest(view, url);
                    }
                }
                //判断是否是.js结尾的，并返回对应的js的格式type
                if (url.endsWith(".js")) {
                    HashMap<String, String> ponseHeaders = new HashMap<>();
                    ponseHeaders.put("Access-Control-Allow-Origin", "*");
                    ponseHeaders.put("Access-Control-Allow-Headers", "Content-Type");
                    try {
                        InputStream open = getActivity().getAssets().open(url.replace("file:///android_asset/", ""));
                        if (open != null) {
                            webResourceResponse = new WebResourceResponse("text/javascript", "UTF-8", open);
                            return webResourceResponse;
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        return super.shouldInterceptRequest(view, url);
                    }
                }
                if (url.endsWith(".png")) {
                    HashMap<String, String> ponseHeaders = new HashMap<>();
                    ponseHeaders.put("Access-Control-Allow-Origin", "*");
                    ponseHeaders.put("Access-Control-Allow-Headers", "Content-Type");
                    try {
                        InputStream open = getActivity().getAssets().open(url.replace("file:///android_asset/", ""));
                        if (open != null) {
                            webResourceResponse = new WebResourceResponse("image/png", "UTF-8", open);
                            return webResourceResponse;
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        return super.shouldInterceptRequest(view, url);
                    }
                }
            }
            if (url.startsWith("file://" + ACache.getCacheFolder().getAbsolutePath())) {

                WebResourceResponse webResourceResponse = null;
                if (url.endsWith(".css")) {
                    //只能返回一个css类型
                    HashMap<String, String> ponseHeaders = new HashMap<>();
                    ponseHeaders.put("Access-Control-Allow-Origin", "*");
                    ponseHeaders.put("Access-Control-Allow-Headers", "Content-Type");
                    try {
                        FileInputStream open = new FileInputStream(url.replace("file://", ""));
                        if (open != null) {
                            webResourceResponse = new WebResourceResponse("text/css", "UTF-8", open);
                            return webResourceResponse;
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        return super.shouldInterceptRequest(view, url);
                    }
                }
                //判断是否是.js结尾的，并返回对应的js的格式type
                if (url.endsWith(".js")) {
                    HashMap<String, String> ponseHeaders = new HashMap<>();
                    ponseHeaders.put("Access-Control-Allow-Origin", "*");
                    ponseHeaders.put("Access-Control-Allow-Headers", "Content-Type");
                    try {

                        FileInputStream open = new FileInputStream(url.replace("file://", ""));
                        if (open != null) {
                            webResourceResponse = new WebResourceResponse("text/javascript", "UTF-8", open);
                            return webResourceResponse;
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        return super.shouldInterceptRequest(view, url);
                    }
                }
                if (url.endsWith(".png")) {
                    HashMap<String, String> ponseHeaders = new HashMap<>();
                    ponseHeaders.put("Access-Control-Allow-Origin", "*");
                    ponseHeaders.put("Access-Control-Allow-Headers", "Content-Type");
                    try {
                        FileInputStream open = new FileInputStream(url.replace("file://", ""));
                        if (open != null) {
                            webResourceResponse = new WebResourceResponse("image/png", "UTF-8", open);
                            return webResourceResponse;
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        return super.shouldInterceptRequest(view, url);
                    }
                }
            }
            return super.shouldInterceptRequest(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("intent://")) {

                return true;
            }
            if (url.startsWith("youku")) {
                return true;
            }
            return false;
        }
    };

    /**
     * Bottom sheet from showPhotoSelect, rebuilt on each call.
     */
    private BottomAnimDialog mDialog;
    /**
     * Style given to the picker and crop engine; showPhotoSelect creates a fresh one before each
     * choice.
     */
    private PictureSelectorStyle selectorStyle;
    /**
     * Book id read from the arguments in showNotification; showPushAlert and the dialog callbacks
     * pass it through Integer.parseInt, so it must hold an integer.
     */
    private String bid;
    private boolean showCollection = false;
    /**
     * Argument flag read in showNotification; when true, showPushAlert returns before any lookup.
     */
    private boolean isFinished = false;
    private volatile String mCurrentPageUrl = null;

    private boolean isOwnPage() {
        String current = mCurrentPageUrl;
        if (current == null) {
            return false;
        }
        if (current.startsWith("file://")) {
            return true;
        }
        String pageUrl = getUrl();
        String ownHost = pageUrl != null ? Uri.parse(pageUrl).getHost() : null;
        String host = Uri.parse(current).getHost();
        return host != null && (host.equals(ownHost)
                || host.equals(Uri.parse(Constant.baseUrl).getHost())
                || host.equals(Uri.parse(Constant.siteUrl).getHost()));
    }

    /**
     * Wraps the given bundle as the fragment arguments; showNotification later reads the
     * "collection", "bid" and "isFinished" keys from it.
     */
    public static SmartRefreshWebFragmentWithNoActionBar getInstance(Bundle bundle) {
        SmartRefreshWebFragmentWithNoActionBar smartRefreshWebFragment = new SmartRefreshWebFragmentWithNoActionBar();

        smartRefreshWebFragment.setArguments(bundle);
        return smartRefreshWebFragment;
    }

    @Override
    public String getUrl() {

        return super.getUrl();
    }

    /**
     * Bridge exposed to page scripts as "AndroidWebView". Its methods run on the WebView's
     * JavaScript bridge thread, and each one checks isOwnPage so that pages from other hosts get
     * empty strings and cannot write.
     */
    public class AndroidJavaScript{
        Context mContxt;
        public AndroidJavaScript(Context c) {
            mContxt = c;
        }
        @JavascriptInterface
        public String  getsy_usercode(){
            if (!isOwnPage()) {
                return "";
            }
            String signUrl = HttpUtils.signUrl("");
            Log.i(TAG, "getsy_usercode");
            String usercode = signUrl.split("['?']")[1];
            return  usercode != null ? usercode : "";
        }

        @JavascriptInterface
        public String getLocalCacheData(String key){
            if(!TextUtils.isEmpty(key) && isOwnPage()){
               Object cache =  ACache.getInstance().get(key);
               return cache == null ? "" : cache+"";
            }
            return "";
        }

        @JavascriptInterface
        public void setLocalCacheData(String key , String data){
            if(!TextUtils.isEmpty(key) && data != null && isOwnPage()){
              ACache.getInstance().put(key ,data);
            }
        }
    }
    /**
     * Builds the refresh-capable web layout and keeps it in the field that both web clients use.
     * onViewCreated calls it once while configuring AgentWeb, and a second call would replace the
     * layout those clients draw into.
     */
    public IWebLayout getWebLayout() {
        mSmartRefreshWebLayout = new SmartRefreshWebLayout(getActivity());
        return mSmartRefreshWebLayout;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //调用onActivityResult
        if (mCallBackManager != null) {
            mCallBackManager.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //确保广告被释放
        if (getUrl().contains("taskcenter.do")) {
            GorInterstitialAdUtils.getInstance(getActivity()).adLoaded = true;
            GorInterstitialAdUtils.getInstance(getActivity()).destroyAds();
        }
        getUrl();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.isHidden = hidden;
        if (!hidden) {
            if (mSuperWebX5 != null) {
                String url = mSuperWebX5.c.l.getUrl();
                mSuperWebX5.c.l.loadUrl("javascript:refreshData()");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            if (getUrl().contains("taskcenter.do")) {
                GorInterstitialAdUtils.getInstance(getActivity()).adLoaded = false;
            } else {
                //如果不包含taskcenter的页面，那么就释放所有广告
                GorInterstitialAdUtils.getInstance(getActivity()).adLoaded = true;
                GorInterstitialAdUtils.getInstance(getActivity()).destroyAds();
            }
        } catch (Exception e) {

        }
        if (mSuperWebX5 != null && !this.isHidden && isResumed) {
            String url = mSuperWebX5.c.l.getUrl();
            if (!url.contains("categorydetail.do") && !url.contains("pays.do")) {
                //刷新当前页数据
                mSuperWebX5.c.l.loadUrl("javascript:refreshData()");
            }
        }
        // Set only after the check above, so the resume that follows creation never triggers
        // refreshData.
        isResumed = true;
    }

    @Override
    public void onStop() {
        super.onStop();


    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        //切换男女频
        LiveDataBus.getInstance().getChannel("SwitchGender").observe(getViewLifecycleOwner(), new Observer<Event.SwitchGender>() {
            @Override
            public void onChanged(Event.SwitchGender sex) {
                try {
                    if (getUrl() != null && getUrl().contains("index.html#/category.do")) {
                        mSuperWebX5.c.l.reload();
                    }
                } catch (Exception e) {
                }
            }
        });
        // Ends the pull-refresh only when the current page URL contains the event's message, so
        // refresh-end events meant for another page are ignored; errors are printed.
        LiveDataBus.getInstance().getChannel("endRefresh").observe(getViewLifecycleOwner(), new Observer<Event.endRefresh>() {
            @Override
            public void onChanged(Event.endRefresh endRefresh) {

                mSuperWebX5.c.l.post(new Runnable() {
                    @Override
                    public void run() {

                        try {
                            String url = mSuperWebX5.c.l.getUrl();
                            String message = endRefresh.message;
                            if (mSuperWebX5.c.l.getUrl().contains(endRefresh.message)) {
                                mSmartRefreshLayout.finishRefresh();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

            }
        });
        // Calls refreshData() on the main thread whether or not this fragment is visible.
        LiveDataBus.getInstance().getChannel("WebRefresh").observe(getViewLifecycleOwner(), new Observer<Event.WebRefesh>() {
            @Override
            public void onChanged(Event.WebRefesh webRefesh) {
                AppUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mSuperWebX5 != null) {
                            mSuperWebX5.c.l.loadUrl("javascript:refreshData()");
                        }

                    }
                });

            }
        });
        //刷新当前WebView
        LiveDataBus.getInstance().getChannel("RefreshAllWeb").observe(getViewLifecycleOwner(), new Observer<Event.RefreshAllWeb>() {
            @Override
            public void onChanged(Event.RefreshAllWeb refreshAllWeb) {
                if (mSuperWebX5 != null && isVisible()) {
                    mSuperWebX5.c.l.loadUrl("javascript:refreshData()");
                }
            }
        });
        //刷新离线页面
        LiveDataBus.getInstance().getChannel("RefreshOfflineWeb").observe(getViewLifecycleOwner(), new Observer<Event.RefreshOfflineWeb>() {
            @Override
            public void onChanged(Event.RefreshOfflineWeb refreshOfflineWeb) {
                if (mSuperWebX5 != null && isVisible()) {
                    String url = getUrl();
                    String s = OfflineUtils.buildPageUrl(getUrl());
                    OfflineUtils offlineUtils = OfflineUtils.getInstance();
                    String pageUrl = getUrl();
                    //判断该页面是否是需要刷新的离线页面，如果不是则不需要处理
                    boolean isOfflinePage = false;
                    try {
                        String[] split = pageUrl.split("\\?");
                        String[] pathParts = split[0].split(".html#");
                        List<?> refreshList = offlineUtils.cachedList;
                        if (refreshList == null || refreshList.size() == 0) {
                            offlineUtils.cachedList = DbSeeionHelper.getInstance().getofflineRefreshList();
                        }
                        if (offlineUtils.cachedList != null) {
                            for (int i = 0; i < offlineUtils.cachedList.size(); i++) {
                                if (((JsbridageRefreshList) offlineUtils.cachedList.get(i)).openUrl.equals("1")
                                        && ((JsbridageRefreshList) offlineUtils.cachedList.get(i)).urls.equals(pathParts[1])) {
                                    isOfflinePage = true;
                                    break;
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (isOfflinePage) {
                        mSuperWebX5.c.l.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
                        s = OfflineUtils.buildPageUrl(getUrl());
                        mSuperWebX5.c.l.loadUrl(s);
                        mHandle.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mSuperWebX5.c.l.clearHistory();
                            }
                        }, 300);
                    }
                }
            }
        });
        //启动上传图片
        if (getUrl() != null && getUrl().endsWith("index.html#/usercenter.do")) {
            LiveDataBus.getInstance().getChannel("uploadIcon").observe(getViewLifecycleOwner(), new Observer<Event.uploadIcon>() {
                @Override
                public void onChanged(@Nullable Event.uploadIcon o) {
                    showPhotoSelect();
                }
            });
        }
        //刷新用户信息
        LiveDataBus.getInstance().getChannel("RefreshUserInfoMessage").observe(this.getViewLifecycleOwner(), new Observer<Event.RefreshUserInfoMessage>() {
            @Override
            public void onChanged(Event.RefreshUserInfoMessage refreshUserInfoMessage) {
                if (getUrl().contains("login") || getUrl().contains("mobbind")) {
                    if (getActivity() != null) {
                        if (!getActivity().isDestroyed()) {
                            getActivity().finish();
                        }
                    }
                } else {
                    AppUtils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                String url = mSuperWebX5.c.l.getUrl();
                                if (url.startsWith("http")) {
                                    url = HttpUtils.signUrl(url.split("\\?")[0]);
                                }
                                mSuperWebX5.c.l.loadUrl(url);
                                mHandle.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        mSuperWebX5.c.l.clearHistory();
                                    }
                                }, 300);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        });

        //接收google支付数据并通知页面
        LiveDataBus.getInstance().getChannel("EVENT_GOOGLE_PAY_DATA").observe(this, new Observer<Event.GooglePayData>() {
            @Override
            public void onChanged(Event.GooglePayData googlePayData) {
                if (mSuperWebX5 != null && isVisible()) {
                    mSuperWebX5.c.l.loadUrl("javascript:getLocalePayInfo('" + googlePayData.orderId + "')");
                }
            }
        });
        // The AgentWeb builder gets its parent view, full-size layout parameters, progress
        // indicator, settings, web layout, both web clients, the permission interceptor and the
        // security options. These fields are set directly on the builder before the page is
        // prepared.
        CommonIndicator progressBarIndicator = new CommonIndicator(this.getActivity());
        AgentWeb.AgentBuilder builder = AgentWeb.b(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        ViewGroup parent = (ViewGroup) view;

        builder.b = parent;
        builder.f = params;
        builder.e = true;
        builder.d = progressBarIndicator;

        AgentWeb.CommonBuilder commonBuilder = new AgentWeb.CommonBuilder(builder);
        builder.j = AbsAgentWebSettings.getInstance();
        builder.n = getWebLayout();
        builder.g = this.mWebViewClient;
        builder.h = this.mWebChromeClient;
        builder.o = this.mPermissionInterceptor;
        builder.l = AgentWeb.SecurityType.STRICT_CHECK;
        builder.r = true;
        builder.q = DefaultWebClient.OpenOtherPageWays.ASK;
        AgentWeb.PreAgentWeb ready = commonBuilder.a();
        ready.b();
        // The refresh container is available only after ready.b() has built the layout; the cast
        // assumes getLayout returns a SmartRefreshLayout.
        mSmartRefreshLayout = (SmartRefreshLayout) mSmartRefreshWebLayout.getLayout();//获取刷新布局
        mSmartRefreshWebLayout.setPreTime();
        WebView mWebView = mSmartRefreshWebLayout.getWebView();
        // File pages may not read content from other origins, and images are loaded normally.
        mWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        mWebView.getSettings().setBlockNetworkImage(false);
        // A pull calls the page's pullRefresh(); the spinner stops through onPageFinished or an
        // endRefresh event whose message matches the page URL.
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //执行刷新
                if (mSuperWebX5 != null && isVisible()) {
                    mSuperWebX5.c.l.loadUrl("javascript:pullRefresh()");
                }
            }
        });
        // Lets HTTPS pages load some insecure subresources under the WebView's compatibility
        // rules.
        mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        mSmartRefreshWebLayout.showContext();
        mSmartRefreshWebLayout.setStart();
        // The main page is loaded and mSuperWebX5 is assigned only here, which is why the event
        // handlers check it for null.
        mSuperWebX5 = ready.a(getUrl());
        mSuperWebX5.x.b(new JSHandler(getActivity(), null, null, mCallBackManager));
        //添加js交互桥
        mSmartRefreshWebLayout.getmWebView().addJavascriptInterface(new AndroidJavaScript(getActivity()), "AndroidWebView");
        this.initView(view);
    }

    /**
     * MIME types the picker passes through without cropping.
     */
    private String[] getNotSupportCrop() {
        String[] notSupportCrop = new String[]{"image/gif", "image/webp"};
        return notSupportCrop;
    }

    /**
     * Sandbox step for PictureSelector. A content-URI media item is copied into the app sandbox
     * and the copy becomes its sandbox path. For original uploads the file is copied again, and it
     * is marked original only when that copy returned a non-empty path. The callback always runs
     * with the same media and index.
     */
    public static class MeSandboxFileEngine implements SandboxFileEngine {

        private MeSandboxFileEngine() {
        }

        @Override
        public void onStartSandboxFileTransform(Context context, boolean isOriginalUpload, int index, LocalMedia media, OnCallbackIndexListener<LocalMedia> call) {
            if (PictureMimeType.isContent(media.getAvailablePath())) {
                String image = SandboxTransformUtils.copyPathToSandbox(context, media.getPath(), media.getMimeType());
                media.setSandboxPath(image);
            }
            if (isOriginalUpload) {
                String image = SandboxTransformUtils.copyPathToSandbox(context, media.getPath(), media.getMimeType());
                media.setOriginalPath(image);
                media.setOriginal(!TextUtils.isEmpty(image));
            }
            call.onCall(media, index);
        }
    }

    /**
     * 打开系统相册
     */
    private void openPhotoSelector() {
        // 图片加载引擎，懒加载单例
        if (GlideEngine.instance == null) {
            synchronized (GlideEngine.class) {
                if (GlideEngine.instance == null) {
                    GlideEngine.instance = new GlideEngine();
                }
            }
        }
        PictureSelectionModel selectionModel = PictureSelector.create(mActivity).openGallery(SelectMimeType.ofImage());
        if (selectorStyle != null) {
            selectionModel.setSelectorUIStyle(selectorStyle);
        }
        // 图片裁剪引擎, 沙盒文件处理; 单选一张, 不支持裁剪的图片类型跳过裁剪
        selectionModel.setImageEngine(GlideEngine.instance)
                .setCropEngine(new ImageCropEngine(selectorStyle))
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setMaxSelectNum(1)
                .isDisplayCamera(false)
                .setSkipCropMimeType(getNotSupportCrop())
                .forResult(188);
    }

    /**
     * 打开系统相机
     */
    private void openPhotoTaker() {
        // 图片裁剪引擎, 沙盒文件处理
        PictureSelectionCameraModel cameraModel = PictureSelector.create(mActivity).openCamera(SelectMimeType.ofImage());
        cameraModel.setCropEngine(new ImageCropEngine(selectorStyle))
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .forResultActivity(909);
    }

    /**
     * Loads the chapter list for the book held in the bid field.
     */
    private void saveChapterCount(int bookId) {
        Tools.loadChapterList(bid);
    }

    //提示收藏本书及开启更新提醒
    private void showNotification() {
        this.showCollection = getArguments().getBoolean("collection");
        this.bid = getArguments().getString("bid", "");
        this.isFinished = getArguments().getBoolean("isFinished");
        //未收藏本书,提示是否收藏本书
        if (!showCollection) {
            new CustomDialog.Builder(getContext())
                    .setTitle(getString(com.dorbetor.R.string.reading_add_favorite))
                    .setMessage(getString(com.dorbetor.R.string.reading_add_favorite_question))
                    .setPositiveButton(getString(com.yy.somepop.R.string.confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            MasterApplication application = MasterApplication.instance;
                            application.loadUserInfo(application);
                            if (application.loadUserInfo(application).usercode.length() != 0) {
                                //添加收藏
                                Tools.loadChapterList(bid);
                                Tools.buildAddBookParams(bid + "", MasterApplication.pushToken);
                                Tools.addBookToShelf(bid);
                                saveChapterCount(Integer.parseInt(bid));
                                LiveDataBus.getInstance().getChannel("insertCollect").postValue(new Event.insertCollect(bid));
                                MyToast.showToast(getString(com.dorbetor.R.string.reading_add_favorite_success));
                                showCollection = true;
                                getArguments().putBoolean("collection", true);
                                dialog.dismiss();
                                //开启是否接收通知
                                showPushAlert();
                            } else {
                                Tools.handleUrl(mActivity, Constant.loginPageUrl);
                            }
                        }
                    })
                    .setNegativeButton(getString(com.yy.somepop.R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .create().show();
        } else {
            //开启是否接收通知
            showPushAlert();
        }
    }

    /**
     * Skips finished books and books not found on the shelf. A shelf tag of 1 means the update
     * reminder is already on, since both confirm buttons store 1. When notifications are enabled,
     * the prompt appears only while the tag is not 1. When they are disabled, the prompt appears
     * whatever the tag; its confirm opens the app's settings page if notifications are still off,
     * and records the reminder either way.
     */
    private void showPushAlert() {
        if (isFinished) {
            return;
        }
        List<ShelfItemBean> bookShelf = DbSeeionHelper.getInstance().getBookShelf(Integer.parseInt(bid));
        if (bookShelf != null && bookShelf.size() != 0) {
            int tag = bookShelf.get(0).tag;
            System.out.println("是否已经开启" + tag);
            boolean notifyStatus = NotificationManagerCompat.from(getActivity()).areNotificationsEnabled();
            if (notifyStatus) {
                if (tag != 1) {
                    new CustomDialog.Builder(getContext())
                            .setTitle(com.dorbetor.R.string.push_title)
                            .setMessage(com.dorbetor.R.string.push_alert)
                            .setPositiveButton(getString(com.yy.somepop.R.string.confirm), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    DbSeeionHelper.getInstance().setBookShelfUpdateAlert(Integer.parseInt(bid), 1);
                                    Tools.submitUpdateReminder("open", MasterApplication.pushToken, bid + "");
                                    dialog.dismiss();
                                    MyToast.showToast("开启成功");
                                }
                            })
                            .setNegativeButton(getString(com.yy.somepop.R.string.cancel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .create().show();
                }
            } else {
                //若通知没有打开，提示去设置打开通知
                new CustomDialog.Builder(getContext())
                        .setTitle(com.dorbetor.R.string.push_title)
                        .setMessage(com.dorbetor.R.string.push_alert)
                        .setPositiveButton(getString(com.yy.somepop.R.string.confirm), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (!NotificationManagerCompat.from(getActivity()).areNotificationsEnabled()) {
                                    MyToast.showToast(getString(com.dorbetor.R.string.push_alert));
                                    Intent intent = new Intent();
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", MasterApplication.instance.getPackageName(), null);
                                    intent.setData(uri);
                                    startActivity(intent);
                                    dialog.dismiss();
                                }
                                DbSeeionHelper.getInstance().setBookShelfUpdateAlert(Integer.parseInt(bid), 1);
                                Tools.submitUpdateReminder("open", MasterApplication.pushToken, bid + "");
                            }
                        })
                        .setNegativeButton(getString(com.yy.somepop.R.string.cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .create().show();

            }
        }
    }

    /**
     * Has effect only after the page has loaded through mSuperWebX5. If the fragment URL contains
     * the given fragment of a URL, refresh is enabled exactly when hidden is false, so
     * ("taskcenter.do", true) on a task-center page turns pull-to-refresh off. Any other page gets
     * it turned back on.
     */
    public void controlRefreshEnable(String url, boolean hidden) {
        //当前页面匹配时按参数控制是否可下拉刷新
        if (null != mSuperWebX5 && !TextUtils.isEmpty(getUrl())) {
            if (getUrl().contains(url)) {
                if (hidden) {
                    mSmartRefreshLayout.setEnableRefresh(false);
                } else {
                    mSmartRefreshLayout.setEnableRefresh(true);
                }
            } else {
                //保证其他界面，刷新功能可使用
                mSmartRefreshLayout.setEnableRefresh(true);
            }
        }
    }

    /**
     * Only failures are acted on: the error view appears 500 ms later, and a success call changes
     * nothing.
     */
    public void showLoadSuccessOrError(boolean success) {
        if (mSuperWebX5 != null && !TextUtils.isEmpty(getUrl()) && !success) {
            AppUtils.postDelayed(500L, new Runnable() {
                @Override
                public void run() {
                    mSmartRefreshWebLayout.showLoadError();
                }
            });
        }
    }


    /**
     * Shows a bottom sheet with two entries, where index 0 opens the camera and index 1 the
     * gallery, each with a fresh selector style. Exceptions from opening either one are ignored.
     * The dialog's width is set to match its parent only after show, once its window has been laid
     * out.
     */
    public void showPhotoSelect() {
        String[] arrEntryNames = {"拍照", "从相册选择"};
        mDialog = new BottomAnimDialog(getContext(), arrEntryNames);
        mDialog.showcancleBtn();
        mDialog.setClickListener(new BottomAnimDialog.BottonAnimDialogListener() {
            @Override
            public void onItemListener(int index) {
                try {

                    selectorStyle = new PictureSelectorStyle();
                    if (index == 0) {
                        //拍照
                        openPhotoTaker();
                    } else if (index == 1) {
                        //相册选择
                        openPhotoSelector();
                    }
                    mDialog.dismiss();
                } catch (Exception e) {

                }
            }
        });
        if (!mDialog.isShowing()) {
            mDialog.show();
            WindowManager.LayoutParams layoutParams = mDialog.getWindow().getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            mDialog.getWindow().setAttributes(layoutParams);
        }

    }
}
