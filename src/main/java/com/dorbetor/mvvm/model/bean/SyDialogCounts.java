/*
 * Room entity for table sy_dialog_counts: a titled count with a nullable Long id.
 */
package com.dorbetor.mvvm.model.bean;

import androidx.room.Entity;

@Entity (tableName = "sy_dialog_counts")
public class SyDialogCounts {
    public Long id;

    public String title;

    public int count;
}
