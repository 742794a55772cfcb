// Stand-in for AgentWeb (com.just.agentweb), written from the app's calls: shows the page's full-screen video over the activity; back leaves it.
package com.just.agentweb;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * AgentWeb's VideoImpl also turns the activity to landscape and sets full-screen window flags;
 * this stub only lays the video view over the decor view and hides the web view.
 */
public class VideoImpl implements IVideo, EventInterceptor {
    private final Activity mActivity;
    private final WebView mWebView;
    private View mCustomView;
    private WebChromeClient.CustomViewCallback mCallback;

    public VideoImpl(Activity activity, WebView webView) {
        mActivity = activity;
        mWebView = webView;
    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        if (mCustomView != null) {
            callback.onCustomViewHidden();
            return;
        }
        mCustomView = view;
        mCallback = callback;
        ((ViewGroup) mActivity.getWindow().getDecorView()).addView(view,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (mWebView != null) mWebView.setVisibility(View.GONE);
    }

    @Override
    public void onHideCustomView() {
        if (mCustomView == null) return;
        ((ViewGroup) mActivity.getWindow().getDecorView()).removeView(mCustomView);
        mCustomView = null;
        if (mCallback != null) mCallback.onCustomViewHidden();
        mCallback = null;
        if (mWebView != null) mWebView.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean isVideoState() {
        return mCustomView != null;
    }

    @Override
    public boolean event() {
        if (!isVideoState()) return false;
        onHideCustomView();
        return true;
    }
}
