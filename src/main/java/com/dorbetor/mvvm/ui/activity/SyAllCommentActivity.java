/*
 * Shows a paged list of comments for the book whose id arrives in the "bid" intent extra. A header
 * switches between two list types (0 and -1) and two orders (the empty order or "zan_amount").
 * Each switch, pull-to-refresh or comment-posted event rebuilds the adapter through gor_startRecy
 * and asks the view model for page 1. Results return through allCmtEntityLiveDtEvent, which
 * appends to listBeans and records the page that onLoadMore continues from. Item callbacks open a
 * shield/blacklist dialog or a bottom correction panel, whose report types are fetched before it
 * slides in; one selected type plus optional text is then submitted.
 */
package com.dorbetor.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DimenRes;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.gyf.barlibrary.ImmersionBar;
import com.safedk.android.utils.Logger;
import com.dorbetor.R;
import com.dorbetor.adapter.AllCommentAdapter;
import com.dorbetor.adapter.CmtRevelTypeAdapter;
import com.dorbetor.app.MasterApplication;
import com.dorbetor.base.BaseActivity;
import com.dorbetor.base.Constant;
import com.dorbetor.base.LoadState;
import com.dorbetor.config.DataBindingConfig;
import com.dorbetor.databinding.ActivitySyAllCommentBinding;
import com.dorbetor.event.Event;
import com.dorbetor.event.LiveDataBus;
import com.dorbetor.mvvm.model.entity.AllCommentEntity;
import com.dorbetor.mvvm.model.entity.CmtRevelTypeEntity;
import com.dorbetor.mvvm.ui.dialog.GorShieldOrBlackListDialog;
import com.dorbetor.mvvm.ui.view.CommentLoadMoreView;
import com.dorbetor.mvvm.ui.view.SyOnDoubleClickListener;
import com.dorbetor.mvvm.ui.widget.MyLinearLayoutManager;
import com.dorbetor.mvvm.viewmodel.SyAllCommentActivityViewModel;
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

/**
 * The activity is also the adapter's load-more listener, but it attaches itself only after the
 * first comment response, so onLoadMore always has a stored response to read.
 */
public class SyAllCommentActivity extends
        BaseActivity<ActivitySyAllCommentBinding, SyAllCommentActivityViewModel> implements OnLoadMoreListener {
    /**
     * Set by initViewModel and used for every comment request and by the binding config.
     */
    SyAllCommentActivityViewModel syAllCommentActivityViewModel;
    String bid;
    /**
     * Page number of the last response received; onLoadMore requests curPage + 1.
     */
    private int curPage = 1;
    private RecyclerView mRecyclerView;
    private AllCommentEntity comment_a;
    /**
     * Backing list of the current adapter; gor_startRecy replaces it with a new list each time, so
     * callers that clear it after a rebuild clear the fresh empty list.
     */
    private List<AllCommentEntity.ListBean> listBeans;
    private AllCommentAdapter allCommentAdapter;
    private View headView;
    private TextView book;
    private TextView cartoon;
    /**
     * Comment list type sent to the server as a string: 0 for the first header tab, -1 for the
     * second; it keeps its value across adapter rebuilds.
     */
    private int type = -1;
    /**
     * When true, gor_startData forces type to 0 before the first request.
     */
    private boolean goall = true;
    private TextView text_one;
    private TextView text_two;
    private View view_one;
    private View view_two;
    /**
     * True while type 0 is the chosen tab; read only when a header is rebuilt, to decide whether
     * the second tab must be restyled as selected.
     */
    private boolean isone = true;
    /**
     * Sort order sent with each request: empty for the first order tab, "zan_amount" for the
     * second.
     */
    private String order = "";
    /**
     * Mirrors order so a rebuilt header can style the order tabs to match: false for empty order,
     * true for "zan_amount".
     */
    private boolean ushot = false;
    //双击事件
    SyOnDoubleClickListener onDoubleClickListener = new SyOnDoubleClickListener() {
        @Override
        public void sy_onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.iv_back:
                    finish();
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Bottom correction panel; null until the first set of report types has loaded, which
     * onBackPressed checks before reading its visibility.
     */
    private RelativeLayout revelCommentListAll;
    private Animation mBottomInAnim;
    private Animation mBottomOutAnim;
    //通用弹框组件
    private GorShieldOrBlackListDialog gorShieldOrBlackListDialog;
    private String currentRevelcommentId;//传递循环的revelId
    private String currentRevelcommentType;//传递循环的revelType
    private String currentUserId;

    private EditText etRevelContent;
    private int questionNum = 0;  //已选择的type个数
    /**
     * Set by the reason field's text watcher to whether the field holds any text.
     */
    private boolean correctionReason = false; //是否填写了纠错理由
    private View footerView;
    private RelativeLayout rlSubmit;
    private CmtRevelTypeAdapter cmtRevelTypeAdapter;
    private CmtRevelTypeEntity.DataBean revelTypeData;
    /**
     * dataBeanList holds the report types from the latest fetch and is handed to the type adapter
     * each time the panel is built.
     */
    private List<CmtRevelTypeEntity.DataBean> questionList = new ArrayList<>(); //已选择的type集合
    private List<CmtRevelTypeEntity.DataBean> dataBeanList = new ArrayList<>();

    @Override
    public boolean isSupportLoad() {
        return true;
    }

    /**
     * Passes syAllCommentActivityViewModel, so it is meaningful only once initViewModel has set
     * that field; a ClickProxy is registered as binding parameter 10.
     */
    @Override
    public DataBindingConfig getDataBindingConfig() {
        DataBindingConfig config = new DataBindingConfig(R.layout.activity_sy_all_comment, syAllCommentActivityViewModel);
        config.addBindingParam(10, new ClickProxy());
        return config;
    }

    /**
     * Both observers are tied to this activity's lifecycle and reset the screen the same way:
     * restyle the current header tabs, set type to 0, rebuild the list and request page 1 in the
     * current order.
     */
    public void gor_registerLiveDataBus() {
        // 注册订阅者（监听评论发布成功的事件）
        LiveDataBus.getInstance().with("CommentSuccess").observe(this,
                new Observer<Event.CommentSuccess>() {
                    @Override
                    public void onChanged(Event.CommentSuccess commentSuccess) {
                        // The styling below acts on the current header views, which gor_startRecy
                        // then replaces with a freshly inflated header drawn from isone and ushot.
                        listBeans.clear();
                        text_one.setTypeface(Typeface.DEFAULT);
                        text_one.setTextColor(Color.parseColor("#222222"));
                        view_one.setBackgroundColor(Color.parseColor("#ffffff"));
                        view_two.setBackgroundColor(getResources().getColor(R.color.new_theme_color));
                        text_two.setTextColor(getResources().getColor(R.color.new_theme_color));
                        text_two.setTypeface(Typeface.DEFAULT_BOLD);
                        isone = true;
                        // When type was already 0 only the rebuild is needed; otherwise the old
                        // adapter is also cleared and notified first.
                        if (type != 0) {
                            type = 0;
                            listBeans.clear();
                            allCommentAdapter.notifyDataSetChanged();
                            gor_startRecy();
                        } else {
                            gor_startRecy();
                        }
                        syAllCommentActivityViewModel.getAllComment(bid, "1", type + "", order);

                    }
                });
        // 注册订阅者（监听屏蔽黑名单操作成功的事件）
        LiveDataBus.getInstance().with("ShieldOrBlackListSuccess").observe(this,
                new Observer<Event.ShieldOrBlackListSuccess>() {
                    @Override
                    public void onChanged(Event.ShieldOrBlackListSuccess commentSuccess) {
                        // Closes the dialog that triggered the shield or blacklist action before
                        // the list is reloaded.
                        if (gorShieldOrBlackListDialog != null && gorShieldOrBlackListDialog.isShowing())
                            gorShieldOrBlackListDialog.dismiss();
                        listBeans.clear();
                        isone = true;
                        text_one.setTypeface(Typeface.DEFAULT);
                        text_one.setTextColor(Color.parseColor("#222222"));
                        view_one.setBackgroundColor(Color.parseColor("#ffffff"));
                        view_two.setBackgroundColor(getResources().getColor(R.color.new_theme_color));
                        text_two.setTextColor(getResources().getColor(R.color.new_theme_color));
                        text_two.setTypeface(Typeface.DEFAULT_BOLD);
                        if (type != 0) {
                            type = 0;
                            listBeans.clear();
                            allCommentAdapter.notifyDataSetChanged();
                            gor_startRecy();
                        } else {
                            gor_startRecy();
                        }
                        syAllCommentActivityViewModel.getAllComment(bid, "1", type + "", order);

                    }
                });
    }

    /**
     * Reads the book id and name from the intent; with no book id no request is sent, so the list
     * stays empty.
     */
    public void gor_startData() {
        bid = getIntent().getStringExtra("bid");
        String book_name = getIntent().getStringExtra("bookname");
        if (goall) {
            type = 0;
        }
        if (!TextUtils.isEmpty(bid)) {
            syAllCommentActivityViewModel.getAllComment(bid, "1", type + "", order);
        }
        // Falls back to a localized generic title when no book name was passed.
        if (!TextUtils.isEmpty(book_name)) {
            binding.tvTitle.setText(Tools.localizeForCurrentLocale(book_name));
        } else {
            binding.tvTitle.setText(Tools.localizeForCurrentLocale("全部评论"));
        }
    }


    @Override
    public void initData() {

        // Puts the base screen into its white loading state before the first request goes out.
        syAllCommentActivityViewModel.loadState.postValue(LoadState.LOADING_WHITE_BG);

        gor_startData();

    }

    @Override
    public void initView() {
        // Status-bar setup failures are only printed, so they never stop the screen from building.
        try {
            ImmersionBar.g(binding.titleBar, this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The spinning loader stays until the first comment response hides it.
        final Animation rotate = AnimationUtils.loadAnimation(this, R.anim.rotate); // 加载动画
        binding.ivLoading.startAnimation(rotate); // 执行动画
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        gor_registerLiveDataBus();
        // Opens the comment editor for this book only when the loaded user has a non-empty
        // usercode; otherwise the login page URL is handled instead.
        binding.writeComment.setOnClickListener(new SyOnDoubleClickListener() {
            @Override
            public void sy_onNoDoubleClick(View v) {
                MasterApplication activity = MasterApplication.instance2;
                activity.loadUserInfo(activity);
                if (activity.loadUserInfo(activity).usercode.length() != 0) {
                    Intent intent = new Intent();
                    intent.putExtra("bid", bid);
                    intent.setClass(SyAllCommentActivity.this, SyCommentActivity.class);
                    startActivityLogged(SyAllCommentActivity.this, intent);
                } else {
                    Tools.handleUrl(SyAllCommentActivity.this, Constant.loginPageUrl);
                }
            }
        });
        // Dims the button to 0.6 alpha while pressed or dragged and restores full opacity on
        // release.
        binding.writeComment.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("手势", "onTouch: " + event.getAction());
                switch (event.getAction()) {
                    //  手指接触屏幕
                    case MotionEvent.ACTION_DOWN:
                        v.setAlpha((float) 0.6);
                        break;
                    //  手指在屏幕上移动
                    case MotionEvent.ACTION_MOVE:
                        v.setAlpha((float) 0.6);
                        break;
                    //  手指离开屏幕
                    case MotionEvent.ACTION_UP:
                        v.setAlpha((float) 1);
                        break;

                    default:
                        break;
                }
                // Returning false leaves the event unconsumed, so the click listener still runs.
                return false;
            }
        });
        gor_startRecy();

    }

    /**
     * Logs a fixed debug line, then starts the intent from the given context; a null intent is
     * ignored.
     */
    public static void startActivityLogged(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }


    /**
     * Builds a new list, adapter and header each call, so any later response is appended to the
     * list created here; listeners on the back arrow and refresh layout are simply set again.
     */
    private void gor_startRecy() {
        listBeans = new ArrayList<>();
        allCommentAdapter = new AllCommentAdapter(listBeans, SyAllCommentActivity.this);
        allCommentAdapter.getLoadMoreModule().setLoadMoreView(new CommentLoadMoreView());
        // Item callbacks always record "0" as the comment type, whatever revelType the adapter
        // passes.
        allCommentAdapter.itemClickListener = new AllCommentAdapter.CommentItemClickListener() {
            @Override
            public void onItemBlackListClick(String userId) {
                currentUserId = userId;
                gorShieldOrBlackListDialog = new GorShieldOrBlackListDialog(SyAllCommentActivity.this, R.style.dialog1, 1, currentUserId);
                gorShieldOrBlackListDialog.show();
            }

            @Override
            public void onItemClick(String revelId, String revelType) {

                // revelTypeData is cleared so a type chosen in an earlier report cannot carry
                // over; the panel appears only after the types request succeeds.
                currentRevelcommentId = revelId;
                currentRevelcommentType = "0";
                revelTypeData=null;
                getRevelCorrectionTypes();
            }

            @Override
            public void onItemShieldClick(String revelId, String revelType) {
                currentRevelcommentId = revelId;
                currentRevelcommentType = "0";
                // Integer.parseInt throws NumberFormatException if the book id extra is not
                // numeric.
                gorShieldOrBlackListDialog = new GorShieldOrBlackListDialog(SyAllCommentActivity.this, R.style.dialog1, 0, Integer.parseInt(bid), currentRevelcommentId, currentRevelcommentType);
                gorShieldOrBlackListDialog.show();
            }
        };
        binding.recyclerView.setLayoutManager(new MyLinearLayoutManager(this));
        binding.recyclerView.setAdapter(allCommentAdapter);
        gor_startHeadView();
        allCommentAdapter.addHeaderView(headView);
        binding.ivBack.setOnClickListener(onDoubleClickListener);
        binding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        // The spinner is stopped at once; the rebuilt empty list then waits for the page-1
        // response.
        binding.swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        binding.swipeRefreshLayout.setRefreshing(false);
                        gor_startRecy();
                        listBeans.clear();
                        syAllCommentActivityViewModel.getAllComment(bid, "1", type + "", order);

                    }
                });
    }

    /**
     * Inflates a new header each call; taps only refetch when they change order or type, otherwise
     * they just cancel the refresh spinner that the tap started.
     */
    private void gor_startHeadView() {
        headView = View.inflate(SyAllCommentActivity.this, R.layout.all_comment_header, null);
        book = headView.findViewById(R.id.book);
        cartoon = headView.findViewById(R.id.cartoon);
        book.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.swipeRefreshLayout.setRefreshing(true);
                book.setTextColor(Color.parseColor("#4966F5"));
                cartoon.setTextColor(Color.parseColor("#666666"));
                book.setBackground(getResources().getDrawable(R.drawable.comment_select_left));
                cartoon.setBackground(getResources().getDrawable(R.drawable.comment_select_two));
                // Switching back to the empty order: e.g. order "zan_amount" becomes "", ushot
                // false, list rebuilt, page 1 requested.
                if (!order.equals("")) {
                    ushot = false;
                    listBeans.clear();
                    order = "";
                    gor_startRecy();
                    syAllCommentActivityViewModel.getAllComment(bid, "1", type + "", order);
                } else {
                    binding.swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
        cartoon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.swipeRefreshLayout.setRefreshing(true);

                cartoon.setTextColor(Color.parseColor("#4966F5"));
                book.setTextColor(Color.parseColor("#666666"));
                book.setBackground(getResources().getDrawable(R.drawable.comment_select_unsel));
                cartoon.setBackground(getResources().getDrawable(R.drawable.comment_two_select));
                // Switching to "zan_amount" only happens from the empty order, so repeated taps do
                // not send duplicate requests.
                if (order.equals("")) {
                    ushot = true;
                    listBeans.clear();
                    order = "zan_amount";
                    gor_startRecy();
                    syAllCommentActivityViewModel.getAllComment(bid, "1", type + "", order);
                } else {
                    binding.swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
        // Restores the order-tab styling from ushot, because this header replaces one the user may
        // already have switched.
        if (!ushot) {
            book.setTextColor(Color.parseColor("#4966F5"));
            cartoon.setTextColor(Color.parseColor("#666666"));
            book.setBackground(getResources().getDrawable(R.drawable.comment_select_left));
            cartoon.setBackground(getResources().getDrawable(R.drawable.comment_select_two));
        } else {
            cartoon.setTextColor(Color.parseColor("#4966F5"));
            book.setTextColor(Color.parseColor("#666666"));
            book.setBackground(getResources().getDrawable(R.drawable.comment_select_unsel));
            cartoon.setBackground(getResources().getDrawable(R.drawable.comment_two_select));
        }

        final LinearLayout two = headView.findViewById(R.id.two);
        final LinearLayout one = headView.findViewById(R.id.one);
        text_one = headView.findViewById(R.id.text_one);
        text_two = headView.findViewById(R.id.text_two);
        view_one = headView.findViewById(R.id.view_one);
        view_two = headView.findViewById(R.id.view_two);
        // Second type tab: sets type to -1.
        two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.swipeRefreshLayout.setRefreshing(true);
                text_one.setTypeface(Typeface.DEFAULT);
                text_one.setTextColor(Color.parseColor("#222222"));
                view_one.setBackgroundColor(Color.parseColor("#ffffff"));
                view_two.setBackgroundColor(getResources().getColor(R.color.new_theme_color));
                text_two.setTextColor(getResources().getColor(R.color.new_theme_color));
                text_two.setTypeface(Typeface.DEFAULT_BOLD);
                // The request is sent before gor_startRecy runs; the response is appended to
                // whatever listBeans is current when it arrives.
                if (type != -1) {
                    type = -1;
                    listBeans.clear();
                    allCommentAdapter.notifyDataSetChanged();
                    allCommentAdapter.getLoadMoreModule().loadMoreComplete();
                    syAllCommentActivityViewModel.getAllComment(bid, "1", type + "", order);
                    isone = false;
                    gor_startRecy();
                } else {
                    binding.swipeRefreshLayout.setRefreshing(false);
                }

            }
        });
        one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.swipeRefreshLayout.setRefreshing(true);
                text_two.setTypeface(Typeface.DEFAULT);
                text_two.setTextColor(Color.parseColor("#222222"));
                view_two.setBackgroundColor(Color.parseColor("#ffffff"));
                view_one.setBackgroundColor(getResources().getColor(R.color.new_theme_color));
                text_one.setTextColor(getResources().getColor(R.color.new_theme_color));
                text_one.setTypeface(Typeface.DEFAULT_BOLD);
                if (type != 0) {
                    type = 0;
                    listBeans.clear();
                    allCommentAdapter.notifyDataSetChanged();
                    allCommentAdapter.getLoadMoreModule().loadMoreComplete();
                    syAllCommentActivityViewModel.getAllComment(bid, "1", type + "", order);
                    isone = true;
                    gor_startRecy();
                } else {
                    binding.swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
        // The layout draws the first tab as chosen, so restyling is needed only when type -1 was
        // selected.
        if (!isone) {

            text_one.setTypeface(Typeface.DEFAULT);
            text_one.setTextColor(Color.parseColor("#222222"));
            view_one.setBackgroundColor(Color.parseColor("#ffffff"));
            view_two.setBackgroundColor(getResources().getColor(R.color.new_theme_color));
            text_two.setTextColor(getResources().getColor(R.color.new_theme_color));
            text_two.setTypeface(Typeface.DEFAULT_BOLD);
        }

    }


    /**
     * A non-null response appends its comments and records its page; a null response shows an
     * empty footer when nothing is listed, or marks load-more as failed when items are already
     * shown.
     */
    @Override
    public void initViewObservable() {
        syAllCommentActivityViewModel.uc.allCmtEntityLiveDtEvent.observe(this, new Observer<AllCommentEntity>() {
            @Override
            public void onChanged(AllCommentEntity allCommentEntity) {
                sy_showContextView();
                if (allCommentEntity != null) {
                    allCommentEntity.toString();
                    // A null comment list still completes the load and updates the page fields.
                    if (allCommentEntity.getList() != null) {
                        listBeans.addAll(allCommentEntity.getList());
                    }
                    allCommentAdapter.getLoadMoreModule().loadMoreComplete();
                    binding.ivLoading.setVisibility(View.GONE);
                    allCommentAdapter.notifyDataSetChanged();
                    // curPage comes from the server response rather than being counted locally.
                    curPage = allCommentEntity.getPagenum();
                    comment_a = allCommentEntity;
                    binding.swipeRefreshLayout.setRefreshing(false);
                    // Attaching here means load-more is active only after the current adapter has
                    // received data.
                    allCommentAdapter.getLoadMoreModule().setOnLoadMoreListener(SyAllCommentActivity.this);
                    // On page 1 the liked-comment ids held by the adapter are cleared.
                    if (curPage == 1) {
                        allCommentAdapter.likedCommentIds.clear();
                    }
                } else {
                    binding.ivLoading.setVisibility(View.GONE);
                    if (allCommentAdapter != null && allCommentAdapter.getData().size() == 0) {
                        // The footer count check stops repeated null responses from stacking
                        // several empty-state footers.
                        if (allCommentAdapter.getFooterLayoutCount() == 0) {
                            View footerView = View.inflate(SyAllCommentActivity.this, R.layout.comment_empty, null);
                            allCommentAdapter.addFooterView(footerView);
                        }
                        if (binding.swipeRefreshLayout.isRefreshing()) {
                            binding.swipeRefreshLayout.setRefreshing(false);
                        }

                    } else if (allCommentAdapter != null) {
                        // With items already shown, a null response marks the load-more footer as
                        // failed rather than ending it.
                        allCommentAdapter.getLoadMoreModule().loadMoreFail();
                    }
                }
            }
        });
    }

    /**
     * After a 300 ms delay, compares curPage with the total page count of the last response: e.g.
     * curPage 2 of 5 requests page "3", while curPage 5 of 5 ends loading.
     */
    @Override
    public void onLoadMore() {
        comment_a.getNextpagenum();
        binding.recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (curPage >= comment_a.getTotalpage()) {

                    allCommentAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    syAllCommentActivityViewModel.getAllComment(bid, (curPage + 1) + "", (type) + "", order);
                }
            }
        }, 300);
    }

    /**
     * Stores the view model so the rest of the activity uses the same instance as the base class.
     */
    @Override
    public SyAllCommentActivityViewModel initViewModel() {
        syAllCommentActivityViewModel = getActivityViewModel(SyAllCommentActivityViewModel.class);
        return syAllCommentActivityViewModel;
    }

    /**
     * Unbinds the shield/blacklist dialog's dismiss handling before the activity finishes.
     */
    @Override
    public void finish() {
        if (gorShieldOrBlackListDialog != null) {
            gorShieldOrBlackListDialog.unbindDismiss();
        }
        super.finish();
    }

    /**
     * Exposed to the layout through the binding config; back() goes through finish, so the dialog
     * unbinding still applies.
     */
    public class ClickProxy {
        public void back() {
            finish();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Resets to type 0 and rebuilds the list on a comment-success bus event; it issues no
     * getAllComment call of its own.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusRestartActivityMessage(Event.CommentSuccess commentSuccess) {
        listBeans.clear();
        text_one.setTypeface(Typeface.DEFAULT);
        text_one.setTextColor(Color.parseColor("#222222"));
        view_one.setBackgroundColor(Color.parseColor("#ffffff"));
        view_two.setBackgroundColor(getResources().getColor(R.color.new_theme_color));
        text_two.setTextColor(getResources().getColor(R.color.new_theme_color));
        text_two.setTypeface(Typeface.DEFAULT_BOLD);
        isone = true;
        if (type != 0) {
            type = 0;
            listBeans.clear();
            allCommentAdapter.notifyDataSetChanged();
            gor_startRecy();
        } else {
            gor_startRecy();
        }
    }

    /**
     * Adds the same padding on every side of each item: horizontal on left and right, vertical on
     * top and bottom, so two stacked items are 2 × vertical apart, e.g. 10 dp with the 5 dp used
     * for the report types.
     */
    public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {

        private int mHorizontal;
        private int mVertical;

        private ItemOffsetDecoration(int horizontal, int vertical) {
            mHorizontal = horizontal;
            mVertical = vertical;
        }

        private ItemOffsetDecoration(Context context, @DimenRes int horizontal, @DimenRes int vertical) {
            this(context.getResources().getDimensionPixelSize(horizontal), context.getResources().getDimensionPixelSize(vertical));
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.set(mHorizontal, mVertical, mHorizontal, mVertical);
        }
    }

    // <editor-fold defaultState="collapsed" desc="弹出纠错弹框">
    private void showRevelCommentListDialog() {

        // 初始化底部弹窗的动画
        mBottomInAnim = AnimationUtils.loadAnimation(this,
                R.anim.slide_bottom_in2);
        // The exit animation is loaded here, so dismissRevelCommentListDialog relies on the panel
        // having been shown; every path that reaches it here requires the panel to be visible or
        // its close or submit control to have been set up.
        mBottomOutAnim = AnimationUtils.loadAnimation(this,
                R.anim.slide_bottom_out);
        // The comment bar is hidden while the panel is open and restored when it closes.
        binding.bottomLayout.setVisibility(View.GONE);
        revelCommentListAll.setVisibility(View.VISIBLE);
        revelCommentListAll.startAnimation(mBottomInAnim);
    }

    /**
     * Hides the panel, empties the reason field, restores the comment bar and hides the keyboard.
     */
    private void dismissRevelCommentListDialog() {
        // Visibility is set to GONE right after the out animation starts.
        revelCommentListAll.startAnimation(mBottomOutAnim);
        revelCommentListAll.setVisibility(View.GONE);
        if (etRevelContent != null) {
            etRevelContent.setText("");
        }
        binding.bottomLayout.setVisibility(View.VISIBLE);
        RxKeyboardUtils.hideKeyboard(SyAllCommentActivity.this);

    }

    /**
     * Runs each time report types load; view lookups, decoration and adapter creation are guarded,
     * so repeated openings reuse them instead of stacking decorations.
     */
    private void initRevel() {

        revelCommentListAll = findViewById(R.id.revel_comment_list_all);
        // An empty click listener consumes taps on the panel so they do not reach the views behind
        // it.
        revelCommentListAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //屏蔽点击关闭窗口
            }
        });
        // 关闭按钮
        findViewById(R.id.iv_close).setOnClickListener(this::handleRevelCloseClick);

        // 提交
        rlSubmit = findViewById(R.id.rl_submit);
        if (mRecyclerView == null) {
            mRecyclerView = findViewById(R.id.rv_question_list);
            mRecyclerView.addItemDecoration(new SyAllCommentActivity.ItemOffsetDecoration(Utils.dpToPx(this, 7.0F), Utils.dpToPx(this, 5.0F)));
            mRecyclerView.setNestedScrollingEnabled(false);
        }
        // Later openings swap in the newly fetched list and redraw, keeping the same adapter.
        if (cmtRevelTypeAdapter == null) {
            cmtRevelTypeAdapter = new CmtRevelTypeAdapter(dataBeanList, this);
            mRecyclerView.setAdapter(cmtRevelTypeAdapter);
        } else {
            cmtRevelTypeAdapter.items = dataBeanList;
            cmtRevelTypeAdapter.notifyDataSetChanged();
        }

        initFooterView();
        rlSubmit.setOnClickListener(this::handleRevelSubmitClick);
        // Single selection: tapping index 2 of 4 selects item 2, deselects items 0, 1 and 3, and
        // stores item 2 as revelTypeData.
        this.cmtRevelTypeAdapter.itemClickListener = new CmtRevelTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int i) {
                // 只保留当前点击的类型为选中
                for (int j = 0; j < dataBeanList.size(); j++) {
                    CmtRevelTypeEntity.DataBean item = dataBeanList.get(j);
                    if (i == j) {
                        revelTypeData = item;
                        item.setSelect(true);
                    } else {
                        item.setSelect(false);
                    }

                }
                cmtRevelTypeAdapter.notifyDataSetChanged();

            }
        };

    }

    /**
     * 添加尾部的控件
     */
    private void initFooterView() {
        // The watcher is added only on the first call; later openings just find the field again
        // and clear its text.
        boolean watcherAdded = etRevelContent != null;
        etRevelContent = findViewById(R.id.et_revel_content);
        etRevelContent.setText("");
        if (watcherAdded) {
            return;
        }

        // 编辑框的监听事件
        etRevelContent.addTextChangedListener(new TextWatcher() {
            private int editStart;
            private int editEnd;
            private CharSequence temp;

            // 数值变换前
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // s 变换之前的字符串
                this.temp = s;
            }

            // 换之中
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // 数值变换后
            @Override
            public void afterTextChanged(Editable s) {
                // 输入的内容
                CharSequence content = etRevelContent.getText();
                int len = content.length();
                if (len > 0) {
                    correctionReason = true;
                } else {
                    correctionReason = false;
                }

                // 最大只能1000
                if (len > 1000) {
                    // 获取选择区域的结束
                    editEnd = Selection.getSelectionEnd(content);
                    // 设置新的字符串
                    String newstr = content.toString().substring(0, 1000);
                    // setText re-enters this watcher with exactly 1000 characters, which is not
                    // over the limit, so truncation does not loop.
                    etRevelContent.setText(newstr);

                    Editable editable = etRevelContent.getText();
                    int newlen = editable.length();
                    // Keeps the cursor inside the cut text: pasting up to 1005 characters with the
                    // cursor at the end gives 1000 characters, the cursor at 1000 and a toast with
                    // the limit.
                    if (editEnd > newlen) {
                        editEnd = editable.length();
                        MyToast.showToast(Tools.localizeForCurrentLocale("最多只能输入" + editEnd + "个字哦"));
                    }
                    // 选中之前重新设置字串
                    Selection.setSelection(editable, editEnd);
                }
            }
        });
    }

    /**
     * 纠错弹框数据请求首先回来的是纠错类型列表
     */
    private void getRevelCorrectionTypes() {
        // Fetches the report types through the shared network view model; on success the panel is
        // built and shown, on error the trace is only printed and no panel appears.
        Single<CmtRevelTypeEntity> notice = MasterApplication.instance2.networkViewModel.getRevelTypes();
        RxUtil.ioToMainThread(notice.doOnSuccess(new Consumer<CmtRevelTypeEntity>() {
            @Override
            public void accept(CmtRevelTypeEntity entity) throws Exception {
            }
        })).subscribe(this::handleRevelTypesLoaded, SyAllCommentActivity::handleRevelTypesError);
    }
    /**
     * Replaces the stored types before initRevel, so the type adapter shows the newest list.
     */
    void handleRevelTypesLoaded(CmtRevelTypeEntity data) throws Exception {
        dataBeanList = data.getData();
        initRevel();
        showRevelCommentListDialog();
    }

    private static void handleRevelTypesError(Throwable e) throws Exception {
        e.printStackTrace();
    }

    void handleRevelCloseClick(View view) {
        dismissRevelCommentListDialog();
    }

    /**
     * 点击提交
     */
    void handleRevelSubmitClick(View view) {
        // Requires a type chosen since the panel opened, as onItemClick clears revelTypeData; the
        // reason text is optional and may be empty.
        if (revelTypeData == null || TextUtils.isEmpty(revelTypeData.getReport_type() + "")) {
            MyToast.showToast(Tools.localizeForCurrentLocale("请选择举报类型"));
            return;
        }
        String content = getContent();
        // Sends the selected report type, the reason, the numeric book id and the stored comment
        // id and type; parseInt throws on a non-numeric book id.
        revelSubmit(revelTypeData.getReport_type(), content, Integer.parseInt(bid), currentRevelcommentId, currentRevelcommentType);
    }

    /**
     * Status 1 shows the message and closes the panel; any other status shows the message and
     * keeps the panel open for another try.
     */
    void handleRevelSubmitResult(CmtRevelTypeEntity data) throws Exception {
        if (data.getStatus() == 1) {
            MyToast.showToast(data.getMessage());
            dismissRevelCommentListDialog();
        } else
            MyToast.showToast(data.getMessage());
    }

    private static void handleRevelSubmitError(Throwable e) throws Exception {
        e.printStackTrace();
    }

    /**
     * Posts a correction report; the result is handled by handleRevelSubmitResult and failures are
     * only printed.
     */
    private void revelSubmit(int questionArr, String content, int bookId, String cid, String type) {
        Single<CmtRevelTypeEntity> notice = MasterApplication.instance2.networkViewModel.revelSubmit(questionArr, content, bookId, cid, type);
        RxUtil.ioToMainThread(notice.doOnSuccess(new Consumer<CmtRevelTypeEntity>() {
            @Override
            public void accept(CmtRevelTypeEntity entity) throws Exception {
            }
        })).subscribe(this::handleRevelSubmitResult, SyAllCommentActivity::handleRevelSubmitError);
    }

    /**
     * Back closes the correction panel first, then an open shield/blacklist dialog, and leaves the
     * screen only when neither is showing.
     */
    @Override
    public void onBackPressed() {
        if (revelCommentListAll != null && revelCommentListAll.getVisibility() == View.VISIBLE) {
            dismissRevelCommentListDialog();
            return;
        }
        if (gorShieldOrBlackListDialog != null && gorShieldOrBlackListDialog.isShowing()) {
            gorShieldOrBlackListDialog.dismiss();
            return;
        }
        super.onBackPressed();
    }

    /**
     * 获取纠错理由
     */
    public String getContent() {
        // Requires initFooterView to have run, since etRevelContent is null before the panel is
        // first built; only the submit handler calls this here.
        CharSequence content = etRevelContent.getText();
        return content.toString();
    }
    // </editor-fold>

}
