/*
 * Non-cancelable dialog that shows a caller-supplied VIP expiry message with every ASCII digit
 * coloured, plus a close control and a renew button. Only the four-argument constructor inflates
 * the layout, binds views with ButterKnife and installs both click handlers. The renew button
 * records the "vipxufei" event through EventTool, calls KnowBtnDismissListener.buyVipListener and
 * dismisses. changeLanage re-localizes the title and button once the views are bound.
 */
package com.dorbetor.mvvm.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorbetor.R;
import com.dorbetor.mvvm.ui.view.SyOnDoubleClickListener;
import com.dorbetor.utils.EventTool;
import com.dorbetor.utils.Tools;

public class GorVipOverDialog extends Dialog {
    private Context mContext;
    @BindView(R.id.vipdialog_des_title)
    TextView vipDialogTitle;
    @BindView(R.id.renewal_vip)
    TextView vipDialogBtn;

    @BindView(R.id.vipdialog_des)
    TextView vipover;

    @BindView(R.id.close_vip)
    LinearLayout close_vip;

    /**
     * Creates a dialog with no content view, so the bound fields stay null.
     */
    public GorVipOverDialog(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    /**
     * mMessage must be assigned before initDialog, which reads it at once; it must also be
     * non-null, since setNumColor reads its length.
     */
    public GorVipOverDialog(@NonNull Context context, String message, int themeResId, KnowBtnDismissListener listener) {
        super(context, themeResId);
        mContext = context;
        this.mListener = listener;
        this.mMessage = message;
        initDialog(context);
    }

    public GorVipOverDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener listener) {
        super(context, cancelable, listener);
        mContext = context;
    }


    KnowBtnDismissListener mListener;
    String mMessage;

    private void initDialog(Context context) {
        LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_ad_vip_over, null);
        // The content view is set and bound before any field below is used; ButterKnife fills the
        // fields from this inflated layout.
        setContentView(layout);
        ButterKnife.bind(this, layout);
        SpannableStringBuilder mSpannableStringbuilder = setNumColor(mMessage);
        vipover.setText(mSpannableStringbuilder);
        setUpWindow();
        // Neither back presses nor outside touches close it, leaving only its own buttons.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        close_vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing, like renewing, acts only when a listener was supplied.
                if (mListener != null) {
                    dismiss();
                }

            }
        });

        vipDialogBtn.setOnClickListener(new SyOnDoubleClickListener() {
            @Override
            public void sy_onNoDoubleClick(View v) {
                if (mListener != null) {
                    EventTool.reportDelayed("vipxufei");
                    mListener.buyVipListener();
                    dismiss();
                }
            }
        });
    }

    /**
     * Adds one span per character between '0' and '9', so other characters keep the default
     * colour; e.g. "VIP ends in 7 days" gets a single span covering index 12 to 13.
     */
    private SpannableStringBuilder setNumColor(String tip) {
        SpannableStringBuilder builder = new SpannableStringBuilder(tip);
        for (int m = 0; m < tip.length(); m++) {
            char ch = tip.charAt(m);
            if (ch >= '0' && ch <= '9') {
                builder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.vip_over_tip)), m, m + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    /**
     * Centres the window with the dialogstyle animation and lets both dimensions wrap the layout's
     * content.
     */
    private void setUpWindow() {
        Window mWindow = getWindow();
        WindowManager.LayoutParams lp;
        mWindow.setGravity(Gravity.CENTER);
        mWindow.setWindowAnimations(R.style.dialogstyle);
        getWindow().getWindowManager().getDefaultDisplay();
        lp = getWindow().getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mWindow.setAttributes(lp);

    }

    public interface KnowBtnDismissListener {
        void buyVipListener();
    }

    /**
     * The null check covers dialogs built by the constructors that never bind views; the message
     * text is left as given.
     */
    public void changeLanage() {
        if (vipDialogTitle != null && vipDialogBtn != null) {
            vipDialogTitle.setText(Tools.localizeForAppLocale("VIP会员到期提醒"));
            vipDialogBtn.setText(Tools.localizeForAppLocale("立即续费"));
        }
    }
}
