/*
 * Downloads downloadUrl into targetFile on a background thread and, if more than zero bytes arrive
 * and the task isn't cancelled, starts a ZipExtractorTask on saveDirectory/fileName. Callers set
 * the public fields before execute: download reads downloadUrl and targetFile, and onPostExecute
 * reads saveDirectory, fileName, contextRef and listener. Bytes go from the connection through
 * copyStream's buffers into ProgressReportingOutputStream, which adds each written block to
 * downloadedBytes and publishes the total as progress.
 */
package com.dorbetor.offline;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.Executors;

public class DownLoaderTask extends AsyncTask<Void, Integer, Long> {

    public URL downloadUrl;
    public String fileName;
    public String saveDirectory;
    /**
     * Running byte total kept by ProgressReportingOutputStream; download does not reset it.
     */
    public int downloadedBytes;
    public File targetFile;
    public ProgressReportingOutputStream outputStream;
    public WeakReference<Context> contextRef;
    public ZipExtractorTask.ZipOverListener listener;

    @Override
    public final void onPreExecute() {
    }

    @Override
    public final Long doInBackground(Void... urls) {
        return download();
    }

    /**
     * Returns the bytes copied, or 0 when downloadUrl is null, the target file can't be opened or
     * the copy fails.
     */
    public final long download() {
        URLConnection connection = null;
        int bytesCopied = 0;
        try {
            if (downloadUrl == null) {
                return 0L;
            }
            connection = this.downloadUrl.openConnection();
            InputStream input = connection.getInputStream();
            // Content length is -1 when the server sends none; it is only published, never
            // checked.
            int totalSize = connection.getContentLength();


            try {
                outputStream = new ProgressReportingOutputStream(targetFile);
            } catch (FileNotFoundException e) {
                // The connection's stream is closed here before rethrowing, because copyStream,
                // which would close it, is never reached.
                input.close();
                throw e;
            }
            // The two-value report (0, total) marks the start; later reports from writes carry one
            // value.
            publishProgress(0, totalSize);
            // copyStream passes on read and write errors, so a broken download returns 0.
            bytesCopied = copyStream(input, outputStream);
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return bytesCopied;
    }

    /**
     * Copies until end of stream and closes both streams whatever happens. I/O errors are printed
     * and thrown on.
     */
    public static int copyStream(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[8192];
        BufferedInputStream in = new BufferedInputStream(input, 8192);
        BufferedOutputStream out = new BufferedOutputStream(output, 8192);
        int count = 0, n;
        try {
            // A 20000-byte body read in chunks of 8192, 8192 and 3616 ends with count 20000.
            while ((n = in.read(buffer, 0, 8192)) != -1) {
                // Writes go through the 8192-byte buffer, so the wrapped stream receives them in
                // blocks as the buffer empties, not once per read.
                out.write(buffer, 0, n);
                count += n;
            }
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        } finally {
            // Close failures are printed and dropped so they can't replace an exception already
            // thrown from the loop.
            try {
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return count;
    }

    @Override
    public final void onProgressUpdate(Integer... progress) {


    }

    @Override
    public final void onPostExecute(Long l) {
        // A download that returned 0 bytes is not extracted. The archive path is rebuilt from
        // saveDirectory, "/" and fileName, not taken from targetFile, so both must name the same
        // file.
        if (!isCancelled() && l > 0) {
            if (!TextUtils.isEmpty(saveDirectory)) {
                String string = saveDirectory + "/";
                string = string + fileName;
                Context context = contextRef.get();
                ZipExtractorTask task = new ZipExtractorTask(string, saveDirectory, context,
                        listener);
                // A new cached thread pool runs extraction apart from AsyncTask's default serial
                // executor.
                task.executeOnExecutor(Executors.newCachedThreadPool());
            }
        }
    }

    /**
     * Inner, not static, so each write updates the outer downloadedBytes and calls the outer
     * task's publishProgress.
     */
    public final class ProgressReportingOutputStream extends FileOutputStream {
        public ProgressReportingOutputStream(File file) throws FileNotFoundException {
            super(file);
        }

        @Override
        public final void write(byte[] buffer, int byteOffset, int byteCount) throws IOException {
            // BufferedOutputStream passes data on only through this three-argument write, so every
            // byte reaches the counter.
            super.write(buffer, byteOffset, byteCount);
            downloadedBytes += byteCount;
            publishProgress(downloadedBytes);
        }

    }
}
