/*
 * Extracts a zip archive into a directory with zip4j on a background thread. A Timer polls the
 * archive's ProgressMonitor every 300 ms and posts messages to a main-looper Handler. It posts 100
 * once at the start, 102 with the percent done on each tick, and 101 with the result once the
 * monitor is ready. Only 101 reaches the callback, so a finished extraction is reported on the
 * main thread. Empty paths or exceptions instead call onFinished(false) straight away on the
 * caller's thread.
 */
package com.dorbetor.newoffline.zip;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.progress.ProgressMonitor;
import net.lingala.zip4j.util.Zip4jUtil;

public final class ZipManager {
    /**
     * Bound to the main looper, so callback code runs on the UI thread whatever thread posted the
     * message.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override // android.os.Handler
        public final void handleMessage(Message message) {
            if (message == null) {
                return;
            }
            int what = message.what;
            // Of the three codes, only 101 calls onFinished. Its arg1 of 0 means the monitor
            // reported success.
            if (what == 100) {
                ((IZipCallback) message.obj).getClass();
            } else if (what == 101) {
                ((IZipCallback) message.obj).onFinished(message.arg1 == 0);
            } else if (what == 102) {
                ((IZipCallback) message.obj).getClass();
            }
        }
    };

    /**
     * The first string is the archive path and the second is the destination directory. The
     * callback must not be null, because every outcome path calls it.
     */
    public static void zipFile(final String str, final String str2, final IZipCallback iZipCallback) {
        if (!Zip4jUtil.isStringNotNullAndNotEmpty(str) || !Zip4jUtil.isStringNotNullAndNotEmpty(str2)) {
            iZipCallback.onFinished(false);
            return;
        }
        try {
            File file = new File(str2);
            // mkdirs also creates any missing parent directories, and its return value is ignored.
            if (!file.exists()) {
                file.mkdirs();
            }
            File source = new File(str);
            ZipFile archive = new ZipFile(source);
            final ProgressMonitor progressMonitor = archive.getProgressMonitor();
            if (archive.isEncrypted() && Zip4jUtil.isStringNotNullAndNotEmpty("")) {
                archive.setPassword("");
            }
            // Extract in the background; progress is polled by the timer below
            archive.setRunInThread(true);
            // With run-in-thread set, extractAll returns once the work has started. Errors during
            // extraction then show up only through the monitor's result.
            archive.extractAll(str2);
            mainHandler.obtainMessage(100, iZipCallback).sendToTarget();
            // The task runs first at delay 0 and then every 300 ms on the Timer's own thread until
            // it cancels itself.
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override // java.util.TimerTask, java.lang.Runnable
                public final void run() {
                    Handler handler = ZipManager.mainHandler;
                    handler.obtainMessage(102, progressMonitor.getPercentDone(), 0, iZipCallback).sendToTarget();
                    if (progressMonitor.getState() == ProgressMonitor.STATE_READY) {
                        // RESULT_SUCCESS maps to arg1 0, which the handler turns into
                        // onFinished(true). Any other result maps to 1 and gives false.
                        handler.obtainMessage(101, progressMonitor.getResult() != ProgressMonitor.RESULT_SUCCESS ? 1 : 0, 0, iZipCallback).sendToTarget();
                        // Cancelling the task and the timer stops the polling thread. Without
                        // these calls it would keep posting 102 every 300 ms forever.
                        cancel();
                        timer.purge();
                        timer.cancel();
                    }
                }
            }, 0L, 300L);
        } catch (Exception e) {
            // Covers failures while opening or starting the archive, such as a missing source
            // file. These are reported synchronously, not through the handler.
            iZipCallback.onFinished(false);
            e.getMessage();
        }
    }
}
