// Stand-in for BannerViewPager (com.zhpan.bannerview): page holder with a view cache (b) keyed by id.
package com.zhpan.bannerview;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public final SparseArray<View> b = new SparseArray<>();

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
