/*
 * Declares Retrofit endpoints to fetch comment report types, report or block a comment, and
 * blacklist a user. Every reply is converted into CmtRevelTypeEntity and delivered through an
 * RxJava Single.
 */
package com.dorbetor.api.service;

import com.dorbetor.mvvm.model.entity.CmtRevelTypeEntity;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * 举报相关API服务
 */
public interface RevelApiService {
    @GET("/Report/getCommentReportType")
    Single<CmtRevelTypeEntity> getCommentReportTypes();
    
    /**
     * report_type and bid are ints written as decimal text. commentId and commentType go out as
     * they are given.
     */
    @FormUrlEncoded
    @POST("/Report/commentReport")
    Single<CmtRevelTypeEntity> reportComment(
            @Field("report_type") int reportType,
            @Field("content") String content,
            @Field("bid") int bid,
            @Field("comment_id") String commentId,
            @Field("comment_type") String commentType
    );
    
    /**
     * Takes the same bid, comment_id and comment_type fields as reportComment, but without a
     * report type or content.
     */
    @FormUrlEncoded
    @POST("/blockComments")
    Single<CmtRevelTypeEntity> blockComments(
            @Field("bid") int bid,
            @Field("comment_id") String commentId,
            @Field("comment_type") String commentType
    );
    
    /**
     * Posts only the black_uid form field.
     */
    @FormUrlEncoded
    @POST("/pullBlackUser")
    Single<CmtRevelTypeEntity> blacklistUser(
            @Field("black_uid") String blackUid
    );
}
