// Stand-in for AgentWeb (com.just.agentweb), written from the app's calls: shows AgentWeb's messages to the user (k).
package com.just.agentweb;

import android.app.Activity;
import android.widget.Toast;

public class AgentWebUIControllerImplBase {
    protected String d = getClass().getSimpleName();
    Activity mActivity;

    /** Shows a message; detail says where it came from. */
    public void k(String message, String detail) {
        LogUtils.a(d, detail + ": " + message);
        if (mActivity != null && !mActivity.isFinishing()) {
            Toast.makeText(mActivity.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
