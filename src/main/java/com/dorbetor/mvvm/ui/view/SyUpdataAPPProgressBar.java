/*
 * Draws a progress bar from mProgress and mMax. Each setter stores its value and invalidates, and
 * onDraw paints the full-width track and then the filled part over it with the same corner radius.
 */
package com.dorbetor.mvvm.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Horizontal rounded progress bar: a grey track with the reached part in the set colour.
 */
public class SyUpdataAPPProgressBar extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mColor = Color.parseColor("#ffac28");
    private int mMax = 100;
    private int mProgress;

    public SyUpdataAPPProgressBar(Context context) {
        super(context);
    }

    public SyUpdataAPPProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColor(int color) {
        mColor = color;
        invalidate();
    }

    public void setMax(int max) {
        mMax = max;
        invalidate();
    }

    public void setProgress(int progress) {
        // Clamped into 0..mMax using the max at call time, and a later setMax does not re-clamp;
        // e.g. with max 100, 150 becomes 100 and -5 becomes 0.
        mProgress = Math.max(0, Math.min(progress, mMax));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the height as the radius makes both ends fully round.
        float radius = getHeight() / 2f;
        mRect.set(0, 0, getWidth(), getHeight());
        mPaint.setColor(Color.parseColor("#eeeeee"));
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        if (mMax > 0 && mProgress > 0) {
            // The fill is the progress share of the width; e.g. width 300 and progress 40 of 100
            // put the right edge at 120. The guard above skips this for zero progress or a max of
            // 0 or less, which also avoids dividing by zero.
            mRect.right = getWidth() * mProgress / (float) mMax;
            mPaint.setColor(mColor);
            canvas.drawRoundRect(mRect, radius, radius, mPaint);
        }
    }
}
