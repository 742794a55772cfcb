/*
 * Lists shelf groups in a RecyclerView as targets for moving books. onCreateViewHolder inflates
 * the row and binds its views through ButterKnife. onBindViewHolder reads the ShelfItemBean at the
 * row's position and shows its localized sign as the name. It parses cacheKey into a book list and
 * shows that list's size with the suffix 本, then wires a tap that hands the position to
 * itemClickListener. context, items and itemClickListener are public fields and must be set before
 * the list is shown, since the methods use them without null checks.
 */
package com.dorbetor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorbetor.R;
import com.dorbetor.mvvm.model.bean.ShelfItemBean;
import com.dorbetor.utils.GsonUtil;
import com.dorbetor.utils.Tools;

import java.util.List;

/**
 * Lists shelf groups as move targets. Each row shows the group name and its book count, and a tap
 * passes its position to itemClickListener.
 */
public class ShelfMoveGroupRecyAdapter extends RecyclerView.Adapter {

    public Context  context;
    public onItemClickListener itemClickListener;
    public List items;

    public interface onItemClickListener {
        void onItemClick(View v, int position);
    }



    @Override
    public int getItemCount() {
       return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int positions) {

        MoveGroupViewHolder holder2 = (MoveGroupViewHolder)holder;

        // items is a raw List, so every element must be a ShelfItemBean or this cast throws
        // ClassCastException.
        ShelfItemBean shelfItemBean = (ShelfItemBean) items.get(positions);
        // 取出分组名字
        String signName = shelfItemBean.sign ;
        // The name is localized once here for display.
        String signNames = Tools.localizeForCurrentLocale(signName);
        holder2.group_name.setText(signNames); // 分组name

        // 取出每个分组 存放 书的数组
        String holderKey = shelfItemBean.cacheKey;
        // The count is the size of the list parsed from cacheKey; for example, three parsed
        // entries show as 3本.
        List bookShelfList = GsonUtil.parseBookShelfList(holderKey);

        holder2.group_book_num.setText(bookShelfList.size() +"本");


        holder2.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

              // positions is the value captured when the row was bound, not the holder's position
              // at the moment of the tap.
              itemClickListener.onItemClick(v, positions);



            }
        });


    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int positions) {
        // With a null parent, the inflater does not apply the row root's layout_ attributes
        // against a parent.
        View view = LayoutInflater.from(context).inflate(R.layout.move_group_item, null);
        MoveGroupViewHolder shelfBookViewHolder = new MoveGroupViewHolder(view);
        // Fills group_name and group_book_num; the row layout must hold both ids.
        ButterKnife.bind(shelfBookViewHolder,view);
        return shelfBookViewHolder;
    }


    /**
     * Holds the row's name and count views, which ButterKnife sets after construction.
     */
    public  class MoveGroupViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.group_name)
        TextView group_name; // 分组名字
        @BindView(R.id.group_book_num)
        TextView group_book_num; // 分组书籍个数
            public MoveGroupViewHolder(View itemView) {
            super(itemView);


        }
        }

}
