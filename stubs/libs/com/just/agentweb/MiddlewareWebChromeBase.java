// Stand-in for AgentWeb (com.just.agentweb), written from the app's calls: a WebChromeClient link in a chain; each event goes on to the next client.
package com.just.agentweb;

import android.net.Uri;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * This stub passes on only the callbacks it overrides, to the delegate it holds; every other
 * WebChromeClient event, such as onPermissionRequest or onReceivedIcon, gets the framework default
 * instead of reaching the next client as in AgentWeb's own delegate chain.
 */
public class MiddlewareWebChromeBase extends WebChromeClient {
    private WebChromeClient mDelegate;

    public MiddlewareWebChromeBase() {
    }

    public MiddlewareWebChromeBase(WebChromeClient client) {
        mDelegate = client;
    }

    void setDelegate(WebChromeClient client) {
        mDelegate = client;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (mDelegate != null) mDelegate.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (mDelegate != null) mDelegate.onReceivedTitle(view, title);
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return mDelegate != null ? mDelegate.onJsAlert(view, url, message, result) : super.onJsAlert(view, url, message, result);
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return mDelegate != null ? mDelegate.onJsConfirm(view, url, message, result) : super.onJsConfirm(view, url, message, result);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        return mDelegate != null ? mDelegate.onJsPrompt(view, url, message, defaultValue, result) : super.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return mDelegate != null ? mDelegate.onConsoleMessage(consoleMessage) : super.onConsoleMessage(consoleMessage);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        return mDelegate != null ? mDelegate.onShowFileChooser(webView, filePathCallback, fileChooserParams) : super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        if (mDelegate != null) mDelegate.onShowCustomView(view, callback);
    }

    @Override
    public void onHideCustomView() {
        if (mDelegate != null) mDelegate.onHideCustomView();
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        if (mDelegate != null) mDelegate.onGeolocationPermissionsShowPrompt(origin, callback);
    }
}
