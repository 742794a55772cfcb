/*
 * Lists recommended authors. Each row shows the author's name, avatar and a follow button, a link
 * to the author page, and a nested list of that author's books driven by a fresh
 * RecommendAuthorBooksListAdapter. Taps on follow are reported to subscribeListener with the
 * author name and a book id. Rows whose entry has a null author are made invisible and otherwise
 * left as they were. The owner fills authors and must notify the adapter after changing it.
 */
package com.dorbetor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbetor.R;
import com.dorbetor.image.ImageLoaderUtils;
import com.dorbetor.layoutmanager.NoScrollGridLayoutManager;
import com.dorbetor.mvvm.model.entity.LikesAuthorEntity;

import java.util.ArrayList;

public class RecommendAuthorListAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * The reference is final but the list itself is mutable; it starts empty and is never
     * replaced.
     */
    public final ArrayList authors;
    /**
     * Reassigned on every bind, so it ends up holding only the books adapter of the most recently
     * bound row.
     */
    public RecommendAuthorBooksListAdapter booksAdapter;
    public RecommendAuthorListAdapter.SubscribeClickListener subscribeListener;

    public RecommendAuthorListAdapter(Context context) {
        this.context = context;
        this.authors = new ArrayList<>();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context, while the nested books adapter uses the context
        // passed to the constructor.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.likes_author_recommend_item, parent, false);
        RecommendAuthorListAdapter.ViewHolder holder = new RecommendAuthorListAdapter.ViewHolder(view);
        holder.authorNameTv = (TextView) view.findViewById(R.id.authorname_tv);
        holder.subscribeTv = (TextView) view.findViewById(R.id.subscribe_action);
        holder.avathorIconIv = (ImageView) view.findViewById(R.id.author_icon);
        holder.bookListRv = (RecyclerView) view.findViewById(R.id.book_list);
        holder.lastToAuthorPageRl = (RelativeLayout) view.findViewById(R.id.last_to_author_page);
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder holder1 = (ViewHolder) holder;
        LikesAuthorEntity.DataBean.AuthorBean entry = (LikesAuthorEntity.DataBean.AuthorBean) this.authors.get(position);
        // The blank entry LikesAuthorActivity appends after three recommendations closes the list
        // as an empty row: no author, books, follow or author-page link.
        holder1.itemView.setVisibility(entry.author == null ? View.INVISIBLE : View.VISIBLE);
        // The row was made INVISIBLE rather than GONE above, so it keeps its space; returning here
        // leaves its other views as they were.
        if (entry.author == null) {
            return;
        }
        // The avatar loads only for a non-empty author name.
        if (!entry.author.isEmpty()) {
            String avathor = entry.avatar;
            ImageLoaderUtils.getInstance().loadAvatar(avathor, holder1.avathorIconIv);
        }

        String author = entry.author;
        holder1.authorNameTv.setText(author);

        // Each bind builds a new books adapter and layout manager, so the nested list holds no
        // state from the row's earlier binds. The empty list set here is replaced by entry.books
        // below.
        booksAdapter = new RecommendAuthorBooksListAdapter();
        booksAdapter.context = this.context;
        booksAdapter.books = new ArrayList();
        LinearLayoutManager linearLayoutManager =
                new NoScrollGridLayoutManager(this.context, 3);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        holder1.bookListRv.setLayoutManager(linearLayoutManager);

        booksAdapter.books = entry.books;
        booksAdapter.notifyDataSetChanged();
        holder1.bookListRv.setAdapter(booksAdapter);
        // Uses the same handler class as the book rows, built with this adapter, the entry and 2,
        // where the book rows pass 0.
        AuthorBookClickHandler clickHandler = new AuthorBookClickHandler(this, entry, 2);
        holder1.lastToAuthorPageRl.setOnClickListener(clickHandler);

        String string = context.getString(R.string.guanzhu);
        holder1.subscribeTv.setText(string);
        holder1.subscribeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The listener is read at tap time, so one set after binding still receives taps.
                SubscribeClickListener subscribeClickListener = subscribeListener;
                if (subscribeClickListener != null) {
                    String author = entry.author;
                    // Following sends the first book's bid, or an empty one for an author with no books.
                    String bid = entry.books.isEmpty() ? "" : entry.books.get(0).bid;
                    subscribeClickListener.subscribeAuthor(author, bid);
                }
            }
        });
        // Assigned after setAdapter. The books adapter checks this field only when its rows are
        // bound, which happens in a later layout pass, so each book row still gets its click
        // handler.
        booksAdapter.clickListener = new RecommendAuthorBooksListAdapter.ClickItemListener() {

        };
    }

    @Override
    public final int getItemCount() {
        return this.authors.size();
    }

    public interface SubscribeClickListener {
        /**
         * bookId is empty when the author has no books.
         */
        void subscribeAuthor(String authorName, String bookId);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView authorNameTv;
        public TextView subscribeTv;

        public ImageView avathorIconIv;
        public RecyclerView bookListRv;
        public RelativeLayout lastToAuthorPageRl;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
