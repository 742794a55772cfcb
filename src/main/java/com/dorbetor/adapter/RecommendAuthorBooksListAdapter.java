/*
 * Shows one author's books as a short list of name and cover rows, capped at three. The owner sets
 * context, books and clickListener directly, and RecommendAuthorListAdapter fills the first two
 * for each author row it binds. context must be set before any view is created, since inflation
 * uses it, and books must be set before the count is asked.
 */
package com.dorbetor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbetor.R;
import com.dorbetor.image.ImageLoaderUtils;
import com.dorbetor.mvvm.model.entity.LikesAuthorEntity;

import java.util.List;

public class RecommendAuthorBooksListAdapter extends RecyclerView.Adapter {

    public Context context;
    public List books;
    public ClickItemListener clickListener;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.likes_author_books_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.nameTv = (TextView) view.findViewById(R.id.book_name_tv);
        viewHolder.iconSdv = (ImageView) view.findViewById(R.id.iv_bookcover);
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder holder1 = (ViewHolder) holder;
        // Each element of the raw list is cast to BooksBean; any other type fails here with
        // ClassCastException.
        LikesAuthorEntity.DataBean.AuthorBean.BooksBean entry = (LikesAuthorEntity.DataBean.AuthorBean.BooksBean) books.get(position);
        String catename = entry.catename;
        holder1.nameTv.setText(catename);

        String bigbookface = entry.bigbookface;
        ImageLoaderUtils.getInstance().loadCover(9, bigbookface, holder1.iconSdv);


        // A click handler is attached only while a listener is set; a row bound without one gets
        // no new handler.
        if (clickListener != null) {
            holder1.itemView.setOnClickListener(new AuthorBookClickHandler(this,entry,0));
        }
    }

    // at most three books are shown per author
    @Override
    public final int getItemCount() {
        // An author with 5 books shows 3 rows, and one with 2 books shows 2.
        return Math.min( books.size() ,3);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameTv;
        public ImageView iconSdv;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface ClickItemListener {

    }
}
