/*
 * Shows a bottom dialog for a user without VIP that offers to download the free chapters, to
 * download the whole book, or to send a VIP recharge request. The five-argument constructor builds
 * the views at once. The two label methods read the book's stored download record and set the two
 * click flags, and the click handler checks those flags before it acts. The VIP row starts a
 * network call through RxUtil. Its reply goes to handleRechargeResponse or handleRechargeError,
 * both of which hide the caller's loading indicator. setBookOrderEntity recomputes the labels and
 * colours later for a new order.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorbetor.R;
import com.dorbetor.app.MasterApplication;
import com.dorbetor.base.Constant;
import com.dorbetor.db.DbSeeionHelper;
import com.dorbetor.mvvm.model.entity.DownloadEntity;
import com.dorbetor.mvvm.model.entity.SyBookEntity;
import com.dorbetor.mvvm.model.entity.SyBookOrderEntity;
import com.dorbetor.mvvm.ui.activity.MainActivity;
import com.dorbetor.utils.MyToast;
import com.dorbetor.utils.RxUtil;
import com.dorbetor.utils.Tools;

import io.reactivex.functions.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

public class SyDownloadDialogNotVip extends Dialog {
    LinearLayout cancelLT;
    TextView firstItemText;
    LinearLayout firstLT;
    LinearLayout allLt;
    TextView secondItemText;
    TextView secondSubItemText;
    LinearLayout vip;

    private Context mContext;
    private SyBookEntity bookEntity;
    private SyBookOrderEntity bookOrderEntity;
    /**
     * Used to show and hide loading around the recharge call; only handleRechargeError checks it
     * for null, so it must be set before the VIP row is tapped.
     */
    private SyDownloadDialog.CallBack callBack;
    private SyDownloadDialog.DownLoadClickListener downLoadClickListener;
    /**
     * Lets the free-chapter row act when true; firstItemShowString sets it, and
     * secondItemShowString can later clear it.
     */
    private boolean firstItemClickStatus = true;
    /**
     * Gates the whole-book row, but only after the VIP and monthly-quota checks in the click
     * handler have passed.
     */
    private boolean secondItemClickStatus = true;


    /**
     * Main-looper handler; its post() calls run the toasts on the UI thread whatever thread
     * delivers the response.
     */
    private final Handler downloadDialogHandler = new Handler(Looper.getMainLooper()) {

        public void handleMessage(Message msg) {
            super.handleMessage(msg);

        }
    };
    /**
     * Neither this constructor nor the next calls initDownloadDialog, so no views exist and
     * setBookOrderEntity cannot update them.
     */
    public SyDownloadDialogNotVip(Context context) {
        super(context);
    }

    public SyDownloadDialogNotVip(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Builds the content immediately; commonBookEntity must be non-null whenever commonOrderEntity
     * is, because both label methods read its site book ID.
     */
    public SyDownloadDialogNotVip(Context context, int theme, SyBookOrderEntity commonOrderEntity, SyBookEntity commonBookEntity, SyDownloadDialog.CallBack callBack) {
        super(context, theme);
        mContext = context;
        this.bookOrderEntity = commonOrderEntity;
        this.bookEntity = commonBookEntity;
        this.callBack = callBack;
        initDownloadDialog(commonOrderEntity);
    }

    /**
     * The error path only hides the loading indicator and shows no toast.
     */
    void handleRechargeError(Throwable t) throws Exception{
        if (callBack != null) {
            callBack.dissmissLoadding();
        }
    }

    /**
     * Parses the recharge reply. A null or empty body, a non-zero "status", or a reply missing
     * "status" or "message" (a JSONException) each shows one fixed toast, hides loading and
     * returns. For example, {"status":0,"message":"m","url":"usercenter"} toasts "m", hides
     * loading and opens MainActivity with tab=2.
     */
    void handleRechargeResponse(String it) throws Exception {
        if (it == null || it.length() == 0) {
            downloadDialogHandler.post(new Runnable() {
                @Override
                public void run() {
                    MyToast.showToast("数据获取失败");
                }
            });

            callBack.dissmissLoadding();
            return;
        }
        JSONObject jSONObject;
        String url;
        try {
            jSONObject = new JSONObject(it);
            final int status = jSONObject.getInt("status");
            final String message = jSONObject.getString("message");
            url = "";
            if (status != 0) {
                downloadDialogHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        MyToast.showToast("操作成功");
                    }
                });

                callBack.dissmissLoadding();
                return;
            }
            downloadDialogHandler.post(new Runnable() {
                @Override
                public void run() {
                    MyToast.showToast(message);
                }
            });
        } catch (JSONException e2) {
            downloadDialogHandler.post(new Runnable() {
                @Override
                public void run() {
                    MyToast.showToast("网络连接失败");
                }
            });

            callBack.dissmissLoadding();
            e2.printStackTrace();
            return;
        }
        // "url" is optional; keep the empty default when it is absent
        try {
            // Reached only when status is 0 and the server message has already been toasted.
            url = jSONObject.getString("url");
        } catch (Exception e) {
        }
        callBack.dissmissLoadding();
        if (!TextUtils.isEmpty(url) && url.equals("usercenter")) {
            Intent intent = new Intent(mContext, MainActivity.class);
            // CLEAR_TOP with SINGLE_TOP reuses a running MainActivity and finishes the activities
            // above it, so the tab extra reaches that existing instance.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            Bundle bundle = new Bundle();
            bundle.putInt("tab", 2);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        }
    }

    /**
     * Maps the download record to the first row's label and flag. No order gives "" and the row is
     * clickable. No record gives the offer text and clickable. onlyfree 1 with status 0 gives the
     * in-progress text and disables the row. onlyfree 2 with status 1 gives the finished text and
     * disables it. Anything else shows the offer again. For example, a free-chapter count of 20
     * with onlyfree=1 and status=0 returns the in-progress text with 20 and sets the flag to
     * false.
     */
    private String firstItemShowString(SyBookOrderEntity commonOrderEntity) {
        if (commonOrderEntity == null) {
            this.firstItemClickStatus = true;
            return "";
        } else {
            DownloadEntity downLoadDB = DbSeeionHelper.getInstance().getDownLoadEntity(this.bookEntity.getData().getSiteBookID());
            if (downLoadDB == null) {
                this.firstItemClickStatus = true;
                return "下载前" + commonOrderEntity.getFree_chapter_count() + "章节";
            } else if (downLoadDB.getOnlyfree() == 1 && downLoadDB.getStatus() == 0) {
                this.firstItemClickStatus = false;
                return "正在下载前" + commonOrderEntity.getFree_chapter_count() + "章节";
            } else if (downLoadDB.getOnlyfree() == 2 && downLoadDB.getStatus() == 1) {
                this.firstItemClickStatus = false;
                return "前" + commonOrderEntity.getFree_chapter_count() + "章节已下载";
            } else {
                this.firstItemClickStatus = true;
                return "下载前" + commonOrderEntity.getFree_chapter_count() + "章节";
            }
        }
    }

    /**
     * Must run after firstItemShowString, because the two onlyfree==0 branches also clear
     * firstItemClickStatus. In other words, a whole-book download that is running or done disables
     * both rows. A null order disables this row. With a record whose onlyfree is not 0, a
     * have_download_num of 0 disables it and any other count enables it.
     */
    private String secondItemShowString(SyBookOrderEntity commonOrderEntity) {
        if (commonOrderEntity == null) {
            this.secondItemClickStatus = false;
            return "";
        } else {
            DownloadEntity downLoadDB = DbSeeionHelper.getInstance().getDownLoadEntity(this.bookEntity.getData().getSiteBookID());
            if (downLoadDB == null) {
                this.secondItemClickStatus = true;
                return "下载全部章节";
            } else if (downLoadDB.getOnlyfree() == 0 && downLoadDB.getStatus() == 0) {
                this.secondItemClickStatus = false;
                this.firstItemClickStatus = false;
                return "正在下载全部章节";
            } else if (downLoadDB.getOnlyfree() == 0 && downLoadDB.getStatus() == 1) {
                this.secondItemClickStatus = false;
                this.firstItemClickStatus = false;
                return "已下载全部章节";
            } else if (commonOrderEntity.getHave_download_num() == 0) {
                this.secondItemClickStatus = false;
                return "下载全部章节";
            } else {
                this.secondItemClickStatus = true;
                return "下载全部章节";
            }
        }
    }

    /**
     * Inner (non-static) class so that one handler, dispatched on the view id, can read the
     * dialog's flags and entities for all four rows.
     */
    public class DownloadDialogNotVIPItemClick implements View.OnClickListener {

        public void onClick(View v) {
            switch (v.getId()) {
                // The checks run in order: no VIP, then no quota left (count ≤ 0), then the flag.
                // Only the last one queues the download. This reads bookOrderEntity without a null
                // check.
                case R.id.all_item_lt:
                    if (bookOrderEntity.getIs_vip() == 0) {
                        MyToast.showToast("对不起，不能下载全部章节");
                        return;
                    } else if (bookOrderEntity.getHave_download_num() <= 0) {
                        MyToast.showToast("本月全本下载额度已用完");
                        return;
                    } else if (secondItemClickStatus) {
                        MyToast.showToast("已添加到后台下载列表");
                        // Differs from the free-chapter call below only in its boolean and its
                        // last argument, and it is made without asking the listener to start
                        // anything.
                        DbSeeionHelper.getInstance().addToDownloadDb(bookEntity, false, 0, 0L, 1);
                        dismiss();
                        return;
                    } else {
                        return;
                    }
                case R.id.download_cancel_lt:
                    dismiss();
                    return;
                case R.id.first_lt:
                    if (firstItemClickStatus) {
                        // The page that opened the dialog downloads the free chapters, as it does
                        // for SyDownloadDialog; the record is written after its duplicate check.
                        if (downLoadClickListener != null) {
                            // Builds the request from DOWNLOAD_FREE_URL by replacing {bid} with
                            // the site book ID and appending "&batch=1"; with no listener set,
                            // only the database record below is written.
                            downLoadClickListener.startDownLoadFree(Constant.DOWNLOAD_FREE_URL.replace("{bid}", bookEntity.getData().getSiteBookID()) + "&batch=1");
                        }
                        DbSeeionHelper.getInstance().addToDownloadDb(bookEntity, true, 0, 0L, 0);
                        dismiss();
                        return;
                    }
                    return;
                case R.id.vip_lt:
                    // Loading is shown before the request; both result handlers hide it again.
                    callBack.showLoadding();
                    sendVipRecharge();
                    return;
                default:
                    return;
            }
        }
    }

    public void initDownloadDialog(SyBookOrderEntity commonOrderEntity) {
        // The label text must be set before the colours, because firstItemShowString and then
        // secondItemShowString decide the flags the colours read.
        LinearLayout inflate = (LinearLayout) LayoutInflater.from(this.mContext).inflate(R.layout.dialog_download_second, null);
        this.vip = (LinearLayout) inflate.findViewById(R.id.vip_lt);
        this.firstItemText = (TextView) inflate.findViewById(R.id.first_item_tv);
        this.firstItemText.setText(Tools.localizeForCurrentLocale(firstItemShowString(commonOrderEntity)));
        this.secondSubItemText = (TextView) inflate.findViewById(R.id.second_sub_item_tv);
        this.secondSubItemText.setText("VIP会员已到期");
        this.secondItemText = (TextView) inflate.findViewById(R.id.second_item_tv);
        this.secondItemText.setText(Tools.localizeForCurrentLocale(secondItemShowString(commonOrderEntity)));
        this.firstLT = (LinearLayout) inflate.findViewById(R.id.first_lt);
        this.allLt = (LinearLayout) inflate.findViewById(R.id.all_item_lt);
        // A greyed colour marks a row whose flag is false; the click handler ignores such a row.
        if (!firstItemClickStatus) {
            this.firstItemText.setTextColor(this.mContext.getResources().getColor(R.color.downlod_un_select_text_color));
        } else {
            this.firstItemText.setTextColor(this.mContext.getResources().getColor(R.color.download_select_text_color));
        }
        if (!secondItemClickStatus) {
            this.secondItemText.setTextColor(this.mContext.getResources().getColor(R.color.downlod_un_select_text_color));
        } else {
            this.secondItemText.setTextColor(this.mContext.getResources().getColor(R.color.download_select_text_color));
        }
        this.cancelLT = (LinearLayout) inflate.findViewById(R.id.download_cancel_lt);
        // Only the VIP row is null-checked; the first, all and cancel ids are assumed present and
        // would throw if missing.
        if (this.vip != null) {
            this.vip.setOnClickListener(new DownloadDialogNotVIPItemClick());
        }
        this.firstLT.setOnClickListener(new DownloadDialogNotVIPItemClick());
        this.allLt.setOnClickListener(new DownloadDialogNotVIPItemClick());
        this.cancelLT.setOnClickListener(new DownloadDialogNotVIPItemClick());
        setContentView(inflate);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        // 80 is Gravity.BOTTOM, so the sheet sits at the bottom of the screen at full display
        // width.
        window.setGravity(80);
        window.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.x = 0;
        attributes.y = 0;
        attributes.width = this.mContext.getResources().getDisplayMetrics().widthPixels;
        attributes.height = -2;
        // Measuring with unspecified specs (0) gives the content's natural height, which replaces
        // the WRAP_CONTENT (-2) set just above.
        inflate.measure(0, 0);
        attributes.height = inflate.getMeasuredHeight();
        attributes.alpha = 9.0f;
        window.setAttributes(attributes);
    }

    public void sendVipRecharge() {
        // Subscribes without keeping the Disposable; the success value goes to
        // handleRechargeResponse and any error to handleRechargeError.
        RxUtil.ioToMainThread(MasterApplication.instance2.networkViewModel.vipRecharge()
                .doOnSuccess(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                    }
                }))
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        handleRechargeResponse(s);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleRechargeError(throwable);
                    }
                });
    }

    /**
     * Must be set before the first row is tapped for the free-chapter download to start; otherwise
     * only the record is stored.
     */
    public void setDownLoadClickListener(SyDownloadDialog.DownLoadClickListener downLoadClickListener) {
        this.downLoadClickListener = downLoadClickListener;
    }

    public interface CallBack {
        void dissmissLoadding();

        void showLoadding();
    }

    /**
     * Recomputes both labels, flags and colours for a new order. Any exception, such as null views
     * after a short constructor, is caught and ignored, which leaves the earlier labels in place.
     */
    public void setBookOrderEntity(SyBookOrderEntity commonOrderEntity) {
        this.bookOrderEntity = commonOrderEntity;
        try {
            this.firstItemText.setText(Tools.localizeForCurrentLocale(firstItemShowString(commonOrderEntity)));
            this.secondItemText.setText(Tools.localizeForCurrentLocale(secondItemShowString(commonOrderEntity)));
            if (!firstItemClickStatus) {
                this.firstItemText.setTextColor(this.mContext.getResources().getColor(R.color.downlod_un_select_text_color));
            } else {
                this.firstItemText.setTextColor(this.mContext.getResources().getColor(R.color.download_select_text_color));
            }
            if (!secondItemClickStatus) {
                this.secondItemText.setTextColor(this.mContext.getResources().getColor(R.color.downlod_un_select_text_color));
            } else {
                this.secondItemText.setTextColor(this.mContext.getResources().getColor(R.color.download_select_text_color));
            }
        } catch (Exception e) {

        }
    }
}
