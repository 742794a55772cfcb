/*
 * OkHttp interceptor that adds fixed app, user, locale, channel and device query parameters plus
 * User-Agent and device-id headers to each request. Depending on level, it then writes a start
 * line and an end line for the exchange through the given HttpUtils.MyLog. All values come from
 * the MasterApplication singleton, which must exist before the first request. Here sy_sex is read
 * from shared preferences.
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

public final class LoggingInterceptor implements Interceptor {
  private static final Charset UTF8 = Charset.forName("UTF-8");

  /**
   * Volatile so that a level set on another thread reaches later calls. At the default NONE, the
   * parameters and headers are still added but logger is never called.
   */
  public volatile Level level = Level.NONE;

  /** The logger used to write messages. */
  public final HttpUtils.MyLog logger;


  public LoggingInterceptor(HttpUtils.MyLog logger) {
    this.logger = logger;
  }

  public enum Level {
    NONE,
    BASIC,
    HEADERS,
    BODY
  }


  @Override public final Response intercept(Chain chain) throws IOException {
    // Read once so that one exchange is logged at a single level even if the field changes
    // meanwhile.
    Level level = this.level;
    // 增加默认参数
    Request request = chain.request();
    String deviceTag = MasterApplication.instance.getDeviceTag();
    String deviceKey = MasterApplication.instance.getDeviceKey();
    // addQueryParameter appends, so a name already on the URL is sent twice. A null or empty
    // usercode becomes an empty value, and sy_sex falls back to nv when no preference is stored.
    // sy_lan is zh-cn only when the locale's country equals Simplified Chinese's; any other
    // country, such as TW or US, gives zh-tw.
    HttpUrl url = request.url().newBuilder()
            .addQueryParameter("sy_mbversion", "1.4.8")
            .addQueryParameter("sy_version", MasterApplication.instance.versionName)
            .addQueryParameter("sy_usercode", TextUtils.isEmpty(MasterApplication.instance.loadUserInfo(MasterApplication.instance).usercode) ? "" : MasterApplication.instance.loadUserInfo(MasterApplication.instance).usercode)
            .addQueryParameter("sy_sex", MasterApplication.instance.getSharedPreferences("sex_flag_name", 0).getString("sex_flag_key", "nv"))
            .addQueryParameter("sy_lan", Tools.getCurrentLocale().getCountry().equals(Locale.SIMPLIFIED_CHINESE.getCountry()) ? "zh-cn" : "zh-tw")
            .addQueryParameter("sy_channel", MasterApplication.channel)
            .addQueryParameter("sy_device", deviceTag)
            .addQueryParameter("sy_android", deviceKey)
            .build();
    request = request.newBuilder()
            .addHeader("User-Agent", MasterApplication.userAgent)
            .addHeader("uuid", deviceTag)
            .addHeader("uuid2", deviceKey)
            .url(url)
            .build();
    // These go to the Android log at error priority on every call, whatever level is set.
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
    // With no connection, as for an application interceptor, HTTP/1.1 is assumed. Any protocol
    // other than HTTP/1.0, HTTP/2 included, is printed as HTTP/1.1.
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
    long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);
    long contentLength = response.body().contentLength();
    String bodySize = contentLength != -1 ? contentLength + "-byte" : "unknown-length";
    // Example at BASIC: a POST with a 42-byte body logs "--> POST url HTTP/1.1 (42-byte body)" and
    // then "<-- 200 OK url (120ms, 512-byte body)". A body length of -1 prints unknown-length, and
    // at HEADERS or BODY both byte counts are left off.
    logger.log("<-- " + response.code() + ' ' + response.message() + ' ' + response.request().url() + " (" + tookMs + "ms" + (!logHeaders ? ", " + bodySize + " body" : "") + ')');

    return response;
  }

  public interface Logger {
  }

}
