/*
 * At startup onCreate publishes the application through several static fields, reads version info,
 * fixes the device ids and counts launches in the run_info preferences. It then builds the
 * repository and the network view model, which the rest of the app reaches through these statics.
 * The signed-in user is not cached: loadUserInfo parses it from the user_info preferences on each
 * call, saveUserInfo writes it back, and onRegisterSuccess joins the two. Device ids come from
 * getDeviceTag, which prefers the Android id and falls back to a stored random key.
 */
package com.dorbetor.app;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.dorbetor.base.BaseApplication;
import com.dorbetor.mvvm.model.data.DataRepository;
import com.dorbetor.mvvm.model.entity.RegisterResponseEntity;
import com.dorbetor.mvvm.model.entity.UserInfoEntity;
import com.dorbetor.mvvm.viewmodel.NetWorkViewModel;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * The application: keeps the process-wide state the screens share (the signed-in user, device ids,
 * the open activities, the shelf's book ids) and the network view model used outside screens.
 */
public class MasterApplication extends BaseApplication {
    private static final String USER_PREFS = "user_info";
    private static final String USER_KEY = "user";

    /**
     * instance, instance2 and appInstance all point to this object once onCreate has run, and are
     * null before then.
     */
    public static MasterApplication instance;
    public static MasterApplication instance2;
    public static MasterApplication appInstance;
    public static Context context;
    public static Context appContext;
    public static String packageName;
    public static String appPackageName;
    public static String channel = "google";
    public static String userAgent;
    /**
     * Stays empty until the asynchronous Firebase token request succeeds, and stays empty if it
     * fails.
     */
    public static String pushToken = "";
    public static String token = "";
    public static String deviceId;
    public static String deviceUuid;
    public static String language;
    public static String userLanguage;
    public static String test_key = "";
    public static String gender;
    public static String firstRunDate;
    /**
     * Launch count including the current launch, read after onCreate increments it: 1 on the first
     * launch.
     */
    public static int runTimes;
    public static int stateCode;
    public static int flagCount;
    public static Map<String, Object> sharedMap = new HashMap<>();

    public String versionName = "";
    public int versionCode;
    /** Book ids on the shelf, each followed by a comma. */
    public String appLabel = "";
    public boolean enabledFlag;
    public boolean debugFlag;
    public SharedPreferences userPrefs;
    public final List<Activity> listBuffer = new ArrayList<>();
    public DataRepository repository;
    public NetWorkViewModel networkViewModel;

    public static MasterApplication getInstance() {
        return instance;
    }

    public static MasterApplication getApplication() {
        return instance;
    }

    public static String getSexFlag(Context ctx) {
        // Defaults to "nan" when no sex has been saved.
        return ctx.getSharedPreferences("sex_flag_name", Context.MODE_PRIVATE).getString("sex_flag_key", "nan");
    }

    @Override
    public void onCreate() {
        // The statics are set before super.onCreate, so the base class and anything it starts can
        // already reach the app.
        instance = this;
        instance2 = this;
        appInstance = this;
        context = this;
        appContext = this;
        packageName = getPackageName();
        appPackageName = packageName;
        super.onCreate();
        // The image loader must be initialized before any image is displayed; here it uses the
        // library's default configuration.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        try {
            PackageInfo info = getPackageManager().getPackageInfo(packageName, 0);
            // If the package lookup fails, versionName stays "" and versionCode stays 0, and the
            // user agent is built with an empty version.
            versionName = info.versionName == null ? "" : info.versionName;
            versionCode = info.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        userAgent = "Dorbetor/" + versionName + " (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
        language = Locale.getDefault().getLanguage();
        userLanguage = language;
        deviceId = getDeviceTag();
        deviceUuid = getDeviceKey();
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(t -> pushToken = t);
        SharedPreferences runPrefs = getSharedPreferences("run_info", MODE_PRIVATE);
        // first_date is rewritten with its old value, or with today as yyyy-MM-dd on the first
        // launch, and run_times grows by one. commit writes synchronously, so loadMiscData below
        // reads the new values.
        runPrefs.edit()
                .putString("first_date", runPrefs.getString("first_date", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date())))
                .putInt("run_times", runPrefs.getInt("run_times", 0) + 1)
                .commit();
        loadMiscData(this);
        loadGender(this);
        // The repository is built first because the view model takes it as an argument.
        repository = Injection.provideDataRepository();
        networkViewModel = new NetWorkViewModel(this, repository);
    }

    /**
     * The first run's date and how many times the app has started.
     */
    public void loadMiscData(Context ctx) {
        SharedPreferences runPrefs = ctx.getSharedPreferences("run_info", MODE_PRIVATE);
        firstRunDate = runPrefs.getString("first_date", "");
        runTimes = runPrefs.getInt("run_times", 0);
    }

    public void loadGender(Context ctx) {
        gender = getSexFlag(ctx);
    }

    public NetWorkViewModel getNetworkViewModel() {
        return networkViewModel;
    }

    /**
     * The device's Android id, the tag the backend knows this device by.
     */
    public String getDeviceTag() {
        String id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null or empty Android id falls back to the stored random key, so the tag is never
        // empty.
        return TextUtils.isEmpty(id) ? getDeviceKey() : id;
    }

    /**
     * A random id made on first use and kept in preferences.
     */
    public String getDeviceKey() {
        SharedPreferences prefs = getSharedPreferences("device_info", MODE_PRIVATE);
        String key = prefs.getString("device_key", null);
        // Created only once; apply writes in the background, but later reads in this process
        // already see the stored key.
        if (key == null) {
            key = UUID.randomUUID().toString();
            prefs.edit().putString("device_key", key).apply();
        }
        return key;
    }

    /**
     * The signed-in user, or an empty entity (no usercode) when nobody is signed in.
     */
    public UserInfoEntity loadUserInfo(Context ctx) {
        String json = ctx.getSharedPreferences(USER_PREFS, MODE_PRIVATE).getString(USER_KEY, null);
        UserInfoEntity user = null;
        // Missing, empty or unparsable JSON all end in an empty user.
        if (!TextUtils.isEmpty(json)) {
            try {
                user = new Gson().fromJson(json, UserInfoEntity.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (user == null) {
            user = new UserInfoEntity();
            // An empty usercode marks that nobody is signed in; each call returns a new object, so
            // changes are kept only after saveUserInfo.
            user.usercode = "";
        }
        return user;
    }

    public void saveUserInfo(Context ctx, UserInfoEntity user, int isNewUser, boolean newExist, String fromUrl) {
        // Replaces the whole stored user and the extra values; a null fromUrl is stored as an
        // empty string, and apply makes the write asynchronous.
        ctx.getSharedPreferences(USER_PREFS, MODE_PRIVATE).edit()
                .putString(USER_KEY, new Gson().toJson(user))
                .putInt("is_new_user", isNewUser)
                .putString("from_url", fromUrl == null ? "" : fromUrl)
                .apply();
    }

    /**
     * An automatic registration signs this device's user in.
     */
    public void onRegisterSuccess(RegisterResponseEntity response) {
        UserInfoEntity user = loadUserInfo(this);
        user.usercode = response.getUsercode();
        user.sy_usercode = response.getUsercode();
        user.nickname = response.getNickname();
        // A non-numeric uid leaves the previous uid in place, and the other fields are still
        // saved.
        try {
            user.uid = Integer.parseInt(response.getUid());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The registration's new-user flag is stored with the user, and the source URL is cleared.
        saveUserInfo(this, user, response.getIs_new_user(), false, "");
    }
}
