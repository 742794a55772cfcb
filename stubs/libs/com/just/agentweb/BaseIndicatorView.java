// Stand-in for AgentWeb (com.just.agentweb), written from the app's calls: the loading progress line above the page; show(), a() hides, setProgress(0..100).
package com.just.agentweb;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BaseIndicatorView extends FrameLayout {
    private final Paint mPaint = new Paint();
    private int mProgress;

    public BaseIndicatorView(Context context) {
        this(context, null);
    }

    public BaseIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        mPaint.setColor(Color.parseColor("#1aad19"));
    }

    void setColor(int color) {
        mPaint.setColor(color);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    /** Hides the indicator. */
    public void a() {
        // The line hides at once in this stub, while AgentWeb's WebIndicator animates the line to
        // its end and fades it out.
        setVisibility(GONE);
    }

    public void setProgress(int progress) {
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, getWidth() * mProgress / 100f, getHeight(), mPaint);
    }
}
