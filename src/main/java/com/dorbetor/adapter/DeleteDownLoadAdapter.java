/*
 * Shows a selectable list of downloaded books for deletion. Each row gets the book name, a checked
 * or unchecked box, and a status or size label taken from the entity's download state and unzip
 * flag. Tapping a row flips the selection flag on the entity with the same book id, redraws the
 * whole list through setData and passes the full list to the listener, so the caller reads the
 * selection back from the entities themselves. Rows whose label shows the unzipping text refuse
 * the tap with a toast.
 */
package com.dorbetor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbetor.R;
import com.dorbetor.app.MasterApplication;
import com.dorbetor.mvvm.model.entity.SySelectDataBeanEntity;
import com.dorbetor.mvvm.ui.view.SyOnDoubleClickListener;
import com.dorbetor.utils.MyToast;
import com.dorbetor.utils.Tools;

import java.text.DecimalFormat;
import java.util.List;

public class DeleteDownLoadAdapter extends RecyclerView.Adapter {
    /**
     * Supplies the inflater for new rows, so it must be set before the list creates any row.
     */
    public MasterApplication masterApplication;

    /**
     * Shared with the caller: the selection state lives in these entities and each tap changes it
     * in place.
     */
    public List<SySelectDataBeanEntity> entities;

    /**
     * Optional; after each selection toggle it receives the whole list, not just the tapped
     * entity.
     */
    public selectedDataListener listener;

    /**
     * Replaces the list reference and redraws every row; the click handler also calls it after a
     * toggle so the checkbox image is rebound.
     */
    public void setData(List<SySelectDataBeanEntity> entities) {
        this.entities = entities;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return entities == null ? 0 : entities.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final SySelectDataBeanEntity entity = entities.get(position);

        viewHolder.bookName.setText(entity.getBookname());

        if (entity.isIs_selected()) {
            viewHolder.selectImage.setImageResource(R.drawable.ic_checkbox_check);
        } else {
            viewHolder.selectImage.setImageResource(R.drawable.ic_checkbox_uncheck);
        }

        // Downstate 0 shows the downloading text, 3 or -1 the error text, 2 with unzipping
        // finished shows the size, and 2 while still unzipping shows the unzipping text only when
        // a size is known.
        if (entity.getDownstate() == 0) {
            viewHolder.fileSize.setVisibility(View.VISIBLE);
            viewHolder.fileSize.setText("下载中");
        } else if (entity.getDownstate() == 3 || entity.getDownstate() == -1){
            viewHolder.fileSize.setVisibility(View.VISIBLE);
            viewHolder.fileSize.setText("下载异常");
        } else if (entity.getDownstate() == 2 && entity.isZipOver()) {
            // A zero size hides the label with INVISIBLE, so the row keeps its space, while the
            // text is still set to "0.00M" below.
            if (entity.getFileSize() == 0) {
                viewHolder.fileSize.setVisibility(View.INVISIBLE);
            }else{
                viewHolder.fileSize.setVisibility(View.VISIBLE);
            }
            // Casting before dividing keeps the fraction: 3145728 bytes becomes 3.0 and is shown
            // as "3.00M".
            float fsize = (float) entity.getFileSize() / 1024 / 1024;
            String fileSize = new DecimalFormat("0.00").format(fsize);
            viewHolder.fileSize.setText(fileSize + "M");
        } else if (entity.getDownstate() == 2 && !entity.isZipOver()) {
            if (entity.getFileSize() != 0) {
                viewHolder.fileSize.setVisibility(View.VISIBLE);
                viewHolder.fileSize.setText("解压中");
            }
        }

        viewHolder.itemLayout.setOnClickListener(new SyOnDoubleClickListener() {
            @Override
            public void sy_onNoDoubleClick(View v) {
                // The guard checks the label text rather than the entity, so it depends on the
                // binding above having written the unzipping text.
                if (viewHolder.fileSize.getText().equals("解压中")) {
                    MyToast.showToast(Tools.localizeForCurrentLocale("文件正在解压中，禁止删除"));
                    return;
                }

                // Matches by book id rather than by position, and the break means only the first
                // entity with that id is toggled.
                int id = entity.getBookid();
                for (SySelectDataBeanEntity entityItem : entities) {
                    if (id != entityItem.getBookid()) {
                        continue;
                    }

                    if (entityItem.isIs_selected()) {
                        entityItem.setIs_selected(false);
                    } else {
                        entityItem.setIs_selected(true);
                    }
                    break;
                }

                setData(entities);
                if (listener != null) {
                    listener.selectedData(entities);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the row root's layout parameters are not resolved against
        // the RecyclerView.
        View view = LayoutInflater.from(masterApplication).inflate(R.layout.item_download_delete, null);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.bookName = view.findViewById(R.id.download_bookname);
        viewHolder.selectImage = view.findViewById(R.id.img_select);
        viewHolder.fileSize = view.findViewById(R.id.tv_file_size);
        viewHolder.itemLayout = view.findViewById(R.id.ll_item);
        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView bookName, fileSize;

        public ImageView selectImage;

        public LinearLayout itemLayout;

        public ViewHolder(View view) {
            super(view);
        }
    }

    public interface selectedDataListener {
        void selectedData(List<SySelectDataBeanEntity> entities);
    }
}
