/*
 * Room entity for table js_bridage_router that maps a router string to a path.
 */
package com.dorbetor.mvvm.model.bean;

import androidx.room.Entity;

@Entity (tableName = "js_bridage_router")
public class JsbridageRouterBean {
    public Long id;

    public String router;

    public String path;
}
