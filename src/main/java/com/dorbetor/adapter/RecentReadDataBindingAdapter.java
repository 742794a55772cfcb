/*
 * Binds recently read books, each row showing the book content, a localized "读至：" line with the
 * last chapter, and either a selection checkbox or a shelf button. editMode picks which of the two
 * is visible. Outside edit mode, the shelf button's look comes from a database lookup of the book
 * id on every bind. checkedList decides the checkbox image, and shelfFragment performs the add
 * when the button is tapped. These public fields are read only while binding or clicking, so
 * changes show once rows are rebound.
 */
package com.dorbetor.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dorbetor.R;
import com.dorbetor.databinding.ItemRecentReadBinding;
import com.dorbetor.db.DbSeeionHelper;
import com.dorbetor.mvvm.model.bean.RecentReadBean;
import com.dorbetor.mvvm.ui.fragment.ShelfReadHistoryListener;
import com.dorbetor.mvvm.ui.view.SyOnDoubleClickListener;
import com.dorbetor.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class RecentReadDataBindingAdapter extends BaseQuickAdapter<RecentReadBean, BaseDataBindingHolder<ItemRecentReadBinding>> {


    public boolean editMode;
    public List checkedList;
    public ShelfReadHistoryListener shelfFragment;

    /**
     * checkedList and shelfFragment start null. Until they are assigned, checkbox images are not
     * set and taps on the shelf button do nothing.
     */
    public RecentReadDataBindingAdapter() {
        super(R.layout.item_recent_read);
        new ArrayList<>();
    }

    public interface onAddShelfClickListener{

    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemRecentReadBinding> baseHolder, RecentReadBean recentReadBean) {
        RecentReadBean objectBean = recentReadBean;
        ItemRecentReadBinding binding = baseHolder.getDataBinding();
        if (binding != null) {
            // Captured for the click listener, which reads this label back to decide whether to
            // flip it.
            TextView tvAddShelf = binding.tvAlreadyIn;

            binding.setContent(recentReadBean);
            // With a null lastChapterName, the concatenation yields "读至：null" before localizing.
            String localizeForCurrentLocale = "读至："
                    + objectBean.lastChapterName;
            localizeForCurrentLocale = Tools.localizeForCurrentLocale(localizeForCurrentLocale);
            binding.tvLastProcess.setText(localizeForCurrentLocale);

            String text;

            // In edit mode the database lookup is skipped entirely.
            if (this.editMode) {
                binding.shelfSelector.setVisibility(View.VISIBLE);
                binding.rlGoToRead.setVisibility(View.GONE);
            } else {
                binding.shelfSelector.setVisibility(View.GONE);
                binding.rlGoToRead.setVisibility(View.VISIBLE);

                try {
                    List bookShelf = DbSeeionHelper.getInstance().getBookShelf(objectBean.bookId);
                    // Any non-empty result counts as already on the shelf.
                    if (bookShelf.size() > 0) {
                        binding.rlGoToRead.setBackgroundResource(R.drawable.shape_recent_already_in_shelf);
                        tvAddShelf.setTextColor(Color.parseColor("#AAAAAA"));
                        text = "已在书架";
                        localizeForCurrentLocale = Tools.localizeForCurrentLocale(text);
                        tvAddShelf.setText(localizeForCurrentLocale);
                    } else {
                        binding.rlGoToRead.setBackgroundResource(R.drawable.shape_recent_add_shelf);
                        tvAddShelf.setTextColor(Color.parseColor("#4966F5"));
                        text = "加入书架";
                        localizeForCurrentLocale = Tools.localizeForCurrentLocale(text);
                        tvAddShelf.setText(localizeForCurrentLocale);
                    }

                } catch (Exception e) {
                    // Any failure of the lookup, including a null list reaching size(), falls back
                    // to the same add-to-shelf look as an empty result.
                    e.printStackTrace();

                    binding.rlGoToRead.setBackgroundResource(R.drawable.shape_recent_add_shelf);
                    tvAddShelf.setTextColor(Color.parseColor("#4966F5"));
                    localizeForCurrentLocale = Tools.localizeForCurrentLocale("加入书架");
                    tvAddShelf.setText(localizeForCurrentLocale);
                }
            }

            if (this.checkedList != null) {
                // Membership uses contains, so it depends on RecentReadBean's equals.
                if (this.checkedList.contains(objectBean)) {
                    binding.shelfSelector.setImageResource(R.drawable.ic_checkbox_check);
                } else {
                    binding.shelfSelector.setImageResource(R.drawable.ic_checkbox_uncheck);
                }
            }

            // The book is added through the fragment only when one is set. The label then flips to
            // "already in shelf" only if the fragment took the book and it reads the localized "add" text.
            binding.rlGoToRead.setOnClickListener(new SyOnDoubleClickListener() {
                @Override
                public final void sy_onNoDoubleClick(View v) {
                    // addShelf is called before the label check, so it runs on every tap, even
                    // when the label already reads "已在书架".
                    if (shelfFragment == null || !shelfFragment.fragment.addShelf(objectBean)) {
                        return;
                    }
                    CharSequence text = tvAddShelf.getText();
                    String text2 = "加入书架";
                    String localizeForCurrentLocale = Tools.localizeForCurrentLocale(text2);
                    if (text.equals(localizeForCurrentLocale)) {
                        binding.rlGoToRead.setBackgroundResource(R.drawable.shape_recent_already_in_shelf);
                        tvAddShelf.setTextColor(Color.parseColor("#AAAAAA"));
                        text2 = "已在书架";
                        localizeForCurrentLocale = Tools.localizeForCurrentLocale(text2);
                        tvAddShelf.setText(localizeForCurrentLocale);
                    }
                }
            });

            // Applies setContent and the other binding changes in this bind rather than later.
            binding.executePendingBindings();
        }
    }
}
