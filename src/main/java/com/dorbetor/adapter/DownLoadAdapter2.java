/*
 * Shows downloaded books in a RecyclerView. Each row gets the book name localized for the current
 * locale, the cover loaded through ImageLoaderUtils, the file size in megabytes and a localized
 * read button. The caller fills items and context and sets itemClickListener. Tapping the button
 * hands that row's DownloadEntity to the listener.
 */
package com.dorbetor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbetor.R;
import com.dorbetor.image.ImageLoaderUtils;
import com.dorbetor.mvvm.model.entity.DownloadEntity;
import com.dorbetor.mvvm.ui.view.SyOnDoubleClickListener;
import com.dorbetor.utils.Tools;

import java.text.DecimalFormat;
import java.util.List;

 /**
 * description: 已下载界面适配器
 */
public class DownLoadAdapter2 extends RecyclerView.Adapter {
    /**
     * Rows to display. A null list counts as zero rows in getItemCount.
     */
    public List<DownloadEntity> items;
    /**
     * Used to inflate every row, so it must be set before the first onCreateViewHolder call.
     */
    public Context context;
    public itemClickListener itemClickListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_downloaded, null);
        ViewHolder viewHolder = new ViewHolder(inflate);
        viewHolder.bookName = (TextView) inflate.findViewById(R.id.tv_book_name);
        viewHolder.bookSize = (TextView) inflate.findViewById(R.id.tv_book_size);
        viewHolder.readButton = (Button) inflate.findViewById(R.id.btn_read);
        viewHolder.coverImage = (ImageView) inflate.findViewById(R.id.iv_cover);
        return viewHolder;
    }

     public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView bookName;
        public TextView bookSize;
        public Button readButton;
        public ImageView coverImage;
         public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        DownloadEntity item = items.get(position);
        viewHolder.bookName.setText(Tools.localizeForCurrentLocale(item.getBookname()));
        ImageLoaderUtils.getInstance().displayImage(item.getCoverImg(),viewHolder.coverImage);
        // A zero size makes the text INVISIBLE rather than GONE, so the row keeps its layout
        // space. The text is still set below, to 0.00M.
        if (item.getFileSize() == 0) {
            viewHolder.bookSize.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.bookSize.setVisibility(View.VISIBLE);
        }
        // Bytes become megabytes in two divisions. For example, 1572864 / 1024 / 1024 gives 1.5,
        // which the 0.00 pattern formats as 1.50M.
        float fileSize = item.getFileSize() / 1024.0F / 1024.0F;//b转M
        DecimalFormat df = new DecimalFormat("0.00");
        viewHolder.bookSize.setText(df.format(fileSize)+"M");
        viewHolder.readButton.setText(Tools.localizeForCurrentLocale("立即阅读"));
        // The listener is called without a null check, so itemClickListener has to be set before
        // any read button can be tapped.
        viewHolder.readButton.setOnClickListener(new SyOnDoubleClickListener() {
            @Override
            public void sy_onNoDoubleClick(View v) {
                itemClickListener.itemclick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public interface itemClickListener {
        void itemclick(DownloadEntity item);
    }
}
