/*
 * Lists group names as RecyclerView rows and reports a tapped row to moveToCallback with its
 * position and name.
 */
package com.dorbetor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbetor.R;

import java.util.ArrayList;

public class GroupMoveToAdapter extends RecyclerView.Adapter {
    /**
     * Read without a null check in getItemCount, so it must be set before the adapter is attached.
     */
    public ArrayList<String> items;  // 分组名称
    public ItemClickListener moveToCallback;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.group_move_to_item, null);
        return new MoveToViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MoveToViewHolder viewHolder = (MoveToViewHolder) holder;
        viewHolder.nameView.setText(items.get(position));
        // Uses the position from bind time to fetch the name when tapped. moveToCallback must be
        // set by then.
        holder.itemView.setOnClickListener(v -> moveToCallback.onItemClick(position, items.get(position)));
    }

    public interface ItemClickListener {
        void onItemClick(int position, String name);
    }

    public static class MoveToViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;

        public MoveToViewHolder(View view) {
            super(view);
            // The name view is looked up once, when the holder is created.
            this.nameView = (TextView) view.findViewById(R.id.name_tv);
        }
    }
}
