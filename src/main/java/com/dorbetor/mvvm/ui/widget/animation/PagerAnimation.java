/*
 * Abstract base for page-turn animations. It stores the screen size and derives the drawable view
 * size from the margins. It tracks the start, last and current touch points, the turn direction,
 * and the running and cancelled flags. It builds a linear Scroller from the view's context.
 * Subclasses supply drawing, touch handling, scrolling, aborting and the page bitmaps, and they
 * report back through OnPageChangeListener.
 */
package com.dorbetor.mvvm.ui.widget.animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

/**
 * 翻页动画
 *
 */
public abstract class PagerAnimation {
    /**
     * Stays NONE until setDirection is called.
     */
    protected Direction mDirection = Direction.NONE;

    protected OnPageChangeListener mListener;

    //屏幕尺寸
    protected int mScreenWidth;
    protected int mScreenHeight;

    //页边距大小
    protected int mMarginWidth;
    protected int mMarginHeight;
    protected int mViewWidth;
    protected int mViewHeight;

    //起始/点触摸点
    protected float mStartX;
    protected float mStartY;
    protected float mTouchX;
    protected float mTouchY;
    protected float mLastX, mLastY;

    protected View mView;

    //动画执行效果
    protected Scroller mScroller;

    //动画执行状态
    protected boolean isRunning = false;
    //是否取消翻页
    protected boolean isCancel = false;


    /**
     * Zero margins, so the view size equals the screen size.
     */
    public PagerAnimation(int w, int h, View view, OnPageChangeListener listener) {
        this(w, h, 0, 0, view, listener);
    }

    public PagerAnimation(int w, int h, int marginWidth, int marginHeight, View view, OnPageChangeListener listener) {
        mScreenWidth = w;
        mScreenHeight = h;
        mMarginWidth = marginWidth;
        mMarginHeight = marginHeight;
        // Margins are taken off both sides. For example, w = 1080 with marginWidth = 30 gives
        // mViewWidth = 1080 − 60 = 1020.
        mViewWidth = mScreenWidth - mMarginWidth * 2;
        mViewHeight = mScreenHeight - mMarginHeight * 2;
        mView = view;
        mListener = listener;
        // mView must be non-null here because its context builds the Scroller. The
        // LinearInterpolator makes scrolls run at a constant speed.
        mScroller = new Scroller(mView.getContext(), new LinearInterpolator());
    }

    //-----------------抽象方法-------------------//

    public abstract void draw(Canvas canvas);

    public abstract boolean onTouchEvent(MotionEvent event);

    public abstract void sy_scrollAnim();

    public abstract void sy_abortAnim();

    public abstract Bitmap sy_getBg();
    public abstract Bitmap sy_getNextBitmap();

    /**
     * The previous touch is saved before it is overwritten. For example, a touch at (100,200)
     * followed by one at (120,200) leaves the last point at (100,200) and the current point at
     * (120,200).
     */
    public void sy_setTouchPoint(float x, float y) {
        mLastX = mTouchX;
        mLastY = mTouchY;
        mTouchX = x;
        mTouchY = y;
    }
    public Direction getDirection(){
        return mDirection;
    }

    public void setDirection(Direction direction){
        mDirection = direction;
    }
    public boolean isCancel(){
        return isCancel;
    }
    public boolean isRunning(){
        return isRunning;
    }
    /**
     * Repeated calls do nothing while isRunning is set, and nothing in this class clears it.
     */
    public void sy_startAnimation() {
       if (isRunning)
           return;


        isRunning = true;
    }
    /**
     * Drops only the view reference. The Scroller built from its context is kept.
     */
    public void clear() {
        mView = null;
    }

    /**
     * Also resets the last point to the touch-down position. The current touch point is left
     * unchanged.
     */
    public void setStartPoint(float x, float y) {
        mStartX = x;
        mStartY = y;
        mLastX = x;
        mLastY = y;
    }
    public void sy_toNext(){}

    /**
     * NONE, NEXT and PRE count as horizontal. UP and DOWN do not.
     */
    public enum Direction {
        NONE(true), NEXT(true), PRE(true)
        , UP(false), DOWN(false);

        public final boolean isHorizontal;

        Direction(boolean isHorizontal) {
            this.isHorizontal = isHorizontal;
        }
    }

    public interface OnPageChangeListener {
         void sy_pageCancel();

         void sy_finish(int loadStatus,String msg);
         void visibityAdView();
         void sy_invisibityAdView();

         boolean sy_hasPrev();

         boolean sy_hasNext();
    }

}
