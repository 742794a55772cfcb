// Stand-in for the Facebook SDK: the share dialog. Nothing is posted to Facebook. As the real share
// screen does when it closes, show() ends with an activity result for the host activity (request
// code REQUEST_CODE): a finished share, or an error when the link is missing. The host hands the
// result to its CallbackManager, which reports it to the registered callback (a cancelled result
// reports onCancel).
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;

import java.lang.reflect.Method;

public class ShareDialog {
    /** The request code of the share's activity result (this stand-in's own). */
    public static final int REQUEST_CODE = 7101;
    private static final String EXTRA_POST_ID = "share.post_id";
    private static final String EXTRA_ERROR = "share.error";

    public enum Mode {
        AUTOMATIC, NATIVE, WEB, FEED
    }

    private final Activity activity;

    public ShareDialog(Activity activity) {
        this.activity = activity;
    }

    public static boolean canShow(Class<?> contentType) {
        return ShareLinkContent.class.isAssignableFrom(contentType);
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback) {
        if (!(callbackManager instanceof CallbackManager.Impl)) {
            return;
        }
        ((CallbackManager.Impl) callbackManager).registerCallback(REQUEST_CODE, (resultCode, data) -> {
            if (resultCode != Activity.RESULT_OK) {
                callback.onCancel();
            } else if (data != null && data.hasExtra(EXTRA_ERROR)) {
                callback.onError(new FacebookException(data.getStringExtra(EXTRA_ERROR)));
            } else {
                callback.onSuccess(new Sharer.Result(data == null ? null : data.getStringExtra(EXTRA_POST_ID)));
            }
            return true;
        });
    }

    public boolean canShow(ShareLinkContent content, Mode mode) {
        return content != null;
    }

    public void show(ShareLinkContent content, Mode mode) {
        Intent data = new Intent();
        if (content == null || content.getContentUrl() == null) {
            data.putExtra(EXTRA_ERROR, "Nothing to share: the link is missing");
        }
        new Handler(Looper.getMainLooper()).post(() -> deliver(Activity.RESULT_OK, data));
    }

    /** Stands in for the system handing the share screen's result to the host activity. */
    private void deliver(int resultCode, Intent data) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        try {
            Method onResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            onResult.setAccessible(true);
            onResult.invoke(activity, REQUEST_CODE, resultCode, data);
        } catch (ReflectiveOperationException e) {
            Log.w("ShareDialog", "share result not delivered", e);
        }
    }
}
