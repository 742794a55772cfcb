/*
 * Drives an author home page. It fetches the page, marks each listed book by whether it is already
 * on the local shelf, and posts the page to authorPageList. It also sends follow and unfollow
 * requests and posts each raw reply to subscribe or unsubscribe. The three requests share no state
 * beyond their LiveData outputs. Errors are only printed, so on failure observers get nothing and
 * keep their last value. Each subscription is handed to the base class through addSubscribe.
 */
package com.dorbetor.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dorbetor.base.BaseViewModel;
import com.dorbetor.bus.event.MutableLiveDataEvent;
import com.dorbetor.db.DbSeeionHelper;
import com.dorbetor.mvvm.model.bean.ShelfItemBean;
import com.dorbetor.mvvm.model.data.DataRepository;
import com.dorbetor.mvvm.model.entity.AuthorPage;
import com.dorbetor.mvvm.model.entity.SubscribeAuthor;
import com.dorbetor.utils.RxUtil;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * <h1>AuthorPage</h1>
 */
public class AuthorPageActivityViewModel extends BaseViewModel<DataRepository> {

    /**
     * Carries the author page only after every listed book has had its in-shelf flag set by
     * handleAuthorPage.
     */
    public MutableLiveDataEvent<AuthorPage> authorPageList = new MutableLiveDataEvent<>();
    //关注结果
    public MutableLiveDataEvent<SubscribeAuthor> subscribe = new MutableLiveDataEvent<>();
    //取消关注结果
    public MutableLiveDataEvent<SubscribeAuthor> unsubscribe = new MutableLiveDataEvent<>();

    public AuthorPageActivityViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * <p>获取作者主页</p>
     */
    public void getAuthorPage(String system, String uid) {
        // system and uid are passed unchanged to the user info API. A failure leaves
        // authorPageList untouched.
        Single<AuthorPage> authorPageSingle = model.userSource.userInfoApiService.getAuthorHome(system, uid)
                .doOnSuccess(new Consumer<AuthorPage>() {
                    @Override
                    public void accept(AuthorPage authorPage) throws Exception {
                    }
                });
        Disposable subscribe = RxUtil.ioToMainThread(authorPageSingle)
                .subscribe(new Consumer<AuthorPage>() {
                    @Override
                    public void accept(AuthorPage authorPage) throws Exception {
                        handleAuthorPage(authorPage);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
        addSubscribe(subscribe);
    }

    /**
     * <p>
     * 关注作者
     * </p>
     */
    public void subscribeAuthor(String uid, String otheruid) {
        // Both ids are passed through unchanged, and the server's SubscribeAuthor reply is posted
        // to subscribe without being inspected, whatever it reports.
        Single<SubscribeAuthor> subscribeSingle = model.userSource.userInfoApiService.subscribeAuthor(uid, otheruid)
                .doOnSuccess(new Consumer<SubscribeAuthor>() {
                    @Override
                    public void accept(SubscribeAuthor subscribeAuthor) throws Exception {
                    }
                });
        Disposable observableOnSubscribe = RxUtil.ioToMainThread(subscribeSingle)
                .subscribe(new Consumer<SubscribeAuthor>() {
                    @Override
                    public void accept(SubscribeAuthor subscribeAuthor) throws Exception {
                        handleSubscribeResult(subscribeAuthor);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
        addSubscribe(observableOnSubscribe);
    }

    /**
     * <p>
     * 取消关注作者
     * </p>
     */
    public void unsubscribeAuthor(String uid, String otheruid) {
        // Works like subscribeAuthor but calls the unfollow endpoint and posts to unsubscribe, so
        // observers can tell which action a reply belongs to.
        Single<SubscribeAuthor> unsubscribeSingle = model.userSource.userInfoApiService.unsubscribeAuthor(uid, otheruid)
                .doOnSuccess(new Consumer<SubscribeAuthor>() {
                    @Override
                    public void accept(SubscribeAuthor subscribeAuthor) throws Exception {
                    }
                });
        Disposable observableOnSubscribe = RxUtil.ioToMainThread(unsubscribeSingle)
                .subscribe(new Consumer<SubscribeAuthor>() {
                    @Override
                    public void accept(SubscribeAuthor subscribeAuthor) throws Exception {
                        handleUnsubscribeResult(subscribeAuthor);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
        addSubscribe(observableOnSubscribe);
    }

    /**
     * Each book's bid string is parsed to an int and looked up on the local shelf, and a null or
     * empty result means the book is not on the shelf. For example, bid "1024" with no shelf rows
     * sets inShelf to false. A non-numeric bid makes parseInt throw, and an exception thrown here
     * does not reach the error consumer in getAuthorPage.
     */
    void handleAuthorPage(AuthorPage author) throws Exception {
        for (AuthorPage.DataBean.BooksBean books : author.getData().getBooks()) {
            List<ShelfItemBean> bookDb = DbSeeionHelper.getInstance().getBookShelf(Integer.parseInt(books.getBid()));
            if (bookDb == null || bookDb.isEmpty()) {
                books.setInShelf(false);
            } else {
                books.setInShelf(true);
            }
        }
        // The page is posted only after the loop, so observers never see books whose flag has not
        // been set.
        authorPageList.setValue(author);
    }

    void handleSubscribeResult(SubscribeAuthor o) throws Exception {
        subscribe.setValue(o);
    }

    void handleUnsubscribeResult(SubscribeAuthor o) throws Exception {
        unsubscribe.setValue(o);
    }

}
