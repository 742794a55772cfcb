/*
 * Runs one Google Play purchase, either in-app or a subscription, for the product named in the
 * launching intent, then has a backend verify it and reports the result. initParam reads the
 * extras and then sets up GoogleBillingUtil with that single SKU and an OnMyGoogleBillingListener.
 * The listener starts the purchase once the product query succeeds and keeps the order id and
 * token in activity fields. When an acknowledge or consume completes, it shows a loading dialog,
 * saves a GPayBill locally and starts a verify thread that posts a form built from those fields.
 * Each verify result, and any value the view model's LiveData emits, goes to onChangedVer, which
 * unlocks the ad-VIP flag, posts bus events, deletes the local record and finishes on success.
 */
package com.dorbetor.mvvm.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.SkuDetails;
import com.dorbetor.R;
import com.dorbetor.app.MasterApplication;
import com.dorbetor.base.BaseActivity;
import com.dorbetor.base.Constant;
import com.dorbetor.config.DataBindingConfig;
import com.dorbetor.databinding.ActivityOnePxBinding;
import com.dorbetor.event.Event;
import com.dorbetor.event.LiveDataBus;
import com.dorbetor.mvvm.model.bean.GPayBill;
import com.dorbetor.mvvm.model.entity.VerifyPaymentEntity;
import com.dorbetor.mvvm.viewmodel.GooglePayActivityViewModel;
import com.dorbetor.thread.GeekThreadManager;
import com.dorbetor.thread.ThreadPriority;
import com.dorbetor.thread.ThreadType;
import com.dorbetor.thread.task.GeekThread;
import com.dorbetor.utils.AppUtils;
import com.dorbetor.utils.MyToast;
import com.dorbetor.utils.RxUtil;
import com.dorbetor.utils.Tools;
import com.tjbaobao.gitee.billing.GoogleBillingUtil;
import com.tjbaobao.gitee.billing.OnGoogleBillingListener;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import okhttp3.FormBody;
import okhttp3.ResponseBody;

/**
 * <p>
 * 谷歌支付
 * </p>
 */
public class GooglePayActivity extends BaseActivity<ActivityOnePxBinding, GooglePayActivityViewModel> {


    private String TAG = "GooglePayActivity";
    /**
     * Product id from the "productid" extra; it becomes the only SKU registered in init and is
     * sent in both verification forms.
     */
    String productId = "";
    /**
     * Set from the "payid" extra; it is passed to the purchase call, sent as "payid" in
     * verification, used as the local record's payId and used as the selfPayId that deletes that
     * record.
     */
    String payid = "";
    /**
     * Written in onPurchaseSuccess and read when AcknowledgeVerifyThread runs, so it holds the
     * token of the latest purchase.
     */
    String purchaseToken;
    /**
     * Set by onRecheck or onPurchaseSuccess; an empty order id from the purchase is stored as
     * null.
     */
    String orderId;
    /**
     * Guards init so billing setup runs at most once per activity instance.
     */
    private boolean isloadData = false;
    /**
     * From the "dingyue" extra, default false; true registers the SKU as a subscription and
     * launches purchaseSubs, false uses the in-app path.
     */
    private boolean dingyue=false;

    GoogleBillingUtil googleBillingUtil;
    private Dialog mLoadingDialog;//加载等待框
    GooglePayActivityViewModel googlePayActivityViewModel;


    @Override
    public void initParam() {
        // The extras must be read first, because init uses productId and dingyue when it registers
        // the SKU.
        initGooglepayData();
        init();
    }



    /**
     * 初始化谷歌支付参数
     */
    public void initGooglepayData() {
        Intent intent = getIntent();
        //商品id
        productId = intent.getStringExtra("productid");
        payid = intent.getStringExtra("payid");
        dingyue=intent.getBooleanExtra("dingyue",false);
    }


    /**
     * 谷歌支付初始化
     */
    private void init() {
        // The flag is set after the try block, so a failed setup is not retried on a later call.
        if (!isloadData) {
            try {
                //设置是否为调试模式
                GoogleBillingUtil.isDebug(false);
                //设置商品资源
                String[] Sku = {productId};
                // The one-element SKU array goes in the second setSkus slot for subscriptions and
                // in the first for in-app products; the other slot is null.
                if (dingyue) {
                    GoogleBillingUtil.setSkus(null, Sku);
                } else {
                    GoogleBillingUtil.setSkus(Sku, null);
                }
                //设置为谷歌自动签收
                GoogleBillingUtil.setIsAutoAcknowledgePurchase(true);
                // The listener is registered for this activity, and onDestroy releases it through
                // the same instance.
                googleBillingUtil = GoogleBillingUtil.getInstance().addOnGoogleBillingListener(this, new OnMyGoogleBillingListener()).build(this);

            } catch (Exception e) {
                // On a setup failure only the dialog is closed; the activity stays open and no
                // toast is shown.
                dissLoadingDialog();
            }
            isloadData = true;
        }
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Uses the view model field that initViewModel assigns; if it has not been set yet, null
        // is passed to the config.
        DataBindingConfig config = new DataBindingConfig(R.layout.activity_one_px, googlePayActivityViewModel);
        // 10 为数据绑定变量 id
        config.addBindingParam(10, new ClickProxy());
        return config;
    }

    @Override
    public GooglePayActivityViewModel initViewModel() {
        googlePayActivityViewModel = getActivityViewModel(GooglePayActivityViewModel.class);
        return googlePayActivityViewModel;
    }

    @Override
    public void initViewObservable() {

        // Verification results from the view model take the same path as those produced by the
        // verify threads.
        googlePayActivityViewModel.uc.vpMutableLiveData.observe(this, new Observer<VerifyPaymentEntity>() {
            @Override
            public void onChanged(VerifyPaymentEntity s) {
                onChangedVer(s);
            }
        });
    }

    /**
     * Because of the runOnUiThread wrapper, the verify threads' callbacks can call this from any
     * thread.
     */
    final void onChangedVer(VerifyPaymentEntity s) {
        final String response = s.getResponse();
        final String selfpayid = s.getSelfPayId();
        System.out.println("验证谷歌订单结果" + response);
        AppUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Dismissing first means every branch closes the dialog, including a JSON parse
                // failure, which then shows no toast and leaves the activity open.
                dissLoadingDialog();
                // A null or empty response, which onVerifyError sends on purpose, shows the
                // generic "verify failed" toast.
                if (response != null && response.length() != 0) {
                    try {
                        JSONObject json = new JSONObject(response);
                        // getInt and getString throw JSONException if "status" or "message" is
                        // missing, which jumps to the catch below.
                        int status = json.getInt("status");
                        String message = json.getString("message");

                        // Only status 2 counts as a completed trade; status 1 shows a "still
                        // verifying" toast, and any other status shows the server's message
                        // localized.
                        if (status == 2) {
                            // -1 is the value of Activity.RESULT_OK, which the calling screen
                            // receives.
                            GooglePayActivity.this.setResult(-1);
                            SharedPreferences sharedPreferences = MasterApplication.instance2.getSharedPreferences("gdt_ad_info", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            // commit writes synchronously, so the VIP flag is stored before the
                            // events below are posted and the activity finishes.
                            editor.putInt("isAdVip", 1);
                            editor.commit();

                            LiveDataBus.get().with("PaySuccess").postValue(new Event.PaySuccess());
                            LiveDataBus.get().with("closeAdView").postValue(new Event.closeAdView(0));
                            LiveDataBus.get().with("WebFinish").postValue(new Event.WebFinish());

                            // Removes the pending order that was saved for this payid after
                            // acknowledge or consume; failed verifications leave it stored.
                            googlePayActivityViewModel.gor_deleteGoogleOrderToDb(selfpayid);

                            MyToast.showToast(Tools.localizeForCurrentLocale("交易完成"));

                            finish();
                        } else if (status == 1) {
                            MyToast.showToast(getResources().getString(R.string.isverifying_please_later_search));
                        } else {
                            MyToast.showToast(Tools.localizeForCurrentLocale(message));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    MyToast.showToast(Tools.localizeForCurrentLocale("验证失败,请稍候再试"));

                }
            }
        });

    }


    /**
     * 通过Button设置属性
     */
    public class ClickProxy {

        //返回
        public void back() {
            finish();
        }

    }

    /**
     * 显示 loading 对话框
     */
    private void showLoadingDialog() {
        // The dialog is built once and reused, so later calls only show it again.
        if (mLoadingDialog == null) {
            mLoadingDialog = new Dialog(this, R.style.loading_dialog);
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_loading, null);
            // The dialog cannot be cancelled by back or by an outside touch, so it stays up until
            // a billing callback or a verify result dismisses it.
            mLoadingDialog.setCancelable(false);
            mLoadingDialog.setCanceledOnTouchOutside(false);

            ImageView imageView = view.findViewById(R.id.loading_image);


            Animation rotate = AnimationUtils.loadAnimation(this, R.anim.rotate);
            imageView.startAnimation(rotate);

            mLoadingDialog.setContentView(view);

            Window window = mLoadingDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setDimAmount(0.1f);  //窗口背景为灰色
        }
        mLoadingDialog.show();
    }

    /**
     * 关闭 loading 对话框
     */
    private void dissLoadingDialog() {
        // Exceptions thrown by dismiss are ignored.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            try {
                mLoadingDialog.dismiss();
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field stays null if init threw before build returned.
        if (googleBillingUtil != null) {
            googleBillingUtil.onDestroy(this);
        }
    }

    /**
     * 谷歌支付请求回调
     */
    public class OnMyGoogleBillingListener extends OnGoogleBillingListener {

        private OnMyGoogleBillingListener() {
        }

        @Override
        public void onSetupSuccess(boolean restored) {
            super.onSetupSuccess(restored);

        }

        @Override
        public void onFail(@NonNull GoogleBillingUtil.GoogleBillingListenerTag tag, int responseCode, boolean debugMsg) {
            super.onFail(tag, responseCode, debugMsg);
            // Only USER_CANCELED and the codes 2 and 3 get a toast; every failure code, with or
            // without a toast, closes the activity.
            if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                MyToast.showToast(Tools.localizeForCurrentLocale("用户取消了购买 !"));
            } else if (responseCode == 2) {
                MyToast.showToast(Tools.localizeForCurrentLocale("内部错误"));
            } else if (responseCode == 3) {
                MyToast.showToast(Tools.localizeForCurrentLocale("账单服务在此设备上不可用"));
            }
            finish();
            dissLoadingDialog();
        }

        @Override
        public void onQuerySuccess(@NonNull String bySkuType, @NonNull List<SkuDetails> list, boolean restored) {
            super.onQuerySuccess(bySkuType, list, restored);

            dissLoadingDialog();
            // An empty result means the product id matched nothing, so the screen closes without
            // starting a purchase.
            if (list.size() == 0) {
                finish();
                MyToast.showToast("商品不存在。");
                return;
            }
            // Launches the same purchase type that init registered and passes payid along with the
            // product id.
            if (dingyue) {
                googleBillingUtil.purchaseSubs(GooglePayActivity.this, productId,payid);
            } else {
                googleBillingUtil.purchaseInApp(GooglePayActivity.this, productId,payid);
            }
        }

        @Override
        public boolean onRecheck(@NonNull String bySkuType, @NonNull Purchase purchase, boolean result) {
            String orderId2 = purchase.getOrderId();
            orderId = TextUtils.isEmpty(orderId2) ? null : orderId2;
            // Starts an asynchronous consume for this purchase's token; the base class result is
            // returned unchanged.
            GoogleBillingUtil.getInstance().consumeAsync(GooglePayActivity.this, purchase.getPurchaseToken());
            return super.onRecheck(bySkuType, purchase, result);
        }

        @Override
        public boolean onPurchaseSuccess(@NonNull Purchase purchase, boolean result) {
            String orderId2 = purchase.getOrderId();
            orderId = TextUtils.isEmpty(orderId2) ? null : orderId2;
            // Keeps the token for AcknowledgeVerifyThread, which reads this field rather than
            // taking the token as an argument.
            purchaseToken = purchase.getPurchaseToken();
            return super.onPurchaseSuccess(purchase, result);
        }

        @Override
        public void onAcknowledgePurchaseSuccess(boolean restored) {
            super.onAcknowledgePurchaseSuccess(restored);

            final String tt = purchaseToken;
            // Billing callbacks may arrive off the UI thread, so the dialog is shown through
            // AppUtils.runOnUiThread.
            AppUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showLoadingDialog();

                }
            });
            //异步发送token后台验证
            GeekThreadManager.getInstance().execute(
                    new AcknowledgeVerifyThread(this, ThreadPriority.NORMAL),
                    ThreadType.NORMAL_THREAD);

            try {
                // The order is saved locally while verification runs and is removed only when
                // onChangedVer sees status 2.
                addGoolepayOrderEntityToDB(payid, purchaseToken, productId, getPackageName(), orderId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onConsumeSuccess(@NonNull final String bySkuType, boolean result) {
            super.onConsumeSuccess(bySkuType, result);
            AppUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showLoadingDialog();

                }
            });
            // The string this callback reports is handed to ConsumeVerifyThread, which sends it as
            // "recp".
            GeekThreadManager.getInstance().execute(
                    new ConsumeVerifyThread(this, ThreadPriority.NORMAL, bySkuType),
                    ThreadType.NORMAL_THREAD);

            try {
                // The same string is stored as the record's purchaseToken, matching the value sent
                // for verification.
                addGoolepayOrderEntityToDB(payid, bySkuType, productId, getPackageName(), orderId);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onQueryHistory(@NonNull List<PurchaseHistoryRecord> list) {
            super.onQueryHistory(list);

        }

        @Override
        public void onError(@NonNull GoogleBillingUtil.GoogleBillingListenerTag tag, boolean restored) {
            super.onError(tag, restored);
            // Any error tag closes the activity and dismisses the dialog, with no toast.
            finish();
            dissLoadingDialog();

        }

    }


    /**
     * Copies its arguments into a GPayBill and has the view model persist it; a failure here is
     * caught and only printed by its callers.
     */
    private void addGoolepayOrderEntityToDB(String payid, String rcp,
                                            String productid, String packageName, String orderid) {
        GPayBill gpay = new GPayBill();
        gpay.payId = payid;
        gpay.purchaseToken = rcp;
        gpay.orderId = orderid;
        gpay.productId = productid;
        gpay.packageName = packageName;

        googlePayActivityViewModel.gor_saveGoogleOrderToDb(gpay);
    }


    /**
     * 谷歌支付服务器验证:消耗
     */
    class ConsumeVerifyThread extends GeekThread {
        final OnMyGoogleBillingListener listener;
        /**
         * Sent as the "recp" form field instead of the activity's purchaseToken field.
         */
        final String purchaseToken;

        public ConsumeVerifyThread(OnMyGoogleBillingListener listener, ThreadPriority priority, String purchaseToken) {
            super(priority);
            this.listener = listener;
            this.purchaseToken = purchaseToken;
        }

        @Override
        public void run() {
            super.run();
            // payid, productId and orderId are read from the activity fields when the thread runs,
            // so it sends their values at that moment.
            FormBody.Builder builder = new FormBody.Builder();
            builder.add("recp", purchaseToken);
            builder.add("payid", payid);
            builder.add("packageName", getPackageName());
            builder.add("productid", productId);
            builder.add("orderid", orderId);
            builder.add("orderid", orderId);
            builder.add("action", "check");
            builder.add("type", "rsync");
            builder.add("env", "live");
            FormBody body = builder.build();
            Single<ResponseBody> single = MasterApplication.instance2.networkViewModel
                    .verifyPayment(Constant.checkGooglePayUrl, body)
                    .doOnSuccess(new Consumer<ResponseBody>() {
                        @Override
                        public void accept(ResponseBody s) throws Exception {
                        }
                    });
            // The second subscribe argument is RxJava's error handler; the mode values 0 and 1
            // distinguish the two consumer instances.
            RxUtil.ioToMainThread(single)
                    .subscribe(new GooglePayBilling2Consumer(this, 0), new GooglePayBilling2Consumer(this, 1));
        }

        void onVerifySuccess(ResponseBody s) throws Exception {
            // ResponseBody.string() reads the whole body and can be called only once.
            String aa = s.string();
            VerifyPaymentEntity verifyPaymentEntity = new VerifyPaymentEntity();
            verifyPaymentEntity.setResponse(aa);
            verifyPaymentEntity.setSelfPayId(payid);

            onChangedVer(verifyPaymentEntity);
        }

        /**
         * A network or HTTP failure becomes a null response, so onChangedVer shows the generic
         * failure toast and leaves the local record in place.
         */
        void onVerifyError(Throwable throwable) throws Exception {
            VerifyPaymentEntity verifyPaymentEntity = new VerifyPaymentEntity();
            verifyPaymentEntity.setResponse(null);
            verifyPaymentEntity.setSelfPayId(payid);
            onChangedVer(verifyPaymentEntity);
            throwable.printStackTrace();
        }
    }

    /**
     * 谷歌支付服务器验证：确认
     */
    class AcknowledgeVerifyThread extends GeekThread {
        /**
         * Unlike ConsumeVerifyThread, this thread takes no token; it sends the activity's
         * purchaseToken field as "recp".
         */
        final OnMyGoogleBillingListener listener;

        public AcknowledgeVerifyThread(OnMyGoogleBillingListener listener, ThreadPriority priority) {
            super(priority);
            this.listener = listener;
        }

        @Override
        public void run() {
            super.run();
            // Same form fields as ConsumeVerifyThread; only the source of "recp" differs.
            FormBody.Builder builder = new FormBody.Builder();
            builder.add("recp", purchaseToken);
            builder.add("payid", payid);
            builder.add("packageName", getPackageName());
            builder.add("productid", productId);
            builder.add("orderid", orderId);
            builder.add("orderid", orderId);
            builder.add("action", "check");
            builder.add("type", "rsync");
            builder.add("env", "live");
            FormBody body = builder.build();
            Single<ResponseBody> single = MasterApplication.instance2.networkViewModel
                    .verifyPayment(Constant.checkGooglePayUrl, body)
                    .doOnSuccess(new Consumer<ResponseBody>() {
                        @Override
                        public void accept(ResponseBody s) throws Exception {
                        }
                    });
            // Success and error go to two GooglePayBilling4Consumer instances, told apart by the
            // mode values 0 and 1.
            RxUtil.ioToMainThread(single)
                    .subscribe(new GooglePayBilling4Consumer(this, 0), new GooglePayBilling4Consumer(this, 1));
        }

        /**
         * The body text becomes the response checked by onChangedVer, with payid as the id of the
         * record to delete on success.
         */
        void onVerifySuccess(ResponseBody s) throws Exception {
            String aa = s.string();
            VerifyPaymentEntity verifyPaymentEntity = new VerifyPaymentEntity();
            verifyPaymentEntity.setResponse(aa);
            verifyPaymentEntity.setSelfPayId(payid);

            onChangedVer(verifyPaymentEntity);
        }

        /**
         * Sends a null response so the user sees the generic failure toast, then prints the error.
         */
        void onVerifyError(Throwable throwable) throws Exception {
            VerifyPaymentEntity verifyPaymentEntity = new VerifyPaymentEntity();
            verifyPaymentEntity.setResponse(null);
            verifyPaymentEntity.setSelfPayId(payid);
            onChangedVer(verifyPaymentEntity);
            throwable.printStackTrace();
        }
    }
}
