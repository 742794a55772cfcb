/*
 * Binds bookshelf entries to rows that show a cover or placeholder, a localized title, pinned and
 * update markers, a checkbox in edit mode and reading progress from progressMap. Callers set
 * shelfEntities, context, progressMap and the listener, then call updateSelection to switch edit
 * mode and rebind every row. Progress is looked up by the entry's type value. It is either a plain
 * percentage or a dash-separated record ending in a read/total pair. Clicks report the position
 * captured at bind time: onItemClick for the row and moreAction for the more button.
 */
package com.dorbetor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbetor.R;
import com.dorbetor.image.ImageLoaderUtils;
import com.dorbetor.mvvm.model.entity.SyBookShelfEntity;
import com.dorbetor.utils.LanguageUtil;
import com.dorbetor.utils.Tools;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * 书架分组适配器
 */

public class GroupBookAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<SyBookShelfEntity> shelfEntities;
    public Map<Integer, String> progressMap;
    public boolean editMode = false;  // 编辑模式
    public onItemClickListener itemClickListener;
    public Context context;
    /**
     * Entries are matched by type and title, not by reference, so a list built from other entity
     * instances still ticks the matching rows.
     */
    public List<SyBookShelfEntity> selectedList;   // 选中的书籍

    /**
     * Replaces both the mode and the selection list, then rebinds all rows, since either change
     * can affect every checkbox.
     */
    public void updateSelection(boolean editMode, List<SyBookShelfEntity> checkedList) {
        this.editMode = editMode;
        this.selectedList = checkedList;
        //刷新列表
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return shelfEntities.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.shelf_item, null);
        ShelfItemViewHolder shelfItemViewHolder = new ShelfItemViewHolder(view);
        shelfItemViewHolder.coverView = view.findViewById(R.id.shelf_book_cover);
        shelfItemViewHolder.selectorView = view.findViewById(R.id.shelf_selector);
        shelfItemViewHolder.moreView = view.findViewById(R.id.iv_more);
        shelfItemViewHolder.nameView = view.findViewById(R.id.cover_book_name_tv);
        shelfItemViewHolder.processView = view.findViewById(R.id.cover_book_process_tv);
        shelfItemViewHolder.readView = view.findViewById(R.id.cover_book_read_tv);
        shelfItemViewHolder.updateView = view.findViewById(R.id.shelf_update_img);
        shelfItemViewHolder.moreActionLayout = (RelativeLayout) view.findViewById(R.id.more_action);
        shelfItemViewHolder.topTagLayout = (RelativeLayout) view.findViewById(R.id.top_tag);
        shelfItemViewHolder.chapterView = view.findViewById(R.id.cover_book_chp_tv);
        return shelfItemViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Captured as final for the click listeners below. The early returns leave a recycled
        // holder's earlier contents in place.
        final int layoutPosition = holder.getLayoutPosition();
        ShelfItemViewHolder viewHolder = (ShelfItemViewHolder) holder;
        if (shelfEntities == null || shelfEntities.size() == 0) {
            return;
        }
        SyBookShelfEntity shelfEntity = shelfEntities.get(layoutPosition);
        if (shelfEntity == null || shelfEntity.getBookShelf() == null) {
            return;
        }

        // Holders are recycled, so each view's visibility is reset before the per-entry rules
        // override it. The selector shown here is hidden again unless editMode is on.
        viewHolder.processView.setVisibility(View.VISIBLE);
        viewHolder.coverView.setVisibility(View.VISIBLE);
        viewHolder.moreView.setVisibility(View.GONE);
        viewHolder.readView.setVisibility(View.GONE);
        viewHolder.selectorView.setVisibility(View.VISIBLE);
        viewHolder.nameView.setVisibility(View.VISIBLE);
        if (editMode) {
            viewHolder.selectorView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.selectorView.setVisibility(View.GONE);
        }

        // 设置置顶显示逻辑
        if (shelfEntity.getBookShelf().pinned == 1) {
            // Only pinned == 1 shows the top tag; any other value hides it.
            viewHolder.topTagLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.topTagLayout.setVisibility(View.GONE);
        }

        // 重置选中状态
        if (selectedList != null) {
            // Each bind starts from unselected, then switches to checked if any selected entry has
            // the same type and title. A recycled checkbox therefore never keeps a stale tick.
            viewHolder.selectorView.setImageResource(R.drawable.un_select_img);
            for (int i = 0; i < this.selectedList.size(); i++) {
                if (this.selectedList.get(i).getBookShelf().type == shelfEntity.getBookShelf().type
                        && TextUtils.equals(this.selectedList.get(i).getBookShelf().title, shelfEntity.getBookShelf().title)) {
                    viewHolder.selectorView.setImageResource(R.drawable.ic_checkbox_check);
                }
            }
        }
        //显示刷新图标
        if (shelfEntity.getBookShelf().version == 1) {
            viewHolder.updateView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.updateView.setVisibility(View.GONE);
        }

        viewHolder.coverView.setVisibility(View.VISIBLE);
        if (shelfEntity.getBookShelf().coverUrl == null) {
            // Without a cover URL, the bundled placeholder is shown. The title is converted with
            // convertForZh when the language code is zh and with convertForOtherLanguage
            // otherwise; a null title becomes an empty string.
            viewHolder.nameView.setVisibility(View.VISIBLE);
            viewHolder.coverView.setImageResource(R.drawable.bg_cover);
            viewHolder.nameView.setText(shelfEntity.getBookShelf().title == null ? "" : Tools.getLanguageCode().equals("zh")?LanguageUtil.convertForZh(shelfEntity.getBookShelf().title):LanguageUtil.convertForOtherLanguage(shelfEntity.getBookShelf().title));
        } else {
            ImageLoaderUtils.getInstance().displayCornerImage(12, shelfEntity.getBookShelf().coverUrl, viewHolder.coverView);
            // The setTag after this check runs in every case, so the tag always ends equal to
            // coverUrl.
            if (!shelfEntity.getBookShelf().coverUrl.equals(viewHolder.coverView.getTag())) {
                viewHolder.coverView.setTag(null);
                viewHolder.coverView.setTag(shelfEntity.getBookShelf().coverUrl);
            }
            viewHolder.coverView.setTag(shelfEntity.getBookShelf().coverUrl);
            viewHolder.nameView.setVisibility(View.VISIBLE);
            viewHolder.nameView.setText(shelfEntity.getBookShelf().title == null ? "" : Tools.getLanguageCode().equals("zh") ? LanguageUtil.convertForZh(shelfEntity.getBookShelf().title) : LanguageUtil.convertForOtherLanguage(shelfEntity.getBookShelf().title));
        }

        // 进度
        viewHolder.chapterView.setText("");
        // Both progress lines are cleared first, so a recycled row shows no progress from another
        // book when the lookup below is skipped or fails.
        viewHolder.processView.setText("");
        if (progressMap != null && progressMap.size() != 0) {
            // Any failure is swallowed by the empty catch. This covers a missing entry for this
            // type, fewer than five fields, or a pair that is not two integers. Both lines then
            // stay blank, or only the chapter line is set.
            try {
                String processValue = progressMap.get(shelfEntity.getBookShelf().type);
                if (processValue.contains("-")) {
                    // A dashed value is read as five fields: an id, a flag, two text fields and a
                    // read/total pair. For example, 7-0-A-B-1/4 for a row whose type is 7.
                    String str1 = processValue.split("-")[0];
                    String str2 = processValue.split("-")[1];
                    String str3 = processValue.split("-")[2];
                    String str4 = processValue.split("-")[3];
                    String str5 = processValue.split("-")[4];
                    String zxzText = "";
                    // Flag 1 puts the fixed finished label before the fourth field. Any other flag
                    // joins the third and fourth fields, so the example gives A·B.
                    if (TextUtils.equals("1", str2)) {
                        zxzText = "已完结·" + str4;
                    } else {
                        zxzText = "" + str3 + "·" + str4;
                    }
                    viewHolder.chapterView.setText(zxzText);
                    // The percentage updates only when the id inside the value matches this row's
                    // book id (type); the chapter line above is set either way.
                    if (str1.equals("" + shelfEntity.getBookShelf().type)) {
                        // The regex is a character class, so the pair splits on a slash or an
                        // apostrophe: 1/4 gives 1 and 4. The float ratio 0.25 is rounded half up
                        // to two places and scaled to 25, then shown after the yidu string as 25%.
                        // A total of 0 gives an infinite ratio that BigDecimal rejects, which ends
                        // in the catch.
                        String[] numberSplit = str5.split("['/']");
                        String read_processed = context.getString(R.string.yidu);
                        int chapterRead = Integer.parseInt("" + numberSplit[0]);
                        int chapterTotal = Integer.parseInt("" + numberSplit[1]);
                        BigDecimal percentData = new BigDecimal((float) chapterRead / chapterTotal);
                        double percent = percentData.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        int percentInt = (int) (percent * 100);
                        //实时更新阅读进度显示
                        String showProgress = read_processed + percentInt + "%";
                        viewHolder.processView.setText(showProgress);
                    }
                } else {
                    // A value without a dash is taken as the percentage itself and placed after
                    // the yidu string with a percent sign.
                    String readTxt = context.getString(R.string.yidu);
                    //实时更新阅读进度显示
                    String showProgress = readTxt + processValue + "%";
                    viewHolder.processView.setText(showProgress);
                }
            } catch (Exception e) {
            }
        }

        // Listeners are attached only if itemClickListener is set at bind time, and both report
        // the position captured above.
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(v, layoutPosition);
                }
            });
            viewHolder.moreActionLayout.setOnClickListener(v -> itemClickListener.moreAction(layoutPosition));
        }

    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes whenever entries are inserted or reordered.
        return position;
    }

    public interface onItemClickListener {
        void onItemClick(View v, int position);

        void moreAction(int position);
    }

    public class ShelfItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView coverView;
        public ImageView selectorView;
        public ImageView moreView;
        public TextView nameView;
        public TextView processView;
        public TextView readView;
        public TextView updateView;
        public RelativeLayout moreActionLayout;
        public RelativeLayout topTagLayout;
        public TextView chapterView;

        public ShelfItemViewHolder(View v) {
            super(v);
        }
    }

}
