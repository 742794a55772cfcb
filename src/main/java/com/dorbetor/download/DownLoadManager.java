/*
 * addTask turns a book id into a SQLDownLoadInfo and a DownLoader, registers the loader in
 * taskList, attaches the listeners already known for it and starts it. removeTask stops a loader
 * and takes it out again, and getTaskList copies each loader's progress into TaskInfo snapshots.
 * All loaders share the one three-thread executor and the one success hook. In this class taskList
 * is only touched under its own lock, while keyListeners and taskListener are read and written
 * without one. A keyed listener may be added before or after its task starts.
 */
package com.dorbetor.download;

import com.dorbetor.app.MasterApplication;
import com.dorbetor.base.Constant;
import com.dorbetor.download.dbcontrol.bean.SQLDownLoadInfo;
import com.dorbetor.mvvm.model.entity.SyBookEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Holds the running book downloads (one DownLoader per book id). type 1 downloads the whole
 * book, any other value the free chapters. Listeners added by key are attached to the loader
 * whose task id equals the key; taskListener is attached to every loader under "public".
 */
public class DownLoadManager {
    /**
     * Locked on itself for every add, remove and walk in this class; code reaching it through
     * loaders gets the same object and so must use the same lock.
     */
    public final ArrayList<DownLoader> taskList = new ArrayList<>();
    /** The same list as taskList, under the name the download list reads. */
    public final ArrayList<DownLoader> loaders = taskList;
    /**
     * Read only when a loader starts, so setting or replacing it later does not reach loaders that
     * are already running.
     */
    public DownLoadListener taskListener;
    /**
     * One listener per task id, and a second addListener for the same key replaces the first.
     * Entries stay after their task is removed, so a new task with that id gets the listener
     * again.
     */
    private final HashMap<String, DownLoadListener> keyListeners = new HashMap<>();
    /**
     * Core and maximum size are both 3 and the queue is unbounded, so the pool never grows past
     * three threads and extra work waits instead of being rejected.
     */
    private final ThreadPoolExecutor executor = new ThreadPoolExecutor(3, 3, 30, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>());
    private final DownLoadManager$1 successListener = new DownLoadManager$1(this);

    /**
     * A SyBookEntity argument selects this overload over the Object one; the entity is set on the
     * loader before it starts.
     */
    public void addTask(String bookId, String chapterOrBid, String name, String zipPath, SyBookEntity entity, int type) {
        DownLoader loader = createLoader(bookId, name, zipPath, type);
        loader.bookInfo = entity;
        startLoader(loader);
    }

    /**
     * Chosen when the entity is typed as anything other than SyBookEntity; no entity is attached
     * to the loader.
     */
    public void addTask(String bookId, String chapterOrBid, String name, String zipPath, Object entity, int type) {
        startLoader(createLoader(bookId, name, zipPath, type));
    }

    /**
     * The book id serves as both userId and taskId, so it is the id that removeTask, addListener
     * and the key listeners later match.
     */
    private DownLoader createLoader(String bookId, String name, String zipPath, int type) {
        SQLDownLoadInfo info = new SQLDownLoadInfo();
        info.userId = bookId;
        info.taskId = bookId;
        // For example, type 1 and book id "812" give DOWNLOAD_ALL_URL with every "{bid}" replaced
        // by "812"; type 0 or 2 uses DOWNLOAD_FREE_URL in the same way.
        info.url = (type == 1 ? Constant.DOWNLOAD_ALL_URL : Constant.DOWNLOAD_FREE_URL).replace("{bid}", bookId);
        info.filePath = zipPath;
        info.fileName = name;
        DownLoader loader = new DownLoader(MasterApplication.instance, info, executor, bookId, true);
        loader.downloadMode = type;
        loader.successListener = successListener;
        return loader;
    }

    /**
     * The loader joins taskList before it starts, so removeTask and getTaskList see it at once.
     * Listeners are attached before startTask so they are in place from the start. A second task
     * for a book that is already listed is added next to the first one, not in its place.
     */
    private void startLoader(DownLoader loader) {
        synchronized (taskList) {
            taskList.add(loader);
        }
        if (taskListener != null) {
            loader.setDownLoadListener("public", taskListener);
        }
        DownLoadListener listener = keyListeners.get(loader.sqlDownLoadInfo.taskId);
        if (listener != null) {
            loader.setDownLoadListener(loader.sqlDownLoadInfo.taskId, listener);
        }
        loader.startTask();
    }

    /** Stops the task for id, deletes its temp file and record, and drops it from the list. */
    public void removeTask(String id) {
        // Only the first loader with a matching id is stopped and removed, and an unknown id
        // changes nothing; stopTask runs while the list lock is held.
        synchronized (taskList) {
            for (int i = 0; i < taskList.size(); i++) {
                DownLoader loader = taskList.get(i);
                if (loader.sqlDownLoadInfo.taskId.equals(id)) {
                    loader.stopTask();
                    // The loop removes by index and breaks at once, so it never steps over
                    // elements that shifted.
                    taskList.remove(i);
                    break;
                }
            }
        }
    }

    public void cancelTask(String id) {
        removeTask(id);
    }

    /**
     * The listener is stored first, so tasks added later pick it up in startLoader; it is then set
     * on any running loader with that id.
     */
    public void addListener(String key, DownLoadListener listener) {
        keyListeners.put(key, listener);
        synchronized (taskList) {
            for (DownLoader loader : taskList) {
                if (loader.sqlDownLoadInfo.taskId.equals(key)) {
                    loader.setDownLoadListener(key, listener);
                }
            }
        }
    }

    public void setDownLoadListener(String key, DownLoadListener listener) {
        addListener(key, listener);
    }

    /**
     * The copies are made under the list lock, but sizes and state are read from live loaders and
     * can change right after. failed is derived from status, e.g. status 3 gives true. taskId and
     * bookId both hold the task id, and bookName and fileName both hold the file name.
     */
    public ArrayList<TaskInfo> getTaskList() {
        ArrayList<TaskInfo> list = new ArrayList<>();
        synchronized (taskList) {
            for (DownLoader loader : taskList) {
                TaskInfo info = new TaskInfo();
                info.taskId = loader.sqlDownLoadInfo.taskId;
                info.bookId = loader.sqlDownLoadInfo.taskId;
                info.bookName = loader.sqlDownLoadInfo.fileName;
                info.fileName = loader.sqlDownLoadInfo.fileName;
                info.fileSize = loader.totalSize;
                info.downFileSize = loader.downloadedBytes;
                info.state = loader.status;
                info.zipOver = loader.finished;
                info.failed = loader.status == 3;
                list.add(info);
            }
        }
        return list;
    }

    public ArrayList<TaskInfo> getAllTask() {
        return getTaskList();
    }
}
