/*
 * Routes values from several RxJava streams through one Consumer, and accept branches on the kind
 * fixed at construction. The Throwable kinds (0, 2, 3, 5, 7, 9, 10, 13, 14 and the default) print
 * the stack trace, and kind 5 first reports a delayed event. Kind 4 parses a JSON string into
 * RegisterResponseEntity, hands it to MasterApplication.instance2 and then reports an event. Kind
 * 6 writes the string to the error log. No branch checks the type of obj before casting it.
 */
package com.dorbetor.newoffline;

import android.util.Log;

import com.google.gson.Gson;
import com.dorbetor.app.MasterApplication;
import com.dorbetor.mvvm.model.entity.RegisterResponseEntity;
import com.dorbetor.mvvm.viewmodel.NetWorkViewModel;
import com.dorbetor.newoffline.bean.GorFullBackBeanEntity;
import com.dorbetor.utils.EventTool;
import com.dorbetor.utils.Tools;

import io.reactivex.functions.Consumer;

/**
 * One Rx consumer class for several streams. The kind given at construction picks the branch in
 * accept, so each use site must pass the number its branch expects. (The SDK-internal callbacks R8
 * had merged into this class, which no app code uses, are left out.)
 */
public final class OfflineCallbacks implements Consumer {
    // Selects which callback behaviour this instance performs
    public final int kind;

    public OfflineCallbacks(int kind) {
        this.kind = kind;
    }

    /**
     * Each branch casts obj to the type its stream emits. If kind and value don't match, for
     * example kind 0 given a String, the cast throws ClassCastException out of accept.
     */
    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                Throwable throwable = (Throwable) obj;
                OfflineUtils offlineUtils = OfflineUtils.instance;
                throwable.printStackTrace();
                return;
            }
            case 1: {
                GorFullBackBeanEntity gorFullBackBeanEntity = (GorFullBackBeanEntity) obj;
                OfflineUtils offlineUtils = OfflineUtils.instance;
                return;
            }
            case 2: {
                Throwable throwable = (Throwable) obj;
                OfflineUtils offlineUtils = OfflineUtils.instance;
                throwable.printStackTrace();
                return;
            }
            case 3: {
                Throwable throwable = (Throwable) obj;
                NetWorkViewModel networkViewModel = Tools.networkViewModel;
                throwable.printStackTrace();
                return;
            }
            case 4: {
                String json = (String) obj;
                NetWorkViewModel networkViewModel = Tools.networkViewModel;
                try {
                    // Gson maps the JSON fields onto RegisterResponseEntity by name, so a
                    // malformed payload throws here, before any hand-off.
                    RegisterResponseEntity registerResponseEntity = new Gson().fromJson(json, RegisterResponseEntity.class);
                    registerResponseEntity.toString();
                    // The event is reported only after onRegisterSuccess returns normally. If
                    // parsing or this call throws, control jumps to the catch and no success event
                    // is sent.
                    MasterApplication.instance2.onRegisterSuccess(registerResponseEntity);
                    EventTool.reportDelayed("pianhao_zhuce_chenggong");
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            case 5: {
                Throwable throwable = (Throwable) obj;
                NetWorkViewModel networkViewModel = Tools.networkViewModel;
                // The failure event is queued before the trace is printed, so it is reported
                // whatever the throwable holds.
                EventTool.reportDelayed("piaohao_zhuce_shibai");
                throwable.toString();
                throwable.printStackTrace();
                return;
            }
            case 6: {
                String response = (String) obj;
                NetWorkViewModel networkViewModel = Tools.networkViewModel;
                // Logs the raw response at error level under a fixed tag, with no parsing.
                Log.e("提交更新提醒返回", response);
                return;
            }
            case 7: {
                Throwable throwable = (Throwable) obj;
                NetWorkViewModel networkViewModel = Tools.networkViewModel;
                throwable.printStackTrace();
                return;
            }
            case 8: {
                String response = (String) obj;
                NetWorkViewModel networkViewModel = Tools.networkViewModel;
                return;
            }
            case 9: {
                Throwable throwable = (Throwable) obj;
                NetWorkViewModel networkViewModel = Tools.networkViewModel;
                throwable.printStackTrace();
                return;
            }
            case 10: {
                Throwable throwable = (Throwable) obj;
                NetWorkViewModel networkViewModel = Tools.networkViewModel;
                throwable.printStackTrace();
                return;
            }
            case 13: {
                Throwable throwable = (Throwable) obj;
                throwable.toString();
                throwable.printStackTrace();
                return;
            }
            case 14:
                ((Throwable) obj).printStackTrace();
                return;
            case 15: {
                String value = (String) obj;
                return;
            }
            // Any kind without its own case, such as 11, 12 or 16, falls here and must receive a
            // Throwable.
            default:
                ((Throwable) obj).printStackTrace();
                return;
        }
    }
}
