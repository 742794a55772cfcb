/*
 * Shows one row per liked author, each with a nested list of that author's books. authors is an
 * untyped list whose elements must be LikesAuthorEntity.DataBean.AuthorBean, or the cast in
 * onBindViewHolder throws. Every bind builds a fresh LikesAuthorBooksListAdapter over that
 * author's books. Tapping the book count calls toAuthorPage on the optional authorClickListener.
 * Both onCreateViewHolder and onBindViewHolder read the static Utils.context, so it has to be set
 * before the list is first laid out.
 */
package com.dorbetor.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbetor.R;
import com.dorbetor.image.ImageLoaderUtils;
import com.dorbetor.layoutmanager.NoScrollGridLayoutManager;
import com.dorbetor.mvvm.model.entity.LikesAuthorEntity;
import com.dorbetor.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class LikeAuthorsListAdapter extends RecyclerView.Adapter {
    public  final Context context; //上下文
    /**
     * Starts empty, so getItemCount returns 0 until items are added.
     */
    public  List authors;
    /**
     * Replaced on every bind, so it only refers to the nested adapter of the most recently bound
     * row.
     */
    public   LikesAuthorBooksListAdapter booksAdapter;
    /**
     * Optional; when null, taps on the book count do nothing.
     */
    public AuthorClickListener authorClickListener;


    public LikeAuthorsListAdapter(Context context){
        this.context = context;
        authors = new ArrayList();

    }

    @Override
    public final int getItemCount() {
        return authors.size();

    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder)holder;
        LikesAuthorEntity.DataBean.AuthorBean bean = (LikesAuthorEntity.DataBean.AuthorBean) authors.get(position);
        // The avatar is loaded only for a non-empty author name. A recycled row bound to an empty
        // name keeps the image it last showed, and a null author throws here.
        if(!bean.author.isEmpty()){
            ImageLoaderUtils.getInstance().loadAvatar(bean.avatar, viewHolder.authorIcon);
        }
        // The text is the book total followed by the books_num string, e.g. a list of 3 books
        // gives "3" plus that string.
        viewHolder.booksNum.setText(bean.books.size() + context.getString(R.string.books_num));
        viewHolder.authorName.setText( bean.author);
        // A new adapter for each bind, so rows do not share one nested adapter. Its context must
        // be set before it inflates rows.
        booksAdapter = new LikesAuthorBooksListAdapter();
        booksAdapter.context = context;
        booksAdapter.books = new ArrayList();

        // Utils.context must be set before the first bind, otherwise this throws
        // NullPointerException.
        Context appContext = Utils.context;
        if (appContext == null) {
            throw new NullPointerException("should be initialized in application");
        }
        // Compiles as a LinearLayoutManager only because NoScrollGridLayoutManager extends it.
        LinearLayoutManager linearLayoutManager = new NoScrollGridLayoutManager(appContext,4);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL); //设置为纵向
        viewHolder.bookList.setLayoutManager(linearLayoutManager);


        // The nested adapter gets the author's own list, not a copy. Its getItemCount caps the
        // rows at four.
        booksAdapter.books = bean.books;
        booksAdapter.notifyDataSetChanged();

        viewHolder.bookList.setAdapter(booksAdapter);
        // Opens the author page with the first book's bid, or an empty one for an author with no
        // books.
        viewHolder.booksNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(authorClickListener!=null){
                    authorClickListener.toAuthorPage(bean.author,bean.books.isEmpty() ? "" : bean.books.get(0).bid);
                }
            }
        });


        // Even with no methods, this non-null listener makes the nested adapter attach an
        // AuthorBookClickHandler to every book row it binds.
        booksAdapter.itemClickListener = new LikesAuthorBooksListAdapter.ClickItemListener() {
        };
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the application context rather than the parent's, so the row takes the
        // application theme. Utils.context must already be set.
        Context appContext = Utils.context;
        if (appContext == null) {
            throw new NullPointerException("should be initialized in application");
        }
        View v = LayoutInflater.from(appContext.getApplicationContext()).inflate(R.layout.likes_author_item, parent,false );
        ViewHolder holder = new ViewHolder(v);
        holder.authorName  = (TextView)v.findViewById(R.id.authorname_tv);
        holder.authorIcon = (ImageView)v.findViewById(R.id.author_icon);
        holder.booksNum  = (TextView) v.findViewById(R.id.books_num);
        holder.bookList = (RecyclerView) v.findViewById(R.id.book_list);
        return holder;
    }



    /**
     * Holds the four child views found once in onCreateViewHolder, so binds do not repeat
     * findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView authorName;
        public TextView booksNum;
        public ImageView authorIcon;
        public RecyclerView bookList;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface AuthorClickListener{
        void toAuthorPage(String author,String bid);
    }
}
