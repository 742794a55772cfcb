/*
 * Lays out a RecyclerView's items as a wrapping flow. onLayoutChildren measures each item that is
 * not GONE and places it left to right until the available width is used up, then starts a new
 * row. It stops once the accumulated height reaches rowLimit times the height of the row just
 * finished. finishRow stores each row with its top and height and centres its shorter items
 * vertically, and itemRects keeps every item's bounds in content coordinates. fillVisibleRows then
 * attaches only the rows that overlap the viewport, shifted by scrollOffset. scrollVerticallyBy
 * clamps scrolling to totalHeight and calls fillVisibleRows again, and EpubNestedRecyclerView
 * reads totalHeight to size itself.
 */
package com.dorbetor.flowlayout;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class EpubFlowLayoutManager extends RecyclerView.LayoutManager{
    // 保存所有的Item的上下左右的偏移量信息
    public final SparseArray itemRects;
    // 当前竖直方向的偏移量
    public int scrollOffset;
    /**
     * Always refers to this instance. The padded viewport height is read through it.
     */
    public final EpubFlowLayoutManager self;
    /**
     * Multiplier in the stop test of onLayoutChildren. It is 3 by default and 2 after the int
     * constructor.
     */
    public int rowLimit = 3;
    /**
     * Content height of the finished rows, raised to at least the padded viewport height. It
     * bounds scrolling and is read by EpubNestedRecyclerView when measuring.
     */
    public int totalHeight;
    /**
     * Container geometry captured during layout. offsetTop holds the top padding, which is where
     * the first row starts.
     */
    public int viewWidth, paddingLeft, paddingRight, availableWidth, offsetTop;

    // 行信息
    public final ArrayList rows;
    // 当前行
    public Row currentRow;

    /**
     * One placed view. itemHeight is its decorated measured height, and rect is its bounds in
     * content coordinates; finishRow replaces rect when it centres the item.
     */
    public class Item {
        public final View view;
        public final int itemHeight;
        public Rect rect;

        public Item(View view, int height, Rect rect) {
            this.itemHeight = height;
            this.view =  view;
            this.rect = rect;
        }
    }

    /**
     * top and height are in content pixels. height is the tallest decorated item height in the
     * row, and it is used both for centring and for the visibility test.
     */
    public class Row {
        public float height;
        public float top;

        public ArrayList items;

        public Row() {
            items = new ArrayList<Item>();
        }
    }

    public EpubFlowLayoutManager(int rowLimit) {
        this();
        this.rowLimit = 2;

    }

    /**
     * Starts with no rows and no scroll. Auto-measure lets RecyclerView run layout while
     * measuring, so a wrapping parent can size itself to the content.
     */
    public EpubFlowLayoutManager() {
        super();
        scrollOffset = 0;
        self = this;
        rowLimit = 3;
        totalHeight = 0;
        currentRow = new Row();
        rows = new ArrayList<>();
        itemRects = new SparseArray();
        setAutoMeasureEnabled(true);
    }

    /**
     * Items default to wrap_content in both directions, so each is measured at its own size.
     */
    @Override
    public final RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 判定是否允许竖直滑动
     */
    @Override
    public final boolean canScrollVertically() {
        return true;
    }

    /**
     * 竖直滑动的时候的偏移量
     *
     * @param dy 监听的竖直方向的滑动距离
     * @param recycler Recycler to use for fetching potentially cached views for a position
     * @param state    Transient state of RecyclerView
     * @return 实际滑动的距离
     */

    @Override
    public final int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Clamps dy so that scrollOffset stays between 0 and totalHeight minus the padded viewport
        // height. Example: totalHeight 1000, viewport 600, scrollOffset 350, dy 100 gives 450,
        // which exceeds 400, so travel becomes 50; returning 50 rather than 100 tells RecyclerView
        // the end was reached. onLayoutChildren keeps totalHeight at least the viewport height, so
        // the upper bound is never negative.
        int travel = dy;
        // 如果滑动到最顶部
        if (scrollOffset + dy < 0) {
            travel = -scrollOffset;
        } else if (scrollOffset + dy > this.totalHeight  - (this.self.getHeight() - this.self.getPaddingBottom() - this.self.getPaddingTop())) {
            travel = totalHeight - (this.self.getHeight() - this.self.getPaddingBottom() - this.self.getPaddingTop()) - scrollOffset;
        }

        scrollOffset += travel;
        // 平移容器内的item
        offsetChildrenVertical(-travel);
        // Runs after the offset changes, so rows that scrolled in are attached and rows that
        // scrolled out are removed.
        fillVisibleRows(recycler, state);

        return travel;
    }



    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Each layout rebuilds from scratch: the height, rows and rects are reset and all children
        // are removed before the items are measured again.
        this.totalHeight = 0;
        int offsetTop = this.offsetTop;
        currentRow = new Row();

        rows.clear();
        itemRects.clear();
        this.removeAllViews();
        if (getItemCount() == 0) {
            detachAndScrapAttachedViews(recycler);
            // 如果没有item，直接返回
            // 重置滚动距离
            scrollOffset = 0;
            return;
        }
        // All children were removed above, so getChildCount() is 0 here and every pre-layout pass
        // returns at this point.
        if (getChildCount() == 0 && state.isPreLayout()) {
            return;
        }

        // 将onLayout时所有的View都移除屏幕并放入缓存中

        detachAndScrapAttachedViews(recycler);


        // With no children left, this block runs on every layout that reaches it, refreshing the
        // width and padding. availableWidth is the row width that the flow fills.
        if (getChildCount() == 0) {
            viewWidth = getWidth();
           int viewHeight = getHeight();
           paddingLeft = getPaddingLeft();
           paddingRight = getPaddingRight();
           this.offsetTop = getPaddingTop();
            availableWidth = viewWidth - paddingLeft - paddingRight;

        }

        // totalWidth is the width used so far in the current row. This local totalHeight is the
        // current row's height and shadows the field, which adds up the finished rows.
        int totalWidth = 0;
        int totalHeight = 0;
        // 预处理 按照可用宽度，算出合适每行放置的数量，以及告诉系统每个item放在什么位置
        int itemCount = getItemCount();
        for (int i = 0; i < itemCount; i++) {
            View child = recycler.getViewForPosition(i);
            // GONE children get no rect and join no row. A GONE last child still finishes the last row.
            if(View.GONE == child.getVisibility()){
                if(i == itemCount - 1 && !currentRow.items.isEmpty()){
                    finishRow();
                    this.totalHeight += totalHeight;
                }
                continue;
            }
            measureChildWithMargins(child, 0, 0);

            int width = getDecoratedMeasuredWidth(child);
            int height = getDecoratedMeasuredHeight(child);

            totalWidth += width;
            // An item stays in the row while the running width fits. Example: availableWidth 300
            // and widths 100, 120, 90 put the first two at paddingLeft+0 and paddingLeft+100; the
            // third brings the total to 310, so it opens a new row.
            if(totalWidth <= availableWidth){

                // totalWidth minus this item's width is the sum of the earlier widths in the row,
                // which gives this item's left edge.
                int left = paddingLeft + ((totalWidth - width));
                int right = left + width;
                int top = offsetTop;
                int bottom = offsetTop + height;
                // 将itemView的边界坐标保存起来
                Rect frame = (Rect) itemRects.get(i);
                if(frame == null) {
                    frame = new Rect();
                }
                frame.set(left, top, right, bottom);
                itemRects.put(i, frame);

                // 更新行容器信息
                totalHeight = Math.max(totalHeight, height);
                currentRow.items.add(new Item(child, height, frame));
                // Every item in a row shares this top until finishRow centres it.
                currentRow.top = offsetTop;
                currentRow.height = totalHeight;
            }else{
                // The current row is closed first. offsetTop then moves down by its height and the
                // field total grows by the same amount, so the next row starts directly below it.
                finishRow();
                offsetTop += totalHeight;
                this.totalHeight += totalHeight;

                // 累计高度达到行数上限时停止布局
                if(this.totalHeight >= rowLimit * totalHeight) {
                    // The test uses the height of the row just finished. Example: rows 50 px high
                    // with rowLimit 3 give totals of 50, 100 and 150, and the third check stops
                    // the loop. The item that would start row four is then never placed.
                    break;
                }

                // 处理新一行的首元素
                totalWidth = width;
                totalHeight = height;
                // item距离屏幕左边界的距离
                int left = paddingLeft;
                int right = left + width;
                // item距离屏幕上边界的距离：上一行底部距离 + 当前屏幕上边界
                int top = offsetTop;
                int bottom = offsetTop + height;
                Rect frame = (Rect) itemRects.get(i);
                if(frame == null) {
                    frame = new Rect();
                }
                frame.set(left, top, right, bottom);
                // 将每个item的边界坐标保存起来
                itemRects.put(i, frame);

                currentRow.items.add(new Item(child, height, frame));

                // 更新行容器信息
                currentRow.top = offsetTop;
                currentRow.height = totalHeight;
            }

            // 处理最后一行
            if(i == getItemCount()-1){
                // The last row has no later item to overflow it, so it is closed here and its
                // height added; otherwise it would never be stored in rows.
                finishRow();
                this.totalHeight += totalHeight;
            }
        }


        // Without this floor, content shorter than the viewport would make the scroll bound in
        // scrollVerticallyBy negative.
        this.totalHeight = Math.max(this.totalHeight, this.self.getHeight() - this.self.getPaddingBottom() - this.self.getPaddingTop()); // 容器最小高度要充满容器
        fillVisibleRows(recycler, state); // 填充数据
    }

    public final void fillVisibleRows(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if(state.isPreLayout()) { return; } // 不处理 pre layout
        int paddingLeft   = this.getPaddingLeft();
        int paddingTop    = this.getPaddingTop() + scrollOffset;
        int paddingRight  = this.getWidth() - getPaddingRight();
        int paddingBottom = getHeight() - getPaddingBottom() + scrollOffset;
        Rect visibleArea = new Rect(paddingLeft, paddingTop, paddingRight, paddingBottom); // 可视区
        // Adding scrollOffset turns the viewport into content coordinates. Example: a 600 px
        // viewport with scrollOffset 200 covers 200..800, so a row at top 780 with height 60
        // overlaps it and a row at top 820 does not.
        for(int i = 0; i < rows.size(); i++) {
            Row row = (Row) rows.get(i);
            float rowTop = row.top;
            float rowBottom = row.top + row.height;
            // 根据rowTop 和 rowBottom 以及 可视区top和bottom的相对关系，可以判定当前行是否处于可视区
            if(!(rowTop < visibleArea.bottom && visibleArea.top < rowBottom)) {
                // 如果当前可视区不包含当前行，则将当前行布局中所有的item全部移除，并继续
                // The row keeps its views to re-add them, so they are removed but not recycled.
                for(int j = 0; j < row.items.size(); j++) {
                    View view = ((Item)(row.items.get(j))).view;
                    removeView(view);
                }
                continue;
            }
            // 否则就说明可以展示，就进行真正的布局
            for(int j = 0; j < row.items.size(); j++) {
                View view = ((Item)(row.items.get(j))).view;
                // Views are measured and added again on every call, then placed at their stored
                // rect moved up by scrollOffset. A rect top of 780 with scrollOffset 200 lands 580
                // px into the view.
                measureChildWithMargins(view, 0, 0);
                addView(view);
                Rect rect = ((Item)row.items.get(j)).rect;

                int left = rect.left;
                int top = rect.top - scrollOffset; // 于viewport的竖直偏移量（单页）
                int right = rect.right;
                int bottom = rect.bottom - scrollOffset;
                layoutDecoratedWithMargins(view, left, top, right, bottom);
            }
        }
    }

    // 当当前行已经排不下时，需要对本行进行收尾工作：将行内item在行高内垂直居中，并保存该行
    public final void finishRow() {
        // Each item's rect is looked up by adapter position and moved down to sit centred in the
        // row. Example: row top 100, height 60 and an item 40 high give a target of 110, so a rect
        // top of 100 becomes 110..150. Items as tall as the row keep their rect.
        for(int j = 0; j < currentRow.items.size(); j++) {
            Item it = (Item) currentRow.items.get(j);
            View view = it.view;
            int position = getPosition(view);
            Rect rect = (Rect) itemRects.get(position);
            float top = rect.top;
            float offset = (currentRow.top + (currentRow.height - ((Item) currentRow.items.get(j)).itemHeight) / 2.0f);
            if(top < offset) {
                rect = ((Rect) itemRects.get(position));
                if(rect == null){
                    rect = new Rect();
                }
                rect.set(
                        ((Rect) itemRects.get(position)).left,
                        (int) (currentRow.top + (currentRow.height - ((Item) currentRow.items.get(j)).itemHeight) / 2.0f),
                        ((Rect) itemRects.get(position)).right,
                        (int) ((currentRow.top + (currentRow.height - ((Item) currentRow.items.get(j)).itemHeight) / 2.0f) + this.getDecoratedMeasuredHeight(view))

                );
                itemRects.put(position,rect);
                it.rect = rect;
                currentRow.items.set(j, it);
            }
        }
        // The row is appended and then replaced by an empty one, so the next placed item always
        // begins a new row.
        this.rows.add(currentRow);
        this.currentRow = new Row();

    }


}
