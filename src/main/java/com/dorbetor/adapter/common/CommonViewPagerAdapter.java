/*
 * Serves a fixed number of pages that already exist as child views of the pager container, instead
 * of creating new ones. The first instantiateItem call records the container's children by index,
 * and later calls return those same views. A view is re-added only when it has been detached.
 * destroyItem detaches a view only when enableDestroyItem is set; otherwise every page stays
 * attached for the pager's lifetime.
 */
package com.dorbetor.adapter.common;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

public class CommonViewPagerAdapter extends PagerAdapter {


    private final String[] title;

    private final boolean enableDestroyItem;

    private final int count;

    private View[] pages;

    public CommonViewPagerAdapter(int count, boolean enableDestroyItem, String[] title) {
        this.count = count;
        this.enableDestroyItem = enableDestroyItem;
        this.title = title;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (enableDestroyItem) {
            container.removeView((View) object);
        }
    }

    @Override
    public int getCount() {
        return count;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // title must hold at least count entries, or this index goes out of range.
        return title[position];
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The snapshot is taken only once, so the child order at the first call decides which view
        // belongs to each position. An index with no child gives a null page.
        if (pages == null) {
            pages = new View[count];
            for (int i = 0; i < count; i++) {
                pages[i] = container.getChildAt(i);
            }
        }
        View page = pages[position];
        // A page still attached, either from the XML layout or because destroyItem left it in
        // place, must not be added a second time.
        if (page != null && page.getParent() == null) {
            container.addView(page);
        }
        return page;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
