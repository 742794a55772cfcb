package com.dorbetor.download;

/** The success hook DownLoader uses to drop finished tasks from manager.taskList. */
class DownLoadManager$1 implements DownLoader.DownLoadSuccess {
    final DownLoadManager manager;

    DownLoadManager$1(DownLoadManager manager) {
        this.manager = manager;
    }
}
