/*
 * Shows a popup for sharing a book link, fetches the share data for the given bids, and dims the
 * host activity while the popup is open. The constructor inflates hs_share_board, binds its views,
 * chooses reader-page or download mode and starts getShareInfo. The network result is parsed into
 * ShareInfo and posted to mShareHandler, which runs on the main thread, stores mInfo and loads the
 * cover. The btn_facebook button shares mInfo through HSShareTool, so sharing works only after a
 * successful result. showShareWindow and dissmissShareWindow dim and restore the activity around
 * showing and dismissing.
 */
package com.dorbetor.mvvm.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.dorbetor.R;
import com.dorbetor.app.MasterApplication;
import com.dorbetor.mvvm.model.entity.ShareInfo;
import com.dorbetor.otherapp.HSShareTool;
import com.dorbetor.utils.MyToast;
import com.dorbetor.utils.RxUtil;

public class GorShareWindow extends PopupWindow {

    /**
     * READER_PAGE shows the cover, the progress bar and the page text; any other value passed to
     * the constructor selects download mode.
     */
    public static final int SHARE_TYPE_READER_PAGE = 2048;
    public static final int SHARE_TYPE_DOWNLOAD_PAGE = 2049;
    /**
     * Message.what codes handled by mShareHandler.
     */
    public static final int MSG_SHARE_INFO_ERROR = 2050;
    public static final int MSG_SHARE_INFO_SUCESS = 2051;


    /**
     * Latest successful share data; it stays null until a success message is handled, and the
     * share click does not share while it is null.
     */
    private ShareInfo mInfo;
    private int mShareType;
    /**
     * Type string sent with the request: "readpage" or "download".
     */
    private String shareTypeString;
    private Context mContext;
    private String mBids;

    @BindView(R.id.share_cover_img)
    ImageView coverImage;
    @BindView(R.id.share_page_text)
    TextView sharePageText;
    @BindView(R.id.share_download_text)
    TextView shareDownloadText;
    @BindView(R.id.share_progressbar)
    ProgressBar progressBar;

    @BindView(R.id.btn_facebook)
    Button btnFaceBook;
    @BindView(R.id.lt_close)
    LinearLayout lt_close;


    public GorShareWindow(Context context, int shareType, String bids) {
        this.mShareType = shareType;
        this.mContext = context;
        this.mBids = bids;
        View v = LayoutInflater.from(mContext).inflate(R.layout.hs_share_board, null);
        setContentView(v);
        ButterKnife.bind(this, v);

        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(false);
        btnFaceBook.setOnClickListener(new ShareViewOnclick());
        lt_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissmissShareWindow();
            }
        });

        if (mShareType == SHARE_TYPE_READER_PAGE) {
            shareDownloadText.setVisibility(View.GONE);
            sharePageText.setVisibility(View.VISIBLE);
            coverImage.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            shareTypeString = "readpage";
        } else {
            shareDownloadText.setVisibility(View.VISIBLE);
            sharePageText.setVisibility(View.GONE);
            coverImage.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            shareTypeString = "download";
        }
        // mShareHandler is a field initializer, which runs before this constructor body, so it
        // already exists when the request reports back.
        getShareInfo(mBids, shareTypeString);


    }

    /**
     * Tied to the main looper, so view changes and toasts happen on the UI thread whichever thread
     * sends the message.
     */
    private final Handler mShareHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SHARE_INFO_SUCESS:
                    ShareInfo info = (ShareInfo) msg.obj;
                    mInfo = info;
                    // A null object leaves mInfo null and the progress bar visible.
                    if (mInfo == null)
                        return;
                    // The progress bar hides only when the cover finishes loading; a failed or
                    // cancelled load leaves it visible.
                    ImageLoader.getInstance().displayImage(info.imgurl, coverImage, new ImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String arg0, View arg1) {

                        }

                        @Override
                        public void onLoadingFailed(String arg0, View arg1, FailReason arg2) {

                        }

                        @Override
                        public void onLoadingComplete(String arg0, View arg1, Bitmap arg2) {
                            progressBar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoadingCancelled(String arg0, View arg1) {

                        }
                    });
                    break;
                case MSG_SHARE_INFO_ERROR:
                    // obj holds res.message from handleShareInfoResponse, or null for empty
                    // messages; null or empty text gives the fixed retry toast.
                    String str2 = (String) msg.obj;
                    progressBar.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(str2)) {
                        MyToast.showToast("请求失败,请重试");
                    } else {
                        MyToast.showToast(str2);
                    }
                    break;
                default:
                    break;

            }

        }

    };

    public class ShareViewOnclick implements View.OnClickListener {

        private ShareViewOnclick() {
        }

        @Override
        public void onClick(View v) {
            int btnID = v.getId();

            // Without share data, a click posts an error with no text, so the fixed retry toast
            // appears and the window stays open.
            if (mInfo == null) {
                Message message = new Message();
                message.what = MSG_SHARE_INFO_ERROR;
                mShareHandler.sendMessage(message);
                return;
            }
            if (btnID == R.id.btn_facebook) {
                new HSShareTool(mContext).shareLink(mInfo.catename, mInfo.desc, mInfo.imgurl, mInfo.url);


            }

            // Any click that gets past the null check closes the window and restores the
            // activity's alpha.
            dissmissShareWindow();

        }
    }

    @SuppressLint("CheckResult")
    private void getShareInfo(String id, String type) {

        // The progress bar is shown only in reader-page mode; an empty type then stops before any
        // request is made.
        if (mShareType == SHARE_TYPE_READER_PAGE) {
            progressBar.setVisibility(View.VISIBLE);
        }
        if (type.length() == 0) {
            return;
        }

        // Stream errors are printed and reported to the handler as a share info error.
        RxUtil.ioToMainThread(MasterApplication.instance.networkViewModel.getfenxiang(id, type))
                .subscribe(this::handleShareInfoResponse, throwable -> {
                    logShareInfoError(throwable);
                    mShareHandler.sendEmptyMessage(MSG_SHARE_INFO_ERROR);
                });

    }

    /**
     * A null response posts an error. Otherwise Gson parses it into ShareInfo: stauts 0 posts an
     * error carrying res.message, and any other status posts the parsed object as a success.
     */
    void handleShareInfoResponse(String response) throws Exception {
        if (response == null) {
            mShareHandler.sendEmptyMessage(MSG_SHARE_INFO_ERROR);
        } else {

            ShareInfo res = new Gson().fromJson(response, new TypeToken<ShareInfo>() {
            }.getType());

            Message message = new Message();

            if (res.stauts == 0) {
                message.what = MSG_SHARE_INFO_ERROR;
                message.obj = res.message;
                mShareHandler.sendMessage(message);
            } else {
                message.what = MSG_SHARE_INFO_SUCESS;
                message.obj = res;
                mShareHandler.sendMessage(message);
            }
        }
    }

    /**
     * Only prints the stack trace; the toast comes from the error message sent after this call.
     */
    private static void logShareInfoError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    /**
     * 设置背景灰色 蒙版效果
     *
     * @param bgAlpha
     */
    private void setMaskBackground(Activity mContext, float bgAlpha) {
        // Affects the whole activity window: 0.4 makes it partly transparent and adds
        // FLAG_DIM_BEHIND, while exactly 1 restores full opacity and clears the flag.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        if (bgAlpha == 1) {
            mContext.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        mContext.getWindow().setAttributes(lp);
    }

    /**
     * Casts mContext to Activity, so the window must be created with an activity context; the
     * background is restored before dismissing.
     */
    public void dissmissShareWindow() {
        setMaskBackground((Activity) mContext, 1f);
        dismiss();
    }

    /**
     * A null parent does nothing: the activity is not dimmed and the window is not shown.
     */
    public void showShareWindow(View parent, int gravity, int x, int y) {
        if (parent != null) {
            setMaskBackground((Activity) mContext, 0.4f);
            showAtLocation(parent, gravity, x, y);
        }
    }
}
