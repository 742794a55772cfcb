/*
 * Contract for views: initData loads data and initViewObservable sets up observers.
 */
package com.dorbetor.base;

public interface IBaseView {
    /**
     * 初始化数据
     */
    void initData();

    /**
     * 初始化界面观察者
     */
    void initViewObservable();

}
