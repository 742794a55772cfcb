/*
 * Requests a module list for the recommendation pop-up and publishes the whole response through
 * uc.lisModuleDataEvent; errors are only printed. The other fields hold display state (a rounded
 * background bitmap, the VIP label flag, a content list and a change flag) that this class itself
 * never sets.
 */
package com.dorbetor.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.dorbetor.base.BaseViewModel;
import com.dorbetor.bus.event.MutableLiveDataEvent;
import com.dorbetor.mvvm.model.data.DataRepository;
import com.dorbetor.mvvm.model.entity.ListModuleEntity;
import com.dorbetor.utils.RxUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 说明:推荐弹窗
 */
public class RecommendDialogViewModel extends BaseViewModel<DataRepository> {
    //毛玻璃背景
    public final MutableLiveData<RoundedBitmapDrawable> setbitmap = new MutableLiveData<>();
    //VIP字的显示隐藏
    public final ObservableBoolean isvip = new ObservableBoolean();
    //当前的列表是否改变
    public final MutableLiveData<Boolean> notifyCurrentListChanged = new MutableLiveData<>();
    //列表数据
    public final MutableLiveData<List<ListModuleEntity.DataBean.ContentBean>> list = new MutableLiveData<>();

    public RecommendDialogViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * Passes the given url and tag with a fixed "1" as the middle argument, and hands the
     * subscription to addSubscribe.
     */
    public void getRecommend(String url, String tag) {
        Disposable subscribe = RxUtil.applySchedulers(
                model.userSource.bookStoreApiService.getModuleLists(url, "1", tag)
                        .doOnSuccess((entity) -> {
                        })
        )
                //通过LiveData发送数据
                .subscribe(this::handleRecommend, RecommendDialogViewModel::printRecommendError);
        addSubscribe(subscribe);
    }


    /**
     * Publishes the entire response unchanged; the list field is not filled here.
     */
    public void handleRecommend(ListModuleEntity movieResponse) throws Exception {
        uc.lisModuleDataEvent.setValue(movieResponse);
    }

    static void printRecommendError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    public class UIChangeObservable {
        //从网络请求列表标签的返回
        public MutableLiveDataEvent<ListModuleEntity> lisModuleDataEvent = new MutableLiveDataEvent<>();
    }

    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();
}
