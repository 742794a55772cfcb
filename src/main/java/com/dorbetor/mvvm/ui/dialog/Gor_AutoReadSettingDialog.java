/*
 * Shows a full-width, bottom-anchored data-binding dialog for changing the auto-read interval in
 * whole seconds. initData reads the stored interval from ReadSettingManager and localizes the
 * labels. The ClickProxy, put into the binding config, then raises the interval up to 60 or lowers
 * it down to 10, redrawing the label and reporting an event on each step. closeAuto stops auto
 * reading on the SyPageLoader, reloads the stored interval, calls click.dis and then
 * keepBindDismiss. Callers read the adjusted value through getSpeed.
 */
package com.dorbetor.mvvm.ui.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.dorbetor.R;
import com.dorbetor.app.MasterApplication;
import com.dorbetor.base.BaseDataBindingDialog;
import com.dorbetor.config.DataBindingConfig;
import com.dorbetor.databinding.DialogAutoReadDialogBinding;
import com.dorbetor.mvvm.ui.widget.page.SyPageLoader;
import com.dorbetor.mvvm.viewmodel.CommonDialogViewModel;
import com.dorbetor.mvvm.viewmodel.ReadSettingDialogViewModel;
import com.dorbetor.utils.EventTool;
import com.dorbetor.utils.ReadSettingManager;
import com.dorbetor.utils.Tools;

public class Gor_AutoReadSettingDialog extends BaseDataBindingDialog<DialogAutoReadDialogBinding, ReadSettingDialogViewModel> {
    private static final String TAG = "AutoReadSettingDialog";
    private click click;
    private SyPageLoader mPageLoader;
    /**
     * Holds 0 until initData or updateSpeed loads the stored value.
     */
    private int speed=0;
    private CommonDialogViewModel commonDialogViewModel = null;
    public Gor_AutoReadSettingDialog(@NonNull Activity context, SyPageLoader  mPageLoader,click click) {
        super(context, R.style.ReadSettingDialog);
        this.click = click;
        this.mPageLoader = mPageLoader;
        // Fetched in the constructor because getDataBindingConfig passes it into the layout
        // config.
        commonDialogViewModel = this.getActivityViewModel(CommonDialogViewModel.class);
    }

    private void setUpWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    public int getSpeed() {
        // A speed of 0 means nothing has been loaded yet, so 10 is returned. For example, a fresh
        // dialog gives 10, and after initData loads 25 it gives 25.
        return speed==0?10:speed;
    }

    public class ClickProxy {
        public void addSpeed() {
            // Upper bound check: 59 steps to 60, and at 60 neither the label nor the event
            // changes.
            if (speed<60){
                speed++;
                // The number gets the "秒" suffix before formatting into nowspeed, then the whole
                // string is localized.
                binding.nowSpeed.setText(Tools.localizeForCurrentLocale(MasterApplication.instance2.getResources().getString(R.string.nowspeed, speed + "秒")));
                EventTool.reportDelayed("change_auto_time");
            }
        }

        public void reduceSpeed() {
            // Lower bound check: 11 steps to 10, and at 10 the tap does nothing.
            if (speed>10){
                speed--;
                binding.nowSpeed.setText(Tools.localizeForCurrentLocale(MasterApplication.instance2.getResources().getString(R.string.nowspeed, speed + "秒")));

                EventTool.reportDelayed("change_auto_time");
            }
        }

        public void closeAuto() {
            mPageLoader.stopAuRead();
            // Reloads the stored interval, which discards any unsaved taps, and re-applies the
            // window layout through initData.
            resetSpeed();
            click.dis();
            keepBindDismiss();
            EventTool.reportDelayed("exit_auto_reader");
        }
    }

    /**
     * Re-localizes the text each label currently shows. Any exception is printed and ignored.
     */
    public void changeLanage() {
        try {
            binding.a.setText(Tools.localizeForCurrentLocale(binding.a.getText().toString()));
            binding.e.setText(Tools.localizeForCurrentLocale(binding.e.getText().toString()));
            binding.closeTv.setText(Tools.localizeForCurrentLocale(binding.closeTv.getText().toString()));
            binding.nowSpeed.setText(Tools.localizeForCurrentLocale(binding.nowSpeed.getText().toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void initViewObservable() {
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        DataBindingConfig dataBindingConfig = new DataBindingConfig(R.layout.dialog_auto_read_dialog, commonDialogViewModel);
        // 10 is the layout's binding variable id for the click proxy
        dataBindingConfig.putBindingIfAbsent(10, new ClickProxy());
        return dataBindingConfig;
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initData() {
        // Window attributes are applied here rather than in the constructor.
        setUpWindow();
        speed = ReadSettingManager.getInstance().getAutoPlayTime();
        binding.closeTv.setText(Tools.localizeForCurrentLocale(binding.closeTv.getText().toString()));
        binding.a.setText(Tools.localizeForCurrentLocale(binding.a.getText().toString()));
        binding.e.setText(Tools.localizeForCurrentLocale(binding.e.getText().toString()));
        binding.nowSpeed.setText(Tools.localizeForCurrentLocale(MasterApplication.instance2.getResources().getString(R.string.nowspeed, ReadSettingManager.getInstance().getAutoPlayTime() + "秒")));
    }

    public void resetSpeed(){
        initData();
    }

    /**
     * The speed field is updated even without a binding. The label is redrawn only once the
     * binding exists.
     */
    public void updateSpeed() {
        speed = ReadSettingManager.getInstance().getAutoPlayTime();
        if (binding != null) {
            binding.nowSpeed.setText(Tools.localizeForCurrentLocale(MasterApplication.instance2.getResources().getString(R.string.nowspeed, ReadSettingManager.getInstance().getAutoPlayTime() + "秒")));
        }

    }

    public interface click{
        void dis();
    }
}
