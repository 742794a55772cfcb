/*
 * Extracts each file entry of a zip archive under a target directory on a background thread, then
 * deletes the archive and calls ZipOverListener.zipOver on the UI thread. The constructor creates
 * the target directory and keeps only a weak reference to the application context. extractZip
 * first publishes the summed uncompressed size from computeTotalSize, then copies each entry
 * through ProgressReportingOutputStream, which adds to extractedBytes and publishes the running
 * total.
 */
package com.dorbetor.offline;

import android.content.Context;
import android.os.AsyncTask;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

public class ZipExtractorTask extends AsyncTask<Void, Integer, Long> {

    /**
     * Unzip file
     */
    public final File                                zipFile;
    public final WeakReference<Context>              contextRef;
    public final File                                targetDir;
    public final ZipOverListener listener;
    public       int                                 extractedBytes    = 0;

    public ZipExtractorTask(String zipfile, String targetDirectory, Context context,
                            ZipOverListener listener) {
        super();
        this.listener = listener;
        zipFile = new File(zipfile);
        targetDir = new File(targetDirectory);
        if (!targetDir.exists() && !targetDir.mkdirs()) {
            targetDir.getAbsolutePath();
        }
        // getApplicationContext needs a non-null context; holding the application context weakly
        // avoids keeping an Activity alive.
        contextRef = new WeakReference<Context>(context.getApplicationContext());
    }

    @Override
    public final void onPreExecute() {
    }

    @Override
    public final Long doInBackground(Void... params) {
        return extractZip();
    }


    /**
     * Returns bytes written: 0 if an entry escapes targetDir, and the bytes counted from finished
     * entries if an IOException is thrown.
     */
    public final long extractZip() {
        long copiedBytes = 0;
        ZipFile zip = null;
        try {
            zip = new ZipFile(zipFile);
            long totalSize = computeTotalSize(zip);
            publishProgress(0, (int)totalSize);

            for (Enumeration entries = zip.entries(); entries.hasMoreElements(); ) {
                ZipEntry entry = (ZipEntry)entries.nextElement();
                if (!entry.isDirectory()) {
                    final File file = new File(targetDir, entry.getName());
                    // Parent directories are made here because directory entries are skipped and
                    // need not come before their files.
                    if (!file.getParentFile().exists()) {
                        file.getParentFile().getAbsolutePath();
                        file.getParentFile().mkdirs();
                    }
                    final boolean fileExists = file.exists();
                    if (fileExists) {
                        Context context = contextRef.get();

                    }
                    // Canonical paths resolve ".." and links; appending the separator keeps a
                    // target of /data/out from accepting /data/outside/a.
                    final String canonicalPath = file.getCanonicalPath();
                    // Abort on entries that would land outside the target directory
                    if (!canonicalPath.startsWith(targetDir.getCanonicalPath() + File.separator)) {
                        // Files already written stay on disk, and onPostExecute still deletes the
                        // archive and calls zipOver.
                        return 0L;
                    }
                    final OutputStream outputStream = new
                            ProgressReportingOutputStream(file);
                    // This copyStream swallows I/O errors and returns a partial count, so a
                    // failing entry doesn't stop the loop.
                    copiedBytes += copyStream(zip.getInputStream(entry), outputStream);
                    outputStream.close();
                }
            }

        } catch (ZipException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (zip != null) {
                try {
                    zip.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }


        return copiedBytes;
    }

    public static long computeTotalSize(final ZipFile file) {
        long totalSize = 0;
        for (Enumeration entries = file.entries(); entries.hasMoreElements(); ) {
            ZipEntry entry = (ZipEntry)entries.nextElement();
            // getSize is -1 when unknown and such entries are left out, so entries of 100, -1 and
            // 50 bytes total 150.
            long size = entry.getSize();
            if (size >= 0) {
                totalSize += size;
            }
        }
        return totalSize;
    }

    @Override
    public final void onProgressUpdate(Integer... progress) {


    }

    @Override
    public final void onPostExecute(Long result) {
        // The result is not checked, so a zero or partial extraction is handled the same as a
        // complete one.
        if (!isCancelled()) {
            if (listener != null) {
                if (zipFile != null) {
                    try {
                        // The archive is deleted only when a listener is set; delete's result and
                        // any exception are ignored.
                        if (zipFile.exists()) {
                            zipFile.delete();
                        }
                    } catch (Exception e) {
                    }
                }
                listener.zipOver();
            }
        }
    }

    public final class ProgressReportingOutputStream extends FileOutputStream {
        public ProgressReportingOutputStream(File file) throws FileNotFoundException {
            super(file);
        }

        @Override
        public final void write(byte[] buffer, int byteOffset, int byteCount) throws IOException {
            super.write(buffer, byteOffset, byteCount);
            // Runs on the background thread inside copyStream, so the reported total includes all
            // earlier entries.
            extractedBytes += byteCount;
            publishProgress(extractedBytes);
        }

    }

    /**
     * Unlike DownLoaderTask.copyStream, read and write errors are printed and swallowed, returning
     * the bytes copied before the failure.
     */
    public static int copyStream(InputStream input, OutputStream output) {
        byte[] buffer = new byte[8192];
        BufferedInputStream in = new BufferedInputStream(input, 8192);
        BufferedOutputStream out = new BufferedOutputStream(output, 8192);
        int count = 0, n;
        try {
            while ((n = in.read(buffer, 0, 8192)) != -1) {
                out.write(buffer, 0, n);
                count += n;
            }
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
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

    /**
     * Called once from onPostExecute on the UI thread after extraction ends.
     */
    public interface ZipOverListener {
        void zipOver();
    }
}
