// Stand-in for AgentWeb (com.just.agentweb), written from the app's calls: full-screen video played by the page.
package com.just.agentweb;

import android.view.View;
import android.webkit.WebChromeClient;

public interface IVideo {
    void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback);

    void onHideCustomView();

    boolean isVideoState();
}
