/*
 * A bottom sheet with three actions and a cancel row, reporting the chosen action by index through
 * ItemClickListener. Only the themed constructor builds the view, by calling initRevelOrNotDialog.
 * That method inflates the layout, wires each row to dismiss the dialog and report 0, 1 or 2, and
 * sizes the window to full screen width. A listener must be set with setItemClickListener before
 * any action row is tapped, because the rows call it with no check. Cancel only dismisses.
 */
package com.dorbetor.mvvm.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorbetor.R;
import com.dorbetor.mvvm.ui.view.SyOnDoubleClickListener2;

public class RevelOrNotDialog extends Dialog {

    private Context context;
    private ItemClickListener mClickListener;
    /**
     * Despite the tv prefix, all four are LinearLayout rows from dialog_revel_or_not.
     */
    private LinearLayout tvRevel,
            tvShield, tvBlackList, tvCancel;

    public RevelOrNotDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }


    public RevelOrNotDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    public RevelOrNotDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        initRevelOrNotDialog();
    }


    public void initRevelOrNotDialog() {
        LinearLayout root = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_revel_or_not, null);
        tvRevel = root.findViewById(R.id.revel_lt);
        tvShield = root.findViewById(R.id.shield_lt);
        tvBlackList = root.findViewById(R.id.blacklist_lt);
        tvCancel = root.findViewById(R.id.cancel_lt);


        // Index 0 is the revel_lt row. The callers' switch on pos depends on this order: 0 revel,
        // 1 shield, 2 blacklist.
        tvRevel.setOnClickListener(new SyOnDoubleClickListener2() {
            @Override
            public void sy_onNoDoubleClick(View v) {
                dismiss();
                mClickListener.onItemClick(0);
            }
        });

        tvShield.setOnClickListener(new SyOnDoubleClickListener2() {
            @Override
            public void sy_onNoDoubleClick(View v) {
                dismiss();
                mClickListener.onItemClick(1);
            }
        });

        tvBlackList.setOnClickListener(new SyOnDoubleClickListener2() {
            @Override
            public void sy_onNoDoubleClick(View v) {
                dismiss();
                mClickListener.onItemClick(2);
            }
        });

        // Cancel reports nothing, so listeners never see an index for it.
        tvCancel.setOnClickListener(new SyOnDoubleClickListener2() {
            @Override
            public void sy_onNoDoubleClick(View v) {
                dismiss();
            }
        });

        setContentView(root);
        setContentView(root);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();

        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;
        // Width is set to the screen's full pixel width from the display metrics, with the window
        // pinned at x = 0, y = 0 at the bottom gravity.
        lp.width = context.getResources().getDisplayMetrics().widthPixels;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // measure(0, 0) passes UNSPECIFIED specs, so the root reports its natural height. That
        // height then replaces the WRAP_CONTENT set just above.
        root.measure(0, 0);
        lp.height = root.getMeasuredHeight();

        lp.alpha = 9f;
        window.setAttributes(lp);


    }


    /**
     * Replaces any earlier listener. The last one set gets every row tap.
     */
    public void setItemClickListener(ItemClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(int pos);
    }

}
