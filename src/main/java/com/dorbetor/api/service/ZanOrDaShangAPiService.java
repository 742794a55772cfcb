/*
 * Retrofit endpoints keyed by a book id (bid), each returning a Single of String. All of them
 * except getDaShangPrize send their arguments as form fields.
 */
package com.dorbetor.api.service;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ZanOrDaShangAPiService {
    @FormUrlEncoded
    @POST("/clientGetRedTicketInfo")
    Single<String> getRedTicketInfo(
            @Field("bid") String bid,@Field("type") String type);

    /**
     * Not form-encoded, so bid travels as a URL query parameter on this POST instead of in a body.
     */
    @POST("/clientGetDaShangPrize")
    Single<String> getDaShangPrize(@Query("bid")String bid );

    /**
     * Uses the same field set as sendRedTicket; only the path differs.
     */
    @FormUrlEncoded
    @POST("/clientDaShang")
    Single<String> daShang(@Field("bid")String bid ,@Field("pid")String pid,@Field("num")String num);

    @FormUrlEncoded
    @POST("/clientSendRedTicket")
    Single<String> sendRedTicket(@Field("bid")String bid ,@Field("pid")String pid,@Field("num")String num);

    @FormUrlEncoded
    @POST("/clientShareBookCallBack")
    Single<String> shareBookCallBack(@Field("bid")String bid ,@Field("type")String type);

    @FormUrlEncoded
    @POST("/clientGetBookDaShang")
    Single<String> getBookDaShang(@Field("bid")String bid ,@Field("type")String type);

}
