/*
 * Shows a bottom dialog with cancel, close and check-in controls. onCreate inflates the layout,
 * binds the three views with ButterKnife, sizes the window and then attaches the click handlers.
 * Close only dismisses the dialog. Check-in dismisses it and opens the task-center page under
 * Constant.offlineBaseUrl. Cancel only forwards to the optional listener and leaves the dialog
 * open.
 */
package com.dorbetor.mvvm.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorbetor.R;
import com.dorbetor.base.Constant;
import com.dorbetor.utils.Tools;

public class SyFinishGoSignDialog extends Dialog {
    private Context mContext;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_check_in)
    TextView tv_check_in;
    @BindView(R.id.iv_close)
    ImageView iv_close;

    public SyFinishGoSignDialog(@NonNull Context context) {
        super(context, R.style.bottom_dialog_style);
        this.mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.dialog_finish_go_sign, null);
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);
        this.setContentView(view);
        // Binding must come before the listeners below, since the three fields stay null until
        // ButterKnife fills them from the view.
        ButterKnife.bind(this, view);
        setUpWindow();

        tv_cancel.setOnClickListener(v -> onCancelClicked(v));
        iv_close.setOnClickListener(v -> onCloseClicked(v));
        tv_check_in.setOnClickListener(v -> onCheckInClicked(v));
    }


    /**
     * Full width, wrap-content height, bottom gravity, so the dialog behaves as a bottom sheet.
     */
    private void setUpWindow() {
        Window dialogWindow = this.getWindow();
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialogstyle);
    }

    /**
     * Does not dismiss the dialog; the listener, if one is set, decides what happens.
     */
    void onCancelClicked(View v) {
        if (listener != null) {
            listener.click();
        }
    }

    void onCloseClicked(View v) {
        dismiss();
    }

    void onCheckInClicked(View v) {
        dismiss();
        String url = Constant.offlineBaseUrl + "index.html#/taskcenter.do";
        Tools.handleUrl(getContext(), url);
    }

    onViewListener listener;

    public interface onViewListener {
        void click();
    }

    public void setListener(onViewListener listener) {
        this.listener = listener;
    }
}
