/*
 * Declares Retrofit endpoints for reading-time reports, task and draw-task checks, task status,
 * book push switches, exit-page recommendations, transfer codes and share info. Form-encoded POST
 * methods send their arguments as form fields and GET methods send query parameters. Every method
 * returns an RxJava Single that sends the request only when subscribed. The reading-time and
 * task-check calls carry a sign field, and the task checks also carry a time field, all sent as
 * the caller passes them. reportReadTime and reportReadTimeWithDivisor post to one path, and
 * judgeTask and judgeTaskOption post to another, differing only in the fields they include.
 */
package com.dorbetor.api.service;

import com.dorbetor.mvvm.model.entity.SyExitRecommendEntity;
import com.dorbetor.mvvm.model.entity.TaskStatus;
import com.dorbetor.mvvm.model.entity.TransferCodeGetEntity;
import com.dorbetor.mvvm.model.entity.TransferCodeInputResponseEntity;
import com.dorbetor.mvvm.model.entity.TransferEntranceEntity;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 任务相关API服务
 */
public interface TaskApiService {



    //  上报阅读时间
    @FormUrlEncoded
    @POST("/Jifenajax/readTimeStatisticsnew")
    Single<String> reportReadTime(@Field("read_type") int readType,
                                 @Field("bid") int bid,
                                 @Field("chapterid") int chapterId,
                                 @Field("read_time") long readTime,
                                 @Field("is_auto") String isAuto,
                                 @Field("channelname") String channelName,
                                 @Field("sign") String sign,
                                 @Field("pagenum") String pagenum,
                                 @Field("readpage") int readpage);

    //  任务判断
    @FormUrlEncoded
    @POST("/taskjudge.do")
    Single<String> judgeTask(@Field("code") String code, @Field("time") String time, @Field("sign") String sign);

    //  抽奖任务判断
    @FormUrlEncoded
    @POST("/drawtaskjudge.do")
    Single<String> judgeDrawTask(@Field("code") String code, @Field("time") String time, @Field("task_id") String taskId, @Field("sign") String sign, @Field("option") String option);





    //  获取任务状态
    @GET("/Taskajax/getOneTaskStatus.do")
    Single<TaskStatus> getTaskStatus(@Query("id") String id);

    //  任务判断（带选项）
    @FormUrlEncoded
    @POST("/taskjudge.do")
    Single<String> judgeTaskOption(@Field("option") String option, @Field("code") String code, @Field("time") String time, @Field("sign") String sign);

    //  翻倍任务
    @POST("/taskdouble.do")
    Single<String> doubleTask();

    //  设置书籍推送开关
    @FormUrlEncoded
    @POST("/Pushajax/bookPushSwitch.do")
    Single<String> switchBookPush(@Field("handle") String handle, @Field("bid") String bookId, @Field("clientid") String clientId);

    /**
     * Sends the same fields as reportReadTime plus a divisor field. int and long values are
     * written as decimal text, so a read_time of 90 goes out as 90.
     */
    @FormUrlEncoded
    @POST("/Jifenajax/readTimeStatisticsnew")
    Single<String> reportReadTimeWithDivisor(@Field("read_type") int readType,
                                             @Field("bid") int bid,
                                             @Field("chapterid") int chapterId,
                                             @Field("read_time") long readTime,
                                             @Field("is_auto") String isAuto,
                                             @Field("divisor") String divisor,
                                             @Field("channelname") String channelName,
                                             @Field("sign") String sign,
                                             @Field("pagenum") String pagenum,
                                             @Field("readpage") int readpage);

    //  退出阅读页推荐书籍
    @FormUrlEncoded
    @POST("/clientajax/exitReadPageRecommendBooks")
    Single<SyExitRecommendEntity> getExitRecommendBooks(@Field("bid") String bookId);





    // ========== 传送码相关接口 ==========

    //  获取传送码引导信息
    @GET("/transfer/transfer_guide")
    Single<TransferCodeGetEntity> getTransferGuide();

    //  获取传送码入口信息
    @GET("/transfer/getEntrance")
    Single<TransferEntranceEntity> getTransferEntrance();

    //  输入传送码接收
    @FormUrlEncoded
    @POST("/transfer/takeOver")
    Single<TransferCodeInputResponseEntity> takeOverTransfer(@Field("number") String transferNumber);


    /**
     * Posts the book id and a type as form fields and emits the raw reply text for the caller to
     * parse.
     */
    @FormUrlEncoded
    @POST("/restsajax/getfenxiang")
    Single<String> getShareInfo(@Field("bid") String bookId, @Field("type") String type);









}
