/*
 * Declares Retrofit endpoints for chapter lists, download addresses, chapter content and the
 * download charge request. The return types differ by need. A Single of String gives raw text, a
 * Call of ResponseBody gives a body the caller must run, read and close, and a Single of Response
 * of String is used where the HTTP status and headers matter.
 */
package com.dorbetor.api.service;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 下载相关API服务
 */
public interface DownloadApiService {

    //  获取下载章节列表
    @GET("/Bookajax/downloadchapterlist.do")
    Single<String> getDownloadChapterList(@Query("bid") String bookId);

    //  获取下载地址
    @FormUrlEncoded
    @POST("getdownloadurl")
    Call<ResponseBody> getDownloadUrl(@Field("bid") String bookId, @Field("type") String type);

    /**
     * Because the body is wrapped in Response, a non-2xx status arrives as a value instead of an
     * error, so callers must check isSuccessful. The int ids are sent as decimal query text.
     */
    @GET("/Bookajax/downloadchapter.do")
    Single<Response<String>> downloadChapter(@Query("bid") int bid,
                                             @Query("chpid") int chpid,
                                             @Query("isdownload") String isdownload,
                                             @Query("is_next") String isNext);

    /**
     * Uses the same path as downloadChapter but has no is_next query parameter.
     */
    @GET("/Bookajax/downloadchapter.do")
    Single<Response<String>> downloadChapterOnly(@Query("bid") int bid,
                                                 @Query("chpid") int chpid,
                                                 @Query("isdownload") String isdownload);

    /**
     * Posts only the book id and emits the raw reply text.
     */
    @FormUrlEncoded
    @POST("/clientDownLoadDeductMoney")
    Single<String> deductDownloadMoney(@Field("bid") String bookId);

}
