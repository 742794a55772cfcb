/*
 * Non-cancelable VIP expiry dialog with a fixed localized title and message, a close control and a
 * renew button. Only the three-argument constructor inflates the layout, binds views with
 * ButterKnife and sets up the handlers. Renewing calls KnowBtnDismissListener.buyVipListener and
 * dismisses, and changeLanage re-localizes the title and button.
 */
package com.dorbetor.mvvm.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorbetor.R;
import com.dorbetor.mvvm.ui.view.SyOnDoubleClickListener;
import com.dorbetor.utils.Tools;

public class GorVipOverDialogone extends Dialog {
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
     * Creates a dialog with no content view; the bound fields stay null.
     */
    public GorVipOverDialogone(Context context) {
        super(context);
        mContext = context;
    }

    public GorVipOverDialogone(Context context, int themeResId, KnowBtnDismissListener listener) {
        super(context, themeResId);
        mContext = context;
        this.mListener = listener;
        // mListener is assigned before initDialog, though the handlers read it only at click time.
        initDialog(context);
    }

    public GorVipOverDialogone(Context context, boolean cancelable, DialogInterface.OnCancelListener listener) {
        super(context, cancelable, listener);
        mContext = context;
    }


    KnowBtnDismissListener mListener;


    private void initDialog(Context context) {
        LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_ad_vip_over, null);
        setContentView(layout);
        ButterKnife.bind(this, layout);
        // Title and message are fixed strings passed through Tools.localizeForAppLocale, so no
        // caller text is shown.
        vipDialogTitle.setText(Tools.localizeForAppLocale("提醒"));
        vipover.setText(Tools.localizeForAppLocale("您的VIP会员权益已到期"));
        setUpWindow();
        setContentView(layout);
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        close_vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close acts only when a listener exists, the same condition as renewing.
                if (mListener != null) {
                    dismiss();
                }

            }
        });

        vipDialogBtn.setOnClickListener(new SyOnDoubleClickListener() {
            @Override
            public void sy_onNoDoubleClick(View v) {
                // Reads the field once into a local so that the null check and the call use the
                // same reference.
                KnowBtnDismissListener listener = mListener;
                if (listener != null) {
                    listener.buyVipListener();
                    dismiss();
                }
            }
        });
    }


    /**
     * Centres the window with the dialogstyle animation and wraps both dimensions to content.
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
     * The null check covers the constructors that never bind views; the title uses the same key as
     * initDialog.
     */
    public void changeLanage() {
        if (vipDialogTitle != null && vipDialogBtn != null) {
            vipDialogTitle.setText(Tools.localizeForAppLocale("提醒"));
            vipDialogBtn.setText(Tools.localizeForAppLocale("立即续费"));
        }
    }
}
