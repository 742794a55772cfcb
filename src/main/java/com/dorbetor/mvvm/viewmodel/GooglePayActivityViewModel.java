/*
 * Handles Google Play purchases in two parts: local order records in DbSeeionHelper and
 * server-side verification of a purchase. gor_verifyPayment starts a GeekThread that posts a form
 * to Constant.checkGooglePayUrl through the repository's gpayApiService. Success and failure both
 * publish a VerifyPaymentEntity tagged with the caller's payId on uc.vpMutableLiveData. A null
 * response in that entity marks a failed request.
 */
package com.dorbetor.mvvm.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dorbetor.base.BaseViewModel;
import com.dorbetor.base.Constant;
import com.dorbetor.db.DbSeeionHelper;
import com.dorbetor.mvvm.model.bean.GPayBill;
import com.dorbetor.mvvm.model.data.DataRepository;
import com.dorbetor.mvvm.model.entity.VerifyPaymentEntity;
import com.dorbetor.thread.GeekThreadManager;
import com.dorbetor.thread.ThreadPriority;
import com.dorbetor.thread.ThreadType;
import com.dorbetor.thread.task.GeekThread;
import com.dorbetor.utils.AppUtils;
import com.dorbetor.utils.RxUtil;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;

import okhttp3.FormBody;
import okhttp3.ResponseBody;

public class GooglePayActivityViewModel extends BaseViewModel<DataRepository> {

    public GooglePayActivityViewModel.UIChangeObservable uc = new GooglePayActivityViewModel.UIChangeObservable();

    public class UIChangeObservable {
        /**
         * Each value carries selfPayId to identify the purchase; its response is null when the
         * request failed and the body text otherwise.
         */
        public MutableLiveData<VerifyPaymentEntity> vpMutableLiveData = new MutableLiveData<>();
    }


    public GooglePayActivityViewModel(@NonNull Application application) {
        super(application);
    }

    public GooglePayActivityViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }
    public void gor_deleteGoogleOrderToDb(String orderId) {
        // A null or empty orderId returns before touching the database.
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        DbSeeionHelper.getInstance().deleteGoogleOrderEntity(orderId);
    }

    public void gor_saveGoogleOrderToDb(GPayBill gPayBill) {
        DbSeeionHelper.getInstance().saveGoogleOrderData(gPayBill);
    }

    /**
     * The form carries the five purchase fields plus the fixed values action=check, type=rsync and
     * env=live. The request is built inside a NORMAL-priority GeekThread; the network call itself
     * runs on whatever scheduler RxUtil.ioToMainThread applies. The observer is added to the view
     * model's subscriptions through addSubscribe.
     */
    public void gor_verifyPayment(String payId, String recp, String productId, String packageName, String orderId) {
        GeekThreadManager.getInstance().execute(new GeekThread(ThreadPriority.NORMAL) {

            @Override
            public void run() {
                // Runs GeekThread's own run logic before building the request.
                super.run();
                FormBody.Builder builder = new FormBody.Builder();
                builder.add("recp", recp);
                builder.add("payid", payId);
                builder.add("packageName", packageName);
                builder.add("productid", productId);
                builder.add("orderid", orderId);
                builder.add("action", "check");
                builder.add("type", "rsync");
                builder.add("env", "live");
                FormBody build = builder.build();
                Single<ResponseBody> responseBodySingle = ((DataRepository) model).userSource.gpayApiService.postToUrl(Constant.checkGooglePayUrl, build);
                Consumer<ResponseBody> successConsumer = new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody body) throws Exception {}
                };
                Single<ResponseBody> transSingle = RxUtil.ioToMainThread(new SingleDoOnSuccess<>(responseBodySingle, successConsumer));
                Consumer<ResponseBody> trConsumer = this::onVerifyResult;
                // The lambda captures payId so a failure is still reported against the right
                // purchase.
                Consumer<Throwable> hTransformer = (Throwable thr) -> onVerifyError(payId, thr);
                ConsumerSingleObserver<ResponseBody> stringConsumerSingleObserver = new ConsumerSingleObserver<>(trConsumer, hTransformer);
                transSingle.subscribe(stringConsumerSingleObserver);
                addSubscribe(stringConsumerSingleObserver);
            }

            // Calls setValue directly, not through AppUtils.runOnMainThread as onVerifyResult
            // does, so it depends on the error arriving on the main thread.
            private void onVerifyError(String selfPayId, Throwable transError) throws Exception {
                VerifyPaymentEntity vpEntity = new VerifyPaymentEntity();
                vpEntity.setResponse(null);
                vpEntity.setSelfPayId(selfPayId);
                uc.vpMutableLiveData.setValue(vpEntity);
                transError.printStackTrace();
            }

            private void onVerifyResult(ResponseBody transResult) throws Exception {
                // ResponseBody.string() reads and consumes the whole body, so it can be read only
                // once.
                String string = transResult.string();
                VerifyPaymentEntity vpEntity = new VerifyPaymentEntity();
                vpEntity.setResponse(string);
                vpEntity.setSelfPayId(payId);
                AppUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        uc.vpMutableLiveData.setValue(vpEntity);
                    }
                });
            }

        }, ThreadType.NORMAL_THREAD);
    }
}
