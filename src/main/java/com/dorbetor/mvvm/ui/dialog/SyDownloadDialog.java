/*
 * Shows a bottom-anchored dialog that offers a book's leading chapters, the whole book, or cancel,
 * with labels and enabled flags derived from a SyBookOrderEntity. A click builds a URL by putting
 * the book's site ID into a Constant template and appending "&batch=1", then passes it to the
 * registered DownLoadClickListener. When no downloads remain, a CenterAnimDialog asks for
 * confirmation; confirming either opens a task-center page or sends a deduction request whose
 * successful reply starts the full download. Network calls go through RxUtil.ioToMainThread into
 * the success and error handlers below, which use CallBack to hide the loading indicator.
 */
package com.dorbetor.mvvm.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorbetor.R;
import com.dorbetor.api.HttpUtils;
import com.dorbetor.app.MasterApplication;
import com.dorbetor.base.Constant;
import com.dorbetor.mvvm.model.entity.SyBookEntity;
import com.dorbetor.mvvm.model.entity.SyBookOrderEntity;
import com.dorbetor.mvvm.ui.activity.MainActivity;
import com.dorbetor.utils.MyToast;
import com.dorbetor.utils.RxUtil;
import com.dorbetor.utils.Tools;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.ConsumerSingleObserver;

import org.json.JSONException;
import org.json.JSONObject;

public class SyDownloadDialog  extends Dialog {
    
    
    /**
     * Set by firstItemShowString and secondItemShowString; the click handler ignores a disabled
     * item, and both init and setBookOrderEntity pick the text color from these flags.
     */
    private boolean firstItemClickStatus =true;
    private boolean secondItemClickStatus =true;
    LinearLayout firstLT,allLt,cancelLT;
    /**
     * Null until setDownLoadClickListener is called; the full-book paths call it without a null
     * check, so it must be set before those clicks.
     */
    DownLoadClickListener downLoadClickListener;
    /**
     * Read on each click for the vip flag, purchase flag, remaining download count and the money
     * comparison.
     */
    private SyBookOrderEntity bookOrderEntity;
    private SyBookEntity bookEntity;
    /**
     * Embedded in the confirmation message; because the constructor appends "", a null name
     * becomes the text "null".
     */
    private String bookName;
    private CallBack callBack;
    /**
     * Kept as a field so the deduction reply handler can dismiss it.
     */
    private CenterAnimDialog centerAnimDialog;
    private Context mContext;
    public SyDownloadDialog(@NonNull Context context) {
        super(context);
        this.mContext=context;

    }

    /**
     * The only constructor that builds the view, so the other constructors leave the TextViews
     * null; the book name is empty when the entity or its data is missing.
     */
    public SyDownloadDialog(@NonNull Context context, int themeResId,SyBookOrderEntity bookOrderEntity,SyBookEntity bookEntity,CallBack callBack) {
        super(context, themeResId);
        this.mContext=context;
        this.bookOrderEntity=bookOrderEntity;
        this.bookEntity=bookEntity;
        this.callBack=callBack;
        if (bookEntity!=null&&bookEntity.getData()!=null){
            initDownloadDialog(bookOrderEntity,bookEntity.getData().getName()+"");
        }else {
            initDownloadDialog(bookOrderEntity,"");
        }

    }

    TextView firstItemText, second_sub_item, secondItemText;
    /**
     * The show-string helpers set the click flags as a side effect, so they must run before the
     * color checks that read them.
     */
    public void initDownloadDialog(SyBookOrderEntity bookOrderEntity, String name){
        this.bookName=name;
        LinearLayout root = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.dialog_download, null);
        //初始化视图
        setContentView(root);
        firstItemText=(TextView)root.findViewById(R.id.first_item_tv);
        second_sub_item=(TextView)root.findViewById(R.id.second_sub_item);
        secondItemText=(TextView) root.findViewById(R.id.second_item_tv);
        firstItemText.setText(Tools.localizeForCurrentLocale(firstItemShowString(bookOrderEntity)));
        secondItemText.setText(Tools.localizeForCurrentLocale(secondItemShowString(bookOrderEntity)));
        second_sub_item.setText(subItemString(bookOrderEntity));
        firstLT=(LinearLayout)root.findViewById(R.id.first_lt);
        allLt=(LinearLayout)root.findViewById(R.id.all_item_lt);
        if (!firstItemClickStatus){
            firstItemText.setTextColor(mContext.getResources().getColor(R.color.downlod_un_select_text_color));
        }else{
            firstItemText.setTextColor(mContext.getResources().getColor(R.color.download_select_text_color));
        }
        if (!secondItemClickStatus){
            secondItemText.setTextColor(mContext.getResources().getColor(R.color.downlod_un_select_text_color));
        }else{
            secondItemText.setTextColor(mContext.getResources().getColor(R.color.download_select_text_color));
        }
        cancelLT=(LinearLayout)root.findViewById(R.id.download_cancel_lt);
        // Each item gets its own listener instance, but all of them dispatch on the clicked view's
        // id.
        firstLT.setOnClickListener(new DownloadDialogItemClick());
        allLt.setOnClickListener(new DownloadDialogItemClick());
        cancelLT.setOnClickListener(new DownloadDialogItemClick());
        //初始化界面参数
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        //添加动画
        window.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;
        // Width spans the full screen; the WRAP_CONTENT height is replaced by the measured content
        // height, with measure(0, 0) meaning UNSPECIFIED in both directions so the root reports
        // its natural size.
        DisplayMetrics d = mContext.getResources().getDisplayMetrics();
        lp.width = d.widthPixels;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        root.measure(0, 0);
        lp.height = root.getMeasuredHeight();
        lp.alpha = 9f;
        window.setAttributes(lp);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Bound to the main looper and used only to post toasts; handleMessage adds nothing beyond the
     * default.
     */
    private final Handler downloadDialogHandler=new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    /**
     * 购买vip
     */
    public void sendVipRecharge(){

        // The empty doOnSuccess consumer has no effect; the reply reaches sendVipRechargeSuccess
        // or sendVipRechargeError on the main thread.
        Single<String> single= MasterApplication.instance2.networkViewModel.vipRecharge();
        RxUtil.ioToMainThread(single.doOnSuccess(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {

            }
        })).subscribe(new ConsumerSingleObserver<String>(this::sendVipRechargeSuccess, this::sendVipRechargeError));
    }

    public class DownloadDialogItemClick implements View.OnClickListener{
     public DownloadDialogItemClick(){
  }
        @Override
        public void onClick(View view) {
            switch (view.getId()){
                // Requires a non-null callBack, since showLoadding is called without a check
                // before the request is sent.
                case R.id.vip_lt:
                    callBack.showLoadding();
                    sendVipRecharge();
                    break;
                case R.id.first_lt://下载前n章
                    if (!firstItemClickStatus){
                        return;
                    }
                    // If the listener or book is missing no URL is sent, but the dialog still
                    // dismisses. Example: with site ID "123" the template's "{bid}" becomes "123"
                    // and "&batch=1" is appended; this URL is passed raw, while full-book URLs go
                    // through HttpUtils.buildUrl.
                    if (downLoadClickListener!=null&&bookEntity!=null){
                        String postUrl = "";
                        String downLoadUrl = Constant.DOWNLOAD_FREE_URL.replace("{bid}", bookEntity.getData().getSiteBookID());
                        postUrl = downLoadUrl + "&batch=1";
                        downLoadClickListener.startDownLoadFree(postUrl);
                    }
                    dismiss();
                    break;
                case R.id.all_item_lt:

                    // The vip check comes before the enabled-flag check, so a non-vip user sees
                    // the toast even when the item is disabled.
                    if (bookOrderEntity.getIs_vip()==0){//非会员不能下载全部章节
                        MyToast.showToast(Tools.localizeForCurrentLocale("\u5bf9\u4e0d\u8d77\uff0c\u4e0d\u80fd\u4e0b\u8f7d\u5168\u90e8\u7ae0\u8282"));
                        return;
                    }
                    if (!secondItemClickStatus){
                        return;
                    }
                    if (bookOrderEntity.getHasdownload()==1){//如果已经购买过直接下载
                        if (bookEntity!=null&&bookEntity.getData()!=null){
                            String postUrl = "";
                            String downLoadUrl = Constant.DOWNLOAD_ALL_URL.replace("{bid}", bookEntity.getData().getSiteBookID());
                            postUrl = downLoadUrl + "&batch=1";
                            downLoadClickListener.startloadAll(HttpUtils.buildUrl(postUrl));
                        }
                        dismiss();
                        return;
                    }
                    // Zero or negative remaining count: this dialog closes first, then the
                    // confirmation dialog is shown.
                    if (bookOrderEntity.getHave_download_num()<=0){
                        dismiss();
                        String msg = "";
                        String title = "";
                        // Example: need 50 and have 30 selects the shortage message; need 30 and
                        // have 50 builds a message with the amount 30 and the book name.
                        if (bookOrderEntity.getNeed_total_money()>bookOrderEntity.getUser_money()){
                            msg="\u62b1\u6b49,\u60a8\u7684\u91d1\u5e01\u4e0d\u8db3,\u5feb\u53bb\u8d5a\u91d1\u5e01\u5427";
                            title="\u8d5a\u91d1\u5e01";
                        }else{
                            msg="\u9700\u8981\u4f7f\u7528" + bookOrderEntity.getNeed_total_money() + "\u91d1\u5e01\u4e0b\u8f7d\u4e66\u7c4d\u300a" + bookName + "\u300b";
                            title="\u7acb\u5373\u4e0b\u8f7d";
                        }
                        centerAnimDialog=new CenterAnimDialog(getContext());
                        centerAnimDialog.setMessage(msg);
                        centerAnimDialog.setYesString(title);
                        centerAnimDialog.setClickListener(new CenterAnimDialog.CenterAimDialogLisener() {
                            @Override
                            public void confirmListneer() {
                                // Re-runs the same comparison when the user confirms, using the
                                // unchanged entity values.
                                if (bookOrderEntity.getNeed_total_money()>bookOrderEntity.getUser_money()){
                                    StringBuilder rechargeBookBuilder = new StringBuilder();
                                    // No separator is added, so H5_BASE_URL must supply any
                                    // trailing slash before the page path.
                                    rechargeBookBuilder.append(Constant.H5_BASE_URL);
                                    rechargeBookBuilder.append("index.html#/taskcenter.do");
                                    String rechargeBookUrl = rechargeBookBuilder.toString();
                                    Tools.handleUrl(mContext, rechargeBookUrl);
                                }else{
                                    if (bookEntity!=null&&bookEntity.getData()!=null) {
                                        clientDownloadCutMoney(bookEntity.getData().getSiteBookID() + "");
                                    }
                                }
                            }
                        });
                        centerAnimDialog.show();
                        return;
                    }

                    // A positive remaining count downloads directly without any deduction request.
                    if (bookEntity!=null){
                        String postUrl = "";
                        String downLoadUrl = Constant.DOWNLOAD_ALL_URL.replace("{bid}", bookEntity.getData().getSiteBookID());
                        postUrl = downLoadUrl + "&batch=1";
                        downLoadClickListener.startloadAll(HttpUtils.buildUrl(postUrl));
                    }
                    dismiss();
                    break;
                case R.id.download_cancel_lt:
                    dismiss();
                break;
            }
        }
    }

    /**
     * startloadAll receives a URL already passed through HttpUtils.buildUrl; startDownLoadFree
     * receives the plain template URL.
     */
    public interface DownLoadClickListener{
        void startloadAll(String url);
        void startDownLoadFree(String url);
    }

    public void setDownLoadClickListener(DownLoadClickListener downLoadClickListener){
        this.downLoadClickListener=downLoadClickListener;
    }

    /**
     * 书籍扣费下载
     */
    private void clientDownloadCutMoney(String id){
        // Sends the site book ID; the reply goes to sendCutMoneySuccess or sendCutMoneyError on
        // the main thread.
        Single<String> single = MasterApplication.instance2.networkViewModel.clientDownloadDeuctMoney(id);
        RxUtil.ioToMainThread(single.doOnSuccess(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {

            }
        })).subscribe(new ConsumerSingleObserver<String>(this::sendCutMoneySuccess, this::sendCutMoneyError));
    }

    /**
     * The first item is enabled in both branches; for a null entity the label is empty, otherwise
     * it embeds the free chapter count.
     */
    private String firstItemShowString(SyBookOrderEntity bookOrderEntity){
        if (bookOrderEntity==null){
            firstItemClickStatus=true;
            return "";
        }
        firstItemClickStatus=true;
        return   "\u4e0b\u8f7d\u524d"+bookOrderEntity.getFree_chapter_count()+"\u7ae0\u8282";
    }

    /**
     * A null entity disables the full-book item; otherwise it is enabled with a fixed label.
     */
    private String secondItemShowString(SyBookOrderEntity bookOrderEntity){
        if (bookOrderEntity==null){
            secondItemClickStatus =false;
            return "";
        }
        secondItemClickStatus =true;
        return   "\u4e0b\u8f7d\u5168\u90e8\u7ae0\u8282";
    }

    /**
     * Exactly zero remaining shows the cost text built from need_total_money; any other value,
     * negative included, shows the remaining count. Example: 3 remaining gives the count text
     * ending in 3.
     */
    private String subItemString(SyBookOrderEntity bookOrderEntity){
        if (bookOrderEntity==null){
            return "";
        }

        if (bookOrderEntity.getHave_download_num()==0){
            return "\u9700\u8981\u82b1\u8d39"+bookOrderEntity.getNeed_total_money()+"\u91d1\u5e01";
        }
        return "\u5269\u4f59\u4e0b\u8f7d\u6b21\u6570:"+bookOrderEntity.getHave_download_num();
    }

    /**
     * Does not inflate the layout, so a later setBookOrderEntity call fails on the null TextViews
     * and the try block catches that.
     */
    public SyDownloadDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext=context;
    }

    /**
     * Replaces the entity and refreshes labels, flags and colors. A null entity hides the
     * sub-item, and this method never makes it visible again.
     */
    public void setBookOrderEntity(SyBookOrderEntity bookOrderEntity){
        this.bookOrderEntity=bookOrderEntity;
        try {
            firstItemText.setText(Tools.localizeForCurrentLocale(firstItemShowString(bookOrderEntity)));
            secondItemText.setText(Tools.localizeForCurrentLocale(secondItemShowString(bookOrderEntity)));
            second_sub_item.setText(subItemString(bookOrderEntity));
            if (!firstItemClickStatus){
                firstItemText.setTextColor(mContext.getResources().getColor(R.color.downlod_un_select_text_color));
            }else{
                firstItemText.setTextColor(mContext.getResources().getColor(R.color.download_select_text_color));
            }
            if (!secondItemClickStatus){
                secondItemText.setTextColor(mContext.getResources().getColor(R.color.downlod_un_select_text_color));
                second_sub_item.setVisibility(View.GONE);
            }else{
                secondItemText.setTextColor(mContext.getResources().getColor(R.color.download_select_text_color));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public interface CallBack {
        void dissmissLoadding();
        void showLoadding();
    }

    /**
     *客户端下载扣费请求失败
     */
    void sendCutMoneyError(Throwable throwable) throws Exception {
        // Hides the loading indicator only; the user sees no message.
        if (this.callBack!=null){
            this.callBack.dissmissLoadding();
        }
    }



    void sendVipRechargeError(Throwable throwable) throws Exception {
        if (this.callBack!=null){
            this.callBack.dissmissLoadding();
        }
    }

    /**
     * 客户端下载扣费请求返回
     */
    void sendCutMoneySuccess(String result) throws Exception {
        // The confirmation dialog is dismissed before the reply is checked; an empty reply posts a
        // fixed toast through the main-thread handler.
        if (centerAnimDialog!=null){
            centerAnimDialog.dismiss();
        }
        if (result == null || result.length()==0) {
            downloadDialogHandler.post(new Runnable() {
                @Override
                public void run() {
                    MyToast.showToast(Tools.localizeForCurrentLocale("\u4e0b\u8f7d\u5931\u8d25,\u8bf7\u91cd\u8bd5"));

                }
            });
            return ;
        }
        JSONObject jsonObject = null;
        int status = 0;
        String message = "";
        try {
            jsonObject = new JSONObject(result);
            // Both keys are required; bad JSON or a missing key ends the method with no message.
            status = jsonObject.getInt("status");
            message = jsonObject.getString("message");
        } catch (Exception e) {
            if (centerAnimDialog!=null){
                centerAnimDialog.dismiss();
            }
            return ;
        }
        // Status 0 shows the server's message; any other status falls through and starts the full
        // download, which needs bookEntity data and the listener to be non-null.
        if (status == 0) {
            if (centerAnimDialog!=null){
                centerAnimDialog.dismiss();
            }
            MyToast.showToast(Tools.localizeForCurrentLocale(message));
            return ;
        }
        String postUrl = "";
        String downLoadUrl = Constant.DOWNLOAD_ALL_URL.replace("{bid}", bookEntity.getData().getSiteBookID());
        postUrl = downLoadUrl + "&batch=1";
        downLoadClickListener.startloadAll(HttpUtils.buildUrl(postUrl));
    }


    /**
     * 购买vip请求返回
     */
    void sendVipRechargeSuccess(String result) throws Exception {
        // An empty reply posts a fixed toast and hides loading; callBack is used without a null
        // check here and below.
        if (result == null || result.length()==0) {
            downloadDialogHandler.post(new Runnable() {
                @Override
                public void run() {
                    MyToast.showToast(Tools.localizeForCurrentLocale("\u6570\u636e\u83b7\u53d6\u5931\u8d25"));

                }
            });
            this.callBack.dissmissLoadding();
            return ;
        }
        JSONObject jsonObject = null;
        String url="";
        try {
            jsonObject = new JSONObject(result);
            int status = jsonObject.getInt("status");
            final String message = jsonObject.getString("message");
            // A nonzero status posts a fixed toast and returns before the url check.
            if (status != 0) {
                downloadDialogHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        MyToast.showToast(Tools.localizeForCurrentLocale("\u64cd\u4f5c\u6210\u529f"));
                    }
                });
                return ;
            }
            // Status 0 shows the server's message, then continues to the optional url handling.
            downloadDialogHandler.post(new Runnable() {
                @Override
                public void run() {
                    MyToast.showToast(Tools.localizeForCurrentLocale(message));
                }
            });
        }catch (JSONException e){
            downloadDialogHandler.post(new Runnable() {
                @Override
                public void run() {
                    MyToast.showToast(Tools.localizeForCurrentLocale("\u7f51\u7edc\u8fde\u63a5\u5931\u8d25"));
                }
            });
            this.callBack.dissmissLoadding();
            e.printStackTrace();
            return ;
        }
        try {

            // The url key is optional; when it is missing the empty default is kept and nothing is
            // launched.
            url = jsonObject.getString("url");
        }catch (Exception e){}
        this.callBack.dissmissLoadding();
        // With CLEAR_TOP and SINGLE_TOP, an existing MainActivity is brought to the front and
        // receives the new intent carrying tab 2, instead of a new instance being stacked.
        if (!TextUtils.isEmpty(url)&&url.equals("usercenter")){
            Intent m = new Intent(mContext, MainActivity.class);
            m.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            m.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            Bundle b = new Bundle();
            b.putInt("tab", 2);
            m.putExtras(b);
            mContext.startActivity(m);
        }
    }
}
