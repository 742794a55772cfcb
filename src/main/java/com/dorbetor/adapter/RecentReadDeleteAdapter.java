/*
 * Adapter for recent-read rows built on a plain RecyclerView.ViewHolder. onCreateViewHolder
 * inflates item_recent_read and wraps it, and item ids are derived from position. The three nested
 * listener interfaces declare no methods.
 */
package com.dorbetor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorbetor.R;

public class RecentReadDeleteAdapter extends RecyclerView.Adapter {


    //item点击事件监听
    public interface onItemClickListener {
    }

    ;

    //item长按事件监听
    public interface onItemLongClickListener {
    }

    ;

    //item添加书架事件监听
    public interface onAddShelfClickListener {
    }

    ;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {

        Context context = parent.getContext();
        // attachToRoot is false because RecyclerView adds the row to its parent itself. parent is
        // passed only so the layout's root layout parameters are resolved.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_recent_read, parent, false);
        final ViewHolder viewHolder = new ViewHolder(inflate);
        LinearLayout recentRead = (LinearLayout) inflate.findViewById(R.id.ll_recent_read);
        SimpleDraweeView iconSdv = (SimpleDraweeView) inflate.findViewById(R.id.iv_bookcover);
        TextView titleTv = (TextView) inflate.findViewById(R.id.tv_title);
        TextView lastProcessTv = (TextView) inflate.findViewById(R.id.tv_last_process);
        ImageView checkIv = (ImageView) inflate.findViewById(R.id.shelf_selector);
        RelativeLayout goToReadRl = (RelativeLayout) inflate.findViewById(R.id.rl_go_to_read);
        TextView addShelfTv = (TextView) inflate.findViewById(R.id.tv_already_in);

        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder holder1 = (ViewHolder) holder;
        holder1.getLayoutPosition();
        throw null;
    }

    @Override
    public final long getItemId(int i) {
        // Ids follow position, not content: the row at position 3 gets id 3, and if that item
        // later moves to position 5 its id becomes 5.
        return i;
    }

    @Override
    public final int getItemCount() {
        throw null;
    }

    /**
     * Keeps only itemView; no child views are stored.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
