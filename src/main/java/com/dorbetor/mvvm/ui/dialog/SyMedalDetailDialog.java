/*
 * Shows a centered dialog with a transparent background that describes one medal, using a medal
 * entry and a statistics entry passed to the constructor. onCreate inflates and binds the layout.
 * It then branches on whether the medal is obtained and worn to set the description, the wear
 * button and the condition line. Call setReadTimeMedal or setSignMedal only after the dialog has
 * been created: both use the bound views, and setSignMedal may replace the go button's handler set
 * in onCreate. Wearing is reported through confirmClickListener. The go button either opens
 * MainActivity or routes to the task center, and in both cases dismisses the dialog.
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
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorbetor.R;
import com.dorbetor.mvvm.model.entity.SyMedalListEntity;
import com.dorbetor.mvvm.ui.activity.MainActivity;
import com.dorbetor.utils.Tools;

public class SyMedalDetailDialog extends Dialog {
    @BindView(R.id.iv_medal)
    ImageView iv_medal;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_describe)
    TextView tv_describe;

    @BindView(R.id.btn_wear)
    Button btn_wear;

    @BindView(R.id.btn_go_to_read)
    Button btn_go_to_read;

    @BindView(R.id.tv_condition)
    TextView tv_condition;

    @BindView(R.id.close_btn)
    RelativeLayout closeBtn;

    /**
     * Receives the medal id when wear is tapped; while it is null, a wear tap does nothing, not
     * even the button's visual change.
     */
    confirmClickListener listener;

    SyMedalListEntity.DataBean mDataBean;
    /**
     * Supplies the progress total that both setReadTimeMedal and setSignMedal subtract from the
     * medal's condition.
     */
    SyMedalListEntity.StaticsBean mStaticsBean;
    public interface confirmClickListener {
        void click(String id);
    }

    public SyMedalDetailDialog(@NonNull Context context, SyMedalListEntity.DataBean dataBean, SyMedalListEntity.StaticsBean staticsBean) {
        super(context);
        mStaticsBean = staticsBean;
        mDataBean = dataBean;
    }

    private void setUpWindow() {
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.dialogstyle); //设置窗口弹出动画
        // Replaces the window's default background with a transparent drawable, so only the
        // inflated layout is drawn.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpWindow();
        View view = View.inflate(this.getContext(), R.layout.dialog_medal_detail, null);
        setContentView(view);
        // Binding must follow setContentView because the views are found in the inflated tree;
        // every annotated field stays null until this runs.
        ButterKnife.bind(this, view);
        tv_title.setText(mDataBean.getName());
        // Any is_get value other than 1 takes the else branch, which hides the wear button and
        // shows the condition line.
        if (mDataBean.getIs_get()==1) {
            tv_describe.setText(R.string.congratulations_on_receiving_this_medal);
            btn_wear.setVisibility(View.VISIBLE);
            if (mDataBean.getIs_wear()==1) {
                btn_wear.setText(R.string.already_wear_this_medal);
                btn_wear.setBackgroundResource(R.drawable.dialog_medal_already_wear_bg);
                btn_wear.setTextColor(Color.parseColor("#999999"));
            } else {
                btn_wear.setText(R.string.wear_this_medal);
                btn_wear.setBackgroundResource(R.drawable.dialog_medal_wear_bg);
                btn_wear.setTextColor(Color.parseColor("#4966F5"));
                // Only the not-yet-worn state gets a click handler, so a button already showing
                // the worn look ignores taps.
                btn_wear.setOnClickListener(this::onWearClick);
            }
        } else {
            tv_describe.setText(mDataBean.getDescription());
            btn_wear.setVisibility(View.GONE);
            tv_condition.setVisibility(View.VISIBLE);
        }
        // This is the default go action; setSignMedal overrides it for a sign medal that is not
        // yet obtained.
        btn_go_to_read.setOnClickListener(this::onAddMainClick);
        closeBtn.setOnClickListener(this::onDismissClick);
    }

    /**
     * Changes only the button's look; mDataBean is not updated, so getIs_wear still returns the
     * old value.
     */
    public void changeState() {
        btn_wear.setText(R.string.already_wear_this_medal);
        btn_wear.setBackgroundResource(R.drawable.dialog_medal_already_wear_bg);
        btn_wear.setTextColor(Color.parseColor("#999999"));
    }

    public void setListener(confirmClickListener listener) {
        this.listener = listener;
    }

    /**
     * Picks the drawable by name, so condition 10 gives ic_read_time_medal_10; getIdentifier
     * returns 0 when no such drawable exists. For an unobtained medal, the remaining count is
     * condition minus total/3600, with the division done first: condition 10 and total 7200 give
     * 10 - 2 = 8.
     */
    public void setReadTimeMedal() {
        String name = "ic_read_time_medal_"+mDataBean.getCondition();
        int srcId  =  getContext().getResources().getIdentifier(name, "drawable", getContext().getPackageName());
        iv_medal.setImageResource(srcId);
        if (mDataBean.getIs_get()!=1) {
            btn_go_to_read.setText(R.string.go_to_bookshelf);
            tv_condition.setText(
                    String.format(getContext().getString(R.string.need_read_time), ((Integer.valueOf(mDataBean.getCondition())-Integer.valueOf(mStaticsBean.getTotal())/3600)+"") )
            );
        }
    }

    /**
     * Uses the same drawable lookup with the sign prefix. Here the remaining count is condition
     * minus total with no scaling, so 7 and 3 give 4. Only is_get == 0 enters the branch.
     */
    public void setSignMedal() {
        String name = "ic_sign_medal_"+mDataBean.getCondition();
        int srcId  =  getContext().getResources().getIdentifier(name, "drawable", getContext().getPackageName());
        iv_medal.setImageResource(srcId);
        if (mDataBean.getIs_get()==0) {
            btn_go_to_read.setText(R.string.go_check_in);
            tv_condition.setText(
                    String.format(getContext().getString(R.string.need_sign), ((Integer.valueOf(mDataBean.getCondition())-Integer.valueOf(mStaticsBean.getTotal()))+"") )
            );
            btn_go_to_read.setOnClickListener(this::onSignTaskClick);
        }
    }

    void onDismissClick(View v) {
        this.dismiss();
    }

    /**
     * The button is switched to the worn look before the listener is told; the dialog stays open.
     */
    void onWearClick(View v) {
        if (listener!=null) {
            changeState();
            listener.click(mDataBean.getId());
        }
    }

    /**
     * Dismisses first, then starts MainActivity with tab 0 in its extras bundle.
     */
    void onAddMainClick(View v) {

        dismiss();
        Intent intent = new Intent(getContext(), MainActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("tab", 0);
        intent.putExtras(bundle);
        getContext().startActivity(intent);
    }

    void onSignTaskClick(View v) {
        dismiss();
        Tools.handleUrl(getContext(), "/taskcenter.do");
    }
}
