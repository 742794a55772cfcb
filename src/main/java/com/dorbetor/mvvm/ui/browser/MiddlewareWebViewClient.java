package com.dorbetor.mvvm.ui.browser;

import android.util.Log;
import android.webkit.WebView;

import com.just.agentweb.MiddlewareWebClientBase;

/**
 * A logging step in the web-client chain, the WebViewClient counterpart of MiddlewareChromeClient.
 * Every override calls super, so the rest of the chain still receives each event.
 */
public class MiddlewareWebViewClient extends MiddlewareWebClientBase {

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Log.i("Info", "MiddlewareWebViewClient -- >  shouldOverrideUrlLoading:" + url);
        return super.shouldOverrideUrlLoading(webView, url);
    }
}
