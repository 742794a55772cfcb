/*
 * Renders content entries into item_new_masterpiece through data binding. Each bound row gets a
 * listener on its cover area whose handler does nothing. Because a listener is set, the cover view
 * becomes clickable and taps on it open nothing. The adapter exposes no callback field for its
 * empty interface.
 */
package com.dorbetor.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorbetor.R;
import com.dorbetor.databinding.ItemNewMasterpieceBinding;
import com.dorbetor.mvvm.model.entity.SyListmodulesBeanEntity;
import com.dorbetor.mvvm.ui.view.SyOnDoubleClickListener;

public class HomeNewMasterpieceDataBindingAdapter extends BaseQuickAdapter<SyListmodulesBeanEntity.DataBean.ContentBean, BaseDataBindingHolder> {
    public static final int defaultPosition=0;

    /**
     * Declares no methods, and nothing in this adapter holds an instance of it.
     */
    public interface onItemClickListener{
    }

    public HomeNewMasterpieceDataBindingAdapter() {
        super(R.layout.item_new_masterpiece);
    }

    @Override
    public final void convert(@NonNull BaseDataBindingHolder holder, SyListmodulesBeanEntity.DataBean.ContentBean item) {
        BaseDataBindingHolder dataBindingHolder =(BaseDataBindingHolder) holder;
        ItemNewMasterpieceBinding dataBinding = (ItemNewMasterpieceBinding)dataBindingHolder.getDataBinding();
       int position = dataBindingHolder.getLayoutPosition();

        // When the holder has no binding, no data is set and no listener is attached.
        if(dataBinding!=null){
            dataBinding.setContentBean(item);

               dataBindingHolder.getView(R.id.rl_all_books_cover).setOnClickListener(new SyOnDoubleClickListener() {
                   @Override
                   public void sy_onNoDoubleClick(@NonNull View view) {
                       // Clicks on this item are not handled.
                   }
               });

            // Applies the new entry right away rather than on the next frame.
            dataBinding.executePendingBindings();
        }
    }
}
