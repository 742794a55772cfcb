/*
 * Shows a full-width dialog at the bottom of the screen; its cancel view closes it, and so does
 * touching outside. Both constructors run initDialog, which inflates share_dd, binds the cancel
 * view through ButterKnife and sizes the window. isSinaInstall is a separate helper that checks
 * whether a package is installed.
 */
package com.dorbetor.mvvm.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorbetor.R;

import java.util.List;

public class GorShareDialog extends Dialog {

    @BindView(R.id.cancle)
    TextView cancle;

    private Context mContext;
    private String url;
    private String title;
    private String desc;

    public GorShareDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
        initDialog();
    }

    public GorShareDialog(@NonNull Context context, @StyleRes int themeResId, String url, String title, String desc) {
        super(context, themeResId);
        this.url = url;
        this.title = title;
        this.desc = desc;
        this.mContext = context;
        initDialog();
    }

    private void initDialog() {

        LinearLayout view = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.share_dd, null);
        setContentView(view);


        // Fills cancle from the inflated view; this has to happen before the click listener is set
        // on it below.
        ButterKnife.bind(this, view);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setCanceledOnTouchOutside(true);


        Window Window = getWindow();
        Window.setGravity(Gravity.BOTTOM);
        Window.setWindowAnimations(R.style.dialogstyle);  //添加动画
        WindowManager.LayoutParams lp = Window.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        lp.width = mContext.getResources().getDisplayMetrics().widthPixels; // 宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 高度
        // measure(0, 0) passes unspecified size specs, so the content reports its natural height,
        // which then replaces the WRAP_CONTENT set just above.
        view.measure(0, 0);
        lp.height = view.getMeasuredHeight();
        lp.alpha = 9.0f; // 透明度
        Window.setAttributes(lp);

    }

    /**
     * Compares each installed package name with packageName for an exact match; returns false when
     * the list is null or no name matches.
     */
    public boolean isSinaInstall(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {

                if (pinfo.get(i).packageName.equals(packageName))
                    return true;
            }
        }
        return false;

    }

}
