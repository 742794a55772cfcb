/*
 * Renders a string array as tappable dialog rows and reports the tapped row index to the listener.
 * Each title goes through locale conversion before display. Every row uses the same background
 * drawable; only the last row hides its divider line. The caller fills context, items and listener
 * before the list binds, and listener must be set before any row is tapped.
 */
package com.dorbetor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbetor.R;
import com.dorbetor.utils.Tools;

public class DialogAdapter extends RecyclerView.Adapter {
    public Context context;
    public String[] items;
    public ItemClickListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with false gives the row the RecyclerView's layout parameters without
        // attaching it twice.
        View view = LayoutInflater.from(context).inflate(R.layout.item_dialog,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.titleView = view.findViewById(R.id.tv_item);
        viewHolder.container = view.findViewById(R.id.linearLayout);
        viewHolder.lineView = view.findViewById(R.id.view_line);
        return  viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DialogAdapter.ViewHolder viewHolder = (ViewHolder) holder;
        // Uses the holder's layout position rather than the position argument, and this value is
        // captured for the click listener.
        final int layoutPosition = viewHolder.getLayoutPosition();

        String title = items[layoutPosition];
        viewHolder.titleView.setText(Tools.localizeForCurrentLocale(title));

        // The line is reset to visible first because holders are recycled; otherwise a holder
        // reused from the last row would keep its line hidden.
        viewHolder.lineView.setVisibility(View.VISIBLE);
        if (layoutPosition == 0){//第一个item
            viewHolder.container.setBackgroundResource(R.drawable.dialog_item_bg_selecter);
        }else if (layoutPosition == items.length-1){//最后一个item 横线不显示
            viewHolder.container.setBackgroundResource(R.drawable.dialog_item_bg_selecter);
            viewHolder.lineView.setVisibility(View.GONE);
        }else {//中间item
            viewHolder.container.setBackgroundResource(R.drawable.dialog_item_bg_selecter);
        }

        viewHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.ItemClickListener(layoutPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null array gives zero rows.
        return items == null ? 0 : items.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public LinearLayout container;
        public View lineView;

        public ViewHolder(View convertView) {
            super(convertView);
        }
    }

    public interface ItemClickListener{
        public void ItemClickListener(int position);
    }
}
