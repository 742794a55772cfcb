/*
 * Turns each banner entry into an image loaded from its imgurl. BannerAdapter creates holders
 * through onCreateHolder, which inflates banner_image and casts its root to ImageView, so that
 * layout's root must be an ImageView. It then calls onBindView for each position to start the
 * image load.
 */
package com.dorbetor.adapter.common;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.dorbetor.R;
import com.dorbetor.mvvm.model.entity.SyBannerBeanEntity;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class HomeBannerAdapter extends BannerAdapter<SyBannerBeanEntity.DataBean, HomeBannerAdapter.ImageHolder> {
    /**
     * The holder's root view is the image itself, so no lookup by id is needed.
     */
    public class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ImageHolder(View view) {
            super(view);
            this.imageView = (ImageView) view;
        }
    }
    public HomeBannerAdapter(List<SyBannerBeanEntity.DataBean> datas) {
        super(datas);
    }
    @Override
    public HomeBannerAdapter.ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = (ImageView) BannerUtils.getView(parent, R.layout.banner_image);
        return new ImageHolder(imageView);
    }
    @Override
    public void onBindView(HomeBannerAdapter.ImageHolder holder, SyBannerBeanEntity.DataBean data, int position, int size) {
        // Any exception while setting up the load is printed and swallowed, so it does not
        // propagate out of onBindView.
        try {
            holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Glide loads the URL with GIF animation off and caches both the source and the
            // transformed result on disk. It center-crops the image and shows ic_banner_pl until
            // the image arrives.
            Glide.with(holder.imageView.getContext()).load(data.getImgurl()).set(GifOptions.DISABLE_ANIMATION, true).diskCacheStrategy(DiskCacheStrategy.ALL).transform(new CenterCrop()).placeholder(R.drawable.ic_banner_pl).into(holder.imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
