/*
 * Shows a bottom prompt that offers to add the current book to the shelf, built on a data-binding
 * base dialog. getDataBindingConfig supplies the layout and view model to the base class, and
 * initData runs initDialog with the stored listener. Only the four-argument constructor stores the
 * view model, the listener and the task status. With the other constructors the listener stays
 * null, and initDialog returns at once, leaving the texts unset. The cancel area and the
 * add-to-shelf area report to the same listener, which tells them apart by view id.
 */
package com.dorbetor.mvvm.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import com.dorbetor.R;
import com.dorbetor.base.BaseDataBindingDialog;
import com.dorbetor.config.DataBindingConfig;
import com.dorbetor.databinding.DialogReaderViewAddShelfBinding;
import com.dorbetor.mvvm.model.entity.TaskStatus;
import com.dorbetor.mvvm.viewmodel.CommonDialogViewModel;
import com.dorbetor.utils.Tools;

public class GorReaderViewAddShelfDialog extends BaseDataBindingDialog<DialogReaderViewAddShelfBinding, CommonDialogViewModel> {


    private View.OnClickListener listener;
    private TaskStatus mTaskStatus;
    private CommonDialogViewModel commonDialogViewModel;

    public GorReaderViewAddShelfDialog(@NonNull Context context) {
        super(context);
    }

    public GorReaderViewAddShelfDialog(@NonNull Context context, @StyleRes int themeResId, TaskStatus taskStatus, View.OnClickListener btnListener) {
        super(context, themeResId);
        this.context = context;
        commonDialogViewModel = getActivityViewModel(CommonDialogViewModel.class);
        this.listener = btnListener;
        this.mTaskStatus = taskStatus;
    }

    public GorReaderViewAddShelfDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }


    @Override
    public void initViewObservable() {

    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.dialog_reader_view_add_shelf, commonDialogViewModel);
    }


    @Override
    public void initData() {
        initDialog(this.listener);
    }

    public void initDialog(View.OnClickListener btnListener) {

        if (btnListener == null) return;
        // A second, unattached copy of the layout is inflated only to measure its height for the
        // window; the visible views come from binding.
        View view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_reader_view_add_shelf, null);


        binding.titleText.setText(Tools.localizeForCurrentLocale("添加本书到书架"));
        try {
            // Status 1 shows the reading-progress text, and any other status shows the reward
            // text. A null mTaskStatus or missing data throws in the else branch, and the catch
            // falls back to the reading-progress text.
            if (mTaskStatus != null && mTaskStatus.getStatus() == 1) {
                binding.contentText.setText(Tools.localizeForCurrentLocale("添加到书架后能记录阅读进度,方便下次阅读"));
            } else {
                binding.contentText.setText(Tools.localizeForCurrentLocale("新人福利，添加至书架得"+mTaskStatus.getData().reward+"书币"));
            }
        } catch (Exception e) {
            binding.contentText.setText(Tools.localizeForCurrentLocale("添加到书架后能记录阅读进度,方便下次阅读"));
        }

        binding.cancelText.setText(Tools.localizeForCurrentLocale("不用了"));

        binding.addShelfText.setText(Tools.localizeForCurrentLocale("加入书架"));

        binding.cancelLayout.setOnClickListener(btnListener);

        binding.addShelfLayout.setOnClickListener(btnListener);

        setCanceledOnTouchOutside(true);
        Window w = getWindow();
        w.setGravity(Gravity.BOTTOM);
        w.setWindowAnimations(R.style.dialogstyle);


        // The window spans the full screen width, and its height becomes the natural height of the
        // measured layout copy; both take effect together at setAttributes.
        WindowManager.LayoutParams lp2 = w.getAttributes();
        lp2.x = 0;
        lp2.y = 0;
        lp2.width = context.getResources().getDisplayMetrics().widthPixels;
        lp2.height = WindowManager.LayoutParams.WRAP_CONTENT;

        view.measure(0, 0);
        lp2.height = view.getMeasuredHeight();
        lp2.alpha = 9;
        w.setAttributes(lp2);
    }


}
