/*
 * Receives the full-package response and, when it is non-null with status 1, reads the package URL
 * and version from its data and starts OfflineUtils$5 on a new thread to download and unpack it.
 */
package com.dorbetor.newoffline;

import android.util.Log;

import com.dorbetor.newoffline.bean.GorFullBackBeanEntity;

import io.reactivex.functions.Consumer;

class OfflineUtils$3 implements Consumer<GorFullBackBeanEntity> {
    public final OfflineUtils offlineUtils;

    public OfflineUtils$3(OfflineUtils offlineUtils) {
        this.offlineUtils = offlineUtils;
    }

    @Override
    public final void accept(GorFullBackBeanEntity fullBackBeanEntity) throws Exception {
        if (fullBackBeanEntity != null) {
            Log.e("fullBackBean","ZZZZ");
            if (fullBackBeanEntity.getStatus() == 1) {                       //请求ok
                final String url = fullBackBeanEntity.getData().getPackurl();
                final String version = fullBackBeanEntity.getData().getCurrent_ver();
                //下载离线包并解压
                Log.e("开始下载", "doDownLoadWork");
                // The download blocks on network I/O and then unzips, so it runs on its own thread
                // rather than inside this callback.
                new Thread(new OfflineUtils$5(offlineUtils, url, version, fullBackBeanEntity)).start();
            }

        }
    }
}
