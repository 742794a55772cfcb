// Stand-in for the Facebook SDK: the share dialog. Nothing is posted to Facebook; show() reports
// success to the registered callback at once (sharing unlocks nothing paid), or an error when the
// link is missing.
package com.facebook.share.widget;

import android.app.Activity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;

public class ShareDialog {
    public enum Mode {
        AUTOMATIC, NATIVE, WEB, FEED
    }

    private FacebookCallback<Sharer.Result> callback;

    public ShareDialog(Activity activity) {
    }

    public static boolean canShow(Class<?> contentType) {
        return ShareLinkContent.class.isAssignableFrom(contentType);
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback) {
        this.callback = callback;
    }

    public boolean canShow(ShareLinkContent content, Mode mode) {
        return content != null;
    }

    public void show(ShareLinkContent content, Mode mode) {
        if (callback == null) {
            return;
        }
        if (content == null || content.getContentUrl() == null) {
            callback.onError(new FacebookException("Nothing to share: the link is missing"));
        } else {
            callback.onSuccess(new Sharer.Result(null));
        }
    }
}
