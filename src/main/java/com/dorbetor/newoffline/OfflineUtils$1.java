/*
 * Handles the server's offline package version number. It logs the stored and server versions and
 * saves the server value under a second preference key. It asks OfflineUtils to fetch package info
 * only when the server number is above both the stored one and 26.
 */
package com.dorbetor.newoffline;

import android.util.Log;

import com.dorbetor.utils.SharedPreferencesUtil;

import io.reactivex.functions.Consumer;

class OfflineUtils$1 implements Consumer<String> {
    public final OfflineUtils offlineUtils;

    public OfflineUtils$1(OfflineUtils offlineUtils) {
        this.offlineUtils = offlineUtils;
    }

    @Override
    public final void accept(String offlineListBean) throws Exception {

        String currentofflineversion = (String) SharedPreferencesUtil.getInstance().preferences.getString("offline_version", "0");
        Log.e("本地离线包版本", "" + currentofflineversion);
        Log.e("服务端离线包版本", offlineListBean + "");
        SharedPreferencesUtil.getInstance().saveString("offline_version1", offlineListBean + "");
        //服务端版本高于本地且大于 26 时才获取离线包信息
        if (Integer.parseInt(currentofflineversion) < Integer.valueOf(offlineListBean) && 26 < Integer.parseInt(offlineListBean)) {
            OfflineUtils.checkOfflineVersion();      //通知获取离线包信息
        }
    }
}
