/*
 * Lists a book's bookmarks, each showing a chapter name and book info. The colours and delete icon
 * follow the reader's night mode or its current page style. Tapping a row sends its chapter, page
 * index and a page-to-chapter ratio to itemClickListener. Tapping delete removes the bookmark from
 * the list at once, then after 500 ms refreshes the list and reports the removal through
 * deleteMark. Errors while binding a row are caught and printed.
 */
package com.dorbetor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbetor.R;
import com.dorbetor.mvvm.model.bean.BookMarkBean;
import com.dorbetor.mvvm.ui.view.SyOnDoubleClickListener;
import com.dorbetor.mvvm.ui.widget.page.NewVersionPageStyle;
import com.dorbetor.utils.ReadSettingManager;
import com.dorbetor.utils.Tools;

import java.util.List;

/**
 * <p>书籍书签</p>
 */

public class ShuQianAdapter extends RecyclerView.Adapter {

    public final Context context;
    public List<BookMarkBean> bookmarks;
    public ItemClickListener itemClickListener;

    public ShuQianAdapter(Context context, List<BookMarkBean> bookmarks) {
        this.context = context;
        this.bookmarks = bookmarks;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Views are found once here and kept on the holder, so binding does no lookups.
        View view = LayoutInflater.from(context).inflate(R.layout.item_shuqian, null);
        ViewHoler holder = new ViewHoler(view);
        holder.chapterName = (TextView) view.findViewById(R.id.tv_chapter_name);
        holder.bookInfo = (TextView) view.findViewById(R.id.tv_book_info);
        holder.deleteIcon = (ImageView) view.findViewById(R.id.iv_delete);
        holder.deleteLayout = (RelativeLayout) view.findViewById(R.id.rt_delete);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHoler holer = (ViewHoler) holder;
        try {
            // The row index comes from the holder's layout position, not the position argument,
            // and is used for every lookup below.
            final int positions = holer.getLayoutPosition();
            boolean isNightMode = ReadSettingManager.getInstance().isNightMode();
            TextView chapterName = holer.chapterName;
            TextView bookInfo = holer.bookInfo;
            ImageView deleteIcon = holer.deleteIcon;
            // Day mode takes the font colour from the active page style; night mode uses the NIGHT
            // style's colour and a night delete icon.
            if (!isNightMode) {
                chapterName.setTextColor(context.getResources().getColor(
                        ReadSettingManager.getInstance().getPageStyle().getFontColor()));
                bookInfo.setTextColor(context.getResources().getColor(
                        ReadSettingManager.getInstance().getPageStyle().getFontColor()));
                deleteIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_del_o));
            } else {
                chapterName.setTextColor(context.getResources().getColor(
                        NewVersionPageStyle.NIGHT.getFontColor()));
                bookInfo.setTextColor(context.getResources().getColor(
                        NewVersionPageStyle.NIGHT.getFontColor()));
                deleteIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_del_bookmark_night));

            }
            // An empty or null name sets empty text, so a recycled row does not keep the previous
            // bookmark's chapter.
            if (!TextUtils.isEmpty(bookmarks.get(positions).chapterName)) {
                chapterName.setText(Tools.localizeForAppLocale(bookmarks.get(positions).chapterName));
            } else {
                chapterName.setText("");
            }

            if (!TextUtils.isEmpty(bookmarks.get(positions).bookInfo)) {
                bookInfo.setText(Tools.localizeForAppLocale(bookmarks.get(positions).bookInfo));
            } else {
                bookInfo.setText("");
            }

            // Captures the bean so both listeners act on this bookmark even if the list shifts
            // later.
            final BookMarkBean rowBean = bookmarks.get(positions);
            holer.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        int chapter = rowBean.getChapter();
                        itemClickListener.click(chapter,
                                rowBean.getPageIndex(),
                                chapter != 0 ? (float) rowBean.getPageIndex() / chapter : 0f);
                    }
                }
            });
            holer.deleteLayout.setOnClickListener(new SyOnDoubleClickListener() {
                @Override
                public void sy_onNoDoubleClick(View v) {
                    // Without a listener, nothing is removed.
                    if (itemClickListener != null) {
                        // Removal by object deletes the first equal bookmark, whatever its current
                        // index.
                        bookmarks.remove(rowBean);
                        // The refresh and the callback run 500 ms after removal, on the delete
                        // view's handler.
                        holer.deleteLayout.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                notifyDataSetChanged();
                                // Passes the chapter and page of the bean captured before removal.
                                itemClickListener.deleteMark(rowBean.getChapter(), rowBean.getPageIndex());
                            }
                        }, 500);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // bookmarks must not be null, since its size is read directly.
        return bookmarks.size();
    }

    /**
     * Holder whose four views are set by onCreateViewHolder, not by its constructor.
     */
    public class ViewHoler extends RecyclerView.ViewHolder {

        public TextView chapterName;
        public TextView bookInfo;
        public ImageView deleteIcon;
        public RelativeLayout deleteLayout;

        public ViewHoler(View itemView) {
            super(itemView);
        }
    }

    /**
     * click gets the chapter, the page index and a read position. deleteMark gets the bookmark's
     * chapter and page index.
     */
    public interface ItemClickListener {
        /**
         * readPos is the ratio computed in the row's click handler, or 0 when the chapter is 0.
         */
        void click(int chapter, int pageIndex,float readPos);

        void deleteMark(int cid, int position);
    }
}
