/*
 * Lists shelf groups as move targets: each row is inflated from item_group_add, shows the group's
 * localized name and the number of books parsed from the group's cacheKey, and reports a tap with
 * the row's position through itemClickListener.
 */
package com.dorbetor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbetor.R;
import com.dorbetor.mvvm.model.bean.ShelfItemBean;
import com.dorbetor.utils.GsonUtil;
import com.dorbetor.utils.Tools;

import java.util.List;

/**
 * 移动到分组的目标列表：每格显示分组名和书籍数，点击回调所在位置。
 */
public class AddShelfGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Must be set before the first row is created, because it supplies the inflater.
     */
    public Context context;
    /**
     * May be null, which shows no rows.
     */
    public List<ShelfItemBean> data;
    public onItemClickListener itemClickListener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_group_add, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ShelfItemBean group = data.get(position);
        TextView name = holder.itemView.findViewById(R.id.group_name);
        TextView num = holder.itemView.findViewById(R.id.group_book_num);
        name.setText(group.sign == null ? "" : Tools.localizeForCurrentLocale(group.sign));
        // The group's books are parsed from cacheKey on every bind; a null result counts as 0, so
        // a group of three books reads "3本".
        List<?> books = GsonUtil.parseBookShelfList(group.cacheKey);
        num.setText((books == null ? 0 : books.size()) + "本");
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the row is tapped, not when it is bound, so it stays right
            // after rows above shift; with no listener set a tap does nothing.
            if (itemClickListener != null) itemClickListener.onItemClick(v, holder.getLayoutPosition());
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface onItemClickListener {
        void onItemClick(View itemView, int position);
    }
}
