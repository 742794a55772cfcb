// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): a rounded line under the current title
// that slides with the pager; written from the app's calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    /** Line as wide as the title view. */
    public static final int MODE_MATCH_EDGE = 0;
    /** Line as wide as the title text. */
    public static final int MODE_WRAP_CONTENT = 1;
    /** Line of the fixed width set by setLineWidth. */
    public static final int MODE_EXACTLY = 2;

    private int mMode = MODE_MATCH_EDGE;
    private Interpolator mStartInterpolator = new LinearInterpolator();
    private Interpolator mEndInterpolator = new LinearInterpolator();
    private float mLineHeight;
    private float mLineWidth;
    private float mRoundRadius;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Integer> mColors = new ArrayList<>();
    private List<View> mTitles = new ArrayList<>();
    private final RectF mLineRect = new RectF();
    private int mPosition;
    private float mOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        mLineHeight = UIUtil.dip2px(context, 3);
        mLineWidth = UIUtil.dip2px(context, 10);
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        mStartInterpolator = startInterpolator == null ? new LinearInterpolator() : startInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        mEndInterpolator = endInterpolator == null ? new LinearInterpolator() : endInterpolator;
    }

    public void setColors(Integer... colors) {
        mColors.clear();
        for (Integer color : colors) mColors.add(color);
    }

    private float[] edges(int index) {
        View title = mTitles.get(Math.max(0, Math.min(index, mTitles.size() - 1)));
        float left = title.getLeft(), right = title.getRight();
        if (mMode == MODE_EXACTLY) {
            float center = (left + right) / 2;
            return new float[]{center - mLineWidth / 2, center + mLineWidth / 2};
        }
        // Trims only the title's padding, while the library uses the measured text bounds. In
        // adjust mode a title wider than its text plus padding therefore gets a longer line here.
        if (mMode == MODE_WRAP_CONTENT) {
            return new float[]{left + title.getPaddingLeft(), right - title.getPaddingRight()};
        }
        return new float[]{left, right};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mTitles.isEmpty()) return;
        float[] current = edges(mPosition);
        float[] next = edges(mPosition + 1);
        float left = current[0] + (next[0] - current[0]) * mStartInterpolator.getInterpolation(mOffset);
        float right = current[1] + (next[1] - current[1]) * mEndInterpolator.getInterpolation(mOffset);
        // Uses the colour at position alone, clamped to the last colour. The library picks colours
        // by index modulo the list size and blends the current and next colour by the offset.
        if (!mColors.isEmpty()) {
            int color = mColors.get(Math.min(mPosition, mColors.size() - 1));
            mPaint.setColor(color);
        }
        mLineRect.set(left, getHeight() - mLineHeight, right, getHeight());
        canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = position;
        mOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<View> titleViews) {
        mTitles = titleViews;
        invalidate();
    }
}
