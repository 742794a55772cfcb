/*
 * Shares a link through FaceBookShareActivity. shareLink rejects an empty url with a toast.
 * Otherwise it packs the title, description, image and url into the Intent's extras and starts the
 * activity through startActivityWithLog. Any exception along the way becomes a toast.
 */
package com.dorbetor.otherapp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.safedk.android.utils.Logger;
import com.dorbetor.R;
import com.dorbetor.app.MasterApplication;
import com.dorbetor.mvvm.ui.activity.FaceBookShareActivity;
import com.dorbetor.utils.MyToast;
import com.dorbetor.utils.Tools;

public class HSShareTool {

    /**
     * The constructor's context supplies the toast strings and starts the activity, while the
     * Intent itself is built on MasterApplication.instance.
     */
    public final Context context;

    public HSShareTool(Context context){
        this.context = context;
    }


    public final void shareLink(String title,String des,String imgurl,String url){
        if (TextUtils.isEmpty(url)){
            MyToast.showToast(context.getString(R.string.website_error));
            return;
        }
        // Logs with the title as the tag and the other three values joined without separators.
        Log.e(title,des+imgurl+url);

        try {
            Intent intent=new Intent(MasterApplication.instance, FaceBookShareActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("title",title);
            bundle.putString("des",des);
            bundle.putString("imgUri",imgurl);
            bundle.putString("contentUrl",url);
            intent.putExtras(bundle);
            startActivityWithLog(context, intent);
        }catch (Exception e){
            MyToast.showToast(Tools.localizeForCurrentLocale("您未安装FaceBook!"));
            e.printStackTrace();
        }
    }

    /**
     * Logs the call, then returns silently on a null intent instead of starting anything.
     */
    public static void startActivityWithLog(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

}
