/*
 * Room entity for table zip_file that records a file's name, path and md5 string.
 */
package com.dorbetor.mvvm.model.bean;

import androidx.room.Entity;

@Entity (tableName = "zip_file")
public class ZipFile {
    public String name;
    public String path;
    public String md5;
}
