package com.dorbetor.download;

/** Snapshot of one download task for the download lists. state: 0 running, 1 paused, 2 done, 3 failed, -1 not started. */
public class TaskInfo {
    public String taskId;
    public String bookId;
    public String bookName;
    public String fileName;
    public long fileSize;
    public long downFileSize;
    public int state;
    public boolean zipOver;
    public boolean failed;
}
