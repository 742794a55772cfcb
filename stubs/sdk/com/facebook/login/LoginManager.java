// Stand-in for the Facebook SDK: sign-in with Facebook. No Facebook app or web page is opened: a
// login stays pending and reports nothing until a test completes or cancels it through the hooks
// completeLoginForTest / cancelLoginForTest.
package com.facebook.login;

import android.app.Activity;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.Profile;

import java.util.Collection;

public class LoginManager {
    private static LoginManager instance;

    private FacebookCallback<LoginResult> callback;
    private boolean pending;

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    /** The last registered callback receives the result of the next login. */
    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        pending = true;
    }

    /**
     * For tests only: completes the pending login as the given user (sets the current AccessToken
     * and Profile, then calls onSuccess). Returns false when no login is pending.
     */
    public boolean completeLoginForTest(String token, String userId, String name) {
        if (!pending) {
            return false;
        }
        pending = false;
        AccessToken accessToken = new AccessToken(token, userId);
        AccessToken.setCurrentAccessToken(accessToken);
        Profile.setCurrentProfile(new Profile(name));
        if (callback != null) {
            callback.onSuccess(new LoginResult(accessToken));
        }
        return true;
    }

    /** For tests only: the user backs out of the pending login (onCancel). */
    public boolean cancelLoginForTest() {
        if (!pending) {
            return false;
        }
        pending = false;
        if (callback != null) {
            callback.onCancel();
        }
        return true;
    }
}
