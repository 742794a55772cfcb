/*
 * Holds app-wide constants: message texts, cache and files paths, server and in-app page URLs, and
 * ad or unlock counters read from shared preferences. Every field is computed once, in declaration
 * order, when the class first loads. MasterApplication.instance and the SharedPreferencesUtil
 * singleton must therefore be ready before any member is touched. The page URLs build on
 * offlineBaseUrl, which isOfflineAvailable switches between bundled assets and a versioned cache
 * folder.
 */
package com.dorbetor.base;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.dorbetor.app.MasterApplication;
import com.dorbetor.utils.ACache;
import com.dorbetor.utils.SharedPreferencesUtil;

public class Constant {
    public static final String bookNotFoundMsg = "Book not Find!";
    public static final String chapterNotFoundMsg = "Chapter not Find!";
    public static final String chapterNotFreeMsg = "Chapter is Not Free!";
    public static final String needLoginMsg = "Need Login!";

    /**
     * Uses the external cache directory when external storage is mounted, else the internal cache,
     * then appends "crash/", giving for example <cache>/crash/.
     */
    public static final String crashLogDirPath = ((Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
            ? MasterApplication.instance.getExternalCacheDir().getPath() + "/" :
            MasterApplication.instance.getCacheDir().getPath() + "/") + "crash/";
    /**
     * The returned path has no trailing separator; bookDirPath and coverDirPath concatenate onto
     * it as is.
     */
    public static final String filesDirPath = MasterApplication.instance.getFilesDir().getAbsolutePath();
    public static final String dataDirPath = MasterApplication.instance.getFilesDir().getAbsolutePath();
    public static final String bookDirPath = filesDirPath + "book";
    public static final String coverDirPath = filesDirPath + "cover/";
    /**
     * Parses the stored offline package version (default "1") as a decimal integer; a non-numeric
     * value makes parseInt throw NumberFormatException. Only versions above 26 count, so "27"
     * returns true while "26" or the default returns false.
     */
    public static boolean isOfflineAvailable() {
        int version_code = Integer.parseInt(SharedPreferencesUtil.getInstance().preferences.getString("offline_version", "1"));
        if (version_code > 26) {
            Log.d("canLoadLixian", "左" + Integer.parseInt(SharedPreferencesUtil.getInstance().preferences.getString("offline_version", "1")));
            return true;
        } else {
            return false;
        }
    }
    /**
     * The hosts are read from system properties (set by a test or the start command, e.g.
     * -Ddorbetor.baseUrl=http://127.0.0.1:PORT/); the named hosts are only the defaults.
     */
    public static final String baseUrl = System.getProperty("dorbetor.baseUrl", "https://reader.example/");
    public static final String apiBaseUrl = baseUrl;

    /**
     * Falls back to baseUrl, which works only because baseUrl is declared above; static fields
     * initialize in textual order.
     */
    public static final String siteUrl = System.getProperty("dorbetor.siteUrl", baseUrl);
    // 离线包版本足够新时从缓存目录加载页面，否则使用内置资源
    public static String offlineBaseUrl = !isOfflineAvailable() ? "file:///android_asset/"
            : "file://" + ACache.getCacheDir().getAbsolutePath() + "/"
            + SharedPreferencesUtil.getInstance().preferences.getString("offline_version", "1") + "/";
    public static final String H5_BASE_URL = offlineBaseUrl;


    /**
     * Hash-route pages of the bundled web app; braced names such as {bid} or {classid} stay as
     * literal placeholders in these strings.
     */
    public static final String taskCenterUrl = offlineBaseUrl + "index.html#/taskcenter.do";
    public static final String helpPageUrl = offlineBaseUrl + "index.html#/help.do";
    public static final String CATEGORY_DETAIL_PATH = offlineBaseUrl + "index.html#/categorydetail.do?juheid={classid}&title={classname}";
    public static final String questionPageUrl = offlineBaseUrl + "index.html#/question.do?id={qid}";
    public static final String finalPageUrl = offlineBaseUrl + "index.html#/final.do?bid={bid}&chpid={chpid}&schedule={schedule}&chpcount={chpcount}";
    /**
     * Server endpoints build on baseUrl, not the offline base.
     */
    public static final String booksInfoUrl = baseUrl + "getbooksInfo";
    public static final String buyAdVipUrl = offlineBaseUrl + "index.html#/buyadvip.do?fromurl={fromurl}&bid={bid}&chipid={chipid}&@landmine=ad_vip_view";
    public static final String shelfPageUrl = offlineBaseUrl + "index.html#/shelf.do";
    public static final String logoutPageUrl = offlineBaseUrl + "index.html#/logout.do";
    public static final String loginPageUrl = offlineBaseUrl + "index.html#/login.do";
    public static final String LOGIN_PATH = loginPageUrl;
    public static final String invitePageUrl = offlineBaseUrl + "index.html#/invite";
    /**
     * The payment host comes from its own system property, separate from baseUrl.
     */
    public static final String checkGooglePayUrl = System.getProperty("dorbetor.payUrl", "https://payments.example/") + "checkgooglepay";
    public static final String DOWNLOAD_FREE_URL = baseUrl + "Bookajax/downloadfreechapters.do?bid={bid}";
    public static final String DOWNLOAD_ALL_URL = baseUrl + "Bookajax/downloadfullchapters.do?bid={bid}";
    /**
     * Ad and unlock limits are read once from the private "gdt_ad_info" preferences with the given
     * defaults, so later preference writes are not seen while the process lives.
     */
    public static final int unlockLoginRestrictChapterNum = MasterApplication.instance.getSharedPreferences("gdt_ad_info", Context.MODE_PRIVATE).getInt("unlock_login_restrict_chpnum", 1);
    public static final int unlockChapterNumNan = MasterApplication.instance.getSharedPreferences("gdt_ad_info", Context.MODE_PRIVATE).getInt("unlockchapternum_nan", 2);
    public static final int unlockChapterNumNv = MasterApplication.instance.getSharedPreferences("gdt_ad_info", Context.MODE_PRIVATE).getInt("unlockchapternum_nv", 2);
    public static final int readedChapterNumNan = MasterApplication.instance.getSharedPreferences("gdt_ad_info", Context.MODE_PRIVATE).getInt("readeredchapternum_nan", 3);
    public static final int readedChapterNumNv = MasterApplication.instance.getSharedPreferences("gdt_ad_info", Context.MODE_PRIVATE).getInt("readeredchapternum_nv", 3);

    static {
        MasterApplication.instance.getSharedPreferences("gdt_ad_info", Context.MODE_PRIVATE).getInt("videounlocknum", 2);
    }

    public static final int unlockChapterLimit = MasterApplication.instance.getSharedPreferences("gdt_ad_info", Context.MODE_PRIVATE).getInt("unlockchapter_limit", 5);
    public static final int unlockChapterClick = MasterApplication.instance.getSharedPreferences("gdt_ad_info", Context.MODE_PRIVATE).getInt("unlockchapter_click", 2);
    public static final int unlockChapterNoShow = MasterApplication.instance.getSharedPreferences("gdt_ad_info", Context.MODE_PRIVATE).getInt("unlockchapter_noshow", 60);
    public static final int startRewardVideoNum = MasterApplication.instance.getSharedPreferences("gdt_ad_info", Context.MODE_PRIVATE).getInt("startrewardvideonum", 0);

    public final static class ConValue {
    }
}
