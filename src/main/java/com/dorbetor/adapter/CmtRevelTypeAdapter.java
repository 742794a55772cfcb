/*
 * Lists selectable types from a raw List of CmtRevelTypeEntity.DataBean. Each row shows the bean's
 * title with a selected background and blue text when isSelect() is true, and a normal background
 * with dark text otherwise. A tap reports the row's position to itemClickListener, and the adapter
 * never changes a bean's selection itself, so the caller must update the beans and notify the
 * adapter.
 */
package com.dorbetor.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorbetor.R;
import com.dorbetor.base.BaseActivity;
import com.dorbetor.mvvm.model.entity.CmtRevelTypeEntity;

import java.util.List;

public class CmtRevelTypeAdapter extends RecyclerView.Adapter {

    public ItemClickListener itemClickListener;
    /**
     * Raw list whose elements must all be CmtRevelTypeEntity.DataBean because binding casts them;
     * a null list counts as zero rows.
     */
    public List items;
    public final BaseActivity activity;

    public CmtRevelTypeAdapter(List items, BaseActivity activity) {
        super();
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(activity).inflate(
                R.layout.item_revel_section_type, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The layout position, not the position argument, is used both to index items and as the
        // value reported on tap.
        final int layoutPosition = viewHolder.getLayoutPosition();
        final CmtRevelTypeEntity.DataBean data = (CmtRevelTypeEntity.DataBean) items.get(layoutPosition);
        // Both branches set background and text color, so a recycled view never keeps the look of
        // its previous row.
        boolean isSelected = data.isSelect();
        if (isSelected) {
            viewHolder.itemView.setBackgroundResource(R.drawable.dialog_shape_bg_selected);
            viewHolder.titleView.setTextColor(Color.parseColor("#4A66F5"));
        } else {
            viewHolder.itemView.setBackgroundResource(R.drawable.dialog_shape_bg_normal);
            viewHolder.titleView.setTextColor(Color.parseColor("#222222"));
        }
        viewHolder.titleView.setText(data.getTitle());
        viewHolder.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // itemClickListener must be set before any tap because it is called without a null
                // check.
                itemClickListener.onItemClick(layoutPosition);
            }
        });
    }

    @Override
    public final int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public class ViewHolder extends BaseViewHolder {
        public final TextView titleView;

        public ViewHolder(View itemView) {
            super(itemView);
            // The title lives in the view with id cb_question inside item_revel_section_type.
            titleView = itemView.findViewById(R.id.cb_question);
        }
    }

    public interface ItemClickListener {
        void onItemClick(int tag);
    }

}
