package com.dorbetor.mvvm.model.bean;

import androidx.room.Entity;

/**
 * Room entity for table sy_dialog: the popup configuration of one popup type and when it last
 * showed.
 */
@Entity (tableName = "sy_dialog")
public class SyDialog {
    public Long   id;
    public String type;
    public String title;
    public int    cycle;
    public String lasttime;

    public SyDialog() {
    }

    public SyDialog(Long id, String type, String title, int cycle, String lastTime) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.cycle = cycle;
        this.lasttime = lastTime;
    }
}
