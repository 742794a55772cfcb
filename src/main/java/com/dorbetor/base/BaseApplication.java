/*
 * Sets up process-wide state once at startup: multidex in attachBaseContext, then in onCreate the
 * static instance, WorkManager with a default configuration, the shared context for Utils and the
 * thread manager's executor and task map. It also sets up a toast helper, a global RxJava error
 * handler, the shared preferences singleton and an activity lifecycle counter.
 */
package com.dorbetor.base;

import android.content.Context;
import android.util.Log;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.hjq.toast.ToastUtils;
import com.dorbetor.app.AppLifeCycle;
import com.dorbetor.mvvm.model.ExceptionHandle;
import com.dorbetor.thread.GeekThreadManager;
import com.dorbetor.thread.executor.SerialExecutor;
import com.dorbetor.utils.SharedPreferencesUtil;
import com.dorbetor.utils.Utils;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 自定义application
 */
public class BaseApplication extends MultiDexApplication implements Configuration.Provider {
    /**
     * Assigned at the start of onCreate, so it is null until the application is created.
     */
    public static BaseApplication instance;

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }
    @Override
    public void onCreate() {
        super.onCreate();
        instance=this;
        // The application supplies its own WorkManager configuration through
        // Configuration.Provider, built with defaults.
        WorkManager.initialize(this, getWorkManagerConfiguration());
        Utils.context = getApplicationContext();
        GeekThreadManager geekThreadManager= GeekThreadManager.getInstance();
        geekThreadManager.serialExecutor = new SerialExecutor();
        new AtomicInteger(0);
        geekThreadManager.taskMap = new HashMap<>();
        // The initialized flag is set only after the executor and task map are assigned.
        GeekThreadManager.initialized.set(true);

        ToastUtils.a(this);
        //查看RxJava相关错误
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            // With this handler, errors RxJava cannot deliver are logged with the message from
            // ExceptionHandle instead of going to the thread's uncaught-exception handler.
            @Override
            public void accept(Throwable throwable) {//异常捕获处理
                Log.e("error is", ExceptionHandle.from(throwable).message);
                throwable.printStackTrace();
            }
        });
        SharedPreferencesUtil.instance = new SharedPreferencesUtil();
        // One private preferences file named "com.dorbetor" and a single editor are shared through
        // the static instance.
        SharedPreferencesUtil.instance.preferences = getApplicationContext().getSharedPreferences("com.dorbetor", Context.MODE_PRIVATE);
        SharedPreferencesUtil.instance.editor = SharedPreferencesUtil.instance.preferences.edit();
        AppLifeCycle appLifeCycle = new AppLifeCycle();
        // The counters start at zero and false before the callbacks are registered.
        appLifeCycle.startedCount = 0;
        appLifeCycle.serviceStarted = false;
        this.registerActivityLifecycleCallbacks(appLifeCycle);
    }

    @Override
    public final Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
