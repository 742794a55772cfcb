/*
 * Serves as the JavaScript bridge between web pages and the app: do_command parses a JSON command
 * string, branches on its Action field and returns a string, an empty string or null. Some
 * commands act at once: they start activities, read or write preferences, update the bookshelf
 * database or post LiveDataBus events. Others forward work to MyHandler, which runs on its own
 * HandlerThread and handles user saving, network-error toasts, share windows, payment and URL
 * navigation by message code. Each call overwrites the shared requestJson, action and activity
 * fields, and deferred runnables read those fields when they run. Facebook login results arrive
 * through the CallbackManager given to the constructor, and billing price queries collect in
 * OnMyGoogleBillingListener until the number of details matches the number of requested SKUs.
 */
package com.dorbetor.mvvm.ui.browser;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.AdapterView;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.Profile;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.dorbetor.R;
import com.dorbetor.api.HttpUtils;
import com.dorbetor.app.Injection;
import com.dorbetor.app.MasterApplication;
import com.dorbetor.base.Constant;
import com.dorbetor.db.DbSeeionHelper;
import com.dorbetor.event.Event;
import com.dorbetor.event.LiveDataBus;
import com.dorbetor.mvvm.model.bean.ShelfItemBean;
import com.dorbetor.mvvm.model.entity.ChapterModelEntity;
import com.dorbetor.mvvm.model.entity.ClientBookInfo;
import com.dorbetor.mvvm.model.entity.CloudShelfBatchImportEntity;
import com.dorbetor.mvvm.model.entity.LocalBookEntity;
import com.dorbetor.mvvm.model.entity.SyBookEntity;
import com.dorbetor.mvvm.model.entity.SyBookShelfEntity;
import com.dorbetor.mvvm.model.entity.SyOnLineReadBeanEntity;
import com.dorbetor.mvvm.model.entity.SyOtherLoginResponseEntity;
import com.dorbetor.mvvm.model.entity.SyShareBeanEntity;
import com.dorbetor.mvvm.model.entity.UserInfoEntity;
import com.dorbetor.mvvm.ui.activity.BroActivity;
import com.dorbetor.mvvm.ui.activity.BrowserActivity;
import com.dorbetor.mvvm.ui.activity.CoverPageActivity;
import com.dorbetor.mvvm.ui.activity.GooglePayActivity;
import com.dorbetor.mvvm.ui.activity.LikesAuthorActivity;
import com.dorbetor.mvvm.ui.activity.MainActivity;
import com.dorbetor.mvvm.ui.activity.ReadActivity;
import com.dorbetor.mvvm.ui.activity.SelectLikeActivity;
import com.dorbetor.mvvm.ui.activity.SettingActivity;
import com.dorbetor.mvvm.ui.activity.SyDownloadListNewActivity;
import com.dorbetor.mvvm.ui.activity.SyMedalActivity;
import com.dorbetor.mvvm.ui.dialog.BookDetailDialog;
import com.dorbetor.mvvm.ui.dialog.GorShareWindow;
import com.dorbetor.mvvm.ui.dialog.Gor_CommonActionSheetDialog;
import com.dorbetor.mvvm.viewmodel.JSViewModel;
import com.dorbetor.otherapp.HSShareTool;
import com.dorbetor.thread.GeekThreadManager;
import com.dorbetor.thread.ThreadPriority;
import com.dorbetor.thread.ThreadType;
import com.dorbetor.thread.task.GeekThread;
import com.dorbetor.utils.ACache;
import com.dorbetor.utils.AppUtils;
import com.dorbetor.utils.EventTool;
import com.dorbetor.utils.GorInterstitialAdUtils;
import com.dorbetor.utils.MyToast;
import com.dorbetor.utils.NoticePermissionUtil;
import com.dorbetor.utils.RxUtil;
import com.dorbetor.utils.SharedPreferencesUtil;
import com.dorbetor.utils.Tools;
import com.tjbaobao.gitee.billing.GoogleBillingUtil;
import com.tjbaobao.gitee.billing.OnGoogleBillingListener;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSHandler {
    /**
     * One Gson instance shared by every JSHandler, used to parse the Data payloads of several
     * actions.
     */
    public static final Gson gson = new GsonBuilder().create();
    /**
     * Reflection type tokens, built once so Gson can deserialize into these entity classes.
     */
    public static final Type chapterModelType = new TypeToken<ChapterModelEntity>(){}.getType();
    public static final Type syBookType = new TypeToken<SyBookEntity>(){}.getType();
    /**
     * Per-call state: do_command replaces requestJson, action and activity on every call, so later
     * code and posted runnables see the values from the most recent command.
     */
    public JSONObject requestJson;
    public SyOnLineReadBeanEntity onlineReadEntity;
    public Activity activity;
    /**
     * Key into MasterApplication.sharedMap; getParams uses it to find the list of extra values
     * that pairs with paramKeys.
     */
    public String sessionKey = "";
    public String chapterIdText;
    public int chapterId = 0;
    public String action;
    /**
     * Names for the extra getParams fields; each name is paired by index with the list stored
     * under sessionKey.
     */
    public final List<String> paramKeys;
    public final JSViewModel viewModel;
    /**
     * Weak reference so that holding this bridge does not keep the activity alive; get() can
     * return null once the activity has been collected.
     */
    public final WeakReference<Activity> activityRef;
    /**
     * Bound to the looper of the HandlerThread started in the constructor, so handleMessage runs
     * off the main thread.
     */
    public final MyHandler handler;
    /**
     * The Facebook login callbacks registered in facebookLogin and facebookLoginWithUrl are
     * delivered through this manager.
     */
    public final CallbackManager callbackManager;
    /**
     * SKU ids from the latest needPayInfoNotification request; its size is the count that
     * onQuerySuccess waits for.
     */
    public List<String> skuList = new ArrayList<>();
    /**
     * Maps a productId to its price JSON; a repeated productId overwrites its earlier entry.
     */
    public final HashMap<String, JSONObject> skuPriceMap = new HashMap<String, JSONObject>();
    /**
     * Collects SkuDetails across several onQuerySuccess callbacks until the expected count is
     * reached.
     */
    public final ArrayList<SkuDetails> skuDetailsList = new ArrayList<>();
    //切换语言
    public Gor_CommonActionSheetDialog languageDialog;

    /**
     * Starts a dedicated HandlerThread, builds MyHandler on its looper and creates the view model
     * from the application instance and repository before any command can arrive.
     */
    public JSHandler(FragmentActivity act, List<String> paramKeys, String sessionKey, CallbackManager c) {
        activityRef = new WeakReference<>(act);
        HandlerThread handlerThread = new HandlerThread("JSHanler");
        handlerThread.start();
        this.handler = new MyHandler(handlerThread.getLooper());
        this.viewModel = new JSViewModel(MasterApplication.instance2, Injection.provideRepository());
        this.paramKeys = paramKeys;
        this.sessionKey = sessionKey;
        this.callbackManager = c;

    }

    /**
     * Handles the message codes that do_command sends: 259 saves user info, 274 shows a
     * network-error toast, 327 opens a share window, 329 opens the payment screen and 345 opens a
     * URL.
     */
    public class MyHandler extends Handler {
        public MyHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // Read on every message; the activity may have been collected, in which case this is
            // null.
            Activity fragmentActivity = activityRef.get();
            switch (msg.what) {
                // Saves user info that arrives either as a Bundle from savesy_usercode or as a
                // UserInfoEntity, then notifies the web pages and other listeners.
                case 259:
                    MasterApplication application = MasterApplication.instance2;
                    // Starts from the stored user so that the Bundle branch overwrites fields on
                    // the existing record instead of building a new one.
                    UserInfoEntity userInfoEntity = application.loadUserInfo(fragmentActivity);
                    // Bundle getters return 0 or null for keys that savesy_usercode did not put,
                    // so optional groups it skipped become zero or null on the saved user.
                    if (msg.obj instanceof Bundle) {
                        Bundle bundle = (Bundle) msg.obj;
                        userInfoEntity.uid = bundle.getInt("uid");
                        userInfoEntity.nickname = bundle.getString("nickname");
                        userInfoEntity.username = bundle.getString("username");
                        userInfoEntity.usercode = bundle.getString("usercode");
                        userInfoEntity.viplevel = bundle.getInt("viplevel");
                        userInfoEntity.groupid = bundle.getInt("groupid");
                        userInfoEntity.groupname = bundle.getString("groupname");
                        userInfoEntity.avatar = bundle.getString("avatar");
                        userInfoEntity.isauthor = bundle.getInt("isauthor");
                        userInfoEntity.money = bundle.getInt("money");
                        // Read into a local and passed with is_new_user and fromUrl so
                        // saveUserInfo knows how the login started.
                        boolean isNewExisited = bundle.getBoolean("newExist");
                        application.saveUserInfo(fragmentActivity, userInfoEntity, bundle.getInt("is_new_user"),isNewExisited,bundle.getString("fromUrl"));
                    } else if (msg.obj instanceof UserInfoEntity) {
                        // A status other than 0 counts as success; an empty usercode is filled
                        // from sy_usercode before saving with default new-user values.
                        UserInfoEntity tmp = (UserInfoEntity) msg.obj;
                        String message = fragmentActivity.getResources().getString(R.string.errcode_success);
                        if (tmp.status != 0) {
                            if (TextUtils.isEmpty(tmp.usercode)) {
                                tmp.usercode = tmp.sy_usercode;
                            }
                            userInfoEntity = (UserInfoEntity) msg.obj;
                            application.saveUserInfo(fragmentActivity,tmp,0,false,"");
                        } else {
                            message = fragmentActivity.getResources().getString(R.string.errcode_error);
                        }
                    }


                    // Posted after either branch so web pages reload and the user-info views
                    // refresh with the saved data.
                    LiveDataBus.get().getChannel("WebRefresh").postValue(new Event.WebRefesh(0));
                    LiveDataBus.get().getChannel("RefreshUserInfoMessage").postValue(new Event.RefreshUserInfoMessage());
                    //发送广播通知后台，登录成功
                    Intent mIntent=new Intent();
                    // A broadcast with this custom action lets other app components know the login
                    // has completed.
                    mIntent.setAction("android.intent.action.REFRESH_ONLINESECOND");
                    fragmentActivity.sendBroadcast(mIntent);

                    System.out.println("uuuid--->" + userInfoEntity.uid);
                    break;

                // Sent when a command's Data cannot be parsed; tells the user to check the
                // network.
                case 274:
                    MyToast.showToast(fragmentActivity.getResources().getString(R.string.reading_error_prompt_check_network));
                    break;

                // The share window must be created on the main thread, so the message posts a
                // runnable to the main looper instead of building UI on the handler thread.
                case 327: //弹出分享窗口
                    EventTool.pushEvent("share_renwu");
                    SyOnLineReadBeanEntity onLineReadBeanEntity = (SyOnLineReadBeanEntity) msg.obj;
                    new Handler(Looper.getMainLooper()).post(() -> {
                        // Only MainActivity and BroActivity get a window, centered on their decor
                        // view; for any other activity the runnable does nothing.
                        if (fragmentActivity instanceof MainActivity) {
                            MainActivity topActivity = (MainActivity) fragmentActivity;
                            GorShareWindow gorShareWindow = new GorShareWindow(fragmentActivity, 2048,
                                    onLineReadBeanEntity.getSiteBookID() + "");
                            gorShareWindow.showShareWindow(topActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                            // The dismiss listener calls dissmissShareWindow so the window's own
                            // cleanup runs when it closes.
                            gorShareWindow.setOnDismissListener(() -> {
                                gorShareWindow.dissmissShareWindow();
                                return;
                            });

                        } else if (fragmentActivity instanceof BroActivity) {
                            BroActivity topActivity = (BroActivity) fragmentActivity;
                            GorShareWindow gorShareWindow = new GorShareWindow(fragmentActivity, 2048,
                                    onLineReadBeanEntity.getSiteBookID() + "");
                            gorShareWindow.showShareWindow(topActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                            gorShareWindow.setOnDismissListener(() -> {
                                gorShareWindow.dissmissShareWindow();
                                return;
                            });
                        }
                    });


                    break;
                case 329:
                    // The Bundle built in the googlepay action (payid, productid, dingyue) is
                    // passed straight to GooglePayActivity as extras.
                    Bundle googlePayBundle = (Bundle) msg.obj;
                    Intent intent = new Intent(fragmentActivity, GooglePayActivity.class);
                    intent.putExtras(googlePayBundle);
                    fragmentActivity.startActivity(intent);
                    break;
                case 345:
                    // Receives the full offline page URL built in the open// branch of do_command;
                    // Tools.handleUrl decides how to open it.
                    String url = (String) msg.obj;
                    Tools.handleUrl(fragmentActivity, url);
                    break;
                default:
                    break;
            }
        }
    }

    // 打开GooglePlay
    public static void openGooglePlay(Context context) {
        // Tries the Play Store app first by pinning the package, then the store's web page in any
        // browser, and shows a localized toast if neither resolves.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=com.dorbetor"));
            intent.setPackage("com.android.vending");
            // resolveActivity returns null when no installed app can handle the intent, which
            // selects the fallback without throwing.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                //启动 GooglePlay
                context.startActivity(intent);
            } else {
                //打开应用商店
                Intent gpIntent = new Intent(Intent.ACTION_VIEW);
                gpIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dorbetor"));
                if (gpIntent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(gpIntent);
                } else {
                    String localizedGooglePlayUnavailableMsg = "您未安装google应用市场";
                    MyToast.showToast(Tools.localizeForCurrentLocale(localizedGooglePlayUnavailableMsg));
                }
            }
        } catch (ActivityNotFoundException ex) {
            // Same message as the no-browser case, because startActivity can still throw if the
            // resolved activity goes away.
            String localizedGooglePlayUnavailableMsg = "您未安装google应用市场";
            MyToast.showToast(Tools.localizeForCurrentLocale(localizedGooglePlayUnavailableMsg));
        }
    }

    // FB 分享
    public static void shareToFacebook(JSONObject requestJson, Context context) {
        try {
            // Data holds a JSON string that maps onto SyShareBeanEntity, whose title, description,
            // image and target URL go to HSShareTool.shareLink.
            String shareData = requestJson.getString("Data");
            SyShareBeanEntity shareBeanEntity = gson.fromJson(shareData, SyShareBeanEntity.class);

            HSShareTool hsShareTool = new HSShareTool(context);
            hsShareTool.shareLink(shareBeanEntity.getTitle(), shareBeanEntity.getDesc(),
                    shareBeanEntity.getImg_url(), shareBeanEntity.getTarget_url());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /***
     * facebook 登錄
     */
    public final void facebookLogin() {

        // Registers again on each call; the success path sends the Facebook user id to
        // facebookbindLoginManager, while cancel and error only show a toast.
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        // The current token is read again instead of taking it from loginResult,
                        // and nothing is sent when it is null.
                        AccessToken accessToken = AccessToken.getCurrentAccessToken();
                        if (accessToken != null) {
                            String fbOriginalId = accessToken.getUserId();
                            viewModel.facebookbindLoginManager(fbOriginalId);
                        }
                    }

                    @Override
                    public void onCancel() {
                        MyToast.showToast(MasterApplication.instance2.getString(R.string.authority_canceled));
                    }

                    @Override
                    public void onError(FacebookException error) {
                        error.printStackTrace();
                        MyToast.showToast(MasterApplication.instance2.getString(R.string.authority_error));
                    }
                }
        );

        // With a usable token the login dialog is skipped and the id is bound directly; otherwise
        // login starts with only the public_profile permission.
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        if (accessToken == null || TextUtils.isEmpty(accessToken.getUserId())) {
            LoginManager.getInstance().logInWithReadPermissions(activityRef.get(), Arrays.asList("public_profile"));
        } else {
            viewModel.facebookBindAccessToken(accessToken.getUserId());
        }
    }

    /***
     * facebook 登錄
     */
    public final void facebookLoginWithUrl(String fromUrl) {

        // Like facebookLogin, but each success is sent to viewModel.loginByFB, and
        // FacebookLoginRequestObserver saves the result together with fromUrl.
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        AccessToken accessToken = AccessToken.getCurrentAccessToken();
                        // The profile can still be null right after login, in which case an empty
                        // name is sent.
                        Profile profile = Profile.getCurrentProfile();
                        String name = profile != null ? profile.getName() : "";
                        if (accessToken != null) {
                            String fbOriginalId = accessToken.getUserId();
                            // The request runs on the io scheduler and delivers on the main
                            // thread, so the observer's toast runs on the UI thread; errors are
                            // only printed.
                            RxUtil.ioToMainThread(viewModel.loginByFB(fbOriginalId, name))
                                    .subscribe(new ConsumerSingleObserver<SyOtherLoginResponseEntity>(
                                            new FacebookLoginRequestObserver(fromUrl),
                                            throwable -> throwable.printStackTrace()));

                        }
                    }

                    @Override
                    public void onCancel() {
                        MyToast.showToast(MasterApplication.instance2.getString(R.string.authority_canceled));
                    }

                    @Override
                    public void onError(FacebookException error) {
                        error.printStackTrace();
                        MyToast.showToast(MasterApplication.instance2.getString(R.string.authority_error));
                    }
                }
        );

        // Already logged in: skip the dialog and log in to the backend at once with the current
        // token's user id and profile name.
        AccessToken accessToken = AccessToken.getCurrentAccessToken();

        Profile profile = Profile.getCurrentProfile();
        String name = profile != null ? profile.getName() : "";
        if (accessToken == null || TextUtils.isEmpty(accessToken.getUserId())) {
            LoginManager.getInstance().logInWithReadPermissions(activityRef.get(), Arrays.asList("public_profile"));
        } else {
            RxUtil.ioToMainThread(viewModel.loginByFB(accessToken.getUserId(), name))
                    .subscribe(new ConsumerSingleObserver<SyOtherLoginResponseEntity>(
                            new FacebookLoginRequestObserver(fromUrl),
                            throwable -> throwable.printStackTrace()));

        }
    }

    /**
     * WebView calls this on its JavaScript bridge thread. The first try block handles a set of
     * actions and returns early; any exception there, such as missing Action, returns null. Other
     * actions fall through to the second chain.
     */
    @JavascriptInterface
    public String do_command(String command) throws JSONException {
        // Captured once so every getParams lookup in this call uses the same session key.
        String key = sessionKey;
        try {
            // Parsing and storing into the fields happens before dispatch, so later branches and
            // posted runnables read these fields.
            requestJson = new JSONObject(command);
            action = requestJson.getString("Action");
            activity = activityRef.get();
            // Replies "1" only when the stored tab index is 2 and then posts coverTab for Data 1
            // or disCoverTab for any other value; otherwise it replies "0" and posts nothing.
            if (action.equals("tabbarCover")) {
                int columntype = requestJson.getInt("Data");
                int currentTab = SharedPreferencesUtil.getInstance().getSelectTabIndex();

                if (columntype == 1) {
                    if(currentTab == 2) {
                        LiveDataBus.get().with("coverTab").postValue(new Event.coverTab());
                        return "1";
                    }else{
                        return "0";
                    }
                } else {
                    if(currentTab == 2) {
                        LiveDataBus.get().with("disCoverTab").postValue(new Event.disCoverTab());
                        return "1";
                    }else{
                        return "0";
                    }
                }
            } else if (action.equals("getShelfBids")) {
                // Returns {"bids": appLabel} from the application instance.
                JSONObject jo = new JSONObject();
                jo.put("bids", MasterApplication.getInstance().appLabel);
                return jo.toString();
            }
            else if("openNotification".equals(action)){
                // Opens the system notification settings and returns null.
                NoticePermissionUtil.openNotificationSetting(activity);
                return null;
            }
            // 已完成的任务名
            else if ("getCompletedTaskName".equals(action)) {
                // Builds a JSON array of the task names that are currently met; any exception
                // while checking leaves the array with the names added so far.
                JSONArray taskNamesArray = new JSONArray();
                try {
                    // 打开推送
                    if (NoticePermissionUtil.isNotificationEnabled(activity)) {
                        taskNamesArray.put("open_push");
                    }
                    // 加入书架
                    if (SharedPreferencesUtil.getInstance().isAddBookshelf()) {
                        taskNamesArray.put("add_bookshelf");
                    }
                    // 每日阅读
                    String previousReadDate = SharedPreferencesUtil.getInstance().getString2("everyread", "");

                    // An empty stored value means no reading has been recorded, so everyread is
                    // never added.
                    if (!previousReadDate.isEmpty()) {
                        // 格式化今天的日期
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                        String todayDate = sdf.format(new Date());

                        // 比对今天的日期和上次阅读的日期
                        if (todayDate.equals(previousReadDate)) {
                            taskNamesArray.put("everyread");
                        }
                    }
                } catch (Exception e) {

                }
                Log.e("hello", "complete task = " + taskNamesArray.toString());
                return taskNamesArray.toString(); // 返回包含已完成任务名称的JSON数组字符串
            }
            // 判断是否已经开启推送 1=开，0=关
            else if (action.equals("systemPushRole")) {
                // Replies "1" when the app may post notifications and "0" when it may not.
                NotificationManagerCompat notify = NotificationManagerCompat.from(activity);
                boolean areNotificationsEnabled = notify.areNotificationsEnabled();
                String result = areNotificationsEnabled ? "1" : "0";
                return result;
            } else if (action.equals("pushToSystemPushRole")) {
                Intent intent = new Intent();

                // From API 26 the settings screen takes the package through EXTRA_APP_PACKAGE, and
                // the app uid is also put under the channel-id extra key.
                if (Build.VERSION.SDK_INT >= 26) {
                    intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
                    intent.putExtra("android.intent.extra.CHANNEL_ID", activity.getApplicationInfo().uid);
                    activity.startActivity(intent);
                } else {
                    // Older releases read the package and uid from the app_package and app_uid
                    // extras instead.
                    intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.putExtra("app_package", activity.getPackageName());
                    intent.putExtra("app_uid", activity.getApplicationInfo().uid);
                    activity.startActivity(intent);
                }
                return null;
            }
            /***
             * 添加控制网络情况，负责停止刷新
             */
            else if (action.equals("stopRefresh")) {
                // Data is a JSON string with url and status; the cast throws unless the activity
                // is a BroActivity, and the catch swallows it, so other hosts ignore the command.
                try {
                    JSONObject dataObj = new JSONObject(requestJson.getString("Data"));
                    String interfaceUrl = dataObj.getString("url");
                    boolean isOn = dataObj.getBoolean("status");
                    // After this branch, control falls through the second chain without a match
                    // and do_command returns null.
                    BroActivity broActivity = (BroActivity) activity;
                    broActivity.controlRefreshEnable(interfaceUrl, isOn);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (action.equals("getNetWorkStatus")) {
                // Tries BroActivity first; if that cast or the parsing fails, the catch repeats
                // the work for MainActivity, which has its own showLoadSuccessOrError.
                try {
                    JSONObject dataObj = new JSONObject(requestJson.getString("Data"));

                    boolean netIsOn = dataObj.getBoolean("status");
                    BroActivity broActivity = (BroActivity) activity;
                    broActivity.showLoadSuccessOrError(netIsOn);
                } catch (Exception e) {
                    try {
                        MainActivity broActivity = (MainActivity) activity;
                        JSONObject dataObj = new JSONObject(requestJson.getString("Data"));
                        boolean netIsOn = dataObj.getBoolean("status");
                        broActivity.showLoadSuccessOrError(netIsOn);
                    } catch (Exception err) {
                        err.printStackTrace();
                    }
                }

            }

            /***
             * H5,打开侧边栏显示用户信息
             */
            else if (action.equals("showUserInfo")) {
                // The drawer is opened by whoever observes openDrawer, so this works without a
                // reference to the host activity.
                LiveDataBus.get().with("openDrawer").postValue(new Event.openDrawer());
                return null;
            }
            /***
             * H5,用外部浏览器打开链接
             */
            else if (action.equals("openOtherBrowser")) {


                // Data is the URL itself; FLAG_ACTIVITY_NEW_TASK sends it to an outside browser
                // task.
                String url = requestJson.getString("Data");
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse(url));
                try {
                    // Launching requires the host to be a BroActivity; a failed cast or no
                    // matching browser is caught and the call still returns null.
                    BroActivity broActivity=(BroActivity) activity;
                    broActivity.startActivity(intent);
                } catch (Exception e) {
                    // 处理Activity未找到的情况
                    e.printStackTrace();
                }
                return null;

            }
        } catch (Exception e) {
            // Any failure inside the first dispatch block ends the call here with null, so the
            // second chain never runs for that command.
            e.printStackTrace();
            return null;
        }
        /***
         * onlineRead 跳到阅读页面
         */
        if ("onlineRead".equalsIgnoreCase(action)) {
            // Data is parsed into SyOnLineReadBeanEntity; a JSON error posts message 274 for the
            // network-error toast and returns null.
            try {
                onlineReadEntity = gson.fromJson(requestJson.getString("Data"), SyOnLineReadBeanEntity.class);
            } catch (JSONException e) {
                // Code 274 makes MyHandler show the check-network toast.
                handler.sendEmptyMessage(274);
                return null;
            }
            try {
                // Chpid is read from the top level; if it is missing, the catch below tries the
                // nested form.
                chapterId = requestJson.getInt("Chpid");
                chapterIdText = chapterId + "";
                // The book id must be numeric; a matching shelf row decides whether ReadActivity
                // opens with the in-shelf flag true or false.
                List<ShelfItemBean> queryResult = DbSeeionHelper.getInstance().getBookShelf(
                        Integer.parseInt(onlineReadEntity.getSiteBookID()));
                if (queryResult.size() > 0) {
                    ReadActivity.startActivity(activity, onlineReadEntity.getSiteBookID(), onlineReadEntity.getName(),
                            onlineReadEntity.getAuthor(), chapterIdText, true, onlineReadEntity.getDftCover(), onlineReadEntity.getSource());
                } else {
                    ReadActivity.startActivity(activity, onlineReadEntity.getSiteBookID(), onlineReadEntity.getName(),
                            onlineReadEntity.getAuthor(), chapterIdText, false, onlineReadEntity.getDftCover(), onlineReadEntity.getSource());
                }
            } catch (Exception e) {
                // Retry path used when the first attempt threw, for example when Chpid was not at
                // the top level.
                e.printStackTrace();
                if(onlineReadEntity == null || TextUtils.isEmpty(onlineReadEntity.getSiteBookID())){
                    try {
                        // Nested form: Data is itself a JSON string holding its own Data (the
                        // book) and Chpid, e.g. {"Data":"{\"Data\":{...},\"Chpid\":\"12\"}"}.
                        JSONObject cells = new JSONObject(requestJson.getString("Data"));
                        onlineReadEntity = gson.fromJson(cells.getString("Data"), SyOnLineReadBeanEntity.class);
                        chapterIdText =cells.getString("Chpid");
                        List<ShelfItemBean> queryResult = DbSeeionHelper.getInstance().getBookShelf(
                                Integer.parseInt(onlineReadEntity.getSiteBookID()));
                        if (queryResult.size() > 0) {
                            ReadActivity.startActivity(activity, onlineReadEntity.getSiteBookID(), onlineReadEntity.getName(),
                                    onlineReadEntity.getAuthor(), chapterIdText, true, onlineReadEntity.getDftCover(), onlineReadEntity.getSource());
                        } else {
                            ReadActivity.startActivity(activity, onlineReadEntity.getSiteBookID(), onlineReadEntity.getName(),
                                    onlineReadEntity.getAuthor(), chapterIdText, false, onlineReadEntity.getDftCover(), onlineReadEntity.getSource());
                        }
                        return null;
                    }catch (Exception e1){
                        e1.printStackTrace();
                    }

                }
                // 按是否已在书架打开阅读页
                List<ShelfItemBean> queryResult = DbSeeionHelper.getInstance().getBookShelf(
                        Integer.parseInt(onlineReadEntity.getSiteBookID()));
                // Reached only when the nested retry was skipped or failed; it opens the reader
                // again with the entity and chapter text already set, so a second failure here
                // escapes do_command.
                if (queryResult.size() > 0) {
                    ReadActivity.startActivity(activity, onlineReadEntity.getSiteBookID(), onlineReadEntity.getName(),
                            onlineReadEntity.getAuthor(), chapterIdText, true, onlineReadEntity.getDftCover(), onlineReadEntity.getSource());
                } else {
                    ReadActivity.startActivity(activity, onlineReadEntity.getSiteBookID(), onlineReadEntity.getName(),
                            onlineReadEntity.getAuthor(), chapterIdText, false, onlineReadEntity.getDftCover(), onlineReadEntity.getSource());
                }

            }
        }
        /***
         * 设为广告会员并关闭广告
         */
        else if ("adsalesOk".equalsIgnoreCase(action)) {
            // Marks the user as an ad member in the gdt_ad_info preferences and tells ad views to
            // close.
            SharedPreferences sharedPreferences = MasterApplication.getInstance().getSharedPreferences("gdt_ad_info", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("isAdVip", 1);
            // commit writes synchronously, so the flag is stored before closeAdView is posted.
            editor.commit();

            LiveDataBus.get().with("closeAdView").postValue(new Event.closeAdView());

        } else if (action != null && action.startsWith("open//")) {
            // Splitting "open//setting.do" gives ["", "setting.do"], so url becomes "setting.do";
            // any other piece count leaves url empty.
            String[] results = action.split("open//");
            String url = "";
            if (results.length == 2) {
                url = results[1];
            }
            // Checked before every rename below, so any URL containing userlogin goes straight to
            // the login page.
            if (url.contains("userlogin")) {
                Tools.handleUrl(activity, Constant.loginPageUrl);
                return null;
            }

            // Exact match only: the trailing "?" must be present for this branch to open
            // MainActivity.
            if (url.equals("Choujiang/Person.do?")) {
                //打开抽奖页面
                Intent intent = new Intent(activity, MainActivity.class);
                activity.startActivity(intent);
                return null;
            }

            // Renames the sign-in URL, and the next step renames the change-account URL, before
            // the offline URL is built.
            if (url.equals("signin.do?")) {
                url = "qiandaosy/action/form.do?";
            }
            //更改账号，跳转登录页面
            if (url.equals("changeaccount.do?")) {
                url = "userlogin.do?";
            }
            // 增加头像开启
            // openusercenter.do/
            if (url.contains("usercenter.do")) {
                // Matches the user center before the shelf rules, sending "openPhoto" to
                // MainActivity instead of loading a page.
                Intent intent = new Intent(activity, MainActivity.class);
                intent.putExtra("name", "openPhoto");
                activity.startActivity(intent);
                return null;
            } else if (url.contains("suscribeAuthor.do")) {
                //我喜欢的作者
                Intent intent = new Intent(activity, LikesAuthorActivity.class);
                activity.startActivity(intent);
                return null;
            }
            // Handled before the generic shelf rule, so "myshelf.do?" opens MainActivity with tab
            // 0 and also broadcasts the tab extra.
            if (url.startsWith("myshelf.do?")) {
                activity.startActivity(new Intent(activity, MainActivity.class).putExtra("tab", 0));
                Intent intent1 = new Intent();
                intent1.putExtra("tab", 0);
                activity.sendBroadcast(intent1);
                return null;
            }
            // Any other shelf URL becomes "cloudshelf" unless versionName is 1.0.0 or 1.2.0, which
            // keep the original path.
            if (url.contains("shelf.do") && !(TextUtils.equals(MasterApplication.getInstance().versionName, "1.0.0")
                    || TextUtils.equals(MasterApplication.getInstance().versionName, "1.2.0"))) {
                url = "cloudshelf";
            }
            // Exact names for native screens; each one starts its activity and returns null before
            // an offline URL is built.
            if (url.equals("like.do")) {
                Intent intent = new Intent(activity, SelectLikeActivity.class);
                activity.startActivity(intent);
                return null;
            } else if (url.equals("setting.do")) {
                Intent intent = new Intent(activity, SettingActivity.class);
                activity.startActivity(intent);
                return null;
            } else if (url.equals("downloadmanage.do")) {
                //下载管理页面
                Intent intent = new Intent(activity, SyDownloadListNewActivity.class);
                activity.startActivity(intent);
                return null;
            } else if (url.equals("medal.do")) {
                //奖章
                Intent intent = new Intent(activity, SyMedalActivity.class);
                activity.startActivity(intent);
                return null;
            } else if (url.contains("kefu.do")) {
                //跳转客服
                String appName = activity.getString(R.string.app_name);
                // Opens the service chat with the app name as title and a fixed ConsultSource.
                ConsultSource source = new ConsultSource("", "NovelReader(android)", "custom information string");

                // 开启聊天窗口
                Unicorn.openServiceActivity(activity, appName, source);
                return null;
            }
            // Prefixes the offline page root, e.g. "bookshelf" becomes offlineBaseUrl +
            // "index.html#/bookshelf", and "/x" becomes offlineBaseUrl + "index.html#/x".
            if (url.startsWith("/")) {
                url = Constant.offlineBaseUrl + "index.html#" + url;
            } else {
                url = Constant.offlineBaseUrl + "index.html#/" + url;
            }
            // Offset 4 skips "open", so this matches actions that start with "open//books/"; those
            // open CoverPageActivity with the built URL unless they end in type=dashang or
            // type=redticket, which return null.
            if (action.startsWith("//books/", 4)) {
                /**
                 * 排除打赏
                 */
                if (action.endsWith("type=dashang")) {
                    return null;
                }
                /**
                 * 排除红包券
                 */
                if (action.endsWith("type=redticket")) {
                    return null;
                }

                /**
                 * 打开图书详情
                 */
                Intent intent = new Intent(activity, CoverPageActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("book_detail_url", url);
                intent.putExtras(bundle);
                activity.startActivity(intent);
                return null;
            }
            // Any URL not handled above is passed to MyHandler as code 345, which calls
            // Tools.handleUrl off the main thread.
            Message msg = new Message();
            msg.what = 345;
            msg.obj = url;
            handler.sendMessage(msg);
        } else if ("Toast".equalsIgnoreCase(action)) {
            try {
                // Message is required; a missing key returns null, and the toast is localized and
                // shown on the UI thread because this method runs on the bridge thread.
                String message = requestJson.getString("Message");
                AppUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MyToast.showToast(Tools.localizeForCurrentLocale(message));
                    }
                });
            } catch (JSONException e) {
                return null;
            }
        }else if ("openGooglePlay".equals(action)) {
            // Opens the Play Store page using the current activity.
            openGooglePlay(activity);
        } else if ("upload_icon".equals(action)) {
            // Observers of uploadIcon start the avatar upload flow.
            LiveDataBus.get().with("uploadIcon").postValue(new Event.uploadIcon());
        }else if ("adsalesOk".equalsIgnoreCase(action)) {
            SharedPreferences sharedPreferences = MasterApplication.getInstance().getSharedPreferences("gdt_ad_info", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("isAdVip", 1);
            editor.commit();

            LiveDataBus.get().with("closeAdView").postValue(new Event.closeAdView());

            openGooglePlay(activity);
        }
        else if ("upload_icon".equals(action)) {
            LiveDataBus.get().with("uploadIcon").postValue(new Event.uploadIcon());
        }
        else if ("adsalesOk".equalsIgnoreCase(action)) {
            SharedPreferences sharedPreferences = MasterApplication.getInstance().getSharedPreferences("gdt_ad_info", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("isAdVip", 1);
            editor.commit();

            LiveDataBus.get().with("closeAdView").postValue(new Event.closeAdView());
        }
        else if ("showLike".equals(action)) {
            // Opens the reading-preference screen with no extras.
            Intent intent = new Intent(activity, SelectLikeActivity.class);
            activity.startActivity(intent);
        } else if ("share".equalsIgnoreCase(action) ||"doclientshare".equalsIgnoreCase(action) ) {
            try {
                // Both action names share this path; the parsed entity goes to message 327, and a
                // null parse result sends nothing.
                onlineReadEntity = gson.fromJson(requestJson.getString("Data"), SyOnLineReadBeanEntity.class);
                if (onlineReadEntity != null) {
                    Message msg = new Message();
                    msg.what = 327;
                    msg.obj = onlineReadEntity;
                    handler.sendMessage(msg);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if ("shareToFacebook".equals(action)) {
            // Delegates to the static helper with the same parsed request.
            shareToFacebook(requestJson, activity);
        } else if ("rewardBook".equalsIgnoreCase(action)) {
            try {
                // The book info is looked up on a GeekThread, from cache first and then from the
                // view model, and BookDetailDialog opens with the dashang arguments.
                String bookId = requestJson.getString("Data");
                GeekThreadManager.getInstance().execute(new GeekThread(ThreadPriority.NORMAL) {
                    @Override
                    public void run() {
                        super.run();
                        ClientBookInfo info = null;
                        String uuid = MasterApplication.pushToken;
                        Locale currentLocale = Tools.getCurrentLocale();
                        // The cache key is built from the book id and locale; for id "88" with a
                        // country matching simplified Chinese it becomes
                        // "clientbookinfo_88_jianti", otherwise "clientbookinfo_88_fanti".
                        String conventMd5 = "clientbookinfo_" + bookId;
                        if (currentLocale.getCountry().equals(Locale.SIMPLIFIED_CHINESE.getCountry())) {
                            conventMd5 += "_jianti";
                        } else {
                            conventMd5 += "_fanti";
                        }
                        // A non-empty cache hit skips the network; the dialog is built on the UI
                        // thread and casts the current activity field to BroActivity.
                        String result = ACache.getInstance().getAsString(conventMd5);
                        if (!TextUtils.isEmpty(result)) {
                            info = new Gson().fromJson(result, ClientBookInfo.class);
                            ClientBookInfo finalInfo = info;
                            AppUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Reads JSHandler.this.activity when the runnable runs, so it
                                    // uses the activity set by the latest command.
                                    BroActivity activity = (BroActivity) JSHandler.this.activity;
                                    new BookDetailDialog(activity, R.style.dialog1, bookId,
                                            finalInfo, "dashang", "dashang",
                                            new BookDetailDismissCallBack()).show();
                                }
                            });
                        } else {
                            // Cache miss: fetch from the view model, store on success, then show
                            // the dialog through BookinfoRequestObserver on the main thread.
                            Single<ClientBookInfo> single = viewModel.getBookInfo(bookId);
                            // The cache write happens in doOnSuccess before the observer runs,
                            // using the same key rule as the lookup above so the next call can
                            // hit.
                            new SingleDoOnSuccess<ClientBookInfo>(single, new Consumer<ClientBookInfo>() {
                                        @Override
                                        public void accept(ClientBookInfo info) {
                                            String valueLocal = new Gson().toJson(info);
                                            String uuid = MasterApplication.pushToken;
                                            Locale currentLocale = Tools.getCurrentLocale();
                                            String conventMd5 = "clientbookinfo_" + bookId;
                                            if (currentLocale.getCountry().equals(Locale.SIMPLIFIED_CHINESE.getCountry())) {
                                                conventMd5 += "_jianti";
                                            } else {
                                                conventMd5 += "_fanti";
                                            }
                                            // Stores the JSON with 604800 as the first argument to
                                            // ACache.put.
                                            ACache.getInstance().put(604800, conventMd5, valueLocal);
                                        }
                                    }
                            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerSingleObserver<ClientBookInfo>(
                                    new BookinfoRequestObserver(bookId),
                                    throwable -> throwable.printStackTrace()));
                        }
                    }
                }, ThreadType.NORMAL_THREAD);
            } catch (Exception e) {
                e.toString();
                e.printStackTrace();
            }
        } else if ("bottomNavigation".equalsIgnoreCase(action)) {
            //底部导航栏切换
            try {
                // Data is the tab index; MainActivity also receives the fixed dialog extra
                // "transfercodeinput".
                int tab = requestJson.getInt("Data");
                Intent intent = new Intent(activity, MainActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("tab", tab);
                bundle.putString("dialog","transfercodeinput");
                intent.putExtras(bundle);
                activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("savesy_usercode".equalsIgnoreCase(action)) {
            // Builds a Bundle for message 259. A missing required field (Data, sy_usercode,
            // username, avatar or uid) returns null without sending anything.
            Message msg = handler.obtainMessage();
            Bundle bundle = new Bundle();
            try {
                // Data is a JSON string of the user object, not a nested object.
                String data = requestJson.getString("Data");
                JSONObject obj = new JSONObject(data);
                String usercode = obj.getString("sy_usercode");
                bundle.putString("username", obj.getString("username"));
                bundle.putString("usercode", usercode);
                bundle.putString("avatar", obj.getString("avatar"));
                bundle.putInt("uid", obj.getInt("uid"));
                // is_new_user and fromUrl share one try, so a missing is_new_user also skips
                // fromUrl.
                try {
                    bundle.putInt("is_new_user", obj.getInt("is_new_user"));
                    bundle.putString("fromUrl", obj.getString("fromUrl"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // newExist is optional; when absent the handler's getBoolean yields false.
                try {
                    boolean newExist = obj.getBoolean("newExist");
                    bundle.putBoolean("newExist".trim(), newExist);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // All eight values are read before any put, so if one is missing none of this
                // group reaches the Bundle and the handler saves zeros or nulls for them.
                try {

                    int uid = obj.getInt("uid");
                    String nickname = obj.getString("nickname");
                    int viplevel = obj.getInt("viplevel");
                    int groupid = obj.getInt("groupid");
                    String groupname = obj.getString("groupname");
                    String avatar = obj.getString("avatar");
                    int isAuthor = obj.getInt("isauthor");
                    int money = obj.getInt("money");

                    bundle.putInt("uid", uid);
                    bundle.putString("nickname", nickname);
                    bundle.putInt("viplevel", viplevel);
                    bundle.putInt("groupid", groupid);
                    bundle.putString("avatar", avatar);
                    bundle.putInt("isauthor", isAuthor);
                    bundle.putInt("money", money);
                    bundle.putString("groupname", groupname);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } catch (JSONException e) {
                return null;
            }
            // Sent even when optional groups failed; only the required fields above are certain to
            // be in the Bundle.
            msg.what = 259;
            msg.obj = bundle;
            handler.sendMessage(msg);
        } else if ("bookstore".equals(action)) {
            // Opens MainActivity on tab 1; any failure is ignored and the call returns null.
            try {
                Intent intent = new Intent(activity, MainActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("tab", 1);
                intent.putExtras(bundle);
                activity.startActivity(intent);
            } catch (Exception e) {
            }
            return null;
        } else if ("googlepay".equals(action)) {
            try {
                // payid and productid are required; autosubscription is optional, and only the
                // exact value "1" marks the purchase as a subscription.
                String payid = requestJson.getString("payid");
                String productid = requestJson.getString("productid");
                String autosubscription = requestJson.optString("autosubscription");
                Message msg = handler.obtainMessage();
                Bundle bundle = new Bundle();
                bundle.putString("payid", payid);
                bundle.putString("productid", productid);
                bundle.putBoolean("dingyue", autosubscription.equals("1"));
                msg.what = 329;
                msg.obj = bundle;
                handler.sendMessage(msg);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if ("clientBack".equals(action)) {
            // Closes the page only when it is hosted in a browser activity, then toasts the
            // localized Message; a missing Message skips the toast after finishing.
            try {
                if (activity instanceof BrowserActivity || activity instanceof BroActivity) {
                    activity.finish();
                }
                String localized = Tools.localizeForCurrentLocale(requestJson.getString("Message"));
                MyToast.showToast(localized);
            } catch (JSONException e) {
            }
        } else if ("getParams".equals(action)) {
            // Returns a JSON object of device, user, locale and version values for the page; an
            // exception in building it falls through to the final return null.
            JSONObject jsObject = new JSONObject();
            MasterApplication application = MasterApplication.getInstance();
            // Refreshes the cached misc data and gender on the application before the static
            // fields below are read.
            application.loadMiscData(activity);
            application.loadGender(activity);

            try {
                jsObject.put("sy_mbversion", "1.4.8");
                jsObject.put("channel", MasterApplication.channel);
                jsObject.put("uuid", MasterApplication.deviceId);
                jsObject.put("device", Build.MODEL);
                jsObject.put("firstdate", MasterApplication.firstRunDate);
                jsObject.put("runtimes", MasterApplication.runTimes);
                jsObject.put("sex", MasterApplication.gender);
                // An empty usercode is sent as "" so the field is always a string.
                jsObject.put("sy_usercode", TextUtils.isEmpty(MasterApplication.getInstance().loadUserInfo(MasterApplication.getInstance()).usercode) ? "" : MasterApplication.getInstance().loadUserInfo(MasterApplication.getInstance()).usercode);//usercode
                jsObject.put("sy_version", MasterApplication.getInstance().versionName);
                jsObject.put("sy_sex", MasterApplication.getInstance().getSharedPreferences("sex_flag_name", Context.MODE_PRIVATE).getString("sex_flag_key", "nv"));
                // Any country other than that of Locale.SIMPLIFIED_CHINESE is reported as "zh-tw".
                jsObject.put("sy_lan", Tools.getCurrentLocale().getCountry().equals(Locale.SIMPLIFIED_CHINESE.getCountry()) ? "zh-cn" : "zh-tw");
                jsObject.put("sy_channel", MasterApplication.channel);
                jsObject.put("sy_device", MasterApplication.getInstance().getDeviceTag());
                jsObject.put("sy_android", MasterApplication.getInstance().getDeviceKey());
                jsObject.put("Domain", Constant.siteUrl);
                // Stored read time rounded to a whole number and sent as a string.
                jsObject.put("time", Math.round(DbSeeionHelper.getInstance().getReadTime()) + "");
                // Falls back to "1" when no offline version has been saved.
                jsObject.put("offline_version", activity.getSharedPreferences("web_versions", Context.MODE_PRIVATE).getString("offlineversion", "1"));
                jsObject.put("statusBarHeight", 24);
                jsObject.put("selectedChannal", SharedPreferencesUtil.getSelectedChannel(activity));

                Log.i("", "do_command: " + key);
                Log.i("", "do_command: " + MasterApplication.sharedMap.toString());
                Log.i("", "do_command: " + MasterApplication.sharedMap.get(key));
                // Extra fields are added only when both lists exist, are non-empty and have equal
                // length; for example keys ["a","b"] with stored values [x, y] add "a": x and "b":
                // y.
                if (paramKeys != null && paramKeys.size() != 0 && MasterApplication.sharedMap.get(key) != null && paramKeys.size() == ((List) MasterApplication.sharedMap.get(key)).size()) {
                    for (int i = 0; i < paramKeys.size(); i++) {
                        jsObject.put(paramKeys.get(i), ((List) MasterApplication.sharedMap.get(key)).get(i));
                    }
                    Log.i("", "do_command: " + paramKeys.toString());
                }
                return jsObject.toString();
            } catch (Exception e) {
            }
        } else if ("open_child_webview".equalsIgnoreCase(action)) {
            // Captured now because the runnable runs later on the UI thread, after requestJson may
            // be replaced; activity, by contrast, is read from the field at run time.
            final JSONObject childRequest = requestJson;
            AppUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        String url = childRequest.getString("Url");
                        Intent intent = new Intent(activity, BrowserActivity.class);
                        // Url is expanded by HttpUtils.buildUrl and opened in BrowserActivity in a
                        // new task that stays out of recents.
                        intent.putExtra("go_url", HttpUtils.buildUrl(url));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                        activity.startActivity(intent);
                    } catch (Exception e) {
                    }
                }
            });
        } else if ("close_child_webview".equalsIgnoreCase(action)) {
            try {
                // Posts a refresh so the parent page reloads before this child page's activity
                // finishes.
                LiveDataBus.get().with("WebRefresh").postValue(new Event.WebRefesh());
                activity.finish();
            } catch (Exception e) {
            }
        } else if ("refresh_current_web".equalsIgnoreCase(action)) {
            try {
                LiveDataBus.get().with("WebRefresh").postValue(new Event.WebRefesh());
            } catch (Exception e) {
            }
        } else if (action != null && action.startsWith("double_gold_ad")) {
            // Any action that starts with double_gold_ad loads a full-screen ad and returns null.
            try {
                GorInterstitialAdUtils.getInstance(activity).loadFullScreenAd();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        } else if("wechatlogin".equalsIgnoreCase(action)) {
            // Sends code 322, which MyHandler's switch has no case for, so it reaches the default
            // branch.
            Message msg = handler.obtainMessage();
            msg.what = 322;
            handler.sendMessage(msg);
        }else if ("facebooklogin".equalsIgnoreCase(action)) {
            // fromUrl is read from the Data JSON string; any parse error leaves it as an empty
            // string, and login still starts.
            String data = "";
            try {
                data = requestJson.getString("Data");
                JSONObject obj = new JSONObject(data);
                data = obj.getString("fromUrl");
            } catch (Exception e) {
                e.printStackTrace();
                data = "";
            }
            facebookLoginWithUrl(data);
        }  else if ("accountbind".equalsIgnoreCase(action)) {
            try {
                JSONObject obj = new JSONObject(requestJson.getString("Data"));
                String type = obj.getString("type");
                // Any bind type not containing "wechat" starts the Facebook bind flow.
                if (!type.contains("wechat")) {
                    facebookLogin();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } // 视频广告
        else if (action != null && action.startsWith("video_ad")) {
            // Data is passed as a raw string, "" when absent, to loadVideoAd.
            try {
                String adDataJson = requestJson.optString("Data");
                GorInterstitialAdUtils.getInstance(activity).loadVideoAd(adDataJson);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        //数据同步功能，导入图书
        else if ("booksin".equals(action)) {
            try {
                // Data is a JSON string holding the book under its own Data key and an optional
                // Chpid.
                LocalBookEntity info = gson.fromJson(new JSONObject(requestJson.getString("Data")).getString("Data"), LocalBookEntity.class);

                try {
                    // Chpid is optional; when present it is stored as the book's chapter id in
                    // string form.
                    chapterId = new JSONObject(requestJson.getString("Data")).getInt("Chpid");
                    info.setChapterID(chapterId + "");
                } catch (JSONException e) {
                }
                // Replies "0" when the book is already on the shelf; otherwise it inserts the
                // book, posts shelf, collect and web refresh events and replies "1". A parse
                // failure posts code 274 and returns null.
                List<ShelfItemBean> list = DbSeeionHelper.getInstance().getBookShelf(Integer.parseInt(info.getSiteBookID()));
                if (list != null && list.size() > 0) {
                    String message = "已在书架";
                    String localized = Tools.localizeForCurrentLocale(message);
                    MyToast.showToast(localized);
                    return "0";
                } else {
                    DbSeeionHelper.getInstance().insertBookShelfToDB(info);
                    //刷新书架
                    LiveDataBus.get().with("updateBookShelf").postValue(new Event.updateBookShelf());
                    LiveDataBus.get().with("insertCollect").postValue(new Event.insertCollect(info.getSiteBookID()));

                    String message = "加入书架成功";
                    String localized = Tools.localizeForCurrentLocale(message);
                    MyToast.showToast(localized);
                    LiveDataBus.get().with("WebRefresh").postValue(new Event.WebRefesh());
                    return "1";
                }
            } catch (Exception e) {
                //解析异常
                handler.sendEmptyMessage(274);
                return null;
            }
        }
        //批量导入功能
        else if ("batchImport".equals(action)) {
            // Data is a JSON array of books; only those not already on the shelf are imported, and
            // a JSON error posts code 274.
            try {
                ArrayList<SyBookShelfEntity> dataList = new ArrayList<SyBookShelfEntity>();
                List<CloudShelfBatchImportEntity.DataBean> beans = new Gson().fromJson(requestJson.getString("Data"),
                        new TypeToken<List<CloudShelfBatchImportEntity.DataBean>>() {
                        }.getType());
                boolean isNeedImport = false;
                // Every id goes through Integer.parseInt, so the ids and ChapterID values in the
                // array must be numeric strings.
                for (int i = 0; i < beans.size(); i++) {
                    CloudShelfBatchImportEntity.DataBean dataBean = beans.get(i);
                    String siteBookId = dataBean.getSiteBookID();
                    List<ShelfItemBean> list = DbSeeionHelper.getInstance().getBookShelf(Integer.parseInt(siteBookId));
                    //非空是不处理
                    if (list == null || list.size() <= 0) {
                        // Maps import fields onto ShelfItemBean: type holds the book id, path the
                        // author, unreadCount the chapter id, lastChapter the image URL, and note
                        // the VIP flag as text.
                        SyBookShelfEntity shelfEntity = new SyBookShelfEntity(1);
                        ShelfItemBean info = new ShelfItemBean();
                        info.type = Integer.parseInt(siteBookId);
                        info.title = dataBean.getName();
                        info.path = dataBean.getAuthor();
                        info.unreadCount = Integer.parseInt(dataBean.getChapterID());
                        info.setState(dataBean.getSchedule());
                        info.setOrder(dataBean.getChapterCount());
                        info.lastChapter = dataBean.getImageUrl();
                        info.setRemark(dataBean.getInformation());
                        info.sourceUrl = dataBean.getSource();
                        int vipBook = dataBean.getIsVipBook();
                        info.setNote(vipBook + "");
                        shelfEntity.setBookShelf(info);
                        dataList.add(shelfEntity);
                        isNeedImport |= true;
                    }
                }
                if (isNeedImport) {
                    // Inserts all new rows in one call, then refreshes the web page and toasts
                    // success on the UI thread after a delay.
                    DbSeeionHelper.getInstance().insertBookShelfsToDB(dataList);
                    //刷新书架
                    AppUtils.runOnUiThreadDelayed(1200L, new Runnable() {
                        @Override
                        public void run() {
                            LiveDataBus.get().getChannel("WebRefresh").postValue(new Event.WebRefesh(0));
                            String message = "导入成功";
                            String localized = Tools.localizeForCurrentLocale(message);
                            MyToast.showToast(localized);
                        }
                    });
                } else {
                    // Reached when every book in the list was already on the shelf, or when the
                    // list was empty.
                    MyToast.showToast(activity.getResources().getString(R.string.recent_books_already_in_shelf));
                }
            } catch (JSONException e) {
                //解析异常
                handler.sendEmptyMessage(274);
                return null;
            }
        }
        else if("switch_language".equals(action)) {
            // Built on the UI thread; the dialog is created once and reused, and the guard below
            // keeps it from being shown twice.
            AppUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Context context = activity;
                    if (languageDialog == null) {
                        String[] items = new String[]{context.getResources().getString(R.string.simple_chinese),
                                context.getString(R.string.tradition_chinese)};
                        languageDialog = new Gor_CommonActionSheetDialog(context, items, null);

                        languageDialog.setOnOperItemClickL(new OnOperItemClickL() {
                            @Override
                            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                                languageDialog.dismiss();
                                // Item 0 is simplified and item 1 traditional; choosing the
                                // language already in use shows a toast and stops.
                                if (position == 0) {

                                    String uuid = MasterApplication.pushToken;
                                    Locale currentLocale = Tools.getCurrentLocale();
                                    if (currentLocale.getCountry().equals(Locale.SIMPLIFIED_CHINESE.getCountry())) {
                                        MyToast.showToast(MasterApplication.instance2.getString(R.string.change_language_toast));
                                        return;
                                    }
                                }
                                if (position == 1) {
                                    String uuid = MasterApplication.pushToken;
                                    Locale currentLocale = Tools.getCurrentLocale();
                                    if (!currentLocale.getCountry().equals(Locale.SIMPLIFIED_CHINESE.getCountry())) {
                                        MyToast.showToast(MasterApplication.instance2.getString(R.string.change_language_toast));
                                        return;
                                    }
                                }
                                // Toggles the saved language: a current code of "zh" saves
                                // "zh-hant", any other code saves "zh".
                                if (Tools.getLanguageCode().equals("zh")) {
                                    SharedPreferencesUtil.getInstance().saveString("lanager","zh-hant");
                                } else {
                                    SharedPreferencesUtil.getInstance().saveString("lanager","zh");
                                }
                                // After the delay, each tracked activity is recreated so it
                                // reloads with the new language.
                                AppUtils.runOnUiThreadDelayed(500, new Runnable() {
                                    @Override
                                    public void run() {
                                        MasterApplication masterApplication = MasterApplication.instance2;
                                        // ReadActivity is skipped, and MainActivity calls
                                        // removeFragment2 on the static main instance instead of
                                        // being recreated.
                                        for (int i = 0; i < masterApplication.listBuffer.size(); i++) {
                                            //刷新主页相关以及登录页
                                            if(masterApplication.listBuffer.get(i) instanceof ReadActivity){
                                                continue;
                                            }else if(masterApplication.listBuffer.get(i) instanceof MainActivity){
                                                MainActivity.getsMainActivity().removeFragment2();
                                                continue;
                                            }
                                            ((Activity) masterApplication.listBuffer.get(i)).recreate();
                                        }
                                    }
                                });
                            }
                        });

                    }
                    // Reopening while the dialog is already visible does nothing.
                    if (!languageDialog.isShowing()) {
                        languageDialog.show();
                    }
                }
            });
        }
        else if(action.equalsIgnoreCase("getSharedPreferences")){
            try {
                String datas = requestJson.getString("Data");
                // The default is Gson's JSON form of "0", the quoted string "\"0\"", and a missing
                // Data returns the JSON empty string "\"\"".
                return SharedPreferencesUtil.getInstance().getString2(datas,new Gson().toJson("0"));
            } catch (JSONException e) {
                e.printStackTrace();
                return new Gson().toJson("");
            }

        }
        else if(action.equalsIgnoreCase("removeSharedPreferences")){
            try {
                String datas = requestJson.getString("Data");
                SharedPreferencesUtil util = SharedPreferencesUtil.getInstance();
                // Removal goes through the utility's shared editor, and commit writes it
                // synchronously.
                util.editor.remove(datas);
                util.editor.commit();
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return new Gson().toJson("");
        }
        else if(action.equalsIgnoreCase("putSharedPreferences")){
            try {
                // Data must be an object with name and value strings; errors are printed and the
                // reply is still "\"\"".
                JSONObject datas = requestJson.getJSONObject("Data");
                String name = datas.getString("name");
                String value = datas.getString("value");
                SharedPreferencesUtil.getInstance().saveString(name,value);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return new Gson().toJson("");
        }
        else if ("sendEmail".equals(action)) {
            try {
                // Reads the stored userid (0 when absent) for the body, and appends the app name,
                // version and OS release after the fixed text.
                String tag = "UserDATA";
                SharedPreferences sharedPreferences = activity.getSharedPreferences(tag, Context.MODE_PRIVATE);
                String subject = "APP建议&反馈";
                String content = "您的建议和反馈将帮助我们完善APP的使用体验，请让我们知道您的想法。为了最快解决亲遇到的问题，请详细描述问题并上传问题页面截图，我们会尽快处理的。\n--------------------------------------------------------\n"
                        + (MasterApplication.instance2.getResources().getString(R.string.app_name)) + "  " + MasterApplication.getInstance().versionName + "  " + Build.VERSION.RELEASE + " " + sharedPreferences.getInt("userid", 0);
                Uri uri = Uri.parse("mailto:support@app.example");
                Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                intent.putExtra(Intent.EXTRA_TEXT, content);
                // NEW_TASK lets the chooser start from this context; the chooser lists only apps
                // that accept the mailto scheme.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(Intent.createChooser(intent, "请选择邮件类应用"));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }else if(action.equalsIgnoreCase("endRefresh")){
            // Data becomes the event message, and a missing Data posts nothing.
            Event.endRefresh endRefresh=new Event.endRefresh();
            try {
                endRefresh.setMessage(requestJson.getString("Data"));
                LiveDataBus.get().with("endRefresh").postValue(endRefresh);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else if(action.equalsIgnoreCase("vip_state")){
            try {
                // Only Data equal to "1" stores the ad-member flag, but closeAdView is posted for
                // any value that parses.
                if(requestJson.getString("Data").equals("1")){
                    //vip登錄
                    SharedPreferences sharedPreferences =  MasterApplication.getInstance().getSharedPreferences("gdt_ad_info", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("isAdVip",1);
                    editor.commit();
                }

                LiveDataBus.get().with("closeAdView").postValue(new Event.closeAdView());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if(action.equalsIgnoreCase("inviteIsClick")){
            // 无需处理
        }else if(action.equalsIgnoreCase("taskUploadAvater")){
            // Opens MainActivity on tab 3 and then posts uploadIcon for its observers.
            Intent intent=new Intent(activity, MainActivity.class);
            Bundle bundle=new Bundle();
            bundle.putInt("tab",3);
            intent.putExtras(bundle);
            activity.startActivity(intent);
            LiveDataBus.get().with("uploadIcon").postValue(new Event.uploadIcon());
        }else if("logoutSuccess".equals(action)){
            // Clears the stored user code after the page reports a logout.
            Tools.clearUserCode();
        }else if("profile".equals(action)){
            //个人主页
            try{
                // Opens MainActivity on tab 3 for the profile; any failure is ignored.
                Intent intent=new Intent(activity, MainActivity.class);
                Bundle bundle=new Bundle();
                bundle.putInt("tab",3);
                intent.putExtras(bundle);
                activity.startActivity(intent);
            }catch (Exception e){
            }
        }
        else if ("needPayInfoNotification".equalsIgnoreCase(action)) {
            // Both lists are reset so that onQuerySuccess counts only details from this request
            // against this request's SKUs.
            skuDetailsList.clear();
            skuList.clear();
            Type type=new TypeToken<List<String>>() {}.getType();
            // Data is a JSON array of SKU strings; a missing Data throws JSONException out of
            // do_command, as its signature allows.
            skuList = gson.fromJson(requestJson.getString("Data"), type);
            List<String> buyInAppSkuList = new ArrayList<>();
            List<String> subSkuList = new ArrayList<>();
            // Any SKU containing "dingyue" is treated as a subscription and the rest as in-app
            // products.
            for (String sku : skuList) {
                if (sku.contains("dingyue")) {
                    subSkuList.add(sku);
                } else {
                    buyInAppSkuList.add(sku);
                }
            }
            GoogleBillingUtil.setSkus(buyInAppSkuList.toArray(new String[0]), subSkuList.toArray(new String[0]));
            // Builds the billing client with the listener; prices arrive later through
            // onQuerySuccess, not in this reply.
            GoogleBillingUtil.getInstance().addOnGoogleBillingListener(activity,new OnMyGoogleBillingListener()).build(activity);
            return "";
        }

        // Every action that did not return earlier, including unknown ones, replies null.
        return null;
    }

    /**
     * Builds a UserInfoEntity from a third-party login response and saves it on the application; a
     * non-numeric uid throws NumberFormatException, which is printed and nothing is saved.
     */
    public static void saveOtherLoginUser(SyOtherLoginResponseEntity responseEntity, String fromUrl){
        try {
            UserInfoEntity userInfoEntity = new UserInfoEntity();
            userInfoEntity.uid = Integer.parseInt(responseEntity.getUid());
            userInfoEntity.username = responseEntity.getUsername();
            userInfoEntity.nickname = responseEntity.getNickname();
            userInfoEntity.viplevel = responseEntity.getViplevel();
            userInfoEntity.groupid = responseEntity.getGroupid();
            userInfoEntity.groupname = responseEntity.getGroupname();
            userInfoEntity.avatar = responseEntity.getAvatar();
            // isauthor is boxed and may be null; the field keeps its default when it is.
            Integer isauthor = responseEntity.getIsauthor();
            if (isauthor != null) {
                userInfoEntity.isauthor = isauthor;
            }
            userInfoEntity.money = responseEntity.getMoney();
            userInfoEntity.status = responseEntity.getStatus();
            // usercode and sy_usercode both take the response usercode, so either lookup finds it.
            userInfoEntity.sy_usercode = responseEntity.getUsercode();
            userInfoEntity.message = responseEntity.getMessage();
            userInfoEntity.usercode = responseEntity.getUsercode();
            MasterApplication application = MasterApplication.instance2;
            application.saveUserInfo(application, userInfoEntity, responseEntity.getIs_new_user(), false,fromUrl);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Second bridge method: passes the page's HTML as the OrderTitle title to observers of that
     * channel.
     */
    @JavascriptInterface
    public void showDescription(String html) {
        Event.OrderTitle orderTitle = new Event.OrderTitle();
        orderTitle.title = html;
        LiveDataBus.get().getChannel("OrderTitle").postValue(orderTitle);
        System.out.println("部分代码html=" + html);
    }

    /**
     * 内部类，回调后显示图书详情弹窗
     */
    private class BookinfoRequestObserver implements Consumer<ClientBookInfo> {
        /**
         * The id of the book whose details were fetched, passed to BookDetailDialog.
         */
        private String bookId;

        public BookinfoRequestObserver(String bookId) {
            this.bookId = bookId;
        }

        /**
         * Runs on the main thread after the fetch; it uses the activity field as it stands then,
         * not the one present when rewardBook was called.
         */
        @Override
        public void accept(ClientBookInfo info) {
            new BookDetailDialog(JSHandler.this.activity, R.style.dialog1, bookId,
                    info, "dashang", "dashang",
                    new BookDetailDismissCallBack()).show();
        }
    }


    /**
     * 内部类，回调后显示提示信息
     *
     */
    private class FacebookLoginRequestObserver implements Consumer<SyOtherLoginResponseEntity> {
        /**
         * The page URL that started login, saved with the user so later code can know where the
         * login came from.
         */
        private String fromUrl = "";
        FacebookLoginRequestObserver(String fromUrl){
            this.fromUrl = fromUrl;
        }

        @Override
        public void accept(SyOtherLoginResponseEntity responseEntity) {
            // The server message is toasted for success and failure; only a non-zero status saves
            // the user.
            MyToast.showToast(responseEntity.getMessage());
            if (responseEntity.getStatus() != 0) {
                JSHandler.this.saveOtherLoginUser(responseEntity,fromUrl);
            }
        }
    }

    /**
     * No-op callbacks required by BookDetailDialog; no loading indicator is shown.
     */
    private class BookDetailDismissCallBack implements BookDetailDialog.CallBack {

        @Override
        public void dissmissLoadding() {

        }

        @Override
        public void showLoadding() {

        }
    }

    /**
     * 内购回调
     */
    public class OnMyGoogleBillingListener extends OnGoogleBillingListener {
        /**
         * Returns true without inspecting the purchase.
         */
        @Override
        public boolean onRecheck(
                String sku,
                Purchase purchase,
                boolean isTest
        ) {
            return true;
        }

        /**
         * Returns true without inspecting the purchase.
         */
        @Override
        public boolean onPurchaseSuccess(
                Purchase purchase,
                boolean isTest
        ) {
            return true;
        }

        /**
         * May be called once per SKU group; details pile up in skuDetailsList, and the price JSON
         * is posted only when their count equals skuList's.
         */
        @Override
        public void onQuerySuccess(
                String sku,
                List<SkuDetails> skuDetailsList,
                boolean isTest
        ) {
            super.onQuerySuccess(sku, skuDetailsList, isTest);
            JSHandler.this.skuDetailsList.addAll(skuDetailsList);
            try {
                // For example, with 3 SKUs, a first callback with 2 details returns here and a
                // second with 1 reaches 3 and builds the result.
                if(JSHandler.this.skuDetailsList.size() != JSHandler.this.skuList.size()) return;  // 等最后一个回调回来再执行

                // 回调信息
                for (SkuDetails skuDetails: JSHandler.this.skuDetailsList) {
                    String price = skuDetails.getPrice();
                    JSONObject json = new JSONObject(skuDetails.getOriginalJson());
                    String productId = json.optString("productId");
                    String currencyCode = json.optString("price_currency_code");

                    JSONObject spliceJson = new JSONObject();
                    spliceJson.put("price", price);
                    spliceJson.put("price_currency_code", currencyCode);
                    // 直购价
                    if (price.startsWith("$")) {
                        price = currencyCode + price;
                    }
                    spliceJson.put("join_price", price);
                    // Each product's entry holds price, price_currency_code and join_price, keyed
                    // by productId.
                    skuPriceMap.put(productId, spliceJson);

                }
                // The whole map is serialized as one JSON object and sent in the event's orderId
                // field on EVENT_GOOGLE_PAY_DATA.
                String data = new JSONObject(skuPriceMap).toString();

                Event.GooglePayData googlePayData = new Event.GooglePayData();
                googlePayData.orderId = data;
                LiveDataBus.get().getChannel("EVENT_GOOGLE_PAY_DATA").postValue(googlePayData);

            } catch (Exception e) {
                Log.e("hello", "e = " + Log.getStackTraceString(e));
                e.printStackTrace();
            }
        }
    }
}
