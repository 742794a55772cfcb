/*
 * Downloads one book archive for a task and reports each stage to listeners on the main thread. A
 * DownLoadThread run on the shared executor first gets the book info from the cache or the
 * network. It then polls the download-URL endpoint until that returns a URL or an error, streams
 * the file into a temp file (resuming with a Range header when one exists) and renames it to the
 * final path. The worker and stopTask post codes 0–4 to the main-thread Handler, which updates
 * status and calls the listeners; on completion it unzips the book, records it in DbSeeionHelper,
 * drops the task from the manager list and posts DownloadSuccess. downloadedBytes, totalSize,
 * status and downloadThread are shared by the worker and the Handler.
 */
package com.dorbetor.download;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.just.agentweb.LogUtils;
import com.dorbetor.api.HttpUtils;
import com.dorbetor.app.MasterApplication;
import com.dorbetor.base.Constant;
import com.dorbetor.db.DbSeeionHelper;
import com.dorbetor.download.dbcontrol.DataKeeper;
import com.dorbetor.download.dbcontrol.FileHelper;
import com.dorbetor.download.dbcontrol.bean.SQLDownLoadInfo;
import com.dorbetor.event.Event;
import com.dorbetor.event.LiveDataBus;
import com.dorbetor.mvvm.model.entity.DownloadEntity;
import com.dorbetor.mvvm.model.entity.SyBookEntity;
import com.dorbetor.utils.ACache;
import com.dorbetor.utils.EventTool;
import com.dorbetor.utils.FileUtils;
import com.dorbetor.utils.Tools;
import com.dorbetor.utils.ZipTool;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.ThreadPoolExecutor;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;

/**
 * @ClassName: DownLoader.java
 * @Description: 下载类
 */

public class DownLoader {
    // 下载任务信息
    public final SQLDownLoadInfo sqlDownLoadInfo;
    /**
     * Full byte length of the file, seeded from the saved fileSize and replaced by Content-Length
     * in allocateFile; below 1 means unknown, which forces a fresh allocation.
     */
    public long totalSize;
    /**
     * Bytes written so far and the resume offset; copied into sqlDownLoadInfo.downloadSize each
     * time the info is saved or given to listeners.
     */
    public long downloadedBytes;
    /**
     * Passed with taskId to dataKeeper.deleteTaskInfo; inside run a local variable of the same
     * name shadows it only within the book-info block.
     */
    public final String key;
    /**
     * Stays -1 until startTask runs, and both the worker and the Handler write it.
     */
    public int status = -1;//0正在进行，1暂停，2下载完成，3下载失败
    /**
     * Non-null while a worker is assigned; startTask uses it as its only guard, and the worker
     * clears it when it completes or fails.
     */
    public DownLoadThread downloadThread; // 下载线程
    public final ThreadPoolExecutor executor;// 线程池
    /**
     * The temp file lives here as "(" + formatted taskId + ")" + fileName; stopTask,
     * renameDownloadFile, run and allocateFile each rebuild that same name, so they must stay in
     * step.
     */
    public final String downloadDir = FileHelper.downloadTempDir; // 下载文件路径
    /**
     * Maps a caller key to a DownLoadListener; the Handler walks its values on the main thread.
     */
    public final HashMap listeners;// 事件监听
    // 存储下载信息到数据库
    public final DataKeeper dataKeeper;
    /**
     * Set true only after a successful unzip with successListener present; the manager-list
     * removal checks it.
     */
    public boolean finished = false;//本次下载是否结束

    // 下载方式，随下载记录一起保存
    public int downloadMode;
    /**
     * When null, the worker fetches it before downloading; the completion branch unzips only when
     * it is set.
     */
    public SyBookEntity bookInfo;
    /**
     * Runs on the main looper, so every listener callback arrives on the main thread in the order
     * the messages were sent.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public final void handleMessage(Message msg) {
            // Codes: 0 start, 1 stop, 2 progress, 3 error, 4 complete; arg1 of a message is not
            // read here.
            switch (msg.what) {
                case 0:
                    // 开始下载,准备
                    finished = false;
                    status = 0;
                    if (!listeners.isEmpty()) {
                        Iterator it = listeners.values().iterator();
                        while (it.hasNext()) {
                            DownLoadListener listener = (DownLoadListener) it.next();
                            listener.onStart(getProgressInfo());

                        }
                    }
                    break;
                case 1:
                    // 停止下载
                    status = 1;
                    // Listeners therefore get downloadSize 0 in onStop; stopTask has already saved
                    // the real byte count before sending this message.
                    downloadedBytes = 0;
                    if (!listeners.isEmpty()) {
                        Iterator it = listeners.values().iterator();
                        while (it.hasNext()) {
                            DownLoadListener listener = (DownLoadListener) it.next();
                            listener.onStop(getProgressInfo(), false);

                        }
                    }
                    break;
                case 2:
                    // 下载进度
                    status = 0;
                    if (!listeners.isEmpty()) {
                        Iterator it = listeners.values().iterator();
                        while (it.hasNext()) {
                            DownLoadListener listener = (DownLoadListener) it.next();
                            listener.onProgress(getProgressInfo(), false);
                        }
                    }
                    break;
                case 3:
                    // 下载错误
                    status = 3;
                    if (!listeners.isEmpty()) {
                        Iterator it = listeners.values().iterator();
                        while (it.hasNext()) {
                            DownLoadListener listener = (DownLoadListener) it.next();
                            listener.onError(getProgressInfo());
                        }
                    }
                    break;
                case 4:
                    // 下载完成
                    status = 2;
                    // finished is set true further down, and only after the unzip succeeds.
                    finished = false;
                    if (!listeners.isEmpty()) {
                        Iterator it = listeners.values().iterator();
                        while (it.hasNext()) {
                            DownLoadListener listener = (DownLoadListener) it.next();
                            listener.onSuccess(getProgressInfo());
                        }
                    }
                    if (bookInfo != null) {
                        Log.i("zipBook", "start zip" + bookInfo.getData().getName());
                        // Example: SiteBookID "123" gives "123tmp.zip" in the app files directory,
                        // which is not downloadDir.
                        String zipName = bookInfo.getData().getSiteBookID() + "tmp.zip";
                        File zipDirPath = new File(MasterApplication.instance.getFilesDir().getAbsolutePath());

//            创建压缩文件所在目录
                        if (!zipDirPath.exists()) {
                            try {
                                zipDirPath.mkdirs();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        File zip = new File(zipDirPath, zipName);

                        // A missing archive marks the book as status 3 in the database and
                        // returns, so listeners have had onSuccess but get no onZipOver and no
                        // DownloadSuccess event is posted.
                        if (!zip.exists()) {
                            DbSeeionHelper.getInstance().setDownloadStatus(bookInfo.getData().getSiteBookID(), 3);
                            return;
                        }
                        try {
                            // Extracts into Constant.bookDirPath/SiteBookID; the archive is
                            // deleted only after unzip returns without throwing.
                            ZipTool.unzip(zip, Constant.bookDirPath + "/" + bookInfo.getData().SiteBookID);
                            if (zip.exists())
                                zip.delete();
                            //更新下载成功
                            DownloadEntity downloadEntity=DbSeeionHelper.getInstance().getDownLoadEntity(bookInfo.getData().getSiteBookID());
                            // onlyfree falls back to 2 when no download entity is stored for this
                            // book.
                            int onlyfree=2;
                            if(downloadEntity!=null)
                               onlyfree= downloadEntity.getOnlyfree();
                            // The book id must be numeric for parseInt; a NumberFormatException
                            // here lands in the catch below and marks status 3.
                            DbSeeionHelper.getInstance().setDownload(Integer.parseInt(bookInfo.getData().getSiteBookID()), 100, 100, bookInfo.getData().getName(), "",onlyfree, bookInfo.getData().getImageUrl(),totalSize,downloadMode);
//                            解压完成
                            if (!listeners.isEmpty()) {
                                Iterator it = listeners.values().iterator();
                                while (it.hasNext()) {
                                    DownLoadListener listener = (DownLoadListener) it.next();
                                    listener.onZipOver(getProgressInfo());
                                }

                            }
//                            解压成功后从下载管理器的任务列表中移除已结束的任务
                            if (successListener != null) {
                                finished = true;
                                Log.i("zipBook", "zip success" + bookInfo.getData().getName());
                                String taskId = sqlDownLoadInfo.taskId;
                                DownLoadManager manager = ((DownLoadManager$1) successListener).manager;
                                // The size is read once, and the loop breaks right after any
                                // removal, so the shifted indexes are never visited.
                                int size = manager.taskList.size();
                                for (int index = 0; index < size; index++) {
                                    DownLoader downLoader = (DownLoader) manager.taskList.get(index);
                                    if (downLoader.sqlDownLoadInfo.taskId.equals(taskId)) {
                                        // This loader's finished was just set true, so if the
                                        // match is this loader it is removed; another loader with
                                        // the same taskId is removed only if its own flag is true.
                                        if (downLoader.finished) {
                                            manager.taskList.remove(downLoader);
                                        }
                                        break;
                                    }
                                }
                            }
//                            发送下载成功

                            Event.DownloadSucess downloadSucess = new Event.DownloadSucess();
                            // path carries the book id, not a file path.
                            downloadSucess.path = bookInfo.getData().getSiteBookID();
                            LiveDataBus.getInstance().getChannel("DownloadSuccess").postValue(downloadSucess);
                        } catch (Exception e) {
                            DbSeeionHelper.getInstance().setDownloadStatus(bookInfo.getData().getSiteBookID(), 3);
                            e.printStackTrace();

                        }
                    }
                    break;
            }
        }

    };

    /**
     * Optional; used only in the completion branch to reach the download manager.
     */
    public DownLoadSuccess successListener;

    /**
     * Sizes come from the saved info so a resumed task restarts from its recorded offset; isFirst
     * writes the record through DataKeeper immediately.
     */
    public DownLoader(MasterApplication app, SQLDownLoadInfo sqlDownLoadInfo, ThreadPoolExecutor executor, String key, boolean isFirst) {
        this.executor = executor;
        this.key = key;
        this.totalSize = sqlDownLoadInfo.fileSize;
        this.downloadedBytes = sqlDownLoadInfo.downloadSize;
        this.dataKeeper = new DataKeeper(app);
        this.listeners = new HashMap();
        this.sqlDownLoadInfo = sqlDownLoadInfo;
        if (isFirst) {
            sqlDownLoadInfo.downloadSize = this.downloadedBytes;
            dataKeeper.saveTaskInfo(sqlDownLoadInfo);
        }
    }

    /**
     * A null listener removes that key; a non-null one replaces any listener already stored under
     * the same key.
     */
    public final void setDownLoadListener(String key, DownLoadListener listener) {
        if (listener == null) {
            if (listeners.containsKey(key)) {
                listeners.remove(key);
            }
        } else {
            listeners.put(key, listener);
        }
    }

    /**
     * 开始下载
     */
    public final void startTask() {
        // Only one thread per loader; startTask() while a thread exists does nothing. Status is set
        // before the main-thread message so callers see 0 at once.
        if (this.downloadThread == null) {
            status = 0;
            this.handler.sendEmptyMessage(0);
            this.downloadThread = new DownLoadThread();
            // downloadThread is assigned before the pool runs it, so a second startTask while the
            // task waits in the queue is ignored.
            this.executor.execute(this.downloadThread);
        }
    }

    /**
     * 停止下载
     */
    public final void stopTask() {
        if (this.downloadThread != null) {
            // The worker sees this only at its next read-loop check, so a read that is already
            // blocked finishes first.
            this.downloadThread.running = false;
            // Progress is saved only when the file size is known.
            if (totalSize > 0) {

                DownLoader.this.sqlDownLoadInfo.downloadSize = downloadedBytes;
                dataKeeper.saveTaskInfo(DownLoader.this.sqlDownLoadInfo);
            }
            this.handler.sendEmptyMessage(1);
            this.downloadThread = null;
        }
        // Runs whether or not a thread existed: the record for key and taskId and the temp file
        // are both removed, so no resume data is left after a stop.
        dataKeeper.deleteTaskInfo(key, sqlDownLoadInfo.taskId);
//        删除临时文件
        File tmp = new File(downloadDir + "/(" + FileHelper.formatTaskId(sqlDownLoadInfo.taskId) + ")" + sqlDownLoadInfo.fileName);
        if (tmp.exists())
            tmp.delete();
    }

    /**
     * 改变文件名
     */
    public final boolean renameDownloadFile() {
        // 删除已存在的已下载的文件
        File newFile = new File(this.sqlDownLoadInfo.filePath);
        // Clears the final path first so the rename target is free.
        if (newFile.exists()) {
            newFile.delete();
        }
        // 重命名下载文件
        File oldFile = new File(downloadDir + "/(" + FileHelper.formatTaskId(this.sqlDownLoadInfo.taskId) + ")"
                + this.sqlDownLoadInfo.fileName);

        String filePath = this.sqlDownLoadInfo.filePath;
        // filePath must contain "/", or substring gets index -1 and throws; "/data/books/a.zip"
        // gives "/data/books".
        String parentDirPath = filePath.substring(0, filePath.lastIndexOf("/"));
        File file = new File(parentDirPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        // A false result makes the worker delete the temp file and send error code 3.
        return oldFile.renameTo(newFile);
    }

    /**
     * Syncs downloadSize from downloadedBytes and hands out the shared info object itself, so
     * listeners see later updates to it.
     */
    public final SQLDownLoadInfo getProgressInfo() {
        this.sqlDownLoadInfo.downloadSize = this.downloadedBytes;
        return this.sqlDownLoadInfo;
    }

    // 保存已下载的字节数
    private void saveDownloadedBytes() {
        sqlDownLoadInfo.downloadSize = downloadedBytes;
        dataKeeper.saveTaskInfo(sqlDownLoadInfo);
    }

    /**
     * Holds the connection, stream and file as fields so the finally block in run can close
     * whichever were opened.
     */
    public class DownLoadThread implements Runnable {
        public RandomAccessFile file;
        public InputStream inputStream;
        public HttpURLConnection connection;
        public long startTime;
        /**
         * Starts at -1 so the first 0% reading already sends a progress message.
         */
        public int lastPercent = -1;//记录上一个百分比
        /**
         * Also set true on errors, so the outer loop breaks on its next pass.
         */
        public boolean urlRequested = false;//请求url的状态，成功请求过get接口url就不继续请求了
        /**
         * Cleared by stopTask; checked after each read and before saving in allocateFile.
         */
        public boolean running = true;

        @Override
        public final void run() {
            String logFileName = Constant.filesDirPath + "log.txt";
            try {
//            检查日志文件是否存在
                File log = new File(logFileName);
                if (!log.exists()) {
                    FileUtils.createFile(log);
                }
                if (bookInfo == null) {
                    //                下载前先获取书籍信息
                    String language = MasterApplication.userLanguage;
                    Locale l = Tools.getCurrentLocale();
                    // Example: taskId "42" with a locale whose country matches SIMPLIFIED_CHINESE
                    // ("CN") gives "bookinfo_42_jianti"; any other country gives
                    // "bookinfo_42_fanti".
                    String key = "bookinfo_" + sqlDownLoadInfo.taskId;
//                    根据简繁体选择缓存的key
                    if (l.getCountry().equals(Locale.SIMPLIFIED_CHINESE.getCountry())) {
                        key += "_jianti";
                    } else {
                        key += "_fanti";
                    }
                    String json = ACache.getInstance().getAsString(key);

                    Gson gson = new Gson();
                    // Cached JSON wins; otherwise a synchronous Retrofit call runs on this worker
                    // thread, and any failure falls to the catch block as a download error.
                    if (!TextUtils.isEmpty(json))
                        bookInfo = gson.fromJson(json, SyBookEntity.class);
                    else {
                        Response<ResponseBody> responseBodyResponse = MasterApplication.getInstance().getNetworkViewModel().getBookResponse(sqlDownLoadInfo.taskId).execute();
                        bookInfo = gson.fromJson(responseBodyResponse.body().string(), SyBookEntity.class);
                    }
                }
                startTime = System.currentTimeMillis();
                // The same "downloadfreechapters" test picks "免费"/"全本" here and "free"/"all" for
                // the URL request.
                FileUtils.writeToFile(logFileName, startTime + "新接口开始下载：" + bookInfo.getData().getName() + (sqlDownLoadInfo.url.contains("downloadfreechapters") ? "免费" : "全本") + "\n");
                LogUtils.a("开始下载", "------------------------------" + startTime);
                // Each pass asks for a URL only while urlRequested is false: status 1 downloads
                // and sets the flag so the next pass breaks, status 2 sleeps and retries, and any
                // other status reports an error and sets the flag.
                while (true) {
                    if (!urlRequested) {
                        LogUtils.a("开始跑下载接口", "------------------------------" + System.currentTimeMillis());
                        Response<ResponseBody> urlResponse = MasterApplication.getInstance().getNetworkViewModel().getDownloadUrl(sqlDownLoadInfo.taskId, sqlDownLoadInfo.url.contains("downloadfreechapters") ? "free" : "all").execute();
                        JSONObject jsonObject = new JSONObject(urlResponse.body().string());
                        Log.i("下载接口", "run: " + jsonObject.toString());
                        if (jsonObject.getInt("status") == 1) {
                            EventTool.reportDelayed("DownloadStart");
                            urlRequested = true;
                            // Example: totalSize 5000 and downloadedBytes 5000 skip the transfer;
                            // an unknown size (0) always downloads.
                            if (downloadedBytes != totalSize || totalSize <= 0) {
                                this.connection = (HttpURLConnection) new URL(HttpUtils.formatUrl(jsonObject.getString("url"))).openConnection();
                                connection.setConnectTimeout(5000);
                                connection.setReadTimeout(50000);
                                if (totalSize < 1) {
                                    allocateFile();
                                } else {
//                            如果临时文件存在就断点继续下载
                                    File checkFile = new File(downloadDir + "/(" + FileHelper.formatTaskId(sqlDownLoadInfo.taskId) + ")" + sqlDownLoadInfo.fileName);
                                    // A recorded size without its temp file means the partial data
                                    // is gone, so counters are zeroed, persisted, and the file is
                                    // allocated afresh.
                                    if (!checkFile.exists()) {
                                        totalSize = 0;
                                        downloadedBytes = 0;
                                        saveDownloadedBytes();
                                        allocateFile();
                                    } else {
                                        // "rwd" writes file content to storage on every update;
                                        // seeking to downloadedBytes and sending e.g.
                                        // "bytes=2048-" for 2048 bytes resumes the file, and the
                                        // header must be set before getInputStream sends the
                                        // request.
                                        this.file = new RandomAccessFile(downloadDir + "/(" + FileHelper.formatTaskId(sqlDownLoadInfo.taskId) + ")" + sqlDownLoadInfo.fileName, "rwd");
                                        this.file.seek(downloadedBytes);
                                        this.connection.setRequestProperty("Range", "bytes=" + downloadedBytes + "-");
                                    }

                                }
                                this.inputStream = this.connection.getInputStream();
                                byte[] buffer = new byte[4096];
                                int hasRead;
                                // The read happens before running is tested, so after a stop the
                                // last chunk read is dropped, not written.
                                while ((hasRead = this.inputStream.read(buffer)) != -1 && this.running) {
                                    this.file.write(buffer, 0, hasRead);
                                    downloadedBytes += hasRead;
                                    // The multiplication is done in long; 1500 of 6000 bytes gives
                                    // 25.
                                    int progress = (int) (downloadedBytes * 100 / totalSize);
                                    if (progress > lastPercent) {
                                        this.lastPercent = progress;
                                        // Messages go out only when the whole percent rises, so
                                        // there are at most about 101 per download.
                                        handler.sendEmptyMessage(2);
                                    }
                                }
                                FileUtils.writeToFile(Constant.filesDirPath + "log.txt", startTime + "新接口下载完成：" + bookInfo.getData().getName() + " 文件大小：" + sqlDownLoadInfo.fileSize + " 耗时：" + (System.currentTimeMillis() - startTime) + "毫秒" + "\n");
                                EventTool.reportDelayed("DownloadSuccess");
//            下载完成，并且下载没有被暂停过
                                if (downloadedBytes == totalSize) {
                                    if (DownLoader.this.renameDownloadFile()) {
                                        handler.sendEmptyMessage(4);
                                    } else {
                                        new File(downloadDir + "/(" + FileHelper.formatTaskId(sqlDownLoadInfo.taskId) + ")" + sqlDownLoadInfo.fileName).delete();
                                        handler.sendEmptyMessage(3);
                                    }
                                    // Runs after either outcome, so the saved record is dropped
                                    // whether the rename worked or not.
                                    DownLoader.this.dataKeeper.deleteTaskInfo(key, sqlDownLoadInfo.taskId);
                                    downloadThread = null;
                                    status = 2;
                                }
                                // Logged even when the transfer stopped early.
                                FileUtils.writeToFile(Constant.filesDirPath + "log.txt", startTime + "新接口下载并解压完成：" + bookInfo.getData().getName() + " 文件大小：" + sqlDownLoadInfo.fileSize + "共耗时：" + (System.currentTimeMillis() - startTime) + "毫秒" + "\n");
                                LogUtils.a("结束下载", "------------------------------" + System.currentTimeMillis());
                                LogUtils.a("结束下载耗时", "------------------------------" + (System.currentTimeMillis() - startTime));
                            } else {
                                // 本地已有下载完成的文件，不再下载
                                status = 2;
                                // Sends a progress message at 100 rather than code 4, so no unzip
                                // runs for a file that was already complete.
                                Message message = new Message();
                                message.what = 2;
                                message.arg1 = 100;
                                handler.sendMessage(message);
                                downloadThread = null;
                                break;
                            }
                        } else {
                            if (jsonObject.getInt("status") == 2) {
                                // The server's "wait" value is in milliseconds, e.g. 3000 pauses 3
                                // s; urlRequested stays false, so the loop asks again.
                                Thread.sleep(jsonObject.getInt("wait"));
                                EventTool.reportDelayed("DownloadWait");
                            } else {
                                FileUtils.writeToFile(Constant.filesDirPath + "log.txt", bookInfo.getData().getName() + " 文件大小：" + sqlDownLoadInfo.fileSize + "下载出现错误" + "\n");
                                downloadedBytes = 0;
                                status = 3;
                                urlRequested = true;
                                downloadThread = null;
                                handler.sendEmptyMessage(3);
                                // The status is appended to the event name, e.g. status 0 gives
                                // "GetDownloadURLError0".
                                EventTool.reportDelayed("GetDownloadURLError"+jsonObject.getInt("status"));
                            }
                        }
                    } else {
                        LogUtils.a("", "-----------------------------");
                        break;
                    }
                }
            } catch (Exception e) {
                FileUtils.writeToFile(Constant.filesDirPath + "log.txt", (bookInfo != null ? bookInfo.getData().getName() : "") + " 文件大小：" + sqlDownLoadInfo.fileSize + "下载出现异常" + "\n");
                // Any exception (network, JSON, file or an interrupted sleep) ends here; the
                // counter resets in memory while the temp file is left in place.
                downloadedBytes = 0;
                EventTool.reportDelayed("DownloadNetError");
                status = 3;
                downloadThread = null;
                handler.sendEmptyMessage(3);
                urlRequested = true;
                e.printStackTrace();
            } finally {
                // Each resource closes in its own try so one failing close does not skip the rest;
                // this runs on every exit path.
                try {
                    if (this.connection != null) {
                        this.connection.disconnect();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (this.inputStream != null) {
                        this.inputStream.close();
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                try {
                    if (this.file != null) {
                        this.file.close();
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }

        // 设置文件大小
        public final void allocateFile() throws IOException {
            // getContentLength returns -1 when the length is unknown, in which case no file is
            // created or sized.
            long fileLength = this.connection.getContentLength();
            if (fileLength > 0) {
                String dir = downloadDir;
                try {
                    File downDirPath = new File(dir);
                    if (!downDirPath.exists()) {
                        downDirPath.mkdirs();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                this.file = new RandomAccessFile(dir + "/(" + FileHelper.formatTaskId(sqlDownLoadInfo.taskId) + ")" + sqlDownLoadInfo.fileName, "rwd");
                // Pre-sizes the temp file to the full length so the later seek on resume lands
                // inside the file.
                this.file.setLength(fileLength);
                totalSize = fileLength;
                DownLoader.this.sqlDownLoadInfo.fileSize = fileLength;
                // If a stop was requested meanwhile, nothing is saved, so stopTask's own record
                // handling is not overwritten.
                if (running) {
                    DownLoader.this.sqlDownLoadInfo.downloadSize = downloadedBytes;
                    dataKeeper.saveTaskInfo(DownLoader.this.sqlDownLoadInfo);
                }
            }
        }
    }

    /**
     * Declares no methods; the completion branch casts it to DownLoadManager$1 to reach the
     * manager.
     */
    public interface DownLoadSuccess {
    }

}
