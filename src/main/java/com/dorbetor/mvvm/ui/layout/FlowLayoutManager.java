/*
 * Lays out RecyclerView items left to right in wrapped rows, keeps at most maxRows rows, and
 * scrolls those rows vertically. onLayoutChildren fetches and measures items in adapter order and
 * gives each one a Rect in positionRects. It closes each row through finishCurrentRow, which moves
 * shorter items down toward the row's vertical centre, and it adds each closed row's height to
 * totalHeight. layoutVisibleRows then attaches only the rows that overlap the viewport shifted by
 * scrollOffset, and places each view at its stored rect minus that offset. scrollVerticallyBy
 * keeps scrollOffset between 0 and totalHeight minus the padded height, then runs
 * layoutVisibleRows again, so it has rows to show only after a layout pass has filled rows.
 */
package com.dorbetor.mvvm.ui.layout;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class FlowLayoutManager extends RecyclerView.LayoutManager {

    /**
     * width and the content fields are re-read from the current size and padding on each full
     * layout pass. contentRight holds the right padding, not an edge coordinate, and contentWidth
     * is the width left between the two paddings.
     */
    public int width;
    public int contentLeft;
    public int contentTop;
    public int contentRight;
    public int contentWidth;

    /**
     * self is the same object as this; it is only used for the size and padding reads in the
     * height clamps.
     */
    public final FlowLayoutManager self = this;

    // 定义滑动总偏移量，即已经向上滑动过的距离。用于确定是否到达底部，以及确保不会过度滑动
    public int scrollOffset = 0;

    //最多只显示 maxRows 行布局。如果已完成的行数达到 maxRows 时，则不继续添加更多子 View
    public final int maxRows = 3;

    // 在 onLayoutChildren 中递增，每次完成一行后增加该行高度。用于最终计算全部子 View 加载后的总高度，并用于确定最大滚动范围
    public int totalHeight = 0;

    /**
     * currentRow collects items until finishCurrentRow moves it into rows. rows and positionRects
     * are rebuilt from nothing on every onLayoutChildren. positionRects is keyed by adapter
     * position and shares its Rect objects with the items' bounds, so changing one changes the
     * other.
     */
    public Row currentRow = new Row();
    public final ArrayList<Row> rows = new ArrayList<>();
    public final SparseArray<Rect> positionRects = new SparseArray<>();

    public FlowLayoutManager() {
        // With auto-measure, RecyclerView runs onLayoutChildren during a non-exact measure, so
        // totalHeight is already computed when NestedRecyclerView reads it after super.onMeasure.
        setAutoMeasureEnabled(true);
    }


    @Override
    public final RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 结束当前行：按行高重新计算行内各 Item 的垂直位置，
     * 然后将该行加入 rows 并开始新的一行
     */
    public final void finishCurrentRow() {
        ArrayList<Item> currentRowItems = currentRow.items;
        for (int i = 0; i < currentRowItems.size(); i++) {
            Item item = currentRowItems.get(i);
            int position = getPosition(item.view);
            // A rect is rewritten only when its top lies above the top that centres the item
            // in its row, so items only ever move down within their row.
            if (positionRects.get(position).top < (currentRow.top + (currentRow.height - currentRowItems.get(i).height) / 2.0F)) {
                // Example: a row with top 40 and height 60 and an item 40 tall give a centred top
                // of 40 + (60 - 40) / 2 = 50, so a rect at 40..80 becomes 50..90. The int cast
                // drops a half pixel when the difference is odd.
                Rect frame = positionRects.get(position);
                if (frame == null) frame = new Rect();
                frame.set(
                    positionRects.get(position).left,
                    (int) (currentRow.top + (currentRow.height - currentRowItems.get(i).height) / 2.0F),
                    positionRects.get(position).right,
                    (int) ((currentRow.top + (currentRow.height - currentRowItems.get(i).height) / 2.0F) + getDecoratedMeasuredHeight(item.view))
                );
                positionRects.put(position, frame);
                currentRow.items.get(i).bounds = frame;
            }
        }
        // The row is stored whether or not any rect moved, because rows is the list that
        // layoutVisibleRows walks.
        rows.add(currentRow);
        currentRow = new Row();
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {

        totalHeight = 0;
        int offsetX = 0;
        int offsetY = getPaddingTop();
        int rowMaxHeight = 0;

        // State from the previous pass is dropped, so the rows and rects match the current adapter
        // contents and width.
        currentRow = new Row();
        rows.clear();
        positionRects.clear();
        // 先删除所有子 View，这样可以确保每次重新布局都从一个干净的状态开始
        removeAllViews();

        if (getItemCount() == 0) {
            //当列表中还没有数据项时（如空适配器时），直接返回
            detachAndScrapAttachedViews(recycler);
            // With no items there is nothing to scroll, so the offset goes back to the top.
            scrollOffset = 0;
            return;
        }
        if (getChildCount() == 0 && state.isPreLayout()) {
            //支持预布局功能，即如果还未布局任何子 View 时，根据需求跳过预布局
            return;
        }
        detachAndScrapAttachedViews(recycler);
        // removeAllViews and the scrap leave no children, so the sizes are refreshed on every pass
        // that reaches this point.
        if (getChildCount() == 0) {
            //以便可以在当前行剩余空间不足以容纳新的 View 时跳到下一行继续布局
            width = getWidth();
            getHeight();
            // 左内边距
            contentLeft = getPaddingLeft();
            // 右内边距
            contentRight = getPaddingRight();
            // 上内边距作为初始 offsetY 值，即起始绘制位置
            contentTop = getPaddingTop();
            contentWidth = width - contentLeft - contentRight;
        }


        // 这个循环负责逐个添加子 View 并计算它们的位置
        for (int i = 0; i < getItemCount(); i++) {
            // Views are fetched for each position in turn, not only the visible ones, up to the
            // point where the row limit stops the loop.
            View view = recycler.getViewForPosition(i);
            // 跳过任何隐藏或者不可见的子 View
            if (View.GONE == view.getVisibility()) {
                // A GONE view takes no space, but when it is the last item, the row still open
                // would otherwise never be finished.
                if (i == getItemCount() - 1 && !currentRow.items.isEmpty()) {
                    finishCurrentRow();
                    totalHeight += rowMaxHeight;
                }
                continue;
            }
            measureChildWithMargins(view, 0, 0);
            int decoratedMeasuredWidth = getDecoratedMeasuredWidth(view);
            int decoratedMeasuredHeight = getDecoratedMeasuredHeight(view);

            // Example: with contentWidth 300 and widths 120, 120, 100, the first two fit and
            // offsetX reaches 240. Then 240 + 100 = 340 is too wide, so the third view opens a
            // second row with offsetX 100.
            if (offsetX + decoratedMeasuredWidth <= contentWidth) {
                // 若当前行还有足够空间放下新的 View
                // 设置其边界并添加到当前行
                int left = contentLeft + offsetX;
                Rect frame = positionRects.get(i);
                if (frame == null) frame = new Rect();
                frame.set(left, offsetY, left + decoratedMeasuredWidth, offsetY + decoratedMeasuredHeight);
                positionRects.put(i, frame);
                // 更新当前行的最大高度
                rowMaxHeight = Math.max(rowMaxHeight, decoratedMeasuredHeight);
                currentRow.items.add(new Item(view, decoratedMeasuredHeight, frame));
                // 更新当前行元数据
                currentRow.top = offsetY;
                currentRow.height = rowMaxHeight;
                // 准备放置下一个 View 的水平位置
                offsetX += decoratedMeasuredWidth;
            } else {
                // 完成之前的行的布局
                finishCurrentRow();
                // 移动 offsetY 以便开始新的一行
                offsetY += rowMaxHeight;
                // 添加新行高度到 totalHeight
                totalHeight += rowMaxHeight;
                // 如果已完成的行数达到 maxRows，则停止添加新的行
                if (rows.size() >= maxRows) break;
                // 重置 offsetX 和 rowMaxHeight
                offsetX = decoratedMeasuredWidth;
                // The view that did not fit opens the new row, so its own width and height seed
                // offsetX and rowMaxHeight.
                rowMaxHeight = decoratedMeasuredHeight;

                // 添加新行上的第一个 View
                int left = contentLeft;
                Rect frame = positionRects.get(i);
                if (frame == null) frame = new Rect();
                frame.set(left, offsetY, left + decoratedMeasuredWidth, offsetY + decoratedMeasuredHeight);
                positionRects.put(i, frame);
                currentRow.items.add(new Item(view, decoratedMeasuredHeight, frame));

                // 更新当前行元数据
                currentRow.top = offsetY;
                currentRow.height = rowMaxHeight;
            }
            // 完成最后一行的布局
            if (i == getItemCount() - 1) {
                // The last item closes whatever row is still open. When the loop stops on the row
                // limit instead, this step is not reached, and the view that would have opened the
                // next row gets no rect.
                finishCurrentRow();
                totalHeight += rowMaxHeight;
            }
        }
        // Raising totalHeight to at least the padded viewport height keeps the scroll limit used
        // in scrollVerticallyBy at zero or above.
        totalHeight = Math.max(totalHeight, self.getHeight() - self.getPaddingBottom() - self.getPaddingTop());
        layoutVisibleRows(recycler, state);
    }

    /**
     * Attaches the views of rows that overlap the viewport shifted by scrollOffset, and removes
     * the views of the other rows. Nothing happens during pre-layout.
     */
    public final void layoutVisibleRows(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.isPreLayout()) return;

        int startX = getPaddingLeft();
        // Rows are stored in unscrolled coordinates, so the padded viewport is moved down by
        // scrollOffset to compare against row tops directly.
        int startY = getPaddingTop() + scrollOffset;
        int endX = getWidth() - getPaddingRight();
        int endY = getHeight() - getPaddingBottom() + scrollOffset;
        Rect contentRect = new Rect(startX, startY, endX, endY);

        for (int i = 0; i < rows.size(); i++) {
            Row row = rows.get(i);
            float top = row.top;
            float bottom = top + row.height;
            // This is a half-open overlap test: a row whose edge only touches the window's edge
            // counts as outside.
            if (top < contentRect.bottom && contentRect.top < bottom) {
                for (int j = 0; j < row.items.size(); j++) {
                    View view = row.items.get(j).view;
                    measureChildWithMargins(view, 0, 0);
                    addView(view);
                    // Example: with scrollOffset 100, a row stored at top 150 is drawn at 50 on
                    // screen.
                    layoutDecoratedWithMargins(view, row.items.get(j).bounds.left, row.items.get(j).bounds.top - scrollOffset, row.items.get(j).bounds.right, row.items.get(j).bounds.bottom - scrollOffset);
                }
            } else {
                // The row keeps its views to re-add them, so they are removed but not recycled.
                for (int j = 0; j < row.items.size(); j++) {
                    removeView(row.items.get(j).view);
                }
            }
        }
    }

    /**
     * 支持竖向滚动
     * 动态计算实际的滚动量 dy，基于总滚动偏移量 scrollOffset 和视图的可见高度
     * 使用 offsetChildrenVertical 方法来移动所有当前显示的子 View
     * 调用 layoutVisibleRows 来重新布局所有可见的行
     */
    @Override
    public final int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Example: with totalHeight 500 and a padded height of 300, the limit is 200. From
        // scrollOffset 150, a dy of 100 is cut to 50 and a dy of -200 is cut to -150.
        int realOffset;
        if (scrollOffset + dy < 0) {
            realOffset = -scrollOffset;
        } else if (scrollOffset + dy > totalHeight - (self.getHeight() - self.getPaddingBottom() - self.getPaddingTop())) {
            realOffset = totalHeight - (self.getHeight() - self.getPaddingBottom() - self.getPaddingTop()) - scrollOffset;
        } else {
            realOffset = dy;
        }
        scrollOffset += realOffset;
        // Shifts the views already attached before layoutVisibleRows attaches or removes rows.
        offsetChildrenVertical(-realOffset);
        layoutVisibleRows(recycler, state);
        // Returning less than dy tells RecyclerView that the scroll hit an edge.
        return realOffset;
    }

    @Override
    public final boolean canScrollVertically() {
        return true;
    }

    /**
     * top and height are in unscrolled layout coordinates; height is the decorated height of the
     * row's tallest item.
     */
    public class Row {
        public float top;
        public float height;
        public ArrayList<Item> items = new ArrayList<>();
    }

    /**
     * height is the decorated measured height taken during layout, and bounds starts as the same
     * Rect object stored in positionRects.
     */
    public class Item {
        public final View view;
        public final int height;
        public Rect bounds;

        public Item(View view, int height, Rect bounds) {
            this.height = height;
            this.view = view;
            this.bounds = bounds;
        }

    }

}
