/*
 * Renders the left-hand column of rank categories, one text row per DataBean, showing each
 * category's m_name after Tools.localizeForCurrentLocale. The row whose position equals
 * selectedPosition is drawn blue and bold, and every other row grey and regular. convert is the
 * only place this is decided, so after selectedPosition changes the affected rows must be rebound
 * before the highlight moves.
 */
package com.dorbetor.adapter;

import android.graphics.Color;
import android.graphics.Typeface;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dorbetor.R;
import com.dorbetor.databinding.ItemRankLeftBinding;
import com.dorbetor.mvvm.model.entity.SyListmodulesBeanEntity;
import com.dorbetor.utils.Tools;

public class RankLeftDataBindingAdapter
        extends BaseQuickAdapter<SyListmodulesBeanEntity.DataBean, BaseDataBindingHolder<ItemRankLeftBinding>> {

    // position of the highlighted rank category
    public int selectedPosition;

    public RankLeftDataBindingAdapter() {
        super(R.layout.item_rank_left);
        // Starting at 0 highlights the first category on first display.
        this.selectedPosition = 0;
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemRankLeftBinding> baseHolder, SyListmodulesBeanEntity.DataBean dataBean) {
        SyListmodulesBeanEntity.DataBean t = dataBean;
        ItemRankLeftBinding binding = baseHolder.getDataBinding();
        if (binding != null) {
            String m_name = dataBean.getM_name();
            String localizeForCurrentLocale = Tools.localizeForCurrentLocale(m_name);
            binding.leftView.setText(localizeForCurrentLocale);

            if (selectedPosition == getItemPosition(t)) {
                binding.leftView.setTextColor(Color.parseColor("#4966F5"));
                binding.leftView.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                binding.leftView.setTextColor(Color.parseColor("#828282"));
                binding.leftView.setTypeface(Typeface.DEFAULT);
            }

            // Flushes the binding now, so the row is laid out with its new text and style in this
            // pass.
            binding.executePendingBindings();
        }
    }
}
