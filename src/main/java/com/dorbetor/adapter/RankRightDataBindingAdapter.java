/*
 * Renders the right-hand ranking list, one row per ContentBean: the bound content, a localized
 * title, a class and word-count line, a heat line and a rank number. Rank text comes from the
 * row's position in the adapter's data, so it is recomputed on every bind and shown 1-based. The
 * first three positions show 1 to 3 in red, and later ones show position plus one in grey.
 */
package com.dorbetor.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dorbetor.R;
import com.dorbetor.databinding.ItemRankRightBinding;
import com.dorbetor.mvvm.model.entity.SyListmodulesBeanEntity;
import com.dorbetor.utils.StringUtils;
import com.dorbetor.utils.Tools;

public class RankRightDataBindingAdapter
        extends BaseQuickAdapter<SyListmodulesBeanEntity.DataBean.ContentBean, BaseDataBindingHolder<ItemRankRightBinding>> {

    public RankRightDataBindingAdapter() {
        super(R.layout.item_rank_right);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemRankRightBinding> baseHolder, SyListmodulesBeanEntity.DataBean.ContentBean contentBean) {
        SyListmodulesBeanEntity.DataBean.ContentBean t = contentBean;
        ItemRankRightBinding binding = baseHolder.getDataBinding();
        if (binding != null) {
            binding.setContent(t);
            String localizeForCurrentLocale;

            localizeForCurrentLocale = Tools.localizeForCurrentLocale(t.getCatename());
            binding.tvBookName.setText(localizeForCurrentLocale);

            // The string is composed before localizing, so the separator "·" and the suffix "字"
            // pass through localizeForCurrentLocale together with the class name and the formatted
            // count.
            localizeForCurrentLocale = t.getClassname()
                    + "·"
                    + StringUtils.formatWanString(t.getCharnum())
                    + "字";
            localizeForCurrentLocale = Tools.localizeForCurrentLocale(localizeForCurrentLocale);
            binding.tvBookInfo.setText(localizeForCurrentLocale);

            localizeForCurrentLocale = t.getTotal_hit()
                    + "热度";
            localizeForCurrentLocale = Tools.localizeForCurrentLocale(localizeForCurrentLocale);
            binding.tvHeat.setText(localizeForCurrentLocale);

            // the first three ranks are highlighted
            int itemPosition = getItemPosition(t);
            // Positions 0, 1 and 2 map to the texts "1", "2" and "3" in the same red. A negative
            // position also passes this test but matches none of the inner branches, so the rank
            // view keeps whatever it showed before.
            if (itemPosition < 3) {
                if (itemPosition != 0) {
                    if (itemPosition != 1) {
                        if (itemPosition == 2) {
                            binding.tvRank.setText("3");
                            binding.tvRank.setTextColor(Color.parseColor("#EF5F54"));
                        }
                    } else {
                        binding.tvRank.setText("2");
                        binding.tvRank.setTextColor(Color.parseColor("#EF5F54"));
                    }
                } else {
                    binding.tvRank.setText("1");
                    binding.tvRank.setTextColor(Color.parseColor("#EF5F54"));
                }
            } else {

                // For example, the row at position 7 shows "8".
                binding.tvRank.setText("" + (getItemPosition(t) + 1));
                binding.tvRank.setTextColor(Color.parseColor("#9EA7BB"));
            }

            binding.executePendingBindings();
        }
    }
}
