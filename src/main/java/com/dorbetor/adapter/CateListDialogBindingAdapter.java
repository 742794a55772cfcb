/*
 * Binds each chapter row of a table-of-contents list shown in a reading dialog, reading the row's
 * chapter from the view model's live list by layout position rather than from the item the base
 * adapter passes in. A row shows a footer view at the visual end of the list. It shows a loaded or
 * unloaded icon, and full or faded text, depending on whether SyBookManage reports the chapter as
 * cached. The row at selectedPosition gets the highlight color. Tapping a title sends that
 * chapter's Chapter_ID to callBack, and viewModel and context must be assigned before any row
 * binds because convert dereferences both without checks.
 */
package com.dorbetor.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dorbetor.R;
import com.dorbetor.databinding.ItemCateListDialogBinding;
import com.dorbetor.mvvm.model.entity.ChapterModelEntity;
import com.dorbetor.mvvm.ui.dialog.ReadListPopDialog;
import com.dorbetor.mvvm.ui.widget.page.SyBookManage;
import com.dorbetor.mvvm.viewmodel.ReadListPopDialogViewModel;
import com.dorbetor.utils.ReadSettingManager;
import com.dorbetor.utils.Tools;

/**
 * 目录列表适配器
 */

public class CateListDialogBindingAdapter extends BaseQuickAdapter<ChapterModelEntity, BaseDataBindingHolder<ItemCateListDialogBinding>> {

    /**
     * Layout position of the highlighted row, in the same indexing as viewModel.list since it is
     * compared with the holder's layout position.
     */
    public int selectedPosition;
    public OnItemClickListener callBack;
    public ReadListPopDialogViewModel viewModel;
    public Context context;

    public CateListDialogBindingAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final void convert(@NonNull BaseDataBindingHolder<ItemCateListDialogBinding> holder, ChapterModelEntity chapterModelEntity) {
        ItemCateListDialogBinding binding = holder.getDataBinding();
        if (binding != null) {
            ReadListPopDialogViewModel viewModel = this.viewModel;
            binding.executePendingBindings();
            // This position, not the passed-in entity, indexes viewModel.list below, so the live
            // list's order must match the adapter's rows.
            final int position = holder.getLayoutPosition();

            // The footer goes on the row at the visual end: with 5 chapters in normal order that
            // is position 4, in reversed layout it is position 0.
            if(!ReadListPopDialog.isReverselayout()){
                if(position == viewModel.list.getValue().size()-1){
                    binding.chapterBottomTextView.setVisibility(View.VISIBLE);
                }else{
                    binding.chapterBottomTextView.setVisibility(View.GONE);
                }
            }else{
                if(position == 0){
                    binding.chapterBottomTextView.setVisibility(View.VISIBLE);
                }else{
                    binding.chapterBottomTextView.setVisibility(View.GONE);
                }
            }
            ChapterModelEntity item = viewModel.list.getValue().get(position);
            Drawable mDrawableHead;
            // A BookID of 0 skips the cache lookup and the chapter is shown as not cached.
            if(item.BookID != 0 && SyBookManage.sy_chapterCach(String.valueOf(item.BookID), String.valueOf(item.ID))){
                mDrawableHead = ContextCompat.getDrawable(context, R.drawable.selector_category_load);
            }else{
                mDrawableHead = ContextCompat.getDrawable(context, R.drawable.selector_category_unload);
            }
            // Recycled views may still be selected from an earlier row, so selection is cleared
            // here and set again only by the selectedPosition branch below.
            binding.chapterTextView.setSelected(false);
            if (ReadSettingManager.getInstance().isNightMode()){
                //夜间模式:#666666
                binding.chapterTextView.setTextColor(Color.parseColor("#666666"));
            }else{
                binding.chapterTextView.setTextColor(ContextCompat.getColor(context, ReadSettingManager.getInstance().getPageStyle().getFontColor()));
            }
            if(item.BookID != 0 && SyBookManage.sy_chapterCach(String.valueOf(item.BookID), String.valueOf(item.ID))){
                binding.chapterTextView.setAlpha(1);
            }else{
                binding.chapterTextView.setAlpha(0.6f);
            }
            binding.chapterTextView.setCompoundDrawablesWithIntrinsicBounds(mDrawableHead, null, null, null);
            binding.chapterTextView.setText(Tools.localizeForAppLocale(item.ChapterName));

            // Runs after the night or day color is applied so the highlight color overrides either
            // one.
            if (position == selectedPosition) {
                binding.chapterTextView.setTextColor(ContextCompat.getColor(context, R.color.light_color));
                binding.chapterTextView.setSelected(true);
            }

            // The click passes the chapter id of the row as bound here.
            binding.chapterTextView.setOnClickListener(v -> {
                if (callBack != null) callBack.onItemClick(item.Chapter_ID);});
            // An empty listener makes the footer clickable without doing anything.
            binding.chapterBottomTextView.setOnClickListener(v -> {});
        }
    }

    /**
     * Receives the tapped row's Chapter_ID, not its position.
     */
    public interface OnItemClickListener {
        void onItemClick(int cid);
    }

}
