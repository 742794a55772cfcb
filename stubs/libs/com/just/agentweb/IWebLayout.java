// Stand-in for AgentWeb (com.just.agentweb), written from the app's calls: a caller-supplied layout holding the web view.
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface IWebLayout {
    @NonNull
    ViewGroup getLayout();

    @Nullable
    WebView getWebView();
}
