// Stand-in for AgentWeb (com.just.agentweb), written from the app's calls: builds a web view (or takes
// the caller's IWebLayout) inside a WebParentLayout with a progress line, chains the middleware clients
// in front of the app's WebViewClient/WebChromeClient, and exposes the parts the app reads:
// c (l = web view, m = parent frame), n (a = load, b = reload), o (a = web view, a() = destroy),
// x (b = add a JavaScript object), p (video), w (back interceptor), h (back handler), a() clears the cache.
package com.just.agentweb;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class AgentWeb {
    public enum SecurityType {DEFAULT_CHECK, STRICT_CHECK}

    final Activity mActivity;
    final WebParentLayout mParent;
    final BaseIndicatorView mIndicator;
    final AgentWebUIControllerImplBase mUIController;
    private final SecurityType mSecurityType;

    public final WebCreator c;
    public final UrlLoader n;
    public final WebLifeCycle o;
    public final JsInterfaceHolder x;
    public IVideo p;
    public EventInterceptor w;
    public EventHandlerImpl h;

    public static AgentBuilder b(Fragment fragment) {
        return new AgentBuilder(fragment.requireActivity());
    }

    private AgentWeb(AgentBuilder builder, List<MiddlewareWebChromeBase> chromes, List<MiddlewareWebClientBase> clients) {
        mActivity = builder.activity;
        mSecurityType = builder.l == null ? SecurityType.DEFAULT_CHECK : builder.l;
        mUIController = builder.p;
        if (mUIController != null) mUIController.mActivity = mActivity;
        mParent = new WebParentLayout(mActivity);
        WebView webView;
        View content;
        if (builder.n != null) {
            content = builder.n.getLayout();
            webView = builder.n.getWebView();
        } else {
            webView = new WebView(mActivity);
            content = webView;
        }
        mParent.mWebView = webView;
        mParent.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mParent.setErrorLayout(builder.w, builder.x);
        if (builder.d != null) {
            mIndicator = builder.d;
        } else {
            mIndicator = new BaseIndicatorView(mActivity);
            if (builder.i != -1) mIndicator.setColor(builder.i);
        }
        int height = (int) ((builder.k > 0 ? builder.k : 2) * mActivity.getResources().getDisplayMetrics().density);
        if (mIndicator.getParent() == null) {
            mParent.addView(mIndicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        ViewGroup.LayoutParams lp = builder.f != null ? builder.f
                : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        builder.b.addView(mParent, builder.c, lp);

        c = new WebCreator(webView, mParent);
        n = new UrlLoader(webView);
        o = new WebLifeCycle(webView);
        x = new JsInterfaceHolder(webView);
        p = new VideoImpl(mActivity, webView);

        IAgentWebSettings settings = builder.j != null ? builder.j : AbsAgentWebSettings.getInstance();
        settings.toSetting(webView);
        if (settings instanceof AbsAgentWebSettings) {
            AbsAgentWebSettings abs = (AbsAgentWebSettings) settings;
            abs.bindAgentWebSupport(this);
            abs.setDownloader(webView, (url, userAgent, contentDisposition, mimetype, contentLength) -> {
                try {
                    mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    LogUtils.a("AgentWeb", "download: " + e);
                }
            });
        }
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");

        WebChromeClient chrome = new AgentChromeClient(builder.h, builder.o);
        for (int i = chromes.size() - 1; i >= 0; i--) {
            chromes.get(i).setDelegate(chrome);
            chrome = chromes.get(i);
        }
        WebViewClient client = new DefaultWebClient(this, builder.g, builder.q, builder.r);
        for (int i = clients.size() - 1; i >= 0; i--) {
            clients.get(i).setDelegate(client);
            client = clients.get(i);
        }
        webView.setWebChromeClient(chrome);
        webView.setWebViewClient(client);
    }

    /** Clears the web view's cache. */
    public AgentWeb a() {
        c.l.clearCache(true);
        return this;
    }

    /** Progress line, full-screen video and page permission requests, ahead of the app's chrome client. */
    private final class AgentChromeClient extends MiddlewareWebChromeBase {
        private final PermissionInterceptor mInterceptor;

        AgentChromeClient(WebChromeClient client, PermissionInterceptor interceptor) {
            super(client);
            mInterceptor = interceptor;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (newProgress < 100) {
                mIndicator.show();
                mIndicator.setProgress(newProgress);
            } else {
                mIndicator.setProgress(100);
                mIndicator.a();
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            if (p != null) p.onShowCustomView(view, callback);
            super.onShowCustomView(view, callback);
        }

        @Override
        public void onHideCustomView() {
            if (p != null) p.onHideCustomView();
            super.onHideCustomView();
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            if (mInterceptor != null && mInterceptor.intercept(c.l.getUrl(),
                    new String[]{"android.permission.ACCESS_FINE_LOCATION"}, "Location")) {
                callback.invoke(origin, false, false);
                return;
            }
            // If the interceptor lets the prompt through, this stub only hands it on to the app's
            // chrome client, unlike AgentWeb's own chrome client, which checks the location
            // permission itself, asks the user for it when it is missing, and then answers the
            // callback.
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }
    }

    /** The web view (l) and the frame around it (m). */
    public static final class WebCreator {
        public final WebView l;
        public final FrameLayout m;

        WebCreator(WebView webView, FrameLayout parent) {
            l = webView;
            m = parent;
        }
    }

    public static final class UrlLoader {
        private final WebView mWebView;

        UrlLoader(WebView webView) {
            mWebView = webView;
        }

        private void run(Runnable runnable) {
            if (Looper.myLooper() == Looper.getMainLooper()) runnable.run();
            else mWebView.post(runnable);
        }

        /** Loads a URL. */
        public void a(String url) {
            run(() -> mWebView.loadUrl(url));
        }

        /** Reloads the page. */
        public void b() {
            run(mWebView::reload);
        }
    }

    public static final class WebLifeCycle {
        public final WebView a;

        WebLifeCycle(WebView webView) {
            a = webView;
        }

        /** Destroys the web view. */
        public void a() {
            a.stopLoading();
            a.setWebChromeClient(null);
            a.setWebViewClient(new WebViewClient());
            if (a.getParent() instanceof ViewGroup) ((ViewGroup) a.getParent()).removeView(a);
            a.removeAllViews();
            a.destroy();
        }
    }

    public final class JsInterfaceHolder {
        private final WebView mWebView;

        JsInterfaceHolder(WebView webView) {
            mWebView = webView;
        }

        /** Adds a JavaScript object as window.android; under STRICT_CHECK it needs @JavascriptInterface methods. */
        public JsInterfaceHolder b(Object object) {
            if (mSecurityType == SecurityType.STRICT_CHECK) {
                boolean annotated = false;
                for (Method method : object.getClass().getMethods()) {
                    if (method.isAnnotationPresent(JavascriptInterface.class)) {
                        annotated = true;
                        break;
                    }
                }
                if (!annotated) throw new SecurityException(object.getClass() + " has no @JavascriptInterface method");
            }
            // The JavaScript name is always "android" in this stub, whereas AgentWeb's
            // JsInterfaceHolder takes the name from the caller along with the object.
            mWebView.addJavascriptInterface(object, "android");
            return this;
        }
    }

    /** Builder fields as the app sets them. */
    public static final class AgentBuilder {
        final Activity activity;
        /** Parent view and index (-1 = end) and layout params of the web frame. */
        public ViewGroup b;
        public int c = -1;
        public ViewGroup.LayoutParams f;
        /** Custom progress indicator (used when e). */
        public BaseIndicatorView d;
        public boolean e;
        /** Default indicator colour (-1 = default) and height in dp. */
        public int i = -1;
        public int k;
        public WebViewClient g;
        public WebChromeClient h;
        public IAgentWebSettings j;
        public SecurityType l = SecurityType.DEFAULT_CHECK;
        public IWebLayout n;
        public PermissionInterceptor o;
        public AgentWebUIControllerImplBase p;
        public DefaultWebClient.OpenOtherPageWays q;
        /** Consume links no app can open. */
        public boolean r;
        /** Error page layout and its reload view id (-1 = whole page). */
        public int w;
        public int x = -1;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }
    }

    public static final class CommonBuilder {
        public final AgentBuilder a;
        private final List<MiddlewareWebChromeBase> mChromes = new ArrayList<>();
        private final List<MiddlewareWebClientBase> mClients = new ArrayList<>();

        public CommonBuilder(AgentBuilder builder) {
            a = builder;
        }

        /** Adds a chrome-client middleware; the first added sees events first. */
        public CommonBuilder b(MiddlewareWebChromeBase chrome) {
            if (chrome != null) mChromes.add(chrome);
            return this;
        }

        /** Adds a web-client middleware; the first added sees events first. */
        public CommonBuilder c(MiddlewareWebClientBase client) {
            if (client != null) mClients.add(client);
            return this;
        }

        /** Creates the web view. */
        public PreAgentWeb a() {
            if (a.b == null) throw new NullPointerException("ViewGroup is null, please check your parameters");
            if (!a.e) a.d = null;
            return new PreAgentWeb(new AgentWeb(a, mChromes, mClients));
        }
    }

    public static final class PreAgentWeb {
        private final AgentWeb mAgentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            mAgentWeb = agentWeb;
        }

        /**
         * This method does nothing in this stub because the constructor has already applied the
         * settings and clients to the web view; in AgentWeb, this ready step is where that setup
         * happens, before the first URL loads.
         */
        public PreAgentWeb b() {
            return this;
        }

        /** Loads the start URL and returns the AgentWeb. */
        public AgentWeb a(String url) {
            if (url != null && !url.isEmpty()) mAgentWeb.n.a(url);
            return mAgentWeb;
        }
    }
}
