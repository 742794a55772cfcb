/*
 * Downloads one offline package and hands it to the unzipper. The zip is saved as
 * Constant.dataDirPath/<version>/<last URL segment>, and a file already present there is reused
 * without downloading. An I/O error deletes the partial file and stops; otherwise ZipManager
 * extracts the zip into the cache directory's <version> folder and reports to OfflineUtils$5$1.
 */
package com.dorbetor.newoffline;

import com.dorbetor.base.Constant;
import com.dorbetor.newoffline.bean.GorFullBackBeanEntity;
import com.dorbetor.newoffline.zip.ZipManager;
import com.dorbetor.utils.ACache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

class OfflineUtils$5 implements Runnable {
    public final OfflineUtils offlineUtils;
    public final String url;
    public final String version;
    public final GorFullBackBeanEntity entity;

    public OfflineUtils$5(OfflineUtils offlineUtils, String url, String version, GorFullBackBeanEntity entity) {
        this.offlineUtils = offlineUtils;
        this.url = url;
        this.version = version;
        this.entity = entity;
    }

    @Override
    public final void run() {
        // A URL ending in /pkg/31.zip splits into segments whose last, 31.zip, becomes the saved
        // file name.
        String[] result = url.split("/");

        URL link = null;
        HttpURLConnection con = null;
        InputStream in = null;
        FileOutputStream fop = null;
        String fileTmpPath = new File(Constant.dataDirPath).getAbsolutePath() + "/" + version;
        File fileDir = new File(fileTmpPath);
        // mkdir creates only the last level, so Constant.dataDirPath must already exist for the
        // folder to be made.
        if (!fileDir.exists()) {
            fileDir.mkdir();
        }

        // A URL with no '/' splits into one piece and is ignored, after the version folder has
        // already been created.
        if (result.length < 2) {
            return;
        }
        String fileTmpName = result[result.length - 1];
        File file = new File(fileTmpPath + "/" + fileTmpName);

        int BUFFER_SIZE = 256;
        byte[] buffer = new byte[BUFFER_SIZE];
        // An existing file counts as a finished download and is unzipped as it is.
        if (!file.exists()) {
            int readCount = 0;
            try {
                link = new URL(url);
                con = (HttpURLConnection) link.openConnection();
                in = con.getInputStream();
                fop = new FileOutputStream(file);
                con.connect();
                // Only responses below 400 are copied, 256 bytes per read, until read returns zero
                // or less.
                if (con.getResponseCode() < 400) {
                    while (in != null) {
                        readCount = in.read(buffer);
                        if (readCount <= 0) {
                            break;
                        }
                        fop.write(buffer, 0, readCount);
                    }
                    con.disconnect();
                    fop.close();
                    in.close();
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
                // The partial file is removed so the existence check above does not treat it as
                // complete on the next run.
                file.delete();
                return;
            } finally {
                // The finally block releases the streams and connection on every path, including a
                // response of 400 or above where nothing was copied.
                if (fop != null) {
                    try {
                        fop.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (con != null) {
                    con.disconnect();
                }
            }
        }
        //解压缩
        ZipManager.zipFile(fileTmpPath + "/" + fileTmpName, ACache.getCacheDir().getAbsolutePath() + "/" + version, new OfflineUtils$5$1(this));
    }
}
