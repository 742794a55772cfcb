// Stand-in for AgentWeb (com.just.agentweb), written from the app's calls: logging while AgentWebConfig.c (debug) is on.
package com.just.agentweb;

import android.util.Log;

public final class LogUtils {
    private LogUtils() {
    }

    public static void a(String tag, String message) {
        if (AgentWebConfig.c) Log.i(tag, message);
    }
}
