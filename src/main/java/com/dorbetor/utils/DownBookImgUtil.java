/*
 * Saves a book cover to disk. A new thread fetches the image through Glide's download-only request
 * and waits until Glide has the file. It then copies the bytes into the cover directory under the
 * MD5 of the URL. The SoftReference does not keep the activity alive, and the activity is checked
 * only once, when the thread starts. Failures are only printed.
 */
package com.dorbetor.utils;

import android.app.Activity;

import com.bumptech.glide.Glide;
import com.dorbetor.base.Constant;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.SoftReference;

public class DownBookImgUtil {
    /**
     * Downloads the cover through Glide on a worker thread and copies it to
     * Constant.coverDirPath + MD5(url). Skipped when the activity is already gone.
     */
    public static void downloadBookImage(final SoftReference<Activity> activityRef, final String coverUrl) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Activity activity = activityRef.get();
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                try {
                    // submit().get() blocks this worker thread, not the UI thread, and returns a
                    // file from Glide's cache, which is copied rather than moved.
                    File source = Glide.with(activity.getApplicationContext()).downloadOnly().load(coverUrl).submit().get();
                    File target = FileUtils.createFile(Constant.coverDirPath, MD5.getMD5(coverUrl.getBytes()));
                    // try-with-resources closes both streams even when the copy fails partway.
                    try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                        byte[] buf = new byte[8192];
                        int n;
                        while ((n = in.read(buf)) != -1) {
                            out.write(buf, 0, n);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
