/*
 * Shows hot search categories as a list of text rows and passes the tapped category to a click
 * callback. setList replaces the contents and redraws every row, and each bind sets the name and a
 * click listener.
 */
package com.dorbetor.adapter.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbetor.R;
import com.dorbetor.mvvm.model.entity.SearchHotCateEntity;
import com.dorbetor.mvvm.ui.view.SyOnDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

public class HotSearchAdapter extends RecyclerView.Adapter<HotSearchAdapter.ViewHolder> {
    private List<SearchHotCateEntity.DataBean> dataBeansList;
    private Context context;
    private click mClick;
    public HotSearchAdapter(Context context) {
        this.context = context;
        dataBeansList = new ArrayList<>();
    }
    @Override
    public int getItemCount() {
        return dataBeansList.size();
    }

    public void setClick(click click) {
        mClick = click;
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list don't
     * appear; a null argument makes addAll throw.
     */
    public void setList(List<SearchHotCateEntity.DataBean> dataBeans) {
        dataBeansList.clear();
        dataBeansList.addAll(dataBeans);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder,int i) {
        holder.text_view.setText(dataBeansList.get(i).getName());
        holder.itemView.setOnClickListener(new SyOnDoubleClickListener() {
            @Override
            public void sy_onNoDoubleClick(View v) {
                // Taps do nothing until setClick has been called.
                if (mClick != null) {
                    mClick.onItemClick(dataBeansList.get(i));
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_hotseatch_new2,parent,false);
        HotSearchAdapter.ViewHolder viewHolder = new HotSearchAdapter.ViewHolder(view);
        return viewHolder;
    }

    public interface click {
        void onItemClick(SearchHotCateEntity.DataBean dataBean);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView text_view;
        public ViewHolder(View itemView) {
            super(itemView);
            text_view = itemView.findViewById(R.id.text_view);
        }
    }
}
