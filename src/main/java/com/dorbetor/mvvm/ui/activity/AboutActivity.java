/*
 * Shows the app version and, when the consent SDK reports that privacy options are required, a
 * privacy options entry. initView fills the version text, builds a hidden diagnostic text from
 * stored preferences, then calls getUMP, which stores the ConsentInformation that
 * isPrivacyOptionsRequired reads, so getUMP must run first. Clicks from the layout reach
 * ClickProxy, whose privacyOption opens the privacy options form through show.
 */
package com.dorbetor.mvvm.ui.activity;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.gyf.barlibrary.ImmersionBar;
import com.dorbetor.R;
import com.dorbetor.app.MasterApplication;
import com.dorbetor.base.BaseActivity;
import com.dorbetor.base.Constant;
import com.dorbetor.config.DataBindingConfig;
import com.dorbetor.databinding.ActivityAboutBinding;
import com.dorbetor.mvvm.viewmodel.GeneralBlankViewModel;
import com.dorbetor.utils.EventTool;
import com.dorbetor.utils.SharedPreferencesUtil;
import com.dorbetor.utils.Tools;

public class AboutActivity extends BaseActivity<ActivityAboutBinding, GeneralBlankViewModel> {
    /**
     * Set by initViewModel and passed into the binding config; it is null if getDataBindingConfig
     * runs before initViewModel.
     */
    private GeneralBlankViewModel generalBlankViewModel;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        DataBindingConfig dataBindingConfig = new DataBindingConfig(R.layout.activity_about, generalBlankViewModel);
        // ClickProxy is bound under variable id 10, so the layout's click handlers call its
        // methods.
        dataBindingConfig.addBindingParam(10, new ClickProxy());
        return dataBindingConfig;
    }

    @Override
    public void initView() {
        super.initView();
        // Status bar setup failures are only printed, so the rest of the screen still initialises.
        try {
            ImmersionBar.g(binding.lineView, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String versionName = getString(R.string.version_name) + MasterApplication.instance2.versionName;
        binding.aboutVersionText.setText(versionName);
        // Defaults to "0" when no offline package version has been stored.
        String offlineVersion = SharedPreferencesUtil.getInstance().preferences.getString("offline_version1", "0");

        SharedPreferences appInfo = MasterApplication.instance2.getSharedPreferences("gdt_ad_info", MODE_PRIVATE);
        int mediationType = appInfo.getInt("mediation_type", 0);
        String body = Constant.isOfflineAvailable() ? "走离线" : "走内置";
        // The diagnostic text combines the offline version, whether Constant.isOfflineAvailable()
        // picked the offline or built-in label, the chapter limit and the stored mediation_type
        // (default 0), and is hidden right after.
        binding.testAboutVersionText.setText("环境：mcdn 离线包版本：" + offlineVersion + "\n内置版本：26 " + body + "\n阅读" + Constant.unlockLoginRestrictChapterNum + "章后,弹窗提示需登录才能阅读\nmediation_type=" + mediationType + " ,0是AppLovin Max中介, 1是AdMob中介");
        binding.testAboutVersionText.setVisibility(View.GONE);
        getUMP();
        // requestConsentInfoUpdate answers asynchronously, so this check reads the requirement
        // status already held by ConsentInformation rather than the result of the request just
        // sent.
        if (isPrivacyOptionsRequired()) {
            binding.privacyOptionLayout.setVisibility(View.VISIBLE);
            EventTool.reportDelayed("setting_UMP_button");
        }
    }

    private ConsentInformation consentInformation;

    private void getUMP() {
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        consentInformation.requestConsentInfoUpdate(this, params, new ActivityNextHandler(this, 1), new ErrorCallback(1));
    }

    /**
     * Skips logging when error is null, unlike logFormErrorDetails, which reads the error
     * unconditionally.
     */
    private static void logConsentError(FormError error) {
        if (error != null)
            Log.w("hello", error.getErrorCode() + ": " + error.getMessage());
    }

    private void showConsentForm() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(this, new AboutConsentDismissListener(0));
    }

    static private void logFormErrorDetails(FormError formError) {
        Log.w("hello", formError.getErrorCode() + ": " + formError.getMessage());
    }

    /**
     * Discards the error; ignoreFormError routes here.
     */
    static private void ignoreFormErrorDetails(FormError formError) {

    }

    public static void loadConsentForm(AboutActivity context) {
        context.showConsentForm();
    }

    public static void ignoreFormError(FormError formError) {
        ignoreFormErrorDetails(formError);
    }

    public static void logFormError(FormError formError) {
        logFormErrorDetails(formError);
    }

    public static void logFormErrorIfAny(FormError formError) {
        logConsentError(formError);
    }

    private void show() {
        UserMessagingPlatform.showPrivacyOptionsForm(this, new AboutConsentDismissListener(1));
    }

    /**
     * Throws NullPointerException if called before getUMP has assigned consentInformation.
     */
    public boolean isPrivacyOptionsRequired() {
        return consentInformation.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }


    @Override
    public GeneralBlankViewModel initViewModel() {
        generalBlankViewModel = getActivityViewModel(GeneralBlankViewModel.class);
        return generalBlankViewModel;
    }


    public class ClickProxy {
        public void back() {
            AboutActivity.this.finish();
        }

        public void feedback() {
            String helpUrl = Constant.helpPageUrl;
            Tools.handleUrl(AboutActivity.this, helpUrl);
        }

        public void privacy() {
            String privacyUrl = Constant.questionPageUrl;
            // Fills the {qid} placeholder of the question page URL before opening it.
            privacyUrl = privacyUrl.replace("{qid}", "6");
            Tools.handleUrl(AboutActivity.this, privacyUrl);
        }

        public void privacyOption() {
            // Opens the privacy options form and reports the setting_UMP_show event.
            show();
            EventTool.reportDelayed("setting_UMP_show");
        }
    }
}
