// Stand-in for FlycoDialog's ActionSheetDialog (com.flyco.dialog.widget): a bottom sheet listing items
// above a cancel button; written from the app's calls.
package com.flyco.dialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.flyco.dialog.entity.DialogMenuItem;
import com.flyco.dialog.listener.OnOperItemClickL;

import java.util.ArrayList;

public class ActionSheetDialog extends Dialog {
    private final ArrayList<DialogMenuItem> items = new ArrayList<>();
    private BaseAdapter adapter;
    private OnOperItemClickL onOperItemClickL;
    private int itemTextColor = Color.parseColor("#44A2FF");
    private int cancelTextColor = Color.parseColor("#44A2FF");
    private String cancelText = "取消";

    /**
     * animateView is ignored by all three constructors in this stub, while FlycoDialog uses that
     * view for the sheet's show and dismiss animation; the sheet here simply appears at the bottom
     * of the window.
     */
    public ActionSheetDialog(Context context, ArrayList<DialogMenuItem> baseItems, View animateView) {
        super(context);
        if (baseItems != null) items.addAll(baseItems);
    }

    public ActionSheetDialog(Context context, String[] items, View animateView) {
        super(context);
        if (items != null) {
            for (String item : items) this.items.add(new DialogMenuItem(item, 0));
        }
    }

    public ActionSheetDialog(Context context, BaseAdapter baseAdapter, View animateView) {
        super(context);
        this.adapter = baseAdapter;
    }

    public ActionSheetDialog cancelText(int textColor) {
        cancelTextColor = textColor;
        return this;
    }

    public ActionSheetDialog cancelText(String text) {
        cancelText = text;
        return this;
    }

    public ActionSheetDialog itemTextColor(int itemTextColor) {
        this.itemTextColor = itemTextColor;
        return this;
    }

    public void setOnOperItemClickL(OnOperItemClickL onOperItemClickL) {
        this.onOperItemClickL = onOperItemClickL;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        ListView list = new ListView(context);
        list.setBackgroundColor(Color.WHITE);
        if (adapter == null) {
            adapter = new ArrayAdapter<DialogMenuItem>(context, android.R.layout.simple_list_item_1, items) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    TextView view = (TextView) super.getView(position, convertView, parent);
                    view.setText(getItem(position).operName);
                    view.setGravity(Gravity.CENTER);
                    view.setTextColor(itemTextColor);
                    view.setCompoundDrawablesWithIntrinsicBounds(getItem(position).resId, 0, 0, 0);
                    return view;
                }
            };
        }
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (onOperItemClickL != null) onOperItemClickL.onOperItemClick(parent, view, position, id);
        });
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView cancel = new TextView(context);
        cancel.setText(cancelText);
        cancel.setTextColor(cancelTextColor);
        cancel.setGravity(Gravity.CENTER);
        cancel.setBackgroundColor(Color.WHITE);
        cancel.setPadding(pad, pad, pad, pad);
        cancel.setOnClickListener(v -> dismiss());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = pad;
        root.addView(cancel, lp);
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
