package com.dorbetor.api;

import android.text.TextUtils;
import android.util.Log;

import com.dorbetor.api.support.LoggingInterceptor;
import com.dorbetor.app.MasterApplication;
import com.dorbetor.base.Constant;
import com.dorbetor.utils.Tools;

import java.util.Locale;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * The shared OkHttp client and the helpers that put the common sy_* parameters on page URLs.
 */
public class HttpUtils {
    private static volatile OkHttpClient client;

    /** One client for the whole process; its interceptor sends the saved reading sex. */
    public static OkHttpClient getClient() {
        if (client == null) {
            synchronized (HttpUtils.class) {
                if (client == null) {
                    client = new OkHttpClient.Builder().addInterceptor(new LoggingInterceptor(new MyLog())).build();
                }
            }
        }
        return client;
    }

    /** url + "?" + the common parameters, with the saved reading sex. */
    public static String getBasePath(String url) {
        return buildUrlWithSex(url, MasterApplication.instance.getSharedPreferences("sex_flag_name", 0).getString("sex_flag_key", "nv"));
    }

    public static String buildUrl(String url) {
        return getBasePath(url);
    }

    public static String buildUrlWithSex(String url, String sex) {
        MasterApplication app = MasterApplication.instance;
        String usercode = app.loadUserInfo(app).usercode;
        String query = "sy_mbversion=1.4.8"
                + "&sy_version=" + app.versionName
                + "&sy_usercode=" + (TextUtils.isEmpty(usercode) ? "" : usercode)
                + "&sy_sex=" + sex
                + "&sy_lan=" + (Tools.getCurrentLocale().getCountry().equals(Locale.SIMPLIFIED_CHINESE.getCountry()) ? "zh-cn" : "zh-tw")
                + "&sy_channel=" + MasterApplication.channel
                + "&sy_device=" + app.getDeviceTag()
                + "&sy_android=" + app.getDeviceKey();
        return url + (url.contains("?") ? "&" : "?") + query;
    }

    /** buildUrl plus a sign: the MD5 of the query string. */
    public static String signUrl(String url) {
        String built = buildUrl(url);
        return built + "&sign=" + Tools.computeMd5Hex(built.substring(built.indexOf('?') + 1));
    }

    /** Relative paths from the server are resolved against the API host. */
    public static String formatUrl(String url) {
        if (url == null || url.startsWith("http")) {
            return url;
        }
        HttpUrl resolved = HttpUrl.get(Constant.baseUrl).resolve(url);
        return resolved == null ? url : resolved.toString();
    }

    public static class MyLog {
        public void log(String message) {
            Log.d("HttpUtils", message);
        }
    }

    public static class MyLogNan {
        public void log(String message) {
            Log.d("HttpUtilsNan", message);
        }
    }

    public static class MyLogNv {
        public void log(String message) {
            Log.d("HttpUtilsNv", message);
        }
    }
}
