package com.dorbetor.api.service;

import com.dorbetor.mvvm.model.entity.AdverEntity;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 广告相关API服务
 */
public interface AdvertiseApiService {

    //  获取广告信息
    @POST("/getadvertisesnew")
    Single<AdverEntity> getAdvertises();

    //  检查免广告状态
    @FormUrlEncoded
    @POST("/admob/checkadfree15")
    Single<String> checkAdFree(@Field("user_id") String userId);

}
