/*
 * Binds recommended-reading rows by handing each ContentBean to the generated binding and flushing
 * it at once; nothing else is set from code.
 */
package com.dorbetor.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dorbetor.databinding.ItemReadRecommendBinding;
import com.dorbetor.mvvm.model.entity.ListModuleEntity;

public class ReadRecommendDataBindingAdapter
        extends BaseQuickAdapter<ListModuleEntity.DataBean.ContentBean, BaseDataBindingHolder<ItemReadRecommendBinding>> {

    /**
     * The caller picks the layout, whose generated binding must be ItemReadRecommendBinding, the
     * type convert reads. When no binding is attached, convert leaves the row untouched.
     */
    public ReadRecommendDataBindingAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemReadRecommendBinding> baseHolder, ListModuleEntity.DataBean.ContentBean contentBean) {
        ListModuleEntity.DataBean.ContentBean t = contentBean;
        ItemReadRecommendBinding binding = baseHolder.getDataBinding();
        if (binding != null) {
            binding.setContent(t);
            binding.executePendingBindings();
        }
    }
}
