/*
 * Declares one Retrofit endpoint that posts update-check parameters as a form and returns the raw
 * response text through an RxJava Single.
 */
package com.dorbetor.api.service;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 应用信息相关API服务
 */
public interface ApplicationInfoApiService {

    /**
     * All six values go out as form fields. Retrofit leaves a null argument out of the body
     * instead of sending it as an empty value.
     */
    @FormUrlEncoded
    @POST("/clientcheckupdate.do")
    Single<String> checkUpdate(
        @Field("action") String action,
        @Field("uuid") String uuid,
        @Field("device") String device,
        @Field("packname") String packname,
        @Field("channel") String channel,
        @Field("curver") String curver
    );

}
