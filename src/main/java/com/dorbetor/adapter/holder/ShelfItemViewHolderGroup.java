/*
 * Looks up the views of a shelf item that groups up to four books and keeps them in public final
 * fields for the adapter to fill. Each book slot is reached by the same index in bookLayouts,
 * bookCovers and updateTexts.
 */
package com.dorbetor.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbetor.R;

public class ShelfItemViewHolderGroup extends RecyclerView.ViewHolder {
    public final RelativeLayout topTag;
    public final TextView updateImg, groupName, groupNum;
    /**
     * The three arrays are fixed at four entries. Index i holds the views whose ids end in i+1;
     * for example, index 0 is rl_book1, shelf_book_cover1 and tv_shelf_update_1.
     */
    public final ImageView[] bookCovers = new ImageView[4];
    public final TextView[] updateTexts = new TextView[4];
    public final RelativeLayout[] bookLayouts = new RelativeLayout[4];

    /**
     * Every lookup runs once per holder, so each later bind reuses these references without
     * searching the view tree again. An id absent from the inflated layout leaves its field null.
     */
    public ShelfItemViewHolderGroup(@NonNull View itemView) {
        super(itemView);
        RelativeLayout coverLayout = itemView.findViewById(R.id.rl_group_cover);
        RelativeLayout selectorLayout = itemView.findViewById(R.id.rl_select);
        updateImg = itemView.findViewById(R.id.shelf_update_img);
        groupName = itemView.findViewById(R.id.cover_group_name_tv);
        groupNum = itemView.findViewById(R.id.cover_group_num_tv);
        TextView selectRbselectorPosition = itemView.findViewById(R.id.select_num);
        ImageView selectorImg = itemView.findViewById(R.id.shelf_selector);

        bookLayouts[0] = itemView.findViewById(R.id.rl_book1);
        bookLayouts[1] = itemView.findViewById(R.id.rl_book2);
        bookLayouts[2] = itemView.findViewById(R.id.rl_book3);
        bookLayouts[3] = itemView.findViewById(R.id.rl_book4);
        bookCovers[0] = itemView.findViewById(R.id.shelf_book_cover1);
        updateTexts[0] = itemView.findViewById(R.id.tv_shelf_update_1);
        bookCovers[1] = itemView.findViewById(R.id.shelf_book_cover2);
        updateTexts[1] = itemView.findViewById(R.id.tv_shelf_update_2);
        bookCovers[2] = itemView.findViewById(R.id.shelf_book_cover3);
        updateTexts[2] = itemView.findViewById(R.id.tv_shelf_update_3);
        bookCovers[3] = itemView.findViewById(R.id.shelf_book_cover4);
        updateTexts[3] = itemView.findViewById(R.id.tv_shelf_update_4);
        topTag = itemView.findViewById(R.id.top_tag);
    }
}
