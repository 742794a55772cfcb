/*
 * Declares Retrofit GET endpoints for offline-package version checks and full-package data, each
 * sending ver and sign as query parameters.
 */
package com.dorbetor.api.service;

import com.dorbetor.newoffline.bean.GorCheckVersionBeanEntity;
import com.dorbetor.newoffline.bean.GorFullBackBeanEntity;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 离线包相关API服务
 */
public interface JsbridageApiService {


    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's full path
     * instead of the host root.
     */
    @GET("getofflineversion")
    Single<GorCheckVersionBeanEntity> getOfflineVersion(@Query("ver") String ver, @Query("sign") String sign);

    //  获取离线包版本号
    @GET("offlineversionnum")
    Single<String> getOfflineVersionNum(@Query("ver") String ver, @Query("sign") String sign);

    /**
     * Sends the same ver and sign query parameters as the version checks and converts the reply
     * into GorFullBackBeanEntity.
     */
    @GET("offlinefullpack")
    Single<GorFullBackBeanEntity> getOfflineFullPack(@Query("ver") String ver, @Query("sign") String sign);


}
