/*
 * A centered dialog with one text field that checks a new group name and hands it to
 * RenameListener. Only the themed constructor builds the view. It looks up the cancel button, the
 * text field and the confirm button by id, and wires them to the two handlers. Touching outside
 * does not close it. Confirm never dismisses it, so the listener or the caller has to close it
 * after a valid name.
 */
package com.dorbetor.mvvm.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.dorbetor.R;
import com.dorbetor.utils.MyToast;
import com.dorbetor.utils.Tools;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

public class GroupRenameDialog extends Dialog {

    private Context mContext;
    private RenameListener renameListener;


    public GroupRenameDialog(@NonNull Context context) {
        super(context);
    }

    public GroupRenameDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initDialog(context);
    }

    public GroupRenameDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public void initDialog(Context context) {
        this.mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.group_rename_dialog, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        // Touching outside is disabled so a half-typed name is not lost by a stray tap.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.dialogstyle);
        View btnCancel = findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(this::handleCancelClick);
        EditText etGroupName = findViewById(R.id.et_group_name);
        View btnConfirm = findViewById(R.id.btn_confirm);
        // The EditText is captured in the lambda, so the handler reads its text at click time and
        // not at setup time.
        btnConfirm.setOnClickListener(v -> handleConfirmClick(etGroupName, v));

    }

    public RenameListener getRenameListener() {
        return renameListener;
    }

    public void setRenameListener(RenameListener renameListener) {
        this.renameListener = renameListener;
    }

    private void handleCancelClick(View v) {
        dismiss();
    }

    /**
     * Checks the name in order: empty first, then longer than 10 chars. Only a name that passes
     * both reaches the listener.
     */
    void handleConfirmClick(EditText etGroupName, View v) {
        String groupName = etGroupName.getText().toString();
        if (groupName.length() == 0) {
            MyToast.showToast(Tools.localizeForCurrentLocale("请输入分组名"));
        } else if (groupName.length() > 10) {
            MyToast.showToast(Tools.localizeForCurrentLocale("分组名称最多10个字哦~"));
        } else {
            if (renameListener != null) {
                renameListener.renameGroup(groupName);
            }
        }
    }


    public interface RenameListener {

        void renameGroup(String name);

    }
}
