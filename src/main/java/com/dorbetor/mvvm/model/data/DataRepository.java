package com.dorbetor.mvvm.model.data;

import com.qiyukf.nimlib.biz.e.o_2;
import com.dorbetor.api.HttpDataSource;
import com.dorbetor.base.BaseModel;
import com.dorbetor.db.DbSeeionHelper;

import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleMap;

public class DataRepository extends BaseModel {

    public final HttpDataSource userSource;
    public final HttpDataSource bookSource;
    public final HttpDataSource chapterSource;
    public final HttpDataSource contentSource;
    public final HttpDataSource commentSource;
    public final HttpDataSource rankSource;

    /**
     * Volatile makes a write to this field by one thread visible to reads on other threads.
     */
    public volatile static DataRepository instance;

    public DataRepository(HttpDataSource userSource, HttpDataSource bookSource, HttpDataSource chapterSource,
                          HttpDataSource contentSource, HttpDataSource commentSource, HttpDataSource rankSource) {
        this.userSource = userSource;
        this.bookSource = bookSource;
        this.chapterSource = chapterSource;
        this.contentSource = contentSource;
        this.commentSource = commentSource;
        this.rankSource = rankSource;
    }

    /**
     * Static: reads the shelf from the local database helper, not from any of the HTTP sources.
     */
    public static Single loadBookShelf() {
        return DbSeeionHelper.getInstance().getBookShelfWithSingle();
    }

    /**
     * Each detail emitted by the request is passed through o_2(6) before subscribers see it.
     */
    public final SingleMap fetchBookDetail(String id) {
        return new SingleMap<>(contentSource.bookApi.getBookDetail(id), new o_2(6));
    }

    /**
     * A null sex also yields code "2", since equals is called on the literal.
     */
    public final Single fetchUserInfo(String passport, String sex, String nickname, String avatar) {
        // "nan" is sent as "0", any other value as "2"
        String sexCode = "nan".equals(sex) ? "0" : "2";
        return userSource.userApi.updateUserInfo(passport, sex, sexCode, "0", nickname, avatar);
    }

    public final Single fetchBookList(int id, int page, int classify, long language, String generation, String str, String word_count, String lastup, int end) {
        // The fixed "dorbetor" argument sits between str and word_count. Arguments are
        // positional, so keep this order when editing the call.
        return contentSource.listApi.getBookList(id, page, classify, language, generation, str, "dorbetor", word_count, lastup, end);
    }

    public final Single fetchChapterList(int bookId, int page, int sex, long id, String light, String toggle, String page_size, int timeStamp) {
        // Same fixed value, here placed between light and toggle.
        return contentSource.listApi.getChapterList(bookId, page, sex, id, light, "dorbetor", toggle, page_size, timeStamp);
    }

    public final Single fetchCategory(String gender, String cateCode, String levelOneCateName) {
        return contentSource.categoryApi.getCategory(gender, cateCode, levelOneCateName);
    }

}
