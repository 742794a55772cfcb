package com.dorbetor.download;

import com.dorbetor.download.dbcontrol.bean.SQLDownLoadInfo;

/** Callbacks of one download task, delivered on the main thread by DownLoader. */
public interface DownLoadListener {
    void onStart(SQLDownLoadInfo info);

    void onProgress(SQLDownLoadInfo info, boolean canInstall);

    void onStop(SQLDownLoadInfo info, boolean isDelFile);

    void onError(SQLDownLoadInfo info);

    void onSuccess(SQLDownLoadInfo info);

    void onZipOver(SQLDownLoadInfo info);
}
