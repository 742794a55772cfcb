/*
 * Shelf list adapter that picks a row kind by view type: 2 builds an ad row, 3 a group row and any
 * other value a book row. getItemViewType returns 1 for every position, so onCreateViewHolder
 * takes the book-row branch each time. onBindViewHolder and getItemCount throw
 * NullPointerException, and getItemId returns the position itself. The four listener interfaces at
 * the end declare no methods.
 */
package com.dorbetor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbetor.R;
import com.dorbetor.adapter.holder.ShelfItemViewHolderGroup;

public class ShelfRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @Override
    public int getItemViewType(int position) {
       // Every position reports type 1, which onCreateViewHolder handles in its final branch as a
       // book row.
       return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // getItemViewType here returns only 1, so the branches for types 2 and 3 are not reached
        // through it.
        if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shelf_item_ad, null);
            holder = new ShelfItemViewHolderAd(view);
            ImageView adImage = (ImageView) view.findViewById(R.id.shelf_ad_img);
            TextView adTitle = (TextView) view.findViewById(R.id.shelf_ad_title);
            TextView adDesc = (TextView) view.findViewById(R.id.shelf_ad_desc);
        } else if (viewType == 3) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shelf_item_group, null);
            holder = new ShelfItemViewHolderGroup(view);
        } else {
            // Book-row branch, taken for type 1 and any type other than 2 or 3; the view lookups
            // below are kept only in locals.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shelf_item, null);
            holder = new ShelfItemViewHolder(view);
            RelativeLayout normalLayout = (RelativeLayout) view.findViewById(R.id.rl_item_normal_mode);
            ImageView bookCover = (ImageView) view.findViewById(R.id.shelf_book_cover);
            ImageView selector = (ImageView) view.findViewById(R.id.shelf_selector);
            TextView bookName = (TextView) view.findViewById(R.id.cover_book_name_tv);
            RelativeLayout readLayout = (RelativeLayout) view.findViewById(R.id.rl_cover_book_read);
            TextView processText = (TextView) view.findViewById(R.id.cover_book_process_tv);
            TextView chapterText = (TextView) view.findViewById(R.id.cover_book_chp_tv);
            TextView readText = (TextView) view.findViewById(R.id.cover_book_read_tv);
            ImageView vipStatus = (ImageView) view.findViewById(R.id.vip_status);
            TextView updateTag = (TextView) view.findViewById(R.id.shelf_update_img);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int postion) {
        holder.getLayoutPosition();
        // The cast holds for holders built here, because each view type this adapter reports leads
        // to a ShelfItemViewHolder.
        ShelfItemViewHolder itemHolder = (ShelfItemViewHolder) holder;
        throw new NullPointerException();
    }


    /**
     * Plain holder for a book row; it keeps no view references beyond itemView.
     */
    public class ShelfItemViewHolder extends RecyclerView.ViewHolder{
        public ShelfItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Plain holder for an ad row; it keeps no view references beyond itemView.
     */
    public class ShelfItemViewHolderAd extends RecyclerView.ViewHolder {
        public ShelfItemViewHolderAd(View itemView) {
            super(itemView);
        }
    }
    @Override
    public long getItemId(int position) {
       // Ids are positions, so position 4 has id 4 and an id follows the slot rather than the item
       // in it.
       return position;
    }

    @Override
    public int getItemCount() {
        throw new NullPointerException();
    }

    /**
     * Passes null as the item view to the RecyclerView.ViewHolder constructor.
     */
    public class ShelfNoBookViewHolder extends RecyclerView.ViewHolder{
        protected ShelfNoBookViewHolder() {
            super(null);
        }
    }


    public interface onItemClickListener{
    }

    public interface recommendClickListener{
    }

    public interface onItemLongClickListener{
    }

    public interface signBtnClickListener{
    }



}
