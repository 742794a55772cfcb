/*
 * Shows read-time medals in a list, each row a name and an icon. The icon's drawable is looked up
 * by name at bind time, from the medal's condition and whether it has been earned. Both activity
 * fields must be set before use: activity supplies resources and the package name while binding,
 * and itemClickListener receives the tapped medal. Row views are found once per ViewHoler and
 * reused on every bind.
 */
package com.dorbetor.adapter;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorbetor.R;
import com.dorbetor.mvvm.model.entity.SyMedalListEntity;
import com.dorbetor.mvvm.ui.activity.SyMedalActivity;
import com.dorbetor.mvvm.ui.view.SyOnDoubleClickListener2;

import java.util.List;

public class ReadTimeMedalAdapter
        extends BaseQuickAdapter<SyMedalListEntity.DataBean, ReadTimeMedalAdapter.ViewHoler> {

    public SyMedalActivity activity;

    public SyMedalActivity itemClickListener;

    public ReadTimeMedalAdapter(int layoutResId, List list) {
        super(layoutResId, list);
    }

    @Override
    public final void convert(ViewHoler baseHolder, SyMedalListEntity.DataBean readTimeMedalBean) {
        SyMedalListEntity.DataBean t = readTimeMedalBean;
        Resources resources;
        String name;
        int identifier;
        String string = readTimeMedalBean.getName();
        baseHolder.nameView.setText(string);
        // the drawable is looked up by name: earned medals use the "big" image
        String datum =  "ic_read_time_medal_" + readTimeMedalBean.getCondition() + "_notyet";
        // Only is_get equal to 1 counts as earned. For a condition of 5 that gives
        // ic_read_time_medal_big_5, and any other is_get value gives ic_read_time_medal_5_notyet.
        if (readTimeMedalBean.getIs_get() == 1) {
            datum =  "ic_read_time_medal_big_" + readTimeMedalBean.getCondition();
        }
        name = datum;
        resources = activity.getResources();
        // getIdentifier returns 0 when no drawable has the composed name.
        identifier = resources.getIdentifier(name, "drawable", activity.getPackageName());
        baseHolder.iconView.setImageResource(identifier);

        baseHolder.itemView.setOnClickListener(new SyOnDoubleClickListener2() {
            @Override
            public final void sy_onNoDoubleClick(View v) {
                // t is the medal bound here, so a recycled row reports the medal of its latest
                // bind.
                itemClickListener.onReadTimeMedalClickListener(t);
            }
        });
    }

    public class ViewHoler extends BaseViewHolder {
        public final ImageView iconView;
        public final TextView nameView;

        public ViewHoler(View view) {
            super(view);
            this.nameView = (TextView) view.findViewById(R.id.tv_medal_name);
            this.iconView = (ImageView) view.findViewById(R.id.iv_medal);
        }
    }

    public interface ItemClickListener {
        void onReadTimeMedalClickListener(SyMedalListEntity.DataBean readTimeMedal);
    }
}
