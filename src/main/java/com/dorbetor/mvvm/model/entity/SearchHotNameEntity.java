/*
 * Wraps an int status and a list of ListModuleEntity.DataBean.ContentBean items; both are plain
 * fields, and data stays null until setData is called.
 */
package com.dorbetor.mvvm.model.entity;

import java.util.List;

public class SearchHotNameEntity {

    private int status;
    private List<ListModuleEntity.DataBean.ContentBean> data;

    public List<ListModuleEntity.DataBean.ContentBean> getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public void setData(List<ListModuleEntity.DataBean.ContentBean> data) {
        this.data = data;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
