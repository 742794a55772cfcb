/*
 * Draws progress in three parts along the vertical centre: a thick coloured line for the reached
 * part, the whole percentage just after it, and a thin grey line for the rest. Stroke widths, the
 * gap and the text size are given in dp and sp and turned into pixels from the display density in
 * the constructor. The values come from XML attributes.
 */
package com.yy.somepop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal progress bar with the percentage written at the end of the reached part. The layout's
 * app:progress_current and app:progress_max set the values.
 */
public class NumberProgressBar extends View {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private final Paint mReachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mUnreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mTextOffset;
    private int mProgress;
    private int mMax = 100;

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mReachedPaint.setColor(Color.rgb(66, 145, 241));
        mReachedPaint.setStrokeWidth(2 * density);
        mUnreachedPaint.setColor(Color.rgb(204, 204, 204));
        mUnreachedPaint.setStrokeWidth(density);
        mTextPaint.setColor(Color.rgb(66, 145, 241));
        mTextPaint.setTextSize(10 * context.getResources().getDisplayMetrics().scaledDensity);
        mTextOffset = 3 * density;
        if (attrs != null) {
            // Attributes are looked up by their res-auto namespace and name, without a declared
            // styleable. Missing ones keep 100 and 0.
            mMax = attrs.getAttributeIntValue(APP_NS, "progress_max", 100);
            mProgress = attrs.getAttributeIntValue(APP_NS, "progress_current", 0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is one line of percentage text plus vertical padding; width takes what the parent
        // allows.
        int height = (int) (mTextPaint.descent() - mTextPaint.ascent()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Integer division truncates, so 2 of 3 shows "66%". A max of zero or less shows "0%"
        // instead of dividing by zero.
        String text = (mMax <= 0 ? 0 : mProgress * 100 / mMax) + "%";
        float textWidth = mTextPaint.measureText(text);
        float left = getPaddingLeft();
        // The track leaves room for the text plus a gap on each side. Take width 300 px, no
        // padding, text 24 px and a 6 px gap: the track is 264 px, so 60 of 100 ends the reached
        // line at 158.4 and puts the text from 164.4 to 188.4.
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - textWidth - mTextOffset * 2;
        float reachedEnd = left + (mMax <= 0 ? 0 : width * mProgress / mMax);
        float centreY = getHeight() / 2f;
        if (reachedEnd > left) {
            canvas.drawLine(left, centreY, reachedEnd, centreY, mReachedPaint);
        }
        float textStart = reachedEnd + mTextOffset;
        // Subtracting half of ascent plus descent centres the glyphs on centreY rather than
        // sitting them on it.
        canvas.drawText(text, textStart, centreY - (mTextPaint.descent() + mTextPaint.ascent()) / 2, mTextPaint);
        float unreachedStart = textStart + textWidth + mTextOffset;
        // At 100% the grey line would start exactly at the right edge, so it is skipped.
        if (unreachedStart < getWidth() - getPaddingRight()) {
            canvas.drawLine(unreachedStart, centreY, getWidth() - getPaddingRight(), centreY, mUnreachedPaint);
        }
    }
}
