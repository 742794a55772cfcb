/*
 * Bottom-anchored dialog for leaving the reader. It offers add-to-shelf, continue and exit
 * actions, reports add and exit through onViewListener, and can show a swipeable strip of
 * recommended books. onCreate inflates, binds and wires the layout, so setContent, setTitle and
 * setTaskStatus need the dialog created first. setContent enlarges the window and installs an
 * upward-fling handler before filling the banner. Each page selection stores its entry in
 * mDataBean and copies that entry's text into the header views. An upward fling on the
 * recommendation area then opens ReadActivity for the stored entry.
 */
package com.dorbetor.mvvm.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorbetor.R;
import com.dorbetor.adapter.SimpleAdapter;
import com.dorbetor.app.MasterApplication;
import com.dorbetor.mvvm.model.entity.SyExitRecommendEntity;
import com.dorbetor.mvvm.model.entity.TaskStatus;
import com.dorbetor.mvvm.ui.activity.ReadActivity;
import com.dorbetor.utils.Tools;
import com.dorbetor.utils.Utils;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.manager.BannerManager;

import java.util.List;

public class SyReadAddShelfDialog extends Dialog {
    public interface onViewListener {
        void addShelf();

        void exit();
    }

    @BindView(R.id.tv_bookname)
    TextView tv_bookname;
    @BindView(R.id.tv_intro)
    TextView tv_intro;
    @BindView(R.id.tv_chapter)
    TextView tv_chapter;
    @BindView(R.id.iv_intro_more)
    ImageView iv_intro_more;
    @BindView(R.id.tv_chapter_name)
    TextView tv_chapter_name;
    @BindView(R.id.rl_add_shelf)
    RelativeLayout rl_add_shelf;
    @BindView(R.id.tv_title_sub)
    TextView tv_title_sub;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.rl_continue)
    RelativeLayout rl_continue;
    @BindView(R.id.rl_exit)
    RelativeLayout rl_exit;
    @BindView(R.id.banner_view)
    BannerViewPager mViewPager;
    @BindView(R.id.rl_recommend_content)
    RelativeLayout rl_recommend;
    /**
     * Optional; add-to-shelf and exit still dismiss the dialog when it is null.
     */
    onViewListener listener;
    /**
     * Set only by the banner's page callback; the fling handler reads it to decide which book to
     * open.
     */
    SyExitRecommendEntity.DataBean mDataBean;

    public SyReadAddShelfDialog(@NonNull Context context) {
        super(context, R.style.bottom_dialog_style);
    }

    void onCloseClick(View v) {
        this.dismiss();
    }

    void onAddShelfClick(View v) {
        if (listener != null) {
            listener.addShelf();
        }
        this.dismiss();
    }

    void onContinueClick(View v) {
        this.dismiss();
    }

    void onExitClick(View v) {
        if (listener != null) {
            listener.exit();
        }
        this.dismiss();
    }

    void onIntroMoreClick(View v) {
        // Any limit other than exactly 2 counts as expanded, so the tap collapses the intro to 2
        // lines and swaps the arrow icon.
        if (tv_intro.getMaxLines() == 2) {
            tv_intro.setMaxLines(Integer.MAX_VALUE);
            iv_intro_more.setImageResource(R.drawable.ic_more_intro_close);
        } else {
            tv_intro.setMaxLines(2);
            iv_intro_more.setImageResource(R.drawable.ic_more_intro_open);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(this.getContext(), R.layout.dialog_read_add_shelf, null);
        setCanceledOnTouchOutside(true); // 触摸Dialog外部，Dialog消失
        setCancelable(true);  // 点击返回键，Dialog消失
        setContentView(view);
        ButterKnife.bind(this, view);
        Window window = this.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);// 设置窗体大小,对话框宽度占满屏幕
        window.setGravity(Gravity.BOTTOM); // 设置对话框位置为底部
        window.setWindowAnimations(R.style.dialogstyle); //设置窗口弹出动画



        iv_close.setOnClickListener(this::onCloseClick);

        rl_add_shelf.setOnClickListener(this::onAddShelfClick);

        rl_continue.setOnClickListener(this::onContinueClick);

        rl_exit.setOnClickListener(this::onExitClick);
        iv_intro_more.setOnClickListener(this::onIntroMoreClick);
    }

    /**
     * Sets the height to 90% of the display height, truncated by the cast: a 2000 px display gives
     * 1800 px. Because setContent calls this after onCreate, it replaces the wrap-content height
     * set there.
     */
    private void setUpWindow() {
        Window window = this.getWindow();
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.getWindowManager().getDefaultDisplay().getMetrics(dm);
        layoutParams.height = (int) (dm.heightPixels * 0.9); // 高度为屏幕的90%
        window.setAttributes(layoutParams);
    }

    public void addTouchListener() {
        // Consumes only upward flings, where the last event lies above the first; for any other
        // fling it returns false.
        GestureDetector gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener(){
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // e1：第1个ACTION_DOWN MotionEvent
                // e2：最后一个ACTION_MOVE MotionEvent
                // velocityX：X轴上的移动速度
                // velocityY：Y轴上的移动速度
                if(e2.getY()<e1.getY()) { //向上
                    dismiss();
                    // Shelf membership is tested as the bid enclosed in commas, searched in
                    // appLabel with a comma prepended.
                    boolean isInBookShelf = ("," + MasterApplication.instance2.appLabel).contains("," + mDataBean.getBid() + ",");
                    // Opens the reader for the book that the banner's page callback selected last,
                    // passing the chapter id as a string.
                    ReadActivity.startActivity(getContext(), mDataBean.getBid(), mDataBean.getCatename(), mDataBean.getAuthor(), mDataBean.getChapterid()+"", isInBookShelf, mDataBean.getCover(), mDataBean.getSource());
                    return true;
                } else {
                    return false;
                }

            }
        });

        //触摸监听
        this.rl_recommend.setOnTouchListener((v, event) -> {
            //touch事件全部转给用户自定义的gestureDetector
            return gestureDetector.onTouchEvent(event);
        });
    }

    /**
     * Must run after onCreate: it resizes the window, attaches the fling handler to rl_recommend
     * and makes that area visible before configuring the banner.
     */
    public void setContent(final List<SyExitRecommendEntity.DataBean> dataList) {
        setUpWindow();
        addTouchListener();
        rl_recommend.setVisibility(View.VISIBLE);
        mViewPager = findViewById(R.id.banner_view);
        mViewPager.i = new SimpleAdapter();

        // 7 dp converted to pixels for the banner's settings.
        int mRoundCorner = Utils.dp2px(7.0F);
        BannerManager bannerManager = mViewPager.g;
        bannerManager.a.e = mRoundCorner;
        mViewPager.g.a().h = (8);
        // The dimension is read as a pixel offset, truncated to an int.
        int mMultiPageWidth=  getContext().getResources().getDimensionPixelOffset(R.dimen.dp_250);
        mViewPager.g.a().f = (mMultiPageWidth);
        mViewPager.g.a().g =0;
        mViewPager.g.a().c = (false);
        if (mViewPager.g.a().c) {
            mViewPager.g.a().b = (true);
        }
        mViewPager.g.a().i = (8);
        //页面切换监听事件
        mViewPager.j = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The position is used directly as an index into dataList; this is the only place
                // mDataBean gets assigned.
                mDataBean = dataList.get(position);
                tv_bookname.setText(mDataBean.getCatename());
                // The intro may carry HTML markup, which fromHtml turns into styled text.
                tv_intro.setText(Html.fromHtml(mDataBean.getIntro()));
                tv_chapter.setText(mDataBean.getChaptercontent());
                tv_chapter_name.setText(mDataBean.getChaptername());
            }
        };
        mViewPager.c();

        //批量数据、刷新界面
        BannerViewPager pager = mViewPager;
        // Posting defers the call until the UI thread reaches this runnable in the pager's queue,
        // after the current work finishes.
        pager.post(() -> pager.f(dataList));

    }

    /**
     * Turns the dialog into an exit prompt: continue is shown, add-to-shelf and the subtitle are
     * hidden, and the title is replaced.
     */
    public void setTitle() {
        rl_continue.setVisibility(View.VISIBLE);
        rl_add_shelf.setVisibility(View.GONE);
        tv_title_sub.setVisibility(View.GONE);
        tv_title.setText(R.string.do_u_want_exit_read);
    }

    /**
     * Leaves the subtitle untouched for a null status or any status other than 0.
     */
    public void setTaskStatus(TaskStatus taskStatus) {
        if (taskStatus!=null) {
            if (taskStatus.getStatus()==0) {
                // The reward sits inside a font tag, so fromHtml colors it once the text has been
                // localized for the current locale.
                String content = "新人福利，添加至书架得<font color='#FFA403'>"+taskStatus.getData().reward+"</font>书币";
                tv_title_sub.setText(Html.fromHtml(Tools.localizeForCurrentLocale(content)));
            }
        }
    }

    public void setListener(onViewListener listener) {
        this.listener = listener;
    }


}
