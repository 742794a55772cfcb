/*
 * Lists up to four books of one author, each row showing catename as text and a cover image. The
 * constructor takes nothing, so context and books are public fields the owner sets before use.
 * onCreateViewHolder inflates with context, and getItemCount reads books.size(). A row click
 * handler is attached only while itemClickListener is non-null.
 */
package com.dorbetor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbetor.R;
import com.dorbetor.image.ImageLoaderUtils;
import com.dorbetor.mvvm.model.entity.LikesAuthorEntity;

import java.util.List;

public class LikesAuthorBooksListAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Elements must be LikesAuthorEntity.DataBean.AuthorBean.BooksBean; if the list is null,
     * getItemCount throws.
     */
    public  List books;
    public ClickItemListener itemClickListener;


    public LikesAuthorBooksListAdapter(){

    }
    @Override
    public final int getItemCount() {

        // 最多显示4本
        return Math.min(books.size(),4);

    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder)holder;
        LikesAuthorEntity.DataBean.AuthorBean.BooksBean bean = (LikesAuthorEntity.DataBean.AuthorBean.BooksBean) books.get(position);

        viewHolder.bookName.setText(bean.catename);
        // The bound book's bigbookface is passed to the image loader together with the constant 9.
        ImageLoaderUtils.getInstance().loadBookCover(9, bean.bigbookface, viewHolder.coverImage);

        // A recycled row bound while the listener is null keeps any handler attached by an earlier
        // bind.
        if(itemClickListener!=null){
            // The handler receives this adapter, the bound book and the constant 1.
            viewHolder.itemView.setOnClickListener(new AuthorBookClickHandler(this,bean,1));
        }

    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.likes_author_books_item, parent, false));
        holder.bookName  = (TextView)holder.itemView.findViewById(R.id.book_name_tv);
        holder.coverImage  = (ImageView) holder.itemView.findViewById(R.id.iv_bookcover);
        return holder;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView coverImage;
        public TextView bookName;
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Declares no methods; onBindViewHolder only checks whether the field is null.
     */
    public interface ClickItemListener {

    }
}
