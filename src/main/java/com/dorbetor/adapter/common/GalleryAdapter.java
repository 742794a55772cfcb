/*
 * Shows a list of book covers supplied through setData. Each item is one third of the screen width
 * after a margin and a fixed height. Binding sets the cover image and a finished badge, then wires
 * two click paths. A tap on the whole item reports an analytics event and opens CoverPageActivity
 * with the book id. A tap on the cover area forwards the item to the registered
 * onItemClickListener. Both handlers put their work in sy_onNoDoubleClick.
 */
package com.dorbetor.adapter.common;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.safedk.android.utils.Logger;
import com.dorbetor.R;
import com.dorbetor.mvvm.model.entity.SyListmodulesBeanEntity;
import com.dorbetor.mvvm.ui.activity.CoverPageActivity;
import com.dorbetor.mvvm.ui.view.SyOnDoubleClickListener;
import com.dorbetor.utils.DensityUtil;
import com.dorbetor.utils.EventTool;
import com.dorbetor.utils.SexClassUtils;
import com.dorbetor.utils.Tools;

import java.util.List;

public class GalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This is null until setData runs. getItemCount reads its size, so setData must be called
     * before the RecyclerView queries the adapter.
     */
    private List<SyListmodulesBeanEntity.DataBean.ContentBean> data;
    private Context context;
    private onItemClickListener onItemClickListener;
    /**
     * Compared at click time to choose which event name is reported.
     */
    private String title;

    public interface onItemClickListener {
        void goToRead(SyListmodulesBeanEntity.DataBean.ContentBean contentBean, int position);
    }

    public GalleryAdapter(Context context,String title) {
        this.context = context;
        this.title = title;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final GalleryViewHolder mHolder = (GalleryViewHolder) holder;
        mHolder.iv_cover.setImageURI(data.get(position).getCover());
        // The badge shows only when lzinfo equals "1". TextUtils.equals treats a null lzinfo as
        // not equal, so the badge is hidden in that case.
        if (TextUtils.equals(data.get(position).getLzinfo(), "1")) {
            mHolder.tvAllBookFinished.setVisibility(View.VISIBLE);
        } else {
            mHolder.tvAllBookFinished.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new SyOnDoubleClickListener() {
            @Override
            public void sy_onNoDoubleClick(View view) {
                // Both sides are localized before comparing, so the two values are matched in the
                // same locale form.
                if (TextUtils.equals(Tools.localizeForCurrentLocale(title), Tools.localizeForCurrentLocale("新书强推"))) {
                    // The event name is the prefix, then the sex flag, then the 1-based position.
                    // For example, the item at position 2 ends in "3".
                    EventTool.reportDelayed("shucheng-xinshu-xinshuqiangtui" + SexClassUtils.getSexFlag(holder.itemView.getContext()) + (position + 1));
                } else {
                    EventTool.reportDelayed("shucheng-xinshu-changduhaoshu" + SexClassUtils.getSexFlag(holder.itemView.getContext()) + (position + 1));
                }
                Intent intent = new Intent(context,
                        CoverPageActivity.class);
                intent.putExtra("bid", data.get(position).getBid());
                startActivitySafely(context, intent);
            }
        });

        // The cover area has its own listener, so a tap on it does not reach the item listener
        // above. When no listener is registered, such a tap does nothing.
        mHolder.rlAllBooksCover.setOnClickListener(new SyOnDoubleClickListener() {
            @Override
            public void sy_onNoDoubleClick(View view) {
                if (null != onItemClickListener) {
                    onItemClickListener.goToRead(data.get(position), position);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_gallery_book, parent, false);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Three items share the screen width after a 20 dp margin. On a 1080 px screen where 20 dp
        // is 60 px, each item is (1080 - 60) / 3 = 340 px wide.
        layoutParams.width = (context.getResources().getDisplayMetrics().widthPixels - DensityUtil.dpToPx(context, 20.0F)) / 3;
        layoutParams.height = DensityUtil.dpToPx(context, 140.0F);
        view.setLayoutParams(layoutParams);
        return new GalleryViewHolder(view);
    }

    public static class GalleryViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView iv_cover;
        RelativeLayout rlAllBooksCover;
        TextView tvAllBookFinished;

        public GalleryViewHolder(@NonNull View itemView) {
            super(itemView);
            rlAllBooksCover = itemView.findViewById(R.id.rl_all_books_cover);
            iv_cover = itemView.findViewById(R.id.iv_bookcover);
            tvAllBookFinished = itemView.findViewById(R.id.tv_all_books_finished);
        }
    }

    /**
     * Keeps the caller's list reference and sends no notification, so the caller must notify the
     * adapter for changes to appear.
     */
    public void setData(List<SyListmodulesBeanEntity.DataBean.ContentBean> data) {
        this.data = data;
    }

    public void setOnItemClickListener(GalleryAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    // Logs the call and skips a null intent before starting the activity
    static final void startActivitySafely(Context paramContext, Intent paramIntent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (paramIntent == null)
            return;
        paramContext.startActivity(paramIntent);
    }
}
