package com.dorbetor.mvvm.ui.widget.animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Base of the page turns that move one page over or beside another. mCurBitmap holds the page
 * being left and mNextBitmap the page being turned to (the loader draws into mNextBitmap after
 * sy_changePage swapped them). The offset of the moving page is the touch position minus the
 * start position along the turning axis (x here; ScrollPagerAnimation uses y).
 */
public abstract class GORHorizonPageAnimation extends PagerAnimation {
    protected Bitmap mCurBitmap;
    protected Bitmap mNextBitmap;
    // Whether the finger has moved past the touch slop in this gesture.
    private boolean isMove = false;
    // Whether the turn was refused because there is no page in that direction.
    private boolean noNext = false;
    private float mMovePos = 0;
    private final int mTouchSlop;

    public GORHorizonPageAnimation(int w, int h, View view, OnPageChangeListener listener) {
        this(w, h, 0, 0, view, listener);
    }

    public GORHorizonPageAnimation(int w, int h, int marginWidth, int marginHeight, View view, OnPageChangeListener listener) {
        super(w, h, marginWidth, marginHeight, view, listener);
        mCurBitmap = Bitmap.createBitmap(mScreenWidth, mScreenHeight, Bitmap.Config.RGB_565);
        mNextBitmap = Bitmap.createBitmap(mScreenWidth, mScreenHeight, Bitmap.Config.RGB_565);
        mTouchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
    }

    public abstract void sy_drawMove(Canvas canvas);

    public abstract void sy_drawStatic(Canvas canvas);

    /**
     * The page just turned to becomes the current page; the old current bitmap is reused for the
     * next page.
     */
    public void sy_changePage() {
        Bitmap bitmap = mCurBitmap;
        mCurBitmap = mNextBitmap;
        mNextBitmap = bitmap;
    }

    /** Position along the turning axis. */
    protected float sy_axis(float x, float y) {
        return x;
    }

    /** Length of the turning axis. */
    protected int sy_axisSize() {
        return mScreenWidth;
    }

    /** Offset of the moving page, clamped to one page length. */
    protected float sy_offset() {
        float dis = sy_axis(mTouchX, mTouchY) - sy_axis(mStartX, mStartY);
        if (mDirection == Direction.NEXT) {
            return Math.max(-sy_axisSize(), Math.min(0, dis));
        }
        return Math.max(0, Math.min(sy_axisSize(), dis));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        sy_setTouchPoint(x, y);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                sy_abortAnim();
                setStartPoint(x, y);
                isMove = false;
                noNext = false;
                isRunning = false;
                isCancel = false;
                mMovePos = 0;
                setDirection(Direction.NONE);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isMove) {
                    isMove = Math.abs(mStartX - x) > mTouchSlop || Math.abs(mStartY - y) > mTouchSlop;
                }
                if (isMove) {
                    float pos = sy_axis(x, y);
                    if (mDirection == Direction.NONE) {
                        // The first real move decides the direction and asks for that page.
                        if (pos - sy_axis(mStartX, mStartY) > 0) {
                            setDirection(Direction.PRE);
                            noNext = !mListener.sy_hasPrev();
                        } else {
                            setDirection(Direction.NEXT);
                            noNext = !mListener.sy_hasNext();
                        }
                    } else if (!noNext) {
                        // Moving back against the turn means the turn will be cancelled.
                        isCancel = mDirection == Direction.NEXT ? pos - mMovePos > 0 : pos - mMovePos < 0;
                    }
                    mMovePos = pos;
                    if (!noNext) {
                        isRunning = true;
                        mView.invalidate();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!isMove) {
                    // A tap turns forward on the right half and back on the left half.
                    if (sy_axis(x, y) >= sy_axisSize() / 2f) {
                        setDirection(Direction.NEXT);
                        noNext = !mListener.sy_hasNext();
                    } else {
                        setDirection(Direction.PRE);
                        noNext = !mListener.sy_hasPrev();
                    }
                    if (noNext) {
                        return true;
                    }
                }
                if (noNext) {
                    return true;
                }
                if (isCancel) {
                    mListener.sy_pageCancel();
                }
                sy_startAnimation();
                mView.invalidate();
                break;
        }
        return true;
    }

    @Override
    public void sy_startAnimation() {
        super.sy_startAnimation();
        isRunning = true;
        int size = sy_axisSize();
        float target = isCancel ? 0 : (mDirection == Direction.NEXT ? -size : size);
        int start = (int) sy_axis(mTouchX, mTouchY);
        int distance = (int) (sy_axis(mStartX, mStartY) + target - start);
        int duration = Math.max(100, 400 * Math.abs(distance) / Math.max(1, size));
        if (sy_axis(1, 0) == 1) {
            mScroller.startScroll(start, (int) mTouchY, distance, 0, duration);
        } else {
            mScroller.startScroll((int) mTouchX, start, 0, distance, duration);
        }
    }

    @Override
    public void sy_toNext() {
        if (!mListener.sy_hasNext()) {
            return;
        }
        setDirection(Direction.NEXT);
        isCancel = false;
        setStartPoint(mScreenWidth, mScreenHeight);
        sy_setTouchPoint(mScreenWidth, mScreenHeight);
        sy_startAnimation();
        mView.invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        if (isRunning) {
            sy_drawMove(canvas);
        } else {
            if (isCancel) {
                // After a cancelled turn both bitmaps show the page that stayed.
                mNextBitmap = mCurBitmap.copy(Bitmap.Config.RGB_565, true);
                isCancel = false;
            }
            sy_drawStatic(canvas);
        }
    }

    @Override
    public void sy_scrollAnim() {
        if (mScroller.computeScrollOffset()) {
            sy_setTouchPoint(mScroller.getCurrX(), mScroller.getCurrY());
            if (mScroller.getFinalX() == mScroller.getCurrX() && mScroller.getFinalY() == mScroller.getCurrY()) {
                isRunning = false;
                if (!isCancel && mListener != null) {
                    mListener.sy_finish(0, "");
                }
            }
            if (mView != null) {
                mView.postInvalidate();
            }
        }
    }

    @Override
    public void sy_abortAnim() {
        if (!mScroller.isFinished()) {
            mScroller.abortAnimation();
            isRunning = false;
            sy_setTouchPoint(mScroller.getFinalX(), mScroller.getFinalY());
            if (mView != null) {
                mView.postInvalidate();
            }
        }
    }

    @Override
    public Bitmap sy_getBg() {
        return mNextBitmap;
    }

    @Override
    public Bitmap sy_getNextBitmap() {
        return mNextBitmap;
    }
}
