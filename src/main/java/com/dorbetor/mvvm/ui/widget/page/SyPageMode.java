package com.dorbetor.mvvm.ui.widget.page;

/**
 * 书籍阅读页面动画
 */
public enum SyPageMode {

    /**
     * 仿真翻页
     */
    SIMULATION,
    /**
     * 覆盖翻页
     */
    COVER,
    /**
     * 平移翻页
     */
    SLIDE,
    /**
     * 不显示动画
     */
    NONE,
    /**
     * 滚动翻页
     */
    SCROLL,
}
