/*
 * Mutable holder tying a page name and a table name to an org.json JSONObject; getJsonObject hands
 * back the stored reference, so edits made through it change this holder's object.
 */
package com.dorbetor.mvvm.model.entity;

import org.json.JSONObject;

public class PopInfoResponseEntity {
    /**
     * Fields have package access, so classes in this package can bypass the accessors.
     */
    String popPageName;
    String tableName;
    JSONObject jsonObject;

    public JSONObject getJsonObject() {
        return jsonObject;
    }

    public String getPopPageName() {
        return popPageName;
    }

    public String getTableName() {
        return tableName;
    }

    public void setJsonObject(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    public void setPopPageName(String popPageName) {
        this.popPageName = popPageName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }
}
