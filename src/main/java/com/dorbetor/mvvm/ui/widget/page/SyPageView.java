/*
 * Draws a paged book reader: page layout and content come from a SyNetPageLoader, and the
 * page-turn drawing comes from a PagerAnimation picked by the page mode. A touch goes through
 * onTouchEvent. A drag is passed to the animation. A tap is first tested against regions the
 * loader reports, and a hit is sent to the TouchListener instead of turning the page. The
 * animation calls back through mPageAnimListener, which asks the loader for the next or previous
 * page and tells the listener. onSizeChanged supplies the dimensions that sy_setPageMode and the
 * loader need. In auto-read mode (changePage 9), onDraw draws two stored bitmaps instead of the
 * animation.
 */
package com.dorbetor.mvvm.ui.widget.page;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dorbetor.R;
import com.dorbetor.app.MasterApplication;
import com.dorbetor.mvvm.model.bean.ShelfItemBean;
import com.dorbetor.mvvm.model.entity.ChapterModelEntity;
import com.dorbetor.mvvm.ui.widget.animation.GORCoverPageAnimation;
import com.dorbetor.mvvm.ui.widget.animation.GORHorizonPageAnimation;
import com.dorbetor.mvvm.ui.widget.animation.NotPageAnimation;
import com.dorbetor.mvvm.ui.widget.animation.PagerAnimation;
import com.dorbetor.mvvm.ui.widget.animation.ScrollPagerAnimation;
import com.dorbetor.mvvm.ui.widget.animation.SimulationPagerAnimation;
import com.dorbetor.mvvm.ui.widget.animation.SlidePagerAnimation;
import com.dorbetor.utils.BitmapUtils;
import com.dorbetor.utils.EventTool;
import com.dorbetor.utils.SharedPreferencesUtil;
import com.dorbetor.utils.Utils;

import java.util.List;

public class SyPageView extends RelativeLayout {

    private static final String TAG = "BookPageWidget";

    private int mViewWidth = 0; // 当前View的宽
    private int mViewHeight = 0; // 当前View的高
    /**
     * Reading-mode code. 9 switches onDraw and onTouchEvent to auto-read handling, and 9 or 10
     * skip the cover and chapter-end hit tests on a tap.
     */
    private int changePage = 1;
    /**
     * Gesture start point, recorded on ACTION_DOWN and compared against later MOVE events to
     * detect a drag.
     */
    private int mStartX = 0;
    private int mStartY = 0;
    /**
     * Latched: once a MOVE passes the touch slop it stays true until the next ACTION_DOWN resets
     * it.
     */
    private boolean isMove = false;
    private int mBgColor = 0xFFCEC29C;
    /**
     * Set by onSizeChanged. sy_drawCurPage and sy_drawNextPage do nothing until it is true.
     */
    private boolean isPrepare;
    /**
     * Only records the mode. The animation object itself is built by sy_setPageMode, and only once
     * the view has a size.
     */
    private SyPageMode mPageMode = SyPageMode.SIMULATION;
    private TouchListener mTouchListener;
    // 是否允许点击
    private boolean canTouch = true;
    // 内容加载器
    private SyNetPageLoader mPageLoader;

    /**
     * Null until sy_setPageMode runs with a known size, and set back to null on detach.
     */
    private PagerAnimation mPageAnim;
    private Bitmap bit_quguanggao;
    private Bitmap bit_widget_chp_end_day;
    private Bitmap bit_widget_chp_end_night;
    private Bitmap bitmap_load_error;
    /**
     * Auto-read background, drawn full-size under autoBitmap when changePage is 9.
     */
    private Bitmap autoCurBitmap;
    private Bitmap autoBitmap;

    private Paint mPaint;
    /**
     * Auto-read progress row in pixels. onDraw copies autoBitmap rows 0 to h over the background
     * and draws a line at h + 1.
     */
    public int h;
    /**
     * Built lazily on the first tap from the size at that moment and not rebuilt afterwards. For a
     * 1080x1920 view it spans (216, 640) to (864, 1280), the middle three fifths of the width and
     * middle third of the height.
     */
    private RectF mCenterRect = null;
    private Bitmap bit_widget_chp_end;
    /**
     * Bridge the animation uses to ask about neighbouring pages and to report cancel, finish and
     * ad visibility back to this view and its TouchListener.
     */
    private PagerAnimation.OnPageChangeListener mPageAnimListener = new PagerAnimation.OnPageChangeListener() {
        @Override
        public boolean sy_hasNext() {
            return sy_hasNextPage();
        }

        @Override
        public boolean sy_hasPrev() {
            return sy_hasPrevPage();
        }

        @Override
        public void sy_pageCancel() {
            SyPageView.this.sy_pageCancel();
        }

        @Override
        public void visibityAdView() {
            if (mTouchListener != null) {
                mTouchListener.sy_visibityAdView();
            }
        }

        @Override
        public void sy_invisibityAdView() {
            if (mTouchListener != null) {
                mTouchListener.sy_invisibityAdView();
            }
        }

        @Override
        public void sy_finish(int fromPage, String fromChapter) {
            // Nothing here runs without a TouchListener, including the ad view show/hide on the
            // loader.
            if (mTouchListener != null) {
                mTouchListener.sy_finish(fromPage, fromChapter);
                mTouchListener.sy_finish1(fromPage, fromChapter);
                // On the last page the ad view is shown only if the loader can still turn either
                // way. On any other page it is hidden.
                if (mPageLoader.sy_isLast()) {
                    if (mPageLoader.canTurnNextPage() || mPageLoader.canTurnUpPage()) {
                        mPageLoader.sy_showAdView();
                    }
                } else {
                    mPageLoader.sy_hideAdView();
                }
            }
        }
    };
    /**
     * Shared helper that renders the remove-ads, load-error and chapter-end bitmaps at the current
     * view size.
     */
    BitmapUtils bitmapUtils = new BitmapUtils();
    private boolean canTurn = true;

    public SyPageView(Context context) {
        // Delegates down the constructor chain, so the three-argument constructor's setup
        // (including setWillNotDraw) runs first.
        this(context, null);
        createView();
    }

    private View createView() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.chapter_ad_dialog, null);

        return view;
    }

    public SyPageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        createView();
    }

    public SyPageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A RelativeLayout skips onDraw unless told otherwise; the page is drawn there.
        setWillNotDraw(false);
        createView();
    }

    /**
     * Tells the listener before asking the loader, so the listener hears of the attempt even when
     * there is no next page. With no loader it returns false and the animation does not proceed.
     */
    private boolean sy_hasNextPage() {
        if (mTouchListener != null) {
            mTouchListener.sy_nextPage();
        }
        return mPageLoader != null && mPageLoader.sy_nextPage();
    }

    private boolean sy_hasPrevPage() {
        if (mTouchListener != null) {
            mTouchListener.sy_prePage();
        }
        // Mirrors sy_hasNextPage for the previous page, using the loader's prev().
        return mPageLoader != null && mPageLoader.prev();
    }

    /**
     * Rebuilds the chapter-end bitmap on every call, recycling the old one first. The remove-ads
     * and load-error bitmaps are built only once, when still null. All sizes come from mViewWidth
     * and mViewHeight, so they are only meaningful after onSizeChanged.
     */
    private void sy_initSubscribeBitmap() {
        if (bit_widget_chp_end != null) {
            bit_widget_chp_end.recycle();
            bit_widget_chp_end = null;
        }

        if (bit_quguanggao == null) {
            // The remove-ads image is full view width and a fixed 150dp tall.
            bit_quguanggao = bitmapUtils.createRemoveAdsBitmap(getContext(), mViewWidth, Utils.dp2px(getContext(), 150));
        }
        if (bitmap_load_error == null) {
            // The load-error layout is measured at full view size and then rendered to a bitmap.
            // Garbage collection is requested first to free memory for the large allocation.
            View v = LayoutInflater.from(getContext()).inflate(R.layout.load_error, null, false);
            bitmapUtils.layoutView(v, mViewWidth, mViewHeight);
            try {
                Runtime.getRuntime().gc();
            } catch (Exception e) {
                e.printStackTrace();
            }
            bitmap_load_error = bitmapUtils.viewToBitmap(v);
        }

        // With no loader yet, getChpCmtNum throws inside this try. The exception is caught and
        // bit_widget_chp_end stays null, so onSizeChanged will try again on the next size change.
        try {
            bit_widget_chp_end = bitmapUtils.createChapterEndDayBitmap(getContext(), mViewWidth,
                    mViewHeight, mPageLoader.getChpCmtNum());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancel notice from the animation: the listener hears it before the loader rolls back its
     * page state.
     */
    private void sy_pageCancel() {
        if (mTouchListener != null) {
            mTouchListener.sy_cancel();
        }
        if (mPageLoader != null) {
            mPageLoader.sy_pageCancel();
        }
    }

    /**
     * Turns a page without a finger by faking a touch at a bottom corner: bottom-right
     * (mViewWidth, mViewHeight) for NEXT, bottom-left (0, mViewHeight) for PRE. Any running
     * animation is aborted first. The start and touch points and the direction are set before the
     * loader is asked, so the animation is primed even when there is no page to go to. In that
     * case it returns without starting.
     */
    private void sy_startPageAnim(final PagerAnimation.Direction direction) {
        if (mTouchListener == null) return;
        if (mPageAnim == null) return;
        sy_abortAnimation();
        float x, y;
        boolean isRight = (direction == PagerAnimation.Direction.NEXT);
        if (isRight) {
            //x,y赋值
            x = mViewWidth;
            y = mViewHeight;
            mPageAnim.setStartPoint(x, y);
            //初始化动画
            mPageAnim.sy_setTouchPoint(x, y);
            boolean hasNext = sy_hasNextPage();
            //设置方向
            mPageAnim.setDirection(direction);
            if (!hasNext) {
                return;
            }
        } else {
            x = 0;
            y = mViewHeight;
            //初始化动画
            mPageAnim.setStartPoint(x, y);
            mPageAnim.sy_setTouchPoint(x, y);
            mPageAnim.setDirection(direction);
            if (!sy_hasPrevPage()) {
                return;
            }
        }

        // postInvalidate schedules the redraw that drives computeScroll and onDraw frame by frame.
        mPageAnim.sy_startAnimation();
        postInvalidate();
    }

    /**
     * Called by the framework while drawing. Each call advances the running page animation by one
     * step.
     */
    @Override
    public void computeScroll() {
        if (mPageAnim != null) {
            //进行滑动
            mPageAnim.sy_scrollAnim();
        }
        super.computeScroll();
    }

    public Bitmap getAutoBitmap() {
        return autoBitmap;
    }

    public Bitmap getBit_quguanggao() {
        return bit_quguanggao;
    }

    public Bitmap getBitmap_subscribe() {
        return null;
    }

    public Bitmap getBitmap_vidio() {
        return null;
    }

    public Bitmap getBit_widget_chp_end() {
        return bit_widget_chp_end;
    }

    /**
     * Builds a fresh bitmap on every call and recycles the one returned last time, so callers must
     * not keep an earlier result. On OutOfMemoryError or any other exception it returns null.
     */
    public Bitmap getBit_widget_chp_end_day() {
        if (bit_widget_chp_end_day != null) {
            bit_widget_chp_end_day.recycle();
            bit_widget_chp_end_day = null;
        }
        try {
            bit_widget_chp_end_day = bitmapUtils.createChapterEndDayBitmap(getContext(), mViewWidth, mViewHeight, mPageLoader.getChpCmtNum());
        } catch (OutOfMemoryError err) {
        }catch (Exception e) {
            e.printStackTrace();
        }

        return bit_widget_chp_end_day;
    }

    /**
     * Night variant of getBit_widget_chp_end_day, with the same recycle-then-rebuild rule and a
     * null result on failure.
     */
    public Bitmap getBit_widget_chp_end_night() {
        if (bit_widget_chp_end_night != null) {
            bit_widget_chp_end_night.recycle();
            bit_widget_chp_end_night = null;
        }
        try {
            bit_widget_chp_end_night = bitmapUtils.createChapterEndNightBitmap(getContext(), mViewWidth, mViewHeight, mPageLoader.getChpCmtNum());
        } catch (OutOfMemoryError err) {
        }catch (Exception e) {
            e.printStackTrace();
        }

        return bit_widget_chp_end_night;
    }

    public Bitmap getBitmap_load_error() {
        return bitmap_load_error;
    }

    public int getChangePage() {
        return changePage;
    }

    public Bitmap getRemoveAdsBitmap() {
        return bit_quguanggao;
    }

    public PagerAnimation getmPageAnim() {
        return mPageAnim;
    }

    public TouchListener getmTouchListener() {
        return mTouchListener;
    }

    public int getmViewHeight() {
        return mViewHeight;
    }

    public int getmViewWidth() {
        return mViewWidth;
    }

    public boolean isPrepare() {
        return isPrepare;
    }

    /**
     * False when no animation exists, for example before sy_setPageMode or after detach.
     */
    public boolean isRunning() {
        if (mPageAnim == null) {
            return false;
        }
        return mPageAnim.isRunning();
    }

    /**
     * Stops and clears the animation and drops both the loader and the animation. If the view is
     * attached again, sy_getPageLoader builds a new loader and sy_setPageMode must be called
     * again.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            if (mPageAnim != null) {
                mPageAnim.sy_abortAnim();
                mPageAnim.clear();
            }
            mPageLoader = null;
            mPageAnim = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With changePage 9, the full background bitmap is drawn first. Then the top h rows of
     * autoBitmap are copied to the same place, and a line is drawn just under them with a default
     * Paint. For h = 600 on a 1080-wide view the copied rect is (0, 0, 1080, 600). Other modes
     * fill the background colour and let the animation draw the page.
     */
    @Override
    public void onDraw(Canvas canvas) {
        if (autoCurBitmap == null) {
            canvas.drawColor(mBgColor);
            if (mPageAnim != null)
                mPageAnim.draw(canvas);
        }
        if (changePage != 9) {
            canvas.drawColor(mBgColor);
            if (mPageAnim != null)
                mPageAnim.draw(canvas);
        } else {
            // 开启自动阅读时，根据h画当前背景图
            if (autoCurBitmap != null && !autoCurBitmap.isRecycled()) {
                canvas.drawBitmap(autoCurBitmap, 0, 0, null);
            }
            // The same Rect is used as both source and destination, so the rows are copied
            // one-to-one without scaling.
            Rect rect = new Rect(0, 0, mViewWidth, h);
            if (autoBitmap != null && !autoBitmap.isRecycled()) {
                canvas.drawBitmap(autoBitmap, rect, rect, null);
            }
            if (h > 0) {
                if (mPaint == null) {
                    mPaint = new Paint();
                }
                canvas.drawLine(0, h + 1, mViewWidth, h + 1, mPaint);
            }
        }
    }

    /**
     * Records the size, marks the view ready, and passes the size to the loader. It builds the
     * chapter-end bitmaps if they are missing. It does not rebuild the animation or mCenterRect,
     * which keep the size they were made with.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewWidth = w;
        mViewHeight = h;
        isPrepare = true;
        if (mPageLoader != null) {
            mPageLoader.prepareDisplay(w, h);
        }
        if (bit_widget_chp_end == null) {
            sy_initSubscribeBitmap();
        }
    }

    /**
     * The order of checks is the rule here. In auto-read mode (changePage 9) the DOWN of a tap only
     * pauses or resumes reading; the other events of that gesture do nothing. A DOWN is
     * always processed so that canTouch can be reset from the listener.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // The superclass sees every event, but its result is ignored and the return value below
        // decides consumption.
        super.onTouchEvent(event);

        // Returning false, even on ACTION_DOWN, means Android stops delivering the rest of that
        // gesture to this view.
        if (mPageLoader == null) {
            return false;
        }
        // 自动阅读模式下点击切换暂停/继续
        if (changePage == 9) {
            if (event.getAction() != MotionEvent.ACTION_DOWN) {
                return false;
            }
            if (mPageLoader.getIsRunning()) {
                mPageLoader.pauseAutoRead();
                // mTouchListener is used without a null check here and in the DOWN branch below,
                // so it has to be set before touches arrive.
                mTouchListener.sy_pauseAutoRead();
            } else {
                mPageLoader.restartAutoRead();
            }
            return false;
        }
        // After the listener refuses a touch on DOWN, the remaining events of that gesture are
        // consumed and ignored.
        if (!canTouch && event.getAction() != MotionEvent.ACTION_DOWN) {
            return true;
        }

        int x = (int) event.getX();
        int y = (int) event.getY();

        int action = event.getAction();
        boolean yn = true;

        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                mStartX = x;
                mStartY = y;
                isMove = false;

                // The listener decides whether the rest of this gesture is handled. The animation
                // still receives the DOWN either way.
                canTouch = mTouchListener.onTouch();
                mPageAnim.onTouchEvent(event);

                break;
            }

            case MotionEvent.ACTION_MOVE: {
                // The system touch slop separates a tap from a drag. Until the finger moves past
                // it in either axis, MOVE events are not passed to the animation.
                final int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

                if (!isMove) {
                    isMove = Math.abs(mStartX - event.getX()) > slop
                            || Math.abs(mStartY - event.getY()) > slop;
                }

                if (isMove) {
                    mPageAnim.onTouchEvent(event);
                }
                break;
            }
            // A tap (no drag) is tested against regions in a fixed priority. These are reload,
            // unlock, video, chapter-end remove-ads, one-buy, continue, cover widgets, chapter-end
            // widgets, one-cent remove-ads, and finally the centre menu. A match returns before
            // the UP reaches the animation. A tap that matches nothing falls through to the
            // animation, which may turn the page.
            case MotionEvent.ACTION_UP: {
                if (!isMove) {
                    // Loader status 3 plus a tap inside its reload area sets status 1, then the
                    // current chapter is parsed again.
                    if (mPageLoader != null
                            && mPageLoader.mStatus == 3
                            && mPageLoader.isInReload(x, y) == true) {

                        System.out.println("点击重新加载");

                        mPageLoader.setPageStatus(1);
                        mPageLoader.sy_parseCurrentChapterContent();
                        return yn;
                    } else if (mPageLoader.isJiesuo2() && mPageLoader.sy_isInJiesuo(x, y)) {
                        mPageLoader.getmPageChangeListener().sy_startReword();

                        mPageLoader.sy_updateAdState();
                        return yn;
                    } else if (!mPageLoader.isChaye() && mPageLoader.isShowBitmap() && mPageLoader.isShowVidio()) {
                        if (mPageLoader.isInVidio(x, y)) {
                            if (mPageLoader != null && mPageLoader.getmPageChangeListener() != null) {
                                mPageLoader.getmPageChangeListener().sy_startVidio();
                            }
                            return yn;
                        }
                    } else if (!mPageLoader.isChaye() && mPageLoader.isShowVidio()) {
                        if (mPageLoader.isChapterEndAd() && mPageLoader.isInRemoveAds(x, y)) {
                            mPageAnim.sy_toNext();
                            return yn;
                        }
                        if (mPageLoader.isInVidio(x, y)) {
                            if (mPageLoader != null && mPageLoader.getmPageChangeListener() != null) {
                                mPageLoader.getmPageChangeListener().sy_startVidio();
                            }
                            return yn;
                        }
                    }
                    // The one-buy area counts only on a page flagged isVip == 1 and only when the
                    // one-buy preference is enabled.
                    if (mPageLoader != null && mPageLoader.getmCurPage() != null && mPageLoader.getmCurPage().isVip == 1 && SharedPreferencesUtil.isOneBuyEnabled()) {
                        if (mPageLoader.isInOneBuy(x, y)) {
                            try {
                                EventTool.pushEvent("readwg");

                                mPageLoader.getmPageChangeListener().sy_noadread();
                            } catch (Exception err) {
                                err.printStackTrace();
                            }

                            return yn;
                        }
                    }
                    if (mPageLoader.sy_isInContinue(x, y)) {
                        mPageAnim.sy_toNext();
                        return yn;
                    }

                    // 中间点，呼出菜单
                    if (mCenterRect == null) {
                        mCenterRect = new RectF(mViewWidth / 5, mViewHeight / 3,
                                mViewWidth * 4 / 5, mViewHeight * 2 / 3);
                    }
                    // isAdVip is read from shared preferences each tap, defaulting to 0. A value
                    // of 1 tests the chapter-end widgets on sy_isLast pages; any other value uses
                    // sy_isAdLast instead.
                    if (changePage != 9 && changePage != 10) {
                        int isAdVip;
                        isAdVip = MasterApplication.instance.getSharedPreferences("gdt_ad_info", Context.MODE_PRIVATE).getInt("isAdVip", 0);
                        if (mPageLoader != null && mPageLoader.getmCurPage() != null) {
                            if (mPageLoader.getmCurPage().isCover) {
                                if (mPageLoader.clickInAuthor(x, y)) {
                                    if (mTouchListener != null) {
                                        mTouchListener.clickInAuthor();
                                    }
                                    return yn;
                                }
                                if (mPageLoader.clickInComment(x, y)) {
                                    if (mTouchListener != null) {
                                        mTouchListener.clickInComment();
                                    }
                                    return yn;
                                }
                                if (mPageLoader.clickIntroZhankai(x, y)) {
                                    if (mTouchListener != null) {
                                        mTouchListener.clickIntroZhankai();
                                    }
                                    return yn;
                                }
                            }
                            if (isAdVip == 1) {
                                if (mPageLoader.sy_isLast()) {
                                    if (mPageLoader.isInChpEndWidget1(x, y)) {
                                        if (mTouchListener != null) {
                                            mTouchListener.openChapterCommentActivity();
                                        }
                                        return yn;
                                    }
                                    if (mPageLoader.isInChpEndWidget2(x, y)) {
                                        if (mTouchListener != null) {
                                            mTouchListener.openTaskCenter();
                                        }
                                        return yn;
                                    }
                                    if (mPageLoader.isInChpEndWidget3(x, y)) {
                                        if (mTouchListener != null) {
                                            mTouchListener.openRemoveAds();
                                        }
                                        return yn;
                                    }
                                }
                            } else {
                                if (mPageLoader.sy_isAdLast()) {
                                    if (mPageLoader.isInChpEndWidget1(x, y)) {
                                        if (mTouchListener != null) {
                                            mTouchListener.openChapterCommentActivity();
                                        }
                                        return yn;
                                    }
                                    if (mPageLoader.isInChpEndWidget2(x, y)) {
                                        if (mTouchListener != null) {
                                            mTouchListener.openTaskCenter();
                                        }
                                        return yn;
                                    }
                                    if (mPageLoader.isInChpEndWidget3(x, y)) {
                                        if (mTouchListener != null) {
                                            mTouchListener.openRemoveAds();
                                        }
                                        return yn;
                                    }
                                }
                            }
                            // Unlike the other regions, a hit here does not return. The tap also
                            // goes on to the centre test and, failing that, to the animation.
                            if (mPageLoader.clickInOneCentRemoveAds(x, y)) {
                                if (mTouchListener != null) {
                                    mTouchListener.clickInOneCentRemoveAds();
                                }
                            }
                        }
                    }
                    if (mCenterRect.contains(x, y)) {
                        if (mTouchListener != null) {
                            mTouchListener.sy_center();
                        }
                        return yn;
                    }
                }

                // An upward drag (finger ended above where it started) in scroll mode, on a page
                // the loader can leave, with loader status 2, canfinal true and no next chapter
                // content, ends reading through sy_goFinal. The UP is then not passed to the
                // animation.
                if (isMove && mPageAnim instanceof ScrollPagerAnimation
                        && event.getY() - mStartY < 0
                        && mPageLoader.canTurnNextPage()
                        && mPageLoader.getPageStatus() == 2) {
                    if (mPageLoader.canfinal()) {
                        if (!mPageLoader.sy_haveNextChapterContent() && mPageMode == SyPageMode.SCROLL) {
                            //滚动播放到了最后一张图片
                            mPageLoader.getmPageChangeListener().sy_goFinal();
                            return yn;
                        }
                    }
                }

                // Every UP that no region claimed, drag or tap, reaches the animation here to
                // finish or cancel the turn.
                mPageAnim.onTouchEvent(event);
                break;
            }
        }

        // Every path that reaches here consumes the event.
        return yn;
    }

    public void setAutoBitmap(Bitmap autoBitmap) {
        this.autoBitmap = autoBitmap;
    }

    public void setAutoCurBitmap(Bitmap autoCurBitmap) {
        this.autoCurBitmap = autoCurBitmap;
    }

    public void setBgColor(int color) {
        mBgColor = color;
    }

    public void setCanTrun(boolean b) {
        canTurn = b;
    }

    /**
     * Does not invalidate; the new mode takes effect on the next draw and touch.
     */
    public void setChangePage(int changePage) {
        this.changePage = changePage;
    }

    public void setTouchListener(TouchListener mTouchListener) {
        this.mTouchListener = mTouchListener;
    }

    public void setmChapterList(List<ChapterModelEntity> list) {
        if (mPageLoader != null) {
            mPageLoader.sy_setmChapterList(list);
        }
    }

    public void sy_abortAnimation() {
        if (mPageAnim != null) {
            mPageAnim.sy_abortAnim();
        }
    }

    /**
     * Returns false in scroll mode without turning. Otherwise it returns true even when there is
     * no next page, since sy_startPageAnim reports nothing.
     */
    public boolean sy_autoNextPage() {
        if (mPageAnim instanceof ScrollPagerAnimation) return false;//自动切换章节处理 加一下判断
        sy_startPageAnim(PagerAnimation.Direction.NEXT);
        return true;
    }

    public boolean sy_autoPrevPage() {
        if (mPageAnim instanceof ScrollPagerAnimation) return false;
        sy_startPageAnim(PagerAnimation.Direction.PRE);
        return true;
    }

    /**
     * Rebuilds the remove-ads image at the current width so its text follows the new language
     * setting.
     */
    public void sy_changelanguage() {

        bit_quguanggao = bitmapUtils.createRemoveAdsBitmap(getContext(), mViewWidth, Utils.dp2px(getContext(), 150));
    }

    /**
     * When change is false, the current autoBitmap is copied into a mutable RGB_565 background
     * first. That copy needs autoBitmap to be non-null. The loader then draws the upcoming page
     * into autoBitmap, which onDraw reveals row by row up to h.
     */
    public void sy_drawAutoBitmap(boolean change) {
        if (!change) { //处理切换自动滚动的第一张图片
            autoCurBitmap = autoBitmap.copy(Bitmap.Config.RGB_565, true);
        }
        if (mPageLoader != null) {
            mPageLoader.sy_autoDrawPage(autoBitmap);
        }
    }

    /**
     * 绘制当前页。
     */
    public void sy_drawCurPage(boolean isUpdate) {
        if (!isPrepare) {
            return;
        }
        // 切换自动和滚动后清空区域
        if (!isUpdate && mPageAnim instanceof ScrollPagerAnimation) {
            ((ScrollPagerAnimation) mPageAnim).sy_resetBitmap();
        }

        if (mPageLoader != null) {
            mPageLoader.sy_drawPage(sy_getNextBitmap(), isUpdate);
        }
    }

    /**
     * The horizontal animation swaps its current and next bitmaps first, so the loader draws the
     * new page into the freed slot.
     */
    public void sy_drawNextPage() {
        if (!isPrepare) {
            return;
        }

        if (mPageAnim instanceof GORHorizonPageAnimation) {
            ((GORHorizonPageAnimation) mPageAnim).sy_changePage();
        }

        if (mPageLoader != null) {
            mPageLoader.sy_drawPage(sy_getNextBitmap(), false);
        }
    }

    public Bitmap sy_getBgBitmap() {
        if (mPageAnim == null) return null;
        return mPageAnim.sy_getBg();
    }

    /**
     * 获取下一个 Bitmap
     */
    public Bitmap sy_getNextBitmap() {
        if (mPageAnim == null) return null;
        return mPageAnim.sy_getNextBitmap();
    }

    /**
     * 获取PageLoader
     */
    public SyPageLoader sy_getPageLoader(ShelfItemBean shelfItemBean, String path, String title, String plainURL, String cilkApiUrlJP) {
        // 判是否已经存在
        if (mPageLoader != null) {
            return mPageLoader;
        }
        if (shelfItemBean != null) {
            if (!TextUtils.isEmpty(title)) {
                shelfItemBean.title = title;
            }
            if (!TextUtils.isEmpty(path)) {
                shelfItemBean.path = path;
            }

        }
        // 创建网络书籍的加载器
        mPageLoader = new SyNetPageLoader(this, shelfItemBean,
                plainURL, cilkApiUrlJP);

        // 判断是否 PageView 已经初始化完成
        if (mViewWidth != 0 || mViewHeight != 0) {
            // 初始化 PageLoader 的屏幕大小
            mPageLoader.prepareDisplay(mViewWidth, mViewHeight);
        }

        return mPageLoader;
    }

    /**
     * 重新生成章节相关图片并刷新当前页
     */
    public void sy_setCheck1() {
        try {
            sy_initSubscribeBitmap();
            sy_drawCurPage(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置翻页的模式
     */
    public void sy_setPageMode(SyPageMode pageMode) {
        mPageMode = pageMode;
        // 视图未初始化的时候，禁止调用
        if (mViewWidth == 0 || mViewHeight == 0) {
            return;
        }
        switch (mPageMode) {
            case SIMULATION:
                mPageAnim = new SimulationPagerAnimation(mViewWidth, mViewHeight,
                        this, mPageAnimListener);
                break;
            case COVER:
                mPageAnim = new GORCoverPageAnimation(mViewWidth, mViewHeight, this,
                        mPageAnimListener);
                break;
            case SLIDE:
                mPageAnim = new SlidePagerAnimation(mViewWidth, mViewHeight,
                        this, mPageAnimListener);
                break;
            case NONE:
                mPageAnim = new NotPageAnimation(mViewWidth, mViewHeight, this,
                        mPageAnimListener);
                break;
            case SCROLL:
                if (mPageLoader != null)
                    mPageAnim = new ScrollPagerAnimation(mViewWidth, mViewHeight, 0,
                            mPageLoader.getMarginHeight(), this, mPageAnimListener);
                break;
            default:
                mPageAnim = new GORCoverPageAnimation(mViewWidth, mViewHeight, this,
                        mPageAnimListener);
        }
    }

    /**
     * Callbacks the host gets for touches, page turns, finishes, ad visibility and taps on page
     * regions. onTouch's result sets canTouch for the rest of the gesture.
     */
    public interface TouchListener {
        boolean onTouch();

        void sy_center();

        void sy_prePage();

        void sy_nextPage();

        void sy_cancel();

        void sy_finish(int changePage, String chapterName);

        void sy_finish1(int changePage, String chapterName);

        void addOrRemoveShelf();

        void sy_visibityAdView();

        void sy_invisibityAdView();

        void openChapterCommentActivity();

        void openRemoveAds();

        void openTaskCenter();

        void sy_pauseAutoRead();

        void sy_pauseSpeechRead();

        void clickInComment();

        void clickInAuthor();

        void clickIntroZhankai();

        void clickInOneCentRemoveAds();
    }


}
