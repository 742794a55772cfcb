/*
 * Declares Retrofit endpoints that fetch chapter feedback types and submit chapter feedback. Both
 * convert the reply into SyCorrectionTypeEntity.
 */
package com.dorbetor.api.service;

import com.dorbetor.mvvm.model.entity.SyCorrectionTypeEntity;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 阅读相关API服务
 */
public interface ReadApiService {
    @POST("/getChapterFeedbackType")
    Single<SyCorrectionTypeEntity> getFeedbackTypes();

    /**
     * The content field name is sent with a capital C. bid and chapterid are ints written as
     * decimal text.
     */
    @FormUrlEncoded
    @POST("/chapterFeedback")
    Single<SyCorrectionTypeEntity> submitChapterFeedback(
            @Field("feedback_type") String feedbackType,
            @Field("Content") String content,
            @Field("device") String device,
            @Field("bid") int bid,
            @Field("chapterid") int chapterid
    );
}
