// Stand-in for AgentWeb (com.just.agentweb), written from the app's calls: the innermost WebViewClient: links to other apps (per OpenOtherPageWays), error page, progress line.
package com.just.agentweb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.URISyntaxException;

public class DefaultWebClient extends MiddlewareWebClientBase {
    public enum OpenOtherPageWays {DERECT, ASK, DISALLOW}

    private final AgentWeb mAgentWeb;
    private final OpenOtherPageWays mWays;
    private final boolean mInterceptUnknownUrl;
    private boolean mError;

    DefaultWebClient(AgentWeb agentWeb, WebViewClient client, OpenOtherPageWays ways, boolean interceptUnknownUrl) {
        super(client);
        mAgentWeb = agentWeb;
        mWays = ways == null ? OpenOtherPageWays.ASK : ways;
        mInterceptUnknownUrl = interceptUnknownUrl;
    }

    private static boolean isWebScheme(String url) {
        return url.startsWith("http:") || url.startsWith("https:") || url.startsWith("file:")
                || url.startsWith("javascript:") || url.startsWith("about:") || url.startsWith("data:");
    }

    /** Opens a non-web link in another app; true when the web view must not load it. */
    private boolean handleOtherApp(String url) {
        // Every non-web scheme takes the same DERECT, ASK or DISALLOW path in this stub, whereas
        // AgentWeb's DefaultWebClient opens tel:, sms:, mailto: and geo: links at once without
        // asking.
        if (url == null || isWebScheme(url)) return false;
        Activity activity = mAgentWeb.mActivity;
        Intent intent;
        try {
            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
        } catch (URISyntaxException e) {
            return mInterceptUnknownUrl;
        }
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            if (mAgentWeb.mUIController != null) mAgentWeb.mUIController.k("No app can open this link", "shouldOverrideUrlLoading");
            return mInterceptUnknownUrl;
        }
        if (mWays == OpenOtherPageWays.DISALLOW) return true;
        Runnable open = () -> {
            try {
                activity.startActivity(intent);
            } catch (Exception e) {
                LogUtils.a("DefaultWebClient", e.toString());
            }
        };
        if (mWays == OpenOtherPageWays.DERECT) open.run();
        else new AlertDialog.Builder(activity)
                .setMessage("Leave this page and open another app?")
                .setPositiveButton(android.R.string.ok, (d, w) -> open.run())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return handleOtherApp(url) || super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return handleOtherApp(request.getUrl().toString()) || super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        mError = false;
        if (mAgentWeb.mIndicator != null) mAgentWeb.mIndicator.show();
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        mError = true;
        mAgentWeb.mParent.showErrorLayout();
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame()) {
            mError = true;
            mAgentWeb.mParent.showErrorLayout();
        }
        super.onReceivedError(view, request, error);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (!mError) mAgentWeb.mParent.hideErrorLayout();
        if (mAgentWeb.mIndicator != null) mAgentWeb.mIndicator.a();
        super.onPageFinished(view, url);
    }
}
