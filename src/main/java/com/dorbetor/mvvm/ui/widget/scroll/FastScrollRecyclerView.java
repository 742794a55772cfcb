/*
 * Draws a rounded grey thumb on the list's right edge and lets a touch on it drag the list by item
 * position. draw() works out the thumb rectangle from the current scroll offset on every frame and
 * stores it in mThumb. onInterceptTouchEvent hit-tests against that stored rectangle, so a drag
 * can only start on a thumb that has already been drawn. Once a drag is intercepted, onTouchEvent
 * maps the finger's height in the view to an adapter position until the gesture ends. The thumb
 * only appears, and only reacts, when the content is more than twice the view's height.
 */
package com.dorbetor.mvvm.ui.widget.scroll;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView with a fast-scroll handle on its right edge: dragging the handle jumps through
 * the list in proportion to the drag (used by the reader's long catalogues).
 */
public class FastScrollRecyclerView extends RecyclerView {
    private final Paint mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mThumb = new RectF();
    private final float mThumbWidth;
    private final float mThumbHeight;
    private boolean mDragging;

    public FastScrollRecyclerView(Context context) {
        this(context, null);
    }

    public FastScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The sizes are given in dp and converted once here: at density 2 the thumb is 12px wide
        // and 96px tall.
        float density = context.getResources().getDisplayMetrics().density;
        mThumbWidth = 6 * density;
        mThumbHeight = 48 * density;
        mThumbPaint.setColor(Color.parseColor("#80999999"));
    }

    private boolean canFastScroll() {
        // For a view 1000px high, a scroll range of 2500 turns the handle on, while 1800 leaves no
        // handle and all touches go to normal scrolling.
        return computeVerticalScrollRange() > getHeight() * 2;
    }

    @Override
    public void draw(Canvas c) {
        super.draw(c);
        if (!canFastScroll()) {
            return;
        }
        int range = computeVerticalScrollRange() - computeVerticalScrollExtent();
        // A range of zero or less would divide by zero, so the thumb stays at the top. Otherwise,
        // with offset 500 of range 1000, a 1000px view and a 96px thumb, top = 0.5 × 904 = 452.
        float ratio = range <= 0 ? 0 : computeVerticalScrollOffset() / (float) range;
        float top = ratio * (getHeight() - mThumbHeight);
        mThumb.set(getWidth() - mThumbWidth, top, getWidth(), top + mThumbHeight);
        c.drawRoundRect(mThumb, mThumbWidth / 2, mThumbWidth / 2, mThumbPaint);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // The touch zone is four thumb widths wide, which is easier to hit than the thin thumb. It
        // is limited vertically to the thumb's last drawn bounds.
        if (e.getAction() == MotionEvent.ACTION_DOWN && canFastScroll()
                && e.getX() >= getWidth() - mThumbWidth * 4
                && e.getY() >= mThumb.top && e.getY() <= mThumb.bottom) {
            mDragging = true;
            return true;
        }
        return super.onInterceptTouchEvent(e);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Without a drag started by interception, events go to RecyclerView's own handling.
        if (!mDragging) {
            return super.onTouchEvent(e);
        }
        switch (e.getAction()) {
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_DOWN:
                // The position follows the finger's y as a share of the whole view height, not its
                // offset from where the thumb was grabbed.
                scrollToFraction(e.getY() / getHeight());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
        }
        // Every event of a drag is consumed, so the list's own fling and scroll handling stays out
        // of it.
        return true;
    }

    private void scrollToFraction(float fraction) {
        Adapter adapter = getAdapter();
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        // The finger can leave the view, so the fraction is clamped. With 200 items and fraction
        // 0.5, round(0.5 × 199) = round(99.5) = 100.
        fraction = Math.max(0f, Math.min(1f, fraction));
        int position = Math.round(fraction * (adapter.getItemCount() - 1));
        LayoutManager lm = getLayoutManager();
        // A LinearLayoutManager pins the target item to the top edge. Other layout managers only
        // scroll it into view.
        if (lm instanceof LinearLayoutManager) {
            ((LinearLayoutManager) lm).scrollToPositionWithOffset(position, 0);
        } else {
            scrollToPosition(position);
        }
        // Redraws so that draw() moves the thumb to the new offset.
        invalidate();
    }
}
