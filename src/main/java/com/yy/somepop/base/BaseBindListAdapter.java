/*
 * Adapts a list to an AdapterView with one data-bound row layout, leaving subclasses to fill each
 * row in bindItem. getView inflates a row only when no recycled view is offered, and keeps that
 * row's binding in its tag so it can be reused.
 */
package com.yy.somepop.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.List;

/**
 * 使用DataBinding的ListAdapter
 */
public abstract class BaseBindListAdapter<B extends ViewDataBinding, T> extends BaseAdapter {
    /**
     * Every getView call overwrites this, so it holds the binding of the row that was bound last.
     */
    public ViewDataBinding binding;

    public final Context context;
    public final List<T> items;
    /** The data-bound row layout. */
    public final int layoutId;

    public BaseBindListAdapter(Context context, List<T> items, int layoutId) {
        this.context = context;
        this.items = items;
        this.layoutId = layoutId;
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

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            ViewHolder<B> holder = new ViewHolder<B>();
            // attachToParent is false because the AdapterView adds the returned row itself.
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, false);
            convertView = binding.getRoot();
            holder.binding = binding;
            convertView.setTag(holder);
        } else {
            binding = ((ViewHolder<B>) convertView.getTag()).binding;
        }
        bindItem(binding, getItem(position));
        // Flushes pending bindings now, so the row already shows this item's values when the list
        // measures and draws it.
        binding.executePendingBindings();
        return convertView;
    }

    public class ViewHolder<B extends ViewDataBinding> {
        public ViewDataBinding binding;
    }

    public abstract void bindItem(ViewDataBinding baseBinding, Object item);
}
