/*
 * Room entity for table js_package: a named content string stamped with a long timestamp.
 */
package com.dorbetor.mvvm.model.bean;

import androidx.room.Entity;

@Entity (tableName = "js_package")
public class JsbridageBean {
    public String name;
    public long   timestamp;
    public String content;
}
