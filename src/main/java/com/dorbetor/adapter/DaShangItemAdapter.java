/*
 * Binds price entries from SyDaShangPriceEntity, hiding any entry that has neither an image URL
 * nor a name, and loads each image with Picasso only when the URL differs from the one kept in the
 * ImageView's tag. selectedId and clickCount are shared tap state: a repeat tap on the selected
 * entry raises the count and calls onItemClick, while a tap on another entry makes it selected
 * with count 1 and calls onItemChanged. The selected entry gets its own background and shows its
 * name with " +count". After a tap, the image plays a scale animation whose end calls
 * notifyDataSetChanged so labels redraw; without a matching image the refresh happens at once.
 * context, selectedId and clickListener must be assigned before binding or tapping.
 */
package com.dorbetor.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.dorbetor.R;
import com.dorbetor.image.ImageLoaderUtils;
import com.dorbetor.mvvm.model.entity.SyDaShangPriceEntity;

import java.util.List;


public class DaShangItemAdapter extends BaseQuickAdapter<SyDaShangPriceEntity.DataBean, DaShangItemAdapter.ViewHolder> {

    public Context context;
    public String selectedId;
    public List items;
    public Integer clickCount;
    public Animation scaleAnimation;
    public Click clickListener;

    public DaShangItemAdapter(int layoutResId, @Nullable List<SyDaShangPriceEntity.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(ViewHolder holder, final SyDaShangPriceEntity.DataBean bean) {
        // Entries with both image URL and name empty are hidden, and the early return skips all
        // further binding for them.
        if (TextUtils.isEmpty(bean.getRealimg()) && TextUtils.isEmpty(bean.getName()) ) {
            holder.rootLayout.setVisibility(View.GONE);
            return;
        }else{
            holder.rootLayout.setVisibility(View.VISIBLE);
        }
        ImageView imageView = holder.imageView;
        imageView.setVisibility(View.VISIBLE);
        TextView textView = holder.titleText;
        textView.setVisibility(View.VISIBLE);
        textView.setText(bean.getName());
        TextView textView1 = holder.centerText;
        textView1.setVisibility(View.GONE);
        textView1.setText("");

        // The tag holds the URL last requested for this view, so rebinding the same entry, as
        // after a tap's notifyDataSetChanged, does not reload the image.
        if (!bean.getRealimg().equals(imageView.getTag())){
            imageView.setTag(null);
            ImageLoaderUtils.getInstance();
            String realimg = bean.getRealimg();
            if (!TextUtils.isEmpty(realimg)) {
                try {
                    RequestCreator creator = Picasso.with(imageView.getContext()).load(realimg);
                    creator.placeholder(R.drawable.dashang_cover_default);
                    creator.error(R.drawable.dashang_cover_default);
                    creator.into(imageView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Set even when the URL is empty or the request threw, so the next bind with the same
            // URL skips loading.
            imageView.setTag(bean.getRealimg());
        }
        //默认
        RelativeLayout relativeLayout =  holder.contentLayout;
        // The default background is applied on every bind so a recycled view drops a previous
        // selection look before the selected check.
        Drawable drawable = context.getResources().getDrawable(R.drawable.circle_dashang_item_bg);
        relativeLayout.setBackground(drawable);
        if(bean.getId().equals(selectedId)){ //选中状态
            relativeLayout.setBackground(context.getResources().getDrawable(R.drawable.circle_dashang_item_select_bg));
            // For example, name "Rose" with clickCount 3 shows "Rose +3".
            textView.setText(bean.getName() + " +" + clickCount);
        }
        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Worked taps: with selectedId "5", tapping entry 5 twice moves the count from 1
                // to 2 to 3, calling onItemClick each time; tapping entry 7 then sets selectedId
                // to "7", resets the count to 1 and calls onItemChanged.
                if (selectedId.equals(bean.getId())){
                    clickCount = clickCount + 1;
                    clickListener.onItemClick(bean);
                }else{
                    selectedId = bean.getId();
                    clickCount = 1;
                    clickListener.onItemChanged(bean);
                }
                // Animates only when the entry has an image URL and this view's tag matches it,
                // meaning the view was bound with this entry's image.
                if (!TextUtils.isEmpty(bean.getRealimg()) && holder.imageView.getTag().equals(bean.getRealimg())){
                    //动画 open
                    if (scaleAnimation == null){
                        // One animation is loaded once and shared by all rows, and each tap
                        // replaces its listener.
                        scaleAnimation = AnimationUtils.loadAnimation(context, R.anim.scanlandre);
                    }

                    scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // The refresh waits for the animation to end, so the new count and
                            // selected background show after the scale effect.
                            DaShangItemAdapter.this.notifyDataSetChanged();
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    holder.imageView.startAnimation(scaleAnimation);
                }else{
                    DaShangItemAdapter.this.notifyDataSetChanged();
                }

            }
        });
    }

    public class ViewHolder extends BaseViewHolder {
        public final TextView titleText;
        public final ImageView imageView;
        public final RelativeLayout contentLayout;
        public final LinearLayout rootLayout;
        public final TextView centerText;

        public ViewHolder(View v) {
            super(v);
            titleText = v.findViewById(R.id.text);
            imageView = v.findViewById(R.id.image);
            contentLayout = v.findViewById(R.id.dashang_content);
            rootLayout = v.findViewById(R.id.item_dashang_root_content);
            centerText = v.findViewById(R.id.center_text);
        }
    }
    /**
     * onItemClick fires for repeat taps on the selected entry, and onItemChanged fires when a
     * different entry becomes selected.
     */
    public interface Click{
        void onItemClick(SyDaShangPriceEntity.DataBean dataBean);
        void onItemChanged(SyDaShangPriceEntity.DataBean dataBean);
    }

}
