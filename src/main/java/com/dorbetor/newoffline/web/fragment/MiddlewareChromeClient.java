/*
 * Wraps a WebChromeClient in the AgentWeb middleware chain. It logs JavaScript alerts and progress
 * changes under the tag "Info" and leaves the actual handling to the base class. onJsAlert logs
 * before delegating, while onProgressChanged delegates first and logs afterwards.
 */
package com.dorbetor.newoffline.web.fragment;

import android.util.Log;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.just.agentweb.MiddlewareWebChromeBase;

public class MiddlewareChromeClient extends MiddlewareWebChromeBase {
    public MiddlewareChromeClient(WebChromeClient webChromeClient) {
        super(webChromeClient);
    }

    @Override // android.webkit.WebChromeClient
    public boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
        Log.i("Info", "onJsAlert:" + url);
        return super.onJsAlert(webView, url, message, jsResult);
    }

    @Override // android.webkit.WebChromeClient
    public void onProgressChanged(WebView webView, int progress) {
        super.onProgressChanged(webView, progress);
        Log.i("Info", "onProgressChanged:");
    }
}
