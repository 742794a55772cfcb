/*
 * Loads the module list for a ranking page, preferring a copy cached per sex over a network
 * request. getRankList reads the cache on a worker thread and publishes a parsable entity at once;
 * otherwise it falls back to getListModules. A successful network reply is stored under the same
 * cache key, published through mutableLiveData and announced on finishData. A failed request or a
 * status other than 1 posts errorData instead.
 */
package com.dorbetor.mvvm.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.dorbetor.app.MasterApplication;
import com.dorbetor.base.BaseViewModel;
import com.dorbetor.bus.event.MutableLiveDataEvent;
import com.dorbetor.mvvm.model.data.DataRepository;
import com.dorbetor.mvvm.model.entity.SyListmodulesBeanEntity;
import com.dorbetor.thread.GeekThreadManager;
import com.dorbetor.thread.ThreadPriority;
import com.dorbetor.thread.ThreadType;
import com.dorbetor.thread.task.GeekThread;
import com.dorbetor.utils.ACache;
import com.dorbetor.utils.AppUtils;
import com.dorbetor.utils.RxUtil;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.ConsumerSingleObserver;

public class HomeRankListFragmentViewModel extends BaseViewModel<DataRepository> {
    /**
     * Holds the latest module list, from either the cache or the network. It is set before
     * finishData is posted, so the value is in place when the event is delivered.
     */
    public ObservableField<SyListmodulesBeanEntity> mutableLiveData = new ObservableField<>();
    //完成通知
    public MutableLiveDataEvent<Boolean> finishData = new MutableLiveDataEvent();
    //异常处理
    public MutableLiveDataEvent errorData = new MutableLiveDataEvent();

    public HomeRankListFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Always goes to the network: results go to handleListModulesSuccess and failures to
     * handleListModulesError.
     */
    public void getListModules(String pageConfig,String sex,String ad_status,String AdSwitch,boolean isRefreshModel) {
        Single<SyListmodulesBeanEntity> fetchflowSource = RxUtil.ioToMainThread(model.fetchUserInfo(pageConfig, sex,ad_status,AdSwitch)
                .doOnSuccess(new Consumer<SyListmodulesBeanEntity>() {
                    @Override
                    public void accept(@NonNull SyListmodulesBeanEntity entity) throws Exception {
                    }
                }));
        ConsumerSingleObserver<SyListmodulesBeanEntity> observer = new ConsumerSingleObserver<>(
                (SyListmodulesBeanEntity entity) -> handleListModulesSuccess(sex, isRefreshModel, entity),
                (Throwable t) -> handleListModulesError(t));
        fetchflowSource.subscribe(observer);
        addSubscribe(observer);
    }

    /**
     * On status 1 the whole entity is saved as JSON under "store_ranklists" plus sex, so sex "nan"
     * gives "store_ranklistsnan", the same key getRankList reads. A failing cache write is only
     * logged and does not stop the update.
     */
    private void handleListModulesSuccess(String sex, boolean isRefreshModel, SyListmodulesBeanEntity entity) throws Exception {
        if (entity.getStatus() == 1) {
            String data = new Gson().toJson(entity);
            try {
                String pushToken = MasterApplication.pushToken;
                ACache.getInstance().put("store_ranklists"+sex, data);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mutableLiveData.set(entity);
            AppUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finishData.setValue(isRefreshModel);
                }
            });
        } else {
            AppUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    errorData.setValue(null);
                }
            });
        }
    }


    /**
     * Posts null to errorData on the UI thread for any network failure, then logs the stack trace.
     */
    public void handleListModulesError(Throwable t) throws Exception {
        t.toString();
        AppUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                errorData.setValue(null);
            }
        });
        t.printStackTrace();
    }

    /**
     * Reads the cache off the calling thread and posts finishData back through
     * AppUtils.runOnUiThread. When the cache cannot be used, classid and juheid are passed to
     * getListModules in the ad_status and AdSwitch positions.
     */
    public void getRankList(String pageconfig, String sex, String classid, String juheid, boolean isRefreshModel) {
        //本地拿
        GeekThreadManager.getInstance().execute(new GeekThread(ThreadPriority.NORMAL) {
            @Override
            public void run() {
                super.run();
                String pushToken = MasterApplication.pushToken;
                String strs = ACache.getInstance().getAsString("store_ranklists"+sex);
                // A missing or empty entry and one Gson cannot parse both fall back to a network
                // load. That load rewrites the entry on success.
                if (!TextUtils.isEmpty(strs)) {
                    SyListmodulesBeanEntity entity = null;
                    try {
                        entity = new Gson().fromJson(strs, SyListmodulesBeanEntity.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (entity != null) {
                        mutableLiveData.set(entity);
                        AppUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                finishData.setValue(isRefreshModel);
                            }
                        });
                    } else {
                        //不存在就网络加载
                        getListModules(pageconfig,sex,classid,juheid,isRefreshModel);
                    }
                } else {
                    //不存在就网络加载
                    getListModules(pageconfig,sex,classid,juheid,isRefreshModel);
                }
            }
        }, ThreadType.NORMAL_THREAD);
    }

    public HomeRankListFragmentViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }
}
