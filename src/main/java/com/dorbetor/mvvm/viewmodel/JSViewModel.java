/*
 * Gives web-page callers Singles for Facebook login, the local shelf and book info, which they
 * must subscribe to and schedule themselves. It also runs two Facebook binding requests itself.
 * Both bindings send the same request and parse the reply as JSON, and on status 1 each posts
 * Event.WebRefesh(0) on the "WebRefresh" bus channel and shows the server message. Failures are
 * logged and shown as a toast. The two differ only in an extra success toast.
 */
package com.dorbetor.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dorbetor.base.BaseViewModel;
import com.dorbetor.bus.event.MutableLiveDataEvent;
import com.dorbetor.event.Event;
import com.dorbetor.event.LiveDataBus;
import com.dorbetor.mvvm.model.bean.ShelfItemBean;
import com.dorbetor.mvvm.model.data.DataRepository;
import com.dorbetor.mvvm.model.entity.ClientBookInfo;
import com.dorbetor.mvvm.model.entity.SyOtherLoginResponseEntity;
import com.dorbetor.utils.MyToast;
import com.dorbetor.utils.RxUtil;

import io.reactivex.Single;
import io.reactivex.internal.observers.ConsumerSingleObserver;

import java.util.List;

import org.json.JSONObject;

public class JSViewModel extends BaseViewModel<DataRepository> {

    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        //facebook登录
        public MutableLiveDataEvent<SyOtherLoginResponseEntity> loginByFB = new MutableLiveDataEvent<>();
    }

    public JSViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * The request is returned without subscribing or switching threads.
     */
    public Single<SyOtherLoginResponseEntity> loginByFB(String tokenId, String nickname) {
        return model.userSource.userInfoApiService.loginWithFacebook(tokenId, nickname);
    }

    /**
     * Reads through the static DataRepository.loadBookShelf rather than the injected model.
     */
    public Single<List<ShelfItemBean>> getBookShelfFromDb() {
        return DataRepository.loadBookShelf();
    }

    public Single<ClientBookInfo> getBookInfo(String bookId) {
        return model.userSource.bookApiService.getBookInfo(bookId);
    }

    /**
     * The reply is observed on the main thread and goes to static handlers. The observer is passed
     * to addSubscribe after subscribing.
     */
    public void facebookBindAccessToken(String accessToken){
        Single<String> single = model.userSource.userInfoApiService.bindFacebook(accessToken);
        Single<String> single1 = RxUtil.ioToMainThread(single);
        ConsumerSingleObserver<String> observer = new ConsumerSingleObserver<>(b -> handleFacebookBindAccessToken(b),g -> handleFacebookBindAccessTokenError(g));
        single1.subscribe(observer);
        addSubscribe(observer);
    }

    static void handleFacebookBindAccessTokenError(Throwable g) throws Exception {
        g.printStackTrace();
        MyToast.showToast("绑定失败");
    }

    /**
     * The server message is shown for every status, but the refresh event is posted only for
     * status 1. A missing "status" or "message" field throws inside onSuccess, which
     * ConsumerSingleObserver reports to RxJavaPlugins.onError rather than to the error handler.
     */
    static void handleFacebookBindAccessToken(String b) throws Exception {
        JSONObject object = new JSONObject(b);
        int status = object.getInt("status");
        if(status==1){
            LiveDataBus.getInstance().with("WebRefresh").postValue(new Event.WebRefesh(0));

        }
        MyToast.showToast(object.getString("message"));
    }
    /**
     * Sends the same bind request as facebookBindAccessToken; only the success handler differs.
     */
    public void facebookbindLoginManager(String accessToken){
        Single<String> single = model.userSource.userInfoApiService.bindFacebook(accessToken);
        Single<String> single1 = RxUtil.ioToMainThread(single);
        ConsumerSingleObserver<String> observer = new ConsumerSingleObserver<>(b -> handleFacebookLoginBound(b),g -> handleFacebookBindLoginError(g));
        single1.subscribe(observer);
        addSubscribe(observer);
    }

    static void handleFacebookBindLoginError(Throwable g) throws Exception {
        g.printStackTrace();
        MyToast.showToast("绑定失败");
    }

    /**
     * On status 1, two toasts follow each other, the fixed success text and then the server
     * message, and the refresh event is posted between them.
     */
    static void handleFacebookLoginBound(String b) throws Exception {
        JSONObject object = new JSONObject(b);
        int status = object.getInt("status");
        if(status==1){
            MyToast.showToast("绑定成功");
            LiveDataBus.getInstance().with("WebRefresh").postValue(new Event.WebRefesh(0));
        }
        MyToast.showToast(object.getString("message"));
    }
}
