package com.dorbetor.mvvm.model.data;

import com.dorbetor.api.HttpDataSource;
import com.dorbetor.base.BaseModel;
import com.dorbetor.db.DbSeeionHelper;
import com.dorbetor.mvvm.model.bean.ShelfItemBean;
import com.dorbetor.mvvm.model.entity.SyBookEntity;
import com.dorbetor.mvvm.model.entity.SyListmodulesBeanEntity;

import io.reactivex.Single;

import java.util.List;

public class DataRepository extends BaseModel {

    public final HttpDataSource userSource;
    public final HttpDataSource bookSource;
    public final HttpDataSource chapterSource;
    public final HttpDataSource contentSource;
    public final HttpDataSource commentSource;
    public final HttpDataSource rankSource;
    /** Sources whose requests always send sy_sex "nan" / "nv", whatever the saved sex is. */
    public final HttpDataSource nanSource;
    public final HttpDataSource nvSource;

    /**
     * Volatile makes a write to this field by one thread visible to reads on other threads.
     */
    public volatile static DataRepository instance;

    public DataRepository(HttpDataSource userSource, HttpDataSource bookSource, HttpDataSource chapterSource,
                          HttpDataSource contentSource, HttpDataSource commentSource, HttpDataSource rankSource,
                          HttpDataSource nanSource, HttpDataSource nvSource) {
        this.userSource = userSource;
        this.bookSource = bookSource;
        this.chapterSource = chapterSource;
        this.contentSource = contentSource;
        this.commentSource = commentSource;
        this.rankSource = rankSource;
        this.nanSource = nanSource;
        this.nvSource = nvSource;
    }

    /**
     * Static: reads the shelf from the local database helper, not from any of the HTTP sources.
     */
    public static Single<List<ShelfItemBean>> loadBookShelf() {
        return DbSeeionHelper.getInstance().getBookShelfWithSingle();
    }

    /**
     * The book's chapter list (catalogue) as the JSON text the server sends.
     */
    public final Single<String> fetchBookDetail(String id) {
        return contentSource.downloadApiService.getDownloadChapterList(id);
    }

    public final Single<SyBookEntity> getBookInfo(String bid) {
        return bookSource.bookApiService.startReadBook(bid, "1");
    }

    /**
     * The module lists of a store page. A null sex also yields classid "2", since equals is called
     * on the literal.
     */
    public final Single<SyListmodulesBeanEntity> fetchUserInfo(String pageConfig, String sex, String classId2, String juheId) {
        // "nan" is sent as "0", any other value as "2"
        String sexCode = "nan".equals(sex) ? "0" : "2";
        return userSource.searchApiService.getSearchModules(pageConfig, sex, sexCode, "0", classId2, juheId);
    }

    public final Single<String> fetchBookList(int id, int page, int classify, long language, String generation, String str, String word_count, String lastup, int end) {
        // The fixed "dorbetor" argument sits between str and word_count. Arguments are
        // positional, so keep this order when editing the call.
        return contentSource.taskApiService.reportReadTimeWithDivisor(id, page, classify, language, generation, str, "dorbetor", word_count, lastup, end);
    }

    public final Single<String> fetchChapterList(int bookId, int page, int sex, long id, String light, String toggle, String page_size, int timeStamp) {
        // Same fixed value, here placed between light and toggle.
        return contentSource.taskApiService.reportReadTime(bookId, page, sex, id, light, "dorbetor", toggle, page_size, timeStamp);
    }

    public final Single<String> fetchCategory(String gender, String cateCode, String levelOneCateName) {
        return contentSource.statisticsAPiService.addUserBehavior(gender, cateCode, levelOneCateName);
    }

}
