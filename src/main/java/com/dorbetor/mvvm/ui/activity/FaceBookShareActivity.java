/*
 * Runs a one-screen Facebook link share. onCreate reads extras from the launching Intent and
 * registers a ShareDialog callback through a CallbackManager, onResume opens the dialog, and
 * onActivityResult passes the dialog's result to the CallbackManager and then finishes. On success
 * the callback posts a ShareSuccess EventBus event and a WebRefresh LiveDataBus value, shows a
 * toast and, when the loaded user's uid is positive, reports the daily-share task to the network
 * view model with an MD5 signature.
 */
package com.dorbetor.mvvm.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.dorbetor.R;
import com.dorbetor.app.MasterApplication;
import com.dorbetor.event.Event;
import com.dorbetor.event.LiveDataBus;
import com.dorbetor.mvvm.viewmodel.ErrorHandlingTransformer;
import com.dorbetor.newoffline.OfflineCallbacks;
import com.dorbetor.utils.MyToast;
import com.dorbetor.utils.Tools;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FaceBookShareActivity extends Activity {

    private static final String TAG = "FaceBookShareActivity";

    /**
     * Created in init, which onCreate calls, so it exists before onActivityResult forwards any
     * result to it.
     */
    private CallbackManager mCManager;
    private ShareDialog mFBShareDialog;
    private String title;
    private String des;
    private String imgUri;
    private String contentUrl;

    private void init() {

        // 初始化分享功能
        mCManager = CallbackManager.Factory.create();
        mFBShareDialog = new ShareDialog(this);
        // These callbacks run only when mCManager.onActivityResult routes the dialog's returned
        // result here.
        mFBShareDialog.registerCallback(mCManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                Event.ShareSuccess shareSuccess = new Event.ShareSuccess();
                EventBus.getDefault().post(shareSuccess);

                LiveDataBus.getInstance().getChannel("WebRefresh").postValue(new Event.WebRefesh(0));
                MyToast.showToast(getString(R.string.share_sucess));
                MasterApplication.instance2.loadUserInfo(MasterApplication.instance2);
                if (MasterApplication.instance2.loadUserInfo(MasterApplication.instance2).uid > 0) {
                    long time = System.currentTimeMillis();
                    // The signed string joins the task code, the same millisecond time that is
                    // sent with the request, and a fixed suffix. For example, time 1700000000000
                    // gives "code=dailyshare&time=1700000000000&" plus that suffix, and the
                    // lowercase MD5 hex of the whole string is the signature.
                    String data = "code=dailyshare" + "&time=" + time + "&SIGN_SALT_PLACEHOLDER";
                    MasterApplication.instance2.networkViewModel
                            .taskjudge("dailyshare", time, Tools.computeMd5Hex(data).toLowerCase())
                            .compose(new ErrorHandlingTransformer(20))
                            .subscribe(new OfflineCallbacks(15), new OfflineCallbacks(16));
                }
            }

            @Override
            public void onCancel() {
                MyToast.showToast(getString(R.string.share_canceled));
            }

            @Override
            public void onError(FacebookException e) {
                e.printStackTrace();
                MyToast.showToast(getString(R.string.share_failed));
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This forward is what triggers onSuccess, onCancel or onError. Finishing afterwards
        // closes this screen once the share flow returns, whatever the outcome.
        mCManager.onActivityResult(requestCode, resultCode, data);
        this.finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_px);
        Intent intent = getIntent();
        // EventBus register requires the class to declare at least one @Subscribe method, which
        // shareSuccessCallBack provides. It is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        if (intent != null) {
            // Missing extras leave these fields null. Of the four, only contentUrl goes into the
            // shared content.
            title = intent.getStringExtra("title");
            des = intent.getStringExtra("des");
            imgUri = intent.getStringExtra("imgUri");
            contentUrl = intent.getStringExtra("contentUrl");
        }

        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        // Runs on every resume, so the dialog is shown again whenever the activity resumes before
        // it has finished.
        super.onResume();

        // 弹出分享页面
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            Uri imageUri = TextUtils.isEmpty(imgUri) ? null : Uri.parse(imgUri);
            // Empty or missing strings become a null Uri instead of being parsed.
            Uri contentUri = TextUtils.isEmpty(contentUrl) ? null : Uri.parse(contentUrl);

            // 显示预览框，要用到Linkcontent
            ShareLinkContent mShareLinkContent = new ShareLinkContent.Builder()
                    .setContentUrl(contentUri)
                    .build();
            // Prefers the native Facebook app, then the web dialog, and otherwise lets the SDK
            // pick the mode with AUTOMATIC.
            if (mFBShareDialog.canShow(mShareLinkContent, ShareDialog.Mode.NATIVE)) {
                mFBShareDialog.show(mShareLinkContent, ShareDialog.Mode.NATIVE);
            } else if (mFBShareDialog.canShow(mShareLinkContent, ShareDialog.Mode.WEB)) {
                mFBShareDialog.show(mShareLinkContent, ShareDialog.Mode.WEB);
            } else {
                mFBShareDialog.show(mShareLinkContent, ShareDialog.Mode.AUTOMATIC);
            }
        }
    }

    /**
     * Receives the ShareSuccess event that onSuccess posts on the default bus, delivered on the
     * main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shareSuccessCallBack(Event.ShareSuccess shareSuccess) {
    }
}
