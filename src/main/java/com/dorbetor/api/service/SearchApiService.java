package com.dorbetor.api.service;

import com.dorbetor.mvvm.model.entity.BookSelectBean;
import com.dorbetor.mvvm.model.entity.ChapterInfo;
import com.dorbetor.mvvm.model.entity.ClientBookInfo;
import com.dorbetor.mvvm.model.entity.RecommendSearchBean;
import com.dorbetor.mvvm.model.entity.SearchEntity;
import com.dorbetor.mvvm.model.entity.SearchHotCateEntity;
import com.dorbetor.mvvm.model.entity.SyBannerBeanEntity;
import com.dorbetor.mvvm.model.entity.SyBookSelectEntity;
import com.dorbetor.mvvm.model.entity.SyListmodulesBeanEntity;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 搜索相关API服务
 */
public interface SearchApiService {
    
    /**
     * 获取搜索模块
     */
    @FormUrlEncoded
    @POST("/getTheLists")
    Single<SyListmodulesBeanEntity> getSearchModules(@Field("pageconfig") String pageConfig, 
                                                    @Field("sex_flag") String classImg, 
                                                    @Field("classid") String classId,
                                                    @Field("init") String init,
                                                    @Field("classid2") String classId2,
                                                    @Field("juheid") String juheId
                                                    );
    
    /**
     * 获取书籍选择数据
     */
    @FormUrlEncoded
    @POST("/clientgetjuhe")
    Single<List<BookSelectBean>> getBookSelectList(@Field("sex_flag") String sexFlag);
    
    /**
     * 获取Banner数据
     */
    @POST("/clientbanner")
    Single<SyBannerBeanEntity> getBanners();
    
    /**
     * 搜索书籍
     */
    @FormUrlEncoded
    @POST("/getbooks")
    Single<String> searchBooks(@Field("keyword") String keyword, 
                               @Field("pagenum") String pageNum,
                               @Field("pagesize") String pageSize, 
                               @Field("order") String order,
                               @Field("sex_flag") String sexFlag,
                               @Field("classid") String classId,
                               @Field("finish") String finish,
                               @Field("charnum") String charNum);
    
    /**
     * 获取搜索热门词汇
     */
    @FormUrlEncoded
    @POST("/gethotwordslist")
    Single<SearchHotCateEntity> getHotWords(@Field("action") String action);

    /**
     * 获取热门搜索
     */
    @POST("/hotSearch")
    Single<RecommendSearchBean> getHotSearch();

    /**
     * 获取聚合列表（非性别标识）
     */
    @POST("/getJuheNotSexflag")
    Single<List<SyBookSelectEntity>> getJuheWithoutSexFlag();

    /**
     * 获取搜索栏
     */
    @GET("/searchBar")
    Single<String> getSearchBar();

    /**
     * 获取客户端书籍信息
     */
    @FormUrlEncoded
    @POST("/clientGetBookInfo")
    Single<ClientBookInfo> getBookInfo(@Field("bid") String bookId);

    /**
     * 获取章节列表
     */
    @GET("/Bookajax/chapterlist")
    Single<ChapterInfo> getChapterList(@Query("bid") String bookId,
                                 @Query("sortby") String sortBy,
                                 @Query("pagenum") String pageNum,
                                 @Query("pagesize") String pageSize);

    /**
     * 搜索频道
     */
    @GET("/channelajax/searchapi")
    Single<SearchEntity> searchChannel(@Query("action") String action,
                                       @Query("sex") String sex,
                                       @Query("keyword") String keyword);

    /**
     * 记录书籍搜索点击
     */
    @GET("/bookSearchClick")
    Single<String> recordBookSearchClick(@Query("bid") String bid);

    /**
     * 获取聚合列表
     */
    @FormUrlEncoded
    @POST("/juhelist")
    Single<String> getJuheList(@Field("pageconfig") String pageConfig,
                             @Field("sex_flag") String sexFlag,
                             @Field("m_id") String mId,
                             @Field("juheid") String juheId,
                             @Field("num") String num);

}
