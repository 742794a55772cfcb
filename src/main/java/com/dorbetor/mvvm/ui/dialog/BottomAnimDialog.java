/*
 * Builds the whole sheet in code: each item becomes a centred TextView row appended to the
 * inflated LinearLayout, and a cancel row goes last. Each row's click handler keeps its own index
 * and reads the listener only at click time, so setClickListener can be called before or after
 * construction.
 */
package com.dorbetor.mvvm.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorbetor.R;

/**
 * Bottom sheet listing the given items; tapping one reports its index. The cancel row stays
 * hidden until showcancleBtn is called.
 */
public class BottomAnimDialog extends Dialog {
    private final TextView cancelView;
    private BottonAnimDialogListener clickListener;

    public BottomAnimDialog(Context context, String[] items) {
        super(context, R.style.BottomAnimDialogStyle);
        LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.bottom_anim_dialog_layout, null);
        // 14dp becomes pixels through the screen density; at density 2.0 the padding is (int) 28.0
        // = 28 px on every side.
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < items.length; i++) {
            // The lambda needs an effectively final copy of the loop counter.
            final int index = i;
            TextView item = row(context, items[i], pad);
            item.setOnClickListener(v -> {
                // An item click does not dismiss the dialog, and with no listener it does nothing,
                // so the caller closes the sheet.
                if (clickListener != null) {
                    clickListener.onItemListener(index);
                }
            });
            layout.addView(item);
        }
        // Appended after the items so it sits below them; it only dismisses and never reaches the
        // listener.
        cancelView = row(context, context.getString(com.yy.somepop.R.string.cancel), pad);
        cancelView.setVisibility(View.GONE);
        cancelView.setOnClickListener(v -> dismiss());
        layout.addView(cancelView);
        setContentView(layout);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    private static TextView row(Context context, String text, int pad) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(16);
        view.setGravity(Gravity.CENTER);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    public void showcancleBtn() {
        cancelView.setVisibility(View.VISIBLE);
    }

    public void setClickListener(BottonAnimDialogListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface BottonAnimDialogListener {
        void onItemListener(int index);
    }
}
