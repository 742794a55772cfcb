/*
 * Declares Retrofit endpoints that fetch the book store's information-flow books, modules, list
 * data, chapter counts and recommendations. The form-encoded POST methods carry paging and filter
 * values such as pageconfig, classid and sex_flag as form fields. The GET methods take no
 * parameters and send only the path. Each method returns an RxJava Single that issues the request
 * on subscription and emits one converted entity or the raw text, or an error on network or
 * conversion failure.
 */
package com.dorbetor.api.service;

import com.dorbetor.mvvm.model.entity.FlowBooksEntity;
import com.dorbetor.mvvm.model.entity.ListModuleEntity;
import com.dorbetor.mvvm.model.entity.ShuDanListEntity;
import com.dorbetor.mvvm.model.entity.SyBookShelfRecommendEntity;
import com.dorbetor.mvvm.model.entity.SyGoodRecommend;
import com.dorbetor.mvvm.model.entity.SyModulesEntity;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * 书城相关API服务
 */
public interface BookStoreApiService {

    /**
     * Carries five filter fields, and Retrofit leaves a null argument out of the form instead of
     * posting it empty. The reply is converted into FlowBooksEntity.
     */
    @FormUrlEncoded
    @POST("/getInformationFlowBooksNew")
    Single<FlowBooksEntity> getInformationFlowBooks(@Field("pageconfig") String pageConfig,
                                                    @Field("classid2") String classId2,
                                                    @Field("init") String init,
                                                    @Field("classid") String classId,
                                                    @Field("juheid") String juheId);

    //  获取信息流模块数据（分页）
    @FormUrlEncoded
    @POST("/listmodulesajax/informationFlow")
    Single<String> getInformationFlowModules(@Field("pageconfig") String pageConfig,
                                            @Field("sex_flag") String sexFlag,
                                            @Field("pagenum") String pageNum);

    //  获取章节数量
    @FormUrlEncoded
    @POST("/Bookajax/getchapternum.do")
    Single<String> getChapterNum(@Field("bids") String bids, @Field("clientid") String clientId);

    //  获取模块列表数据
    @FormUrlEncoded
    @POST("/getTheLists")
    Single<ListModuleEntity> getModuleLists(@Field("pageconfig") String pageConfig,
                                            @Field("classimg") String classImg,
                                            @Field("bid") String bookId);

    //  获取书单列表
    @GET("/bookShelf")
    Single<ShuDanListEntity> getBookShelfLists();

    //  刷新列表数据
    @FormUrlEncoded
    @POST("/listRefresh")
    Single<SyModulesEntity> refreshList(@Field("m_id") String mId,
                                        @Field("pageconfig") String pageConfig,
                                        @Field("sex_flag") String sexFlag,
                                        @Field("classid") String classId,
                                        @Field("init") String init,
                                        @Field("classid2") String classId2,
                                        @Field("juheid") String juheId);

    //  获取好书推荐
    @GET("/listmodulesajax/bookRecommend")
    Single<SyGoodRecommend> getBookRecommend();

    //  获取书架推荐书籍
    @GET("/getBookShelfRecommend")
    Single<SyBookShelfRecommendEntity> getBookShelfRecommend();
}
