/*
 * Declares Retrofit endpoints to list medals, fetch new medals, wear a medal and cancel wearing
 * one. Each returns one converted entity through an RxJava Single.
 */
package com.dorbetor.api.service;

import com.dorbetor.mvvm.model.entity.NewMedalEntity;
import com.dorbetor.mvvm.model.entity.SyMedalListEntity;
import com.dorbetor.mvvm.model.entity.SyWearMedalResponse;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface MedalApiService {
    
    @GET("/medal/list.do")
    Single<SyMedalListEntity> getMedalList();
    
    @GET("/medal/newmedal.do")
    Single<NewMedalEntity> getNewMedal();
    
    /**
     * Only this call posts a form, with the chosen medal in the medal_id field.
     */
    @FormUrlEncoded
    @POST("/medal/wear.do")
    Single<SyWearMedalResponse> wearMedal(@Field("medal_id") String medalId);
    
    /**
     * Takes no medal id and returns the same response type as wearMedal.
     */
    @GET("/medal/cancel.do")
    Single<SyWearMedalResponse> cancelWearMedal();

}
