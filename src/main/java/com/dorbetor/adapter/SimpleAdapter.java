/*
 * Binds one exit-recommendation banner page. It finds the banner image, clips it to rounded
 * corners and loads the entry's cover into it.
 */
package com.dorbetor.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import com.dorbetor.R;
import com.dorbetor.image.ImageLoaderUtils;
import com.dorbetor.mvvm.model.entity.SyExitRecommendEntity;
import com.dorbetor.utils.Utils;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;
import com.zhpan.bannerview.provider.RoundViewOutlineProvider;

public class SimpleAdapter extends BaseBannerAdapter<SyExitRecommendEntity.DataBean> {

    @Override
    public final void b(BaseViewHolder holder, Object o) {
        SyExitRecommendEntity.DataBean bean = (SyExitRecommendEntity.DataBean) o;
        // Cached view lookup on the holder
        SparseArray views = holder.b;
        View view = (View) views.get(R.id.banner_image);
        if (view == null) {
            view = holder.itemView.findViewById(R.id.banner_image);
            views.put(R.id.banner_image, view);
        }
        ImageView imageView = (ImageView) view;
        // 9 dp is converted to pixels here, so the corner radius looks the same across screen
        // densities.
        float radius = Utils.dpToPx(9f);
        if (imageView != null) {
            imageView.setClipToOutline(true);
            imageView.setOutlineProvider(new RoundViewOutlineProvider(radius));
        }
        ImageLoaderUtils.getInstance().loadImage(bean.getCover(), imageView);
    }
}
