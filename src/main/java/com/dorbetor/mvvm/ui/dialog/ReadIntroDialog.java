/*
 * A centered dialog that shows a scrollable block of intro text with a close icon. Unlike the
 * other dialogs here, it builds its view in onCreate, which runs when it is first shown.
 * setUpWindow sizes the window before the layout is inflated and ButterKnife fills tv_intro and
 * iv_cancel. Only the three-argument constructor supplies the text. The others leave intro null,
 * so the text view is set to null.
 */
package com.dorbetor.mvvm.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorbetor.R;

public class ReadIntroDialog extends Dialog {
    /**
     * Kept apart from getContext so setUpWindow can reach the window service. Every constructor
     * sets it.
     */
    Context context;
    String intro;
    @BindView(R.id.tv_intro)
    TextView tv_intro;
    @BindView(R.id.iv_read_introclose)
    ImageView iv_cancel;

    public ReadIntroDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public ReadIntroDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    public ReadIntroDialog(@NonNull Context context, int themeResId, String intro) {
        super(context, themeResId);
        this.context = context;
        this.intro = intro;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpWindow();
        View view = View.inflate(getContext(), R.layout.read_intro_dialog, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        // ScrollingMovementMethod lets a long intro scroll inside the fixed-height window.
        tv_intro.setMovementMethod(ScrollingMovementMethod.getInstance());
        tv_intro.setText(intro);
        iv_cancel.setOnClickListener((v) -> ReadIntroDialog.this.dismiss());

    }

    /**
     * Height is 70.5% of the screen, truncated: on a 1920-pixel-high display, 1920 × 0.705 =
     * 1353.6, which gives 1353 pixels. Width wraps the content.
     */
    private void setUpWindow() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.dialogstyle);
        WindowManager mWindowManager;
        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        mWindowManager.getDefaultDisplay().getMetrics(dm);
        lp.height = (int) (dm.heightPixels * 0.705);
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }
}
