/*
 * Lets the user pick one of two reading categories, "nan" or "nv". A pick highlights that option,
 * stores the flag, resets the selected class ids and closes the page. When the intent marks a
 * first open, the page first resets the stored flag to "nv", reports events on each resume and on
 * each choice, and opens MainActivity before it closes. Without that mark, choosing only saves and
 * closes.
 */
package com.dorbetor.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.safedk.android.utils.Logger;
import com.dorbetor.R;
import com.dorbetor.base.BaseActivity;
import com.dorbetor.config.DataBindingConfig;
import com.dorbetor.databinding.ActivitySplashLikeBinding;
import com.dorbetor.mvvm.model.entity.BookSelectBean;
import com.dorbetor.mvvm.viewmodel.GeneralBlankViewModel;
import com.dorbetor.utils.EventTool;
import com.dorbetor.utils.SexClassUtils;
import com.dorbetor.utils.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * 偏好类型选择页，首次打开时展示
 */
public class SplashLikeActivity extends BaseActivity<ActivitySplashLikeBinding, GeneralBlankViewModel> {

    private GeneralBlankViewModel generalBlankViewModel;
    private Context mContext;
    private List<BookSelectBean> contentBeanList = new ArrayList<>();

    /**
     * Starts as the stored flag read in initView; each option handler overwrites it before save
     * stores it.
     */
    private String selectSex;
    /**
     * Stays false unless the intent carries FIRST_OPEN set to true, as SplashActivity sends on
     * first launch.
     */
    private boolean firstOpen = false;

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        // With no extras at all, firstOpen keeps its false default.
        if (bundle != null) {
            firstOpen = bundle.getBoolean("FIRST_OPEN");
        }
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar immersionBar = ImmersionBar.i(this);
        immersionBar.h(true);
        immersionBar.d();
        // Failures here are printed and do not stop the rest of initView.
        try {
            ImmersionBar.g(binding.titleBar, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Read before the stored flag is overwritten with "nv", so selectSex keeps the value
        // stored earlier. On first open, the stored flag and selected class ids are reset when
        // the view is built.
        selectSex = SexClassUtils.getSexFlag(this);
        binding.titleText.setText(Tools.localizeForCurrentLocale("请选择您喜欢的类型"));
        if (firstOpen) {
            SexClassUtils.saveSexFlag(this, "nv");
            SexClassUtils.resetSelectClassIds(this);
        }
        // Hidden in every case, so back() has no visible title-bar control here.
        binding.titleBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this page while it is a first open reports the
        // event again.
        if (firstOpen) {
            EventTool.reportDelayed("kaipinliulan");
        }
    }

    @Override
    public void reloadWithNetWork() {
        super.reloadWithNetWork();
    }

    @Override
    public boolean isSupportLoad() {
        // Returning false tells BaseActivity this page does no loading of its own.
        return false;
    }


    @Override
    public DataBindingConfig getDataBindingConfig() {
        DataBindingConfig dataBindingConfig = new DataBindingConfig(R.layout.activity_splash_like, generalBlankViewModel);
        // Adds a ClickProxy under key 10, so the layout's bound actions reach this activity's
        // handlers.
        dataBindingConfig.putBindingIfAbsent(10, new ClickProxy());
        return dataBindingConfig;
    }

    @Override
    public GeneralBlankViewModel initViewModel() {
        // mContext is only set here and is not read by the code in this class.
        mContext = this;
        generalBlankViewModel = getActivityViewModel(GeneralBlankViewModel.class);
        return generalBlankViewModel;
    }

    /**
     * 记录调用日志后启动页面，intent 为空时不启动
     */
    public static void startActivityWithLog(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }


    /**
     * Each option handler sets selectSex, highlights its own option, clears the other, and ends in
     * save, which finishes the page.
     */
    public class ClickProxy {

        public void back() {
            finish();
        }

        public void selectNan() {
            selectSex = "nan";
            if (firstOpen) {
                EventTool.reportDelayed("kaipin-nans");
            }
            // Boy option gets the selected background, blue text and a checked box; the girl
            // option is reset to no background, dark text and unchecked.
            binding.boyLayout.setBackgroundResource(R.drawable.sex_choose_boy_bg);
            binding.boyText.setTextColor(Color.parseColor("#476ef7"));
            binding.boyCheck.setChecked(true);
            binding.girlLayout.setBackground(null);
            binding.girlText.setTextColor(Color.parseColor("#121212"));
            binding.girlCheck.setChecked(false);
            save();
        }

        public void selectNv() {
            selectSex = "nv";
            if (firstOpen) {
                EventTool.reportDelayed("kaipin-nvs");
            }
            // Mirror of selectNan: girl option selected, boy option reset.
            binding.girlLayout.setBackgroundResource(R.drawable.sex_choose_girl_bg);
            binding.girlText.setTextColor(Color.parseColor("#476ef7"));
            binding.girlCheck.setChecked(true);
            binding.boyLayout.setBackground(null);
            binding.boyText.setTextColor(Color.parseColor("#121212"));
            binding.boyCheck.setChecked(false);
            save();
        }
    }

    /**
     * Class ids are reset on every save, so changing category drops any earlier class choices.
     */
    private void save() {
        SexClassUtils.saveSexFlag(this, selectSex);
        SexClassUtils.resetSelectClassIds(this);
        // Only a first open moves on to MainActivity; otherwise finish returns to whatever page
        // opened this one.
        if (firstOpen) {
            EventTool.reportDelayed("kaipin-baocun");
            Intent intent = new Intent(SplashLikeActivity.this, MainActivity.class);
            startActivityWithLog(this, intent);
        }
        finish();
    }

}
