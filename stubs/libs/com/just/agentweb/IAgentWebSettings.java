// Stand-in for AgentWeb (com.just.agentweb), written from the app's calls: applies web settings to the web view.
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public interface IAgentWebSettings {
    IAgentWebSettings toSetting(WebView webView);

    WebSettings getWebSettings();
}
