/*
 * Shows recommended books with a cover, title and description. Each row's data is a
 * SyGoodRecommend.BookDataBean taken from the raw items list by position. The cover loads through
 * Picasso with rounded corners when faceurl is set, and otherwise shows a placeholder. A tap on
 * the read area passes the bean to clickListener and then reports an event whose name is built
 * from a fixed prefix, a stored preference value and the 1-based position. context and items must
 * be set before the list is shown.
 */
package com.dorbetor.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.dorbetor.R;
import com.dorbetor.image.ImageLoaderUtils;
import com.dorbetor.mvvm.model.entity.SyGoodRecommend;
import com.dorbetor.utils.EventTool;
import com.dorbetor.utils.Utils;

import java.util.List;

public class ShelfSmartRecomendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public OnItemClick clickListener;
    public List items;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolders, int positions) {
        // items is a raw List, so each element must be a BookDataBean or the cast throws.
        SyGoodRecommend.BookDataBean bean = (SyGoodRecommend.BookDataBean) items.get(positions);
        ShelfSmartRecommendViewHolder viewHolder = (ShelfSmartRecommendViewHolder) viewHolders;
        viewHolder.tv_title.setText(bean.getTitle());
        viewHolder.tv_intro.setText(bean.getDescription());
        // Skipped when faceurl is null or empty; such rows show the placeholder instead.
        if (!TextUtils.isEmpty(bean.getFaceurl())) {
            ImageLoaderUtils.getInstance();
            String faceurl = bean.getFaceurl();
            ImageView cover = viewHolder.iv_cover;
            try {
                // Converts 8 dp to pixels for this device, so the corner radius keeps the same
                // physical size across screen densities.
                int radius = Utils.dpToPx(cover.getContext(), 8);
                // Shows ic_banner_pl while loading and on failure, rounds the corners and skips
                // the fade-in before drawing into the cover view.
                RequestCreator creator = Picasso.with(cover.getContext()).load(faceurl);
                creator.placeholder(R.drawable.ic_banner_pl);
                creator.error(R.drawable.ic_banner_pl);
                creator.transform(new ImageLoaderUtils.RoundTransform(radius));
                creator.noFade();
                creator.into(cover);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Cancels any pending load for this recycled view, so a cover requested for an earlier
            // row cannot replace the placeholder set next.
            Picasso.with(viewHolder.iv_cover.getContext()).cancelRequest(viewHolder.iv_cover);
            viewHolder.iv_cover.setImageResource(R.drawable.ic_banner_pl);
        }

        viewHolder.rl_read.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, the tap neither calls back nor reports an event.
                if (clickListener == null) return;
                clickListener.clickItem(bean);
                StringBuffer sb = new StringBuffer();
                sb.append("haoshutuijian");
                sb.append("_");
                SharedPreferences sp = context.getSharedPreferences("sex_flag_name", Context.MODE_PRIVATE);
                // Reads the stored value of sex_flag_key, falling back to nv when it was never
                // saved.
                String name = sp.getString("sex_flag_key", "nv");
                sb.append(name);
                sb.append("_");
                // positions is 0-based, so the third row (position 2) with the default value gives
                // haoshutuijian_nv_3.
                sb.append(positions+1);
                EventTool.reportDelayed(sb.toString());
            }
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int positions) {
        // Inflates against the parent without attaching, so the row's own layout params are kept.
        View view = LayoutInflater.from(context).inflate(R.layout.shelf_smart_recom, viewGroup, false);
        ShelfSmartRecommendViewHolder shelfBookViewHolder = new ShelfSmartRecommendViewHolder(view);
        ButterKnife.bind(shelfBookViewHolder, view);
        return shelfBookViewHolder;
    }

    /**
     * Holder whose four views are filled by ButterKnife.bind in onCreateViewHolder.
     */
    public class ShelfSmartRecommendViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_cover)
        ImageView iv_cover;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_intro)
        TextView tv_intro;
        @BindView(R.id.rl_read)
        RelativeLayout rl_read;

        public ShelfSmartRecommendViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClick {
        void clickItem(SyGoodRecommend.BookDataBean bean);
    }

}
