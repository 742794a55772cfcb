/*
 * Lists an author's books in a RecyclerView, one row for each entry of books. Each row shows the
 * cover, book and category names, serial status, read and favourite counts, chapter count and
 * shelf state. The counts go through StringUtils.formatWanString and are shown at 17dp bold: the
 * whole string when every character is a digit, otherwise all but the last character. The shelf
 * and read-now buttons each get an AuthorPageClickHandler built from this adapter, the row's book
 * and a 0 or 1 code. books and context are public fields that the owner must set before the list
 * counts, inflates or binds.
 */
package com.dorbetor.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbetor.R;
import com.dorbetor.image.ImageLoaderUtils;
import com.dorbetor.mvvm.model.entity.AuthorPage;
import com.dorbetor.utils.StringUtils;
import com.dorbetor.utils.Tools;

import java.util.List;

public class AuthorPageAdapter extends RecyclerView.Adapter {

    public List<AuthorPage.DataBean.BooksBean> books;

    public Context context;
    public AuthorPageListClickListener listener;

    @Override
    public int getItemCount() {
        // books must be non-null by the time the RecyclerView asks for the count.
        return books.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        AuthorPage.DataBean.BooksBean booksBean = books.get(position);
        ImageLoaderUtils
                .getInstance().loadCoverImage(9, booksBean.getBigbookface(), viewHolder.coverImage);
        viewHolder.bookNameText.setText(booksBean.getCatename());
        viewHolder.categoryText.setText(booksBean.getClassname());
        // Only "1" selects the finished label, and any other value shows the serialising label.
        // Both labels pass through Tools.localizeForCurrentLocale.
        if (booksBean.getLzinfo().equals("1")) {
            viewHolder.finishStatusText.setText(Tools.localizeForCurrentLocale("已完结"));
        } else {
            viewHolder.finishStatusText.setText(Tools.localizeForCurrentLocale("连载中"));
        }
        String total_hit = StringUtils.formatWanString(booksBean.getTotal_hit());
        //全为数字时整体加粗，否则末位单位不加粗
        boolean total_hitIsNum = true;
        // A single non-digit clears the flag. For example, "9876" stays numeric and is bolded in
        // full, while "1.2" followed by a unit character is not. An empty string stays numeric.
        for (int i = total_hit.length() - 1; i >= 0; i--) {
            char c = total_hit.charAt(i);
            if (!Character.isDigit(c)) total_hitIsNum = false;
        }
        if (total_hitIsNum) {
            SpannableString ss = buildBoldSpan(total_hit);
            viewHolder.readNumText.setText(ss);
        } else {
            SpannableString ss = buildBoldSpanExceptLast(total_hit);
            viewHolder.readNumText.setText(ss);
        }
        String total_fav = StringUtils.formatWanString(booksBean.getTotal_fav());
        boolean total_favIsNum = true;
        // Uses the same rule as the read count, applied to the favourite count.
        for (int i = total_fav.length() - 1; i >= 0; i--) {
            char c = total_fav.charAt(i);
            if (!Character.isDigit(c)) total_favIsNum = false;
        }
        if (total_favIsNum) {
            SpannableString ss = buildBoldSpan(total_fav);
            viewHolder.onReadText.setText(ss);
        } else {
            SpannableString ss = buildBoldSpanExceptLast(total_fav);
            viewHolder.onReadText.setText(ss);
        }
        viewHolder.chapterNumText.setText(booksBean.getCount_chapters());
        if (booksBean.isInShelf()) {
            // "#80222222" is the not-shelved colour with its alpha byte at 0x80, so a book already
            // on the shelf shows that label at about half opacity.
            viewHolder.shelfText.setText(context.getText(R.string.ready_collection));
            viewHolder.shelfText.setTextColor(Color.parseColor("#80222222"));
        } else {
            viewHolder.shelfText.setText(context.getText(R.string.book_detail_collection1));
            viewHolder.shelfText.setTextColor(Color.parseColor("#222222"));
        }
        // Both buttons use the same handler class and are told apart only by the 0 or 1 argument.
        viewHolder.shelfText.setOnClickListener(new AuthorPageClickHandler(this, booksBean, 0));
        viewHolder.readNowText.setOnClickListener(new AuthorPageClickHandler(this, booksBean, 1));
    }

    /**
     * The true argument makes 17 a dp size. Both spans cover the whole string.
     */
    public static SpannableString buildBoldSpan(String data) {
        SpannableString spannableString = new SpannableString(data);
        spannableString.setSpan(new AbsoluteSizeSpan(17, true), 0, data.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, data.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * The spans end one character early, so the final character keeps the view's own size and
     * weight. For "1.2万" they cover indices 0 to 2 and leave the last character plain.
     */
    public static SpannableString buildBoldSpanExceptLast(String data) {
        SpannableString spannableString = new SpannableString(data);
        spannableString.setSpan(new AbsoluteSizeSpan(17, true), 0, data.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, data.length() - 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated from the context field with a null parent, so the layout root's params are not
        // resolved against viewGroup.
        View view = inflater.inflate(R.layout.author_page_list_item, null, false);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.bookNameText = view.findViewById(R.id.book_name_tv);
        viewHolder.coverImage = view.findViewById(R.id.book_cover);
        viewHolder.finishStatusText = view.findViewById(R.id.finish_status_tv);
        viewHolder.categoryText = view.findViewById(R.id.category_tv);
        viewHolder.chapterNumText = view.findViewById(R.id.chapter_num_tv);
        viewHolder.onReadText = view.findViewById(R.id.on_read_tv);
        viewHolder.readNumText = view.findViewById(R.id.read_num_tv);
        viewHolder.shelfText = view.findViewById(R.id.inshelf_tv);
        viewHolder.readNowText = view.findViewById(R.id.read_immediate);
        return viewHolder;
    }

    /**
     * The fields are filled in by onCreateViewHolder, not by this constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView bookNameText;
        public ImageView coverImage;
        public TextView finishStatusText;
        public TextView categoryText;
        public TextView chapterNumText;
        public TextView onReadText;
        public TextView readNumText;
        public TextView shelfText;
        public TextView readNowText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public interface AuthorPageListClickListener {
        void clickAddShelf(AuthorPage.DataBean.BooksBean booksBean);

        void clickRead(AuthorPage.DataBean.BooksBean booksBean);
    }
}
