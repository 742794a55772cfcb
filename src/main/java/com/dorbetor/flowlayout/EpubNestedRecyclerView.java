/*
 * A RecyclerView that overrides the size super.onMeasure computed. A width the parent does not fix
 * becomes the full screen width, and a height it does not fix becomes the content height from its
 * EpubFlowLayoutManager plus vertical padding.
 */
package com.dorbetor.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class EpubNestedRecyclerView extends RecyclerView {

    public EpubNestedRecyclerView(Context context) {
        super(context);
    }

    public EpubNestedRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EpubNestedRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Requires an EpubFlowLayoutManager, because any other manager fails the cast. Example: a
     * height spec of AT_MOST 800, a totalHeight of 450 and padding of 10 on top and bottom give a
     * measured height of 470.
     */
    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        EpubFlowLayoutManager lm = (EpubFlowLayoutManager) getLayoutManager();
        int widthMode  = MeasureSpec.getMode(widthSpec);
        int widthSize  = MeasureSpec.getSize(widthSpec);
        int heightMode = MeasureSpec.getMode(heightSpec);
        int heightSize = MeasureSpec.getSize(heightSpec);
        int width  = widthSize;
        int height = heightSize;
        if(widthMode != MeasureSpec.EXACTLY) { // 如果宽度不是精确值
            width = getContext().getResources().getDisplayMetrics().widthPixels; // 那么就全宽
        }
        if(heightMode != MeasureSpec.EXACTLY) { // 如果高度不是精确值
            int lmChildsTotalHeight = lm.totalHeight; // 找到所有孩子的总高度
            height = lmChildsTotalHeight + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(width, height);
    }

}
