package com.dorbetor.download.dbcontrol;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.dorbetor.download.dbcontrol.bean.SQLDownLoadInfo;

/**
 * Keeps each download task's record (url, file, sizes so far), so an interrupted download can
 * resume; one record per task id.
 */
public class DataKeeper {
    private final SharedPreferences store;

    public DataKeeper(Context context) {
        store = context.getSharedPreferences("download_task_info", Context.MODE_PRIVATE);
    }

    public void saveTaskInfo(SQLDownLoadInfo info) {
        store.edit().putString(info.taskId, new Gson().toJson(info)).apply();
    }

    public void deleteTaskInfo(String key, String taskId) {
        store.edit().remove(taskId).apply();
    }
}
