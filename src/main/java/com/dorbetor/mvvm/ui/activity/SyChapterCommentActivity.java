/*
 * Shows the paged comments of one book chapter, taken from the bid, chapterid and chapter_name
 * extras, and lets the user report a comment. gor_getAllComment asks the app's network view model
 * for one page, and handleAllCommentSuccess or handleAllCommentError updates the shared listBeans
 * list behind the adapter. Page 1 replaces the list, and each later page is appended through the
 * adapter's load-more hook. A pull-to-refresh, a CommentSuccess event from LiveDataBus or
 * EventBus, and a ShieldOrBlackListSuccess event each clear the list and rebuild the recycler,
 * which asks for page 1 again. Tapping a comment fetches the report types and then slides up a
 * panel where a type and an optional text of up to 1000 characters are chosen and submitted.
 */
package com.dorbetor.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.DimenRes;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.gyf.barlibrary.ImmersionBar;
import com.dorbetor.R;
import com.dorbetor.adapter.AllCommentAdapter;
import com.dorbetor.adapter.CmtRevelTypeAdapter;
import com.dorbetor.app.MasterApplication;
import com.dorbetor.base.BaseActivity;
import com.dorbetor.base.Constant;
import com.dorbetor.base.LoadState;
import com.dorbetor.config.DataBindingConfig;
import com.dorbetor.databinding.ActivitySyChapterCommentBinding;
import com.dorbetor.event.Event;
import com.dorbetor.event.LiveDataBus;
import com.dorbetor.mvvm.model.entity.AllCommentEntity;
import com.dorbetor.mvvm.model.entity.CmtRevelTypeEntity;
import com.dorbetor.mvvm.ui.dialog.GorShieldOrBlackListDialog;
import com.dorbetor.mvvm.ui.view.CommentLoadMoreView;
import com.dorbetor.mvvm.ui.view.SyOnDoubleClickListener;
import com.dorbetor.mvvm.ui.widget.MyLinearLayoutManager;
import com.dorbetor.mvvm.viewmodel.SyChapterCommentActivityViewModel;
import com.dorbetor.utils.MyToast;
import com.dorbetor.utils.RxKeyboardUtils;
import com.dorbetor.utils.RxUtil;
import com.dorbetor.utils.Tools;
import com.dorbetor.utils.Utils;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SyChapterCommentActivity extends BaseActivity<ActivitySyChapterCommentBinding, SyChapterCommentActivityViewModel> {
    /**
     * Set in initViewModel; gor_startRecycler and the refresh listener post LOADING_CENTER_DIALOG
     * through its loadState.
     */
    SyChapterCommentActivityViewModel syChapterCommentActivityViewModel;
    String bid;
    String chapterid;
    private String chapter_name;
    private AllCommentAdapter allCommentAdapter;
    private List<AllCommentEntity.ListBean> listBeans;
    private GorShieldOrBlackListDialog gorShieldOrBlackListDialog;
    /**
     * Stored from each successful page, but the load-more check reads the total page count from
     * the response it captured instead.
     */
    private int totalPage;//总页数

    /**
     * Sent as the orderby argument; with 1 it passes through gor_getAllComment unchanged and turns
     * on reviewnumside.
     */
    private int type = 1;
    /**
     * Updated from each successful page and compared against the total page count before the next
     * page is requested.
     */
    private int curPage = 1;//当前页数

    private RelativeLayout rlSubmit;
    private RecyclerView mRecyclerView;

    private EditText etRevelContent;

    private Animation mBottomInAnim;
    private Animation mBottomOutAnim;

    private RelativeLayout revelCommentListAll;
    private CmtRevelTypeAdapter cmtRevelTypeAdapter;
    private CmtRevelTypeEntity.DataBean revelTypeData;
    private int questionNum = 0;
    private String currentUserId;
    /**
     * Comment id of the most recently tapped or shielded comment; the report submit sends it.
     */
    private String currentRevelcommentId;
    /**
     * Always set to "0" by the item listeners before use.
     */
    private String currentRevelcommentType;
    /**
     * True while the report text box holds at least one character.
     */
    private boolean correctionReason = false;
    private List<CmtRevelTypeEntity.DataBean> questionList = new ArrayList<>();
    /**
     * Replaced by the list in each report-types response; the type adapter and its selection loop
     * both read it.
     */
    private List<CmtRevelTypeEntity.DataBean> dataBeanList = new ArrayList<>();

    @Override
    public void initView() {
        try {
            // A failure in the status bar setup is only printed, so the screen still builds.
            ImmersionBar.g(binding.statusBarView, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.goCommentButton.setOnClickListener(onDoubleClickListener);
        binding.allCommentButton.setOnClickListener(onDoubleClickListener);
        listBeans = new ArrayList<>();
        // bid has to hold a decimal integer, because the shield dialog and the report submit both
        // pass it to Integer.parseInt.
        bid = getIntent().getStringExtra("bid");
        chapterid = getIntent().getStringExtra("chapterid");
        chapter_name = getIntent().getStringExtra("chapter_name");

        // Without a book id, no comment request is made here or in gor_startData.
        if (!TextUtils.isEmpty(bid)) {
            gor_getAllComment(bid, "1", "" + type, chapterid);
        }
        if (!TextUtils.isEmpty(chapter_name)) {
            // Falls back to a fixed title when no chapter name was passed.
            binding.titleText.setText(Tools.localizeForCurrentLocale(chapter_name));
        } else {
            binding.titleText.setText(Tools.localizeForCurrentLocale("全部评论"));
        }
        // 注册eventBus
        EventBus.getDefault().register(this);
        // listBeans must already exist here, since the adapter built inside wraps that same list.
        gor_startRecycler();
        // Dims the button to 0.6 alpha while pressed or dragged and restores it on release;
        // returning false lets the click listener still fire.
        binding.goCommentButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        v.setAlpha(0.6f);
                        break;
                    }
                    case MotionEvent.ACTION_MOVE: {
                        v.setAlpha(0.6f);
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        v.setAlpha(1.0f);
                        break;
                    }
                }
                return false;
            }
        });

        // Same press feedback as the comment button.
        binding.allCommentButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        v.setAlpha(0.6f);
                        break;
                    }
                    case MotionEvent.ACTION_MOVE: {
                        v.setAlpha(0.6f);
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        v.setAlpha(1.0f);
                        break;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    /**
     * Pads every item by the horizontal offset on the left and right and the vertical offset on
     * the top and bottom, so two neighbouring items end up separated by twice each offset.
     */
    public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {
        private int mHorizontal;
        private int mVertical;

        private ItemOffsetDecoration(int hItemOffset, int vItemOffset) {
            this.mHorizontal = hItemOffset;
            this.mVertical = vItemOffset;
        }

        /**
         * Turns the two dimension resource ids into pixel sizes before delegating.
         */
        private ItemOffsetDecoration(Context context, @DimenRes int hItemOffsetId, @DimenRes int vItemOffsetId) {
            this(context.getResources().getDimensionPixelSize(hItemOffsetId),
                    context.getResources().getDimensionPixelSize(vItemOffsetId));
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.set(mHorizontal, mVertical, mHorizontal, mVertical);
        }
    }

    /**
     * Builds a new adapter over the shared listBeans each time, so every refresh path clears the
     * list first and then calls this, which also requests page 1 again.
     */
    private void gor_startRecycler() {
        allCommentAdapter = new AllCommentAdapter(listBeans, this);
        allCommentAdapter.getLoadMoreModule().setLoadMoreView(new CommentLoadMoreView());
        allCommentAdapter.itemClickListener = new AllCommentAdapter.CommentItemClickListener() {
            @Override
            public void onItemClick(String commentId, String userId) {
                currentRevelcommentId = commentId;
                currentRevelcommentType = "0";
                // Drops any report type chosen for an earlier comment, so the submit check
                // requires a fresh choice.
                revelTypeData = null;
                getRevelCorrectionTypes();
            }

            @Override
            public void onItemBlackListClick(String userId) {
                currentUserId = userId;
                // Mode 1 is opened with only the user id.
                gorShieldOrBlackListDialog = new GorShieldOrBlackListDialog(SyChapterCommentActivity.this, R.style.dialog1, 1, currentUserId);
                gorShieldOrBlackListDialog.show();
            }

            @Override
            public void onItemShieldClick(String commentId, String userId) {

                currentRevelcommentId = commentId;
                currentRevelcommentType = "0";
                // Mode 0 is opened with the book id, the comment id and its type "0".
                gorShieldOrBlackListDialog = new GorShieldOrBlackListDialog(SyChapterCommentActivity.this, R.style.dialog1, 0, Integer.parseInt(bid), currentRevelcommentId, currentRevelcommentType);
                gorShieldOrBlackListDialog.show();
            }
        };
        //设置adapter
        binding.recyclerView.setLayoutManager(new MyLinearLayoutManager(this));
        binding.recyclerView.setAdapter(allCommentAdapter);
        binding.topBackButton.setOnClickListener(onDoubleClickListener);
        // The loading dialog is posted before the request so it covers the wait for page 1.
        syChapterCommentActivityViewModel.loadState.postValue(LoadState.LOADING_CENTER_DIALOG);
        gor_startData();
        binding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner stops at once; the centred loading state takes its place while
                // the list reloads.
                binding.swipeRefreshLayout.setRefreshing(false);
                syChapterCommentActivityViewModel.loadState.postValue(LoadState.LOADING_CENTER_DIALOG);
                listBeans.clear();
                gor_startRecycler();
            }
        });
    }

    /**
     * Always requests page "1" with the current sort type.
     */
    public void gor_startData() {
        if (!TextUtils.isEmpty(bid)) {
            gor_getAllComment(bid, "1", "" + type, chapterid);
        }
    }

    @Override
    public void initData() {
        // Both observers are tied to this activity's lifecycle and reload the list from page 1.
        LiveDataBus.getInstance().getChannel("CommentSuccess").observe(this, new Observer<Event.CommentSuccess>() {
            @Override
            public void onChanged(Event.CommentSuccess t) {
                listBeans.clear();
                gor_startRecycler();
            }
        });
        LiveDataBus.getInstance().getChannel("ShieldOrBlackListSuccess").observe(this, new Observer<Event.ShieldOrBlackListSuccess>() {
            @Override
            public void onChanged(Event.ShieldOrBlackListSuccess t) {
                // The dialog that caused the success is closed before the list is rebuilt.
                if (gorShieldOrBlackListDialog != null) {
                    if (gorShieldOrBlackListDialog.isShowing()) {
                        gorShieldOrBlackListDialog.dismiss();
                    }
                }
                listBeans.clear();
                gor_startRecycler();
            }
        });
    }

    //获取全部评论
    public void gor_getAllComment(String bid, String pagenum, String orderby, String chaptername) {
        // Example: orderby "1" gives reviewnumside "1" and stays "1"; "-1" leaves reviewnumside
        // empty; "0" becomes "0,1" with reviewnumside "1".
        String reviewnumside = "";
        if (!orderby.equals("-1")) {
            reviewnumside = "1";
        }
        if (orderby.equals("0")) {
            orderby = "0,1";
        }
        // The parameter named chaptername receives the chapter id from every caller shown here.
        Single<AllCommentEntity> single = MasterApplication.appInstance.networkViewModel.getcomment(bid, chaptername, pagenum, orderby, reviewnumside, "");
        // Success goes to handleAllCommentSuccess and failure to handleAllCommentError, after
        // RxUtil.ioToMainThread wraps the request.
        RxUtil.ioToMainThread(single.doOnSuccess(new Consumer<AllCommentEntity>() {
                    @Override
                    public void accept(AllCommentEntity allCommentEntity) throws Exception {
                    }
                }))
                .subscribe(this::handleAllCommentSuccess, this::handleAllCommentError);
    }

    /**
     * Takes one page response and either restarts or extends the list, then sets up the request
     * for the next page.
     */
    public void gor_getAllCommentSuccess(AllCommentEntity comment) {
        if (allCommentAdapter != null) {
            // Removes the empty-state footer that gor_fiald may have added after an earlier
            // failure.
            allCommentAdapter.removeAllFooterView();
        }
        // Ends the load-more state that a pending page request left running.
        allCommentAdapter.getLoadMoreModule().loadMoreComplete();
        // Page 1 starts the list again and later pages append to it. A non-1 status leaves the
        // list empty with load-more marked complete.
        if (comment.getStatus() != 1 || comment.getPagenum() == 1) {
            listBeans.clear();
            allCommentAdapter.notifyDataSetChanged();
        }
        if (comment.getStatus() == 1) {
            listBeans.addAll(comment.getList());
            sy_showContextView();
            allCommentAdapter.notifyDataSetChanged();
            // Remembered from the response; the load-more check below uses the captured response's
            // own total.
            totalPage = comment.getTotalpage();
            curPage = comment.getPagenum();
            // Liked marks are reset only when the list starts again from page 1.
            if (curPage == 1) {
                allCommentAdapter.likedCommentIds.clear();
            }
            // The listener is replaced on every successful page, so it always holds the latest
            // response and its page number.
            allCommentAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    binding.recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Example: with 3 total pages, after page 2 loads curPage is 2, so
                            // page 3 is requested; after page 3 curPage is 3 and load-more is
                            // ended.
                            if (curPage >= comment.getTotalpage()) {
                                allCommentAdapter.getLoadMoreModule().loadMoreEnd();
                            } else {
                                gor_getAllComment(bid, (comment.getPagenum() + 1) + "", "" + type, chapterid);
                            }
                        }
                    }, 300);
                }
            });
        }
    }

    /**
     * Shows the content view and, only when no footer is attached, adds the empty-state footer, so
     * repeated failures don't stack copies.
     */
    public void gor_fiald() {
        sy_showContextView();
        if (allCommentAdapter != null) {
            if (allCommentAdapter.getFooterLayoutCount() == 0) {
                View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_math, null, false);
                ImageView nopinglun = emptyView.findViewById(R.id.nopinglun);
                // The cast needs the image's parent in empty_math to be a LinearLayout.
                LinearLayout.LayoutParams marginLayoutParams = (LinearLayout.LayoutParams) nopinglun.getLayoutParams();
                // The top margin is a fifth of the screen height, for example 400 px on a 2000 px
                // tall screen.
                marginLayoutParams.setMargins(0, getScreenH(this) / 5, 0, 0);
                nopinglun.setLayoutParams(marginLayoutParams);

                allCommentAdapter.addFooterView(emptyView);
            }
        }
    }

    public class ClickProxy {
        /**
         * Closes the screen.
         */
        public void back() {
            finish();
        }
    }

    SyOnDoubleClickListener onDoubleClickListener = new SyOnDoubleClickListener() {
        @Override
        public void sy_onNoDoubleClick(View v) {
            // Dispatches clicks by view id for the all-comments, write-comment and back buttons.
            switch (v.getId()) {
                case R.id.all_comment:
                    Intent intent = new Intent();
                    intent.putExtra("bid", bid);
                    intent.putExtra("chapterid", chapterid);
                    intent.setClass(SyChapterCommentActivity.this, SyAllCommentActivity.class);
                    startActivity(intent);
                    break;
                case R.id.go_comment:
                    MasterApplication app = MasterApplication.appInstance;
                    app.loadUserInfo(app);
                    // A non-empty usercode counts as logged in and opens the comment editor;
                    // otherwise the login page URL is opened.
                    if (app.loadUserInfo(app).usercode.length() != 0) {
                        Intent intentComment = new Intent();
                        intentComment.putExtra("bid", bid);
                        intentComment.putExtra("chapterid", chapterid);
                        intentComment.putExtra("chapter_name", chapter_name);
                        intentComment.setClass(SyChapterCommentActivity.this, SyCommentActivity.class);
                        startActivity(intentComment);
                    } else {
                        Tools.handleUrl(SyChapterCommentActivity.this, Constant.loginPageUrl);
                    }
                    break;
                case R.id.top_back:
                    finish();
                    break;
            }
        }
    };

    /**
     * Delivered on the main thread; does the same reload as the LiveDataBus observer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusRestartActivityMessage(Event.CommentSuccess test) {
        listBeans.clear();
        gor_startRecycler();
    }


    /**
     * The report types are fetched again on every comment tap, and the panel opens only if the
     * request succeeds.
     */
    private void getRevelCorrectionTypes() {
        Single<CmtRevelTypeEntity> single = MasterApplication.appInstance.networkViewModel.getRevelTypes();
        RxUtil.ioToMainThread(single.doOnSuccess(new Consumer<CmtRevelTypeEntity>() {
                    @Override
                    public void accept(CmtRevelTypeEntity cmt) throws Exception {
                    }
                }))
                .subscribe(this::handleRevelTypesSuccess, SyChapterCommentActivity::handleRevelTypesError);
    }

    void handleRevelTypesSuccess(CmtRevelTypeEntity cmt) throws Exception {
        dataBeanList = cmt.getData();
        // initRevel has to run first, because showRevelCommentListDialog uses the panel view it
        // looks up.
        initRevel();
        showRevelCommentListDialog();
    }

    /**
     * A failed types request is only printed, and the panel stays closed.
     */
    private static void handleRevelTypesError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    void handleAllCommentSuccess(AllCommentEntity cmt) throws Exception {
        gor_getAllCommentSuccess(cmt);
    }

    void handleAllCommentError(Throwable throwable) throws Exception {
        // With nothing listed yet the empty-state footer is shown; otherwise only the load-more
        // footer is marked as failed and the loaded comments stay.
        if (listBeans.isEmpty() || allCommentAdapter == null) {
            gor_fiald();
        } else {
            allCommentAdapter.getLoadMoreModule().loadMoreFail();
        }
        throwable.printStackTrace();
    }


    private void initRevel() {
        revelCommentListAll = findViewById(R.id.revel_comment_list_all);
        // An empty click listener makes the panel clickable, so taps on it are consumed rather
        // than passed to the views underneath.
        revelCommentListAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        findViewById(R.id.iv_close).setOnClickListener(this::handleRevelCloseClick);
        rlSubmit = findViewById(R.id.rl_submit);

        // The list view and its decoration are set up once; running this on each tap would
        // otherwise add another decoration and widen the gaps again.
        if (mRecyclerView == null) {
            mRecyclerView = findViewById(R.id.rv_question_list);
            mRecyclerView.addItemDecoration(new ItemOffsetDecoration(Utils.dpToPx(this, 7.0F), Utils.dpToPx(this, 5.0F)));
            mRecyclerView.setNestedScrollingEnabled(false);
        }
        // The adapter is created on the first call; later calls swap in the new type list and
        // redraw.
        if (cmtRevelTypeAdapter == null) {
            cmtRevelTypeAdapter = new CmtRevelTypeAdapter(dataBeanList, this);
            mRecyclerView.setAdapter(cmtRevelTypeAdapter);
        } else {
            cmtRevelTypeAdapter.items = dataBeanList;
            cmtRevelTypeAdapter.notifyDataSetChanged();
        }

        // Clears any text left over from an earlier report.
        initFooterView();

        rlSubmit.setOnClickListener(this::handleRevelSubmitClick);
        // Single selection: only the tapped entry is marked and stored as revelTypeData, and all
        // others are unmarked.
        cmtRevelTypeAdapter.itemClickListener = new CmtRevelTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                for (int i = 0; i < dataBeanList.size(); i++) {
                    CmtRevelTypeEntity.DataBean dataBean = dataBeanList.get(i);
                    if (position == i) {
                        revelTypeData = dataBean;
                        dataBean.setSelect(true);
                    } else {
                        dataBean.setSelect(false);
                    }
                }
                cmtRevelTypeAdapter.notifyDataSetChanged();
            }
        }
        ;
    }

    /**
     * The first call finds the text box and attaches the watcher; later calls only clear the text,
     * so the watcher is never added twice.
     */
    private void initFooterView() {
        if (etRevelContent != null) {
            etRevelContent.setText("");
            return;
        }
        etRevelContent = findViewById(R.id.et_revel_content);
        etRevelContent.setText("");
        etRevelContent.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;
            private int editStart;
            private int editEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                temp = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                CharSequence charSequence = etRevelContent.getText();
                int len = charSequence.length();
                if (len > 0) {
                    correctionReason = true;
                } else {
                    correctionReason = false;
                }
                // Example: a paste that makes 1005 characters with the cursor at 1005 is cut to
                // 1000, the cursor moves to 1000 and a toast names the limit; with the cursor at
                // 10 the tail is cut, the cursor stays and no toast shows.
                if (len > 1000) {
                    int selEndIndex = Selection.getSelectionEnd(charSequence);
                    String str = charSequence.toString();
                    //截取新字符串
                    String newStr = str.substring(0, 1000);
                    // setText runs this watcher again, but the length is then 1000, so the
                    // truncation does not repeat.
                    etRevelContent.setText(newStr);
                    Editable newable = etRevelContent.getText();
                    //新字符串的长度
                    int newLen = newable.length();
                    //旧光标位置超过字符串长度
                    if (selEndIndex > newLen) {
                        selEndIndex = newable.length();
                        String toast = "最多只能输入" + selEndIndex + "个字哦";
                        MyToast.showToast(Tools.localizeForCurrentLocale(toast));
                    }
                    //设置新光标所在的位置
                    Selection.setSelection(newable, selEndIndex);
                }
            }
        });
    }

    /**
     * Hides the bottom bar and slides the panel in; the slide-out animation loaded here is used
     * later by the dismiss.
     */
    private void showRevelCommentListDialog() {
        mBottomInAnim = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_in2);
        mBottomOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_out);
        binding.bottomLayout.setVisibility(View.GONE);
        revelCommentListAll.setVisibility(View.VISIBLE);
        revelCommentListAll.startAnimation(mBottomInAnim);
    }

    /**
     * Starts the slide-out, hides the panel, clears the text, restores the bottom bar and hides
     * the keyboard.
     */
    private void dismissRevelCommentListDialog() {
        revelCommentListAll.startAnimation(mBottomOutAnim);
        revelCommentListAll.setVisibility(View.GONE);
        if (etRevelContent != null) {
            etRevelContent.setText("");
        }
        binding.bottomLayout.setVisibility(View.VISIBLE);
        RxKeyboardUtils.hideKeyboard(this);
    }

    /**
     * Arguments are forwarded in order; the only caller passes the comment id and its type "0" as
     * the last two.
     */
    private void revelSubmit(int type, String content, int bookId, String chapterId, String commentId) {
        Single<CmtRevelTypeEntity> single = MasterApplication.appInstance.networkViewModel.revelSubmit(type, content, bookId, chapterId, commentId);
        RxUtil.ioToMainThread(single.doOnSuccess(new Consumer<CmtRevelTypeEntity>() {
                    @Override
                    public void accept(CmtRevelTypeEntity cmt) throws Exception {
                    }
                }))
                .subscribe(this::handleRevelSubmitSuccess, SyChapterCommentActivity::handleRevelSubmitError);
    }


    void handleRevelCloseClick(View v) {
        dismissRevelCommentListDialog();
    }

    void handleRevelSubmitClick(View v) {
        // A type must have been tapped since the comment was selected; otherwise a toast asks for
        // one.
        if (revelTypeData == null || TextUtils.isEmpty(revelTypeData.getReport_type() + "")) {
            String toast = "请选择举报类型";
            MyToast.showToast(Tools.localizeForCurrentLocale(toast));
        } else {
            int typeInt = revelTypeData.getReport_type();
            String reason;
            // The text is optional, so an empty reason is sent as it is.
            reason = getContent();
            revelSubmit(typeInt, reason, Integer.parseInt(bid), currentRevelcommentId, currentRevelcommentType);
        }
    }

    /**
     * On status 1 the message is shown and the panel closes; on other statuses the message is
     * shown and the panel stays open for another try.
     */
    void handleRevelSubmitSuccess(CmtRevelTypeEntity cmt) throws Exception {
        if (cmt.getStatus() == 1) {
            MyToast.showToast(cmt.getMessage());
            dismissRevelCommentListDialog();
        } else {
            MyToast.showToast(cmt.getMessage());
        }
    }

    /**
     * A failed submit is only printed, leaving the panel open.
     */
    private static void handleRevelSubmitError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    /**
     * Back closes the report panel first, then a showing dialog, and only then leaves the screen.
     */
    @Override
    public void onBackPressed() {
        if (revelCommentListAll != null && revelCommentListAll.getVisibility() == View.VISIBLE) {
            dismissRevelCommentListDialog();
        } else if (gorShieldOrBlackListDialog != null && gorShieldOrBlackListDialog.isShowing()) {
            gorShieldOrBlackListDialog.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void finish() {
        // Runs only when a shield or blacklist dialog was ever created.
        if (gorShieldOrBlackListDialog != null) {
            gorShieldOrBlackListDialog.unbindDismiss();
        }
        super.finish();
    }

    @Override
    public SyChapterCommentActivityViewModel initViewModel() {
        // Stored in the field as well as returned, because gor_startRecycler and the refresh
        // listener read the field for loadState.
        syChapterCommentActivityViewModel = getActivityViewModel(SyChapterCommentActivityViewModel.class);
        return syChapterCommentActivityViewModel;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the EventBus registration made in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Binds the comment layout to this screen's view model.
        return new DataBindingConfig(R.layout.activity_sy_chapter_comment, syChapterCommentActivityViewModel);
    }

    /**
     * etRevelContent is assigned in initFooterView, so this is only valid once the report panel
     * has been built.
     */
    public String getContent() {
        String content = etRevelContent.getText().toString();
        return content;
    }
}
