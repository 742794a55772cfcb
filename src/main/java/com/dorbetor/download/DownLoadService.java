/*
 * Creates the single DownLoadManager on the first call; the synchronized getter keeps two threads
 * from each making one, and the other two getters only delegate to it.
 */
package com.dorbetor.download;

/** Gives access to the app-wide DownLoadManager, created on first use. */
public class DownLoadService {
    private static DownLoadManager manager;

    public static synchronized DownLoadManager getDownLoadManager() {
        if (manager == null) {
            manager = new DownLoadManager();
        }
        return manager;
    }

    public static DownLoadManager getDownloadManager() {
        return getDownLoadManager();
    }

    public static DownLoadManager getInstance() {
        return getDownLoadManager();
    }
}
