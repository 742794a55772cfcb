/*
 * OkHttp interceptor that rebuilds each request with shared app, user, locale, channel and device
 * query parameters and a fixed sy_sex of nan, plus User-Agent, uuid and uuid2 headers. Unless
 * level is NONE, it then logs a request line and a response line through HttpUtils.MyLogNan. Apart
 * from the sy_sex value and the logger type, its flow matches LoggingInterceptor and LoggingNv, so
 * changes to the common parameters need making in all three.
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

public final class LoggingNan implements Interceptor {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * Declares no methods, so implementing it adds no behavior.
     */
    public interface Logger {
    }

    ;

    /**
     * Volatile so that changes from another thread are seen by later calls. intercept copies it to
     * a local, so one exchange uses one level.
     */
    public volatile Level level = Level.NONE;

    /**
     * The logger used to write messages.
     */
    public final HttpUtils.MyLogNan logger;


    public LoggingNan(HttpUtils.MyLogNan logger) {
        this.logger = logger;
    }

    /**
     * Only NONE versus the rest changes what is written. HEADERS and BODY behave alike here, both
     * dropping the byte counts from the two lines.
     */
    public enum Level {
        NONE,

        BASIC,

        HEADERS,

        BODY
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Level level = this.level;
        // 增加默认参数
        Request request = chain.request();
        String deviceTag = MasterApplication.instance.getDeviceTag();
        String deviceKey = MasterApplication.instance.getDeviceKey();
        // sy_sex is always nan, whatever preference is stored. A usercode that is null or empty is
        // sent as an empty value. Because addQueryParameter appends, any of these names already
        // present would appear twice.
        HttpUrl url = request.url().newBuilder()
                .addQueryParameter("sy_mbversion", "1.4.8")
                .addQueryParameter("sy_version", MasterApplication.instance.versionName)
                .addQueryParameter("sy_usercode", TextUtils.isEmpty(MasterApplication.instance.loadUserInfo(MasterApplication.instance).usercode) ? "" : MasterApplication.instance.loadUserInfo(MasterApplication.instance).usercode)
                .addQueryParameter("sy_sex", "nan")
                .addQueryParameter("sy_lan", Tools.getCurrentLocale().getCountry().equals(Locale.SIMPLIFIED_CHINESE.getCountry()) ? "zh-cn" : "zh-tw")
                .addQueryParameter("sy_channel", MasterApplication.channel)
                .addQueryParameter("sy_device", deviceTag)
                .addQueryParameter("sy_android", deviceKey)
                .build();
        // addHeader adds alongside an existing header of the same name instead of replacing it, so
        // a request that already carries User-Agent would send two.
        request = request.newBuilder()
                .addHeader("User-Agent", MasterApplication.userAgent)
                .addHeader("uuid", deviceTag)
                .addHeader("uuid2", deviceKey)
                .url(url)
                .build();
        Log.e("User-Agent:", MasterApplication.userAgent);
        Log.e("uuid:", deviceTag);
        // At NONE the rebuilt request still goes on with the extra parameters and headers; only
        // the logger calls are skipped.
        if (level == Level.NONE) {
            return chain.proceed(request);
        }

        boolean logBody = level == Level.BODY;
        boolean logHeaders = logBody || level == Level.HEADERS;

        RequestBody requestBody = request.body();
        boolean hasRequestBody = requestBody != null;

        Connection connection = chain.connection();
        // Without a connection, HTTP/1.1 is assumed, and every protocol except HTTP/1.0 is printed
        // as HTTP/1.1.
        Protocol protocol = connection != null ? connection.protocol() : Protocol.HTTP_1_1;
        String requestStartMessage = "--> " + request.method() + ' ' + request.url() + ' ' + (protocol == Protocol.HTTP_1_0 ? "HTTP/1.0" : "HTTP/1.1");
        if (!logHeaders && hasRequestBody) {
            requestStartMessage += " (" + requestBody.contentLength() + "-byte body)";
        }
        logger.log(requestStartMessage);

        long startNs = System.nanoTime();
        Response response = chain.proceed(request);
        if (response == null) {
            return null;
        }
        // Measures time until proceed returns, which happens once the response headers have
        // arrived; reading the body later is not counted.
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);
        long contentLength = response.body().contentLength();
        String bodySize = contentLength != -1 ? contentLength + "-byte" : "unknown-length";
        // At BASIC, a 200 reply with an unknown length (-1) after 80 ms logs "<-- 200 OK url
        // (80ms, unknown-length body)".
        logger.log("<-- " + response.code() + ' ' + response.message() + ' ' + response.request().url() + " (" + tookMs + "ms" + (!logHeaders ? ", " + bodySize + " body" : "") + ')');

        return response;
    }


}
