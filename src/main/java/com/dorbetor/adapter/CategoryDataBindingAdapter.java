/*
 * Binds chapter rows of the reading screen's table of contents, reading each row's chapter from
 * the view model's live list by layout position. Each row shows a footer at the visual end, a
 * cached or uncached icon with matching text alpha from SyBookManage, and the highlight color at
 * selectedPosition. A tap on a title calls ReadActivity.skipToChapterFromCategory with the
 * listener's bookshelfFragment and the row's position. getSelectedChapterId maps selectedPosition
 * back to a chapter id for callers. viewModel and activity must be set before binding, since both
 * are used without null checks.
 */
package com.dorbetor.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dorbetor.R;
import com.dorbetor.databinding.ItemCategoryBinding;
import com.dorbetor.mvvm.model.entity.ChapterModelEntity;
import com.dorbetor.mvvm.ui.activity.ReadActivity;
import com.dorbetor.mvvm.ui.activity.ReadActivityItemClickListener;
import com.dorbetor.mvvm.ui.widget.page.SyBookManage;
import com.dorbetor.mvvm.viewmodel.ReadActivityViewModel;
import com.dorbetor.utils.ReadSettingManager;
import com.dorbetor.utils.Tools;

/**
 * 目录列表适配器
 */

public class CategoryDataBindingAdapter extends BaseQuickAdapter<ChapterModelEntity, BaseDataBindingHolder<ItemCategoryBinding>> {

    /**
     * Layout position of the highlighted row, also read by getSelectedChapterId as an index into
     * viewModel.list.
     */
    public int selectedPosition;
    public ReadActivityItemClickListener listener;
    public ReadActivityViewModel viewModel;
    public ReadActivity activity;

    public CategoryDataBindingAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final void convert(@NonNull BaseDataBindingHolder<ItemCategoryBinding> holder, ChapterModelEntity chapterModelEntity) {
        ItemCategoryBinding binding = holder.getDataBinding();
        if (binding != null) {
            ReadActivityViewModel viewModel = this.viewModel;
            binding.executePendingBindings();
            // Used instead of the passed-in entity to index viewModel.list, so that list must be
            // in the same order as the adapter's rows.
            final int position = holder.getLayoutPosition();

            // Footer rule: last index in normal order (size 8 gives position 7), position 0 when
            // ReadActivity reports a reversed layout.
            if(!ReadActivity.isReverselayout()){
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
            // BookID 0 is treated as uncached without asking SyBookManage.
            if(item.BookID != 0 && SyBookManage.sy_chapterCach(String.valueOf(item.BookID), String.valueOf(item.ID))){
                mDrawableHead = ContextCompat.getDrawable(activity, R.drawable.selector_category_load);
            }else{
                mDrawableHead = ContextCompat.getDrawable(activity, R.drawable.selector_category_unload);
            }
            // Clears selection left on a recycled view; only the selectedPosition branch below
            // sets it again.
            binding.chapterTextView.setSelected(false);
            if (ReadSettingManager.getInstance().isNightMode()){
                //夜间模式:#666666
                binding.chapterTextView.setTextColor(Color.parseColor("#666666"));
            }else{
                binding.chapterTextView.setTextColor(ContextCompat.getColor(activity, ReadSettingManager.getInstance().getPageStyle().getFontColor()));
            }

            // Cached chapters are drawn fully opaque, others at 0.6 alpha, using the same test as
            // the icon choice above.
            if(item.BookID != 0 && SyBookManage.sy_chapterCach(String.valueOf(item.BookID), String.valueOf(item.ID))){
                binding.chapterTextView.setAlpha(1);
            }else{
                binding.chapterTextView.setAlpha(0.6f);
            }

            binding.chapterTextView.setCompoundDrawablesWithIntrinsicBounds(mDrawableHead, null, null, null);
            binding.chapterTextView.setText(Tools.localizeForAppLocale(item.ChapterName));

            // Placed after the base text color so the highlight replaces the night or page-style
            // color.
            if (position == selectedPosition) {
                binding.chapterTextView.setTextColor(ContextCompat.getColor(activity, R.color.light_color));
                binding.chapterTextView.setSelected(true);
            }

            binding.chapterTextView.setOnClickListener(v -> {
                // Passes the row's layout position captured at bind time, unlike the dialog
                // adapter, which passes a chapter id.
                if (listener != null) ReadActivity.skipToChapterFromCategory(listener.bookshelfFragment, position);});
            binding.chapterBottomTextView.setOnClickListener(v -> {});
        }
    }

    /**
     * Returns -1 when viewModel or its list is null or empty, or when the lookup throws; for
     * example selectedPosition 10 on a 5-item list throws IndexOutOfBoundsException, which is
     * caught and gives -1.
     */
    public final int getSelectedChapterId() {
        try {
            if (viewModel != null && viewModel.list != null && !viewModel.list.getValue().isEmpty()) {
                return viewModel.list.getValue().get(selectedPosition).Chapter_ID;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1; // 没有选中的章节
    }

    public interface OnItemClickListener {
    }

}
