/*
 * A vertical picker whose position is one pixel count, totalScrollY, measured from the row at
 * initPosition. Drawing, selection and drag clamping all turn that count into rows using
 * itemHeight. Drags change the count directly. Flings and the settling scroll run as repeating
 * tasks on a single-thread scheduler, and mFuture holds the task in flight so each new one cancels
 * the last. The scheduler is shut down when the view leaves its window and rebuilt when it
 * returns.
 */
package com.yy.somepop.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Scrolling picker wheel. Dragging moves totalScrollY; a fling runs InertiaTimerTask, and every
 * stop runs SmoothScrollTimerTask to centre the nearest item, after which MessageHandler reports
 * the selection through OnItemSelectedRunnable.
 */
public class WheelView extends View {

    public enum ACTION {
        CLICK, FLING, DAGGLE
    }

    public interface OnItemSelectedListener {
        void onItemSelected();
    }

    private static final int DEFAULT_ITEMS_VISIBLE = 7;
    private static final float LINE_SPACING_MULTIPLIER = 1.8F;

    final MessageHandler handler;
    OnItemSelectedListener onItemSelectedListener;
    List<Object> items = new ArrayList<>();
    int totalScrollY;
    boolean isLoop = true;
    float itemHeight;
    /**
     * Index of the item on the centre line when totalScrollY is 0; setItems resets it to 0.
     */
    int initPosition;

    /**
     * A single worker thread, so scheduled scroll tasks never run at the same moment.
     * onAttachedToWindow replaces it after a shutdown.
     */
    private ScheduledExecutorService mExecutor = Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture<?> mFuture;
    private final GestureDetector mGestureDetector;
    private final Paint mPaintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintLine = new Paint();
    private int mItemsVisible = DEFAULT_ITEMS_VISIBLE;
    private int mInterval;
    /**
     * Raw screen y of the last touch event, so each move adds only the distance since the previous
     * one.
     */
    private float mPreviousY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        handler = new MessageHandler(this);
        float density = context.getResources().getDisplayMetrics().density;
        mPaintOuter.setTextAlign(Paint.Align.CENTER);
        mPaintOuter.setColor(Color.GRAY);
        mPaintOuter.setTextSize(16 * density);
        mPaintCenter.setTextAlign(Paint.Align.CENTER);
        mPaintCenter.setColor(Color.BLACK);
        mPaintCenter.setTextSize(18 * density);
        mPaintLine.setColor(Color.LTGRAY);
        mPaintLine.setStrokeWidth(density);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                cancelFuture();
                // Starts at once and repeats every 5 ms with the vertical fling speed. Cancelling
                // first stops any settle scroll already running.
                mFuture = mExecutor.scheduleWithFixedDelay(new InertiaTimerTask(WheelView.this, velocityY), 0, 5, TimeUnit.MILLISECONDS);
                return true;
            }
        });
        computeItemHeight();
    }

    private void computeItemHeight() {
        Paint.FontMetrics fm = mPaintCenter.getFontMetrics();
        // Row height follows the centre paint, which has the larger text by default. mInterval
        // adds extra spacing in pixels.
        itemHeight = (fm.bottom - fm.top) * LINE_SPACING_MULTIPLIER + mInterval;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A detached view has a shut-down executor, which rejects new tasks, so a view that is
        // attached again needs a fresh one.
        if (mExecutor.isShutdown()) {
            mExecutor = Executors.newSingleThreadScheduledExecutor();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelFuture();
        mExecutor.shutdownNow();
        super.onDetachedFromWindow();
    }

    public void cancelFuture() {
        if (mFuture != null && !mFuture.isCancelled()) {
            mFuture.cancel(true);
            mFuture = null;
        }
    }

    /**
     * Scrolls the remaining part of an item so that the nearest item sits on the centre line.
     */
    public void smoothScroll(ACTION action) {
        cancelFuture();
        int offset = 0;
        if (action == ACTION.FLING || action == ACTION.DAGGLE) {
            // Adding itemHeight before the second modulo keeps rest between 0 and itemHeight even
            // for negative scrolls. With rows of 60 and totalScrollY -70, -70 % 60 is -10, so rest
            // is 50; that is over half a row, so offset is +10 and the wheel settles at -60.
            int rest = (int) ((totalScrollY % itemHeight + itemHeight) % itemHeight);
            // Under half a row the wheel moves back by rest; otherwise it moves forward to the
            // next row boundary. CLICK keeps offset 0.
            offset = rest > itemHeight / 2 ? (int) (itemHeight - rest) : -rest;
        }
        if (mExecutor.isShutdown()) {
            // Scheduling on a shut-down executor would throw, so a settle request after detach is
            // dropped.
            return;
        }
        mFuture = mExecutor.scheduleWithFixedDelay(new SmoothScrollTimerTask(this, offset), 0, 10, TimeUnit.MILLISECONDS);
    }

    private int positionAt(int scrollY) {
        if (items.isEmpty()) {
            return -1;
        }
        // Rounds to the nearest row. This matches onDraw, which paints a row with the centre paint
        // once it is within half a row of the line.
        int position = initPosition + Math.round(scrollY / itemHeight);
        if (isLoop) {
            // The double modulo wraps negatives: with 5 items, position -1 becomes 4 and 6 becomes
            // 1.
            position = ((position % items.size()) + items.size()) % items.size();
        } else {
            // Without looping, the position is clamped to the first or last item.
            position = Math.max(0, Math.min(items.size() - 1, position));
        }
        return position;
    }

    public int getSelectedPosition() {
        return positionAt(totalScrollY);
    }

    public Object getSelectedItem() {
        int position = getSelectedPosition();
        return position < 0 ? null : items.get(position);
    }

    /** The items the wheel shows; the first one starts on the centre line. */
    public void setItems(List<?> items) {
        this.items = new ArrayList<Object>(items);
        initPosition = 0;
        totalScrollY = 0;
        invalidate();
    }

    public void setLoop(boolean loop) {
        isLoop = loop;
        invalidate();
    }

    public void setInterval(int interval) {
        mInterval = interval;
        computeItemHeight();
        invalidate();
    }

    /**
     * Values under 3 keep the default of 7 rows; an even count is made odd so one row is centred.
     */
    public void setItemsVisible(int visible) {
        // For example, 4 becomes 5 and 2 becomes 7. requestLayout is needed because onMeasure
        // derives the height from this count.
        mItemsVisible = visible < 3 ? DEFAULT_ITEMS_VISIBLE : (visible % 2 == 0 ? visible + 1 : visible);
        requestLayout();
    }

    public void setLineHeight(int height) {
        mPaintLine.setStrokeWidth(height);
        invalidate();
    }

    public void setLineColor(int color) {
        mPaintLine.setColor(color);
        invalidate();
    }

    public void setTextSizeCenter(int size) {
        mPaintCenter.setTextSize(size);
        computeItemHeight();
        requestLayout();
    }

    public void setTextSizeOuter(int size) {
        mPaintOuter.setTextSize(size);
        invalidate();
    }

    public void setTextColorCenter(int color) {
        mPaintCenter.setColor(color);
        invalidate();
    }

    public void setTextColorOuter(int color) {
        mPaintOuter.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight * mItemsVisible);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centreY = getHeight() / 2f;
        float top = centreY - itemHeight / 2;
        float bottom = centreY + itemHeight / 2;
        // The two lines frame the centre row and are drawn even when there are no items.
        canvas.drawLine(0, top, getWidth(), top, mPaintLine);
        canvas.drawLine(0, bottom, getWidth(), bottom, mPaintLine);
        if (items.isEmpty()) {
            return;
        }
        // change counts whole rows scrolled, floored so negative scrolls step down correctly; rest
        // is the pixels past that row and is never negative. totalScrollY -70 with rows of 60
        // gives change -2 and rest 50.
        int change = (int) Math.floor(totalScrollY / itemHeight);
        float rest = totalScrollY - change * itemHeight;
        // One extra row beyond each half of the visible rows is drawn, so rows sliding in at the
        // top or bottom edge appear: 7 visible rows draw 9.
        int half = mItemsVisible / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = initPosition + change + i;
            if (isLoop) {
                index = ((index % items.size()) + items.size()) % items.size();
            } else if (index < 0 || index >= items.size()) {
                continue;
            }
            float itemCentre = centreY + i * itemHeight - rest;
            Paint paint = Math.abs(itemCentre - centreY) < itemHeight / 2 ? mPaintCenter : mPaintOuter;
            Paint.FontMetrics fm = paint.getFontMetrics();
            float baseline = itemCentre - (fm.ascent + fm.descent) / 2;
            canvas.drawText(String.valueOf(items.get(index)), getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A fling is consumed here after onFling scheduled its inertia task, so the lift that
        // ended it starts no settle scroll.
        if (mGestureDetector.onTouchEvent(event)) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                mPreviousY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A finger moving up gives a positive dy, which raises totalScrollY and brings
                // later items to the centre.
                float dy = mPreviousY - event.getRawY();
                mPreviousY = event.getRawY();
                totalScrollY = (int) (totalScrollY + dy);
                if (!isLoop && !items.isEmpty()) {
                    // Without looping, the scroll stays between the first and last items: with 5
                    // items, initPosition 0 and rows of 60, that is 0 to 240.
                    int min = (int) (-initPosition * itemHeight);
                    int max = (int) ((items.size() - 1 - initPosition) * itemHeight);
                    totalScrollY = Math.max(min, Math.min(max, totalScrollY));
                }
                invalidate();
                break;
            default:
                // Lift, cancel and any other action settle the wheel on the nearest row.
                smoothScroll(ACTION.DAGGLE);
                break;
        }
        return true;
    }
}
