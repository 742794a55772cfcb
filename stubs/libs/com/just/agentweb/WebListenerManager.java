// Stand-in for AgentWeb (com.just.agentweb), written from the app's calls: installs listeners on the web view.
package com.just.agentweb;

import android.webkit.DownloadListener;
import android.webkit.WebView;

public interface WebListenerManager {
    WebListenerManager setDownloader(WebView webView, DownloadListener downloadListener);
}
