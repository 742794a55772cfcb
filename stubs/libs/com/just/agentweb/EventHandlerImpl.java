// Stand-in for AgentWeb (com.just.agentweb), written from the app's calls: the back-key handler state: the web view (a) and the interceptor asked first (b).
package com.just.agentweb;

import android.webkit.WebView;

public class EventHandlerImpl {
    public WebView a;
    public EventInterceptor b;
}
