/*
 * Lays a list out as a gallery that centres one item at a time. attach must run first: it stores
 * the list, lets the snap helper settle flings on the nearest centred item, pads the first and
 * last item so they can reach the centre, and posts a scroll that centres the starting item. After
 * each layout and each scroll step every visible child gets a fraction in [-1, 1] from its
 * distance to the centre, and the snapped child's texts get the highlight colour. When scrolling
 * stops, the snapped child is reported to the listener.
 */
package com.dorbetor.mvvm.ui.widget.gallery;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gallery list: items snap to the centre, the first and last item can reach the centre, every item
 * is transformed by its distance from the centre, and the centred item is reported as selected.
 */
public class GalleryLayoutManager extends LinearLayoutManager {
    /**
     * Optional; while it is null no item is transformed or recoloured.
     */
    private ItemTransformer mItemTransformer;
    private OnItemSelectedListener mOnItemSelectedListener;
    private final LinearSnapHelper mSnapHelper = new LinearSnapHelper();
    private RecyclerView mRecyclerView;
    /**
     * Position to centre once the list is first laid out; afterwards, the last position reported
     * to the listener.
     */
    private int mSelectedPosition = RecyclerView.NO_POSITION;

    public GalleryLayoutManager(int orientation) {
        // Items are laid out in adapter order, not reversed.
        super(null, orientation, false);
    }

    public void setItemTransformer(ItemTransformer itemTransformer) {
        mItemTransformer = itemTransformer;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mOnItemSelectedListener = listener;
    }

    /**
     * Installs this manager on the list and scrolls so that the item at selected is centred.
     */
    public void attach(final RecyclerView recyclerView, int selected) {
        mRecyclerView = recyclerView;
        recyclerView.setLayoutManager(this);
        // The snap helper settles a fling with the nearest item centred, and findSnapView later
        // returns that same centred child.
        mSnapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                // Only the two ends get padding; with a single item both sides apply to the same
                // view.
                if (position == 0 || position == state.getItemCount() - 1) {
                    ViewGroup.LayoutParams lp = view.getLayoutParams();
                    int size = getOrientation() == HORIZONTAL ? lp.width : lp.height;
                    // MATCH_PARENT and WRAP_CONTENT are negative, so any non-fixed size makes the
                    // view be measured unconstrained to learn its real size.
                    if (size <= 0) {
                        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                        size = getOrientation() == HORIZONTAL ? view.getMeasuredWidth() : view.getMeasuredHeight();
                    }
                    // The manager knows its size from the first measure; the list's is 0 until laid out.
                    int parentSize = getOrientation() == HORIZONTAL ? getWidth() : getHeight();
                    // Half the free room before the first item (or after the last) lets it sit
                    // centred: a 1080 px list and a 300 px item give 390 px, and an item larger
                    // than the list gets 0.
                    int edge = Math.max(0, (parentSize - size) / 2);
                    if (getOrientation() == HORIZONTAL) {
                        if (position == 0) outRect.left = edge;
                        if (position == state.getItemCount() - 1) outRect.right = edge;
                    } else {
                        if (position == 0) outRect.top = edge;
                        if (position == state.getItemCount() - 1) outRect.bottom = edge;
                    }
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                // Only once scrolling has fully stopped is the centred item final, so selection is
                // reported then and not during flings.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    dispatchSelected();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // Every scroll step moves the children, so their fractions are recomputed each
                // time.
                transformChildren();
            }
        });
        mSelectedPosition = selected;
        // Posted so it runs after the first layout, when the manager's size and the first child's
        // size are known.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                // A start position outside the adapter range is ignored and the list stays at its
                // start.
                if (mSelectedPosition >= 0 && mSelectedPosition < getItemCount()) {
                    // Items share one size; an offset of half the free room centres the item.
                    View item = getChildAt(0);
                    // With no child yet the size is 0 and the offset becomes half the list, which
                    // puts the item's leading edge at the centre.
                    int size = item == null ? 0 : getOrientation() == HORIZONTAL ? item.getWidth() : item.getHeight();
                    scrollToPositionWithOffset(mSelectedPosition, ((getOrientation() == HORIZONTAL ? getWidth() : getHeight()) - size) / 2);
                }
            }
        });
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // Also transforming after every layout makes items look right before any scroll happens.
        transformChildren();
    }

    private void dispatchSelected() {
        View snap = mSnapHelper.findSnapView(this);
        // Nothing is reported before attach, or when no child can be snapped to.
        if (snap == null || mRecyclerView == null) {
            return;
        }
        int position = getPosition(snap);
        transformChildren();
        if (mOnItemSelectedListener != null) {
            // The stored position is updated only when a listener is set.
            mSelectedPosition = position;
            mOnItemSelectedListener.onItemSelected(mRecyclerView, snap, position);
        }
    }

    private void transformChildren() {
        if (mItemTransformer == null) {
            return;
        }
        boolean horizontal = getOrientation() == HORIZONTAL;
        float centre = horizontal ? getWidth() / 2f : getHeight() / 2f;
        View snap = mSnapHelper.findSnapView(this);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childCentre = horizontal ? (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
                    : (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f;
            float size = horizontal ? child.getWidth() : child.getHeight();
            // The distance is measured in item sizes: centre 540, child centre 690 and width 300
            // give 0.5. Clamping to [-1, 1] treats far items like direct neighbours, and a
            // zero-sized child counts as centred.
            float fraction = size == 0 ? 0 : (childCentre - centre) / size;
            fraction = Math.max(-1f, Math.min(1f, fraction));
            mItemTransformer.transformItem(this, child, fraction);
            // Only the child the snap helper would settle on is highlighted; every other visible
            // child gets the normal colour.
            setTextColors(child, child == snap);
        }
    }

    /**
     * Walks the item's view tree recursively and recolours every TextView in it; other leaf views
     * are left alone.
     */
    private void setTextColors(View view, boolean highlight) {
        if (view instanceof TextView) {
            if (highlight) {
                mItemTransformer.setTextColorHighLignt((TextView) view);
            } else {
                mItemTransformer.setTextColorNormal((TextView) view);
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setTextColors(group.getChildAt(i), highlight);
            }
        }
    }

    /**
     * transformItem gets fractions in [-1, 1], with 0 meaning centred; the two text methods run
     * for each TextView inside an item on every transform pass.
     */
    public interface ItemTransformer {
        void transformItem(GalleryLayoutManager layoutManager, View item, float fraction);

        void setTextColorHighLignt(TextView view);

        void setTextColorNormal(TextView view);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(RecyclerView recyclerView, View item, int position);
    }
}
