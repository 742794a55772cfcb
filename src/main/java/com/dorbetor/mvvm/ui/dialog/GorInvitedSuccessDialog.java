/*
 * Builds its views in onCreate on the first show(), as the invite-code dialog does, so setData
 * only works after show(). The close and invite buttons only dismiss. The store button dismisses
 * and then starts MainActivity from the dialog's context with the int extra "tab" set to 1.
 */
package com.dorbetor.mvvm.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.dorbetor.R;
import com.dorbetor.mvvm.ui.activity.MainActivity;

/**
 * Shown after an invite code was bound: shows the gift. "Go to store" opens the store tab
 * (MainActivity tab 1); the other buttons close the dialog. Call setData after show().
 */
public class GorInvitedSuccessDialog extends Dialog {
    RelativeLayout closeBtn;
    TextView tv_title;
    TextView tv_intro;
    Button btn_go_store;
    Button btn_inviate;

    public GorInvitedSuccessDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setWindowAnimations(R.style.dialogstyle);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = View.inflate(getContext(), R.layout.invite_success_dialog, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        closeBtn.setOnClickListener(v -> dismiss());
        // The invite button closes the dialog like the close button.
        btn_inviate.setOnClickListener(v -> dismiss());
        btn_go_store.setOnClickListener(v -> {
            dismiss();
            Intent intent = new Intent(getContext(), MainActivity.class);
            // MainActivity reads this int extra to choose the tab; 1 is the value that selects the
            // store.
            intent.putExtra("tab", 1);
            getContext().startActivity(intent);
        });
    }

    public void setData(String gift) {
        // There is no null check on tv_intro here, so the binding in onCreate must already have
        // run.
        tv_intro.setText(gift);
    }
}
