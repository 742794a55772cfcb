/*
 * Wraps a status code and a list of SyListmodulesBeanEntity.DataBean.ContentBean, reusing that
 * nested item type instead of declaring its own. Being Serializable like ContentBean, the whole
 * object with its list can be serialized at once.
 */
package com.dorbetor.mvvm.model.entity;

import java.io.Serializable;
import java.util.List;

public class SyModulesEntity implements Serializable{

    private int status;
    private List<SyListmodulesBeanEntity.DataBean.ContentBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<SyListmodulesBeanEntity.DataBean.ContentBean> getData() {
        return data;
    }

    public void setData(List<SyListmodulesBeanEntity.DataBean.ContentBean> data) {
        this.data = data;
    }

}
