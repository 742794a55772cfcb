/*
 * Shows a bottom-anchored action sheet for one shelf book, with actions to pin, toggle update
 * reminders, edit, download, reward and open a VIP page. On creation it first fills the header
 * from the locally stored shelf record, then fetches book details over the network, caches them
 * and redraws the header. A download tap checks the download manager and label, requires a login,
 * loads order info, then opens a VIP or non-VIP download dialog whose choice starts a task in the
 * download manager. The reminder action reads and writes the shelf row's tag and reports the
 * change to the server. The methods share bid, mBookEntity, type and isLoading.
 */
package com.dorbetor.mvvm.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorbetor.R;
import com.dorbetor.app.MasterApplication;
import com.dorbetor.base.Constant;
import com.dorbetor.db.DbSeeionHelper;
import com.dorbetor.download.DownLoadListener;
import com.dorbetor.download.DownLoadManager;
import com.dorbetor.download.DownLoadService;
import com.dorbetor.download.TaskInfo;
import com.dorbetor.download.dbcontrol.bean.SQLDownLoadInfo;
import com.dorbetor.event.Event;
import com.dorbetor.event.LiveDataBus;
import com.dorbetor.image.ImageLoaderUtils;
import com.dorbetor.mvvm.model.bean.ShelfItemBean;
import com.dorbetor.mvvm.model.entity.ClientBookInfo;
import com.dorbetor.mvvm.model.entity.DownloadEntity;
import com.dorbetor.mvvm.model.entity.SyBookEntity;
import com.dorbetor.mvvm.model.entity.SyBookOrderEntity;
import com.dorbetor.mvvm.model.entity.SyBookShelfEntity;
import com.dorbetor.mvvm.ui.view.SyNoDoubleClickUtils;
import com.dorbetor.utils.ACache;
import com.dorbetor.utils.AppUtils;
import com.dorbetor.utils.MyToast;
import com.dorbetor.utils.NetWorkUtils;
import com.dorbetor.utils.RxUtil;
import com.dorbetor.utils.Tools;

import io.reactivex.Single;
import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ShelfMoreActionDialog extends Dialog {
    @BindView(R.id.more_update_icon)
    ImageView more_update_icon;

    @BindView(R.id.down_tv)
    TextView down_tv;
    @BindView(R.id.book_name)
    TextView bookName;
    @BindView(R.id.book_author)
    TextView bookAuthor;
    @BindView(R.id.book_cover)
    ImageView bookCover;
    @BindView(R.id.to_vip)
    TextView to_vip;
    @BindView(R.id.more_top_tv)
    TextView more_top_tv;
    @BindView(R.id.more_update_tv)
    TextView more_update_tv;
    @BindView(R.id.more_read)
    ImageView more_red;
    @BindView(R.id.more_top_icon)
    ImageView more_top_icon;
    @BindView(R.id.more_reward_rt)
    RelativeLayout moreReward;
    @BindView(R.id.more_top_rt)
    RelativeLayout moreTop;
    @BindView(R.id.more_update_rt)
    RelativeLayout moreUpdate;
    @BindView(R.id.more_fenzu_rt)
    RelativeLayout moreFenzu;
    @BindView(R.id.more_down_rt)
    RelativeLayout moreDown;
    @BindView(R.id.more_close)
    ImageView more_close;
    private Context mContext;
    private ClickListener mListener;
    /**
     * Local shelf record; set only by the five-argument constructor, so isTop, pinning and the
     * initial header all depend on that constructor.
     */
    private SyBookShelfEntity bookShelfEntity;
    /**
     * Network book details; null until getBookInfo succeeds, yet the download dialogs and
     * gor_downloadBook read it.
     */
    private SyBookEntity mBookEntity;
    private List<DownloadEntity> downloadList;
    /**
     * Fetched from DownLoadService each time the download action runs; gor_downloadBook does
     * nothing while it is null.
     */
    DownLoadManager manager;
    /**
     * Book id as a decimal string; every shelf and download database lookup parses it with
     * Integer.parseInt, so a non-numeric value throws.
     */
    private String bid;
    /**
     * The two download dialogs are created once and reused, so later taps only swap in the new
     * order entity.
     */
    private SyDownloadDialog downloadDialog;
    private SyDownloadDialogNotVip downloadDialogNotVip;
    /**
     * True while a reward-info request is running; onRewardClick ignores taps until a success or
     * error callback clears it.
     */
    private boolean isLoading = false;
    /**
     * When true, the pin action only notifies the listener and leaves the pin state unchanged.
     */
    private boolean inGroup = false;
    /**
     * False makes the edit action show a toast instead of notifying the listener.
     */
    private boolean canEdit = true;
    private boolean hasDownLoaded = false;
    /**
     * Last download kind chosen in a download dialog: 0 for free chapters, 1 for the whole book,
     * -1 if none was chosen while this dialog existed.
     */
    private int  type = -1;

    public boolean isInGroup() {
        return inGroup;
    }

    public void setInGroup(boolean inGroup) {
        this.inGroup = inGroup;
    }

    /**
     * Only binds the layout; context, book id, listener and shelf entity stay at their defaults.
     */
    public ShelfMoreActionDialog(@NonNull Context context) {
        super(context);
        initDialog(context);
    }

    /**
     * The book id comes from the shelf record's type field turned into a string, e.g. type 812
     * gives bid "812".
     */
    public ShelfMoreActionDialog(@NonNull Context context, SyBookShelfEntity bookShelfEntity, int themeResId, ClickListener listener, boolean canEdit) {
        super(context, themeResId);
        mContext = context;
        this.bookShelfEntity = bookShelfEntity;
        mListener = listener;
        this.bid = bookShelfEntity.getBookShelf().type+"";
        this.canEdit = canEdit;
        initDialog(context);

    }

    public ShelfMoreActionDialog(@NonNull Context context, String bid,  int themeResId, ClickListener listener) {
        super(context, themeResId);
        mContext = context;
        mListener = listener;
        this.bid = bid;
        initDialog(context);
    }

    /**
     * Sets only context and book id on the default theme; no click listener is stored.
     */
    public ShelfMoreActionDialog(@NonNull Context context, String bid, @Nullable OnCancelListener cancelListener) {
        super(context);
        mContext = context;
        this.bid = bid;
        initDialog(context);
    }

    /**
     * Opens the book detail dialog for the reward flow; action and from select its mode ("dashang"
     * or "share" from clickDashang).
     */
    private void initDialog(ClientBookInfo clientBookInfo, String action, String from) {

        BookDetailDialog bookDetailDialog = new BookDetailDialog(mContext, R.style.dialog1, bid+"", clientBookInfo, from, action, new BookDetailDialog.CallBack() {
            @Override
            public void showLoadding() {
                // The detail dialog's loading hook only reports a missing network connection and
                // shows no progress.
                if (!NetWorkUtils.isNetworkAvailable(mContext)) {
                    MyToast.showToast(mContext.getResources().getString(R.string.error_page_not_internet));
                    return;
                }
            }

            @Override
            public void dissmissLoadding() {

            }
        });
        bookDetailDialog.show();
    }

    /**
     * Builds the sheet and starts its asynchronous loads; binding must come first because every
     * later step touches bound views.
     */
    private void initDialog(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.shelf_more_view_dialog, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        // Only the close button or back dismisses the sheet, so a stray tap outside does not lose
        // the action menu.
        setCanceledOnTouchOutside(false);
        Window window = this.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogstyle);

        // Shows the stored shelf data at once; getBookInfo later overwrites these same views when
        // the network reply arrives.
        if (bookShelfEntity != null) {
            showbookInfo(bookShelfEntity);
        }
        moreFenzu.setOnClickListener(v -> onEditClick(v));
        moreDown.setOnClickListener(v -> onDownloadClick(v));
        moreReward.setOnClickListener(v -> onRewardClick(v));
        moreUpdate.setOnClickListener(v -> onUpdateClick(v));
        moreTop.setOnClickListener(v -> onTopClick(v));
        more_close.setOnClickListener(v -> onCloseClick(v));
        String vip_url = Constant.offlineBaseUrl + "index.html#/buyadvip.do";
        to_vip.setOnClickListener(v -> onLinkClick(vip_url, v));

        // The reminder label and the pin label are computed from current state here and recomputed
        // after each toggle.
        getBookInfo(bid);
        initPushNotificationUI();
        updateTopUI();
        updateIcon();


    }

    private static void onError(Throwable throwable) throws Exception {}

    private void onLinkClick(String buyadvipUrl, View view) {
        Tools.handleUrl(mContext ,buyadvipUrl );
    }

    void onCloseClick(View view) {
        dismiss();
    }

    /**
     * The listener gets position 2 before the group check, so grouped books still report the tap.
     */
    void onTopClick(View archerPlayView) {
        if (mListener != null) {
            mListener.clickMenuPosition(2);
        }
        if (isInGroup()) {
            return;
        }
        // Toggles pinned between 1 and 0; size holds the pin time in milliseconds while pinned and
        // 0 after unpinning.
        if (isTop()) {
            bookShelfEntity.getBookShelf().pinned = 0;
            bookShelfEntity.getBookShelf().size = 0L;
            MyToast.showToast(Tools.localizeForCurrentLocale("置顶已关闭"));
        } else {
            bookShelfEntity.getBookShelf().pinned = 1;
            bookShelfEntity.getBookShelf().size = System.currentTimeMillis();
            MyToast.showToast(Tools.localizeForCurrentLocale("已置顶书籍"));
        }
        updateTopUI();
        // The new pin state is written to the shelf database before the refresh event goes out.
        DbSeeionHelper.getInstance().updateBook(bookShelfEntity.getBookShelf());

        // The shelf-refresh event is posted 500 ms later through the pin row's view, after the
        // toast and label change.
        moreTop.postDelayed(() -> postBookShelfUpdate(), 500);
    }
    public void updateTopUI() {
        if (isTop()) {
            more_top_tv.setText(mContext.getString(R.string.toped));
            more_top_icon.setImageResource(R.drawable.more_cancel_top);
        } else {
            more_top_tv.setText(mContext.getString(R.string.top));
            more_top_icon.setImageResource(R.drawable.more_top);
        }
    }
    /**
     * Only a pinned value of exactly 1 counts as pinned; without a shelf record the book is
     * treated as not pinned.
     */
    private boolean isTop() {
        if (bookShelfEntity != null && bookShelfEntity.getBookShelf().pinned ==1) {
            return true;
        }
        return false;
    }

    private static void postBookShelfUpdate() {
        LiveDataBus.getInstance().getChannel("updateBookShelf").postValue(new Event.updateBookShelf(0));
    }

    private static void printError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    /**
     * Fetches book details, caches them as JSON, then stores and shows them on the subscriber
     * side.
     */
    private void getBookInfo(String bid) {
        Single<SyBookEntity> bookInfo = MasterApplication.instance2.networkViewModel.getBookInfo(bid);
        // The cache write is attached before RxUtil's thread switch, so it runs on the success
        // path before onBookInfoLoaded.
        Single<SyBookEntity> single = RxUtil.ioToMainThread(bookInfo.doOnSuccess(entity -> {
            String dataStr = (new Gson()).toJson(entity);
            String action = "bookinfo_" + bid;
            // The cache key depends on the locale's country: bid "812" with country CN gives
            // "bookinfo_812_jianti", any other country gives "bookinfo_812_fanti".
            String locale = Tools.getCurrentLocale().getCountry();
            if (locale.equals(Locale.SIMPLIFIED_CHINESE.getCountry())) {
                action += "_jianti";
            } else {
                action += "_fanti";
            }
            // cache the book info for seven days
            ACache.getInstance().put(604800, action, dataStr);
        }));
        // Failures go to the empty onError handler, which leaves the header showing the shelf
        // data.
        single.subscribe(
                (entity) -> this.onBookInfoLoaded(entity),
                (throwable) -> onError(throwable));
    }

    /**
     * mBookEntity must be set before showBookInfo, because that method reads the serial status
     * from the field rather than from its argument.
     */
    void onBookInfoLoaded(SyBookEntity entity) throws Exception {
        this.mBookEntity = entity;
        showBookInfo(entity);
    }

    private void showBookInfo(SyBookEntity entity) {
        if (!TextUtils.isEmpty(entity.getData().getImageUrl())) {
            ImageLoaderUtils.getInstance().displayImage(9, entity.getData().getImageUrl(), bookCover);
        }
        String status = "";
        // An lzinfo of exactly "1" selects the finished label; any other value, including null,
        // selects the ongoing label.
        if (TextUtils.equals(mBookEntity.getData().getLzinfo() ,"1")) {
            status = "完结";
        } else {
            status = "连载";
        }
        bookAuthor.setText(entity.getData().getAuthor() +" / "+ status);
        bookName.setText(entity.getData().getName());
    }

    /**
     * Clears the busy flag so a failed reward request does not block later taps.
     */
    void onBookInfoError(Throwable throwable) throws Exception {
        this.isLoading = false;
    }

    /**
     * Fills the header from shelf columns: lastChapter is used as the cover image source, path as
     * the author line and title as the name.
     */
    private void showbookInfo(SyBookShelfEntity bookShelfEntity) {

        ImageLoaderUtils.getInstance().displayImage(9, bookShelfEntity.getBookShelf().lastChapter, bookCover);
        bookAuthor.setText(bookShelfEntity.getBookShelf().path);
        bookName.setText(bookShelfEntity.getBookShelf().title);
    }

    private void sy_showDownloadDialog(SyBookOrderEntity orderEntity) {
        try {

            // Only is_vip equal to 1 opens the VIP dialog; every other value opens the non-VIP
            // dialog.
            if (orderEntity.getIs_vip() == 1) {//如果是vip
                if (downloadDialog == null) {
                    downloadDialog = new com.dorbetor.mvvm.ui.dialog.SyDownloadDialog(mContext, R.style.dialog1, orderEntity, mBookEntity,new com.dorbetor.mvvm.ui.dialog.SyDownloadDialog.CallBack(){
                        @Override
                        public void showLoadding() {
                            if (!NetWorkUtils.isNetworkAvailable(mContext)) {
                                MyToast.showToast(mContext.getResources().getString(R.string.error_page_not_internet));
                                return ;
                            }
                        }

                        @Override
                        public void dissmissLoadding() {

                        }
                    });
                    downloadDialog.show();
                } else {
                    // Reuses the cached dialog and only hands it the fresh order data.
                    downloadDialog.setBookOrderEntity(orderEntity);
                    downloadDialog.show();
                }
            } else {//非vip
                // The non-VIP dialog is built with the SyDownloadDialog callback type.
                if (downloadDialogNotVip == null) {
                    downloadDialogNotVip = new com.dorbetor.mvvm.ui.dialog.SyDownloadDialogNotVip(mContext, R.style.dialog1, orderEntity, mBookEntity,new com.dorbetor.mvvm.ui.dialog.SyDownloadDialog.CallBack(){
                        @Override
                        public void showLoadding() {
                            if (!NetWorkUtils.isNetworkAvailable(mContext)) {
                                MyToast.showToast(mContext.getResources().getString(R.string.error_page_not_internet));
                                return ;
                            }
                        }

                        @Override
                        public void dissmissLoadding() {

                        }
                    });
                    downloadDialogNotVip.show();
                } else {
                    downloadDialogNotVip.setBookOrderEntity(orderEntity);
                    downloadDialogNotVip.show();
                }

            }
        } catch (Exception e) {
            // A failure while building or showing a dialog is only logged; the listener below is
            // still attached to whichever dialogs exist.
            e.printStackTrace();
        }
        // Download choices are wired on both dialogs. The listener is set again on every call.
        com.dorbetor.mvvm.ui.dialog.SyDownloadDialog.DownLoadClickListener startDownload = new com.dorbetor.mvvm.ui.dialog.SyDownloadDialog.DownLoadClickListener() {
                @Override
                public void startDownLoadFree(String bid) {
                    type = 0;
                    gor_downloadBook(bid ,0);
                }

                @Override
                public void startloadAll(String bid) {
                    type = 1;
                    gor_downloadBook(bid , 1);
                }
            };
        // Each dialog that exists gets the listener. Both choices record type before calling
        // gor_downloadBook, so sy_clickDownalod can later say which kind is running.
        if (downloadDialog != null) {
            downloadDialog.setDownLoadClickListener(startDownload);
        }
        if (downloadDialogNotVip != null) {
            downloadDialogNotVip.setDownLoadClickListener(startDownload);
        }

    }

    /**
     *  开始下载书籍到本地
     * @param bid
     */
    private void gor_downloadBook(String bid , int type) {
        // Needs mBookEntity and a non-null manager from downloadAndBookInfoInit; the zip goes
        // under the files directory, e.g. site book id 5501 gives "/5501tmp.zip".
        String zipPath = "/"+ mBookEntity.getData().getSiteBookID() + "tmp.zip";
        File file = new File(Constant.filesDirPath);
        // mkdir creates only the last directory level, so the parent of Constant.filesDirPath must
        // already exist.
        if(!file.exists()){
            file.mkdir();
        }
        File temp = new File(Constant.filesDirPath + zipPath);
        // Deletes any leftover zip from an earlier download of this book before the new one
        // starts.
        if (temp.exists()) {
            temp.delete();
        }
        if (manager != null) {
            // Loads download records with argument 1 and compares each record's book id with this
            // dialog's bid.
            downloadList = DbSeeionHelper.getInstance().getDownloadList(1);
            if (null != downloadList) {
                for(int i =0; i < downloadList.size() ; i++) {
                    if (downloadList.get(i).getBookid() == Integer.parseInt(this.bid+"")) {
                        // Three of the four record-and-request pairs stop with a toast: whole book
                        // requested or held twice, free chapters requested or held twice, and free
                        // chapters when the whole book is held. A free-chapter record with a
                        // whole-book request goes on to download.
                        if(downloadList.get(i).getIsQuanben() ==1 && type == 1 ) {
                            MyToast.showToast(Tools.localizeForCurrentLocale("所选书籍已下载"));
                            return;
                        }
                        if(downloadList.get(i).getIsQuanben() ==0 && type == 0 ) {
                            MyToast.showToast(Tools.localizeForCurrentLocale("所选章节已下载"));
                            return;
                        }
                        if(downloadList.get(i).getIsQuanben() ==1 && type == 0 ) {
                            MyToast.showToast(Tools.localizeForCurrentLocale("已下载全本章节"));
                            return;
                        }

                    }
                }
            }
            // Any running task for the same site book id is cancelled before the new one is added,
            // so one book never has two tasks.
            manager.cancelTask(mBookEntity.getData().SiteBookID);
            MyToast.showToast("已添加到后台下载列表");
            // The parameter type shadows the field, so the task and the onStart database record
            // both carry the kind just requested.
            manager.addTask(mBookEntity.getData().getSiteBookID(), bid,  mBookEntity.getData().getName(), Constant.filesDirPath + zipPath,mBookEntity , type);
            // The listener is keyed by this dialog's bid and drives the download label through
            // three states: downloading, unzipping and back to download.
            manager.addListener(this.bid, new DownLoadListener() {
                @Override
                public void onSuccess(SQLDownLoadInfo sqlDownLoadInfo) {

                    down_tv.setText(Tools.localizeForCurrentLocale("解压中"));
                }

                @Override
                public void onZipOver(SQLDownLoadInfo sqlDownLoadInfo) {
                    // Only this callback posts its label change with AppUtils.runOnUiThread;
                    // hasDownLoaded is set directly.
                    AppUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            down_tv.setText(Tools.localizeForCurrentLocale("下载"));
                        }
                    });
                    hasDownLoaded = true;
                }

                @Override
                public void onStart(SQLDownLoadInfo downLoadInfo) {
                    down_tv.setText(Tools.localizeForCurrentLocale("下载中"));
                    // Records the download with the file size the manager reports at start and the
                    // requested kind.
                    DbSeeionHelper.getInstance().addToDownloadDb(mBookEntity, true, 0 ,downLoadInfo.fileSize,type,false);


                }

                @Override
                public void onProgress(SQLDownLoadInfo downLoadInfo, boolean b) {

                }
                @Override
                public void onStop(SQLDownLoadInfo downLoadInfo, boolean isDelFile) {

                }

                @Override
                public void onError(SQLDownLoadInfo downLoadInfo) {

                    // On failure the label returns to download, which also lets sy_clickDownalod
                    // start a new request.
                    MyToast.showToast(Tools.localizeForCurrentLocale("下载出错,请稍后重试"));
                    down_tv.setText(Tools.localizeForCurrentLocale("下载"));
                }
            });
        }
    }

    void onUpdateClick(View deviceInfoLeftView) {
        moreUpdateAction();
    }

    /**
     * The shelf row's tag is the reminder switch: 1 means reminders are on and the tap turns them
     * off; any other value starts the opt-in path.
     */
    private void moreUpdateAction() {
        // Expects at least one shelf row for bid; get(0) is read before any size check.
        if (DbSeeionHelper.getInstance().getBookShelf(Integer.parseInt(this.bid+"")).get(0).tag==1) {
            List<ShelfItemBean> bookShelfList =  DbSeeionHelper.getInstance().getBookShelf(Integer.parseInt(this.bid+""));

            if(bookShelfList != null && bookShelfList.size() > 0) {
                // Clears the stored alert and tells the server with the push token before the
                // label is refreshed.
                DbSeeionHelper.getInstance().setBookShelfUpdateAlert(Integer.parseInt(this.bid + ""), 0);
                Tools.submitUpdateReminder("close", MasterApplication.pushToken, this.bid+"");
            }
            initPushNotificationUI();
        } else {

            MasterApplication masterApplication = MasterApplication.instance2;
            masterApplication.loadUserInfo(masterApplication);
            // A non-empty usercode counts as logged in; otherwise the login page opens instead of
            // the opt-in dialog.
            if (masterApplication.loadUserInfo(masterApplication).usercode.length() != 0) {
                Sy_opengengxin();
            } else {
                Tools.handleUrl(mContext,Constant.loginPageUrl);
            }

        }
    }

    /**
     * 开启书籍提醒
     */
    private void Sy_opengengxin() {

        // Confirm turns reminders on, cancel only refreshes the label.
        new com.dorbetor.mvvm.ui.dialog.CustomDialog.Builder(mContext)
                .setTitle(mContext.getString(R.string.push_title))
                .setMessage(R.string.push_alert)
                .setPositiveButton(mContext.getString(com.yy.somepop.R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // If system notifications are off, the app's notification settings page
                        // opens first. The reminder is still stored and sent, so the label keeps
                        // showing the opt-in text until the permission is granted.
                        if (!NotificationManagerCompat.from(mContext).areNotificationsEnabled()) {
                            MyToast.showToast(mContext.getString(R.string.push_alert));
                            Intent intent = new Intent();
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // From Android 8.0 the settings page takes the package through
                            // EXTRA_APP_PACKAGE; older releases use the app_package and app_uid
                            // extras.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                                intent.putExtra(Settings.EXTRA_APP_PACKAGE, mContext.getPackageName());
                                intent.putExtra("android.intent.extra.CHANNEL_ID", mContext.getApplicationInfo().uid);
                                mContext.startActivity(intent);
                            } else {
                                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                                intent.putExtra("app_package", mContext.getPackageName());
                                intent.putExtra("app_uid", mContext.getApplicationInfo().uid);
                                mContext.startActivity(intent);
                            }
                            dialog.dismiss();
                        }
                        dialog.dismiss();
                        // Reads bid inside the click, so the value current at confirm time is sent
                        // with the "open" request.
                        DbSeeionHelper.getInstance().setBookShelfUpdateAlert(Integer.parseInt(bid), 1);
                        Tools.submitUpdateReminder("open", MasterApplication.pushToken, bid+"");
                        initPushNotificationUI();
                    }
                })
                .setNegativeButton(mContext.getString(com.yy.somepop.R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        initPushNotificationUI();
                    }
                }).create().show();
    }
    private boolean Sy_checkPushStatus() {
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(MasterApplication.instance2);
        boolean isOpened = notificationManagerCompat.areNotificationsEnabled();
        return isOpened;
    }

    /**
     * System notification permission outranks the stored tag: with notifications off the opt-in
     * label shows whatever the tag is.
     */
    private void initPushNotificationUI() {
        if (!checkPushStatus()) {
            more_update_icon.setImageResource(R.drawable.more_update);
            more_update_tv.setText(Tools.localizeForAppLocale("开启更新提醒"));
            return;
        }

        // With an empty bid the labels keep their current content and no database lookup runs.
        if (bid.length() == 0) {
            return;
        }
        List<ShelfItemBean> bookShelfList =  DbSeeionHelper.getInstance().getBookShelf(Integer.parseInt(bid));
        // Reads the first shelf row for the book, so at least one row must exist.
        if (bookShelfList.get(0).tag == 1) {
            more_update_icon.setImageResource(R.drawable.more_close_update);
            more_update_tv.setText(Tools.localizeForAppLocale("关闭更新提醒"));
        } else {
            more_update_tv.setText(Tools.localizeForAppLocale("开启更新提醒"));
            more_update_icon.setImageResource(R.drawable.more_update);
        }
    }

    /**
     * Uses the application instance rather than mContext, so the check also works for the
     * constructor that leaves mContext unset.
     */
    private boolean checkPushStatus() {
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(MasterApplication.instance2);
        boolean isOpened = notificationManagerCompat.areNotificationsEnabled();

        return isOpened;
    }

    /**
     * Both guards stop repeated taps: a fast double tap and a request still in flight.
     */
    void onRewardClick(View deviceInfoLeftView) {
        if (SyNoDoubleClickUtils.sy_isFastDoubleClick()) {
            return;
        }
        if (isLoading) {
            return;
        }
        // Always passes true, so this path opens the detail dialog in "dashang" mode.
        clientGetBookInfo(bid, true);
    }

    void onDownloadClick(View deviceInfoLeftView) {
        sy_clickDownalod(bid);
    }

    /**
     * 弹出下载dialog
     */
    private void sy_clickDownalod(String bid) {
        // Only null is rejected here; an empty bid continues to the network calls.
        if(bid==null){
            MyToast.showToast("数据错误,请重试");
            return;
        }
        // Refreshes manager and the label from running tasks, so the label check below also sees
        // downloads started elsewhere.
        downloadAndBookInfoInit();
        if (NetWorkUtils.isNetworkAvailable(mContext)) {
            // The in-progress test compares the label with the localized strings set by the
            // download listener, so both sides must use the same text.
            if (down_tv.getText().equals(Tools.localizeForCurrentLocale("下载中")) || down_tv.getText().equals(Tools.localizeForCurrentLocale("解压中"))) {
                // type is -1 when this dialog saw no choice, e.g. a task started before it opened,
                // which gives the generic message.
                if(type== 0){
                    MyToast.showToast(Tools.localizeForCurrentLocale("正在下载免费章节"));
                }else if(type== 1){
                    MyToast.showToast(Tools.localizeForCurrentLocale("正在下载全部章节"));
                }else{
                    MyToast.showToast(Tools.localizeForCurrentLocale("正在下载书籍"));
                }
                return;}
            MasterApplication masterApplication = MasterApplication.instance2;
            masterApplication.loadUserInfo(masterApplication);
            // A logged-in user goes on to the order request; anyone else gets the login page.
            if (masterApplication.loadUserInfo(masterApplication).usercode.length() != 0) {
                sy_getOrderInfo(bid);
            } else {
                Tools.handleUrl(mContext,Constant.loginPageUrl);
            }
        } else {
            MyToast.showToast(mContext.getResources().getString(R.string.net_no));
            return;
        }
    }

    /**
     * Must run before gor_downloadBook, which skips all work while manager is null.
     */
    private void downloadAndBookInfoInit() {
        manager = DownLoadService.getDownloadManager();
        if (manager != null) {
            ArrayList<TaskInfo> taskList = manager.getTaskList();

            for (int i = 0; i < taskList.size(); i++) {

                // Only tasks for this bid in state 0 switch the label to downloading; the label is
                // never reset here.
                if (taskList.get(i).bookId.equals(this.bid) && taskList.get(i).state == 0) {
                    down_tv.setText(Tools.localizeForCurrentLocale("下载中"));
                }

            }
        }
    }

    /**
     * The order reply arrives as a JSON string and is parsed on the subscriber side; network
     * errors are only printed.
     */
    public void sy_getOrderInfo(String bid) {
        Single<String> orderInfo = MasterApplication.instance2.networkViewModel.getOrderInfo(bid);
        Single<String> single = RxUtil.ioToMainThread(orderInfo);
        single.subscribe((s) -> this.onOrderInfoLoaded(s), (throwable) -> printError(throwable));
    }

    /**
     * An empty reply opens no dialog.
     */
    void onOrderInfoLoaded(String s) throws Exception {
        if (TextUtils.isEmpty(s)) {
            return;
        }
        try {
            // A parse failure is logged and no dialog opens.
            SyBookOrderEntity orderEntity = new Gson().fromJson(s, new TypeToken<SyBookOrderEntity>() {
            }.getType());
            sy_showDownloadDialog(orderEntity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Expects a listener, which only the two themed constructors set; position 3 asks the caller
     * to open editing.
     */
    void onEditClick(View deviceInfoLeftView) {
        if (SyNoDoubleClickUtils.sy_isFastDoubleClick()) {
            return;
        }
        if (!canEdit) {
            MyToast.showToast(Tools.localizeForCurrentLocale("筛选状态下不支持编辑！"));
            return;
        }
        mListener.clickMenuPosition(3);
    }
    private void updateIcon() {
        String handlKey = MasterApplication.pushToken;
        String locate = Tools.getCurrentLocale().getCountry();
        // Locale.SIMPLIFIED_CHINESE has country CN, so only a CN locale gets the simplified icon;
        // every other country gets the _tw variant.
        if (locate.equals(Locale.SIMPLIFIED_CHINESE.getCountry())) {
            more_red.setImageResource(R.drawable.more_read);
        } else {
            more_red.setImageResource(R.drawable.more_read_tw);
        }
    }
    /**
     * Checks the network first and then the login; only a logged-in user reaches the detail
     * dialog.
     */
    private void clickDashang(ClientBookInfo clientBookInfo, boolean isFreeReward) {
        MasterApplication masterApplication = MasterApplication.instance2;
        if (NetWorkUtils.isNetworkAvailable(mContext)) {
            masterApplication.loadUserInfo(masterApplication);
            if (masterApplication.loadUserInfo(masterApplication).usercode.length() == 0) {
                Tools.handleUrl(mContext,Constant.loginPageUrl);
            } else {
                // isFreeReward chooses the dialog mode: true gives "dashang" for both action and
                // from, false gives "share".
                if (isFreeReward) {
                    initDialog(clientBookInfo, "dashang", "dashang");
                } else {
                    initDialog(clientBookInfo, "share", "share");
                }
            }
        } else {
            MyToast.showToast(mContext.getResources().getString(R.string.net_no));
        }
    }
    /**
     * Sets isLoading before the request; success clears it twice (in doOnSuccess and in
     * onClientBookInfoLoaded), failure clears it in onBookInfoError.
     */
    private void clientGetBookInfo(String bookId, boolean isFreeReward) {
        this.isLoading = true;
        Single<ClientBookInfo> clientBookInfo = MasterApplication.instance2.networkViewModel.clientGetOrderInfo(bookId);
        // Clearing the flag in doOnSuccess happens before RxUtil's thread switch, so the flag
        // drops as soon as the reply arrives.
        Single<ClientBookInfo> single = RxUtil.ioToMainThread(clientBookInfo.doOnSuccess(info -> this.isLoading = false));
        single.subscribe(
                (info) -> this.onClientBookInfoLoaded(isFreeReward, info),
                (throwable) -> this.onBookInfoError(throwable));
    }

    /**
     * Clears the busy flag again before opening the reward flow, so the flag is false even when
     * clickDashang stops early.
     */
    void onClientBookInfoLoaded(boolean isFreeReward, ClientBookInfo clientBookInfo) throws Exception {
        this.isLoading = false;
        clickDashang(clientBookInfo, isFreeReward);
    }

    /**
     * This sheet sends position 2 for the pin action and 3 for the edit action.
     */
    public interface ClickListener {
        void clickMenuPosition(int position);
    }
}
