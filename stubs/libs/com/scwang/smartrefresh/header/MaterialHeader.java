// Stand-in for SmartRefreshHeader 1.x MaterialHeader (com.scwang.smartrefresh.header): a refresh header
// for the served 2.x kernel showing a circular spinner that follows the pull and spins while refreshing.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * This stub uses a platform indeterminate ProgressBar that only scales and fades with the pull, in
 * place of the library's drawn circular arrow spinner.
 */
public class MaterialHeader extends SimpleComponent implements RefreshHeader {
    private final ProgressBar progress;

    public MaterialHeader(Context context) {
        this(context, null);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        mSpinnerStyle = SpinnerStyle.Translate;
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        setMinimumHeight((int) (70 * context.getResources().getDisplayMetrics().density));
        progress = new ProgressBar(context);
        progress.setIndeterminate(true);
        progress.setVisibility(GONE);
        addView(progress, new LayoutParams(size, size));
        ((LayoutParams) progress.getLayoutParams()).addRule(CENTER_IN_PARENT);
    }

    public MaterialHeader setColorSchemeColors(int... colors) {
        // Only the first colour tints the spinner here, while MaterialHeader's own spinner cycles
        // through every colour given.
        if (colors.length > 0) progress.setIndeterminateTintList(ColorStateList.valueOf(colors[0]));
        return this;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        if (isDragging) {
            progress.setVisibility(percent > 0 ? VISIBLE : GONE);
            float scale = Math.min(1f, percent);
            progress.setScaleX(scale);
            progress.setScaleY(scale);
            progress.setAlpha(scale);
        }
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        if (newState == RefreshState.Refreshing || newState == RefreshState.RefreshReleased) {
            progress.setVisibility(VISIBLE);
            progress.setScaleX(1f);
            progress.setScaleY(1f);
            progress.setAlpha(1f);
        } else if (newState == RefreshState.None) {
            progress.setVisibility(GONE);
        }
    }
}
