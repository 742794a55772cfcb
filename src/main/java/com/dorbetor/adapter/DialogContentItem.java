/*
 * Shows a list of labels with one highlighted and, on tap, reports the value at the same index.
 * items and values are parallel lists, so values must be at least as long as items. selected holds
 * the label, not the value, of the highlighted row. A tap updates it and redraws every row so that
 * the old highlight clears. items must be non-null before the list counts rows.
 */
package com.dorbetor.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbetor.R;

import java.util.List;

public class DialogContentItem extends RecyclerView.Adapter {
    public Context context;
    public List<String> items,values;
    public click listener;
    /**
     * Compared with equals against each label; null matches no row, so nothing is highlighted.
     */
    public String selected;


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final int layoutPosition = viewHolder.getLayoutPosition();
        // The matching row shows its underline view and the theme color; every other row hides the
        // line and turns black, which also clears styling left on recycled holders.
        if (items.get(layoutPosition).equals(selected)) {
            viewHolder.lineView.setVisibility(View.VISIBLE);
            viewHolder.nameView.setTextColor(context.getResources().getColor(R.color.new_theme_color));
        } else {
            viewHolder.lineView.setVisibility(View.GONE);
            viewHolder.nameView.setTextColor(Color.parseColor("#000000"));
        }
        viewHolder.nameView.setText(items.get(layoutPosition));
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The listener receives the value before selected changes, and a missing
                    // listener only skips that report.
                    listener.Itemclick(values.get(layoutPosition));
                }
                selected = items.get(layoutPosition);
                notifyDataSetChanged();
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no root, so the item layout's root parameters are not applied against the
        // list.
        View view = View.inflate(context, R.layout.dialog_title_content_item, null);
        View convertView = view;
        ViewHolder viewHolder = new ViewHolder(convertView);
        viewHolder.lineView = view.findViewById(R.id.line);
        viewHolder.nameView = view.findViewById(R.id.name);
        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public View lineView;
        public TextView nameView;

        public ViewHolder(View convertView) {
            super(convertView);
        }
    }

    public interface click {
        public void Itemclick(String value);
    }
}
