/*
 * A centered popup that shows an image with a close button, driven by a JSON object with "link"
 * and "type" keys. The image view is exposed through getImageView so the caller can load the
 * picture. Tapping the image dismisses the popup. When the link is non-empty, the tap also opens
 * it as a page under Constant.offlineBaseUrl and then reports the tap with commonWindowStatistic.
 */
package com.dorbetor.mvvm.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorbetor.R;
import com.dorbetor.app.MasterApplication;
import com.dorbetor.base.Constant;
import com.dorbetor.mvvm.ui.view.SyOnDoubleClickListener;
import com.dorbetor.utils.RxUtil;
import com.dorbetor.utils.Tools;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeDialog extends Dialog {

    private Context mContext;
    private ImageView imageView;

    public HomeDialog(@NonNull Context context) {
        super(context);
    }


    public HomeDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Only this constructor reads the JSON and wires the close and image clicks. The other two
     * leave the view empty.
     */
    public HomeDialog(@NonNull Context context, int themeResId, JSONObject jsonObject) {
        super(context, themeResId);
        this.mContext = context;
        initDialog(context, jsonObject);
    }

    private void initDialog(Context context, JSONObject jsonObject) {
        LinearLayout root = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_home, null);
        setContentView(root);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.dialogstyle);
        imageView = findViewById(R.id.home_dialog_img);
        findViewById(R.id.home_dialog_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // getString throws JSONException if "link" or "type" is missing. In that case the image
        // gets no click handler, but the close button still works.
        try {
            String link = jsonObject.getString("link");
            String type = jsonObject.getString("type");
            findViewById(R.id.home_dialog_img).setOnClickListener(new SyOnDoubleClickListener() {
                @Override
                public void sy_onNoDoubleClick(View v) {
                    dismiss();
                    // An empty link closes the popup without opening a page and without sending a
                    // statistic.
                    if (TextUtils.isEmpty(link)) return;
                    // Example: link "vip" opens offlineBaseUrl + "index.html#/vip".
                    Tools.handleUrl(mContext, Constant.offlineBaseUrl + "index.html#/" + link);
                    commonWindowStatistic("click", type);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends one action/type pair through the network view model's counttanchuang call. The call
     * runs through RxUtil.ioToMainThread, and a failure is only printed. It returns at once if
     * either string is empty.
     */
    public void commonWindowStatistic(String action, String type) {
        if (action.length() == 0 || type.length() == 0) return;
        System.out.println("统计弹窗点击" + type);
        List<NameValuePair> countList = new ArrayList<>();
        countList.add(new BasicNameValuePair("action", action));
        countList.add(new BasicNameValuePair("type", type));
        RxUtil.ioToMainThread(MasterApplication.getInstance()
                .getNetworkViewModel()
                .counttanchuang(action, type))
                .subscribe(s -> {
                }, e -> e.printStackTrace());
    }


    /**
     * Returns the view found in initDialog. It is null if the JSON constructor was not used.
     */
    public ImageView getImageView() {
        return imageView;
    }


}
