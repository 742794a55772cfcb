/*
 * Declares Retrofit endpoints for starting to read a book, bookshelf and favorites changes, likes,
 * comments, replies, author info and recommendations, and all of them are HTTP POSTs. Most methods
 * send their arguments as form fields and return an RxJava Single. The Single sends the request
 * only when subscribed, then emits one converted entity or the raw text, or an error on network or
 * conversion failure. Some paths are shared by several methods that differ in return type or
 * fields, so callers can choose a raw, Rx or reduced form of the same request.
 */
package com.dorbetor.api.service;

import com.dorbetor.mvvm.model.entity.AllCommentEntity;
import com.dorbetor.mvvm.model.entity.AuthorInfo;
import com.dorbetor.mvvm.model.entity.ClientBookInfo;
import com.dorbetor.mvvm.model.entity.SyBookCommentEntity;
import com.dorbetor.mvvm.model.entity.SyBookDetailRecommendEntity;
import com.dorbetor.mvvm.model.entity.SyBookEntity;
import com.dorbetor.mvvm.model.entity.SyCommentEntity;
import com.dorbetor.mvvm.model.entity.SyReplyCommentEntity;

import io.reactivex.Single;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 书籍相关API服务
 */
public interface BookApiService {

    //  开始阅读书籍
    @FormUrlEncoded
    @POST("/startread.do")
    Single<SyBookEntity> startReadBook(@Field("bid") String bookId, @Field("ajax") String ajax);

    /**
     * Sends the same request as startReadBook but returns a plain Retrofit Call with the
     * unconverted body. The caller must run execute or enqueue itself and close the ResponseBody
     * after reading it.
     */
    @FormUrlEncoded
    @POST("/startread.do")
    Call<ResponseBody> startReadBookCall(@Field("bid") String bookId, @Field("ajax") String ajax);


    /**
     * Uses the same path, fields and return type as startReadBook, so both send an identical form.
     */
    @FormUrlEncoded
    @POST("/startread.do")
    Single<SyBookEntity> startReadBookSingle(@Field("bid") String bookId, @Field("ajax") String ajax);

    //  批量添加收藏
    @POST("/fav/bulkAdd")
    Single<String> bulkAddFavorites(@Body RequestBody body);

    /**
     * Posts both the book id and a chapter id. addBookToBookshelf uses the same path but sends
     * only the book id.
     */
    @FormUrlEncoded
    @POST("/addbookbshelf.do")
    Single<String> addToBookshelf(@Field("bid") String bookId, @Field("chpid") String chapterId);

    /**
     * All four values travel as form fields. The reply is converted into SyCommentEntity, so a
     * body that does not fit that shape arrives as an error on the Single.
     */
    @FormUrlEncoded
    @POST("/addComment")
    Single<SyCommentEntity> addComment(@Field("bid") String bookId, @Field("chapterid") String chapterId, @Field("ajax") String ajax, @Field("content") String content);




    /**
     * Posts only the bid field to the bookshelf path, so no chpid is sent. Use addToBookshelf when
     * a chapter must go with it.
     */
    @FormUrlEncoded
    @POST("/addbookbshelf.do")
    Single<String> addBookToBookshelf(@Field("bid") String bookId);

    //  删除所有收藏
    @POST("/delfavall")
    Single<String> deleteAllFavorites();

    //  发送点赞
    @FormUrlEncoded
    @POST("/Bookajax/sendZan")
    Single<String> sendLike(@Field("bid") String bookId, @Field("comment_id") String commentId);

    /**
     * Sends the current book id and converts the reply into SyBookDetailRecommendEntity.
     */
    @FormUrlEncoded
    @POST("/getRandomBookList")
    Single<SyBookDetailRecommendEntity> getRandomBookList(@Field("bid") String bookId);

    //  获取作者信息和其他书籍
    @FormUrlEncoded
    @POST("clientGetAuthorInfoAndOtherBook")
    Single<AuthorInfo> getAuthorInfoAndOtherBooks(@Field("bid") String bookId, @Field("pagenum") String pageNum, @Field("pagesize") String pageSize);

    // 获取客户端书籍信息
    @FormUrlEncoded
    @POST("/clientGetBookInfo")
    Single<ClientBookInfo> getBookInfo(@Field("bid") String bookId);



    //  获取评论列表
    @FormUrlEncoded
    @POST("/getcomment.do")
    Single<AllCommentEntity> getComments(@Field("bid") String bookId,
                                        @Field("chapterid") String chapterId,
                                        @Field("ajax") String ajax,
                                        @Field("pagenum") String pageNum,
                                        @Field("type") String type,
                                        @Field("clientuse") String clientUse,
                                        @Field("order") String order);

    //  提交票数
    @FormUrlEncoded
    @POST("/topnums.do")
    Single<String> submitTopNums(@Field("bid") String bookId,
                                 @Field("cid") String cid,
                                 @Field("ajax") String ajax);

    /**
     * Needs only the book id, unlike getComments, which also sends chapter, paging, type, order
     * and client fields.
     */
    @FormUrlEncoded
    @POST("/clientGetBookComment")
    Single<SyBookCommentEntity> getBookComments(@Field("bid") String bookId);




    //  获取回复列表
    @FormUrlEncoded
    @POST("/getreply.do")
    Single<SyReplyCommentEntity> getReplies(@Field("bid") String bookId,
                                          @Field("ajax") String ajax,
                                          @Field("comment_id") String commentId,
                                          @Field("active_id") String activeId,
                                          @Field("pagenum") String pageNum,
                                          @Field("pagesize") String pageSize,
                                          @Field("type") String type);

    //  添加回复
    @FormUrlEncoded
    @POST("/addreply.do")
    Single<SyReplyCommentEntity> addReply(@Field("bid") String bookId,
                                         @Field("ajax") String ajax,
                                         @Field("comment_id") String commentId,
                                         @Field("content") String content,
                                         @Field("muid") String muid,
                                         @Field("mnickname") String mnickname,
                                         @Field("reply_uid") String replyUid,
                                         @Field("reply_name") String replyName);



}
