/*
 * Sends two requests through RequestExecutor's default receiver: one whose reply is ignored, and a
 * token report meant to succeed once, tracked by a flag in UnicornSettings that requestWithToken
 * checks first.
 */
package com.qiyukf.unicorn.request;

import android.text.TextUtils;

import com.qiyukf.nimlib.sdk.RequestCallbackWrapper;
import com.qiyukf.unicorn.net.RequestExecutor;
import com.qiyukf.unicorn.protocol.message.request.SessionRequest;
import com.qiyukf.unicorn.protocol.message.request.TokenRequest;
import com.qiyukf.unicorn.settings.UnicornSettings;

public final class RemoteRequests {

    public static void requestAd() {
        SessionRequest request = new SessionRequest();
        request.init();
        RequestExecutor.send(request, RequestExecutor.defaultReceiver())
                .setCallback(new RequestCallbackWrapper() {
            // The reply is discarded, so a failed send is not retried here.
            @Override
            public void onResult(int code, Object result, Throwable exception) {
            }
        });
    }

    public static void requestWithToken() {
        if (UnicornSettings.isTokenReported()) {
            return;
        }
        String token = UnicornSettings.getToken();
        // With no stored token there is nothing to report, and the flag stays unset.
        if (TextUtils.isEmpty(token)) {
            return;
        }
        TokenRequest request = new TokenRequest();
        request.setToken(token);
        RequestExecutor.send(request, RequestExecutor.defaultReceiver()).setCallback(new RequestCallbackWrapper() {
            @Override
            public void onResult(int i, Object result, Throwable throwable) {
                // Any other code leaves the flag unset, so the next call sends the token again.
                if (i == 200) {
                    UnicornSettings.setTokenReported();
                }
            }
        });
    }
}
