/*
 * Mutable record of one download task as kept in sqlite: the user, the task id, the source url,
 * the target path and file name, and the total and downloaded byte counts, which together give its
 * progress.
 */
package com.dorbetor.download.dbcontrol.bean;

/**
 * Description: sqlite中存放下载信息的bean类
 *
 */
public class SQLDownLoadInfo {
    /** 用户id*/
    public String userId;
    /** 下载任务的id*/
    public String taskId;
    /** 下载链接*/
    public String url;
    /** 下载文件储存的路径*/
    public String filePath;
    /** 下载文件的名字*/
    public String fileName;
    /** 文件的总大小*/
    public long fileSize;
    /** 已下载的文件的大小*/
    public long downloadSize;
 
    /**
     * Joins every field into one semicolon-separated key=value line, for example
     * fileSize=2048;downloadSize=512. A null string prints as "null". The method is final, so
     * subclasses keep this format.
     */
    @Override
    public final String toString() {
        return "userID="+userId+";taskID="+taskId+";url="+url+";filePath="+filePath+";fileName="+fileName+";fileSize="+fileSize+";downloadSize="+downloadSize;
    }
}
