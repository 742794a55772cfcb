/*
 * Shows one top-level comment as a list header and its replies as a paged list, and lets the user
 * reply, like, report, shield or blacklist. The reply flow runs queryData, then onQueryDataLoaded,
 * then queryDataSuccess to update the list, paging and header count, and then gor_startViewFour to
 * fill the header from zhutieinfoBean. gor_startHeadView must run before gor_startViewFour,
 * because the latter writes into header views that only the former looks up. The report flow runs
 * getRevelCorrectionTypes, then onRevelTypesLoaded, which builds and shows a bottom sheet, and
 * then onRevelSubmitClick and revelSubmit. pagenum, sortOrder, listBeans and the current report
 * target are shared across these callbacks. Shield and blacklist results arrive through a
 * LiveDataBus channel and either close the page or reload from page 1.
 */
package com.dorbetor.mvvm.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DimenRes;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.gyf.barlibrary.ImmersionBar;
import com.dorbetor.R;
import com.dorbetor.adapter.CmtRevelTypeAdapter;
import com.dorbetor.adapter.ReplyCommentAdapter;
import com.dorbetor.app.MasterApplication;
import com.dorbetor.base.BaseActivity;
import com.dorbetor.base.LoadState;
import com.dorbetor.config.DataBindingConfig;
import com.dorbetor.databinding.ActivitySyCommentDetailBinding;
import com.dorbetor.event.Event;
import com.dorbetor.event.LiveDataBus;
import com.dorbetor.image.ImageLoaderUtils;
import com.dorbetor.mvvm.model.entity.AllCommentEntity;
import com.dorbetor.mvvm.model.entity.CmtRevelTypeEntity;
import com.dorbetor.mvvm.model.entity.MedalBean;
import com.dorbetor.mvvm.model.entity.SyBookCommentEntity;
import com.dorbetor.mvvm.model.entity.SyReplyCommentEntity;
import com.dorbetor.mvvm.ui.dialog.GorShieldOrBlackListDialog;
import com.dorbetor.mvvm.ui.dialog.RevelOrNotDialog;
import com.dorbetor.mvvm.ui.view.CommentLoadMoreView;
import com.dorbetor.mvvm.ui.widget.MyLinearLayoutManager;
import com.dorbetor.mvvm.viewmodel.SyCommentDetailActivityViewModel;
import com.dorbetor.utils.MyToast;
import com.dorbetor.utils.NetWorkUtils;
import com.dorbetor.utils.RxKeyboardUtils;
import com.dorbetor.utils.RxUtil;
import com.dorbetor.utils.SoftKeyBoardListener;
import com.dorbetor.utils.StringUtils;
import com.dorbetor.utils.TimeUtils;
import com.dorbetor.utils.Tools;
import com.dorbetor.utils.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * The generic parameters tie the data binding to the comment-detail layout and to the view model
 * that initViewModel stores.
 */
public class SyCommentDetailActivity extends BaseActivity<ActivitySyCommentDetailBinding, SyCommentDetailActivityViewModel> {
    /**
     * Book id from the intent. It is parsed with Integer.parseInt for shield and report calls, and
     * queryData, shieldOrBlackListRefresh and gor_ApplyComment all do nothing while it is empty.
     */
    private String bid;
    /**
     * Id of the top-level comment. The reply bar is made visible only when it is non-empty and not
     * "0", and the shield event handler compares it against event.targetId.
     */
    private String comment_id;
    private String activity_id;
    /**
     * 0 keeps the server order and 1 means listBeans is held reversed; the sort toggle and
     * queryDataSuccess keep listBeans matching this value.
     */
    private int sortOrder = 0;


    /**
     * 1-based page to request next. It is reset to 1 by refreshes and after a posted reply,
     * replaced by the server's page number on success, and stepped back after a failed load-more.
     */
    private int pagenum = 1;
    /**
     * Sent as the page size on every getreply call, both normal loads and refreshes.
     */
    private int pagesize = 15;
    /**
     * Assigned in initViewModel and passed to the binding config, so it is null before
     * initViewModel runs.
     */
    SyCommentDetailActivityViewModel syCommentDetailActivityViewModel;

    /**
     * Inflated once and reused, so lookups and listeners bound to it survive the header being
     * removed from and re-added to the adapter.
     */
    private View headView;
    private View footerView;
    RelativeLayout rl_medal;
    RelativeLayout rl_description;
    TextView tv_description;
    private TextView chapter_name;
    ImageView iv_medal;
    RelativeLayout activity_content;
    TextView activity_title;
    TextView activity_type;
    TextView activity_time;
    RelativeLayout zan_button;//点赞类型的按钮的父布局

    RelativeLayout parse;
    private ReplyCommentAdapter adapter;
    CircleImageView imageView;
    CircleImageView liwu_image;
    TextView nickname;
    TextView content;
    TextView liwu_title;
    TextView content_liwu;
    TextView zan_num;
    TextView comment_num;
    TextView usercard;
    TextView notice;
    TextView when;
    RelativeLayout liwu;
    ImageView iv_cmt_detail_isvip;//会员标记
    TextView jinghua;//精华标记
    RelativeLayout comment;



    ImageView img_praise;
    /**
     * Backing list handed to the adapter. It is mutated in place (clear, addAll, reverse), so each
     * change needs a notifyDataSetChanged to show.
     */
    private List<SyReplyCommentEntity.ListBean> listBeans;
    /**
     * Top-level comment from the latest getreply response. It stays null until the first load
     * succeeds, and the header, the more-menu and ZanClickListener all read it.
     */
    SyReplyCommentEntity.ZhutieinfoBean zhutieinfoBean;

    /**
     * The three intent entries below are used only by gor_ApplyComment to pick the reply target,
     * and the first non-null one wins, in field order.
     */
    private AllCommentEntity.ListBean listBean = null;
    private SyBookCommentEntity.CommentListBean datalist = null;
    private SyBookCommentEntity.GonggaoListBean noticedata = null;
    private int questionNum = 0;

    /**
     * Set when a reply row is tapped and cleared when the keyboard hides, so a reply goes to that
     * user only while the keyboard stays open.
     */
    private String reply_uid;//回复人userid
    private String reply_name;//回复人名字
    private String currentUserId;//当前1级评论的用户id
    /**
     * Id and type of the comment that the report sheet or shield dialog acts on. The top-comment
     * menu sets type "0", and reply items pass their own type.
     */
    private String currentRevelcommentId;//当前1级评论的id
    private String currentRevelcommentType;//当前1级评论的类型
    private GorShieldOrBlackListDialog gorShieldOrBlackListDialog;
    /**
     * Report type chosen in the sheet. It is reset to null each time the sheet is requested, and
     * submission is refused while it is null.
     */
    private CmtRevelTypeEntity.DataBean revelTypeData;
    private boolean correctionReason = false;//是否已输入纠错理由
    private EditText etRevelContent;
    private List<CmtRevelTypeEntity.DataBean> questionList = new ArrayList<>();
    /**
     * Replaced by the server's list in onRevelTypesLoaded before initRevel hands it to the type
     * adapter.
     */
    private List<CmtRevelTypeEntity.DataBean> dataBeanList = new ArrayList<>();
    private RecyclerView mRecyclerView;
    private CmtRevelTypeAdapter cmtRevelTypeAdapter;
    private RelativeLayout rlSubmit;
    private RelativeLayout revelCommentListAll;
    /**
     * Reloaded on every showRevelCommentListDialog call; dismissal plays the out animation loaded
     * by the last show.
     */
    private Animation mBottomInAnim;
    private Animation mBottomOutAnim;
    private RevelOrNotDialog revelOrNotDialog;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_sy_comment_detail, syCommentDetailActivityViewModel);
    }

    @Override
    public void initData() {
        // Puts up the white loading screen before the first fetch. The success and error handlers
        // clear it through sy_showContextView.
        syCommentDetailActivityViewModel.loadState.postValue(LoadState.LOADING_WHITE_BG);
        queryData();

        // Shield and blacklist dialogs report success on this channel. The observer is bound to
        // this activity's lifecycle, so it stops when the page is destroyed.
        LiveDataBus
                .getInstance()
                .getChannel("ShieldOrBlackListSuccess")
                .observe(this, new Observer<Event.ShieldOrBlackListSuccess>() {
                    @Override
                    public void onChanged(Event.ShieldOrBlackListSuccess event) {
                        // If the shielded target is this thread's comment, or the blacklisted user
                        // wrote it, the page no longer has content and finishes. Otherwise the
                        // open dialog is closed and the replies reload from page 1.
                        if (TextUtils.equals(event.targetId, comment_id)) {
                            //说明屏蔽了或拉黑了从属于他的回复评论，直接退出此页面
                            SyCommentDetailActivity.this.finish();
                        } else if (TextUtils.equals(event.userId, zhutieinfoBean.getUid())) {
                            //说明屏蔽了或拉黑了他的会顶楼，直接退出此页
                            SyCommentDetailActivity.this.finish();
                        } else {
                            if (gorShieldOrBlackListDialog != null && gorShieldOrBlackListDialog.isShowing()) {
                                gorShieldOrBlackListDialog.dismiss();
                            }
                            shieldOrBlackListRefresh();
                        }
                    }
                });
    }

    @Override
    public SyCommentDetailActivityViewModel initViewModel() {
        syCommentDetailActivityViewModel = getActivityViewModel(SyCommentDetailActivityViewModel.class);
        return syCommentDetailActivityViewModel;
    }

    @Override
    public void initView() {
        // Status-bar setup is wrapped so that a failure there only logs and does not abort the
        // rest of initView.
        try {
            ImmersionBar.g(((ActivitySyCommentDetailBinding) binding).topNav, this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        ((ActivitySyCommentDetailBinding) binding).ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SyCommentDetailActivity.this.finish();
            }
        });

        ((ActivitySyCommentDetailBinding) binding).replyAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank or whitespace-only reply shows a prompt and sends nothing.
                if (TextUtils.isEmpty(((ActivitySyCommentDetailBinding) binding).replyEdit.getText().toString().trim())) {
                    MyToast.showToast(getString(R.string.shuru));
                    return;
                }
                gor_ApplyComment();
            }
        });

        ((ActivitySyCommentDetailBinding) binding).rlRevelMoreSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is created once and reused, but its item listener is replaced on each
                // tap.
                if (revelOrNotDialog == null) {
                    revelOrNotDialog = new RevelOrNotDialog(SyCommentDetailActivity.this, R.style.dialog1);
                }

                revelOrNotDialog.setItemClickListener(new RevelOrNotDialog.ItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Position 0 opens the report sheet, 1 shields the comment and 2
                        // blacklists its author. Each option targets the top comment, and the
                        // comment options use type "0".
                        if (position == 0) {
                            //纠错评论
                            currentRevelcommentId = zhutieinfoBean.getComment_id();
                            currentRevelcommentType = "0";
                            revelTypeData = null;
                            getRevelCorrectionTypes();
                        }else if (position == 1) {
                            //屏蔽评论
                            currentRevelcommentId = zhutieinfoBean.getComment_id();
                            currentRevelcommentType = "0";
                            // The 0 variant of the dialog takes the book id plus the comment id
                            // and type, while the blacklist branch uses the 1 variant with only a
                            // user id.
                            gorShieldOrBlackListDialog = new GorShieldOrBlackListDialog(SyCommentDetailActivity.this, R.style.dialog1, 0, Integer.parseInt(bid), currentRevelcommentId, currentRevelcommentType);
                            gorShieldOrBlackListDialog.show();

                        } else if (position == 2) {
                            //拉黑用户
                            currentUserId = zhutieinfoBean.getUid();

                            gorShieldOrBlackListDialog = new GorShieldOrBlackListDialog(SyCommentDetailActivity.this, R.style.dialog1, 1, currentUserId);
                            gorShieldOrBlackListDialog.show();
                        }
                    }
                });

                if(!revelOrNotDialog.isShowing()){
                    revelOrNotDialog.show();
                }
            }
        });

        ((ActivitySyCommentDetailBinding) binding).replyAdd.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Dims the send button while it is pressed or dragged. Returning false leaves the
                // event unconsumed, so the click listener still fires.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        v.setAlpha((float) 0.6);
                        break;
                    case MotionEvent.ACTION_UP:
                        v.setAlpha(1);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        v.setAlpha((float) 0.6);
                        break;
                }
                return false;
            }
        });

        SoftKeyBoardListener.attachListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // The "reply to" hint is shown only when a reply row set a target before the
                // keyboard opened.
                if (!TextUtils.isEmpty(reply_uid)) {
                    ((ActivitySyCommentDetailBinding) binding).replyEdit.setHint(getString(R.string.huifu) + reply_name);
                }
            }

            @Override
            public void keyBoardHide(int height) {
                // Clearing the target on hide means the next send without tapping a row goes to
                // the top comment.
                reply_uid = null;
                reply_name = null;
                ((ActivitySyCommentDetailBinding) binding).replyEdit.setHint(R.string.laishuoyiju);
            }
        });

        // bid and comment_id must be filled before queryData or gor_ApplyComment run, because both
        // return early on empty values.
        gor_startGetIntentData();

        listBeans = new ArrayList<>();
        // The adapter shares the listBeans instance, so every in-place change in queryDataSuccess
        // and in the sort toggle is what it renders.
        adapter = new ReplyCommentAdapter(R.layout.comment_item, listBeans);
        adapter.detailActivity = this;
        adapter.getLoadMoreModule().setLoadMoreView(new CommentLoadMoreView());
        /**
         * 更多回复举报屏蔽拉黑监听
         */
        adapter.itemClickListener = new ReplyCommentAdapter.CommentItemClickListener() {
            @Override
            public void onItemClick(String revelcommentId, String revelcommentType) {
                currentRevelcommentId = revelcommentId;
                currentRevelcommentType = revelcommentType;
                revelTypeData = null;
                getRevelCorrectionTypes();
            }

            @Override
            public void onItemShieldClick(String id, String t) {
                currentRevelcommentId = id;
                currentRevelcommentType = t;
                gorShieldOrBlackListDialog = new GorShieldOrBlackListDialog(SyCommentDetailActivity.this, R.style.dialog1, 0, Integer.parseInt(bid), currentRevelcommentId, currentRevelcommentType);
                gorShieldOrBlackListDialog.show();
            }

            @Override
            public void onItemBlackListClick(String userId) {
                currentUserId = userId;
                gorShieldOrBlackListDialog = new GorShieldOrBlackListDialog(SyCommentDetailActivity.this, R.style.dialog1, 1, currentUserId);
                gorShieldOrBlackListDialog.show();
            }
        };
        ((ActivitySyCommentDetailBinding) binding).recyclerView.setLayoutManager(new MyLinearLayoutManager(SyCommentDetailActivity.this));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Records the tapped reply's author as the reply target. The keyboard listener
                // then turns it into the hint, and gor_ApplyComment sends it.
                reply_uid = listBeans.get(position).getUid();
                reply_name = listBeans.get(position).getNickname();
                Activity activity = SyCommentDetailActivity.this;
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                View view2 = activity.getCurrentFocus();
                // getCurrentFocus can return null, so a throwaway View stands in for
                // showSoftInput.
                if (view2 == null) {
                    view2 = new View(activity);
                }
                if (imm != null) {
                    imm.showSoftInput(view2, InputMethodManager.SHOW_FORCED);
                }
            }
        });

        ((ActivitySyCommentDetailBinding) binding).recyclerView.setAdapter(adapter);

    }

    /**
     * Runs every time report types load. The list view, its spacing and its adapter are set up
     * only once, later calls just swap in the new items, and the footer field is reset each time.
     */
    private void initRevel() {
        revelCommentListAll = getView(R.id.revel_comment_list_all);
        View cancelView = getView(R.id.iv_close);
        // The empty click listener makes the sheet consume taps, so they do not reach the page
        // behind it.
        revelCommentListAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        cancelView.setOnClickListener(this::onRevelCloseClick);
        rlSubmit = getView(R.id.rl_submit);
        if (mRecyclerView == null) {
            mRecyclerView = findViewById(R.id.rv_question_list);
            // Adds 7dp left and right and 5dp top and bottom around every type chip.
            mRecyclerView.addItemDecoration(new ItemOffsetDecoration(Utils.dpToPx(this, 7), Utils.dpToPx(this, 5)));
            mRecyclerView.setNestedScrollingEnabled(false);
        }
        if (cmtRevelTypeAdapter == null) {
            cmtRevelTypeAdapter = new CmtRevelTypeAdapter(dataBeanList, this);
            mRecyclerView.setAdapter(cmtRevelTypeAdapter);
        } else {
            cmtRevelTypeAdapter.items = dataBeanList;
            cmtRevelTypeAdapter.notifyDataSetChanged();
        }
        initFooterView();
        rlSubmit.setOnClickListener(this::onRevelSubmitClick);

        // Single selection: the tapped index is marked and recorded, and every other entry is
        // cleared. For example, tapping index 2 of 4 leaves only index 2 selected.
        cmtRevelTypeAdapter.itemClickListener = new CmtRevelTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                for (int i = 0; i < dataBeanList.size(); i++) {
                    CmtRevelTypeEntity.DataBean data = dataBeanList.get(i);
                    if (position == i) {
                        revelTypeData = data;
                        data.setSelect(true);
                    } else {
                        data.setSelect(false);
                    }
                }
                cmtRevelTypeAdapter.notifyDataSetChanged();
            }
        };
    }

    /**
     * Reads the report reason. etRevelContent is bound by initFooterView, so this is only valid
     * after the sheet has been built once.
     */
    public String getContent() {
        return etRevelContent.getText().toString();
    }

    /**
     * The header is inflated only once. Child lookups and listeners are set up only while the
     * adapter has no header, which includes after onApplyCommentResult removes it. The count text
     * is refreshed on every call, and the header is added only while it is not shown.
     */
    private void gor_startHeadView(String totalNum) {
        if (headView == null) {
            headView = LayoutInflater.from(this).inflate(R.layout.comment_detail_title, null);
        }
        if (adapter != null && adapter.getHeaderLayoutCount() == 0) {
            jinghua = (TextView) headView.findViewById(R.id.jinghua);
            comment = (RelativeLayout) headView.findViewById(R.id.comment);
            iv_cmt_detail_isvip = (ImageView) headView.findViewById(R.id.iv_cmt_detail_isvip);
            parse = (RelativeLayout) headView.findViewById(R.id.parse);
            chapter_name = (TextView) headView.findViewById(R.id.chapter_name);
            img_praise = (ImageView) headView.findViewById(R.id.img_praise);
            imageView = (CircleImageView) headView.findViewById(R.id.person_upload_icon);
            nickname = (TextView) headView.findViewById(R.id.nickname);
            content = (TextView) headView.findViewById(R.id.content);
            zan_num = (TextView) headView.findViewById(R.id.zan_num);
            comment_num = (TextView) headView.findViewById(R.id.comment_num);
            usercard = (TextView) headView.findViewById(R.id.usercard);
            when = (TextView) headView.findViewById(R.id.when);
            liwu = (RelativeLayout) headView.findViewById(R.id.liwu);
            liwu_image = (CircleImageView) headView.findViewById(R.id.liwu_image);
            liwu_title = (TextView) headView.findViewById(R.id.liwu_title);
            content_liwu = (TextView) headView.findViewById(R.id.content_liwu);
            notice = (TextView) headView.findViewById(R.id.notice);
            zan_button = (RelativeLayout) headView.findViewById(R.id.zan_button);
            activity_content = (RelativeLayout) headView.findViewById(R.id.activity_content);
            activity_type = (TextView) headView.findViewById(R.id.activity_type);
            activity_title = (TextView) headView.findViewById(R.id.activity_title);
            activity_time = (TextView) headView.findViewById(R.id.activity_time);
            iv_medal = (ImageView) headView.findViewById(R.id.iv_medal);
            tv_description = (TextView) headView.findViewById(R.id.tv_description);
            rl_medal = (RelativeLayout) headView.findViewById(R.id.rl_medal);
            rl_description = (RelativeLayout) headView.findViewById(R.id.rl_description);
            // Tapping the comment icon clears the input and focuses it before forcing the keyboard
            // open.
            comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((ActivitySyCommentDetailBinding) binding).replyEdit.setText("");
                    Activity activity = SyCommentDetailActivity.this;
                    View view = ((ActivitySyCommentDetailBinding) binding).replyEdit;
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        view.setFocusable(true);
                        view.setFocusableInTouchMode(true);
                        view.requestFocus();
                        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
                    }
                }
            });

            LinearLayout paixu = (LinearLayout) headView.findViewById(R.id.paixu);
            ImageView image_paixu = (ImageView) headView.findViewById(R.id.image_paixu);
            // Flips sortOrder and reverses the loaded list in place instead of refetching, then
            // swaps the icon to match the new order.
            paixu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (adapter != null) {
                        if (sortOrder == 0) {
                            sortOrder = 1;
                        } else {
                            sortOrder = 0;
                        }
                        Collections.reverse(listBeans);
                        adapter.notifyDataSetChanged();
                        if (sortOrder == 0) {
                            image_paixu.setImageDrawable(getResources().getDrawable(R.drawable.ic_cover_order));
                        }
                        if (sortOrder == 1) {
                            image_paixu.setImageDrawable(getResources().getDrawable(R.drawable.ic_cover_order_reverse));
                        }

                    }
                }
            });
        }
        // For example, a totalNum of "12" gives "共12" followed by the localized suffix. The count
        // is refreshed on every call, even when the header was already set up.
        TextView textView = (TextView) headView.findViewById(R.id.num_pinglun);
        textView.setText("共" + totalNum + getString(R.string.tiaopinglun));

        // Added only while detached: removing and re-adding the shown header in one pass makes the
        // list hold its container twice.
        if (headView.getParent() == null) {
            adapter.addHeaderView(headView);
        }
    }

    /**
     * Extras that are missing or of the wrong type are swallowed by a try for each one, so each
     * field falls back to null independently. A null bundle makes the first lookup throw, which is
     * caught in the same way.
     */
    public void gor_startGetIntentData() {
        bid = getIntent().getStringExtra("bid");
        comment_id = getIntent().getStringExtra("comment_id");
        if (!TextUtils.isEmpty(comment_id) && !comment_id.equals("0")) {
            ((ActivitySyCommentDetailBinding) binding).rlInputdlgView.setVisibility(View.VISIBLE);
        }
        activity_id = getIntent().getStringExtra("activity_id");
        Bundle bundle = getIntent().getExtras();
        try {
            listBean = ((AllCommentEntity.ListBean) bundle.getSerializable("data"));
        } catch (Exception ignored) {
        }
        try {
            datalist = ((SyBookCommentEntity.CommentListBean) getIntent().getSerializableExtra("data_ad"));
        } catch (Exception ignored) {
        }
        try {
            noticedata = ((SyBookCommentEntity.GonggaoListBean) getIntent().getSerializableExtra("data_no"));
        } catch (Exception ignored) {
        }
    }

    /**
     * Requests page pagenum. The result goes to onQueryDataLoaded or onQueryDataError on the
     * threads chosen by RxUtil.applySchedulers, and the empty doOnSuccess consumer adds no
     * behavior.
     */
    private void queryData() {
        if (TextUtils.isEmpty(bid)) {
            return;
        }

        Single single = MasterApplication.instance.networkViewModel
                .getreply(bid, "1", comment_id, activity_id, pagenum + "", pagesize + "", "3");
        Consumer<SyReplyCommentEntity> doOnSuccess = new Consumer<SyReplyCommentEntity>() {
            @Override
            public void accept(SyReplyCommentEntity source) throws Exception {
            }
        };
        Single scheduled = RxUtil.applySchedulers(new SingleDoOnSuccess<>(single, doOnSuccess));
        scheduled.subscribe(new ConsumerSingleObserver<SyReplyCommentEntity>(this::onQueryDataLoaded, this::onQueryDataError));
    }

    /**
     * Empty state: stops paging, shows the header with a count of "0" and appends the empty-list
     * footer.
     */
    private void queryDataEmpty() {
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        gor_startHeadView("0");
        adapter.addFooterView(View.inflate(this, R.layout.comment_empty, null));
    }

    /**
     * On page 1 the list is emptied first, so a refresh replaces the content instead of appending
     * to it. The header is created or updated before the status check, so it shows on both paths.
     */
    private void queryDataSuccess(
            SyReplyCommentEntity response) {
        sy_showContextView();
        adapter.getLoadMoreModule().loadMoreComplete();
        if (pagenum == 1) {
            listBeans.clear();
            adapter.notifyDataSetChanged();
        }
        gor_startHeadView(response.getTotalnum());

        // A non-success status swaps any existing footers for the empty view and does not touch
        // paging.
        if (response.getStatus() != 1) {
            if (adapter.getFooterLayoutCount() != 0) {
                adapter.removeAllFooterView();
            }
            adapter.addFooterView(View.inflate(this, R.layout.comment_empty, null));
        } else {
            if (response.getList() != null) {
                // When the list is held reversed, it is flipped back to server order, the page is
                // appended, and then it is flipped again. For example, [3,2,1] with the new page
                // [4,5] becomes [1,2,3], then [1,2,3,4,5], then [5,4,3,2,1].
                if (sortOrder == 1) {
                    Collections.reverse(listBeans);
                }
                listBeans.addAll(response.getList());
                if (sortOrder == 1) {
                    Collections.reverse(listBeans);
                }
            }
            adapter.notifyDataSetChanged();
            // Takes the page number from the server, so the next load-more increments from what
            // was actually returned.
            pagenum = response.getPagenum();
            // The listener is reinstalled on each success and captures this response's totalpage.
            // After a 300ms delay it ends paging at the last page, and when offline it fails
            // without changing pagenum.
            adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    ((ActivitySyCommentDetailBinding) binding).recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (pagenum >= response.getTotalpage()) {
                                adapter.getLoadMoreModule().loadMoreEnd();
                            } else {
                                if (NetWorkUtils.isNetworkAvailable(SyCommentDetailActivity.this)) {
                                    pagenum++;
                                    queryData();
                                } else {
                                    adapter.getLoadMoreModule().loadMoreFail();
                                }
                            }
                        }
                    }, 300);
                }
            });
        }
    }


    /**
     * Fills the header from zhutieinfoBean, so gor_startHeadView must already have looked up the
     * views. Any exception aborts the rest of the fill and is only logged, which leaves later
     * views unchanged.
     */
    private void gor_startViewFour() {
        try {
            // Badge precedence: an author badge, otherwise "LV" plus the level when the level is
            // non-zero, otherwise hidden.
            if (zhutieinfoBean.isIsauthor()) {
                usercard.setVisibility(View.VISIBLE);
                usercard.setText("作者");
            } else {
                if (zhutieinfoBean.getLevel() != 0) {
                    usercard.setVisibility(View.VISIBLE);
                    usercard.setText("LV" + zhutieinfoBean.getLevel());
                } else {
                    usercard.setVisibility(View.GONE);
                }
            }
            if (!TextUtils.isEmpty(zhutieinfoBean.getHighlight_flag()) && zhutieinfoBean.getHighlight_flag().equals("1")) {
                jinghua.setVisibility(View.VISIBLE);
            } else {
                jinghua.setVisibility(View.GONE);
            }
            // Pinned entries flagged with doublesort "1" show the notice label in place of the
            // relative time.
            if (!TextUtils.isEmpty(zhutieinfoBean.getDoublesort()) && zhutieinfoBean.getDoublesort().equals("1")) {
                when.setVisibility(View.GONE);
                notice.setVisibility(View.VISIBLE);
            } else {
                when.setVisibility(View.VISIBLE);
                notice.setVisibility(View.GONE);
            }
            if (zhutieinfoBean.getComment_type().equals("1")) {
                chapter_name.setVisibility(View.VISIBLE);
                chapter_name.setText(zhutieinfoBean.getChaptername());
            } else {
                chapter_name.setVisibility(View.GONE);
            }
            if (zhutieinfoBean.getIs_vip() == 1) {
                iv_cmt_detail_isvip.setVisibility(View.VISIBLE);
            } else {
                iv_cmt_detail_isvip.setVisibility(View.GONE);
            }

            nickname.setText(zhutieinfoBean.getNickname());
            ImageLoaderUtils.getInstance().displayImage(zhutieinfoBean.getAvatar(), imageView);
            zan_num.setText(zhutieinfoBean.getZan_amount());
            comment_num.setText(zhutieinfoBean.getReply_amount());

            long milliseconds;
            // Values shorter than 13 characters are treated as seconds and scaled by 1000, and
            // longer ones are used as milliseconds. For example, a 10-digit value becomes a
            // 13-digit millisecond value.
            if (zhutieinfoBean.getCreation_date().length() < 13) {
                milliseconds = StringUtils.parseLongOrZero(zhutieinfoBean.getCreation_date()) * 1000;
            } else {
                milliseconds = StringUtils.parseLongOrZero(zhutieinfoBean.getCreation_date());
            }
            when.setText(TimeUtils.formatTimeAgo(new Date(milliseconds)));


            // These defaults are set before the type switch below, and only the type-"2" branch
            // overrides them.
            zan_button.setVisibility(View.VISIBLE);
            activity_content.setVisibility(View.GONE);

            parse.setOnClickListener(new ZanClickListener(this));
            content.setText(zhutieinfoBean.getContent());

            MedalBean medalBean = zhutieinfoBean.getMedal();
            // The medal is hidden when it is absent, its id is empty or its id is 0. A non-numeric
            // id throws and ends the header fill through the outer catch.
            if (medalBean == null || TextUtils.isEmpty(medalBean.getMedal_id()) || Integer.valueOf(medalBean.getMedal_id()) == 0) {
                rl_medal.setVisibility(View.GONE);
            } else {
                rl_medal.setVisibility(View.VISIBLE);
                String image = "";
                String bgc = "";
                String des;
                if (medalBean.getType().equals("read")) {
                    // Drawable names are built from the medal type and condition. For example,
                    // type "read" with condition 30 gives ic_read_time_medal_small_30, and any
                    // other type uses the sign-in names.
                    image = "ic_read_time_medal_small_" + medalBean.getCondition();
                    bgc = "ic_read_time_medal_bg_" + medalBean.getCondition();
                    des = String.format(getString(R.string.already_read_time), medalBean.getCondition() + "");
                } else {
                    image = "ic_sign_medal_small_" + medalBean.getCondition();
                    bgc = "ic_sign_medal_bg_" + medalBean.getCondition();
                    des = String.format(getString(R.string.already_sign), medalBean.getCondition() + "");
                }
                // getIdentifier returns 0 when no drawable has that name.
                int imageBackId = getResources().getIdentifier(image, "drawable", getPackageName());
                int descripBgBackid = getResources().getIdentifier(bgc, "drawable", getPackageName());
                iv_medal.setImageResource(imageBackId);
                rl_description.setBackgroundResource(descripBgBackid);
                tv_description.setText(des);
            }
            // "3" shows a gift card, "4" shows a red-ticket card, "2" shows an activity card
            // without likes or the more-menu, and any other type shows plain text with the
            // more-menu. Types "2" to "4" hide the more-menu.
            if (zhutieinfoBean.getComment_type().equals("3")) {
                content.setVisibility(View.GONE);
                ((ActivitySyCommentDetailBinding) binding).rlRevelMoreSet.setVisibility(View.GONE);
                liwu.setVisibility(View.VISIBLE);
                content_liwu.setText(zhutieinfoBean.getProcontent());
                liwu_title.setText("打赏" + zhutieinfoBean.getProname() + zhutieinfoBean.getPro_num());
                ImageLoaderUtils.getInstance().displayImage(zhutieinfoBean.getPropic(), liwu_image);
            } else if (zhutieinfoBean.getComment_type().equals("4")) {
                content.setVisibility(View.GONE);
                ((ActivitySyCommentDetailBinding) binding).rlRevelMoreSet.setVisibility(View.GONE);
                liwu.setVisibility(View.VISIBLE);
                content_liwu.setText(zhutieinfoBean.getProcontent());
                // Prefers the count from the intent's list entry when one was passed, and
                // otherwise uses the count on the loaded top comment.
                liwu_title.setText("红票+" + (listBean != null ? listBean.getPronum() : zhutieinfoBean.getPro_num()));
                ImageLoaderUtils.getInstance().displayImage(zhutieinfoBean.getPropic(), liwu_image);

            } else if (zhutieinfoBean.getComment_type().equals("2")) {
                when.setVisibility(View.GONE);
                notice.setVisibility(View.VISIBLE);
                content.setVisibility(View.GONE);
                ((ActivitySyCommentDetailBinding) binding).rlRevelMoreSet.setVisibility(View.GONE);
                zan_button.setVisibility(View.GONE);
                activity_content.setVisibility(View.VISIBLE);
                activity_title.setText(zhutieinfoBean.getActive_title());
                activity_type.setText(zhutieinfoBean.getTheme());
                activity_time.setText(zhutieinfoBean.getEnd_time());
            } else {
                content.setVisibility(View.VISIBLE);
                ((ActivitySyCommentDetailBinding) binding).rlRevelMoreSet.setVisibility(View.VISIBLE);
                liwu.setVisibility(View.GONE);
                content.setText(zhutieinfoBean.getContent());
            }

        } catch (Exception ex) {
            ex.toString();
            ex.printStackTrace();
        }
    }

    /**
     * Needs both bid and comment_id. The target user and name come from the first non-null source
     * among the three intent entries and then the loaded top comment, and both stay "" if none is
     * set.
     */
    private void gor_ApplyComment() {
        if (TextUtils.isEmpty(bid)) return;
        if (TextUtils.isEmpty(comment_id)) return;
        ArrayList<BasicNameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("bid", bid));
        nameValuePairs.add(new BasicNameValuePair("ajax", "1"));
        nameValuePairs.add(new BasicNameValuePair("comment_id", comment_id));
        nameValuePairs.add(new BasicNameValuePair("content", "" + ((ActivitySyCommentDetailBinding) binding).replyEdit.getText().toString().trim()));
        String target_uid = "";//目标userId
        if (listBean != null) {
            target_uid = "" + listBean.getUid();
        } else if (datalist != null) {
            target_uid = "" + datalist.getUid();
        } else if (noticedata != null) {
            target_uid = noticedata.getUid();
        } else if (zhutieinfoBean != null) {
            target_uid = zhutieinfoBean.getUid();
        }

        String target_uname = "";//目标UserName
        if (listBean != null) {
            target_uname = "" + listBean.getNickname();
        } else if (datalist != null) {
            target_uname = "" + datalist.getNickname();
        } else if (noticedata != null) {
            target_uname = noticedata.getNickname();
        } else if (zhutieinfoBean != null) {
            target_uname = zhutieinfoBean.getNickname();
        }

        if (!TextUtils.isEmpty(reply_uid)) {
            nameValuePairs.add(new BasicNameValuePair("reply_uid", reply_uid));
        }
        if (!TextUtils.isEmpty(reply_name)) {
            nameValuePairs.add(new BasicNameValuePair("reply_uid", reply_name));
        }

        // Sends the trimmed text with the target and the optional reply user. reply_uid and
        // reply_name may be null when no reply row was tapped, and the result goes to
        // onApplyCommentResult or onApplyCommentError.
        MasterApplication
                .getInstance()
                .getNetworkViewModel()
                .addreply(bid, "1", comment_id, ((ActivitySyCommentDetailBinding) binding).replyEdit.getText().toString().trim(), target_uid, target_uname, reply_uid, reply_name)
                .doOnSuccess(new Consumer<SyReplyCommentEntity>() {
                    @Override
                    public void accept(SyReplyCommentEntity source) throws Exception {
                    }
                })
                .compose(RxUtil::applySchedulers)
                .subscribe(this::onApplyCommentResult
                        , this::onApplyCommentError);
    }

    /**
     * Fetches report types fresh each time the sheet is requested; success flows into
     * onRevelTypesLoaded, and failure is only logged.
     */
    private void getRevelCorrectionTypes() {
        Single single = MasterApplication.instance.networkViewModel.getRevelTypes();
        Consumer<CmtRevelTypeEntity> doOnSuccess = new Consumer<CmtRevelTypeEntity>() {
            @Override
            public void accept(CmtRevelTypeEntity cmtRevelTypeEntity) throws Exception {
            }
        };
        Single scheduled = RxUtil.applySchedulers(new SingleDoOnSuccess<>(single, doOnSuccess));
        scheduled.subscribe(new ConsumerSingleObserver<CmtRevelTypeEntity>(this::onRevelTypesLoaded, SyCommentDetailActivity::logRevelTypesError));
    }

    /**
     * The first call binds the field and installs the watcher once. Later calls only clear the
     * text, so watchers do not stack up.
     */
    private void initFooterView() {
        if (etRevelContent != null) {
            etRevelContent.setText("");
            return;
        }
        etRevelContent = getView(R.id.et_revel_content);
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
                Editable editable = etRevelContent.getText();
                int len = editable.length();
                // correctionReason tracks whether any reason text is present.
                if (len > 0) {
                    correctionReason = true;
                } else {
                    correctionReason = false;
                }
                int maxCharacters = 1000;
                // Text over 1000 characters is cut to 1000, and the cursor is clamped inside the
                // new text. For example, a paste that makes 1005 characters with the cursor at the
                // end leaves 1000 characters, puts the cursor at 1000 and shows the limit. The
                // setText call re-enters this watcher with 1000 characters, so the second pass
                // does no cutting.
                if (len > maxCharacters) {
                    int selEndIndex = Selection.getSelectionEnd(editable);
                    String str = editable.toString();
                    String newStr = str.substring(0, maxCharacters);
                    etRevelContent.setText(newStr);
                    editable = etRevelContent.getText();
                    int newLen = editable.length();
                    if (selEndIndex > newLen) {
                        selEndIndex = editable.length();
                        MyToast.showToast(Tools.localizeForCurrentLocale("最多只能输入" + selEndIndex + "个字哦"));
                    }
                    Selection.setSelection(editable, selEndIndex);
                }
            }
        });
    }

    /**
     * Sends the report with the selected type, reason, book id and target comment id and type.
     * Success goes to onRevelSubmitResult, and failure is only logged.
     */
    private void revelSubmit(int report_type, String content, int bid, String comment_id, String comment_type) {
        Single single = MasterApplication.instance.networkViewModel
                .revelSubmit(report_type, content, bid, comment_id, comment_type);
        Consumer<CmtRevelTypeEntity> doOnSuccess = new Consumer<CmtRevelTypeEntity>() {
            @Override
            public void accept(CmtRevelTypeEntity cmtRevelTypeEntity) throws Exception {

            }
        };
        Single scheduled = RxUtil.applySchedulers(new SingleDoOnSuccess<>(single, doOnSuccess));
        scheduled.subscribe(new ConsumerSingleObserver<CmtRevelTypeEntity>(this::onRevelSubmitResult, SyCommentDetailActivity::logRevelSubmitError));
    }

    void onRevelSubmitResult(CmtRevelTypeEntity cmtRevelTypeEntity) throws Exception {
        // The server message is shown in both cases, and the sheet closes only when the status is
        // 1, so a rejected report keeps the input for another try.
        if (cmtRevelTypeEntity.getStatus() == 1) {
            MyToast.showToast(cmtRevelTypeEntity.getMessage());
            dismissRevelCommentListDialog();
        } else {
            MyToast.showToast(cmtRevelTypeEntity.getMessage());
        }
    }

    /**
     * Re-fetches from page 1 with the page size. The result is handled the same way as a
     * normal load.
     */
    private void shieldOrBlackListRefresh() {
        if (TextUtils.isEmpty(bid)) {
            return;
        }
        // Resetting to page 1 makes queryDataSuccess clear the list before adding the fresh page.
        pagenum = 1;

        Single single = MasterApplication.instance.networkViewModel
                .getreply(bid, "1", comment_id, activity_id, pagenum + "", pagesize + "", "3");
        Consumer<SyReplyCommentEntity> doOnSuccess = new Consumer<SyReplyCommentEntity>() {
            @Override
            public void accept(SyReplyCommentEntity source) throws Exception {
            }
        };
        Single scheduled = RxUtil.applySchedulers(new SingleDoOnSuccess<>(single, doOnSuccess));
        scheduled.subscribe(new ConsumerSingleObserver<SyReplyCommentEntity>(this::onShieldRefreshLoaded,
                this::onShieldRefreshError));

    }

    /**
     * Stores the top comment before queryDataSuccess and gor_startViewFour, because the header
     * fill reads it.
     */
    void onShieldRefreshLoaded(SyReplyCommentEntity response) throws Exception {
        zhutieinfoBean = response.getZhutieinfo();
        queryDataSuccess(response);
        gor_startViewFour();
    }

    /**
     * Any refresh failure falls back to the empty state, whatever page was showing before.
     */
    void onShieldRefreshError(Throwable throwable) throws Exception {
        sy_showContextView();
        queryDataEmpty();
        throwable.toString();
        throwable.printStackTrace();
    }

    /**
     * Hides the reply bar while the sheet is visible so the two inputs do not overlap. The
     * animations are reloaded so that dismissal has one to play.
     */
    private void showRevelCommentListDialog() {
        mBottomInAnim = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_in2);
        mBottomOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_out);

        ((ActivitySyCommentDetailBinding) binding).rlInputdlgView.setVisibility(View.GONE);
        revelCommentListAll.setVisibility(View.VISIBLE);
        revelCommentListAll.startAnimation(mBottomInAnim);
    }

    /**
     * Clears the reason, shows the reply bar again and hides the keyboard. The selected type is
     * left as it is until the next request resets it.
     */
    private void dismissRevelCommentListDialog() {
        revelCommentListAll.startAnimation(mBottomOutAnim);
        revelCommentListAll.setVisibility(View.GONE);
        if (etRevelContent != null) {
            etRevelContent.setText("");
        }
        ((ActivitySyCommentDetailBinding) binding).rlInputdlgView.setVisibility(View.VISIBLE);
        RxKeyboardUtils.hideKeyboard(this);
    }

    void onQueryDataError(Throwable throwable) throws Exception {
        sy_showContextView();
        // A failed load-more rolls pagenum back so that a retry asks for the same page. A failure
        // on page 1 shows the empty state instead.
        if (pagenum > 1) {
            pagenum--;
            adapter.getLoadMoreModule().loadMoreFail();
        } else {
            queryDataEmpty();
        }
        throwable.printStackTrace();
    }

    void onApplyCommentError(Throwable throwable) throws Exception {
        sy_showContextView();
        throwable.printStackTrace();
    }

    /**
     * The top comment is stored first, the list and header are built next, and the header is
     * filled last, which is the order gor_startViewFour depends on.
     */
    void onQueryDataLoaded(SyReplyCommentEntity response) throws Exception {
        zhutieinfoBean = response.getZhutieinfo();

        queryDataSuccess(response);
        gor_startViewFour();
    }

    private static void logRevelTypesError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    /**
     * Submits only when a report type is selected. The book id is parsed from the intent string.
     */
    private void onRevelSubmitClick(View v) {
        if (revelTypeData != null && !TextUtils.isEmpty(revelTypeData.getReport_type() + "")) {
            revelSubmit(
                    revelTypeData.getReport_type(),
                    getContent(),
                    Integer.parseInt(bid),
                    currentRevelcommentId,
                    currentRevelcommentType);
        } else {
            MyToast.showToast(Tools.localizeForCurrentLocale("请选择举报类型"));
        }
    }

    private static void logRevelSubmitError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    private void onRevelCloseClick(View v) {
        dismissRevelCommentListDialog();
    }

    /**
     * On success the page is reset to 1 and the footers are removed, which clears any empty-state
     * footer. The keyboard is hidden, the input cleared and the list reloaded, so the new reply
     * appears. On failure the page is taken out of the loading state and the message is shown.
     */
    void onApplyCommentResult(SyReplyCommentEntity replyResponse) throws Exception {
        if (replyResponse.getStatus() == 1) {
            pagenum = 1;
            if (adapter != null) {
                try {
                    adapter.removeAllFooterView();
                } catch (Exception e) {
                }
            }
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            View view = getCurrentFocus();
            if (view == null) {
                view = new View(this);
            }
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0); //隐藏键盘
            }
            ((ActivitySyCommentDetailBinding) binding).replyEdit.setText("");
            queryData();
            MyToast.showToast(replyResponse.getMessage());
        } else {
            sy_showContextView();
            MyToast.showToast(replyResponse.getMessage());
        }
    }

    void onRevelTypesLoaded(CmtRevelTypeEntity cmtRevelTypeEntity) throws Exception {
        // The new list must be in place before initRevel, which hands it to the type adapter, and
        // the sheet is shown only after it is built.
        dataBeanList = cmtRevelTypeEntity.getData();
        initRevel();
        showRevelCommentListDialog();
    }

    @Override
    public boolean isSupportLoad() {
        return true;
    }

    @Override
    public void finish() {
        // Calls unbindDismiss on any dialog created here before the activity finishes, including
        // when a shield event closes the page.
        if(gorShieldOrBlackListDialog != null) {
            gorShieldOrBlackListDialog.unbindDismiss();
        }
        super.finish();

    }

    @Override
    public void onBackPressed() {
        // Back closes the report sheet first, then an open shield or blacklist dialog, and only
        // then leaves the page.
        if(revelCommentListAll != null && revelCommentListAll.getVisibility() == View.VISIBLE){
            dismissRevelCommentListDialog();
        }else if(gorShieldOrBlackListDialog != null && gorShieldOrBlackListDialog.isShowing()) {
            gorShieldOrBlackListDialog.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Applies the same offsets to all four sides of every item, so neighbors are separated by
     * twice the value. For example, a 7dp horizontal offset gives a 14dp gap between adjacent
     * chips.
     */
    public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {
        private int mHorizontal;
        private int mVertical;

        private ItemOffsetDecoration(int horizontal, int vertical) {
            mHorizontal = horizontal;
            mVertical = vertical;
        }

        /**
         * Resolves dimension resources to pixel sizes and delegates to the pixel constructor.
         */
        private ItemOffsetDecoration(Context context, @DimenRes int horizontal, @DimenRes int vertical) {
            this(context.getResources().getDimensionPixelSize(horizontal), context.getResources()
                    .getDimensionPixelSize(vertical));
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.set(mHorizontal, mVertical, mHorizontal, mVertical);
        }
    }
}
