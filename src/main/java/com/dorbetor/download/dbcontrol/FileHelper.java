package com.dorbetor.download.dbcontrol;

import com.dorbetor.app.MasterApplication;

/**
 * Where unfinished downloads are written, and a task id made safe for a file name.
 */
public class FileHelper {
    public static final String downloadTempDir = MasterApplication.instance.getFilesDir().getAbsolutePath() + "/download_temp";

    public static String formatTaskId(String taskId) {
        return taskId == null ? "" : taskId.replaceAll("[^A-Za-z0-9._-]", "_");
    }
}
