/*
 * Binds book-list cards through data binding. Each card shows its data bean, a localized book
 * count, and a nested four-column grid of the list's books driven by a new
 * BookListItemDataBindingAdapter. Taps in the grid become calls on this adapter's listener. A row
 * tap becomes goToDetail with the book's bid, and the nested adapter's goToRead is forwarded
 * unchanged.
 */
package com.dorbetor.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorbetor.R;
import com.dorbetor.databinding.ItemBookListBinding;
import com.dorbetor.layoutmanager.NoScrollGridLayoutManager;
import com.dorbetor.mvvm.model.entity.ShuDanListEntity;
import com.dorbetor.utils.Tools;

/**
 * 首页书单
 */

public class HomeBookListBindingAdapter extends BaseQuickAdapter<Object, BaseDataBindingHolder> {
    public onItemClickListener itemClickListener;

    public HomeBookListBindingAdapter() {
        super(R.layout.item_book_list);
    }

    @Override
    public void convert(BaseDataBindingHolder baseViewHolder, Object object) {
        BaseDataBindingHolder holder = (BaseDataBindingHolder) baseViewHolder;
        final ShuDanListEntity.DataBean item = (ShuDanListEntity.DataBean) object;
        ItemBookListBinding dataBinding = (ItemBookListBinding) holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setDataBean(item);
            String bookNumber = "共" + item.getBooks().getCount() + "本";
            holder.setText(R.id.tv_book_num, Tools.localizeForCurrentLocale(bookNumber));

            //书单中的书籍列表
            final BookListItemDataBindingAdapter bindingAdapter = new BookListItemDataBindingAdapter();
            // A new nested adapter and layout manager are created on every bind. A recycled card
            // therefore never keeps the previous list's books or listeners.
            bindingAdapter.setList(item.getBooks().getData());
            // Span count 4 lays the books out four per row, flowing vertically.
            LinearLayoutManager gridLayoutManager = new NoScrollGridLayoutManager(getContext(), 4);
            gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            ((RecyclerView) holder.getView(R.id.recyclerview)).setLayoutManager(gridLayoutManager);
            ((RecyclerView) holder.getView(R.id.recyclerview)).setAdapter(bindingAdapter);

            bindingAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (itemClickListener != null) {
                        // The book is found by position in the same list passed to setList, so
                        // position 2 opens the third book's bid.
                        itemClickListener.goToDetail(item.getBooks().getData().get(position).getBid());
                    }
                }
            });

            bindingAdapter.itemClickListener = new BookListItemDataBindingAdapter.onItemClickListener() {
                @Override
                public void goToRead(ShuDanListEntity.DataBean.BookBean.BookEntity book, int pos) {
                    if (itemClickListener != null) {
                        // Forwards only when this adapter's listener is set. The book and position
                        // are passed on exactly as the nested adapter gives them.
                        itemClickListener.goToRead(book, pos);
                    }
                }
            };
            dataBinding.executePendingBindings();
        }
    }


    public interface onItemClickListener {
        void goToDetail(String bookId);

        void goToRead(ShuDanListEntity.DataBean.BookBean.BookEntity item,int pos);
    }
}
