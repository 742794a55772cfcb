package com.dorbetor.mvvm.ui.widget.animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Simulated paper turn: the turning page is folded at a vertical line that follows the finger.
 * The part past the fold shows the page's back (its mirror image, faded), with shadows on both
 * sides of the fold.
 */
public class SimulationPagerAnimation extends GORHorizonPageAnimation {
    private final GradientDrawable mFoldShadow = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT,
            new int[]{0x55000000, 0x00000000});
    private final GradientDrawable mUnderShadow = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
            new int[]{0x55000000, 0x00000000});
    private final Paint mBackPaint = new Paint();
    private final Matrix mMatrix = new Matrix();

    public SimulationPagerAnimation(int w, int h, View view, OnPageChangeListener listener) {
        super(w, h, view, listener);
        mBackPaint.setAlpha(90);
    }

    @Override
    public void sy_drawMove(Canvas canvas) {
        float dis = sy_offset();
        Bitmap under;
        Bitmap turning;
        float fold;
        if (mDirection == Direction.NEXT) {
            under = mNextBitmap;
            turning = mCurBitmap;
            fold = mScreenWidth + dis;
        } else {
            under = mCurBitmap;
            turning = mNextBitmap;
            fold = dis;
        }
        // The folded-over part is half of what has been turned, lying left of the page edge.
        float back = (mScreenWidth - fold) / 2;
        float edge = fold - back;
        canvas.drawBitmap(under, 0, 0, null);

        canvas.save();
        canvas.clipRect(0, 0, edge, mScreenHeight);
        canvas.drawBitmap(turning, 0, 0, null);
        canvas.restore();

        canvas.save();
        canvas.clipRect(edge, 0, fold, mScreenHeight);
        canvas.drawColor(0xFFF5F0E0);
        mMatrix.reset();
        mMatrix.setScale(-1, 1);
        mMatrix.postTranslate(2 * edge, 0);
        canvas.drawBitmap(turning, mMatrix, mBackPaint);
        canvas.restore();

        mFoldShadow.setBounds((int) (edge - 20), 0, (int) edge, mScreenHeight);
        mFoldShadow.draw(canvas);
        mUnderShadow.setBounds((int) fold, 0, (int) fold + 30, mScreenHeight);
        mUnderShadow.draw(canvas);
    }

    @Override
    public void sy_drawStatic(Canvas canvas) {
        canvas.drawBitmap(isCancel ? mCurBitmap : mNextBitmap, 0, 0, null);
    }
}
