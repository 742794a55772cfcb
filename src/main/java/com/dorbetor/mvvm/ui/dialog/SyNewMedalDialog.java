/*
 * Shows a centered dialog announcing a newly earned medal, driven by the single entry given to the
 * constructor. onCreate inflates and binds the layout, then uses the entry's type to choose
 * between reading-time and sign-in assets. The condition value fills in both the drawable name and
 * the description text. The close, confirm and share buttons each dismiss the dialog.
 */
package com.dorbetor.mvvm.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorbetor.R;
import com.dorbetor.mvvm.model.entity.NewMedalEntity;

public class SyNewMedalDialog extends Dialog {
    @BindView(R.id.iv_medal)
    ImageView iv_medal;

    @BindView(R.id.tv_describe)
    TextView tv_describe;

    @BindView(R.id.btn_share)
    Button btn_share;

    @BindView(R.id.btn_confirm)
    Button btn_confirm;

    @BindView(R.id.close_btn)
    RelativeLayout closeBtn;

    /**
     * Stored by setListener; onCreate and the click handlers read only mDataBean.
     */
    confirmClickListener listener;

    NewMedalEntity.DataBean mDataBean;

    public interface confirmClickListener {
        void click(String id);
    }

    public SyNewMedalDialog(@NonNull Context context, NewMedalEntity.DataBean dataBean) {
        super(context);
        mDataBean = dataBean;
    }

    private void setUpWindow() {
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.dialogstyle); //设置窗口弹出动画
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpWindow();
        View view = View.inflate(this.getContext(), R.layout.dialog_new_medal, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        String name;
        String description;
        // Only the exact type "read" selects the reading-time assets; any other type falls through
        // to the sign assets, and a null type throws here.
        if (mDataBean.getType().equals("read")) {
            name = "ic_read_time_medal_"+mDataBean.getCondition();
            // With condition 30, the drawable name becomes ic_read_time_medal_30 and the format
            // string's placeholder receives "30".
            description = String.format(getContext().getString(R.string.read_time_new_medal), ""+mDataBean.getCondition());
        } else {
            name = "ic_sign_medal_"+mDataBean.getCondition();
            description = String.format(getContext().getString(R.string.sign_new_medal), ""+mDataBean.getCondition());
        }
        tv_describe.setText(description);
        // The name is resolved at runtime; a name with no matching drawable yields 0.
        int src_id  =  getContext().getResources().getIdentifier(name, "drawable", getContext().getPackageName());
        iv_medal.setImageResource(src_id);


        closeBtn.setOnClickListener(this::onCloseClick);
        btn_confirm.setOnClickListener(this::onConfirmClick);
        btn_share.setOnClickListener(this::onShareClick);
    }



    public void setListener(confirmClickListener listener) {
        this.listener = listener;
    }


    void onCloseClick(View v) {
        this.dismiss();
    }
    void onConfirmClick(View v) {
        this.dismiss();
    }
    void onShareClick(View v) {
        this.dismiss();
    }
}
