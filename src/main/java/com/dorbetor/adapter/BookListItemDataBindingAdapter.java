/*
 * Binds each book of a book list to the item_book_list_item layout through data binding and passes
 * cover taps to a listener. The owning book-list adapter sets that listener and hands each tap on
 * to its own handler, together with the book and its row position.
 */
package com.dorbetor.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dorbetor.R;
import com.dorbetor.databinding.ItemBookListItemBinding;
import com.dorbetor.mvvm.model.entity.ShuDanListEntity;
import com.dorbetor.mvvm.ui.view.SyOnDoubleClickListener;

public class BookListItemDataBindingAdapter extends BaseQuickAdapter<ShuDanListEntity.DataBean.BookBean.BookEntity, BaseDataBindingHolder<ItemBookListItemBinding>> {
    /**
     * May stay null, in which case cover taps are ignored.
     */
    public onItemClickListener itemClickListener;

    public BookListItemDataBindingAdapter() {
        super(R.layout.item_book_list_item);
    }

    @Override
    public final void convert(@NonNull BaseDataBindingHolder<ItemBookListItemBinding> helper, ShuDanListEntity.DataBean.BookBean.BookEntity item) {
        ItemBookListItemBinding binding = helper.getDataBinding();
        // Read at bind time and captured by the click listener, so the callback gets the position
        // the row had when it was last bound.
        int position = helper.getLayoutPosition();
        if (binding != null) {

            binding.setBookEntity(item);
            // A new listener is set on every bind, replacing the previous one, so a recycled row
            // reports the book it currently shows.
            helper.getView(R.id.rl_all_books_cover).setOnClickListener(new SyOnDoubleClickListener() {
                @Override
                public void sy_onNoDoubleClick(View v) {
                    if (itemClickListener != null) {
                        //交给所属书单列表adapter的监听处理
                        itemClickListener.goToRead(item, position);
                    }
                }
            });
            //解决item布局中的组件无法拿到最新数据的问题
            binding.executePendingBindings();
        }
    }

    /**
     * Set by the owning book-list adapter, which passes the click on to its own listener.
     */
    public interface onItemClickListener {
        /**
         * Receives the tapped book and the position captured when its row was bound.
         */
        void goToRead(ShuDanListEntity.DataBean.BookBean.BookEntity item, int pos);
    }
}
