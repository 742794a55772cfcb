/*
 * Declares Retrofit POST endpoints for count reporting, user behaviour, landmine pushes,
 * push-device binding and a channel change. The form-encoded methods send their arguments as form
 * fields, and each method returns an RxJava Single. All of them emit raw text except pushLandmine,
 * which emits an Object whose runtime type depends on the configured converter.
 */
package com.dorbetor.api.service;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 统计相关API服务
 */
public interface StatisticsAPiService {

    //  统计计数
    @FormUrlEncoded
    @POST("/counttip.do")
    Single<String> countTip(@Field("bid") String bookId, @Field("chapterid") String chapterId, @Field("type") String type);


    /**
     * Sends the book id, a type and a client id as form fields.
     */
    @FormUrlEncoded
    @POST("/Pushajax/addUserBehavior")
    Single<String> addUserBehavior(
        @Field("bid") String bookId,
        @Field("type") String type,
        @Field("clientid") String clientId
    );

    /**
     * The reply is typed as Object, so callers get whatever the converter produces and must cast
     * it themselves. sign is sent exactly as the caller passes it.
     */
    @FormUrlEncoded
    @POST("/landminePush")
    Single<Object> pushLandmine(@Field("landmine") String landmine,
                                @Field("time") String time,
                                @Field("action_time") String actionTime,
                                @Field("sign") String sign);

    /**
     * Sends the client id, push platform, device model and channel as form fields.
     */
    @FormUrlEncoded
    @POST("/Pushajax/bindDevice")
    Single<String> bindPushDevice(@Field("client_id") String clientId,
                               @Field("push_platform") String pushPlatform,
                               @Field("device_model") String deviceModel,
                               @Field("channel") String channel);

    /**
     * Takes no parameters and posts an empty body.
     */
    @POST("/changequdaohao")
    Single<String> changeChannel();



}
