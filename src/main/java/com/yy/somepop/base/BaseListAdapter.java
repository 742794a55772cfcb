/*
 * List-backed adapter whose count, items and position-based ids all come from the list it holds;
 * subclasses supply getView, and changes to that list show after notifyDataSetChanged.
 */
package com.yy.somepop.base;

import android.widget.BaseAdapter;

import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {

    public final List<T> items;

    public BaseListAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }
}
