/*
 * Declares Retrofit POST endpoints for popup content and configuration, the first-purchase dialog,
 * and popup counting.
 */
package com.dorbetor.api.service;

import com.dorbetor.mvvm.model.entity.SyFirstBuyDialogEntity;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 弹窗相关API服务
 */
public interface PopUpDialogApiService {

    /**
     * Sends types and pagename as form fields and emits the raw reply text, which the caller must
     * parse.
     */
    @FormUrlEncoded
    @POST("/ajax/getpopup.do")
    Single<String> getPopup(@Field("types") String types, @Field("pagename") String pageName);

    @POST("/ajax/getpopupconfig.do")
    Single<String> getPopupConfig();

    /**
     * Has no body parameter, so Retrofit posts an empty body and converts the reply into
     * SyFirstBuyDialogEntity.
     */
    @POST("/getshougoutanchuang.do")
    Single<SyFirstBuyDialogEntity> getFirstBuyDialog();

    @FormUrlEncoded
    @POST("/counttanchuang")
    Single<String> countPopup(@Field("action") String action, @Field("type") String type);
}
