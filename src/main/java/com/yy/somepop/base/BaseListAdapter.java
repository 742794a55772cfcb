package com.yy.somepop.base;

import android.widget.BaseAdapter;

public abstract class BaseListAdapter<T> extends BaseAdapter {

    /**
     * Always reports an empty list, and getItem always returns null.
     */
    @Override
    public final int getCount() {
        return 0;
    }

    @Override
    public final Object getItem(int position) {
        Object obj = null;
        return obj;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }
}
