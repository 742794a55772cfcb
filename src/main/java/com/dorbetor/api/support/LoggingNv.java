/*
 * OkHttp interceptor that appends the shared app, user, locale, channel and device query
 * parameters, with sy_sex fixed to nv, and adds User-Agent, uuid and uuid2 headers before passing
 * each request on. At any level other than NONE, it logs one line as the request leaves and one
 * when the response returns, using HttpUtils.MyLogNv. It differs from LoggingNan only in the
 * sy_sex value and the logger type.
 */
package com.dorbetor.api.support;

import android.text.TextUtils;
import android.util.Log;

import com.dorbetor.api.HttpUtils;
import com.dorbetor.app.MasterApplication;
import com.dorbetor.utils.Tools;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Connection;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class LoggingNv implements Interceptor {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * Declares no methods, so implementing it adds no behavior.
     */
    public interface Logger {
    }

    ;

    /**
     * Starts at NONE, so nothing reaches logger until a caller raises it. Being volatile, a change
     * made on another thread is visible to the next call.
     */
    public volatile Level level = Level.NONE;

    /** The logger used to write messages. */
    public final HttpUtils.MyLogNv logger;


    public LoggingNv(HttpUtils.MyLogNv logger) {
        this.logger = logger;
    }

    public enum Level {
        NONE,

        BASIC,

        HEADERS,

        BODY
    }

    @Override public final Response intercept(Chain chain) throws IOException {
        Level level = this.level;
        // 增加默认参数
        Request request = chain.request();
        String deviceTag = MasterApplication.instance.getDeviceTag();
        String deviceKey = MasterApplication.instance.getDeviceKey();
        // The language is zh-cn only when the current locale's country matches that of Simplified
        // Chinese, and zh-tw for any other country. An absent or empty usercode is sent as an
        // empty string rather than being omitted.
        HttpUrl url = request.url().newBuilder()
                .addQueryParameter("sy_mbversion", "1.4.8")
                .addQueryParameter("sy_version", MasterApplication.instance.versionName)
                .addQueryParameter("sy_usercode", TextUtils.isEmpty(MasterApplication.instance.loadUserInfo(MasterApplication.instance).usercode) ? "" : MasterApplication.instance.loadUserInfo(MasterApplication.instance).usercode)
                .addQueryParameter("sy_sex", "nv")
                .addQueryParameter("sy_lan", Tools.getCurrentLocale().getCountry().equals(Locale.SIMPLIFIED_CHINESE.getCountry()) ? "zh-cn" : "zh-tw")
                .addQueryParameter("sy_channel", MasterApplication.channel)
                .addQueryParameter("sy_device", deviceTag)
                .addQueryParameter("sy_android", deviceKey)
                .build();
        // The extra headers are added, not set, so any same-named header already on the request
        // stays as well.
        request = request.newBuilder()
                .addHeader("User-Agent", MasterApplication.userAgent)
                .addHeader("uuid", deviceTag)
                .addHeader("uuid2", deviceKey)
                .url(url)
                .build();
        // Written to the Android log on every request, including at level NONE.
        Log.e("User-Agent:",MasterApplication.userAgent);
        Log.e("uuid:",deviceTag);
        if (level == Level.NONE) {
            return chain.proceed(request);
        }

        boolean logBody = level == Level.BODY;
        boolean logHeaders = logBody || level == Level.HEADERS;

        RequestBody requestBody = request.body();
        boolean hasRequestBody = requestBody != null;

        Connection connection = chain.connection();
        Protocol protocol = connection != null ? connection.protocol() : Protocol.HTTP_1_1;
        String requestStartMessage = "--> " + request.method() + ' ' + request.url() + ' ' + (protocol == Protocol.HTTP_1_0 ? "HTTP/1.0" : "HTTP/1.1");
        // The body size is shown only at BASIC. A 42-byte form body gives "--> POST url HTTP/1.1
        // (42-byte body)".
        if (!logHeaders && hasRequestBody) {
            requestStartMessage += " (" + requestBody.contentLength() + "-byte body)";
        }
        logger.log(requestStartMessage);

        long startNs = System.nanoTime();
        Response response = chain.proceed(request);
        if (response == null) {
            return null;
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);
        long contentLength = response.body().contentLength();
        String bodySize = contentLength != -1 ? contentLength + "-byte" : "unknown-length";
        // At BASIC, the end line carries the elapsed milliseconds and the body size, or
        // unknown-length when contentLength is -1. At HEADERS or BODY, only the time is shown.
        logger.log("<-- " + response.code() + ' ' + response.message() + ' ' + response.request().url() + " (" + tookMs + "ms" + (!logHeaders ? ", " + bodySize + " body" : "") + ')');

        return response;
    }


}
