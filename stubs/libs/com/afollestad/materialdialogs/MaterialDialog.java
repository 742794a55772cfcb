// Stand-in for material-dialogs 0.9.x (com.afollestad.materialdialogs): a progress dialog built from the
// Builder fields the app sets (b title, p custom view, R_2/S/X progress, D cancelable, P background,
// N key listener); c is the builder, c() dismisses. Written from the app's calls.
package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class MaterialDialog extends Dialog {
    public final Builder c;

    public MaterialDialog(Builder builder) {
        super(builder.a);
        this.c = builder;
        int pad = dp(24);
        LinearLayout root = new LinearLayout(builder.a);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setGravity(Gravity.CENTER_VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        if (builder.p != null) {
            root.addView(builder.p);
        } else {
            if (builder.R_2 || builder.S > -1) {
                ProgressBar progress = new ProgressBar(builder.a);
                progress.setIndeterminate(builder.R_2);
                root.addView(progress);
            }
            if (builder.b != null) {
                TextView title = new TextView(builder.a);
                title.setText(builder.b);
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                title.setPadding(root.getChildCount() > 0 ? pad : 0, 0, 0, 0);
                root.addView(title);
            }
        }
        setContentView(root);
        if (builder.P != 0 && getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(builder.P));
        }
        setCancelable(builder.D);
        setCanceledOnTouchOutside(builder.D);
        if (builder.N != null) setOnKeyListener(builder.N);
    }

    private int dp(int value) {
        return (int) (value * c.a.getResources().getDisplayMetrics().density);
    }

    /** Dismisses the dialog. */
    public void c() {
        dismiss();
    }

    public static class Builder {
        protected final Context a;
        /** Title. */
        public CharSequence b;
        /** Custom content view. */
        public View p;
        /** Indeterminate progress. */
        public boolean R_2;
        /** Progress value; -2 = indeterminate, -1 = none. */
        public int S = -1;
        /** Show min/max of a determinate progress. */
        public boolean X;
        /** Cancelable by back and outside touch. */
        public boolean D = true;
        /** Window background colour (0 = theme default). */
        public int P;
        public DialogInterface.OnKeyListener N;

        public Builder(Context context) {
            this.a = context;
        }
    }

    public interface SingleButtonCallback {
        void a(MaterialDialog dialog, DialogAction which);
    }

    public interface ListCallback {
        void b(int which);
    }

    public interface ListCallbackSingleChoice {
        void b(int which);
    }

    public interface ListCallbackMultiChoice {
        void a(MaterialDialog dialog, Integer[] which);
    }

    public interface InputCallback {
        void a(Editable input);
    }
}
