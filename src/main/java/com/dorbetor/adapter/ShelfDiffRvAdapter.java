/*
 * Shows the bookshelf as one multi-type list built from two inputs, the shelf rows in displayBooks
 * and the recommendations in recommendEntity. refreshRows merges them and hands the result to the
 * library whenever either input changes. convert binds each row by its view type and wires taps to
 * the public listener fields, which callers assign directly. Selection lives in selectedBooks and
 * editMode; setSelectData changes both and rebinds every row without rebuilding the rows. Chapter
 * and progress text for books comes from the orders map.
 */
package com.dorbetor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorbetor.R;
import com.dorbetor.adapter.holder.ShelfItemViewHolderGroup;
import com.dorbetor.image.ImageLoaderUtils;
import com.dorbetor.mvvm.model.bean.ShelfItemBean;
import com.dorbetor.mvvm.model.entity.SyBookShelfEntity;
import com.dorbetor.mvvm.model.entity.SyBookShelfRecommendEntity;
import com.dorbetor.utils.GsonUtil;
import com.dorbetor.utils.Tools;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 书架列表：推荐位（类型 2）排在最前，其后是书籍（类型 1）和分组（类型 3）。
 * 编辑模式下显示选择状态。
 */
public class ShelfDiffRvAdapter extends BaseMultiItemQuickAdapter<SyBookShelfEntity, BaseViewHolder> {

    /**
     * Used for the progress string resource, so it must be set before books with order info are
     * bound.
     */
    public Context context;
    /** The shelf rows, without recommendation rows. */
    public List<SyBookShelfEntity> displayBooks;
    /**
     * Checked with contains, so selection depends on SyBookShelfEntity's equals; null means
     * nothing is selected.
     */
    public List<SyBookShelfEntity> selectedBooks;
    /** Chapter info per book id ("bid-lzinfo-time-chapter-read/total-flag"). */
    public Map<Integer, String> orders;
    /**
     * setSelectData also switches this; assigning it directly shows only after the next rebind.
     */
    public boolean editMode;
    /**
     * Kept so that refreshRows can put the recommendation rows back in front each time the shelf
     * rows change.
     */
    private SyBookShelfRecommendEntity recommendEntity;

    public onItemClickListener itemClickListener;
    public onItemLongClickListener longClickListener;
    /**
     * Group taps go to groupSelectListener in edit mode and to groupClickListener otherwise.
     */
    public onItemClickListener groupClickListener;
    public onItemClickListener groupSelectListener;
    public onMoreActionClickListener moreActionClickListener;

    public ShelfDiffRvAdapter(List<SyBookShelfEntity> data) {
        // The library gets a copy, so later changes to the caller's list are not seen; rows are
        // then replaced through refreshRows.
        super(new ArrayList<>(data));
    }

    /**
     * Public form of the library's protected addItemType, for callers outside the adapter.
     */
    public void addItemType(int type, Integer layoutResId) {
        super.addItemType(type, layoutResId);
    }

    public List<SyBookShelfEntity> getItems() {
        // The rows as shown, recommendation rows included, so indexes match the positions passed
        // to the listeners.
        return getData();
    }

    /** The recommendation shown at this position, or null when the row is not one. */
    public SyBookShelfRecommendEntity.DataBean getRecommendItem(int position) {
        // getItemOrNull returns null for an out-of-range position instead of throwing.
        SyBookShelfEntity item = getItemOrNull(position);
        return item == null ? null : item.getRecommendEntity();
    }

    /**
     * Only refills displayBooks, which the caller must have assigned, and does not refresh the
     * list; onlySetList adds that. The list passed in must not be displayBooks itself, because
     * clearing it first would leave the shelf empty.
     */
    public void setShelfData(List<SyBookShelfEntity> list) {
        displayBooks.clear();
        displayBooks.addAll(list);
    }

    /** Replaces the shelf rows and diffs the result against what is shown. */
    public void onlySetList(List<SyBookShelfEntity> list) {
        setShelfData(list);
        refreshRows();
    }

    /** Recommendation rows go in front of the shelf rows; null removes them. */
    public void setRecommendEntity(SyBookShelfRecommendEntity entity) {
        recommendEntity = entity;
        refreshRows();
    }

    public void setSelectData(List<SyBookShelfEntity> selected, boolean editMode) {
        this.selectedBooks = selected;
        this.editMode = editMode;
        // A selection change only redraws rows, so every row is rebound instead of diffed.
        notifyDataSetChanged();
    }

    private void refreshRows() {
        List<SyBookShelfEntity> rows = new ArrayList<>();
        // The entity and its data list may each be null; either way no recommendation rows are
        // added.
        if (recommendEntity != null && recommendEntity.getData() != null) {
            for (SyBookShelfRecommendEntity.DataBean bean : recommendEntity.getData()) {
                // Each recommendation becomes its own ITEM_SHELF_AD row, so three recommendations
                // push the first book to position 3.
                SyBookShelfEntity row = new SyBookShelfEntity(SyBookShelfEntity.ITEM_SHELF_AD);
                row.setRecommendEntity(bean);
                row.setIsrecommend("1");
                rows.add(row);
            }
        }
        rows.addAll(displayBooks);
        // Replaced at once: overlapping background diffs (a reload and a recommendation change)
        // could notify against rows already replaced, and the diff callback ignores the pin.
        setList(rows);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it follows the slot and not the book.
        return position;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SyBookShelfEntity item) {
        // Captured at bind time; the listeners below report this value until the row is bound
        // again, even if rows shift before the tap.
        final int position = holder.getLayoutPosition();
        switch (holder.getItemViewType()) {
            case SyBookShelfEntity.ITEM_SHELF_AD:
                bindRecommend(holder, item.getRecommendEntity());
                holder.itemView.setOnClickListener(v -> {
                    if (itemClickListener != null) itemClickListener.onItemClick(v, position);
                });
                break;
            case SyBookShelfEntity.ITEM_SHELF_GROUP:
                bindGroup(holder, item.getBookShelf());
                holder.itemView.setOnClickListener(v -> {
                    // The listener is chosen at tap time, so a change of editMode takes effect
                    // without a rebind.
                    onItemClickListener listener = editMode ? groupSelectListener : groupClickListener;
                    if (listener != null) listener.onItemClick(v, position);
                });
                holder.itemView.setOnLongClickListener(v -> {
                    if (longClickListener != null) longClickListener.onItemLongClick(v, position);
                    // Returning true consumes the long press, so no plain click follows it.
                    return true;
                });
                break;
            // Every view type other than recommendation and group is bound as a book.
            default:
                bindBook(holder, item);
                holder.itemView.setOnClickListener(v -> {
                    if (itemClickListener != null) itemClickListener.onItemClick(v, position);
                });
                holder.itemView.setOnLongClickListener(v -> {
                    if (longClickListener != null) longClickListener.onItemLongClick(v, position);
                    return true;
                });
                // The more button's handler gets this adapter and the row's entity; a new handler
                // is set on each bind.
                holder.getView(R.id.more_action).setOnClickListener(new ShelfMoreClickHandler(this, item, 0));
                break;
        }
    }

    private void bindRecommend(BaseViewHolder holder, SyBookShelfRecommendEntity.DataBean bean) {
        // A recommendation row without data is left unbound.
        if (bean == null) return;
        holder.setText(R.id.shelf_ad_title, Tools.localizeForCurrentLocale(bean.getTitle()));
        ImageLoaderUtils.getInstance().displayCornerImage(12, bean.getFaceurl(), (ImageView) holder.getView(R.id.shelf_ad_img));
    }

    private void bindBook(BaseViewHolder holder, SyBookShelfEntity item) {
        ShelfItemBean book = item.getBookShelf();
        if (book == null) return;
        ImageView cover = holder.getView(R.id.shelf_book_cover);
        // A missing cover URL shows the bundled placeholder, which also replaces a recycled row's
        // old cover.
        if (book.coverUrl == null) {
            cover.setImageResource(R.drawable.bg_cover);
        } else {
            ImageLoaderUtils.getInstance().displayCornerImage(12, book.coverUrl, cover);
        }
        holder.setText(R.id.cover_book_name_tv, book.title == null ? "" : Tools.localizeForCurrentLocale(book.title));
        // The checkbox shows only in edit mode and only for books whose type is not 0; type 0 also
        // hides both more buttons below.
        holder.setGone(R.id.shelf_selector, !editMode || book.type == 0);
        holder.setImageResource(R.id.shelf_selector, isSelected(item) ? R.drawable.ic_checkbox_check : R.drawable.un_select_img);
        // pinned and version act as flags: 1 shows the pin tag or the update badge, and any other
        // value hides it.
        holder.setGone(R.id.top_tag, book.pinned != 1);
        holder.setGone(R.id.shelf_update_img, book.version != 1);
        holder.setGone(R.id.more_action, editMode || book.type == 0);
        holder.setGone(R.id.iv_more, editMode || book.type == 0);
        // The info is looked up by the book's type field; with no map or no entry both texts stay
        // empty, because they are cleared first for recycled rows.
        String order = orders == null ? null : orders.get(book.type);
        holder.setText(R.id.cover_book_chp_tv, "");
        holder.setText(R.id.cover_book_process_tv, "");
        if (order != null) {
            String[] parts = order.split("-");
            // At least five dash-separated parts are needed, or the texts stay blank. If parts[1]
            // is "1" the chapter text is "已完结·" plus parts[3]; otherwise it is parts[2], "·" and
            // parts[3].
            if (parts.length >= 5) {
                holder.setText(R.id.cover_book_chp_tv, TextUtils.equals("1", parts[1]) ? "已完结·" + parts[3] : parts[2] + "·" + parts[3]);
                String[] read = parts[4].split("/");
                try {
                    // Integer division rounds down: "12/48" gives 1200 / 48 = 25%. A zero total, a
                    // non-numeric side or a missing slash throws, the exception is swallowed, and
                    // the progress stays blank.
                    int percent = Integer.parseInt(read[0]) * 100 / Integer.parseInt(read[1]);
                    holder.setText(R.id.cover_book_process_tv, context.getString(R.string.yidu) + percent + "%");
                } catch (Exception ignored) {
                }
            }
        }
    }

    private void bindGroup(BaseViewHolder holder, ShelfItemBean group) {
        if (group == null) return;
        ShelfItemViewHolderGroup views = new ShelfItemViewHolderGroup(holder.itemView);
        // The group's books are parsed from cacheKey on each bind; a failed parse counts as an
        // empty group.
        List<SyBookShelfEntity> books = GsonUtil.parseBookShelfList(group.cacheKey);
        if (books == null) books = new ArrayList<>();
        views.groupName.setText(group.sign == null ? "" : Tools.localizeForCurrentLocale(group.sign));
        // The count covers every book in the group, for example "共5本", while covers are shown only
        // for as many books as the layout has slots.
        views.groupNum.setText(Tools.localizeForCurrentLocale("共" + books.size() + "本"));
        views.topTag.setVisibility(group.pinned == 1 ? View.VISIBLE : View.GONE);
        boolean updated = false;
        int selected = 0;
        // Slot i previews book i; empty slots become INVISIBLE rather than GONE, so the grid keeps
        // its shape.
        for (int i = 0; i < views.bookLayouts.length; i++) {
            boolean has = i < books.size() && books.get(i).getBookShelf() != null;
            views.bookLayouts[i].setVisibility(has ? View.VISIBLE : View.INVISIBLE);
            if (!has) continue;
            ShelfItemBean book = books.get(i).getBookShelf();
            if (book.coverUrl == null) {
                views.bookCovers[i].setImageResource(R.drawable.bg_cover);
            } else {
                ImageLoaderUtils.getInstance().displayCornerImage(6, book.coverUrl, views.bookCovers[i]);
            }
            views.updateTexts[i].setVisibility(book.version == 1 ? View.VISIBLE : View.GONE);
        }
        // Unlike the previews, the update flag and the selected count look at every book in the
        // group, not only the ones shown.
        for (SyBookShelfEntity book : books) {
            if (book.getBookShelf() != null && book.getBookShelf().version == 1) updated = true;
            if (isSelected(book)) selected++;
        }
        views.updateImg.setVisibility(updated ? View.VISIBLE : View.GONE);
        holder.setGone(R.id.rl_select, !editMode);
        // How many of the group's books are selected; the number is hidden when it is 0.
        holder.setText(R.id.select_num, String.valueOf(selected));
        holder.setGone(R.id.select_num, selected == 0);
    }

    private boolean isSelected(SyBookShelfEntity item) {
        // Outside edit mode nothing counts as selected, whatever selectedBooks holds.
        return editMode && selectedBooks != null && selectedBooks.contains(item);
    }

    public interface onItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface onItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    public interface onMoreActionClickListener {
        void onMoreActionClick(SyBookShelfEntity entity);
    }
}
