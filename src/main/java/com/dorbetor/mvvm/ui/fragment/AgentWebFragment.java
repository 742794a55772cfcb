/*
 * Hosts a web page in the AgentWeb library under a toolbar with back, finish, overflow-menu, clear
 * and buy-history controls. It falls back from a local file: page to the online URL when that page
 * logs a script error. The arguments bundle drives it: initParam reads url_key into online_url,
 * onViewCreated builds AgentWeb with this fragment's WebViewClient, WebChromeClient and middleware
 * clients and loads getUrl(), and initView(View) then wires the toolbar. Observers registered in
 * initData react to app-wide LiveDataBus events by calling into the page, running JavaScript or
 * adding and removing the loadingView overlay. Shared flags link the callbacks: needClearHistory
 * is set before a replacing loadUrl and consumed in doUpdateVisitedHistory, and pagefinished gates
 * the refresh in onResume.
 */
package com.dorbetor.mvvm.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.webkit.ConsoleMessage;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.gyf.barlibrary.BarParams;
import com.gyf.barlibrary.ImmersionBar;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.EventHandlerImpl;
import com.just.agentweb.EventInterceptor;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.IVideo;
import com.just.agentweb.IWebLayout;
import com.just.agentweb.MiddlewareWebChromeBase;
import com.just.agentweb.MiddlewareWebClientBase;
import com.just.agentweb.PermissionInterceptor;
import com.just.agentweb.VideoImpl;
import com.just.agentweb.WebListenerManager;
import com.just.agentweb.WebParentLayout;
import com.dorbetor.R;
import com.dorbetor.api.HttpUtils;
import com.dorbetor.app.MasterApplication;
import com.dorbetor.base.BaseFragment;
import com.dorbetor.base.Constant;
import com.dorbetor.config.DataBindingConfig;
import com.dorbetor.databinding.FragmentAgentwebBinding;
import com.dorbetor.db.DbSeeionHelper;
import com.dorbetor.event.Event;
import com.dorbetor.event.LiveDataBus;
import com.dorbetor.mvvm.model.bean.ShelfItemBean;
import com.dorbetor.newoffline.web.fragment.FragmentKeyDown;
import com.dorbetor.newoffline.web.fragment.MiddlewareChromeClient;
import com.dorbetor.mvvm.ui.browser.MiddlewareWebViewClient;
import com.dorbetor.newoffline.web.fragment.UIController;
import com.dorbetor.mvvm.ui.dialog.CustomDialog;
import com.dorbetor.mvvm.ui.view.SyOnDoubleClickListener;
import com.dorbetor.mvvm.viewmodel.NetWorkViewModel;
import com.dorbetor.offline.DownLoaderTask;
import com.dorbetor.offline.ZipExtractorTask;
import com.dorbetor.utils.AppUtils;
import com.dorbetor.utils.EventTool;
import com.dorbetor.utils.MD5;
import com.dorbetor.utils.MyToast;
import com.dorbetor.utils.RxUtil;
import com.dorbetor.utils.Tools;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TreeMap;

/**
 * Implements FragmentKeyDown so the host activity can pass key presses to onFragmentKeyDown, which
 * returns true only when the back key was used up by the page.
 */
public class AgentWebFragment extends BaseFragment<FragmentAgentwebBinding, NetWorkViewModel> implements FragmentKeyDown {
    /**
     * Argument key for the starting URL; both getUrl and initParam read it from the arguments
     * bundle.
     */
    public static final String URL_KEY = "url_key";
    public static final String TAG = AgentWebFragment.class.getSimpleName();
    protected AgentWeb mAgentWeb;
    private ImageView mBackImageView, mFinishImageView, mMoreImageView;
    private TextView mTitleTextView, tv_clear,tv_history;
    private Toolbar mToolbar;
    private View mLineView;
    /**
     * Set to false one second after each page finishes, via a runnable posted on the back button.
     */
    protected boolean isFirstload = true;
    /**
     * Bound to the main looper, so runnables posted by handleDelFavSuccess touch views on the UI
     * thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One-shot flag: set just before a loadUrl that replaces the current page, then cleared in
     * doUpdateVisitedHistory right after the history is wiped. This keeps the replaced entry from
     * being reached with back.
     */
    protected boolean needClearHistory = false;
    private long time1 = 0;
    private long time2 = 0;
    private MiddlewareWebChromeBase mMiddleWareWebChrome;
    private MiddlewareWebClientBase mMiddleWareWebClient;
    private Gson mGson = new Gson();
    private View loadingView;
    /**
     * Read from the url_key argument in initParam, defaulting to an empty string; it is the page
     * loaded when an offline page fails.
     */
    protected String online_url = "";
    /**
     * Set in onDestroyView; the console handler and the WebUploadData observer check it so that
     * late callbacks do nothing after the view is gone.
     */
    private boolean isdestoryed = false;
    /**
     * Fragment id from getId() in initParam; the WebUploadData observer only acts when this is 0.
     */
    private int id;
    /**
     * Static and so shared by every instance: the app files directory with a trailing slash, set
     * in initParam and used as the download directory.
     */
    public static String PATH = "";

    /**
     * Only logs the URL, the requested permissions as JSON and the action; the false result leaves
     * the request un-intercepted.
     */
    protected PermissionInterceptor mPermissionInterceptor = new PermissionInterceptor() {
        @Override
        public boolean intercept(String url, String[] permissions, String action) {
            Log.i(TAG, "mUrl:" + url + "  permission:" + mGson.toJson(permissions) + " action:" + action);
            return false;
        }
    };
    /**
     * Counter that only feeds a log line in the WebUploadData observer.
     */
    int count = 0;
    protected WebChromeClient mWebChromeClient = new WebChromeClient() {

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            Log.i(TAG, "onConsoleMessage: " + consoleMessage.message());
            Log.i(TAG, "onConsoleMessage: " + consoleMessage.messageLevel());
            // The fallback runs only when the view is alive, the message is error level, and the
            // current page is not the online URL and starts with "file". Every other case just
            // returns the default result.
            if (isdestoryed) return super.onConsoleMessage(consoleMessage);
            if (!consoleMessage.messageLevel().equals(ConsoleMessage.MessageLevel.ERROR)) return super.onConsoleMessage(consoleMessage);
            if (mAgentWeb == null || online_url == null) return super.onConsoleMessage(consoleMessage);
            // Prefixing "" turns a null online_url into "null" for the comparison. Once the online
            // page is showing, its own script errors do not trigger another reload.
            if (mAgentWeb.c.l.getUrl().equals("" + online_url))
                return super.onConsoleMessage(consoleMessage);
            if (mAgentWeb.c.l.getUrl().startsWith("file"))
                ;
            else return super.onConsoleMessage(consoleMessage);
            // a script error in the offline page: fall back to the online page
            EventTool.reportDelayed("webViewOfflineFail_JsError");
            // Shows the script message and its line number in a toast only when Constant.siteUrl
            // contains "mcdn".
            if (Constant.siteUrl.contains("mcdn"))
                MyToast.showToast("js错误：" + consoleMessage.message() + "行号：" + consoleMessage.lineNumber());
            // After 100 ms the online URL is loaded with needClearHistory set, so the failed file:
            // page drops out of the back history once the online page commits.
            AppUtils.runDelayed(100, new Runnable() {
                @Override
                public void run() {
                    needClearHistory = true;
                    mAgentWeb.c.l.loadUrl(online_url);
                }
            });
            return super.onConsoleMessage(consoleMessage);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            Log.i(TAG, "onProgressChanged:" + newProgress + "  view:" + view);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);

            // A title longer than 10 characters is cut to its first 10 plus "...": a 14-character
            // title shows as 13 characters.
            if (mTitleTextView != null && !TextUtils.isEmpty(title) && title.length()>10){
                title = title.substring(0,10)+"...";
            }
            // A title containing "http" is taken to be a raw URL and is ignored, so the toolbar
            // keeps its previous text.
            if (title.contains("http")) return;
            mTitleTextView.setText(title);
        }
    };

    /**
     * Hidden on every page start and shown by the OrderTitle event.
     */
    private RelativeLayout share_menu;

    /**
     * True only between the finish of a taskcenter page and the next taskcenter page start;
     * onResume reruns the page's refreshData only while it is true.
     */
    private boolean pagefinished = false;

    protected WebViewClient mWebViewClient = new WebViewClient() {

        // Start time in milliseconds per URL, written in onPageStarted and read in onPageFinished.
        private HashMap<String, Long> timer = new HashMap<>();

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            super.doUpdateVisitedHistory(view, url, isReload);
            // Clearing here, after the new entry has been recorded, removes the pages before it
            // while keeping the current one.
            if (needClearHistory) {
                needClearHistory = false;
                view.clearHistory();
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // getUrl() is the fragment's starting argument URL, not the page that just finished. A
            // fragment opened on a final.do URL therefore runs showNotification after every page
            // finish.
            if (getUrl().contains("final.do")){
                showNotification();
                EventTool.pushEvent("final_recommend");
            }
            if (url.contains("taskcenter")) pagefinished = true;
            if (timer.get(url) != null) {
                long duration = System.currentTimeMillis() - timer.get(url);
            }
            // Posted on the back button's view, so it runs on the UI thread one second after the
            // page finishes.
            mBackImageView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isFirstload = false;
                }
            }, 1000);
            // Empty here; a subclass can override it to end a pull-to-refresh once a page has
            // loaded.
            smartRefreshLayoutRefreshdone(url);
        }


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.i(TAG, "mUrl:" + url + " onPageStarted  target:" + getUrl());
            timer.put(url, System.currentTimeMillis());
            if (url.contains("taskcenter")) pagefinished = false;
            // Hiding the share menu and clearing the shared share_cont is posted to the UI thread;
            // the next OrderTitle event brings it back for the new page.
            AppUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (share_menu != null) {
                        share_menu.setVisibility(View.GONE);
                        share_cont = "";
                    }
                }
            });
            // Passes GONE for the starting URL and VISIBLE for any other page to pageNavigator,
            // which is empty here and can be overridden.
            if (url.equals(getUrl())) {
                pageNavigator(View.GONE);
            } else {
                pageNavigator(View.VISIBLE);
            }
            // Nothing in this class hides these buttons again, so once a matching URL loads they
            // stay visible for later pages too.
            if (url.contains(Constant.shelfPageUrl)){
                tv_clear.setVisibility(View.VISIBLE);
            }
            if (url.contains(Constant.buyAdVipUrl)){
                tv_history.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            // Looks for the errror_describe TextView inside the error container at c.m. A 404
            // shows the no-page text and any other HTTP status shows the server-error text. A
            // missing view or a failed cast is caught and only logged.
            int statusCode = errorResponse.getStatusCode();
            try {
                FrameLayout errorView = mAgentWeb.c.m;
                if (errorView instanceof WebParentLayout) {
                    WebParentLayout webParentLayout = (WebParentLayout) errorView;
                    View describe;
                    if (webParentLayout.findViewById(R.id.errror_describe) instanceof TextView) {
                        describe = webParentLayout.findViewById(R.id.errror_describe);
                        TextView describeTextView = (TextView) describe;
                        if (statusCode == 404) {
                            Log.i(TAG, "onReceivedHttpError: " + getUrl());
                            describeTextView.setText(R.string.error_page_no_page);
                        } else describeTextView.setText(R.string.error_page_not_sever_error);
                        describe.setVisibility(View.VISIBLE);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            mGson.toJson(request);
            mGson.toJson(errorResponse);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Every SSL error cancels the load; no certificate is ever accepted here.
            handler.cancel();
        }

        @Nullable
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return super.shouldInterceptRequest(view, request);
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // While the starting URL contains Book/buyviplist.do, every navigation is consumed, so
            // the WebView stays on that page.
            if (getUrl().contains("Book/buyviplist.do")) return true;
            // Routes the request form to the string form below, so both API paths share one rule
            // set.
            return shouldOverrideUrlLoading(view, request.getUrl() + "");
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            try {
                FrameLayout errorView = mAgentWeb.c.m;
                if (errorView instanceof WebParentLayout) {
                    WebParentLayout webParentLayout = (WebParentLayout) errorView;
                    View describe;
                    if (webParentLayout.findViewById(R.id.errror_describe) instanceof TextView) {
                        describe = webParentLayout.findViewById(R.id.errror_describe);
                        TextView describeTextView = (TextView) describe;
                        // These are the WebViewClient codes ERROR_UNKNOWN, ERROR_HOST_LOOKUP and
                        // ERROR_CONNECT, shown as no-internet. ERROR_TIMEOUT (-8) gets the timeout
                        // text. For any other code the view keeps its existing text but is still
                        // made visible.
                        if (errorCode == -1 || errorCode == -2 || errorCode == -6)
                            describeTextView.setText(R.string.error_page_not_internet);
                        if (errorCode == -8)
                            describeTextView.setText(R.string.error_page_not_time_out);
                        describe.setVisibility(View.VISIBLE);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            if (url.startsWith("https:") || url.startsWith("http:")) {
                return super.shouldInterceptRequest(view, url);
            }
            return super.shouldInterceptRequest(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (getUrl().contains("Book/buyviplist.do")) return true;
            Log.i(TAG, "view:" + new Gson().toJson(view.getHitTestResult()));
            Log.i(TAG, "mWebViewClient shouldOverrideUrlLoading:" + url);
            if (url.startsWith("intent://") && url.contains("com.youku.phone")) {
                return true;
            }
            return false;
        }
    };

    private View.OnClickListener mOnClickListener = new SyOnDoubleClickListener() {
        @Override
        public void sy_onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.iv_back: {
                    // Same lazy handler setup as in onFragmentKeyDown, so the toolbar back button
                    // and the hardware back key share one EventHandlerImpl on the AgentWeb
                    // instance.
                    AgentWeb agentWeb = mAgentWeb;
                    // lazily create the back-key event handler of the AgentWeb instance
                    if (agentWeb.h == null) {
                        WebView webView = agentWeb.c.l;
                        EventInterceptor interceptor = agentWeb.w;
                        if (interceptor == null) {
                            IVideo video = agentWeb.p;
                            if (video instanceof VideoImpl) {
                                interceptor = (EventInterceptor) video;
                                agentWeb.w = interceptor;
                            } else {
                                interceptor = null;
                            }
                        }
                        EventHandlerImpl created = new EventHandlerImpl();
                        created.a = webView;
                        created.b = interceptor;
                        agentWeb.h = created;
                    }
                    EventHandlerImpl eventHandler = agentWeb.h;
                    EventInterceptor eventInterceptor = eventHandler.b;
                    // Back runs in this order: an interceptor that returns true from event()
                    // consumes the press, otherwise the WebView goes back in its history, and only
                    // with no history left does the activity finish.
                    if (eventInterceptor != null && eventInterceptor.event()) {
                        break;
                    }
                    WebView handlerWebView = eventHandler.a;
                    if (handlerWebView != null && handlerWebView.canGoBack()) {
                        handlerWebView.goBack();
                        break;
                    }
                    getActivity().finish();
                    break;
                }
                case R.id.toolbar_buy_history: //购买记录
                    // Goes through openNewWebPage, which sends a user without a usercode to the
                    // login page instead.
                    openNewWebPage("buyviplog.do?");
                    break;
                case R.id.toolbar_clear: //清空记录
                    // Removing before adding keeps the overlay from having two parents, which
                    // addView would reject. An exception here, such as a null overlay, is ignored,
                    // and the delete request still runs.
                    try {
                        mAgentWeb.c.m.removeView(loadingView);
                        mAgentWeb.c.m.addView(loadingView);
                    } catch (Exception e) {
                    }
                    delfavall();
                    break;
                case R.id.iv_finish:
                    // Posts WebFinish on the bus before the activity finishes, so listeners hear
                    // of the close even from a deep page.
                    LiveDataBus.getInstance().with("WebFinish").postValue(new Event.WebFinish());
                    getActivity().finish();
                    break;
                case R.id.iv_more:
                    showPoPup(v);
                    break;
            }
        }
    };

    /**
     * zipOver reloads only when this equals "lost"; it starts empty.
     */
    private String type = "";

    private PopupMenu.OnMenuItemClickListener mOnMenuItemClickListener = new PopupMenu.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // Each handled menu id returns true; an unknown id returns false so the menu can pass
            // it on.
            switch (item.getItemId()) {
                case R.id.default_browser:
                    if (mAgentWeb != null)
                        openBrowser(mAgentWeb.c.l.getUrl());

                    return true;

                case R.id.default_clean:
                    toCleanWebCache();
                    return true;

                case R.id.error_website:
                    loadErrorWebSite();
                    return true;

                case R.id.copy:
                    if (mAgentWeb != null)
                        toCopy(getContext(), mAgentWeb.c.l.getUrl());
                    return true;

                case R.id.refresh:
                    if (mAgentWeb != null) {
                        mAgentWeb.n.b();

                    }
                    return true;
            }
            return false;
        }
    };
    String offlineversion = "0";
    /**
     * Called when an offline zip has been extracted; the reload is posted to the UI thread because
     * WebView calls must run there.
     */
    public ZipExtractorTask.ZipOverListener mZipOverListener = new ZipExtractorTask.ZipOverListener() {


        @Override
        public void zipOver() {
            AppUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (type.equals("lost")) {
                        Log.i(TAG, "run: lost解压成功");
                        mAgentWeb.c.l.reload();
                    }
                }
            });
        }
    };
    /**
     * Static: the title from the last OrderTitle event, cleared whenever a page starts.
     */
    public static String share_cont = "";
    private NetWorkViewModel netWorkViewModel;

    // Prepares the download task for an offline package into PATH and starts it
    private void doDownLoadWork(String downloadUrl) {
        String savePath = PATH;
        Context context = getContext();
        DownLoaderTask task = new DownLoaderTask();
        task.downloadedBytes = 0;
        task.fileName = "";
        if (context != null) {
            task.contextRef = new WeakReference<>(context);
            // task.execute() runs even when these checks fail; the task then has no URL and an
            // empty fileName.
            if (!TextUtils.isEmpty(downloadUrl) && !TextUtils.isEmpty(savePath)) {
                try {
                    task.listener = mZipOverListener;
                    task.downloadUrl = new URL(downloadUrl);
                    task.saveDirectory = savePath;
                    String fileName = downloadUrl;
                    // The last "/"-separated token becomes the file name, so a URL ending in
                    // /pkg/v2.zip saves as v2.zip. A URL with no slash keeps the whole string.
                    StringTokenizer tokenizer = new StringTokenizer(downloadUrl, "/");
                    while (tokenizer.hasMoreTokens()) {
                        fileName = tokenizer.nextToken();
                    }
                    task.fileName = fileName;
                    String directory = task.saveDirectory;
                    try {
                        File dir = new File(directory);
                        // mkdir creates only the last directory level; a missing parent makes it
                        // fail without an exception.
                        if (!dir.exists()) {
                            dir.mkdir();
                        }
                    } catch (Exception e) {
                    }
                    File file;
                    try {
                        // PATH already ends in "/", so this joins with a double slash, which
                        // java.io.File collapses when it builds the path.
                        file = new File(directory + "/" + fileName);
                    } catch (Exception e) {
                        e.printStackTrace();
                        file = null;
                    }
                    task.targetFile = file;
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
            }
        }
        task.execute();
    }

    private void loadErrorWebSite() {
        if (mAgentWeb != null) {
            mAgentWeb.n.a("http://www.unkownwebsiteblog.me");
        }
    }

    private void loadView() {
        getUrl();
    }

    private String bid;
    private PopupMenu mPopupMenu;
    /**
     * Mirrors the "collection" argument; showNotification re-reads it each time and writes true
     * back to the arguments after a successful add.
     */
    private boolean showCollection = false;
    private boolean isFinished = false;

    /**
     * Asks to add the book to the shelf unless it is already collected. Confirming with a
     * non-empty usercode adds it, posts insertCollect and marks the arguments as collected, so
     * later page finishes skip the question and go straight to showPushAlert. Without a usercode
     * the login page opens instead.
     */
    private void showNotification() {
        showCollection = getArguments().getBoolean("collection");
        bid = getArguments().getString("bid","");
        isFinished = getArguments().getBoolean("isFinished");
        if (!showCollection) {
            new CustomDialog.Builder(getContext())
                    .setTitle(getString(R.string.reading_add_favorite))
                    .setMessage(getString(R.string.reading_add_favorite_question))
                    .setPositiveButton(getString(com.yy.somepop.R.string.confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            //收藏
                            MasterApplication.instance2.loadUserInfo(MasterApplication.instance2);
                            if (MasterApplication.instance2.loadUserInfo(MasterApplication.instance2).usercode.length() != 0) {
                                Tools.loadChapterList(bid);
                                Tools.buildAddBookParams(bid + "", MasterApplication.pushToken);
                                Tools.addBookToShelf(bid);
                                // Integer.parseInt throws NumberFormatException when bid is empty
                                // or not numeric, as it is when the "bid" argument is missing.
                                saveChapterCount(Integer.parseInt(bid));
                                LiveDataBus.getInstance().with("insertCollect").postValue(new Event.insertCollect(bid));
                                MyToast.showToast(getString(R.string.reading_add_favorite_success));
                                showCollection = true;
                                getArguments().putBoolean("collection", true);
                                dialog.dismiss();
                                showPushAlert();
                            } else {
                                Tools.handleUrl(getContext(), Constant.loginPageUrl);
                            }

                        }
                    }).setNegativeButton(getString(com.yy.somepop.R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).create().show();
        } else showPushAlert();
    }

    /**
     * Reloads the chapter list for the bid field; the chapterCount argument plays no part in the
     * call.
     */
    private void saveChapterCount(int chapterCount) {
        Tools.loadChapterList(bid);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_agentweb, netWorkViewModel);

    }

    /**
     * A null bundle sets no arguments at all; callers are expected to pass at least url_key.
     */
    public static AgentWebFragment getInstance(Bundle bundle) {

        AgentWebFragment mAgentWebFragment = new AgentWebFragment();
        if (null != bundle) {
            mAgentWebFragment.setArguments(bundle);
        }
        return mAgentWebFragment;
    }

    @Override
    public void initData() {
        super.initData();
        LiveDataBus.getInstance().with("CommentSuccess").observe(getViewLifecycleOwner(), new Observer<Event.CommentSuccess>() {
            @Override
            public void onChanged(Event.CommentSuccess commentSuccess) {
                // Compares the starting URL, not the current one, and calls n.b() on the AgentWeb
                // instance only for fragments opened on taskcenter.do.
                if (getUrl().contains("taskcenter.do")) {
                    if (mAgentWeb != null)
                        mAgentWeb.n.b();
                }
            }
        });
        LiveDataBus.getInstance().with("OrderTitle").observe(getViewLifecycleOwner(), new Observer<Event.OrderTitle>() {
            @Override
            public void onChanged(Event.OrderTitle orderTitle) {
                AppUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Shows the share menu and stores the order title in the static share_cont
                        // for the share action to use.
                        if (share_menu != null) {
                            share_menu.setVisibility(View.VISIBLE);
                            share_cont = orderTitle.title;
                        }
                    }
                });
            }
        });
        LiveDataBus.getInstance().with("BookDetailZanSuccess").observe(getViewLifecycleOwner(), new Observer<Event.BookDetailZanSuccess>() {
            @Override
            public void onChanged(Event.BookDetailZanSuccess commentSuccess) {
                AppUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getUrl().contains("taskcenter.")) {
                            mAgentWeb.n.b();
                        }
                    }
                });
            }
        });
        LiveDataBus.getInstance().with("WebUploadData").observe(getViewLifecycleOwner(), new Observer<Event.WebUploadData>() {
            @Override
            public void onChanged(Event.WebUploadData webUploadData) {
                Log.i(TAG, "accept:lalalla null");
                if (mAgentWeb==null) return;
                if (mAgentWeb.c.l == null) return;
                if (isdestoryed) return;
                // Acts only in a fragment whose id is 0 whose current page contains "taskcenter.";
                // every other case returns before any JavaScript runs.
                if (id == 0) {
                    String currentUrl = mAgentWeb.c.l.getUrl();
                    if (currentUrl != null && currentUrl.contains("taskcenter.")) {
                        Log.i(TAG, "accept: "+count++);
                        Log.i(TAG, "accept: " + "webUploadData刷新页面数据" + (id == 0));
                        Log.i(TAG, "accept: " + mAgentWeb.c.l.getUrl());
                    } else
                        return;
                } else
                    return;
                // Calls the page's refreshData function with the stored read time rounded to a
                // whole number, so 12.6 is passed as '13'.
                mAgentWeb.c.l.loadUrl("javascript:refreshData('" + Math.round(DbSeeionHelper.getInstance().getReadTime()) + "')");
            }
        });
        LiveDataBus.getInstance().with("goShare").observe(getViewLifecycleOwner(), new Observer<Event.goShare>() {
            @Override
            public void onChanged(Event.goShare goShare) {
                AppUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The touch listener returns true for every event, so the overlay
                            // swallows all touches and blocks the page until ShareDone removes it.
                            // A second add while it is still attached throws and is only logged.
                            loadingView.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View v, MotionEvent event) {
                                    System.out.println("adsdas");
                                    return true;
                                }
                            });
                            mAgentWeb.c.m.addView(loadingView);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
        LiveDataBus.getInstance().with("ShareDone").observe(getViewLifecycleOwner(), new Observer<Event.ShareDone>() {
            @Override
            public void onChanged(Event.ShareDone shareDone) {
                AppUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Clears the touch blocker and detaches the overlay; removing a view
                            // that is not attached does nothing.
                            loadingView.setOnTouchListener(null);
                            mAgentWeb.c.m.removeView(loadingView);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
        LiveDataBus.getInstance().with("WebRefresh").observe(getViewLifecycleOwner(), new Observer<Event.WebRefesh>() {
            @Override
            public void onChanged(Event.WebRefesh webRefesh) {
                AppUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mAgentWeb != null)
                            mAgentWeb.n.b();
                    }
                });
            }
        });
        LiveDataBus.getInstance().with("RefreshUserInfoMessage").observe(getViewLifecycleOwner(), new Observer<Event.RefreshUserInfoMessage>() {
            @Override
            public void onChanged(Event.RefreshUserInfoMessage refreshUserInfoMessage) {
                // On a login or mobbind page, a user-info refresh means the user has finished
                // there, so the activity is closed instead of the page being reloaded.
                if (getUrl().contains("login") || getUrl().contains("mobbind")) {
                    if (getActivity() != null && !getActivity().isDestroyed()) {
                        getActivity().finish();
                    }
                    return;
                }
                AppUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            String url = mAgentWeb.c.l.getUrl();
                            // For an http(s) URL the query string is dropped before
                            // HttpUtils.buildUrl, so p.do?a=1 is rebuilt from p.do. The load then
                            // clears history so back cannot return to the old page.
                            if (url.startsWith("http")) {
                                url = HttpUtils.buildUrl(url.split("\\?")[0]);
                            }
                            needClearHistory = true;
                            mAgentWeb.c.l.loadUrl(url);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void initParam() {
        try {
            // If the files directory cannot be read, the failure is reported as point_fileError
            // and PATH keeps its previous value.
            if (MasterApplication.instance2.getFilesDir() != null)
                PATH = MasterApplication.instance2.getFilesDir().getAbsolutePath() + "/";
        } catch (Exception e) {
            EventTool.reportDelayed("point_fileError");
            e.printStackTrace();
        }
        online_url = getArguments().getString(URL_KEY, "");
        // Fragment.getId() is the container view id given when the fragment was added, and 0 when
        // none was given.
        id = getId();
    }

    @Override
    public void initView() {
        super.initView();
        try {
            // The overlay is inflated once per view with a spinning animation on its image. If
            // this fails loadingView stays null, and later uses of it are wrapped in try blocks.
            loadingView = LayoutInflater.from(getContext()).inflate(R.layout.base_loading_view, null);
            ((ImageView) loadingView.findViewById(R.id.loading)).startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.rotate));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showPoPup(View v) {
        // Built once on first use and then reused, anchored to the view that was clicked first.
        if (null == mPopupMenu) {
            mPopupMenu = new PopupMenu(getActivity(), v);
            mPopupMenu.inflate(R.menu.toolbar_menu);
            mPopupMenu.setOnMenuItemClickListener(mOnMenuItemClickListener);
        }
        mPopupMenu.show();
    }

    private void pageNavigator(int tag) {
    }

    /**
     * Always the starting argument URL, with a fixed default when it is missing or empty. Most URL
     * checks in this class use this rather than the WebView's current page.
     */
    public String getUrl() {
        String url = getArguments().getString(URL_KEY);
        if (TextUtils.isEmpty(url)) {
            url = "http://www.baidu.com";
        }
        return url;
    }

    /**
     * Empty hook called from onPageFinished with the finished URL.
     */
    public void smartRefreshLayoutRefreshdone(String url) {
    }

    public IAgentWebSettings getSettings() {
        // Settings whose setDownloader returns null; the bound AgentWeb is kept in its own field.
        return new AbsAgentWebSettings() {
            private AgentWeb mAgentWeb;

            @Override
            public void bindAgentWebSupport(AgentWeb agentWeb) {
                this.mAgentWeb = agentWeb;
            }

            @Override
            public WebListenerManager setDownloader(WebView webView, DownloadListener downloadListener) {
                return null;
            }
        };

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // parent layout and indicator
        AgentWeb.AgentBuilder agentBuilder = AgentWeb.b(this);
        // The fragment's root view must be a LinearLayout, because the web container is attached
        // to it with -1 by -1 (MATCH_PARENT) layout params.
        LinearLayout parent = (LinearLayout) view;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1);
        agentBuilder.b = parent;
        agentBuilder.f = layoutParams;
        agentBuilder.c = -1;
        agentBuilder.i = -1;
        agentBuilder.k = 3;
        // settings, clients, permissions, security and UI controller
        AgentWeb.CommonBuilder commonBuilder = new AgentWeb.CommonBuilder(agentBuilder);
        IAgentWebSettings settings = getSettings();
        AgentWeb.AgentBuilder commonAgentBuilder = commonBuilder.a;
        commonAgentBuilder.j = settings;
        // The clients defined above are passed to the builder here, so every page load on this
        // WebView runs through mWebViewClient and mWebChromeClient.
        commonAgentBuilder.g = mWebViewClient;
        commonAgentBuilder.h = mWebChromeClient;
        commonAgentBuilder.o = mPermissionInterceptor;
        commonAgentBuilder.l = AgentWeb.SecurityType.DEFAULT_CHECK;
        commonAgentBuilder.p = new UIController();
        commonAgentBuilder.n = getWebLayout();
        commonBuilder.b(getMiddlewareWebChrome());
        commonBuilder.c(getMiddlewareWebClient());
        // error page layout
        AgentWeb.AgentBuilder errorAgentBuilder = commonBuilder.a;
        errorAgentBuilder.w = R.layout.web_error_page;
        errorAgentBuilder.x = -1;
        commonAgentBuilder.q = DefaultWebClient.OpenOtherPageWays.DISALLOW;
        commonAgentBuilder.r = true;
        AgentWeb.PreAgentWeb preAgentWeb = commonBuilder.a();
        preAgentWeb.b();
        // The page loads here from getUrl(); mAgentWeb is null until this line, so callbacks that
        // run earlier must check it.
        mAgentWeb = preAgentWeb.a(getUrl());
        AgentWebConfig.c = true;
        // Remote WebView debugging follows the app's debuggable flag: on for debug builds, off
        // otherwise.
        WebView.setWebContentsDebuggingEnabled((view.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        // Runs after AgentWeb is built, because the toolbar click handlers use mAgentWeb.
        initView(view);
        mAgentWeb.c.l.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
    }

    /** Layout holding the web view; null lets AgentWeb create a bare one. */
    public IWebLayout getWebLayout() {
        return null;
    }

    public MiddlewareWebChromeBase getMiddlewareWebChrome() {
        // Kept in a field as well as returned; onViewCreated adds it to the AgentWeb chain.
        return mMiddleWareWebChrome = new MiddlewareChromeClient(null) {
        };
    }

    public MiddlewareWebClientBase getMiddlewareWebClient() {
        return mMiddleWareWebClient = new MiddlewareWebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // URLs with the agentweb scheme are consumed here. Everything else goes to the
                // parent middleware, and if that does not consume it, the WebView loads it.
                if (url.startsWith("agentweb")) {
                    Log.i(TAG, "agentweb scheme ~");
                    return true;
                }
                if (super.shouldOverrideUrlLoading(view, url)) {
                    return true;
                }

                return false;

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }
        };
    }

    public void initView(View view) {
        mBackImageView = (ImageView) view.findViewById(R.id.iv_back);
        mLineView = view.findViewById(R.id.view_line);
        mFinishImageView = (ImageView) view.findViewById(R.id.iv_finish);
        mTitleTextView = (TextView) view.findViewById(R.id.toolbar_title);
        mToolbar = (Toolbar) view.findViewById(R.id.toolbar);
        // A type of fullScreen hides the back and finish buttons but keeps the toolbar; full hides
        // the whole toolbar. Any other type leaves everything visible.
        if (getArguments().getString("type", "").equals("fullScreen")) {
            mBackImageView.setVisibility(View.GONE);
            mFinishImageView.setVisibility(View.GONE);
        }
        else if (getArguments().getString("type", "").equals("full"))
            mToolbar.setVisibility(View.GONE);
        ImmersionBar.e();
        ImmersionBar immersionBar = ImmersionBar.j(this);
        BarParams barParams = immersionBar.e;
        int previousValue = barParams.g;
        barParams.f = true;
        barParams.g = previousValue;
        immersionBar.h(true);
        immersionBar.e.h = false;
        immersionBar.d();
        FragmentActivity activity = getActivity();
        ImmersionBar.g(view.findViewById(R.id.toolbar), activity);
        mBackImageView.setOnClickListener(mOnClickListener);
        mFinishImageView.setOnClickListener(mOnClickListener);
        mMoreImageView = (ImageView) view.findViewById(R.id.iv_more);
        mMoreImageView.setOnClickListener(mOnClickListener);
        tv_clear = view.findViewById(R.id.toolbar_clear);
        tv_clear.setOnClickListener(mOnClickListener);
        tv_history = view.findViewById(R.id.toolbar_buy_history);
        tv_history.setOnClickListener(mOnClickListener);
        pageNavigator(View.GONE);
        share_menu = view.findViewById(R.id.share_menu);

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        // The WebView and its timers are resumed before super.onResume().
        WebView a = mAgentWeb.o.a;
        if (a != null) {
            a.onResume();
            a.resumeTimers();
        }
        super.onResume();
        if (mAgentWeb != null) {
            try {
                String url = mAgentWeb.c.l.getUrl();
                // A finished taskcenter page is refreshed through its refreshData function instead
                // of a full load; a buyjinbiadvip page calls n.b() instead. A null URL throws
                // inside the try and is ignored.
                if (url.contains("taskcenter.") && pagefinished){
                    mAgentWeb.c.l.loadUrl("javascript:refreshData('')");
                }
                else if (url.contains("buyjinbiadvip.")){
                    mAgentWeb.n.b();
                }
            } catch (Exception e) {
            }
        }
    }

    // Sorted key=value pairs joined with '&', hashed, salted and hashed again
    public String getSign(Map<String, String> params) {
        // Example: {b=2, a=1} sorts to "a=1&b=2" after the trailing '&' is cut. That string is
        // hashed, the fixed suffix is appended, and the result is hashed again.
        Map<String, String> mapUid = sortMapByKey(params, true);
        StringBuffer sb = new StringBuffer();
        for (Map.Entry<String, String> entry : mapUid.entrySet()) {
            sb.append(entry.getKey() + "=" + entry.getValue() + "&");
        }
        return MD5.encode((MD5.encode(sb.toString().substring(0, sb.toString().length() - 1).getBytes()) + "&SIGN_SECRET_PLACEHOLDER").getBytes());
    }

    /**
     * With isRise true the keys are in natural ascending String order, otherwise descending. A
     * null or empty map gives null, not an empty map.
     */
    private static Map<String, String> sortMapByKey(Map<String, String> map, boolean isRise) {
        if (map == null || map.isEmpty()) {
            return null;
        }
        Map<String, String> sortMap = new TreeMap<String, String>(
                new Comparator<String>() {
                    @Override
                    public int compare(String left, String right) {
                        if (isRise)
                            return left.compareTo(right);
                        else
                            return right.compareTo(left);

                    }
                });
        sortMap.putAll(map);
        return sortMap;
    }

    @Override
    public NetWorkViewModel initViewModel() {
        return netWorkViewModel = getFragmentViewModel(NetWorkViewModel.class);
    }

    /**
     * 处理后退键
     */
    @Override
    public boolean onFragmentKeyDown(int keyCode, KeyEvent event) {
        AgentWeb agentWeb = this.mAgentWeb;
        // lazily create the back-key event handler of the AgentWeb instance
        if (agentWeb.h == null) {
            WebView webView = agentWeb.c.l;
            EventInterceptor interceptor = agentWeb.w;
            if (interceptor == null) {
                IVideo video = agentWeb.p;
                if (video instanceof VideoImpl) {
                    interceptor = (EventInterceptor) video;
                    agentWeb.w = interceptor;
                } else {
                    interceptor = null;
                }
            }
            EventHandlerImpl created = new EventHandlerImpl();
            created.a = webView;
            created.b = interceptor;
            agentWeb.h = created;
        }
        EventHandlerImpl eventHandler = agentWeb.h;
        boolean handled = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            EventInterceptor eventInterceptor = eventHandler.b;
            // When an interceptor returns true from event(), the WebView is not touched, but the
            // key still counts as handled.
            if (eventInterceptor == null || !eventInterceptor.event()) {
                WebView handlerWebView = eventHandler.a;
                if (handlerWebView == null || !handlerWebView.canGoBack()) {
                    return handled;
                }
                handlerWebView.goBack();
            }
            handled = true;
        }
        return handled;
    }


    private void toCleanWebCache() {
        if (mAgentWeb != null) {
            // Calls AgentWeb.a() on the instance and confirms with a toast; with no AgentWeb
            // instance nothing happens and no toast appears.
            mAgentWeb.a();

            MyToast.showToast("已清理缓存");
        }
    }

    private void toCopy(Context context, String text) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip has a null label and holds the URL as plain text.
        cmb.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    private void openBrowser(String targetUrl) {
        if (TextUtils.isEmpty(targetUrl) || targetUrl.startsWith("file://")) {
            MyToast.showToast(targetUrl + " " + "该链接无法使用浏览器打开。");
            return;
        }
        Intent intent = new Intent();
        // A plain ACTION_VIEW intent, so the system picks whichever app handles the URL's scheme.
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(targetUrl);
        intent.setData(content_url);
        startActivity(intent);

    }

    @Override
    public void onDestroyView() {
        // AgentWeb.o.a() runs before super.onDestroyView(), while the view still exists.
        mAgentWeb.o.a();
        super.onDestroyView();
        // Set after super, so any callback that runs after this point sees the fragment as
        // destroyed.
        isdestoryed = true;
        if (getUrl().contains("taskcenter")) new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 1000);
        Log.i(TAG, "onDestroyView: agf");
    }

    /**
     * Error path of delfavall: drops the touch blocker and overlay at once so the page is usable
     * again.
     */
    private void handleDelFavError(Throwable e) throws Exception {
        loadingView.setOnTouchListener(null);
        mAgentWeb.c.m.removeView(loadingView);
        e.printStackTrace();
    }

    /**
     * Success path of delfavall: calls n.b() on the AgentWeb instance and keeps the overlay for
     * 1.5 seconds before removing it.
     */
    private void handleDelFavSuccess(String s) throws Exception {
        if (mAgentWeb != null) {
            mAgentWeb.n.b();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadingView.setOnTouchListener(null);
                    mAgentWeb.c.m.removeView(loadingView);
                }
            }, 1500);
        }
    }

    /**
     * Runs the view model's delete-all request through a no-op success step and
     * RxUtil.ioToMainThread. Its result or error then reaches the two handlers above, and both
     * touch views.
     */
    public void delfavall() {
        Single observable = netWorkViewModel.delfavall();
        Consumer ignoreSuccess = new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
            }
        };
        SingleDoOnSuccess withSuccess = new SingleDoOnSuccess<>(observable, ignoreSuccess);
        Single<String> transformed = RxUtil.ioToMainThread(withSuccess);
        transformed.subscribe(new ConsumerSingleObserver<String>(this::handleDelFavSuccess, this::handleDelFavError));
    }

    private void openNewWebPage(String url){
        MasterApplication.instance2.loadUserInfo(MasterApplication.instance2);
        // Either a null or an empty usercode counts as logged out and sends the user to the login
        // page instead of the requested URL.
        if (MasterApplication.instance2.loadUserInfo(MasterApplication.instance2).usercode == null ||
                MasterApplication.instance2.loadUserInfo(MasterApplication.instance2).usercode.length() == 0) {
            Tools.handleUrl(getContext(), Constant.loginPageUrl);
        } else {
            Tools.handleUrl(getContext(), url);
        }
    }

    /**
     * Runs only for unfinished books that already have a shelf row. With notifications off,
     * confirming opens the app's system settings and records the reminder. With notifications on,
     * a book whose tag is already 1 gets no dialog, and any other tag gets a dialog that sets tag
     * 1 and submits the reminder.
     */
    private void showPushAlert() {
        if (isFinished) return;
        List<ShelfItemBean> bookShelf = DbSeeionHelper.getInstance().getBookShelf(Integer.parseInt(bid));
        if (bookShelf == null || bookShelf.size() == 0) return;
        int tag = bookShelf.get(0).tag;
        System.out.println("是否已经开启" + tag);
        boolean notificationsEnabled = NotificationManagerCompat.from(getActivity()).areNotificationsEnabled();
        if (!notificationsEnabled) {
            new CustomDialog.Builder(getContext())
                    .setTitle(R.string.push_title)
                    .setMessage(R.string.push_alert)
                    .setPositiveButton(getString(com.yy.somepop.R.string.confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Checks again at click time, because the user may have enabled
                            // notifications while the dialog was open. The reminder is stored and
                            // submitted either way.
                            if (!NotificationManagerCompat.from(getActivity()).areNotificationsEnabled()) {
                                MyToast.showToast(AgentWebFragment.this.getString(R.string.push_alert));
                                Intent intent = new Intent();
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", MasterApplication.instance2.getPackageName(), null);
                                intent.setData(uri);
                                startActivity(intent);
                                dialog.dismiss();
                            }
                            // Tag 1 marks the reminder as on, which is the value the enabled path
                            // checks to skip the dialog next time.
                            DbSeeionHelper.getInstance().setBookShelfUpdateAlert(Integer.parseInt(bid), 1);
                            Tools.submitUpdateReminder("open", MasterApplication.pushToken, bid + "");
                        }
                    }).setNegativeButton(getString(com.yy.somepop.R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).create().show();
            return;
        }
        if (tag == 1) {
            return;
        }
        new CustomDialog.Builder(getContext())
                .setTitle(R.string.push_title)
                .setMessage(R.string.push_alert)
                .setPositiveButton(getString(com.yy.somepop.R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        DbSeeionHelper.getInstance().setBookShelfUpdateAlert(Integer.parseInt(bid), 1);
                        Tools.submitUpdateReminder("open", MasterApplication.pushToken, bid + "");
                        dialog.dismiss();
                        MyToast.showToast("开启成功");
                    }
                }).setNegativeButton(getString(com.yy.somepop.R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).create().show();
        return;
    }
}
