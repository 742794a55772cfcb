/*
 * Room entity for table js_router: name and value string pairs with a nullable Long id.
 */
package com.dorbetor.mvvm.model.bean;

import androidx.room.Entity;

@Entity (tableName = "js_router")
public class JsArgsList {
    public Long id;

    public String name;

    public String value;
}
