/*
 * Handles taps on the like control of the top comment. When a user code is present it sends a like
 * request for the top comment's book and comment id, and otherwise it opens the login page. A
 * success response marks the icon, plays a "+1" animation and raises the shown count. It reads and
 * writes the activity's package-visible fields zhutieinfoBean, img_praise and zan_num directly.
 */
package com.dorbetor.mvvm.ui.activity;

import android.graphics.Color;
import android.view.View;

import com.dorbetor.R;
import com.dorbetor.app.MasterApplication;
import com.dorbetor.base.Constant;
import com.dorbetor.mvvm.ui.widget.GorGoodView;
import com.dorbetor.utils.MyToast;
import com.dorbetor.utils.RxUtil;
import com.dorbetor.utils.Tools;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;

import org.json.JSONException;
import org.json.JSONObject;

class ZanClickListener implements View.OnClickListener {
    final SyCommentDetailActivity activity;

    public ZanClickListener(SyCommentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MasterApplication app = MasterApplication.instance;
        app.loadUserInfo(app);
        // An empty user code means no logged-in user, so the request is skipped and the login page
        // opens instead.
        if (app.loadUserInfo(MasterApplication.instance).usercode.length() != 0) {
            Single single = MasterApplication.instance.networkViewModel
                    .sendZan(activity.zhutieinfoBean.getBid(), activity.zhutieinfoBean.getComment_id());
            Consumer<String> doOnSuccess = new Consumer<String>() {
                @Override
                public void accept(String response) throws Exception {
                }
            };
            Single scheduled = RxUtil.applySchedulers(new SingleDoOnSuccess<>(single, doOnSuccess));
            scheduled.subscribe(new ConsumerSingleObserver<String>(this::onZanResponse,
                    ZanClickListener::onZanError));
        } else {
            Tools.handleUrl(activity, Constant.loginPageUrl);
        }
    }

    /**
     * The response is a raw JSON string. Any status other than 1 shows the server message, and
     * malformed JSON is only logged.
     */
    private void onZanResponse(String s) throws Exception {
        try {

            JSONObject json = new JSONObject(s);
            if (json.getInt("status") != 1) {
                MyToast.showToast(json.getString("message"));
            } else {
                final GorGoodView mGoodView = new GorGoodView(activity);
                activity.img_praise.setImageResource(R.drawable.good_checked);
                mGoodView.setText("+1");
                mGoodView.show(activity.img_praise);
                try {
                    // The new count is computed locally from the last loaded amount plus one, for
                    // example "41" becomes "42". Because zhutieinfoBean is not updated, repeated
                    // likes show the same value, and a non-numeric amount leaves the text
                    // unchanged.
                    activity.zan_num.setText(Integer.parseInt(activity.zhutieinfoBean.getZan_amount()) + 1 + "");
                } catch (Exception e) {
                }
                activity.zan_num.setTextColor(Color.parseColor("#C62828"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Failures are only logged, and the icon and count stay unchanged.
     */
    private static void onZanError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }
}
