/*
 * Shows a text toast through the hjq ToastUtils library. If that call throws, it makes a different
 * ToastUtils call with the application instance and does not retry the message.
 */
package com.dorbetor.utils;

import com.hjq.toast.ToastUtils;
import com.dorbetor.app.MasterApplication;

public class MyToast {
    public static void showToast(String msg) {
        try {
            ToastUtils.b(msg);
        } catch (Exception e) {
            ToastUtils.a(MasterApplication.instance2);
        }

    }

    public static void show(String msg) {
        showToast(msg);
    }
}
