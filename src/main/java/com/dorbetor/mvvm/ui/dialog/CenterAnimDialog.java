/*
 * Builds the dialog in code: a message TextView, then a row holding cancel and confirm, both
 * appended to the inflated LinearLayout. The message and confirm texts can be changed after
 * construction. The listener is read only when confirm is tapped, so it can be set at any time
 * before that.
 */
package com.dorbetor.mvvm.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorbetor.R;

/**
 * Centred confirm dialog: a message, a cancel button and a confirm button whose text is set with
 * setYesString. Confirm closes the dialog and then tells the listener.
 */
public class CenterAnimDialog extends Dialog {
    private final TextView messageView;
    private final TextView yesView;
    private CenterAimDialogLisener clickListener;

    public CenterAnimDialog(Context context) {
        super(context, R.style.dialog);
        LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_center, null);
        // At density 3.0 this padding is 48 px.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        messageView = new TextView(context);
        messageView.setTextSize(15);
        messageView.setPadding(pad, pad, pad, pad);
        layout.addView(messageView);
        // A new LinearLayout defaults to horizontal, so the two buttons sit side by side.
        LinearLayout buttons = new LinearLayout(context);
        TextView noView = button(context, context.getString(com.yy.somepop.R.string.cancel), pad);
        // Cancel only dismisses; the listener is not told.
        noView.setOnClickListener(v -> dismiss());
        yesView = button(context, context.getString(com.yy.somepop.R.string.confirm), pad);
        yesView.setOnClickListener(v -> {
            // Dismissing first means the listener runs with this dialog already closed, so it can
            // open another window without this one on top.
            dismiss();
            if (clickListener != null) {
                clickListener.confirmListneer();
            }
        });
        buttons.addView(noView);
        buttons.addView(yesView);
        layout.addView(buttons);
        setContentView(layout);
        getWindow().setGravity(Gravity.CENTER);
    }

    private static TextView button(Context context, String text, int pad) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(16);
        view.setGravity(Gravity.CENTER);
        view.setPadding(pad, pad, pad, pad);
        // Width 0 with weight 1 on both buttons splits the row into equal halves, whatever the
        // text lengths.
        view.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        return view;
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    public void setYesString(String yes) {
        yesView.setText(yes);
    }

    public void setClickListener(CenterAimDialogLisener clickListener) {
        this.clickListener = clickListener;
    }

    public interface CenterAimDialogLisener {
        void confirmListneer();
    }
}
