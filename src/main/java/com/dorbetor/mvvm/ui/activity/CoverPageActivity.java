/*
 * Shows a single book's cover page and the actions around it: loading its details, adding it to
 * the shelf, reading, sharing, rewarding, downloading, and reporting or shielding comments.
 * initParam resolves the book id into bid from a url or the intent extras. The requests, database
 * lookups and fragments all read bid, so it must be set before initView and initData use it.
 * initData asks BookCoverPageViewModel for the book info, and the LiveData observers registered in
 * initViewObservable fill the header, feed the intro and catalogue fragments, and open the share,
 * download and no-gold dialogs. Taps reach ClickProxy and the three double-click listener classes
 * through the objects registered in getDataBindingConfig. These share mBookEntity, mDownloadEntity
 * and the download type field with the download manager callbacks.
 */
package com.dorbetor.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.DimenRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gyf.barlibrary.ImmersionBar;
import com.dorbetor.R;
import com.dorbetor.adapter.CmtRevelTypeAdapter;
import com.dorbetor.app.MasterApplication;
import com.dorbetor.base.BaseActivity;
import com.dorbetor.base.Constant;
import com.dorbetor.base.LoadState;
import com.dorbetor.config.DataBindingConfig;
import com.dorbetor.databinding.ActivityCoverPageBinding;
import com.dorbetor.db.DbSeeionHelper;
import com.dorbetor.download.DownLoadListener;
import com.dorbetor.download.DownLoadManager;
import com.dorbetor.download.DownLoadService;
import com.dorbetor.download.TaskInfo;
import com.dorbetor.download.dbcontrol.bean.SQLDownLoadInfo;
import com.dorbetor.event.Event;
import com.dorbetor.event.LiveDataBus;
import com.dorbetor.mvvm.model.bean.RecentReadBean;
import com.dorbetor.mvvm.model.bean.ShelfItemBean;
import com.dorbetor.mvvm.model.entity.ClientBookInfo;
import com.dorbetor.mvvm.model.entity.CmtRevelTypeEntity;
import com.dorbetor.mvvm.model.entity.DownloadEntity;
import com.dorbetor.mvvm.model.entity.SyBookEntity;
import com.dorbetor.mvvm.model.entity.SyBookOrderEntity;
import com.dorbetor.mvvm.ui.dialog.BookDetailDialog;
import com.dorbetor.mvvm.ui.dialog.GorShieldOrBlackListDialog;
import com.dorbetor.mvvm.ui.dialog.Gor_BookDetailDialogWithNoGlod;
import com.dorbetor.mvvm.ui.dialog.SyDownloadDialog;
import com.dorbetor.mvvm.ui.dialog.SyDownloadDialogNotVip;
import com.dorbetor.mvvm.ui.fragment.BookCatalogueFragment;
import com.dorbetor.mvvm.ui.fragment.BookDetailFragment;
import com.dorbetor.mvvm.ui.view.SyOnDoubleClickListener;
import com.dorbetor.mvvm.ui.view.SyOnDoubleClickListener2;
import com.dorbetor.mvvm.ui.widget.page.SyBookManage;
import com.dorbetor.mvvm.viewmodel.BookCoverPageViewModel;
import com.dorbetor.utils.AppUtils;
import com.dorbetor.utils.DownBookImgUtil;
import com.dorbetor.utils.EventTool;
import com.dorbetor.utils.FileUtils;
import com.dorbetor.utils.MyToast;
import com.dorbetor.utils.NetWorkUtils;
import com.dorbetor.utils.RxKeyboardUtils;
import com.dorbetor.utils.RxUtil;
import com.dorbetor.utils.StringUtils;
import com.dorbetor.utils.Tools;
import com.dorbetor.utils.Utils;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class CoverPageActivity extends BaseActivity<ActivityCoverPageBinding, BookCoverPageViewModel> {
    private String TAG = "CoverPeige";
    /**
     * Tab titles; the count drives the navigator adapter and each index matches a case in
     * switchPages (0 intro, 1 catalogue).
     */
    String[] tabList = {"简介","目录"};
    private List<Fragment> mFragments = new ArrayList<>();
    private BookDetailFragment mBookDetailFragment;
    private BookCatalogueFragment mBookCatalogueFragment;
    private BookCoverPageViewModel mBookCoverPageViewModel;
    private BookDetailDialog detailDialog;
    private GorShieldOrBlackListDialog gorShieldOrBlackListDialog;
    private Gor_BookDetailDialogWithNoGlod detailDialogWithNoGlod;
    private Animation mBottomInAnim;
    private Animation mBottomOutAnim;
    private ClientBookInfo mBookEntity;
    /**
     * Placeholder id that initParam replaces; several paths parse it with Integer.parseInt or
     * valueOf, so those paths expect a numeric string.
     */
    private String bid = "1635";
    private String bookName = "";
    private String cmtNum = "0";
    private String urlString;
    private String currentUserId;
    private String currentRevelcommentId;
    private String currentRevelcommentType;
    private View footerView;
    /**
     * Tracks the selected tab for the magic indicator; it is attached to the indicator in
     * initTitle and updated before every switchPages call made from a tab click.
     */
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
    DownLoadManager manager;
    /**
     * Reloaded from the database on each download request in gor_downloadBook, then scanned for an
     * existing download of this book.
     */
    private List<DownloadEntity> downloadList;
    /**
     * Set once a collect result arrives in onResultChanged; addToShelf checks it together with the
     * shelf table before sending another collect request.
     */
    private boolean addShelf = false;
    /**
     * Rebuilt from every book info load by setDownloadEntity and handed to the download dialogs,
     * the download task and the download database row.
     */
    private SyBookEntity mDownloadEntity;
    /**
     * Stays -1 until a download starts, then holds 0 for free chapters or 1 for the whole book;
     * DoubleClickDownloadEvent reads it to pick its busy message.
     */
    private int type = -1;
    /**
     * Set to true once a download's unzip step reports completion in onZipOver.
     */
    private boolean hasDownLoaded = false;
    private SyDownloadDialog downloadDialog;
    private SyDownloadDialogNotVip downloadDialogNotVip;
    private int questionNum = 0;
    private RelativeLayout revelCommentListAll;
    private RecyclerView mRecyclerView;
    private CmtRevelTypeAdapter cmtRevelTypeAdapter;
    private List<CmtRevelTypeEntity.DataBean> questionList = new ArrayList<>();
    /**
     * Replaced with the server list each time report types load; the adapter's items are pointed
     * at the new list in initRevel.
     */
    private List<CmtRevelTypeEntity.DataBean> dataBeanList = new ArrayList<>();
    /**
     * The report type the user picked in the panel; revelItemClick clears it, and onSubmitClick
     * refuses to send while it is null.
     */
    private CmtRevelTypeEntity.DataBean revelTypeData;
    /**
     * True while the report text box holds at least one character, kept up to date by the text
     * watcher in initFooterView.
     */
    private boolean correctionReason = false;
    private EditText etRevelContent;
    private RelativeLayout rlSubmit;

    @Override
    public void initData() {
        // Shows the white-background loader and requests the book with refresh false. The retry
        // buttons call this method again to restart the whole load.
        super.initData();
        manager = DownLoadService.getInstance();
        mBookCoverPageViewModel.loadState.postValue(LoadState.LOADING_WHITE_BG);
        mBookCoverPageViewModel.gorGetBookInfo(bid,false);
        // An existing task for this book in state 0 puts 下载中 on the button, so
        // DoubleClickDownloadEvent blocks a second download even after the page is reopened.
        if (manager !=null){
            // The task list is raw, so each element is cast to TaskInfo before its bookId and
            // state are compared.
            ArrayList taskList = manager.getTaskList();
            for (int i=0;i<taskList.size();i++){
                if (((TaskInfo)taskList.get(i)).bookId.equals(bid)&&((TaskInfo)taskList.get(i)).state==0){
                    binding.tvDownload.setText(Tools.localizeForCurrentLocale("下载中"));
                }
            }
        }
    }

    @Override
    public void initParam() {
        super.initParam();
        // Assumes the intent carries extras; a book_detail_url takes priority over a plain bid
        // extra.
        Bundle bundle = getIntent().getExtras();
        urlString = bundle.getString("book_detail_url");
        if (!TextUtils.isEmpty(urlString)){
            // the bid is the file name after "books/" in the url, without its extension
            String urlBid = "";
            // Worked example: a url whose tail is books/1635.html splits into two parts, the
            // second splits on the dot into 1635, and bid becomes 1635. No books/ or more than one
            // leaves urlBid empty, so bid becomes an empty string.
            String[] urlParts = urlString.split("books/");
            if (urlParts.length >= 2) {
                if (urlParts.length == 2) {
                    String[] nameParts = urlParts[1].split("\\.");
                    if (nameParts.length >= 1) {
                        urlBid = nameParts[0];
                        System.out.println("匹配的bid" + urlBid);
                    }
                } else {
                    System.out.println("匹配的bid" + urlBid);
                }
            }
            bid = urlBid;
        }else {
            bid = bundle.getString("bid");
        }
        // Appending an empty string turns a missing extra into the text null, which has no marker,
        // so getSid returns an empty string and nothing is reported.
        String push = getIntent().getStringExtra("push")+"";
        if (!TextUtils.isEmpty(getSid(push))){
            EventTool.reportDelayed("devicePush_click_6_"+getSid(push));//事件6,推送消息后点击(场景id_书籍封面页)
        }
    }

    /**
     * Returns the text after the first #landmine= marker, or an empty string. For example
     * abc#landmine=42 gives 42, and a#landmine=b#landmine=c gives b.
     */
    private String getSid(String push) {
        if (TextUtils.isEmpty(push)){
            return "";
        }
        if (!push.contains("#landmine=")){
            return "";
        }
        try {
            // A push ending with the marker splits into one part because trailing empty strings
            // are dropped, so index 1 throws and the catch falls through to the empty result.
            return push.split("#landmine=")[1];
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar immersionBar = ImmersionBar.i(this);
        immersionBar.h(true);
        immersionBar.d();
        try{
            ImmersionBar.g(binding.llTop, this);
        }catch (Exception e){
            e.printStackTrace();
        }
        // Both fragments are created here with the resolved bid, so switchPages normally takes its
        // non-null branches and only adds or shows them.
        mBookDetailFragment = BookDetailFragment.newInstance(bid);
        mBookCatalogueFragment = BookCatalogueFragment.newInstance(bid);
        // Marks tab 0 as selected without animation so the indicator agrees with the
        // switchPages(0) call at the end of this method.
        mFragmentContainerHelper.handlePageSelected(0,false);
        //初始化按钮
        initTitle();
        //刷新控件相关初始化
        binding.h.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        // Pull-to-refresh requests the book again with refresh true; onDataChanged stops the
        // spinner when the data arrives.
        binding.h.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //重新获取数据
                mBookCoverPageViewModel.gorGetBookInfo(bid,true);
            }
        });
        // A comment update elsewhere reloads the book info with refresh true while this activity
        // is at least started.
        LiveDataBus.getInstance().getChannel("updateComment")
                .observe(this, new Observer<Event.updateComment>() {
                    @Override
                    public void onChanged(Event.updateComment updateComment) {
                        mBookCoverPageViewModel.gorGetBookInfo(bid,true);
                    }
                });
        //屏蔽或黑名单成功
        LiveDataBus.getInstance().getChannel("ShieldOrBlackListSuccess")
                .observe(this, new Observer<Event.ShieldOrBlackListSuccess>() {
                    @Override
                    public void onChanged(Event.ShieldOrBlackListSuccess ShieldOrBlackListSuccess) {
                        // Only a dialog that is still showing is dismissed, so the event is
                        // harmless when no shield dialog was opened.
                        if (gorShieldOrBlackListDialog!=null&&gorShieldOrBlackListDialog.isShowing()){
                            gorShieldOrBlackListDialog.dismiss();
                        }
                    }
                });
        // Both the no-network and the load-error retry buttons rerun initData, which resets the
        // loader and rescans the download tasks.
        mViewNoNetworkBinding.retryButton.setOnClickListener(new SyOnDoubleClickListener2() {
            @Override
            public void sy_onNoDoubleClick(View view) {
                initData();
            }
        });
        mViewLoadErrorBinding.retryButton.setOnClickListener(new SyOnDoubleClickListener2() {
            @Override
            public void sy_onNoDoubleClick(View view) {
                initData();
            }
        });
        // Shows the intro tab first; this call adds the detail fragment, and the catalogue
        // fragment is added only when tab 1 is first chosen.
        switchPages(0);
    }

    public void revelItemClick(String currentRevelcommentId,String ritemType){
        // Entry point for reporting a comment. It stores the target id, always uses comment type
        // 0, and clears any earlier selection so a new type must be picked. The panel opens only
        // after the report types load.
        this.currentRevelcommentId = currentRevelcommentId;
        this.currentRevelcommentType = "0";
        this.revelTypeData = null;
        getRevelCorrectionTypes();
    }

    public void shieldItemClick(String cId,String ritemType){
        currentRevelcommentId = cId;
        currentRevelcommentType = "0";
        // Mode 0 shields a comment and needs the numeric book id and the comment id; back, finish
        // or the ShieldOrBlackListSuccess event closes it.
        gorShieldOrBlackListDialog = new GorShieldOrBlackListDialog(this,R.style.dialog1,0,Integer.parseInt(bid),currentRevelcommentId,currentRevelcommentType);
        gorShieldOrBlackListDialog.show();
    }


    public void blacklistItemClick(String userId){
        currentUserId = userId;
        // Mode 1 blacklists a user and needs only the user id; the same field holds it, so back
        // and finish handle both modes alike.
        gorShieldOrBlackListDialog = new GorShieldOrBlackListDialog(this,R.style.dialog1,1,currentUserId);
        gorShieldOrBlackListDialog.show();
    }

    /**
     * Hides whichever fragments are already added, then shows or adds the one for index in a
     * single transaction. An index other than 0 or 1 leaves both hidden.
     */
    private void switchPages(int index) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Hiding both first keeps exactly one fragment visible after the commit, whatever was
        // shown before.
        if (mBookDetailFragment != null && mBookDetailFragment.isAdded()) {
            transaction.hide(mBookDetailFragment);
        }
        if (mBookCatalogueFragment !=null && mBookCatalogueFragment.isAdded()){
            transaction.hide(mBookCatalogueFragment);
        }
        switch (index) {
            case 0:{
                EventTool.reportDelayed("fengmianye-xiangqing");
                if (mBookDetailFragment == null) {
                    // When the field is null, a fragment the manager already holds under the
                    // detail tag is reused, so a second copy is not added to the container.
                    Object tag = manager.findFragmentByTag("detail");
                    if (tag==null){
                        mBookDetailFragment = BookDetailFragment.newInstance(bid);
                    }else {
                        mBookDetailFragment = (BookDetailFragment)manager.findFragmentByTag("detail");
                    }
                    transaction.add(R.id.fragment_container, mBookDetailFragment,"detail");
                } else {//fragment跳转添加进出场动画
                    // The enter animation applies only when the fragment object already exists;
                    // the first add through the null branch has none.
                    transaction.setCustomAnimations(R.anim.anim_fragment_in, 0);
                    if (mBookDetailFragment.isAdded()) {
                        transaction.show(mBookDetailFragment);
                    } else {
                        transaction.add(R.id.fragment_container, mBookDetailFragment,"detail");
                    }
                }
                break;
            }
            case 1:{
                EventTool.reportDelayed("fengmianye-mulu");
                if (mBookCatalogueFragment == null) {
                    // Same recovery as the detail case, using the catalog tag.
                    Object tag = manager.findFragmentByTag("catalog");
                    if (tag==null){
                        mBookCatalogueFragment = BookCatalogueFragment.newInstance(bid);
                    }else {
                        mBookCatalogueFragment = (BookCatalogueFragment)manager.findFragmentByTag("catalog");
                    }
                    transaction.add(R.id.fragment_container, mBookCatalogueFragment,"catalog");
                } else {//fragment跳转添加进出场动画
                    transaction.setCustomAnimations(R.anim.anim_fragment_in, 0);
                    if (mBookCatalogueFragment.isAdded()) {
                        transaction.show(mBookCatalogueFragment);
                    } else {
                        transaction.add(R.id.fragment_container, mBookCatalogueFragment,"catalog");
                    }
                }
                break;
            }
        }
        try {
            // executePendingTransactions runs the commit at once, so isAdded is already true on
            // the next switch. Any exception is dropped and the earlier fragment state stays.
            transaction.commitAllowingStateLoss();
            getSupportFragmentManager().executePendingTransactions();
        } catch (Exception e) {
            // transaction errors are ignored
        }
    }

    private void initTitle() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the two titles evenly across the indicator's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabList.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 2D));
                indicator.setLineWidth(UIUtil.dip2px(context, 15D));
                indicator.setRoundRadius(UIUtil.dip2px(context, 1D));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#4966F5"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(Tools.localizeForCurrentLocale(tabList[index]));
                simplePagerTitleView.setTextSize(17);
                simplePagerTitleView.setNormalColor(Color.parseColor("#666666"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#121212"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Updates the helper first so the indicator moves, then swaps the
                        // fragment; index is the final parameter captured for this title.
                        mFragmentContainerHelper.handlePageSelected(index);
                        switchPages(index);
                    }
                });
                return simplePagerTitleView;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        mFragmentContainerHelper.attachMagicIndicator(binding.magicIndicator);
    }


    @Override
    public void initViewObservable() {
        // Registers every LiveData observer for this page, each bound to the activity's lifecycle.
        super.initViewObservable();
        /**
         * 网络错误的监听
         */
        mBookCoverPageViewModel.notNetWorkData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.i.setVisibility(View.GONE);
                // A network failure switches the page to the no-network state, whose retry button
                // calls initData.
                mBookCoverPageViewModel.loadState.postValue(LoadState.NO_NETWORK);
            }
        });
        // The book info result and the collect result each go through a CoverPageObserver built
        // with this activity and index 0 or 1.
        mBookCoverPageViewModel.finishData.observe(this, new CoverPageObserver(this, 0));
        mBookCoverPageViewModel.collectionData.observe(this, new CoverPageObserver(this, 1));
        mBookCoverPageViewModel.uc.showDialogLiveDataEvent.observe(this, new Observer<ClientBookInfo>() {
            @Override
            public void onChanged(ClientBookInfo clientBookInfo) {
                // The share dialog is built on the main thread; a null book info returns before
                // the dialog is built.
                AppUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (clientBookInfo==null) return;
                            // Opened with share as both source and type; the loader callbacks are
                            // left empty because the loader is cleared right after show.
                            detailDialog = new BookDetailDialog(CoverPageActivity.this, R.style.dialog1, bid+"", clientBookInfo, "share", "share", new BookDetailDialog.CallBack() {
                                @Override
                                public void showLoadding() {

                                }

                                @Override
                                public void dissmissLoadding() {

                                }
                            });
                            detailDialog.show();
                            // The loader posted by DoubleClickShare is cleared after showing, and
                            // also when building or showing the dialog throws.
                            sy_showContextView();
                        }catch (Exception e){
                            sy_showContextView();
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
        mBookCoverPageViewModel.uc.orderInfoLiveData.observe(CoverPageActivity.this, new Observer<SyBookOrderEntity>() {
            @Override
            public void onChanged(SyBookOrderEntity syBookOrderEntity) {
                // A null order is treated as a connection failure: the loader is cleared on the
                // main thread and a toast is shown instead of a dialog.
                if (syBookOrderEntity==null){
                    AppUtils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            sy_showContextView();
                            MyToast.showToast("连接失败,请检查网络");
                        }
                    });
                    return;
                }
                sy_showDownloadDialog(syBookOrderEntity);
            }
        });
        mBookCoverPageViewModel.uc.showDialogWithNoGoldLiveDataEvent.observe(this, new Observer<ClientBookInfo>() {
            @Override
            public void onChanged(ClientBookInfo clientBookInfo) {
                try {
                    // The no-gold dialog is built once and then reused, with only its book info
                    // replaced on later events.
                    if (detailDialogWithNoGlod==null){
                        detailDialogWithNoGlod = new Gor_BookDetailDialogWithNoGlod(CoverPageActivity.this, R.style.dialog1, bid+"", clientBookInfo);
                    }else {
                        detailDialogWithNoGlod.setClientBookInfo(clientBookInfo);
                    }
                    detailDialogWithNoGlod.show();
                    sy_showContextView();
                }catch (Exception e){
                    sy_showContextView();
                    e.printStackTrace();
                }
            }
        });
    }

    void onDataChanged(Object data) {
        // One try block covers every step, so a failure partway through leaves the later views
        // unchanged. A non-numeric bid in setDownloadEntity or a null entity stops at that step,
        // after the success state was already posted.
        try {
            mBookCoverPageViewModel.loadState.postValue(LoadState.SUCCESS);
            binding.i.setVisibility(View.VISIBLE);
            binding.h.setRefreshing(false);
            mBookEntity = mBookCoverPageViewModel.mBookEntity.get();
            // Built before the header is filled so a download dialog opened later has this load's
            // book data.
            setDownloadEntity(mBookEntity);
            if (mBookEntity.getLzinfo().equals("1")){//0:连载,1:完结
                binding.tvState.setText(R.string.is_over);
            }else {
                binding.tvState.setText(R.string.is_writing);
            }
            //设置作者
            if (!TextUtils.isEmpty(mBookEntity.getAuthor())){
                String author = Tools.localizeForCurrentLocale(mBookEntity.getAuthor()) + " >";
                // Worked example: author Ann becomes Ann > with length 5; the first span colours
                // indices 0 to 3 (Ann) dark grey, the second colours index 4 (>) light grey, and
                // the space stays uncoloured.
                try {
                    SpannableStringBuilder style = new SpannableStringBuilder(author);
                    int length = author.length();
                    int length2 = author.length();
                    style.setSpan(new ForegroundColorSpan(Color.parseColor("#444444")),0,length2 - 2,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    style.setSpan(new ForegroundColorSpan(Color.parseColor("#AAAAAA")),length2-1,length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.l.setText(style);
                }catch (Exception e){
                    binding.l.setText(author);
                    e.printStackTrace();
                }
            }
            binding.tvWordNum.setText(Tools.localizeForCurrentLocale(StringUtils.formatWanString(mBookEntity.getCharnum()) + "字"));
            binding.tvHeat.setText(Tools.localizeForCurrentLocale(StringUtils.formatWanString(mBookEntity.getTotal_hit())));
            binding.tvFensi.setText(Tools.localizeForCurrentLocale(StringUtils.formatWanString(mBookEntity.getTotal_fav()) + "人"));
            // Both fragments receive the new data here, including the catalogue fragment even when
            // its tab has not been opened yet.
            mBookDetailFragment.reFresh(mBookEntity.getIntro());
            mBookCatalogueFragment.reFresh(mBookEntity);
            String cover = mBookEntity.getCover();
            // The cover is downloaded only when fileExists finds no file for that value; the
            // activity is passed through a SoftReference, so the download does not hold it
            // strongly.
            if (!TextUtils.isEmpty(cover)&& !FileUtils.fileExists(cover)){
                DownBookImgUtil.downloadBookImage(new SoftReference<>(CoverPageActivity.this),cover);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    void onResultChanged(Object data) {
        // Writes the book into the local shelf table, posts updateBookShelf with 0 so other
        // screens reload, and switches the button to the collected look. addShelf stops further
        // collect requests from this page.
        DbSeeionHelper dbSeeionHelper = DbSeeionHelper.getInstance();
        dbSeeionHelper.insertBookShelfToDB(mBookCoverPageViewModel.mBookEntity.get());
        EventTool.reportDelayed("fengmianye-jiarushujia");
        LiveDataBus.getInstance().getChannel("updateBookShelf").postValue(new Event.updateBookShelf(0));
        binding.tvAddShelf.setText(getString(R.string.ready_collection));
        binding.tvAddShelf.setTextColor(Color.parseColor("#aaaaaa"));
        binding.ivAddShelf.setImageResource(R.drawable.ic_cover_bookshelf_already);
        addShelf = true;
        String message = Tools.localizeForCurrentLocale("加入书架成功");
        MyToast.showToast(message);
    }


    private void sy_showDownloadDialog(SyBookOrderEntity syBookOrderEntity) {
        // Picks the VIP dialog when is_vip is 1 and the non-VIP one otherwise; both keep their
        // loader callbacks tied to this activity's load state.
        try {
            sy_showContextView();
            if (syBookOrderEntity.getIs_vip()==1){
                if (downloadDialog==null){
                    // Built once and then reused. mDownloadEntity is passed only at construction,
                    // so later calls replace only the order entity.
                    downloadDialog = new SyDownloadDialog(this, R.style.dialog1, syBookOrderEntity, mDownloadEntity, new SyDownloadDialog.CallBack() {
                        @Override
                        public void showLoadding() {
                            // The loader is shown only while connected; offline, it is cleared and
                            // a no-internet toast is shown.
                            if (NetWorkUtils.isNetworkConnected(CoverPageActivity.this)){
                                mBookCoverPageViewModel.loadState.postValue(LoadState.LOADING_CENTER_DIALOG);
                            }else {
                                sy_showContextView();
                                MyToast.showToast(getResources().getString(R.string.error_page_not_internet));
                            }
                        }
                        @Override
                        public void dissmissLoadding() {
                            sy_showContextView();
                        }
                    });
                    downloadDialog.show();
                }else {
                    downloadDialog.setBookOrderEntity(syBookOrderEntity);
                    downloadDialog.show();
                }
            }else {
                if (downloadDialogNotVip==null){
                    // The non-VIP dialog takes the same callback type and follows the same
                    // build-once pattern as the VIP dialog.
                    downloadDialogNotVip = new SyDownloadDialogNotVip(this, R.style.dialog1, syBookOrderEntity, mDownloadEntity, new SyDownloadDialog.CallBack() {
                        @Override
                        public void showLoadding() {
                            if (NetWorkUtils.isNetworkConnected(CoverPageActivity.this)){
                                mBookCoverPageViewModel.loadState.postValue(LoadState.LOADING_CENTER_DIALOG);
                            }else {
                                sy_showContextView();
                                MyToast.showToast(getResources().getString(R.string.error_page_not_internet));
                            }
                        }
                        @Override
                        public void dissmissLoadding() {
                            sy_showContextView();
                        }
                    });
                    downloadDialogNotVip.show();
                }else {
                    downloadDialogNotVip.setBookOrderEntity(syBookOrderEntity);
                    downloadDialogNotVip.show();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // The chapter-download listener is attached to both dialogs, and it is set again on every
        // call. The type field is written first so the download click handler can report which
        // kind is running.
        SyDownloadDialog.DownLoadClickListener startDownload = new SyDownloadDialog.DownLoadClickListener() {
                @Override
                public void startloadAll(String chapterid) {
                    type =1;
                    gor_downloadBook(chapterid,type);
                }
                @Override
                public void startDownLoadFree(String chapterid) {
                    type = 0;
                    gor_downloadBook(chapterid,type);
                }
            };
        if (downloadDialog!=null){
            downloadDialog.setDownLoadClickListener(startDownload);
        }
        if (downloadDialogNotVip!=null){
            downloadDialogNotVip.setDownLoadClickListener(startDownload);
        }
    }

    /**
     * Starts a background download of this book into a temporary zip. Requests that repeat an
     * existing download row are stopped with a toast. lastChapter is the chapter id from the
     * dialog, and type is 0 for free chapters or 1 for the whole book.
     */
    private void gor_downloadBook(String lastChapter,int type) {
        // Worked example: bid 1635 gives filesDirPath plus /1635tmp.zip; any old zip at that path
        // is deleted so the new download starts from an empty file.
        String zipName = "/" + mBookEntity.getBid() + "tmp.zip";
        File dirFiles = new File(Constant.filesDirPath);
        // mkdir creates only the last directory level, so the parent of filesDirPath must already
        // exist.
        if (!dirFiles.exists()) {
            dirFiles.mkdir();
        }
        File zipFile = new File(Constant.filesDirPath + zipName);
        if (zipFile.exists()) {    //如果存在则删除
            zipFile.delete();
        }
        if (manager !=null){
            // Rows come from getDownloadList(1); each row's book id is compared with bid parsed as
            // an int, so bid must be numeric here.
            downloadList = DbSeeionHelper.getInstance().getDownloadList(1);
            if (downloadList != null) {
                for (int i = 0; i < downloadList.size(); i++) {   //判断是否有这本书
                    if (downloadList.get(i).getBookid() == Integer.parseInt(bid + "")) { //如果有 判断是否是同一个类型
                        // Whole book already downloaded stops both kinds of request, and free
                        // chapters already downloaded stop another free request. Free chapters
                        // followed by a whole-book request falls through and downloads.
                        if (downloadList.get(i).getIsQuanben() == 1 && type == 1) {
                            MyToast.showToast(Tools.localizeForCurrentLocale("所选书籍已下载"));
                            return;
                        } else if (downloadList.get(i).getIsQuanben() == 0 && type == 0) {
                            MyToast.showToast(Tools.localizeForCurrentLocale("所选章节已下载"));
                            return;
                        } else if (downloadList.get(i).getIsQuanben() == 1 && type == 0) {
                            //要下的是一节， 直接拦
                            MyToast.showToast(Tools.localizeForCurrentLocale("已下载全本章节"));
                            return;
                        }
                    }
                }
            }
            // Any earlier task for this book is removed before the new one is added, so the
            // manager holds one task per book.
            manager.removeTask(mBookEntity.getBid());
            MyToast.showToast("已添加到后台下载列表");
            manager.addTask(mBookEntity.getBid(), lastChapter, mBookEntity.getCatename(), Constant.filesDirPath + zipName,mDownloadEntity,type);
            // The listener is registered under bid; inside it, type is the method parameter, not
            // the field, so the database row records the kind this call started.
            manager.setDownLoadListener(bid, new DownLoadListener() {
                @Override
                public void onStart(SQLDownLoadInfo sqlDownLoadInfo) {
                    //准备下载
                    Log.i(TAG,"onStart: "+sqlDownLoadInfo.url);
                    if (binding.tvDownload !=null){
                        binding.tvDownload.setText(Tools.localizeForCurrentLocale("下载中"));
                    }
                    // The download row is written when the transfer starts, with the reported file
                    // size and this call's type.
                    DbSeeionHelper.getInstance().addToDownloadDb(mDownloadEntity, true, 0, sqlDownLoadInfo.fileSize, type);
                }

                @Override
                public void onProgress(SQLDownLoadInfo sqlDownLoadInfo, boolean canInstall) {
                }

                @Override
                public void onStop(SQLDownLoadInfo sqlDownLoadInfo, boolean canInstall) {
                    //停止下载
                    Log.i(TAG,"onStop: "+ sqlDownLoadInfo.downloadSize);

                }

                @Override
                public void onSuccess(SQLDownLoadInfo sqlDownLoadInfo) {
                    Log.i(TAG,"onSuccess: "+ sqlDownLoadInfo.downloadSize);
                    if (binding !=null){
                        // The unzip label keeps DoubleClickDownloadEvent blocking new requests
                        // until onZipOver puts back the plain download label.
                        binding.tvDownload.setText(Tools.localizeForCurrentLocale("解压中"));
                    }
                    //下载完成，进行相关逻辑操作
                }
                @Override
                public void onError(SQLDownLoadInfo sqlDownLoadInfo) {
                    //下载失败
                    Log.i(TAG,"onError: "+ sqlDownLoadInfo.taskId+sqlDownLoadInfo.fileName);
                    // A failed download shows a retry toast and restores the download label, so
                    // the button accepts a new request.
                    MyToast.showToast(Tools.localizeForCurrentLocale("下载出错,请稍后重试"));
                    if (binding !=null){
                        binding.tvDownload.setText(Tools.localizeForCurrentLocale("下载"));
                    }
                }
                @Override
                public void onZipOver(SQLDownLoadInfo sqlDownLoadInfo) {
                    Log.i(TAG,"onZipOver: "+ sqlDownLoadInfo.fileName);

                    // The label reset goes through AppUtils.runOnMainThread, then hasDownLoaded
                    // records that unzip finished.
                    AppUtils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            if (binding !=null){
                                binding.tvDownload.setText(Tools.localizeForCurrentLocale("下载"));
                            }
                        }
                    });
                    hasDownLoaded = true;
                }
            });
        }
    }

    @Override
    public boolean isSupportLoad() {
        return true;
    }

    private void initDialog(ClientBookInfo mBookEntity,String type,String source) {
        // Builds a new dialog on every call in a local variable that shadows the field, so each
        // reward tap opens a fresh dialog.
        BookDetailDialog detailDialog = new BookDetailDialog(this, R.style.dialog1, bid + "", mBookEntity,source, type,new BookDetailDialog.CallBack() {
            @Override
            public void showLoadding() {
                // Same loader rule as the download dialogs: the loader is shown only while
                // connected, otherwise it is cleared with a no-internet toast.
                if (NetWorkUtils.isNetworkConnected(CoverPageActivity.this)){
                    mBookCoverPageViewModel.loadState.postValue(LoadState.LOADING_CENTER_DIALOG);
                }else {
                    sy_showContextView();
                    MyToast.showToast(getResources().getString(R.string.error_page_not_internet));
                }
            }
            @Override
            public void dissmissLoadding() {
                sy_showContextView();
            }
        });
        detailDialog.show();
    }

    @Override
    public void onBackPressed() {
        // Back first closes the report panel, then an open shield dialog; only when neither is
        // showing does it leave the page.
        if (revelCommentListAll !=null&&revelCommentListAll.getVisibility()==View.VISIBLE){
            dismissRevelCommentListDialog();
            return;
        }
        if (gorShieldOrBlackListDialog != null && gorShieldOrBlackListDialog.isShowing()) {
            gorShieldOrBlackListDialog.dismiss();
            return;
        }
        // With an empty bid, back is consumed and the activity stays open.
        if (TextUtils.isEmpty(bid)){
            return;
        }
        // Returns result code 100 with isFav set from the shelf table, so the caller learns
        // whether the book is now on the shelf; Integer.valueOf needs a numeric bid.
        List<ShelfItemBean> bookShelf = DbSeeionHelper.getInstance().getBookShelf(Integer.valueOf(bid));
        Intent intent = new Intent();
        if (bookShelf.size()>0){
            intent.putExtra("isFav",true);
            setResult(100,intent);
        }else {
            intent.putExtra("isFav",false);
            setResult(100,intent);
        }
        EventTool.reportDelayed("fengmianye-fanhui");
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        // Re-reads the shelf table each time the page becomes visible, so a change made on another
        // screen updates the button. Errors such as a non-numeric bid are caught and leave the
        // button as it was.
        super.onResume();
        EventTool.reportDelayed("fengmianyeliulan");
        /**
         * 更新与书架的连接状态
         */
        try {
            List<ShelfItemBean> bookShelf = DbSeeionHelper.getInstance().getBookShelf(Integer.valueOf(bid));
            if (bookShelf!=null&&bookShelf.size()>0){
                binding.tvAddShelf.setText(getString(R.string.ready_collection));
                binding.tvAddShelf.setTextColor(Color.parseColor("#aaaaaa"));
                binding.ivAddShelf.setImageResource(R.drawable.ic_cover_bookshelf_already);
            }else {
                binding.tvAddShelf.setText(getString(R.string.book_detail_collection));
                binding.tvAddShelf.setTextColor(Color.parseColor("#555555"));
                binding.ivAddShelf.setImageResource(R.drawable.ic_cover_bookshelf);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public BookCoverPageViewModel initViewModel() {
        // Keeps the view model in a field because every observer, click handler and
        // getDataBindingConfig use it.
        mBookCoverPageViewModel = getActivityViewModel(BookCoverPageViewModel.class);
        return mBookCoverPageViewModel;
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Reads mBookCoverPageViewModel, so initViewModel must already have run; the four handler
        // objects are registered under the numeric keys shown.
        DataBindingConfig dataBindingConfig = new DataBindingConfig(R.layout.activity_cover_page, mBookCoverPageViewModel);
        dataBindingConfig.putBindingIfAbsent(34, new ClickProxy());
        dataBindingConfig.putBindingIfAbsent(24,new DoubleClickDownloadEvent());
        dataBindingConfig.putBindingIfAbsent(29,new DoubleClickShare());
        dataBindingConfig.putBindingIfAbsent(22,new DoubleClickDaShang());
        return dataBindingConfig;
    }

    public void enableRefresh(boolean b) {
        binding.h.setEnabled(b);
    }

    public String getBookName() {
        // Caches the last non-empty title, so an empty later load keeps the earlier name; before
        // any load it returns an empty string.
        if (mBookEntity !=null&&!TextUtils.isEmpty(mBookEntity.getCatename())){
            bookName = mBookEntity.getCatename();
        }
        return bookName;
    }

    public String getCommentNum() {
        // Caches the last non-empty total in cmtNum, which starts at 0, and formats it into the
        // all_comment string.
        if (mBookEntity !=null&&!TextUtils.isEmpty(mBookEntity.getTotal_comment())){
            cmtNum = mBookEntity.getTotal_comment();
        }
        return String.format(getResources().getString(R.string.all_comment),cmtNum);
    }

    @Override
    public void finish() {
        // Unbinds the shield dialog's dismiss handling before the activity finishes.
        if (gorShieldOrBlackListDialog != null) {
            gorShieldOrBlackListDialog.unbindDismiss();
        }
        super.finish();
    }

    /**
     * Puts the same horizontal and vertical offset on every side of every item. initRevel uses 7dp
     * and 5dp, so neighbouring items end up 14dp apart across and 10dp apart down, because their
     * offsets add.
     */
    public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {

        private int mVertical;
        private int mHorizontal;

        private ItemOffsetDecoration(int mHorizontal, int mVertical) {
            this.mHorizontal = mHorizontal;
            this.mVertical = mVertical;
        }

        private ItemOffsetDecoration(Context context, @DimenRes int horizontalOffsetResId, @DimenRes int verticalOffsetResId) {
            this(context.getResources().getDimensionPixelSize(horizontalOffsetResId),context.getResources().getDimensionPixelSize(verticalOffsetResId));
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.set(mHorizontal, mVertical, mHorizontal, mVertical);
        }
    }

    public String getContent() {
        // Needs initFooterView to have run first, since that is where etRevelContent is found.
        Editable content = etRevelContent.getText();
        return content.toString();
    }

    /**
     * Click handlers called from the layout through the binding registered under key 34 in
     * getDataBindingConfig.
     */
    public class ClickProxy{
        public void back(){
            // Goes through this activity's finish, so the shield dialog is unbound before closing.
            finish();
        }

        public void addToShelf(){
            // Offline taps only show a toast. Online, a book already on the shelf or already
            // collected here just shows the collected look again. Otherwise an empty usercode
            // opens the login page, and a logged-in user sends the collect request for bid.
            if (NetWorkUtils.isNetworkConnected(CoverPageActivity.this)){
                List<ShelfItemBean> bookShelf = DbSeeionHelper.getInstance().getBookShelf(Integer.valueOf(bid));
                if ((bookShelf!=null&&bookShelf.size()>0)||addShelf){
                    binding.tvAddShelf.setText(getString(R.string.ready_collection));
                    binding.tvAddShelf.setTextColor(Color.parseColor("#aaaaaa"));
                    binding.ivAddShelf.setImageResource(R.drawable.ic_cover_bookshelf_already);
                    MyToast.showToast(Tools.localizeForCurrentLocale("已在书架"));
                } else {
                    MasterApplication mApplication = MasterApplication.instance;
                    mApplication.loadUserInfo(mApplication);
                    if (mApplication.loadUserInfo(MasterApplication.instance).usercode.length() == 0 ) {
                        Tools.handleUrl(CoverPageActivity.this, Constant.LOGIN_PATH);
                    } else {
                        mBookCoverPageViewModel.getCollcetion(bid);
                    }
                }
            }else {
                MyToast.showToast(getResources().getString(R.string.net_no));
            }
        }
        public void share(){
        }
        public void readNow(){
            // A recent-read record opens the reader at its chapterId with a fixed source label and
            // the entity's own bid. Otherwise the reader opens at the book's chpid, after the
            // checks below.
            boolean inShelf = false;
            List<ShelfItemBean> bookShelf = DbSeeionHelper.getInstance().getBookShelf(Integer.parseInt(bid));
            RecentReadBean recentWithBid = DbSeeionHelper.getInstance().getRecentWithBid(bid);
            if (bookShelf != null && bookShelf.size() > 0) {
                inShelf = true;
            }
            ClientBookInfo bookInfoEntity = mBookCoverPageViewModel.mBookEntity.get();
            if (recentWithBid !=null){
                ReadActivity.startActivity(CoverPageActivity.this,bookInfoEntity.getBid(), bookInfoEntity.getCatename(), bookInfoEntity.getAuthor(), recentWithBid.chapterId +"", inShelf, bookInfoEntity.getCover(), "红薯");
            }else {
                try {
                    if (!NetWorkUtils.isNetworkConnected(CoverPageActivity.this)) {
                        // Offline, the book opens only when sy_chapterCach reports the start
                        // chapter as cached; otherwise a no-network toast is shown and nothing
                        // opens.
                        if (!SyBookManage.sy_chapterCach(bid,bookInfoEntity.getChpid())){
                            MyToast.showToast(Tools.localizeForCurrentLocale("无网络"));
                            return;
                        }
                    }
                    List<ShelfItemBean> shelf = DbSeeionHelper.getInstance().getBookShelf(Integer.parseInt(bid));
                    // When the book is on the shelf, the start chapter is replaced by the first
                    // shelf row's unreadCount before the reader opens.
                    if (shelf.size()>0){
                        bookInfoEntity.setChpid(shelf.get(0).unreadCount+"");
                    }
                    ReadActivity.startActivity(CoverPageActivity.this,bid, bookInfoEntity.getCatename(), bookInfoEntity.getAuthor(), bookInfoEntity.getChpid(), inShelf, bookInfoEntity.getCover(), bookInfoEntity.getSourceName());
                    EventTool.reportDelayed("fengmianye-lijiyuedu");
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }

        public void jumpCategory(){
            ClientBookInfo categoryBean = mBookEntity;
            // Fills both placeholders of the category path; for example juheid 12 puts 12 in place
            // of {classid} and the class name in place of {classname}, and Tools.handleUrl then
            // routes it.
            String categoryUrl = Constant.CATEGORY_DETAIL_PATH.replace("{classid}",String.valueOf(categoryBean.getJuheid())).replace("{classname}",String.valueOf(categoryBean.getJuheclassname()));
            Tools.handleUrl(CoverPageActivity.this, categoryUrl);
        }

        public void jumpAuthor(){
            EventTool.reportDelayed("fengmianye-zuozhe");
            // The author page gets only the book id as text, not the author name.
            Intent i = new Intent(CoverPageActivity.this, AuthorActivity.class);
            i.putExtra("bid", bid+"");
            CoverPageActivity.this.startActivity(i);
        }
    }

    /**
     * Download button handler. It refuses while the label shows 下载中 or 解压中, sends logged-out users
     * to login, and otherwise asks for order info. When uc.orderInfoLiveData then delivers an
     * entity, its observer opens the download dialog.
     */
    public class DoubleClickDownloadEvent extends SyOnDoubleClickListener {
        @Override
        public void sy_onNoDoubleClick(View v) {
            // A null bid stops here with an error toast; an empty bid passes this check.
            if (bid ==null){
                MyToast.showToast("数据错误,请重试");
                return;
            }
            EventTool.reportDelayed("fengmianye-xiazai");
            if (NetWorkUtils.isNetworkConnected(CoverPageActivity.this)){
                // The busy state is read from the button text, so it also covers a task found by
                // initData when the page opened.
                if (binding.tvDownload.getText().equals(Tools.localizeForCurrentLocale("下载中"))||binding.tvDownload.getText().equals(Tools.localizeForCurrentLocale("解压中"))){
                    // type is still -1 when the label came from initData rather than from this
                    // page's dialog, which gives the general downloading message.
                    if (type ==0){
                        MyToast.showToast(Tools.localizeForCurrentLocale("正在下载免费章节"));
                    }else if (type ==1){
                        MyToast.showToast(Tools.localizeForCurrentLocale("正在下载全部章节"));
                    }else {
                        MyToast.showToast(Tools.localizeForCurrentLocale("正在下载书籍"));
                    }
                    return;
                }
                MasterApplication mApplication = MasterApplication.instance;
                mApplication.loadUserInfo(mApplication);
                if (mApplication.loadUserInfo(mApplication).usercode.length() == 0 ) {
                    Tools.handleUrl(CoverPageActivity.this, Constant.LOGIN_PATH);
                }else {
                    // The centre loader stays up until the order observer calls sy_showContextView
                    // or a dialog clears it.
                    mBookCoverPageViewModel.loadState.postValue(LoadState.LOADING_CENTER_DIALOG);
                    mBookCoverPageViewModel.getOrderInfo(bid);
                }
            }else {
                MyToast.showToast(getResources().getString(R.string.net_no));
            }
        }
    }
    /**
     * Share handler: it requires a network and a logged-in user, reports the share events, shows
     * the loader and requests the dialog info. The dialog itself is opened by the
     * showDialogLiveDataEvent observer.
     */
    public class DoubleClickShare extends SyOnDoubleClickListener2 {
        @Override
        public void sy_onNoDoubleClick(View v) {
            MasterApplication mApplication = MasterApplication.instance;
            if (NetWorkUtils.isNetworkConnected(CoverPageActivity.this)){
                mApplication.loadUserInfo(mApplication);
                if (mApplication.loadUserInfo(mApplication).usercode.length() == 0 ) {
                    Tools.handleUrl(CoverPageActivity.this, Constant.LOGIN_PATH);
                }else {
                    EventTool.pushEvent("69");
                    // The loader is shown only if the network is still connected at this point;
                    // otherwise it is cleared with a no-internet toast.
                    if (NetWorkUtils.isNetworkConnected(CoverPageActivity.this)){
                        mBookCoverPageViewModel.loadState.postValue(LoadState.LOADING_CENTER_DIALOG);
                    }else {
                        sy_showContextView();
                        MyToast.showToast(getResources().getString(R.string.error_page_not_internet));
                    }
                    // An empty bid stops here after the loader was posted; a real id goes on to
                    // the share report and the dialog info request.
                    if (TextUtils.isEmpty(bid)){
                        return;
                    }
                    EventTool.reportDelayed("fengmianye-fenxiang");
                    mBookCoverPageViewModel.gor_clientGetDialogInfo(bid,false);
                }
            }else {
                MyToast.showToast(getResources().getString(R.string.net_no));
            }
        }
    }
    /**
     * Reward handler: after the network and login checks, it opens a fresh BookDetailDialog with
     * dashang as both type and source.
     */
    public class DoubleClickDaShang extends SyOnDoubleClickListener2 {
        @Override
        public void sy_onNoDoubleClick(View v) {
            MasterApplication mApplication = MasterApplication.instance;
            if (NetWorkUtils.isNetworkConnected(CoverPageActivity.this)){
                mApplication.loadUserInfo(mApplication);
                if (mApplication.loadUserInfo(mApplication).usercode.length() == 0 ) {
                    Tools.handleUrl(CoverPageActivity.this, Constant.LOGIN_PATH);
                }else {
                    EventTool.reportDelayed("68");
                    EventTool.reportDelayed("fengmianye-dashang");
                    // Uses the last loaded mBookEntity, which is null until a book info load has
                    // finished.
                    initDialog(mBookEntity,"dashang","dashang");
                }
            }else {
                MyToast.showToast(getResources().getString(R.string.net_no));
            }
        }
    }

    ////////////////////////////////////////////// 评论部分start////////////////////////////////////////////////////
    private void dismissRevelCommentListDialog() {
        // mBottomOutAnim is loaded by showRevelCommentListDialog, so this must only run after the
        // panel was shown; the back and close paths only reach it while the panel is visible.
        this.revelCommentListAll.startAnimation(this.mBottomOutAnim);
        this.revelCommentListAll.setVisibility(View.GONE);
        if (this.etRevelContent !=null){
            // Clearing the text also resets correctionReason through the text watcher.
            this.etRevelContent.setText("");
        }
        RxKeyboardUtils.hideKeyboard(this);
    }

    private void initRevel() {
        // Rebuilds the report panel each time the report types load. View lookups, decoration and
        // the text watcher are set up only on the first call; later calls rebind the data and
        // listeners.
        this.revelCommentListAll = findViewById(R.id.revel_comment_list_all);
        // An empty click listener makes the panel clickable, so taps on its background do not
        // reach the views underneath.
        this.revelCommentListAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        View icClose = findViewById(R.id.iv_close);
        icClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCloseClick(v);
            }
        });
        this.rlSubmit = findViewById(R.id.rl_submit);
        // The recycler is set up once, so a later opening does not add a second decoration.
        if (this.mRecyclerView == null) {
            this.mRecyclerView = findViewById(R.id.rv_question_list);
            RecyclerView.ItemDecoration itemDecoration = new ItemOffsetDecoration(Utils.dp2px(this,7),Utils.dp2px(this,5));
            this.mRecyclerView.addItemDecoration(itemDecoration);
            this.mRecyclerView.setNestedScrollingEnabled(false);
        }
        if (this.cmtRevelTypeAdapter == null) {
            this.cmtRevelTypeAdapter = new CmtRevelTypeAdapter(this.dataBeanList, this);
            this.mRecyclerView.setAdapter(this.cmtRevelTypeAdapter);
        } else {
            // dataBeanList is reassigned on every load, so the existing adapter is pointed at the
            // new list before it refreshes.
            this.cmtRevelTypeAdapter.items = this.dataBeanList;
            this.cmtRevelTypeAdapter.notifyDataSetChanged();
        }
        initFooterView();
        this.rlSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubmitClick(v);
            }
        });
        // Marks only the tapped position as selected, clears the others, and stores the tapped
        // entry as revelTypeData for submit.
        this.cmtRevelTypeAdapter.itemClickListener = new CmtRevelTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                for (int i = 0; i < CoverPageActivity.this.dataBeanList.size(); i++) {
                    CmtRevelTypeEntity.DataBean dataBean = CoverPageActivity.this.dataBeanList.get(i);
                    if (position == i) {
                        CoverPageActivity.this.revelTypeData = dataBean;
                        dataBean.setSelect(true);
                    } else {
                        dataBean.setSelect(false);
                    }
                }
                CoverPageActivity.this.cmtRevelTypeAdapter.notifyDataSetChanged();
            }
        };
    }

    /**
     * handleCloseClick
     */
    void onCloseClick(View view) {
        this.dismissRevelCommentListDialog();
    }

    /**
     * handleSubmitClick.
     */
    void onSubmitClick(View view) {
        // Submit needs a selected type; the text may be empty. It sends the type, text, numeric
        // bid and the stored comment id and type.
        if (this.revelTypeData == null || TextUtils.isEmpty(this.revelTypeData.getReport_type() + "")) {
            MyToast.showToast(Tools.localizeForCurrentLocale("请选择举报类型"));
            return;
        }
        this.revelSubmit(revelTypeData.getReport_type(), getContent(), Integer.parseInt(bid),currentRevelcommentId,currentRevelcommentType);
    }

    /**
     * 提交访问接口
     */
    private void revelSubmit(int type, String content, int bid, String currentRevelcommentId, String currentRevelcommentType) {
        // RxUtil.applySchedulers sets the threads for the request; the subscription passes the
        // response to onRevelSubmitResult and errors to onRevelSubmitError.
        Single<CmtRevelTypeEntity> submit = MasterApplication.instance.networkViewModel.revelSubmit(type,content,bid,currentRevelcommentId,currentRevelcommentType);
        Single<CmtRevelTypeEntity> single = RxUtil.applySchedulers(submit.doOnSuccess(new Consumer<CmtRevelTypeEntity>() {
            @Override
            public void accept(CmtRevelTypeEntity commentSubmitBean) throws Exception {
            }
        }));
        single.subscribe(new Consumer<CmtRevelTypeEntity>() {
            @Override
            public void accept(CmtRevelTypeEntity commentSubmitBean) throws Exception {
                onRevelSubmitResult(commentSubmitBean);
            }
        },new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                onRevelSubmitError(throwable);
            }
        });
    }

    private static void onRevelSubmitError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    void onRevelSubmitResult(CmtRevelTypeEntity cmtRevelTypeEntity) throws Exception {
        // Status 1 shows the server message and closes the panel; any other status shows the
        // message and leaves the panel open for another try.
        if (cmtRevelTypeEntity.getStatus()==1){
            String msg = cmtRevelTypeEntity.getMessage();
            MyToast.showToast(msg);
            dismissRevelCommentListDialog();
        }else {
            MyToast.showToast(cmtRevelTypeEntity.getMessage());
        }
    }

    /**
     * 获取举报评论类型数据
     */
    private void getRevelCorrectionTypes() {
        // Each report click fetches the type list again; only a successful response opens the
        // panel, and a failure is only printed.
        Single<CmtRevelTypeEntity> revelTypes = MasterApplication.instance.networkViewModel.getRevelTypes();
        Single<CmtRevelTypeEntity> single = RxUtil.applySchedulers(revelTypes.doOnSuccess(new Consumer<CmtRevelTypeEntity>() {
            @Override
            public void accept(CmtRevelTypeEntity data) throws Exception {
            }
        }));
        single.subscribe(new Consumer<CmtRevelTypeEntity>() {
            @Override
            public void accept(CmtRevelTypeEntity data) throws Exception {
                handleRevelTypesLoaded(data);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                handleRevelTypesError(throwable);
            }
        });
    }

    private void initFooterView() {
        // The watcher is added only once; later openings just clear the text.
        if (this.etRevelContent != null) {
            this.etRevelContent.setText("");
            return;
        }
        // First opening: finds the text box and attaches a watcher that tracks non-empty text and
        // caps the length at 1000 characters.
        this.etRevelContent = findViewById(R.id.et_revel_content);
        this.etRevelContent.setText("");
        etRevelContent.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                this.temp = s;
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            private int editStart;
            private int editEnd;

            public void afterTextChanged(Editable s) {
                Editable editable = etRevelContent.getText();
                int len = editable.length();
                // Worked example: pasting until the length is 1005 with the cursor at the end cuts
                // the text to 1000 characters; the cursor at 1005 is past the end, so it moves to
                // 1000 and a toast naming 1000 appears. A cursor at 500 stays at 500 and no toast
                // is shown.
                if (len > 0) {
                    correctionReason = true;
                } else {
                    correctionReason = false;
                }
                if (len > 1000) {
                    int selEndIndex = Selection.getSelectionEnd(editable);
                    String str = editable.toString();
                    String newStr = str.substring(0, 1000);
                    // setText re-enters this watcher; on that pass the length is exactly 1000, not
                    // over the limit, so it does not cut again.
                    etRevelContent.setText(newStr);
                    editable = etRevelContent.getText();
                    int newLen = editable.length();
                    if (selEndIndex > newLen) {
                        selEndIndex = editable.length();
                        MyToast.showToast(Tools.localizeForCurrentLocale("最多只能输入"+selEndIndex+"个字哦"));
                    }
                    Selection.setSelection(editable, selEndIndex);
                }
            }
        });
    }

    private void handleRevelTypesError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    void handleRevelTypesLoaded(CmtRevelTypeEntity cmtRevelTypeEntity) throws Exception {
        // The list is replaced before initRevel so the adapter binds to the new data, and the
        // panel is shown only afterwards.
        this.dataBeanList = cmtRevelTypeEntity.getData();
        initRevel();
        showRevelCommentListDialog();
    }

    private void setDownloadEntity(ClientBookInfo mBookEntity) {
        // Copies the book info into the download entity shape. Integer.parseInt throws on a
        // non-numeric bid, and the catch in onDataChanged then skips the rest of that update.
        SyBookEntity syBookEntity = new SyBookEntity();
        SyBookEntity.DataBean dataBean = new SyBookEntity.DataBean();
        dataBean.ID = Integer.parseInt(mBookEntity.getBid());
        dataBean.setSiteBookID(mBookEntity.getBid());
        dataBean.setName(mBookEntity.getCatename());
        dataBean.setCategoryName(mBookEntity.getJuheclassname());
        dataBean.setInformation(mBookEntity.getIntro());
        dataBean.setAuthor(mBookEntity.getAuthor());
        dataBean.setCategoryID(mBookEntity.getJuheid());
        dataBean.setIsFinished(mBookEntity.getLzinfo());
        dataBean.setChapterCount(mBookEntity.getChapterCount());
        dataBean.setImageUrl(mBookEntity.getCover());
        dataBean.setChpid(mBookEntity.getChpid());
        dataBean.setDftCover(mBookEntity.getBigbookface());
        dataBean.setSource(mBookEntity.getSourceName());
        // The VIP flag is stored as text by appending an empty string to getIsvip.
        dataBean.setIsVipBook(mBookEntity.getIsvip()+"");
        syBookEntity.setData(dataBean);
        mDownloadEntity = syBookEntity;
    }

    private void showRevelCommentListDialog() {
        // Both animations are loaded on every opening; the slide-out one is what
        // dismissRevelCommentListDialog needs later.
        this.mBottomInAnim = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_in2);
        this.mBottomOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_out);
        this.revelCommentListAll.setVisibility(View.VISIBLE);
        this.revelCommentListAll.startAnimation(this.mBottomInAnim);
    }

}
