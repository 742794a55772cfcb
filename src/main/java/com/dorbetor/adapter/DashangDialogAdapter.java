/*
 * Binds price entries for a dialog whose item view holds two layouts. Entries with neither image
 * URL nor name show only the money text from getTv_money_only in the second layout. All other
 * entries show their image and name in the main layout. Images load with Picasso using a default
 * cover as both placeholder and error image, and loading is skipped when the ImageView's tag
 * already holds the same URL. The protected constructor passes 0 as the layout resource to the
 * base adapter.
 */
package com.dorbetor.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.dorbetor.R;
import com.dorbetor.image.ImageLoaderUtils;
import com.dorbetor.mvvm.model.entity.SyDaShangPriceEntity;

public class DashangDialogAdapter extends BaseQuickAdapter<SyDaShangPriceEntity.DataBean, DashangDialogAdapter.ViewHolder> {

    @Override
    public final void convert(ViewHolder holder, SyDaShangPriceEntity.DataBean bean) {
        // Each branch sets the visibility of both layouts, so a recycled view switches cleanly
        // between the money-only and image forms.
        if (TextUtils.isEmpty(bean.getRealimg()) && TextUtils.isEmpty(bean.getName()) ) {
            holder.contentLayout.setVisibility(View.GONE);
            holder.rootLayout2.setVisibility(View.VISIBLE);
            holder.moneyOnlyText.setText(bean.getTv_money_only());
            return;
        }
        holder.contentLayout.setVisibility(View.VISIBLE);
        holder.rootLayout2.setVisibility(View.GONE);
        ImageView imageView = holder.imageView;
        imageView.setVisibility(View.VISIBLE);
        TextView textView = holder.titleText;
        textView.setVisibility(View.VISIBLE);
        textView.setText(bean.getName());
        TextView textView1 = holder.centerText;
        textView1.setVisibility(View.GONE);
        textView1.setText("");

        // Compares with the URL stored on the view so the same image is not requested again when
        // the row is rebound.
        if (!bean.getRealimg().equals(imageView.getTag())){
            imageView.setTag(null);
            ImageLoaderUtils.getInstance();
            String realimg = bean.getRealimg();
            if (!TextUtils.isEmpty(realimg)) {
                try {
                    RequestCreator creator = Picasso.with(imageView.getContext()).load(realimg);
                    creator.placeholder(R.drawable.pic_cover_default);
                    creator.error(R.drawable.pic_cover_default);
                    creator.into(imageView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Recorded even for an empty URL or a failed request, so a later bind with the same
            // URL skips loading.
            imageView.setTag(bean.getRealimg());
        }

        throw null;
    }

    protected DashangDialogAdapter() {
        super(0);
    }

    public class ViewHolder extends BaseViewHolder {
        public final TextView titleText;
        public final ImageView imageView;
        public final LinearLayout contentLayout;
        public final LinearLayout rootLayout2;
        public final TextView moneyOnlyText;
        public final TextView centerText;

        public ViewHolder(View v) {
            super(v);
            titleText = v.findViewById(R.id.text);
            imageView = v.findViewById(R.id.image);
            RelativeLayout relativeLayout = v.findViewById(R.id.dashang_content);
            // contentLayout is the main layout (item_dashang_root_content), shown or hidden
            // opposite rootLayout2 (item_dashang_root_content2).
            contentLayout = v.findViewById(R.id.item_dashang_root_content);
            rootLayout2 = v.findViewById(R.id.item_dashang_root_content2);
            moneyOnlyText = v.findViewById(R.id.tv_money_only);
            centerText = v.findViewById(R.id.center_text);
        }
    }

    public interface Click{
    }
}
