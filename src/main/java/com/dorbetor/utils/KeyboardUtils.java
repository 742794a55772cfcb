package com.dorbetor.utils;

public final class KeyboardUtils {

    /**
     * 定义软键盘显示或隐藏的回调函数
     */
    public interface OnSoftInputChangedListener {

    }

}
