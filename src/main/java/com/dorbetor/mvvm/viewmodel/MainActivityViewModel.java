/*
 * Drives a main screen with many small network flows. Each public method starts one RxJava request
 * through the repository's userSource services, wraps it with RxUtil.ioToMainThread and registers
 * it with addSubscribe. The matching result handler pushes the outcome into a LiveData field of
 * uc, which the screen observes. Several handlers also save server settings into SharedPreferences
 * files and into popup rows kept by DbSeeionHelper. The popup flow depends on call order:
 * getPopWindowConfig stores per-type cycles and the daily and interval limits, then
 * getPopWindowInfo reads them to choose which popup types to ask for.
 */
package com.dorbetor.mvvm.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.dorbetor.app.MasterApplication;
import com.dorbetor.base.BaseViewModel;
import com.dorbetor.base.Constant;
import com.dorbetor.bus.event.MutableLiveDataEvent;
import com.dorbetor.db.DbSeeionHelper;
import com.dorbetor.event.Event;
import com.dorbetor.event.LiveDataBus;
import com.dorbetor.mvvm.model.bean.ShelfItemBean;
import com.dorbetor.mvvm.model.bean.SyDialog;
import com.dorbetor.mvvm.model.data.DataRepository;
import com.dorbetor.mvvm.model.entity.AdverEntity;
import com.dorbetor.mvvm.model.entity.BulkAddEntity;
import com.dorbetor.mvvm.model.entity.NewMedalEntity;
import com.dorbetor.mvvm.model.entity.PopInfoResponseEntity;
import com.dorbetor.mvvm.model.entity.SyBindInviteResponse;
import com.dorbetor.mvvm.model.entity.SyInviteInfoEntity;
import com.dorbetor.mvvm.model.entity.SyPopupWindowEntity;
import com.dorbetor.mvvm.model.entity.SyUploadResultEntity;
import com.dorbetor.mvvm.model.entity.SyUserMessageEntity;
import com.dorbetor.mvvm.model.entity.TransferCodeGetEntity;
import com.dorbetor.mvvm.model.entity.TransferCodeInputResponseEntity;
import com.dorbetor.mvvm.model.entity.TransferEntranceEntity;
import com.dorbetor.mvvm.model.entity.UserInfoEntity;
import com.dorbetor.newoffline.bean.GorCheckVersionBeanEntity;
import com.dorbetor.utils.AppUtils;
import com.dorbetor.utils.MD5;
import com.dorbetor.utils.RxUtil;
import com.dorbetor.utils.SharedPreferencesUtil;
import com.dorbetor.utils.TimeUtils;
import com.dorbetor.utils.Tools;

import io.reactivex.functions.Consumer;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivityViewModel extends BaseViewModel<DataRepository> {

    /**
     * Comma-separated popup types, each followed by a comma, built by getPopWindowInfo and read
     * later by onPopWindowInfoResult. Both use this one field, so a second getPopWindowInfo call
     * made before the first response arrives replaces the list the first response is checked
     * against.
     */
    String types = "";
    /**
     * Eight ints for data binding of the tab images and labels; no method in this class writes
     * them.
     */
    public final ObservableInt tabImg1 = new ObservableInt();
    public final ObservableInt tabImg2 = new ObservableInt();
    public final ObservableInt tabImg3 = new ObservableInt();
    public final ObservableInt tabImg4 = new ObservableInt();
    public final ObservableInt tabTv1 = new ObservableInt();
    public final ObservableInt tabTv2 = new ObservableInt();
    public final ObservableInt tabTv3 = new ObservableInt();
    public final ObservableInt tabTv4 = new ObservableInt();


    public MainActivityViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }


    /**
     * Holds every LiveData output of this view model, so the screen observes one object; handlers
     * below set these fields and never read them back.
     */
    public class UIChangeObservable {

        //切换tab
        public MutableLiveDataEvent<Integer> tabChangeLiveDataEvent = new MutableLiveDataEvent<>();
        //检查离线更新版本
        public MutableLiveDataEvent<GorCheckVersionBeanEntity> checkVersionLiveDataEvent = new MutableLiveDataEvent<>();

        /**
         * Receives the raw string from getLeaveResource unchanged; no parsing happens here.
         */
        public MutableLiveData<String> requestExitLiveDataEvent = new MutableLiveData<>();//请求退出数据
        public MutableLiveData<String> requestVersionUpdate = new MutableLiveData<>();//版本更新
        public MutableLiveData<AdverEntity> requestAdLiveDataEvent = new MutableLiveData<>();//基础配置数据

        /**
         * Upload outcome: an empty string marks success, any other value is text to show, either
         * the server message or the fixed failure text from onUploadIconError.
         */
        public MutableLiveData<String> updateHead = new MutableLiveData<>();
        //弹窗信息
        public MutableLiveData<PopInfoResponseEntity> popInfoResponseLiveData = new MutableLiveData<>();
        //弹窗信息

        public MutableLiveData<PopInfoResponseEntity> popInfoNewUserShow = new MutableLiveData<>();
        //获取转移码
        public MutableLiveData<TransferCodeGetEntity> transferCodeGetLiveData = new MutableLiveData<>();

        //转移码入口
        public MutableLiveData<TransferEntranceEntity> transferEntranceLiveData = new MutableLiveData<>();


        public MutableLiveData<TransferCodeInputResponseEntity> transferResponseLiveData = new MutableLiveData<>();
        /**
         * Both fields only receive an empty string, as a signal that popup config was stored;
         * onPopWindowConfigResult picks which one from its xinyonghu flag.
         */
        public MutableLiveData<String> popConfigLiveData = new MutableLiveData<>();
        public MutableLiveData<String> popConfigXinYongHu = new MutableLiveData<>();

        //用户信息
        public MutableLiveData<UserInfoEntity> userInfoLiveData = new MutableLiveData<>();

        //未读消息数量
        public MutableLiveData<SyUserMessageEntity> syUserMsgLiveData = new MutableLiveData<>();

        //书架列表
        public MutableLiveData<BulkAddEntity.DataBean[]> allBookShelfList = new MutableLiveData<>();


        public MutableLiveData<SyInviteInfoEntity> syInviteInfoEntityData = new MutableLiveData<>();
        public MutableLiveData<SyBindInviteResponse> syBindInviteResponse = new MutableLiveData<>();

        /**
         * Declared as MutableLiveData but holds a MutableLiveDataEvent, so MutableLiveDataEvent
         * must extend MutableLiveData; onNewMedalError sets it to null.
         */
        public MutableLiveData<NewMedalEntity> newMedalEntityMutableLiveData = new MutableLiveDataEvent<>();

    }

    /**
     * One instance is created with the view model and lives as long as it does, so observers
     * attach to the same LiveData objects for its whole life.
     */
    public UIChangeObservable uc = new UIChangeObservable();


    /**
     * Uses setValue, so it must be called on the main thread as LiveData requires.
     */
    public void selectTabbarIndex(int index) {
        uc.tabChangeLiveDataEvent.setValue(index);
    }


    /**
     * 上传头像
     */
    public void uploadIcon(String path) {
        // A null or empty path returns at once, and updateHead gets no value in that case.
        if (TextUtils.isEmpty(path))
            return;

        // The doOnSuccess consumer does nothing; the real work is in onUploadIconResult and
        // onUploadIconError.
        addSubscribe(RxUtil.ioToMainThread(model.userSource.userInfoApiService.uploadAvatar(path)
                .doOnSuccess(new Consumer<SyUploadResultEntity>() {
                    @Override
                    public void accept(SyUploadResultEntity entity) throws Exception {
                    }
                }))
                .subscribe(this::onUploadIconResult, this::onUploadIconError));

    }

    void onUploadIconResult(SyUploadResultEntity response) throws Exception {
        // Wraps the LiveData updates in runOnUiThread because setValue is only allowed on the main
        // thread.
        AppUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Status 1 is the only success code; any other status forwards the server message
                // as the error text.
                if (response.getStatus() != 1) {
                    uc.updateHead.setValue(response.getMessage());
                } else {
                    uc.updateHead.setValue("");
                    //保存头像地址
                    SharedPreferencesUtil.getInstance().saveString("avaimage", response.getUrl());
                    // Posts refresh events on two LiveDataBus channels only after the new avatar
                    // URL is saved, so listeners that read "avaimage" get the new value.
                    LiveDataBus.get().with("refreshAvatar").postValue(new Event.refreshAvatar());
                    LiveDataBus.get().with("WebRefresh").postValue(new Event.WebRefesh(0));
                }
            }
        });
    }

    void onUploadIconError(Throwable throwable) throws Exception {
        throwable.printStackTrace();

        // A fixed failure text, so observers see a non-empty value just as they do for a server
        // rejection.
        uc.updateHead.setValue("上传失败");
    }


    //获取公共基础数据（广告等）
    public void getadvertises(Context context) {
        // The bundled advertise.json is parsed on every call. When siteUrl contains "mcdn", the
        // bundled ad ids are saved right away and the server response below only writes its unlock
        // counters; otherwise the server's own ad data is saved.
        String jsonData = Tools.readAssetText(context, "advertise.json");
        AdverEntity businessAdver = new Gson().fromJson(jsonData, AdverEntity.class);
        if (Constant.siteUrl.contains("mcdn")) {
            saveAdData(businessAdver);
        }
        addSubscribe(RxUtil.ioToMainThread(model.userSource.advertiseApiService.getAdvertises()
                .doOnSuccess(new Consumer<AdverEntity>() {
                    @Override
                    public void accept(AdverEntity advertisesConsumer) throws Exception {
                        // This editor is separate from the one in saveAdData, which commits first.
                        // Both write the same unlock keys to "gdt_ad_info", so the values here
                        // come last and win.
                        SharedPreferences.Editor editor = MasterApplication.instance2.getSharedPreferences("gdt_ad_info", 0).edit();
                        //获取公共基础数据（广告等）
                        if (!Constant.siteUrl.contains("mcdn")) {
                            saveAdData(advertisesConsumer);
                        }
                        try {
                            // isAdVip is written only here and not in saveAdData. A missing nested
                            // object throws inside this try block, which keeps the puts already
                            // made and skips the rest.
                            editor.putInt("isAdVip", advertisesConsumer.getIsAdVip());
                            System.out.println("保存数据" + advertisesConsumer.getIsAdVip());
                            editor.putInt("readeredchapternum_nan", advertisesConsumer.getData().getUnlock_config().getReaderedchapternum_nan());
                            editor.putInt("readeredchapternum_nv", advertisesConsumer.getData().getUnlock_config().getReaderedchapternum_nv());
                            editor.putInt("unlock_login_restrict_chpnum", advertisesConsumer.getLogin_restrictions());
                            editor.putString("one_cent_remove_ads", advertisesConsumer.getGoodsinfo());
                            editor.putInt("unlockchapternum_nan", advertisesConsumer.getData().getUnlock_config().getUnlockchapternum_nan());
                            editor.putInt("unlockchapternum_nv", advertisesConsumer.getData().getUnlock_config().getUnlockchapternum_nv());
                            editor.putInt("unlockchapter_limit", advertisesConsumer.getData().getUnlock_config().getUnlockchapter_limit());
                            editor.putInt("unlockchapter_click", advertisesConsumer.getData().getUnlock_config().getUnlockchapter_click());
                            editor.putInt("unlockchapter_noshow", advertisesConsumer.getData().getUnlock_config().getUnlockchapter_noshow());
                            editor.putInt("startrewardvideonum", advertisesConsumer.getData().getUnlock_config().getStartrewardvideonum());
                            editor.putInt("videounlocknum", advertisesConsumer.getData().getUnlock_config().getVideounlocknum());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // commit writes synchronously and its boolean result is ignored; it still
                        // runs after a caught exception, so a partial set of keys may be stored.
                        editor.commit();
                    }
                }))
                .subscribe(MainActivityViewModel::onAdvertisesResult, MainActivityViewModel::onAdvertisesError));
    }

    /**
     * Success needs no further action because the doOnSuccess step above already stored
     * everything.
     */
    static void onAdvertisesResult(AdverEntity entity) throws Exception {
    }

    static void onAdvertisesError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    /**
     * 接口返回广告数据，保存数据
     */
    private void saveAdData(AdverEntity advertisesConsumer) {
        // A null entity or any status other than 1 leaves the stored ad settings untouched.
        if (advertisesConsumer == null || advertisesConsumer.getStatus() != 1) {
            return;
        }
        SharedPreferences sharedPreferences = MasterApplication.instance2.getSharedPreferences("gdt_ad_info", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // A null in any getData() chain throws a NullPointerException, which is caught. Keys put
        // before it stay, the later ones are skipped, and the commit below still runs.
        // unlock_config_m and unlock_config_n are stored only by this method.
        try {
            editor.putString("shelf_native_google_id", advertisesConsumer.getData().getShelf_native().getGoogle_id());
            editor.putString("shelf_native_applovin_id", advertisesConsumer.getData().getShelf_native().getApplovin_id());
            editor.putString("bookcover_native_google_id", advertisesConsumer.getData().getBookcover_native().getGoogle_id());
            editor.putString("bookcover_native_applovin_id", advertisesConsumer.getData().getBookcover_native().getApplovin_id());
            editor.putInt("bookdetail_banner_ad_switch", advertisesConsumer.getData().getBookcover_native().getBookdetail_banner_ad_switch());
            editor.putString("reader_native_google_id", advertisesConsumer.getData().getReader_native().getGoogle_id());
            editor.putString("reader_native_applovin_id", advertisesConsumer.getData().getReader_native().getApplovin_id());
            editor.putString("reader_banner_google_id", advertisesConsumer.getData().getReader_banner().getGoogle_id());
            editor.putString("reader_banner_applovin_id", advertisesConsumer.getData().getReader_banner().getApplovin_id());
            editor.putString("reader_fullscreen_google_id", advertisesConsumer.getData().getReader_fullscreen().getGoogle_id());
            editor.putString("reader_fullscreen_applovin_id", advertisesConsumer.getData().getReader_fullscreen().getApplovin_id());
            editor.putString("taskcenter_video_google_id", advertisesConsumer.getData().getTaskcenter_video().getGoogle_id());
            editor.putString("taskcenter_video_applovin_id", advertisesConsumer.getData().getTaskcenter_video().getApplovin_id());
            editor.putString("taskcenter_fullscreen_google_id", advertisesConsumer.getData().getTaskcenter_fullScreen().getGoogle_id());
            editor.putString("taskcenter_fullscreen_applovin_id", advertisesConsumer.getData().getTaskcenter_fullScreen().getApplovin_id());
            editor.putInt("mediation_type", advertisesConsumer.getData().getMediation_type());
            editor.putString("reward_guize", advertisesConsumer.getData().getTaskcenter_video().getGuize());
            editor.putString("reward_sucess", advertisesConsumer.getData().getTaskcenter_video().getReward_sucess());
            editor.putInt("readeredchapternum_nan", advertisesConsumer.getData().getUnlock_config().getReaderedchapternum_nan());
            editor.putInt("readeredchapternum_nv", advertisesConsumer.getData().getUnlock_config().getReaderedchapternum_nv());
            editor.putInt("unlock_login_restrict_chpnum", advertisesConsumer.getLogin_restrictions());
            editor.putString("one_cent_remove_ads", advertisesConsumer.getGoodsinfo());
            editor.putInt("unlockchapternum_nan", advertisesConsumer.getData().getUnlock_config().getUnlockchapternum_nan());
            editor.putInt("unlockchapternum_nv", advertisesConsumer.getData().getUnlock_config().getUnlockchapternum_nv());
            editor.putInt("unlockchapter_limit", advertisesConsumer.getData().getUnlock_config().getUnlockchapter_limit());
            editor.putInt("unlockchapter_click", advertisesConsumer.getData().getUnlock_config().getUnlockchapter_click());
            editor.putInt("unlockchapter_noshow", advertisesConsumer.getData().getUnlock_config().getUnlockchapter_noshow());
            editor.putInt("startrewardvideonum", advertisesConsumer.getData().getUnlock_config().getStartrewardvideonum());
            editor.putInt("videounlocknum", advertisesConsumer.getData().getUnlock_config().getVideounlocknum());
            editor.putInt("unlock_config_m", advertisesConsumer.getData().getUnlock_config().getM());
            editor.putInt("unlock_config_n", advertisesConsumer.getData().getUnlock_config().getN());
        } catch (Exception e) {
            e.printStackTrace();
        }

        editor.commit();
    }


    //请求退出数据
    public void requestExitData() {
        // The doOnSuccess consumer is empty, so the response string goes unchanged to
        // onRequestExitDataResult.
        addSubscribe(RxUtil.ioToMainThread(model.userSource.userInfoApiService.getLeaveResource()
                .doOnSuccess(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                    }
                }))
                .subscribe(this::onRequestExitDataResult, MainActivityViewModel::onRequestExitDataError));
    }

    void onRequestExitDataResult(String data) throws Exception {
        try {
            // Any exception from setValue is only logged, so a failure here never reaches the Rx
            // error path.
            uc.requestExitLiveDataEvent.setValue(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static void onRequestExitDataError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }


    //获取离线更新版本
    public void getOfflineVersinon(String offline_version) {

        String userCode;
        // loadUserInfo is called twice here; a null or empty usercode becomes "" so the signed map
        // never holds null.
        if (TextUtils.isEmpty(MasterApplication.instance2.loadUserInfo(MasterApplication.instance2).usercode)) {
            userCode = "";
        } else {
            userCode = MasterApplication.instance2.loadUserInfo(MasterApplication.instance2).usercode;
        }
        Map<String, String> map = new HashMap<>();
        // The stored offline version defaults to "0" when none has been saved.
        String offlineVersion = SharedPreferencesUtil.getInstance().preferences.getString("offline_version", "0");
        map.put("ver", offlineVersion);
        map.put("sy_mbversion", "1.4.8");
        map.put("sy_usercode", Uri.encode(userCode));
        map.put("sy_version", Uri.encode(MasterApplication.instance2.versionName));
        map.put("sy_device", Uri.encode(MasterApplication.instance2.getDeviceTag()));
        map.put("sy_android", Uri.encode(MasterApplication.instance2.getDeviceKey()));
        map.put("sy_channel", MasterApplication.channel);
        // Compares only the country code with that of Locale.SIMPLIFIED_CHINESE ("CN"). Any other
        // country, including non-Chinese ones, sends "zh-tw".
        boolean isZh = Tools.getCurrentLocale().getCountry().equals(Locale.SIMPLIFIED_CHINESE.getCountry());
        String language = isZh ? "zh-cn" : "zh-tw";
        map.put("sy_lan", language);
        map.put("sy_sex", MasterApplication.getSexFlag(MasterApplication.instance2));
        map.put("client", Uri.encode("android"));
        // Ten entries go into the signature. The request itself carries only the stored version
        // and the sign, so the server must rebuild the same ten values for the sign to match. Some
        // values are Uri-encoded first, so the sign covers the encoded form.
        String sign = getSign(map);
        // The offline_version argument is not used; the version sent is read again from
        // preferences. Here ioToMainThread is applied with compose after doOnSuccess instead of
        // wrapping the single.
        addSubscribe(model.userSource.bridageApiService.getOfflineVersion(SharedPreferencesUtil.getInstance().preferences.getString("offline_version", "0"), sign)
                .doOnSuccess(new Consumer<GorCheckVersionBeanEntity>() {
                    @Override
                    public void accept(GorCheckVersionBeanEntity entity) throws Exception {
                    }
                })
                .compose(RxUtil::ioToMainThread)
                .subscribe(this::onOfflineVersionResult, MainActivityViewModel::onOfflineVersionError));

    }

    void onOfflineVersionResult(GorCheckVersionBeanEntity offlineVersionEntity) throws Exception {
        uc.checkVersionLiveDataEvent.setValue(offlineVersionEntity);
    }

    static void onOfflineVersionError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    //请求版本更新
    public void requestVersionUpdate() {
        MasterApplication app = MasterApplication.instance2;
        // Sends the device id, model, package name, a constant group name and the version code as
        // a decimal string.
        addSubscribe(RxUtil.ioToMainThread(model.userSource.applicationInfoApiService.checkUpdate("getver", MasterApplication.deviceId, Build.MODEL,
                app.getPackageName(), "com.dorbetor", Integer.toString(app.versionCode))
                .doOnSuccess(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                    }
                }))
                .subscribe(this::onVersionUpdateResult, MainActivityViewModel::onVersionUpdateError));
    }

    void onVersionUpdateResult(String result) throws Exception {
        System.out.println("请求版本更新--->" + result);
        // Null or empty responses are dropped, so observers only see a non-empty update string.
        if (result != null && result.length() != 0) {
            uc.requestVersionUpdate.setValue(result);
        }
    }

    static void onVersionUpdateError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }


    public void transfercodeinputreponse() {

        // Always sends an empty transfer code; the response goes unchanged to
        // transferResponseLiveData.
        addSubscribe(RxUtil.ioToMainThread(model.userSource.taskApiService.takeOverTransfer("")
                .doOnSuccess(new Consumer<TransferCodeInputResponseEntity>() {
                    @Override
                    public void accept(TransferCodeInputResponseEntity entity) throws Exception {
                    }
                }))
                .subscribe(this::onTransferCodeInputResult, MainActivityViewModel::onTransferCodeInputError));
    }

    void onTransferCodeInputResult(TransferCodeInputResponseEntity transferCodeInputResponseEntity) throws Exception {
        uc.transferResponseLiveData.setValue(transferCodeInputResponseEntity);
    }

    static void onTransferCodeInputError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    public void getTransferCode() {
        // Fetches the transfer guide and forwards it unchanged to transferCodeGetLiveData.
        addSubscribe(RxUtil.ioToMainThread(model.userSource.taskApiService.getTransferGuide()
                .doOnSuccess(new Consumer<TransferCodeGetEntity>() {
                    @Override
                    public void accept(TransferCodeGetEntity entity) throws Exception {
                    }
                }))
                .subscribe(this::onTransferCodeResult, MainActivityViewModel::onTransferCodeError));
    }

    void onTransferCodeResult(TransferCodeGetEntity transferCodeGetResponseEntity) throws Exception {
        uc.transferCodeGetLiveData.setValue(transferCodeGetResponseEntity);
    }

    static void onTransferCodeError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    //转移码入口
    public void getTransferEntrance() {
        // Fetches the transfer entrance data and forwards it unchanged to
        // transferEntranceLiveData.
        addSubscribe(RxUtil.ioToMainThread(model.userSource.taskApiService.getTransferEntrance()
                .doOnSuccess(new Consumer<TransferEntranceEntity>() {
                    @Override
                    public void accept(TransferEntranceEntity entity) throws Exception {
                    }
                }))
                .subscribe(this::onTransferEntranceResult, MainActivityViewModel::onTransferEntranceError));
    }

    //转移码入口返回
    void onTransferEntranceResult(TransferEntranceEntity transferEntranceEntity) throws Exception {
        uc.transferEntranceLiveData.setValue(transferEntranceEntity);
    }

    static void onTransferEntranceError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    //提交渠道
    public void commitChannel() {
        // Fire and forget: the result is ignored, and errors are only logged.
        addSubscribe(RxUtil.ioToMainThread(model.userSource.statisticsAPiService.changeChannel())
                .subscribe(MainActivityViewModel::commitChannelResult, MainActivityViewModel::commitChannelError));
    }

    static void commitChannelResult(String data) throws Exception {

    }

    static void commitChannelError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    //获取弹窗配置
    public void getPopWindowConfig(boolean xinyonghu) {
        // The lambda captures xinyonghu so the result handler knows which completion LiveData to
        // signal.
        addSubscribe(RxUtil.ioToMainThread(model.userSource.popUpDialogApiService.getPopupConfig()
                .doOnSuccess(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                    }
                }))
                .subscribe(result -> onPopWindowConfigResult(xinyonghu, result), MainActivityViewModel::onPopWindowConfigError));
    }

    public void onPopWindowConfigResult(boolean xinyonghu, String result) throws Exception {

        // A null or empty response gives no signal, so observers waiting on popConfigLiveData get
        // nothing.
        if (result == null || result.length() == 0) {
            return;
        }

        JSONArray jsonArray;
        try {
            JSONObject jsonObject = new JSONObject(result);
            // "status" is required; a status of 0 returns before any config is saved.
            int status = jsonObject.getInt("status");

            if (status == 0) {
                return;
            }

            // getJSONArray and getJSONObject throw when a key is missing. config is saved before
            // collectUserActionConfig is read, so a response without collectUserActionConfig keeps
            // the saved limits but updates no popup rows and sends no signal.
            jsonArray = jsonObject.getJSONArray("data");

            JSONObject config = jsonObject.getJSONObject("config");
            savePopConfig(config);

            JSONObject collectUserActionConfig = jsonObject.getJSONObject("collectUserActionConfig");
            saveClientActive(collectUserActionConfig);


        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }

        // The null test cannot pass after getJSONArray; an empty array ends here without a signal.
        if (jsonArray == null || jsonArray.length() == 0) {
            return;
        }


        try {
            for (int i = 0; i < jsonArray.length(); i++) {

                // Only types that already have a local row are updated; unknown types are skipped.
                // The existing lasttime is kept, with null stored as "", so a config refresh never
                // resets when a popup was last shown.
                JSONObject child = (JSONObject) jsonArray.get(i);
                String type = child.getString("type");
                SyPopupWindowEntity syPopupWindowEntity = DbSeeionHelper.getInstance().getPopupWindow(type);
                if (syPopupWindowEntity != null) {
                    String lasttime = syPopupWindowEntity.lasttime;
                    if (lasttime == null) {
                        lasttime = "";
                    }
                    String title = child.getString("title");
                    int cycle = child.getInt("cycle");

                    DbSeeionHelper.getInstance().setPoupConfig(type, title, cycle, lasttime);
                }

            }
        } catch (JSONException e) {
            // A bad element stops the loop; rows updated before it keep their new values, and no
            // signal is sent.
            e.printStackTrace();
            return;
        }

        // The completion signal is sent only after every row in the array has been updated.
        if (xinyonghu) {
            uc.popConfigXinYongHu.setValue("");
        } else {
            uc.popConfigLiveData.setValue("");
        }

    }

    private void savePopConfig(JSONObject popConfigJson) {

        if (popConfigJson == null) {
            return;
        }

        try {
            // PER_DAY and INTERVAL must both be present; if either is missing, neither is stored.
            int preday = popConfigJson.getInt("PER_DAY");
            int intervaday = popConfigJson.getInt("INTERVAL");

            SharedPreferences sharedPreferences = MasterApplication.instance2.getSharedPreferences("pop_config_file", Context.MODE_PRIVATE);
            sharedPreferences.edit().putInt("preday", preday).apply();
            sharedPreferences.edit().putInt("intervaday", intervaday).apply();

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private int getPreDayInConfg() {
        SharedPreferences sharedPreferences = MasterApplication.instance2.getSharedPreferences("pop_config_file", Context.MODE_PRIVATE);
        // Defaults to 1, so without saved config at most one popup per day passes the check in
        // onPopWindowInfoResult.
        return sharedPreferences.getInt("preday", 1);
    }


    private int getIntervaDayInConfig() {
        SharedPreferences sharedPreferences = MasterApplication.instance2.getSharedPreferences("pop_config_file", Context.MODE_PRIVATE);
        // The result is compared with an elapsed time in seconds, so the default means 3600
        // seconds.
        return sharedPreferences.getInt("intervaday", 3600);
    }

    static void onPopWindowConfigError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    private void saveClientActive(JSONObject collectActiveJson) {

        if (collectActiveJson == null) {
            return;
        }

        try {

            // ONLINE and KEEP_TIME are both required; they go to "collect_config_file", which this
            // class never reads back.
            boolean isOnline = collectActiveJson.getBoolean("ONLINE");
            int keepTime = collectActiveJson.getInt("KEEP_TIME");

            SharedPreferences sharedPreferences = MasterApplication.instance2.getSharedPreferences("collect_config_file", Context.MODE_PRIVATE);

            sharedPreferences.edit().putBoolean("online", isOnline).apply();
            sharedPreferences.edit().putInt("keep_time", keepTime).apply();

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }


    //获取弹窗信息
    public void getPopWindowInfo(String popPageName, boolean isAppStartShow) {

        // Number of popups the database records for the current date; compared later with the
        // per-day limit.
        int popday = DbSeeionHelper.getInstance().getPopWindowNumbers(Tools.getCurrentDate());
        System.out.println("已经显示了几次弹窗" + popday + ",,,--->" + getPreDayInConfg());
        //上一次展示时间
        Long lastpoptime = getLastPopWindowTime(MasterApplication.instance2);

        // Elapsed seconds since the stored last show time. The stored value defaults to 0 and no
        // method here writes it, so with no record the interval is very large and passes the
        // interval check.
        long intervalTime = (System.currentTimeMillis() - lastpoptime) / 1000;
        System.out.println("当前时间-->" + System.currentTimeMillis());
        System.out.println("当前时间得得-->" + intervalTime);
        System.out.println("当前时间配置-->" + getIntervaDayInConfig());

        // Reset before each rebuild; a type whose check fails is left out of the list.
        types = "";
        List<SyDialog> syDialogList = DbSeeionHelper.getInstance().getPopConfigList();

        for (int i = 0; i < syDialogList.size(); i++) {

            SyDialog syDialog = syDialogList.get(i);

            // A type is included only if popWindowTimeJudge agrees, which already rejects cycle 0.
            // For example, types a and b passing give "a,b," with a trailing comma.
            if ((syDialog.cycle != 0 || syDialog.lasttime.length() == 0) && popWindowTimeJudge(syDialog)) {
                types += syDialog.type + ",";
            }
        }


        // Sends the types list, possibly empty, with the page name. popday, intervalTime and the
        // flag are captured now and used when the response arrives.
        addSubscribe(model.userSource.popUpDialogApiService.getPopup(types, popPageName)
                .doOnSuccess(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                    }
                })
                .compose(RxUtil::ioToMainThread)
                .subscribe(resond -> onPopWindowInfoResult(popPageName, intervalTime, popday, isAppStartShow, resond),
                        MainActivityViewModel::onPopWindowInfoError));
    }

    private Long getLastPopWindowTime(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("last_pop_window_time_file", Context.MODE_PRIVATE);
        // Stored in milliseconds, matching System.currentTimeMillis in getPopWindowInfo.
        return sharedPreferences.getLong("last_pop_window_time", 0);
    }

    //判断弹窗是否可展示：cycle为0不展示，展示周期无效或当日已展示过不展示
    private boolean popWindowTimeJudge(SyDialog syDialog) {

        // lasttime is Unix seconds as text, and cycle is added to it as seconds. Both are
        // formatted as yyyy-MM-dd strings, which compare correctly as text. Any exception, such as
        // non-numeric text or a value too large for int, returns false.
        try {
            //cycle为0
            if (syDialog.cycle == 0) {
                return false;
            }

            String currentstr = TimeUtils.formatTimestamp(String.valueOf(System.currentTimeMillis() / 1000L), "yyyy-MM-dd");

            if (syDialog.lasttime == null || syDialog.lasttime.length() == 0) {
                return true;
            }

            // lasttime must parse as an int, otherwise the catch returns false.
            int showtime = Integer.valueOf(syDialog.lasttime);

            String showtimestr = TimeUtils.formatTimestamp(String.valueOf(showtime), "yyyy-MM-dd");

            // Example: cycle 86400 added to a lasttime from today gives an end date of tomorrow.
            // That is not before today, so the check below passes, but the same-day check then
            // returns false.
            String countim = "" + (showtime + syDialog.cycle);


            String countstr = TimeUtils.formatTimestamp(countim, "yyyy-MM-dd");


            //展示结束日期早于上次展示日期
            int result = countstr.compareTo(showtimestr);
            // The end date can only be earlier than the show date when cycle is negative.
            if (result < 0) {
                return false;
            }

            // A popup already shown today is excluded even when its cycle has not ended.
            boolean result1 = showtimestr.equals(currentstr);

            //当日是否显示过
            if (result1) {
                return false;
            }

        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Handles the popup response. It first forwards the button data, then checks the interval, the
     * daily count and the types list before forwarding the first popup.
     */
    void onPopWindowInfoResult(String popPageName, long intervalTime, int popday, boolean isAppStartShow, String resond) throws Exception {

        if (resond == null || resond.length() == 0) {
            return;
        }

        JSONArray jsonArray;
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(resond);
            int status = jsonObject.getInt("status");

            if (status == 0) {
                return;
            }

            // "button" is required. It is sent to popInfoResponseLiveData with the page name as
            // tableName before any limit checks, so observers receive it even when no popup
            // follows.
            JSONObject buttonObjet = jsonObject.getJSONObject("button");

            PopInfoResponseEntity popInfoResponseEntity = new PopInfoResponseEntity();
            popInfoResponseEntity.setTableName(popPageName);
            popInfoResponseEntity.setJsonObject(buttonObjet);
            popInfoResponseEntity.setPopPageName("");
            uc.popInfoResponseLiveData.setValue(popInfoResponseEntity);


            jsonArray = jsonObject.getJSONArray("data");


        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }

        // The null test cannot pass after getJSONArray; an empty data array ends here.
        if (jsonArray == null || jsonArray.length() == 0) {
            return;
        }

        //判断弹窗时间、弹窗次数
        if (intervalTime <= getIntervaDayInConfig()) {
            int inerval = getIntervaDayInConfig();
            return;
        }

        // The interval check above returns when elapsed seconds are at most the configured value.
        // For example, with the default 3600 and a last show 1800 seconds ago, nothing is shown.
        int inerval = getIntervaDayInConfig();
        // Only the first popup in the array is ever used; later entries are ignored.
        JSONObject child = (JSONObject) jsonArray.get(0);

        // Example: with the default limit of 1 and one popup already counted today, popday 1 >= 1
        // and nothing is shown.
        if (popday >= getPreDayInConfg()) {
            return;
        }

        // When no local type qualified, the response is ignored even if the server returned data.
        if (types.length() == 0) {
            return;
        }

        // The popup entity puts the page name in popPageName and leaves tableName empty; the
        // button entity does the opposite, which lets observers tell the two apart.
        PopInfoResponseEntity popInfoResponseEntity2 = new PopInfoResponseEntity();
        popInfoResponseEntity2.setTableName("");
        popInfoResponseEntity2.setJsonObject(child);
        popInfoResponseEntity2.setPopPageName(popPageName);

        // Popups requested for app start go to popInfoNewUserShow; all others share
        // popInfoResponseLiveData with the button data.
        if (isAppStartShow) {
            uc.popInfoNewUserShow.setValue(popInfoResponseEntity2);
        } else {
            uc.popInfoResponseLiveData.setValue(popInfoResponseEntity2);
        }

    }

    static void onPopWindowInfoError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    //通用弹窗数据统计
    public void commonWindowStatistic(String popPageName, String popWindowId) {

        // Either string being empty skips the request.
        if (popPageName.length() == 0 || popWindowId.length() == 0) {
            return;
        }

        addSubscribe(RxUtil.ioToMainThread(model.userSource.popUpDialogApiService.countPopup(popPageName, popWindowId)
                .doOnSuccess(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                    }
                }))
                .subscribe(MainActivityViewModel::onCommonWindowStatisticResult, MainActivityViewModel::onCommonWindowStatisticError));
    }

    static void onCommonWindowStatisticResult(String result) throws Exception {
    }

    static void onCommonWindowStatisticError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }


    //获取用户信息
    public void checkUserCode() {
        // The response is a JSON string that is parsed in the result handler instead of by the
        // service.
        addSubscribe(RxUtil.ioToMainThread(model.userSource.userInfoApiService.checkUserCode())
                .subscribe(this::onCheckUserCodeResult, MainActivityViewModel::onCheckUserCodeError));
    }

    void onCheckUserCodeResult(String result) throws Exception {

        // A null or empty response returns without updating userInfoLiveData.
        if (TextUtils.isEmpty(result)) {
            return;
        }
        UserInfoEntity userInfoEntity;
        try {
            GsonBuilder builder = new GsonBuilder();
            builder.serializeNulls();
            builder.disableHtmlEscaping();
            Gson s = builder.create();
            // A parse failure is only printed, so observers keep the previous value.
            userInfoEntity = s.fromJson(result, new TypeToken<UserInfoEntity>() {
            }.getType());
            uc.userInfoLiveData.setValue(userInfoEntity);
        } catch (Exception e) {
            System.out.println("PersonPresenter" + "个人中心数据解析异常" + e.toString());
        }
    }

    static void onCheckUserCodeError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    public void getUserMessageNumber() {
        addSubscribe(RxUtil.ioToMainThread(model.userSource.userInfoApiService.getUserMsgNum())
                .subscribe(this::onUserMessageNumberResult, MainActivityViewModel::onUserMessageNumberError));
    }

    void onUserMessageNumberResult(String result) throws Exception {

        // A JSON syntax error leaves the entity null, and null is still posted, so observers must
        // accept null.
        if (!TextUtils.isEmpty(result)) {
            SyUserMessageEntity syUserMessageEntity = null;
            try {
                Gson gson = new Gson();
                syUserMessageEntity = gson.fromJson(result, new TypeToken<SyUserMessageEntity>() {
                }.getType());

            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            uc.syUserMsgLiveData.setValue(syUserMessageEntity);
        }
    }

    static void onUserMessageNumberError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    //批量加入我的书架
    public void bulkAdd(RequestBody body) {
        // The response is ignored; the request body is built by the caller.
        addSubscribe(RxUtil.ioToMainThread(model.userSource.bookApiService.bulkAddFavorites(body)
                .doOnSuccess(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                    }
                }))
                .subscribe(MainActivityViewModel::onBulkAddResult, MainActivityViewModel::onBulkAddError));
    }

    static void onBulkAddResult(String data) throws Exception {

    }

    static void onBulkAddError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    /**
     * 获取所有书架列表
     */
    public void getAllBookShelf() {
        // Reads the shelf from the static DataRepository.loadBookShelf instead of a userSource
        // service.
        addSubscribe(RxUtil.ioToMainThread(DataRepository.loadBookShelf()
                .doOnSuccess(new Consumer<List<ShelfItemBean>>() {
                    @Override
                    public void accept(List<ShelfItemBean> list) throws Exception {
                    }
                }))
                .subscribe(this::onAllBookShelfResult, MainActivityViewModel::allBookShelfError));
    }

    void onAllBookShelfResult(List<ShelfItemBean> result) throws Exception {
        // The array length matches the list, and an empty list still posts an empty array.
        // Example: type 42, state 1 and unreadCount 7 give bid "42" and chapterid "7"; state 0
        // always gives chapterid "0".
        BulkAddEntity.DataBean[] mBookShelfBean = new BulkAddEntity.DataBean[result.size()];
        for (int i = 0; i < result.size(); i++) {
            ShelfItemBean shelfItemBean = result.get(i);
            BulkAddEntity.DataBean dataBean = new BulkAddEntity.DataBean();
            dataBean.setBid("" + shelfItemBean.type);

            if (shelfItemBean.state == 0) {
                dataBean.setChapterid("0");
            } else {
                dataBean.setChapterid("" + shelfItemBean.unreadCount);
            }
            mBookShelfBean[i] = dataBean;
        }
        uc.allBookShelfList.setValue(mBookShelfBean);
    }

    static void allBookShelfError(Throwable throwable) throws Exception {
        throwable.toString();
        throwable.printStackTrace();
    }

    public void getInviteInfo() {
        addSubscribe(RxUtil.ioToMainThread(model.userSource.userInfoApiService.getInviteStatus()
                .doOnSuccess(new Consumer<SyInviteInfoEntity>() {
                    @Override
                    public void accept(SyInviteInfoEntity entity) throws Exception {
                    }
                }))
                .subscribe(this::onInviteInfoResult, MainActivityViewModel::onInviteInfoError));
    }

    void onInviteInfoResult(SyInviteInfoEntity syInviteInfoEntity) throws Exception {
        uc.syInviteInfoEntityData.setValue(syInviteInfoEntity);
    }

    static void onInviteInfoError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }


    public void bindInvite(String code) {
        addSubscribe(RxUtil.ioToMainThread(model.userSource.userInfoApiService.bindInvite(code)
                .doOnSuccess(new Consumer<SyBindInviteResponse>() {
                    @Override
                    public void accept(SyBindInviteResponse response) throws Exception {
                    }
                }))
                .subscribe(this::onBindInviteResult, MainActivityViewModel::onBindInviteError));
    }

    void onBindInviteResult(SyBindInviteResponse syBindInviteResponse) throws Exception {
        uc.syBindInviteResponse.setValue(syBindInviteResponse);
    }

    static void onBindInviteError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    /**
     * 获取新勋章
     */
    public void getNewMedal() {
        addSubscribe(RxUtil.ioToMainThread(model.userSource.readMedalService.getNewMedal()
                .doOnSuccess(new Consumer<NewMedalEntity>() {
                    @Override
                    public void accept(NewMedalEntity entity) throws Exception {
                    }
                }))
                .subscribe(this::onNewMedalResult, this::onNewMedalError));
    }

    /**
     * The entity is forwarded unchanged, including a null entity.
     */
    void onNewMedalResult(NewMedalEntity result) {

        uc.newMedalEntityMutableLiveData.setValue(result);
    }

    void onNewMedalError(Throwable throwable) {
        // Posts null on failure so observers can tell that the request ended without a medal.
        uc.newMedalEntityMutableLiveData.setValue(null);
        throwable.printStackTrace();
    }


    //签名：参数按key排序拼接后取MD5，再拼接密钥取MD5
    private String getSign(Map<String, String> requestMap) {
        //将给定的 Map 按照键的自然顺序排序
        Map<String, String> sortMap = sortMapByKey(requestMap, true);
        // Example: {b=2, a=1} is sorted into "a=1&b=2". That string is hashed with MD5, a constant
        // suffix is appended to the hash, and the result is hashed again.
        StringBuffer stringBuffer = new StringBuffer();
        for (Map.Entry<String, String> item : sortMap.entrySet()) {
            stringBuffer.append(item.getKey() + "=" + item.getValue() + "&");
        }
        // Drops the trailing '&' left by the loop; this would fail on an empty map, but the only
        // caller always passes ten entries.
        String waitMd5Str = stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1);
        String tempMd5 = MD5.encode(waitMd5Str.getBytes());
        String s = MD5.encode((tempMd5 + "&YOUR_SIGN_KEY").getBytes());
        return s;
    }

    /***
     * desc:  根据key值排序（isAsc为true时升序，否则降序），返回一个新的TreeMap；
     * map为空时返回null
     */
    private static Map<String, String> sortMapByKey(Map<String, String> map, final boolean isAsc) {
        // Returns null for a null or empty map instead of an empty TreeMap.
        if (map == null || map.isEmpty()) {
            return null;
        }
        // With isAsc true, keys follow String.compareTo order; with false the order is reversed. A
        // comparator result of 0 would merge keys, which cannot happen here because the source
        // map's keys are already distinct.
        Map<String, String> treeMap = new TreeMap<String, String>(new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                if (isAsc) {
                    return o1.compareTo(o2);
                } else {
                    return o2.compareTo(o1);
                }
            }
        });

        // Copies every entry into the TreeMap, so the caller's map is not reordered or changed.
        treeMap.putAll(map);
        return treeMap;
    }
}
