/*
 * The views are built only in onCreate, which runs on the first show(). There the layout is
 * inflated and bound with ButterKnife, and the close and confirm handlers are attached. Until then
 * the view fields are unset, so setData has to wait for show(). Confirm does not close the dialog,
 * so the host decides when to dismiss, for example after bindInvite succeeds.
 */
package com.dorbetor.mvvm.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.dorbetor.R;
import com.dorbetor.mvvm.model.entity.SyInviteInfoEntity;

/**
 * Invite-code entry. Views are bound in onCreate (first show()), so call setData after show().
 * Confirm hands the typed code to the listener; the host sends it to bindInvite.
 */
public class GorInputInviteCodeDialog extends Dialog {
    RelativeLayout closeBtn;
    TextView tv_title;
    TextView tv_intro;
    Button btn_confirm;
    EditText editText;

    private confirmClickListener listener;

    public interface confirmClickListener {
        void click(String inviteCode);
    }

    public GorInputInviteCodeDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setWindowAnimations(R.style.dialogstyle);
        // A transparent window background leaves only what the layout draws visible around the
        // content.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = View.inflate(getContext(), R.layout.invitecode_dialog, null);
        setContentView(view);
        // Binding runs against the inflated view after setContentView and before the handlers
        // below use closeBtn and btn_confirm.
        ButterKnife.bind(this, view);
        closeBtn.setOnClickListener(v -> dismiss());
        btn_confirm.setOnClickListener(v -> {
            if (listener != null) {
                // The text is trimmed, so "  AB12 " arrives as "AB12", and an empty field arrives
                // as "".
                listener.click(editText.getText().toString().trim());
            }
        });
    }

    public void setData(SyInviteInfoEntity bean) {
        // A null bean or null data leaves the intro text as it was.
        if (bean != null && bean.getData() != null) {
            tv_intro.setText(bean.getData().getGift());
        }
    }

    public void setListener(confirmClickListener listener) {
        this.listener = listener;
    }
}
