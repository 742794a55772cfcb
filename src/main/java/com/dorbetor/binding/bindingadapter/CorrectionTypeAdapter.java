/*
 * RecyclerView adapter that shows one CheckBox per item, titled from
 * SyCorrectionTypeEntity.DataBean entries. The checked state lives in the adapter, keyed by
 * position, so recycled holders redraw the right state. Each toggle is reported to
 * itemClickListener. The public fields context, items and itemClickListener must be set before the
 * list binds.
 */
package com.dorbetor.binding.bindingadapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbetor.R;
import com.dorbetor.mvvm.model.entity.SyCorrectionTypeEntity;

import java.util.List;

public class CorrectionTypeAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Raw list; each element must be a SyCorrectionTypeEntity.DataBean, or binding throws
     * ClassCastException.
     */
    public List items;
    public ItemClickListener itemClickListener;
    /**
     * Keys are row positions, not items, and nothing clears them, so replacing items keeps the old
     * check marks at the same indexes.
     */
    private final SparseBooleanArray checkedPositions = new SparseBooleanArray();

    public interface ItemClickListener {
        void ItemClickListener(int position, boolean checked);
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty and shows zero rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = ((ViewHolder) holder);
        // The position is read once and captured by the listener, which uses it for the state key
        // and the callback.
        int layoutPosition = vh.getLayoutPosition();
        String title = ((SyCorrectionTypeEntity.DataBean) items.get(layoutPosition)).getTitle();
        CheckBox checkBox = vh.checkBox;
        checkBox.setText(title);
        // The old listener is detached before setChecked; otherwise restoring a recycled checkbox
        // would fire the previous row's listener and overwrite that row's stored state.
        checkBox.setOnCheckedChangeListener(null);
        // Positions never toggled read as false, so every row starts unchecked.
        checkBox.setChecked(checkedPositions.get(layoutPosition));
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checkedPositions.put(layoutPosition, isChecked);
                // itemClickListener must be non-null by the first toggle, or this throws
                // NullPointerException.
                itemClickListener.ItemClickListener(layoutPosition, isChecked);
            }
        });
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        View item_correction_type = LayoutInflater.from(context).inflate(R.layout.item_correction_type, parent, false);
        ViewHolder viewHolder = new ViewHolder(item_correction_type);
        // The CheckBox is found once per holder here, so binding never searches the view tree.
        viewHolder.checkBox = item_correction_type.findViewById(R.id.cb_question);
        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
