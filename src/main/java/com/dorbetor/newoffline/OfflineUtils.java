/*
 * Coordinates offline web package updates and maps page URLs onto the locally unpacked package.
 * initdata asks for the latest version number, and OfflineUtils$1 may then call
 * checkOfflineVersion. Its response, in OfflineUtils$2, may call downloadFullPack, whose response,
 * in OfflineUtils$3, starts the download thread. Each request is signed by signParams from the
 * same device and user parameters. The offline_version preference selects both the cache folder
 * and the database rows that resolveOfflineUrl checks before buildPageUrl points a page at the
 * cache instead of the bundled assets.
 */
package com.dorbetor.newoffline;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.dorbetor.app.Injection;
import com.dorbetor.app.MasterApplication;
import com.dorbetor.base.Constant;
import com.dorbetor.db.DbSeeionHelper;
import com.dorbetor.mvvm.model.bean.ZipFile;
import com.dorbetor.mvvm.viewmodel.NetWorkViewModel;
import com.dorbetor.mvvm.viewmodel.ErrorHandlingTransformer;
import com.dorbetor.mvvm.viewmodel.GlobalErrorConsumer;
import com.dorbetor.utils.ACache;
import com.dorbetor.utils.MD5;
import com.dorbetor.utils.SharedPreferencesUtil;
import com.dorbetor.utils.Tools;

import io.reactivex.Single;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

public class OfflineUtils {




    public OfflineUtils() {

    }

    public static List tempList = new ArrayList<String>();
    /**
     * getInstance creates it empty and each unpacked update empties it; instances made through the
     * public constructor leave it null.
     */
    public List cachedList;

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    public static volatile OfflineUtils instance;

    /**
     * Set only by the first getInstance call; checkOfflineVersion and downloadFullPack use it
     * without a null check, so getInstance must run before them.
     */
    public static NetWorkViewModel viewModel;

    public static OfflineUtils getInstance() {
        if (instance == null) {
            synchronized (OfflineUtils.class) {
                if (instance == null) {
                    // cachedList and viewModel are set before instance is assigned, so any thread
                    // that sees a non-null instance also sees both.
                    OfflineUtils utils = new OfflineUtils();
                    utils.cachedList = new ArrayList();
                    viewModel = new NetWorkViewModel(MasterApplication.instance2, Injection.provideRepository());
                    instance = utils;
                }
            }
        }
        return instance;
    }

    /* 请求是否有新离线包信息 */

    public static void checkOfflineVersion() {

        // A missing or empty usercode is sent as an empty string; the same ten parameters are
        // built again in downloadFullPack and initdata.
        String usercode = "";
        if (TextUtils.isEmpty(MasterApplication.instance2.loadUserInfo(MasterApplication.instance2).usercode)) {
        } else {
            usercode = MasterApplication.instance2.loadUserInfo(MasterApplication.instance2).usercode;
        }

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ver", (String) SharedPreferencesUtil.getInstance().preferences.getString("offline_version", "0"));
        params.put("sy_mbversion", "1.4.8");
        params.put("sy_usercode", Uri.encode(usercode));
        params.put("sy_version", Uri.encode(MasterApplication.instance2.versionName));
        params.put("sy_device", Uri.encode(MasterApplication.instance2.getDeviceTag()));
        params.put("sy_android", Uri.encode(MasterApplication.instance2.getDeviceKey()));
        params.put("sy_channel", MasterApplication.channel);
        // Any locale whose country differs from that of Locale.SIMPLIFIED_CHINESE is sent as
        // zh-tw, including non-Chinese locales.
        params.put("sy_lan", Tools.getCurrentLocale().getCountry().equals(Locale.SIMPLIFIED_CHINESE.getCountry()) ? "zh-cn" : "zh-tw");
        params.put("sy_sex", MasterApplication.getSexFlag(MasterApplication.instance2));
        params.put("client", Uri.encode("android"));
        String sign = signParams(params);

        // Only the stored version and the signature go to the request; the map serves only to
        // compute sign. Errors go to GlobalErrorConsumer(29) and success to OfflineCallbacks(0).
        Single single = viewModel.getofflineversion(SharedPreferencesUtil.getInstance().preferences.getString("offline_version", "0"), sign).doOnSuccess(new OfflineUtils$2());
        ((Single) new ErrorHandlingTransformer(20).apply(single)).subscribe(new GlobalErrorConsumer(29), new OfflineCallbacks(0));
    }

    /**
     * 参数签名
     *
     * @param params 参数列表
     * @return MD5 签名后字符串
     */
    public static String signParams(HashMap<String, String> params) {
        // Joins key=value pairs with & in ascending key order, so {b=2, a=1} gives a=1&b=2, then
        // returns MD5 of (MD5 of that string + "&" + the fixed suffix). An empty map leaves list
        // null and the loop throws; the three callers here each pass ten entries.
        String sig = "";
        HashMap<String, String> map = params;
        Map<String, String> list = null;
        if (!map.isEmpty()) {
            list = new TreeMap<String, String>(new OfflineUtils$4());
            list.putAll(map);
        }
        String str = "";
        for (Map.Entry<String, String> entry : list.entrySet()) {
            str += entry.getKey() + "=" + entry.getValue() + "&";
        }
        // Drops the trailing '&' left by the loop.
        str = str.substring(0, str.length() - 1);
        //签名，秘钥与后台约定
        String md5 = MD5.getMD5(str.getBytes()) + "&" + "SIGN_SECRET_PLACEHOLDER";
        sig = MD5.getMD5(md5.getBytes());
        return sig;
    }

    /**
     * 马上下载全量包
     */
    public final void downloadFullPack() {
        // Builds and signs the same ten parameters as checkOfflineVersion, read from the stored
        // version and current user and device at call time.
        String usercode = "";
        if (TextUtils.isEmpty(MasterApplication.instance2.loadUserInfo(MasterApplication.instance2).usercode)) {
        } else {
            usercode = MasterApplication.instance2.loadUserInfo(MasterApplication.instance2).usercode;
        }

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ver", (String) SharedPreferencesUtil.getInstance().preferences.getString("offline_version", "0"));
        params.put("sy_mbversion", "1.4.8");
        params.put("sy_usercode", Uri.encode(usercode));
        params.put("sy_version", Uri.encode(MasterApplication.instance2.versionName));
        params.put("sy_device", Uri.encode(MasterApplication.instance2.getDeviceTag()));
        params.put("sy_android", Uri.encode(MasterApplication.instance2.getDeviceKey()));
        params.put("sy_channel", MasterApplication.channel);
        params.put("sy_lan", Tools.getCurrentLocale().getCountry().equals(Locale.SIMPLIFIED_CHINESE.getCountry()) ? "zh-cn" : "zh-tw");
        params.put("sy_sex", MasterApplication.getSexFlag(MasterApplication.instance2));
        params.put("client", Uri.encode("android"));
        String sign = signParams(params);

        HashMap<String, String> params1 = new HashMap<String, String>();
        params1.put("sign", sign);
        params1.put("ver", (String) SharedPreferencesUtil.getInstance().preferences.getString("offline_version", "0"));

        // OfflineUtils$3 handles the response and starts the download thread on status 1; both
        // subscriber callbacks are OfflineCallbacks, with codes 1 and 2.
        Single single = viewModel.offlinefullpack(SharedPreferencesUtil.getInstance().preferences.getString("offline_version", "0"), sign).doOnSuccess(new OfflineUtils$3(this));
        ((Single) new ErrorHandlingTransformer(20).apply(single)).subscribe(new OfflineCallbacks(1), new OfflineCallbacks(2));
    }

    /**
     * Reads assets/offline.json as a UTF-8 string, or returns null on IOException; the buffer is
     * sized by available() and filled by a single read call.
     */
    public static String readAssetJson(Context context) {
        String jsonString = null;
        try {
            InputStream e = context.getAssets().open("offline.json");//路径
            byte[] buffer = new byte[e.available()];
            e.read(buffer);
            e.close();
            jsonString = new String(buffer, "utf-8");
        } catch (IOException e) {
            e.printStackTrace();
        }

        return jsonString;
    }

    /**
     * 静默下载
     */
    public final void initdata() {  //用于获取离线包
        // First step of the update chain: OfflineUtils$1 compares the returned number with the
        // stored version and may call checkOfflineVersion. It returns quietly while getInstance
        // has not yet set viewModel, and exceptions while sending are printed rather than thrown.
        String usercode = "";
        if (TextUtils.isEmpty(MasterApplication.instance2.loadUserInfo(MasterApplication.instance2).usercode)) {
        } else {
            usercode = MasterApplication.instance2.loadUserInfo(MasterApplication.instance2).usercode;
        }

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ver", (String) SharedPreferencesUtil.getInstance().preferences.getString("offline_version", "0"));
        params.put("sy_mbversion", "1.4.8");
        params.put("sy_usercode", Uri.encode(usercode));
        params.put("sy_version", Uri.encode(MasterApplication.instance2.versionName));
        params.put("sy_device", Uri.encode(MasterApplication.instance2.getDeviceTag()));
        params.put("sy_android", Uri.encode(MasterApplication.instance2.getDeviceKey()));
        params.put("sy_channel", MasterApplication.channel);
        params.put("sy_lan", Tools.getCurrentLocale().getCountry().equals(Locale.SIMPLIFIED_CHINESE.getCountry()) ? "zh-cn" : "zh-tw");
        params.put("sy_sex", MasterApplication.getSexFlag(MasterApplication.instance2));
        params.put("client", Uri.encode("android"));
        String sign = signParams(params);
        try {
            NetWorkViewModel model = viewModel;
            if (model == null) {
                return;
            }
            Single single = model.offlineversionnum(SharedPreferencesUtil.getInstance().preferences.getString("offline_version", "0"), sign).doOnSuccess(new OfflineUtils$1(this));
            ((Single) new ErrorHandlingTransformer(20).apply(single)).subscribe(new GlobalErrorConsumer(27), new GlobalErrorConsumer(28));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decides whether a URL inside the cached package folder may be used. It falls back to the
     * bundled-asset URL and requests a new version check in four cases: the version folder is
     * missing or empty; a recorded file is absent from it; the database has no rows; or a randomly
     * picked recorded file's MD5 differs from its stored path value. Otherwise the URL is returned
     * unchanged.
     */
    public static String resolveOfflineUrl(String url) {
        String offlineDir = Constant.filesDirPath;
        ArrayList<String> errorList = new ArrayList<>();
        ArrayList<String> fileList = new ArrayList<String>();
        List list = DbSeeionHelper.getInstance().getFileList();
        File path = new File(ACache.getCacheDir().getAbsolutePath() + "/" + SharedPreferencesUtil.getInstance().preferences.getString("offline_version", "1") + "/");
        if (!path.exists()) { //如果不存在离线包则直接返回
            url = "file:///android_asset/" + url.replace("file://" + ACache.getCacheDir().getAbsolutePath() + "/" + SharedPreferencesUtil.getInstance().preferences.getString("offline_version", "1") + "/", "");
            getInstance().checkOfflineVersion();
            return url;
        }
        // Paths are collected relative to the version folder, so they compare directly with the
        // file names stored in the database.
        listFilePaths(path, fileList);
        if (fileList.size() == 0) {//如果不存在离线包则直接返回
            url = "file:///android_asset/" + url.replace("file://" + ACache.getCacheDir().getAbsolutePath() + "/" + SharedPreferencesUtil.getInstance().preferences.getString("offline_version", "1") + "/", "");
            getInstance().checkOfflineVersion();
            return url;
        }
        for (int i = 0; i < list.size(); i++) {
            if (!fileList.contains(((ZipFile) list.get(i)).name)) {
                errorList.add(((ZipFile) list.get(i)).name);
            }
        }
        errorList.toString();
        if (errorList.size() != 0 || list.size() == 0) {//离线包中有文件缺失则直接返回
            url = "file:///android_asset/" + url.replace("file://" + ACache.getCacheDir().getAbsolutePath() + "/" + SharedPreferencesUtil.getInstance().preferences.getString("offline_version", "1") + "/", "");
            getInstance().checkOfflineVersion();
            return url;
        }

        //随机取一个文件出来去检查
        ZipFile zipFile1 = (ZipFile) list.get(new Random().nextInt(list.size()));

        File file = new File(ACache.getCacheDir().getAbsolutePath() + "/" + SharedPreferencesUtil.getInstance().preferences.getString("offline_version", "1") + "/" + zipFile1.name);
        if (!file.exists()) {//当离线包里没有该文件时，重定向到 assets 地址
            url = "file:///android_asset/" + url.replace("file://" + ACache.getCacheDir().getAbsolutePath() + "/" + SharedPreferencesUtil.getInstance().preferences.getString("offline_version", "1") + "/", "");
            getInstance().checkOfflineVersion();
            return url;
        }
        // The path column holds the crc from the package's filelist, written by OfflineUtils$5$1,
        // and is compared here with the file's computed MD5.
        String orginMd5 = zipFile1.path;
        boolean flag = true;
        if (file.exists()) {
            String currentMd5 = MD5.getFileMD5(file);
            flag = orginMd5.equals(currentMd5);
        }
        if (!flag) {
            url = "file:///android_asset/" + url.replace("file://" + ACache.getCacheDir().getAbsolutePath() + "/" + SharedPreferencesUtil.getInstance().preferences.getString("offline_version", "1") + "/", "");
            getInstance().checkOfflineVersion();
        }
        return url;
    }

    /**
     * Rewrites a page URL to load from the offline package, splitting it on '?'. A first part
     * containing index.html# is rebuilt on the current version folder and checked by
     * resolveOfflineUrl. Otherwise Constant.siteUrl, used as a regular expression, is removed and
     * the path is appended to Constant.offlineBaseUrl + "index.html#/". Later parts are rejoined
     * with '?', and any exception returns the input unchanged.
     */
    public static String buildPageUrl(String url) {
        try {
            String[] arr = url.split("\\?");
            StringBuffer urlBuffer = new StringBuffer();
            for (int i = 0; i < arr.length; i++) {
                if (i == 0) {
                    if (arr[0].contains("index.html#")) {
                        // For x/index.html#/home?id=2 the parts are x/index.html#/home and id=2;
                        // sec[1] is /home, so the result is <cache>/<version>/index.html#/home,
                        // after the check, followed by ?id=2.
                        String[] sec = (arr[0].split("index.html#"));
                        //如果包含，则是跳转离线包
                        urlBuffer.append(resolveOfflineUrl("file://" + ACache.getCacheDir().getAbsolutePath() + "/" + SharedPreferencesUtil.getInstance().preferences.getString("offline_version", "1") + "/index.html#" + sec[1]));
                    } else {
                        //如果不包含离线包的url，统一修改成离线包的url
                        String newUrl = url.replaceAll(Constant.siteUrl, "");
                        urlBuffer.append(Constant.offlineBaseUrl + "index.html#/" + newUrl.split("\\?")[0]);
                    }
                    continue;
                }
                // Every part after the first gets its '?' back, so query strings keep their
                // original separators.
                if (i >= 1) {
                    urlBuffer.append("?");
                }
                urlBuffer.append(arr[i]);
            }
            return urlBuffer.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return url;
    }

    /**
     * Walks the folder depth-first and adds each regular file's path with the current version
     * folder prefix removed, so <cache>/31/js/app.js becomes js/app.js. Directories are printed
     * and recursed into, and a missing or non-directory path adds nothing.
     */
    public static void listFilePaths(File file, ArrayList paths) {
        if (file.exists() && file.isDirectory()) {
            String[] files = file.list();

            for (int i = 0; i < files.length; i++) {
                File f = new File(file, files[i]);
                if (f.isFile()) {
                    paths.add(f.getAbsolutePath().replace(ACache.getCacheDir().getAbsolutePath() + "/" + SharedPreferencesUtil.getInstance().preferences.getString("offline_version", "1") + "/", ""));
                    paths.toString();
                } else {
                    System.out.println(file + "\\" + f.getName() + "\t<dir>");
                    listFilePaths(f, paths);
                }
            }
        }
    }
}
