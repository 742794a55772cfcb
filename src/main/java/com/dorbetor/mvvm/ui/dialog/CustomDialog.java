/*
 * The Builder only stores values; each create() call builds a fresh dialog from them. Only rows
 * whose text is non-null are added, in the order title, message, then one horizontal button row
 * with negative to the left of positive. A button click passes the dialog and its
 * DialogInterface.BUTTON_ constant to that button's listener. A button with no listener just
 * dismisses.
 */
package com.dorbetor.mvvm.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorbetor.R;

/**
 * Plain alert dialog: title, message and up to two buttons, built with {@link Builder}. The
 * customdialog layout is the container; its rows are added here.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        private String positiveText;
        private String negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * The int overloads resolve the string resource at call time through the Builder's context
         * and then store it as text.
         */
        public Builder setTitle(int title) {
            return setTitle(context.getString(title));
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setMessage(int message) {
            return setMessage(context.getString(message));
        }

        /**
         * The text decides whether the button exists; a listener given with null text is never
         * used.
         */
        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public CustomDialog create() {
            CustomDialog dialog = new CustomDialog(context, R.style.dialog);
            LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.customdialog, null);
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            // Only null skips a row; an empty string still adds an empty, padded row.
            if (title != null) {
                TextView titleView = row(title, 17, pad);
                titleView.setGravity(Gravity.CENTER);
                layout.addView(titleView);
            }
            if (message != null) {
                layout.addView(row(message, 15, pad));
            }
            // The button row is always added, even when both texts are null and it stays empty.
            LinearLayout buttons = new LinearLayout(context);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            if (negativeText != null) {
                buttons.addView(button(dialog, negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE, pad));
            }
            if (positiveText != null) {
                buttons.addView(button(dialog, positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE, pad));
            }
            layout.addView(buttons);
            dialog.setContentView(layout);
            return dialog;
        }

        private TextView row(String text, int sp, int pad) {
            TextView view = new TextView(context);
            view.setText(text);
            view.setTextSize(sp);
            // The bottom padding is half the rest; with pad 48 the bottom is 24 px.
            view.setPadding(pad, pad, pad, pad / 2);
            return view;
        }

        /**
         * The dialog and which are captured so the listener gets the same arguments as a standard
         * alert button.
         */
        private TextView button(final CustomDialog dialog, String text, final DialogInterface.OnClickListener listener, final int which, int pad) {
            TextView view = row(text, 16, pad);
            view.setGravity(Gravity.CENTER);
            view.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            // When a listener is set the dialog stays open unless the listener dismisses it.
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(dialog, which);
                } else {
                    dialog.dismiss();
                }
            });
            return view;
        }
    }
}
