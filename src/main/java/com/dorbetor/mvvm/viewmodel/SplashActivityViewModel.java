/*
 * Has two independent jobs. One sends a prepared request body to the bulk-add favorites service.
 * The other loads the local shelf and converts each item into a BulkAddEntity.DataBean array
 * posted to allBookShelfList. Both subscriptions are registered with addSubscribe, and errors are
 * only printed, so an allBookShelfList observer gets no value when loading fails.
 */
package com.dorbetor.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dorbetor.base.BaseViewModel;
import com.dorbetor.mvvm.model.bean.ShelfItemBean;
import com.dorbetor.mvvm.model.data.DataRepository;
import com.dorbetor.mvvm.model.entity.BulkAddEntity;
import com.dorbetor.utils.RxUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

import okhttp3.RequestBody;

public class SplashActivityViewModel extends BaseViewModel<DataRepository> {

    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        public MutableLiveData<BulkAddEntity.DataBean[]> allBookShelfList = new MutableLiveData<>();
    }

    public SplashActivityViewModel(@NonNull Application application) {
        super(application);
    }

    public SplashActivityViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    public void bulkAdd(RequestBody requestBody) {
        Disposable disposable = RxUtil.ioToMain(model.userSource.bookApiService.bulkAddFavorites(requestBody)
                .doOnSuccess(s -> {
                }))
                .subscribe(SplashActivityViewModel::acceptBulkAdd, SplashActivityViewModel::logBulkAddError);
        addSubscribe(disposable);
    }


    public void getAllBookShelf() {
        Disposable disposable = RxUtil.ioToMain(DataRepository.loadBookShelf()
                .doOnSuccess(shelfItems -> {
                }))
                .subscribe(this::convertBookShelf, SplashActivityViewModel::logBookShelfError);
        addSubscribe(disposable);
    }

    /**
     * 转换BookShelf数据单位
     */
    void convertBookShelf(List<ShelfItemBean> bookShelfList) {
        // The array is index-aligned with the list; an empty shelf posts an empty array rather
        // than null.
        BulkAddEntity.DataBean[] bookShelf = new BulkAddEntity.DataBean[bookShelfList.size()];
        for (int i = 0; i < bookShelfList.size(); i++) {
            ShelfItemBean bookInfo = bookShelfList.get(i);
            BulkAddEntity.DataBean dataBean = new BulkAddEntity.DataBean();
            // The bid comes from the item's type field. The chapter id is "0" when state is 0 and
            // otherwise the item's unreadCount: state 2 with unreadCount 15 gives "15", while
            // state 0 gives "0" whatever unreadCount holds.
            dataBean.setBid(bookInfo.type + "");
            if (bookInfo.state == 0) {
                dataBean.setChapterid("0");
            } else {
                dataBean.setChapterid(bookInfo.unreadCount + "");
            }
            bookShelf[i] = dataBean;
        }

        uc.allBookShelfList.setValue(bookShelf);
    }

    static void logBookShelfError(Throwable throwable) {
        throwable.printStackTrace();
    }

    static void acceptBulkAdd(String s) {

    }

    static void logBulkAddError(Throwable throwable) {
        throwable.printStackTrace();
    }
}
