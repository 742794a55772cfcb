/*
 * A centered yes/no dialog that asks before a group is ungrouped. Only the themed constructor
 * builds the view, from group_unwrap_dialog. Cancel just closes it. Confirm closes it and then
 * calls GroupUnwrapListener.unwrap if one is set.
 */
package com.dorbetor.mvvm.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import butterknife.ButterKnife;

import com.dorbetor.R;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

public class GroupUnwrapDialog extends Dialog {

    private Context mContext;
    private GroupUnwrapListener groupUnwrapListener;


    public GroupUnwrapDialog(@NonNull Context context) {
        super(context);
    }

    public GroupUnwrapDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initDialog(context);
    }

    public GroupUnwrapDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public void initDialog(Context context) {
        this.mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.group_unwrap_dialog, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.dialogstyle);
        View btnCancel = findViewById(R.id.unwrap_cancel);
        btnCancel.setOnClickListener(this::handleCancelClick);
        View btnConfirm = findViewById(R.id.unwrap_confirm);
        btnConfirm.setOnClickListener(this::handleConfirmClick);

    }

    public GroupUnwrapListener getGroupUnwrapListener() {
        return groupUnwrapListener;
    }

    public void setGroupUnwrapListener(GroupUnwrapListener groupUnwrapListener) {
        this.groupUnwrapListener = groupUnwrapListener;
    }

    void handleCancelClick(View v) {
        dismiss();
    }

    void handleConfirmClick(View v) {
        // Dismisses before the callback, and does so even when no listener is set, so confirm
        // always closes the dialog.
        dismiss();
        if (groupUnwrapListener != null) {
            groupUnwrapListener.unwrap();
        }
    }


    public interface GroupUnwrapListener {

        void unwrap();

    }
}
