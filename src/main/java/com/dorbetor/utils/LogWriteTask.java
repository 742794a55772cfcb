/*
 * Logs the literal text "null" at error level, then reads the view model reference that Tools
 * shares.
 */
package com.dorbetor.utils;

import android.util.Log;

import com.dorbetor.mvvm.viewmodel.NetWorkViewModel;

class LogWriteTask implements Runnable {
    public void run()
    {
        String mess = "null";
        Log.e("写入文件",mess);
        NetWorkViewModel networkViewModel = Tools.networkViewModel;
    }
}
