/*
 * Shows sign-in medals from SyMedalListEntity.DataBean items through BaseQuickAdapter. convert
 * sets the medal name and picks a drawable by name from its condition and whether it was earned.
 * It looks the drawable up at runtime through medalActivity's resources and sends taps on the row
 * to clickHostActivity. Both activity fields must be set before rows are bound, because convert
 * and the click handler use them without null checks.
 */
package com.dorbetor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorbetor.R;
import com.dorbetor.mvvm.model.entity.SyMedalListEntity;
import com.dorbetor.mvvm.ui.activity.SyMedalActivity;
import com.dorbetor.mvvm.ui.view.SyOnDoubleClickListener2;

import java.util.List;

public class SignMedalAdapter extends BaseQuickAdapter<SyMedalListEntity.DataBean, SignMedalAdapter.ViewHoler> {
    /**
     * Receives medal taps through onSignMedalClickListener.
     */
    public SyMedalActivity clickHostActivity;
    /**
     * Supplies the resources and package name used to resolve medal drawables by name.
     */
    public SyMedalActivity medalActivity;

    public SignMedalAdapter(@LayoutRes int layoutResId, @Nullable List<SyMedalListEntity.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(ViewHoler holer, SyMedalListEntity.DataBean item) {
        TextView nameView = holer.nameView;
        nameView.setText(item.getName());
        ImageView iconView = holer.iconView;

        String iconName;//图标名 比如  ic_sign_medal_1_notyet
        String smallNotYet = "ic_sign_medal_" + item.getCondition() + "_notyet";
        String smallHasNot = "ic_sign_medal_big_" + item.getCondition();

        // For condition 7, an earned medal (is_get 1) uses ic_sign_medal_big_7 and any other
        // is_get value uses ic_sign_medal_7_notyet.
        if (item.getIs_get() == 1) {
            iconName = smallHasNot;
        } else {
            iconName = smallNotYet;
        }

        // The drawable is resolved by name at runtime, so a matching resource must exist for each
        // condition value in the data.
        int resId = medalActivity.getResources().getIdentifier(iconName, "drawable",
                medalActivity.getPackageName());
        iconView.setImageResource(resId);

        holer.itemView.setOnClickListener(new SyOnDoubleClickListener2() {
            @Override
            public void sy_onNoDoubleClick(View v) {
                // The tap passes the bound item to the host activity.
                clickHostActivity.onSignMedalClickListener(item);//通知管理主activity
            }
        });

    }

    public class ViewHoler extends BaseViewHolder{

        public final TextView  nameView;
        public final ImageView iconView;

        /**
         * Looks up the name and icon views once per holder, so convert can reuse them.
         */
        public ViewHoler(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_medal_name);
            iconView = (ImageView) itemView.findViewById(R.id.iv_medal);
        }
    }

    public interface ItemClickListener{
        void onSignMedalClickListener(SyMedalListEntity.DataBean bean);
    }
}
