/*
 * Room entity for table js_refresh_list that holds two strings, urls and openUrl.
 */
package com.dorbetor.mvvm.model.bean;

import androidx.room.Entity;

@Entity (tableName = "js_refresh_list")
public class JsbridageRefreshList {
    public String urls;

    public String openUrl;

    // With urls "a" and openUrl "b" this returns OfflineRefreshList{, urls=a, open='b'}.
    @Override
    public final String toString() {
        return "OfflineRefreshList{" + ", urls=" + urls + ", open='" + openUrl + '\'' + '}';
    }
}
