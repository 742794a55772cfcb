/*
 * Shows a centered dialog that displays a transfer code and its text from a TransferCodeGetEntity.
 * It has a close control, a button that opens a download page and a button that copies the code to
 * the clipboard. Only the three-argument constructor sets mContext and builds the UI; the other
 * two leave the dialog empty and mContext null. When the entity's data type is "1", the close
 * control is hidden and tapping outside no longer dismisses the dialog.
 */
package com.dorbetor.mvvm.ui.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorbetor.R;
import com.dorbetor.base.Constant;
import com.dorbetor.mvvm.model.entity.TransferCodeGetEntity;
import com.dorbetor.mvvm.ui.view.SyOnDoubleClickListener;
import com.dorbetor.utils.MyToast;
import com.dorbetor.utils.Tools;

public class TransferCodeGetDialog extends Dialog {
    private Context mContext;
    private RelativeLayout rlDialogClose;
    private TextView tvDownloadNow;
    private TextView tvMyCode;
    private TextView tvPasteClip;
    private TextView tvTransContent;

    public TransferCodeGetDialog(@NonNull Context context) {
        super(context);
    }

    private void initDialog(final Context context, final TransferCodeGetEntity transferCodeGetEntity) {
        // The layout's root must be a RelativeLayout, or this cast fails.
        setContentView((RelativeLayout) LayoutInflater.from(context).inflate(R.layout.dialog_transfer_code_get, null));
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        // Gravity 17 is CENTER.
        window.setGravity(17);
        window.setWindowAnimations(R.style.dialogstyle);
        this.rlDialogClose = (RelativeLayout) findViewById(R.id.rl_dialog_close);
        this.tvDownloadNow = (TextView) findViewById(R.id.tv_download_now);
        this.tvMyCode = (TextView) findViewById(R.id.tv_my_code);
        this.tvTransContent = (TextView) findViewById(R.id.tv_trans_content);
        // With a null entity or null data, the texts keep their layout defaults and the close
        // control keeps its layout visibility.
        if (transferCodeGetEntity != null && transferCodeGetEntity.getData() != null) {
            // TextUtils.equals handles a null type, which falls to the else branch. Type "1" sets
            // visibility 8 (GONE) and blocks outside taps, while setCancelable is not touched
            // here.
            if (TextUtils.equals(transferCodeGetEntity.getData().getType(), "1")) {
                this.rlDialogClose.setVisibility(8);
                setCanceledOnTouchOutside(false);
            } else {
                // Visibility 0 is VISIBLE.
                this.rlDialogClose.setVisibility(0);
                setCanceledOnTouchOutside(true);
            }
            this.tvMyCode.setText(transferCodeGetEntity.getData().getNumber());
            this.tvTransContent.setText(transferCodeGetEntity.getData().getContent());
        }
        this.tvPasteClip = (TextView) findViewById(R.id.tv_paste_clip);
        this.rlDialogClose.setOnClickListener(new SyOnDoubleClickListener() {
            @Override // com.dorbetor.mvvm.ui.view.SyOnDoubleClickListener
            public void sy_onNoDoubleClick(View view) {
                TransferCodeGetDialog.this.dismiss();
            }
        });
        this.tvDownloadNow.setOnClickListener(new SyOnDoubleClickListener() {
            @Override // com.dorbetor.mvvm.ui.view.SyOnDoubleClickListener
            public void sy_onNoDoubleClick(View view) {
                // Relies on mContext, which only the three-argument constructor assigns; the route
                // is appended to Constant.offlineBaseUrl as a fixed string.
                Tools.handleUrl(TransferCodeGetDialog.this.mContext, Constant.offlineBaseUrl + "index.html#/transfer/download");
            }
        });
        this.tvPasteClip.setOnClickListener(new SyOnDoubleClickListener() {
            @Override // com.dorbetor.mvvm.ui.view.SyOnDoubleClickListener
            public void sy_onNoDoubleClick(View view) {
                TransferCodeGetEntity transferCodeGetEntity2 = transferCodeGetEntity;
                // The entity was captured from the constructor argument, so it is checked again
                // here; without data there is no code to copy.
                if (transferCodeGetEntity2 == null || transferCodeGetEntity2.getData() == null) {
                    MyToast.showToast(Tools.localizeForCurrentLocale("复制失败"));
                } else {
                    TransferCodeGetDialog.this.toCopy(TransferCodeGetDialog.this.mContext, transferCodeGetEntity.getData().getNumber());
                }
            }
        });
    }

    /**
     * Puts the text on the clipboard as plain text with a null label. Any failure, such as a null
     * service, is caught and reported by toast instead of crashing the click.
     */
    private void toCopy(Context context, String str) {
        try {
            ((ClipboardManager) context.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText(null, str));
            MyToast.showToast(Tools.localizeForCurrentLocale("复制成功"));
        } catch (Exception e) {
            e.printStackTrace();
            MyToast.showToast(Tools.localizeForCurrentLocale("复制失败"));
        }
    }

    public TransferCodeGetDialog(@NonNull Context context, boolean z, @Nullable DialogInterface.OnCancelListener onCancelListener) {
        super(context, z, onCancelListener);
    }

    public TransferCodeGetDialog(@NonNull Context context, int i, TransferCodeGetEntity transferCodeGetEntity) {
        // i is the theme style passed to Dialog.
        super(context, i);
        // Set before initDialog because the click listeners created there read mContext.
        this.mContext = context;
        initDialog(context, transferCodeGetEntity);
    }
}
