// Stand-in for AgentWeb (com.just.agentweb), written from the app's calls: the frame around the web view that shows the error page over it after a failed load.
package com.just.agentweb;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * With no error layout set, this stub shows a plain centred TextView in place of AgentWeb's own
 * error page.
 */
public class WebParentLayout extends FrameLayout {
    private int mErrorLayoutRes;
    private int mReloadId = -1;
    private View mErrorView;
    WebView mWebView;

    public WebParentLayout(Context context) {
        super(context);
    }

    void setErrorLayout(int layoutRes, int reloadId) {
        mErrorLayoutRes = layoutRes;
        mReloadId = reloadId;
    }

    void showErrorLayout() {
        if (mErrorView == null) {
            if (mErrorLayoutRes > 0) {
                mErrorView = LayoutInflater.from(getContext()).inflate(mErrorLayoutRes, this, false);
            } else {
                TextView text = new TextView(getContext());
                text.setText("Page failed to load. Tap to retry.");
                text.setGravity(android.view.Gravity.CENTER);
                mErrorView = text;
            }
            mErrorView.setClickable(true);
            View reload = mReloadId != -1 ? mErrorView.findViewById(mReloadId) : null;
            (reload != null ? reload : mErrorView).setOnClickListener(v -> {
                if (mWebView != null) mWebView.reload();
            });
            addView(mErrorView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mErrorView.setVisibility(VISIBLE);
        mErrorView.bringToFront();
    }

    void hideErrorLayout() {
        if (mErrorView != null) mErrorView.setVisibility(GONE);
    }
}
