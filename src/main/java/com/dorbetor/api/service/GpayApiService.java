/*
 * Declares Retrofit endpoints for ordering a book, VIP recharge and a POST to a URL the caller
 * supplies, each returning an RxJava Single.
 */
package com.dorbetor.api.service;

import io.reactivex.Single;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 支付相关API服务
 */
public interface GpayApiService {

    //  订购书籍
    @FormUrlEncoded
    @POST("/OrderBook")
    Single<String> orderBook(@Field("action") String action, @Field("bid") String bookId);

    // 动态URL的POST请求
    @POST
    Single<ResponseBody> postToUrl(@Url String url, @Body RequestBody requestBody);

    /**
     * This method has no body parameter, so Retrofit sends the POST with an empty body and emits
     * the reply as raw text.
     */
    @POST("/vipRecharge")
    Single<String> rechargeVip();



}
