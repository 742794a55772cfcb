/*
 * Turns the JSON reply of an ad-reward request into a toast for the user. The integer "status" is
 * read first. If the reply cannot be parsed or has no status, only a failure toast is shown, on
 * the UI thread. Otherwise the UI-thread runnable shows the reply's "message", or a text picked by
 * status when that key is missing.
 */
package com.dorbetor.utils;

import com.dorbetor.event.Event;
import com.dorbetor.event.LiveDataBus;
import com.dorbetor.otherapp.JiFenTool;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 激励视频奖励领取结果回调
 */
class AdRewardCallback implements JiFenTool.AdReword {
    @Override
    public void onRewardResult(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            int status = jsonObject.getInt("status");
            AppUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Posted before "message" is read, so the refresh event fires even when
                        // the fallback toast is used.
                        LiveDataBus.get().with("WebRefresh").postValue(new Event.WebRefesh(0));
                        String message = jsonObject.getString("message");
                        MyToast.showToast(Tools.localizeForCurrentLocale(message));
                    } catch (JSONException e) {

                        e.printStackTrace();
                        if (status == 1) {
                            MyToast.showToast(Tools.localizeForCurrentLocale("奖励发放成功"));
                        } else {
                            MyToast.showToast(Tools.localizeForCurrentLocale("奖励发放失败,请稍后重试"));
                        }
                    }
                }
            });


        } catch (Exception e) {
            e.printStackTrace();

            AppUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MyToast.showToast(Tools.localizeForCurrentLocale("奖励发放失败,请稍后重试"));
                }
            });
        }
    }
}
