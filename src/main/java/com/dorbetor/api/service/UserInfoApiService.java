/*
 * Declares Retrofit endpoints for invite binding, third-party login, avatar upload, registration,
 * author subscriptions, message counts, logout and other status calls. Each method returns an
 * RxJava Single that makes its HTTP call when subscribed and emits one converted response or an
 * error. Methods marked FormUrlEncoded send their Field arguments as a form body. The rest carry
 * Query arguments in the URL or send no parameters.
 */
package com.dorbetor.api.service;

import com.dorbetor.mvvm.model.entity.AuthorPage;
import com.dorbetor.mvvm.model.entity.LikesAuthorEntity;
import com.dorbetor.mvvm.model.entity.SubscribeAuthor;
import com.dorbetor.mvvm.model.entity.SyBindInviteResponse;
import com.dorbetor.mvvm.model.entity.SyInviteInfoEntity;
import com.dorbetor.mvvm.model.entity.SyOtherLoginResponseEntity;
import com.dorbetor.mvvm.model.entity.SyUploadResultEntity;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserInfoApiService {

    /**
     * 绑定邀请
     */
    @FormUrlEncoded
    @POST("/NewInviteajax/invitedBind")
    Single<SyBindInviteResponse> bindInvite(
            @Field("invite_code") String string);

    /**
     * Facebook 登录
     */
    @FormUrlEncoded
    @POST("/sdk/facebookLogin")
    Single<SyOtherLoginResponseEntity> loginWithFacebook(
            @Field("openid") String openid,
            @Field("nickname") String nickname);

    /**
     * 绑定facebook
     */
    @FormUrlEncoded
    @POST("/facebookbind")
    Single<String> bindFacebook(@Field("uid") String uid);

    /**
     * 检查用户码
     */
    @GET("/Userajax/checkusercode")
    Single<String> checkUserCode();

    /**
     * 上传用户头像
     */
    @FormUrlEncoded
    @POST("/modifyAvatar.do")
    Single<SyUploadResultEntity> uploadAvatar(@Field("pic") String data);

    /**
     * 用户注册的请求
     */
    @GET("/Userajax/autoregister")
    Single<String> autoRegister(@Query("action") String action);

    /**
     * 邀请状态
     */
    @POST("/NewInviteajax/status")
    Single<SyInviteInfoEntity> getInviteStatus();

    /**
     * Unlike the slash-prefixed paths, the author/... paths have no leading slash, so Retrofit
     * resolves them against the base URL's path rather than the host root; userName goes out under
     * the form key author.
     */
    @FormUrlEncoded
    @POST("author/subscribe")
    Single<SubscribeAuthor> subscribeAuthor(@Field("author") String userName, @Field("bid") String bid);

    /**
     * Takes the same author and bid pair as subscribeAuthor, but sends them as URL query
     * parameters on a GET.
     */
    @GET("author/home")
    Single<AuthorPage> getAuthorHome(@Query("author") String userName, @Query("bid") String bid);

    @FormUrlEncoded
    @POST("author/unsubscribe")
    Single<SubscribeAuthor> unsubscribeAuthor(@Field("author") String userName, @Field("bid") String bid);


    /**
     * The argument named objectid is sent under the form key type, and the result is declared as
     * Object, so callers get whatever the converter produces.
     */
    @FormUrlEncoded
    @POST("/getuuidcount.do")
    Single<Object> getUuidCount(@Field("type") String objectid);

    /**
     * 获取用户消息数目
     */
    @GET("/Bookajax/getUserMsgNum.do")
    Single<String> getUserMsgNum();

    /**
     * All three values, including sign, come from the caller and are sent unchanged as form
     * fields.
     */
    @FormUrlEncoded
    @POST("/collectUserAction")
    Single<Object> collectUserAction(@Field("data") String data, @Field("muid") String muid, @Field("sign") String sign);

    @GET("/userajax/automaticRegistration")//自动注册
    Single<String> automaticRegistration(@Query("action") String uuid);


    @POST("/clientloginout.do")//退出登录
    Single<String> logout();

    /**
     * A POST with no parameters and no form annotation, whose reply is declared as a String.
     */
    @POST("/userajax/getadvipinfo")
    Single<String> getAdvIpInfo();

    @GET("author/list")
    Single<LikesAuthorEntity> getAuthorList(@Query("last_bid") String last_bid);


    //  退出应用时弹窗的资源（status, img_url …）
    @POST("/getleaveresource")
    Single<String> getLeaveResource();
}
