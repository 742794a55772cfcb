/*
 * Shows a dialog pinned to the bottom of the screen, as wide as the screen, whose banner image and
 * two buttons all report to one click listener from the caller, who tells them apart by view id.
 * Only the constructor taking a theme and a listener builds the views, and it sets mContext before
 * initDialog and refreshAd read it. After construction, setJsonObject chooses the banner. It uses
 * the image URL from the JSON. If reading the JSON throws, or the URL is empty and status is 0, it
 * uses an image URL cached in SharedPreferences for the user's sex flag instead.
 */
package com.dorbetor.mvvm.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorbetor.R;
import com.dorbetor.app.MasterApplication;
import com.dorbetor.image.ImageLoaderUtils;
import com.dorbetor.mvvm.viewmodel.NetWorkViewModel;
import com.dorbetor.utils.MyToast;
import com.dorbetor.utils.Tools;

import org.json.JSONException;
import org.json.JSONObject;

public class ExitApplicationDialog extends Dialog {

    /**
     * The banner view is kept in a field so that setJsonObject and refreshAd can load into it
     * after initDialog has bound it.
     */
    private ImageView exit_app_dialog_img;
    private Context mContext;
    private LinearLayout container;
    private String content;
    private JSONObject jsonObject;
    private LinearLayout contentLt;
    private TextView contetnTV;

    private Button goBtn;

    public ExitApplicationDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * This is the only constructor that inflates the layout; the other two leave every view field
     * null.
     */
    public ExitApplicationDialog(@NonNull Context mContext, int themeResId , View.OnClickListener btnListener) {
        super(mContext,themeResId);
        this.mContext = mContext;
        initDialog(mContext,btnListener);
    }


    public ExitApplicationDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Builds the content and sizes the window to the screen width, with the banner at a 720:300
     * ratio of that width. The content is then measured so that the window height fits it exactly.
     */
    private void initDialog(Context context, View.OnClickListener btnListener){

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_exit_app,null,false);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        setContentView(view);
        Window w = getWindow();
        w.setGravity(Gravity.BOTTOM);
        w.setWindowAnimations(R.style.dialogstyle);
        container = (LinearLayout) view.findViewById(R.id.exit_dialog_continner);


        exit_app_dialog_img = (ImageView) view.findViewById(R.id.exit_app_dialog_img);
        exit_app_dialog_img.setOnClickListener(btnListener);
        // Changes to lp2 take effect only at the setAttributes call at the end, once the height is
        // known.
        WindowManager.LayoutParams lp2 = w.getAttributes();
        lp2.x = 0;
        lp2.y = 0;
        lp2.width = mContext.getResources().getDisplayMetrics().widthPixels  ;
        lp2.height = WindowManager.LayoutParams.WRAP_CONTENT;

        view.findViewById(R.id.exit_dialog_exit_btn).setOnClickListener(btnListener);
        goBtn = (Button) view.findViewById(R.id.exit_dialog_go_button);

        goBtn.setOnClickListener(btnListener);


        exit_app_dialog_img.measure(0,0);
        int width = lp2.width;
        System.out.println("宽度" + width);
        LinearLayout.LayoutParams lpFeed = (LinearLayout.LayoutParams) exit_app_dialog_img.getLayoutParams();
        // Integer arithmetic keeps the 720x300 ratio: a 1080 px wide screen gives 1080 * 300 / 720
        // = 450 px of banner height.
        lpFeed.height = width * 300 / 720;
        lpFeed.width = width;
        exit_app_dialog_img.setLayoutParams(lpFeed);
        // Measuring with 0 specs (UNSPECIFIED) yields the content's natural height, including the
        // resized banner, and that becomes the window height.
        view.measure(0,0);
        lp2.height = view.getMeasuredHeight();
        w.setAttributes(lp2);
    }

    /**
     * dp 转 px
     */
    private int dpTopx(Context context, float dpValue) {
        // Adding 0.5 before truncation rounds positive values to the nearest pixel: 3 dp at
        // density 1.5 gives 4.5 + 0.5 = 5 px.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    public void setJsonObject(JSONObject mJsonObject){
        this.jsonObject = mJsonObject;
        String img_url = "";
        try {
            // getString throws JSONException when img_url is absent, which sends control to the
            // catch and the cached image.
            img_url = jsonObject.getString("img_url");

            String imgUrl = img_url;
            if(!TextUtils.isEmpty(imgUrl)){
                ImageLoaderUtils.getInstance().loadImage(img_url,exit_app_dialog_img);
            }else{
                // With an empty URL, only status 0 switches to the cached image; getInt throws if
                // status is missing, and that also ends in refreshAd.
                int status = jsonObject.getInt("status");
                if(status == 0){
                    refreshAd();
                    return;
                }
            }


        } catch (JSONException e) {
            System.out.println("eeeeee---<<<" +e.getMessage());
            refreshAd();
            return;
        }
        ImageLoaderUtils.getInstance().loadImage(img_url,exit_app_dialog_img);

    }


    /**
     * Both branches dismiss; showHint only adds a localized toast first.
     */
    private void dismissExitDialog(boolean showHint){
        if (showHint) {
            String hintStr = Tools.localizeForCurrentLocale("再按一次退出程序");
            MyToast.showToast(hintStr);
            dismiss();
        }else{
            dismiss();
        }

    }

    /**
     * Picks the cached exit-dialog image by the app's sex flag: only "nan" selects the nan key,
     * and any other value, including null, selects the nv key.
     */
    private void refreshAd(){
        NetWorkViewModel pluginViewModel= Tools.networkViewModel;
        String sex= MasterApplication.getSexFlag(MasterApplication.instance2);
        String showSex="nv";
        if("nan".equals(sex)){
            showSex="nan";
        }
        SharedPreferences spf=mContext.getSharedPreferences("gdt_ad_info",Context.MODE_PRIVATE);
        String imgUrl="";
        if("nan".equals(showSex)){
            //退出应用弹窗广告配图（男）
            imgUrl=spf.getString("exit_app_set_nan_img","");
        }else{
            //退出应用弹窗广告配图（女）
            imgUrl=spf.getString("exit_app_set_nv_img","");
        }

        // A missing key reads as "", which leaves whatever the banner already shows.
        if(!TextUtils.isEmpty(imgUrl)){
            ImageLoaderUtils.getInstance().loadImage(imgUrl,exit_app_dialog_img);
        }

    }

}
