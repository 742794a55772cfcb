/*
 * Shows a list of search filters as tappable chips whose background and text color follow each
 * filter's selected flag. The selectMode field decides what a tap does. At value 1, a tap flips
 * the flag and repaints the chip in place. Otherwise, the tap hands the filter to clickListener,
 * which becomes responsible for any change in selection.
 */
package com.dorbetor.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorbetor.R;
import com.dorbetor.mvvm.model.entity.SelectFilter;
import com.dorbetor.utils.Tools;

import java.util.List;

/**
 * 功能：搜索筛选的选择列表
 */
public class SelectAdapter extends BaseQuickAdapter<SelectFilter, SelectAdapter.ViewHoler> {
    public final Click clickListener;
    public final Context context;
    /**
     * Fixed at 2, so every tap goes to clickListener rather than toggling locally.
     */
    public final int selectMode = 2;

    public SelectAdapter(Context context, @Nullable List<SelectFilter> data, Click clickListener) {
        super(R.layout.item_search_filter_rv, data);
        this.context = context;
        this.clickListener = clickListener;
    }

    public interface Click {
        void onItemClickListener(SelectFilter selectFilter);
    }

    /**
     * Sets both background and color on each bind, so a recycled chip always matches its filter's
     * current flag.
     */
    @Override
    public void convert(ViewHoler holer, SelectFilter filter) {
        holer.filter_item.setText(Tools.localizeForCurrentLocale(filter.getTitle()));
        if (filter.isSelect()) {
            holer.filter_item.setBackground(context.getResources().getDrawable(R.drawable.item_bg_search_filter_rv_select));
            holer.filter_item.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            holer.filter_item.setBackground(context.getResources().getDrawable(R.drawable.item_bg_search_filter_rv_unselect));
            holer.filter_item.setTextColor(Color.parseColor("#121212"));
        }
        // The lambda captures this bind's filter. A rebind replaces the listener, so taps always
        // act on the filter currently shown.
        holer.filter_item.setOnClickListener(v -> {
            if (selectMode == 1) {
                // Repaints from the old flag before flipping it: a selected chip turns unselected,
                // and the reverse.
                boolean select = filter.isSelect();
                if (select) {
                    holer.filter_item.setTextColor(Color.parseColor("#121212"));
                    holer.filter_item.setBackground(context.getResources().getDrawable(R.drawable.item_bg_search_filter_rv_unselect));
                } else {
                    holer.filter_item.setTextColor(Color.parseColor("#FFFFFF"));
                    holer.filter_item.setBackground(context.getResources().getDrawable(R.drawable.item_bg_search_filter_rv_select));
                }
                filter.setSelect(!filter.isSelect());
            } else {
                // The adapter does not redraw here. The listener must update the filters and
                // notify the adapter for the chips to change.
                clickListener.onItemClickListener(filter);
            }
        });
    }

    /**
     * Depends on the ButterKnife bind call filling filter_item before convert runs.
     */
    public class ViewHoler extends BaseViewHolder {
        @BindView(R.id.filter_item)
         TextView filter_item;

        public ViewHoler(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
