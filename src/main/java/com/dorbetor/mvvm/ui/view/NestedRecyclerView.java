/*
 * Measures a RecyclerView whose layout manager must be a FlowLayoutManager. After the normal
 * measure, it keeps any exact size, uses the screen width for a non-exact width, and sets a
 * non-exact height to the manager's totalHeight plus the vertical padding.
 */
package com.dorbetor.mvvm.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbetor.mvvm.ui.layout.FlowLayoutManager;

public class NestedRecyclerView extends RecyclerView {

    public NestedRecyclerView(Context context) {
        super(context);
    }

    public NestedRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        // The cast fails for any layout manager other than FlowLayoutManager.
        FlowLayoutManager lm = (FlowLayoutManager) getLayoutManager();

        int widthMode = MeasureSpec.getMode(widthSpec);
        int widthSize = MeasureSpec.getSize(widthSpec);

        int heightMode = MeasureSpec.getMode(heightSpec);
        int heightSize = MeasureSpec.getSize(heightSpec);

        if (widthMode != MeasureSpec.EXACTLY) widthSize = getContext().getResources().getDisplayMetrics().widthPixels;
        // Example: totalHeight 180 with 8 px top and bottom padding measures 196 tall. totalHeight
        // comes from the layout pass run inside super.onMeasure.
        if (heightMode != MeasureSpec.EXACTLY) heightSize = lm.totalHeight + getPaddingTop() + getPaddingBottom();

        setMeasuredDimension(widthSize, heightSize);
    }

}
