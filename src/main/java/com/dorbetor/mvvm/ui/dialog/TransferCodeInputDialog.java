/*
 * Shows a centered dialog where the user enters a transfer code. The field is filled in advance
 * from the clipboard when the clipboard text looks like a code. Submitting trims the input,
 * rejects an empty value with a toast, and otherwise sends the code through the application's
 * networkViewModel. The reply flows through RxUtil.ioToMainThread into onTransferResponse. A
 * status of 1 opens a web page carrying the code, and any other status shows the server's message.
 * Errors are passed to onTransferError, which prints them. Only the three-argument constructor
 * builds the UI and sets mContext.
 */
package com.dorbetor.mvvm.ui.dialog;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorbetor.R;
import com.dorbetor.app.MasterApplication;
import com.dorbetor.base.Constant;
import com.dorbetor.mvvm.model.entity.TransferCodeInputResponseEntity;
import com.dorbetor.mvvm.model.entity.TransferEntranceEntity;
import com.dorbetor.mvvm.ui.view.SyOnDoubleClickListener;
import com.dorbetor.utils.MyToast;
import com.dorbetor.utils.RxUtil;
import com.dorbetor.utils.Tools;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

public class TransferCodeInputDialog extends Dialog {
    /**
     * Assigned only by the three-argument constructor; handleTransferResponse needs it to open the
     * result page.
     */
    private Context mContext;
    private RelativeLayout rlDialogClose;
    private TextView tvTransferToNew;
    private EditText etTransInput;

    public TransferCodeInputDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Static bridge used by the subscribe lambda. handleTransferResponse declares Exception, so
     * any throwable is passed on through rethrow unchanged instead of wrapped.
     */
    public static void onTransferResponse(TransferCodeInputDialog transferCodeInputDialog, String str, TransferCodeInputResponseEntity transferCodeInputResponseEntity) {
        try {
            transferCodeInputDialog.handleTransferResponse(str, transferCodeInputResponseEntity);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Static bridge for the error path, using the same rethrow pattern.
     */
    public static void onTransferError(Throwable th) {
        try {
            handleTransferError(th);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void clearPaste(Context context) {
        try {
            // A null manager, or any exception while clearing, is silently ignored.
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService("clipboard");
            if (clipboardManager == null) {
                return;
            }
            clipboardManager.setText("");
        } catch (Exception unused) {
        }
    }

    private void initDialog(Context context, TransferEntranceEntity transferEntranceEntity) {
        setContentView((RelativeLayout) LayoutInflater.from(context).inflate(R.layout.dialog_transfer_code_input, null));
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setGravity(17);
        window.setWindowAnimations(R.style.dialogstyle);
        this.rlDialogClose = (RelativeLayout) findViewById(R.id.rl_dialog_close);
        this.tvTransferToNew = (TextView) findViewById(R.id.tv_transfer_to_new);
        this.etTransInput = (EditText) findViewById(R.id.et_trans_input);
        // Tools.getClipboardUrl must return non-null here, since length() is called on the result
        // directly.
        String clipboardUrl = Tools.getClipboardUrl(context);
        // Only prefills text shaped like a code. For example "HW" followed by ten more characters
        // has length 12 and is copied in, while "HW12345" (length 7) or a 12-character text
        // without the "HW" prefix leaves the field empty.
        if (clipboardUrl.length() == 12 && clipboardUrl.startsWith("HW")) {
            this.etTransInput.setText(clipboardUrl);
        }
        this.rlDialogClose.setOnClickListener(new SyOnDoubleClickListener() {
            @Override // com.dorbetor.mvvm.ui.view.SyOnDoubleClickListener
            public void sy_onNoDoubleClick(View view) {
                TransferCodeInputDialog.this.dismiss();
            }
        });
        this.tvTransferToNew.setOnClickListener(new SyOnDoubleClickListener() {
            @Override // com.dorbetor.mvvm.ui.view.SyOnDoubleClickListener
            public void sy_onNoDoubleClick(View view) {
                // The check uses the trimmed text, so input made only of spaces counts as empty
                // and is never sent.
                if (TextUtils.isEmpty(TransferCodeInputDialog.this.etTransInput.getText().toString().trim())) {
                    MyToast.showToast(Tools.localizeForCurrentLocale("转移码不可为空"));
                    return;
                }
                TransferCodeInputDialog transferCodeInputDialog = TransferCodeInputDialog.this;
                // The same trimmed text is sent, so leading or trailing spaces never reach the
                // request.
                transferCodeInputDialog.postInputTransferCode(transferCodeInputDialog.etTransInput.getText().toString().trim());
            }
        });
    }

    private void handleTransferResponse(String str, TransferCodeInputResponseEntity transferCodeInputResponseEntity) throws Exception {
        // Status 1 means success. For code "HWabcdefghij" the page opened is offlineBaseUrl +
        // "index.html#/transfer?code=HWabcdefghij", with the code appended as is.
        if (transferCodeInputResponseEntity.getStatus() == 1) {
            String str2 = Constant.offlineBaseUrl + "index.html#/transfer?code=" + str;
            Tools.handleUrl(this.mContext, str2);
        } else {
            MyToast.showToast(transferCodeInputResponseEntity.getMessage());
        }
    }

    private static void handleTransferError(Throwable th) throws Exception {
        th.printStackTrace();
    }

    private void postInputTransferCode(final String str) {
        Single<TransferCodeInputResponseEntity> transfercodeinputreponse = MasterApplication.instance2.networkViewModel.transfercodeinputreponse(str);
        Consumer<TransferCodeInputResponseEntity> successConsumer = new Consumer<TransferCodeInputResponseEntity>() {
            @Override // io.reactivex.functions.Consumer
            public void accept(TransferCodeInputResponseEntity transferCodeInputResponseEntity) throws Exception {
            }
        };
        // Passes the submitted code into the success handler through the lambda, so the response
        // page can be built with it.
        RxUtil.ioToMainThread(transfercodeinputreponse.doOnSuccess(successConsumer)).subscribe(entity -> onTransferResponse(this, str, entity), TransferCodeInputDialog::onTransferError);
    }

    public TransferCodeInputDialog(@NonNull Context context, boolean z, @Nullable DialogInterface.OnCancelListener onCancelListener) {
        super(context, z, onCancelListener);
    }

    public TransferCodeInputDialog(@NonNull Context context, int i, TransferEntranceEntity transferEntranceEntity) {
        // i is the theme style for the dialog.
        super(context, i);
        // Set before initDialog so the handlers that open URLs have a context.
        this.mContext = context;
        initDialog(context, transferEntranceEntity);
    }

    // Rethrows a checked exception without wrapping or declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At call sites T is inferred as an unchecked type, so this unchecked cast lets the
        // original throwable escape. The RuntimeException return type only lets callers write
        // "throw rethrow(...)" for flow analysis, since the method never returns normally.
        throw (T) thrown;
    }

    public class TextWactherEvent implements TextWatcher {
        @Override // android.text.TextWatcher
        public void afterTextChanged(Editable editable) {
        }

        @Override // android.text.TextWatcher
        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }

        @Override // android.text.TextWatcher
        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }
    }
}
