// Stand-in for BannerViewPager (com.zhpan.bannerview): binds banner items (b); pages come from
// getLayoutId(), or, when that is 0, are a plain image view with the app's id "banner_image".
package com.zhpan.bannerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    protected final List<T> mList = new ArrayList<>();
    boolean canLoop;

    /** Binds one item to its page. */
    public abstract void b(BaseViewHolder holder, Object data);

    /**
     * Returns 0 here, so subclasses need not override it, and 0 makes onCreateViewHolder build a
     * centre-cropped ImageView. The library's adapter instead always inflates the layout its
     * subclass names.
     */
    public int getLayoutId(int viewType) {
        return 0;
    }

    public List<T> getData() {
        return mList;
    }

    void setData(List<? extends T> list) {
        mList.clear();
        if (list != null) mList.addAll(list);
    }

    int getListSize() {
        return mList.size();
    }

    int realPosition(int position) {
        return mList.isEmpty() ? 0 : position % mList.size();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutId = getLayoutId(viewType);
        View view;
        if (layoutId != 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        } else {
            Context context = parent.getContext();
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            int id = context.getResources().getIdentifier("banner_image", "id", context.getPackageName());
            if (id != 0) image.setId(id);
            view = image;
        }
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        b(holder, mList.get(realPosition(position)));
    }

    @Override
    public int getItemCount() {
        return canLoop && mList.size() > 1 ? mList.size() * 1000 : mList.size();
    }
}
