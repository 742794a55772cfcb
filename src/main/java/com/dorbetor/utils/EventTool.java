/*
 * Sends analytics events to the backend through MasterApplication.instance2.networkViewModel, each
 * as an RxJava Single that is built and subscribed on the spot. pushEvent signs a name with a
 * timestamp in seconds. submitActivePage signs a page with the device uuid and reports only within
 * a window after install. reportUuidCount sends an action with no signature. reportDelayed, post
 * and onEvent route into these, and reportDelayed and submitActivePage wait 1000 ms through
 * AppUtils.postDelayed before sending.
 */
package com.dorbetor.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.dorbetor.app.MasterApplication;
import com.dorbetor.mvvm.viewmodel.ErrorHandlingTransformer;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;

public class EventTool {

    /**
     * @param eventAction
     */
    public static void reportUuidCount(String eventAction) {
        // The request is only created here and runs once it is subscribed below. A failure is
        // printed to stdout and is not retried.
        Single single = MasterApplication.instance2.networkViewModel.getuuidcount(eventAction);
        RxUtil.ioToMain(new SingleDoOnSuccess<>(single, new Consumer<Object>() {
            @Override
            public void accept(Object s) {
            }
        })).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object s) {
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable t) {
                System.out.println("uuid count error," + t);
            }
        });
    }

    public static void reportDelayed(String pageName) {
        if (TextUtils.isEmpty(pageName)) {
            return;
        }
        // Both events are sent after one second. A name containing "shucheng", such as
        // "shucheng_top", first triggers an extra fixed event and then one for the name itself, so
        // pushEvent is called twice.
        AppUtils.postDelayed(1000L, new Runnable() {
            @Override
            public void run() {
                if (pageName.contains("shucheng")) {
                    pushEvent("shuchengdianjishu");
                    System.out.println("成功埋点ID" + "shuchengdianjishu");
                }
                pushEvent(pageName);
                System.out.println("成功埋点ID" + pageName);
            }
        });
    }


    /**
     * 提交用户活跃页面
     *
     * @param pageName
     */
    public static void submitActivePage(String pageName) {
        if (pageName.length() == 0) {
            // 不填名字的不统计
            return;
        }
        System.out.println("用户活跃提交的页面名字" + pageName);
        SharedPreferences preferences = MasterApplication.instance2
                .getSharedPreferences("collect_config_file", Context.MODE_PRIVATE);
        // Reporting stays on unless the config file stores online=false.
        boolean online = preferences.getBoolean("online", true);
        int keep_time = preferences.getInt("keep_time", 0);
        if (!online) {
            return;
        }
        preferences = MasterApplication.instance2
                .getSharedPreferences("first_install_time", Context.MODE_PRIVATE);
        // Both times are in seconds. With an install time of 1000 and keep_time 600, a call at
        // 1500 reports (500 ≤ 600) but a call at 1700 does not. When both values keep their
        // default of 0, the check below returns at any current time, so nothing is sent.
        long first_install_time = preferences.getLong("first_install_time", 0);
        long now_time = System.currentTimeMillis() / 1000;
        // 只在安装后 keep_time 秒内上报
        if (now_time - first_install_time > keep_time) {
            return;
        }
        if (TextUtils.isEmpty(MasterApplication.deviceUuid)) {
            return;
        }
        String deviceUuid = MasterApplication.deviceUuid;
        // The signature input is the page name, then the device uuid, then a fixed salt. The
        // uppercased hex digest is computed before the delay, so the delayed post sends the values
        // captured at this call.
        String md5_pre = pageName + deviceUuid + "YOUR_COLLECT_SIGN_SALT";
        String md5 = Tools.computeMd5Hex(md5_pre).toUpperCase();

        AppUtils.postDelayed(1000L, new Runnable() {
            @Override
            public void run() {
                Single single = MasterApplication.instance2.networkViewModel.collectUserAction(pageName, deviceUuid, md5);
                RxUtil.ioToMain(new SingleDoOnSuccess<>(single, new Consumer<Object>() {
                    @Override
                    public void accept(Object s) {
                        System.out.println("提交用户活跃页面结果" + s.toString() + "," + pageName);
                    }
                })).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object s) {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) {
                        System.out.println("提交用户活跃页面失败" + t + "," + pageName);
                    }
                });
            }
        });

    }


    public static void pushEvent(String name) {
        if (name.length() == 0) {
            // 不填名字的不统计
            return;
        }
        // The timestamp is in seconds, not milliseconds. The same value goes into the signature
        // and into both timestamp arguments below, so all three agree.
        long timestamp = System.currentTimeMillis() / 1000;
        String md5Pre = name + String.valueOf(timestamp) + "YOUR_PUSH_SIGN_SALT";
        String md5 = Tools.computeMd5Hex(md5Pre).toUpperCase();
        Single single = MasterApplication.instance2.networkViewModel.landminePush(name, "" + timestamp, "" + timestamp, md5);
        SingleDoOnSuccess success = new SingleDoOnSuccess<>(single, new Consumer<Object>() {
            @Override
            public void accept(Object s) {
                System.out.println("自有统计" + s.toString() + ",name:" + name);
            }
        });
        ((Single) new ErrorHandlingTransformer(20).apply(success)).subscribe();
    }


    /** App foreground ("") / background ("1") report, sent as a uuid count action. */
    public static void post(String eventAction) {
        reportUuidCount(eventAction);
    }

    /**
     * Alias for pushEvent.
     */
    public static void onEvent(String name) {
        pushEvent(name);
    }
}
