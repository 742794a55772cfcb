/*
 * Shows a bottom share sheet for one book, with a Facebook row and a share-count label. Tapping
 * the row calls getShareInfo. On the first tap it requests share data for bid from the
 * application's networkViewModel, parses the JSON into ShareInfo and caches it in info. share then
 * dismisses the dialog and opens an HSShareTool link share. Later taps reuse the cached info. The
 * count label is drawn from clientBookInfo in initDialog, and setClientBookInfo redraws it once
 * the views are bound.
 */
package com.dorbetor.mvvm.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorbetor.R;
import com.dorbetor.app.MasterApplication;
import com.dorbetor.mvvm.model.entity.ClientBookInfo;
import com.dorbetor.mvvm.model.entity.ShareInfo;
import com.dorbetor.otherapp.HSShareTool;
import com.dorbetor.utils.RxUtil;

import io.reactivex.Single;
import io.reactivex.internal.observers.ConsumerSingleObserver;

public class Gor_BookDetailDialogWithNoGlod extends Dialog {
    private Context context;
    private String bid;
    private ClientBookInfo clientBookInfo;
    @BindView(R.id.share_fb)
    LinearLayout share_fb;

    @BindView(R.id.share_times)
    TextView share_times;

    private ShareInfo info = null;


    public Gor_BookDetailDialogWithNoGlod(@NonNull Context context, int themeId, String bid, ClientBookInfo clientBookInfo) {
        super(context, themeId);
        // Stores the application context, so the dialog keeps no Activity reference. It is used
        // for inflation, resources and HSShareTool.
        this.context = context.getApplicationContext();
        this.clientBookInfo = clientBookInfo;
        this.bid = bid;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDialog();
    }

    private void initDialog() {
        View view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_share_noglod, null);
        setContentView(view);
        // Fills share_fb and share_times through the generated
        // Gor_BookDetailDialogWithNoGlod_ViewBinding. Both are null before this call.
        ButterKnife.bind(this, view);
        share_fb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getShareInfo(bid,"fb");
            }
        });

        // A positive count is formatted into share_num, for example 3 becomes the string with "3".
        // Otherwise the label stays visible but shows empty text.
        if (clientBookInfo != null && clientBookInfo.getShare_times() > 0) {
            share_times.setVisibility(View.VISIBLE);
            share_times.setText(String.format(context.getResources().getString(R.string.share_num), clientBookInfo.getShare_times() + ""));
        } else {
            share_times.setVisibility(View.VISIBLE);
            share_times.setText("");
        }

        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;//设置对话框位置
        lp.width = context.getResources().getDisplayMetrics().widthPixels;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Measures the content with no constraints to get its natural height. That height replaces
        // the WRAP_CONTENT set just above with an explicit pixel value.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        lp.height = view.getMeasuredHeight();

        lp.alpha = 9f;
        window.setAttributes(lp);
    }

    private void getShareInfo(String bid, String platfromTag) {
        // A null info means no response has been parsed yet, so a network request is made.
        // Otherwise the cached data is shared at once.
        if (info == null) {
            Single<String> single = MasterApplication.instance2.networkViewModel.getfenxiang(bid, "readpage");
            Single<String> scheduled = RxUtil.applySchedulers(single);
            // The success path goes to parseShareInfo and the error path to logShareError. Both
            // are static helpers that rethrow unchecked.
            scheduled.subscribe(new ConsumerSingleObserver<String>(
                    results -> parseShareInfo(this, platfromTag, results),
                    throwable -> logShareError(throwable)));
        }else {
            share(platfromTag);
        }
    }

    /**
     * Wraps the impl so its declared checked exception can be rethrown from a lambda through
     * sneakyThrow without a throws clause.
     */
    public static void parseShareInfo(Gor_BookDetailDialogWithNoGlod purchaseDialog, String platfromTag, String results) {
        try {
            purchaseDialog.parseShareInfoImpl(platfromTag,results);
        } catch (Throwable undeclaredThrowable) {
            throw sneakyThrow(undeclaredThrowable);
        }
    }

    private void parseShareInfoImpl(String platfromTag,String results) throws Exception {
        // Any exception from parsing or sharing is caught and dropped. A bad response therefore
        // leaves the dialog open with nothing shared.
        try {
            info = new Gson().fromJson(results, new TypeToken<ShareInfo>() {
            }.getType());
            share(platfromTag);
        } catch (Exception e) {

        }
    }

    public static void logShareError(Throwable throwable) {
        try {
            logShareErrorImpl(throwable);
        } catch (Throwable undeclaredThrowable) {
            throw sneakyThrow(undeclaredThrowable);
        }

    }

    private static void logShareErrorImpl(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    private void share(String platfromTag){
        // Only the "fb" tag acts. The dialog is dismissed before the share UI opens.
        if (platfromTag.equals("fb")) {
            dismiss();
            HSShareTool shareTool = new HSShareTool(context);
            shareTool.shareLink(info.catename, info.desc, info.imgurl, info.url);
        }
    }

    public interface ShareCallBack {
        void callback(String platformTag);
    }




    /**
     * Safe to call before onCreate: the label is redrawn only when share_times is already bound.
     */
    public void setClientBookInfo(ClientBookInfo clientBookInfo) {
        this.clientBookInfo = clientBookInfo;
        if (share_times != null) {
            if (this.clientBookInfo != null && this.clientBookInfo.getShare_times() > 0) {
                share_times.setVisibility(View.VISIBLE);
                share_times.setText(String.format(context.getResources().getString(R.string.share_num), this.clientBookInfo.getShare_times() + ""));
            } else {
                share_times.setVisibility(View.VISIBLE);
                share_times.setText("");
            }
        }
    }

    /**
     * The cast to T is erased, so the original throwable is thrown unchanged while the compiler
     * treats it as unchecked. The return type lets callers write throw sneakyThrow(...), although
     * the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
