/*
 * Extends AgentWeb's base UI controller, letting the base run k first and then logging its
 * message.
 */
package com.dorbetor.newoffline.web.fragment;

import android.util.Log;

import com.just.agentweb.AgentWebUIControllerImplBase;

public class UIController extends AgentWebUIControllerImplBase {
    @Override // com.just.agentweb.AgentWebUIControllerImplBase
    public final void k(String message, String detail) {
        super.k(message, detail);
        Log.i(d, "message:" + message);
    }
}
