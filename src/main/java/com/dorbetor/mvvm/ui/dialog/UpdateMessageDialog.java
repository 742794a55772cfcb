/*
 * Builds an app-update prompt from a SyVersionEntity with an optional title, a message, an update
 * control, a decline button and a close control. The update control only forwards to an optional
 * OnDialogClickListener, so the caller decides what an update does. The forceupdate value controls
 * how the dialog can be left. With 1, outside taps and every key press are ignored, and close
 * finishes every activity in the application's listBuffer and exits. Decline dismisses only when
 * forceupdate is 0 and otherwise kills the process. Only the three-argument constructor inflates
 * the layout.
 */
package com.dorbetor.mvvm.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import com.dorbetor.R;
import com.dorbetor.app.MasterApplication;
import com.dorbetor.mvvm.model.entity.SyVersionEntity;
import com.dorbetor.utils.Tools;

import java.util.ArrayList;

public class UpdateMessageDialog extends Dialog {
    private Context mContext;
    /**
     * Optional; when it is null the update control does nothing and the dialog stays open.
     */
    private OnDialogClickListener onDialogClickListener;

    public interface OnDialogClickListener {
        void onSureClickListener();
    }

    public UpdateMessageDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    private void initDialog(final SyVersionEntity syVersionEntity) {
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this.mContext).inflate(R.layout.dialog_show_install, null);
        RelativeLayout relativeLayout = (RelativeLayout) linearLayout.findViewById(R.id.update_install_btn);
        TextView textView = (TextView) linearLayout.findViewById(R.id.install_log_text);
        TextView textView2 = (TextView) linearLayout.findViewById(R.id.install_log_title);
        Button button = (Button) linearLayout.findViewById(R.id.install_install_btn);
        Button button2 = (Button) linearLayout.findViewById(R.id.no_install_install_btn);
        RelativeLayout relativeLayout2 = (RelativeLayout) linearLayout.findViewById(R.id.close_dialog);
        button.setText(Tools.localizeForCurrentLocale("立即更新"));
        button2.setText(Tools.localizeForCurrentLocale("放弃更新"));
        // An empty or null title sets visibility 8 (GONE) and the message fills the space.
        if (TextUtils.isEmpty(syVersionEntity.title)) {
            textView2.setVisibility(8);
        } else {
            textView2.setVisibility(0);
            textView2.setText(syVersionEntity.title);
        }
        textView.setText(syVersionEntity.message);
        setContentView(linearLayout);
        setCanceledOnTouchOutside(true);
        // Forced mode is exactly 1; any other value takes the else branch and leaves a close
        // control that just dismisses.
        if (syVersionEntity.forceupdate == 1) {
            setCanceledOnTouchOutside(false);
            setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override // android.content.DialogInterface.OnKeyListener
                public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                    // Returning true consumes every key, including Back, so keys can never dismiss
                    // a forced prompt.
                    return true;
                }
            });
            relativeLayout2.setVisibility(0);
            relativeLayout2.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View view) {
                    // Each activity kept in listBuffer is finished before System.exit ends the
                    // process.
                    for (Activity activity : (ArrayList<Activity>) MasterApplication.instance2.listBuffer) {
                        activity.finish();
                    }
                    System.exit(0);
                }
            });
        } else {
            relativeLayout2.setVisibility(0);
            relativeLayout2.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View view) {
                    UpdateMessageDialog.this.dismiss();
                }
            });
        }
        Window window = getWindow();
        window.setGravity(17);
        window.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.x = 0;
        attributes.y = 0;
        // Width is the full display width in pixels; -2 makes height WRAP_CONTENT, and gravity 17
        // centers the dialog.
        attributes.width = this.mContext.getResources().getDisplayMetrics().widthPixels;
        attributes.height = -2;
        linearLayout.measure(0, 0);
        attributes.alpha = 9.0f;
        window.setAttributes(attributes);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                if (UpdateMessageDialog.this.onDialogClickListener != null) {
                    UpdateMessageDialog.this.onDialogClickListener.onSureClickListener();
                }
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                // Checks 0 rather than 1, so values diverge. With forceupdate 2, close only
                // dismisses (it is not 1), but decline kills the process (it is not 0).
                if (syVersionEntity.forceupdate == 0) {
                    UpdateMessageDialog.this.dismiss();
                } else {
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
            }
        });
    }

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

    public UpdateMessageDialog(@NonNull Context context, @StyleRes int i, SyVersionEntity syVersionEntity) {
        // i is the dialog theme passed to Dialog.
        super(context, i);
        this.mContext = context;
        // mContext is set first because initDialog inflates with it and reads display metrics from
        // it.
        initDialog(syVersionEntity);
    }

    public UpdateMessageDialog(@NonNull Context context, boolean z, @Nullable DialogInterface.OnCancelListener onCancelListener) {
        // Keeps the context but builds no content; initDialog is not called here.
        super(context, z, onCancelListener);
        this.mContext = context;
    }
}
