/*
 * Runs the settings screen: ClickProxy sends taps to other screens, to web pages through
 * Tools.handleUrl, to cache clearing and to the update check. checkUpdate asks SettingViewModel
 * for version data. The observer stores the returned status in MasterApplication.stateCode and,
 * when it is nonzero, starts the update dialog flow. That flow reads the stored
 * "update_chose_style" preference to choose between asking the user, opening the Play Store app or
 * opening the store page in a browser.
 */
package com.dorbetor.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.gyf.barlibrary.ImmersionBar;
import com.dorbetor.R;
import com.dorbetor.app.MasterApplication;
import com.dorbetor.base.BaseActivity;
import com.dorbetor.base.Constant;
import com.dorbetor.config.DataBindingConfig;
import com.dorbetor.databinding.ActivitySettingBinding;
import com.dorbetor.mvvm.model.entity.SyVersionEntity;
import com.dorbetor.mvvm.ui.dialog.UpdateMessageDialog;
import com.dorbetor.mvvm.ui.dialog.UpdateStyleDialog;
import com.dorbetor.mvvm.viewmodel.SettingViewModel;
import com.dorbetor.utils.ACache;
import com.dorbetor.utils.MyToast;
import com.dorbetor.utils.Tools;

import java.io.File;

public class SettingActivity extends BaseActivity<ActivitySettingBinding, SettingViewModel> {

    private SettingViewModel settingViewModel;
    private Context mContext;
    private UpdateMessageDialog updateMessageDialog;
    private UpdateStyleDialog updateStyleDialog;
    /**
     * Package name used to build store links. showUpdateInfoInNotWifi replaces it with the update
     * entity's package name when one is given.
     */
    private String packName = MasterApplication.packageName;

    public class ClickProxy {
        public void back() {
            finish();
        }

        public void switchAccount() {
            Tools.handleUrl(mContext, Constant.loginPageUrl);
        }

        public void accountSafe() {
            Intent intent = new Intent(SettingActivity.this, AccountSafeActivity.class);
            startActivity(intent);
        }

        public void about() {
            Intent intent = new Intent(SettingActivity.this, AboutActivity.class);
            startActivity(intent);
        }

        public void helpAndFeed() {
            final MasterApplication app = MasterApplication.instance2;
            app.loadUserInfo(app);
            // An empty usercode sends the user to the login page instead of the help page.
            if (app.loadUserInfo(app).usercode.length() != 0) {
                Tools.handleUrl(SettingActivity.this, Constant.helpPageUrl);
            } else {
                Tools.handleUrl(SettingActivity.this, Constant.loginPageUrl);
            }
        }

        public void checkUpdate() {
            settingViewModel.getApkUpdate();
        }

        /**
         * Clears the in-memory entry map, sets the size counter to 0 and deletes each entry
         * directly inside the cache directory. listFiles returns null when the directory is
         * missing or unreadable, and then no files are deleted.
         */
        public void clearCache() {
            ACache.ACacheManager cacheManager = ACache.getInstance().cacheManager;
            cacheManager.entryMap.clear();
            cacheManager.cacheSize.set(0L);
            File[] files = cacheManager.cacheDir.listFiles();
            if (files != null) {
                for (File file : files) {
                    file.delete();
                }
            }
            MyToast.showToast(Tools.localizeForCurrentLocale("清除成功"));
        }

        public void readsetting() {
            startActivity(new Intent(SettingActivity.this, ReadSettingActivity.class));
        }
    }

    /**
     * Each style-dialog listener calls this method again, so the message dialog reopens and the
     * next confirm reads the stored choice once more.
     */
    private void showUpdateInfoInNotWifi(SyVersionEntity versionEntity) {
        if (TextUtils.isEmpty(versionEntity.updatePackageName)) {
            packName = MasterApplication.packageName;
        } else {
            packName = versionEntity.updatePackageName;
        }
        updateMessageDialog = new UpdateMessageDialog(SettingActivity.this, R.style.dialog, versionEntity);
        updateMessageDialog.show();
        updateMessageDialog.setOnDialogClickListener(new UpdateMessageDialog.OnDialogClickListener() {
            @Override
            public void onSureClickListener() {
                SharedPreferences sharedPreferences = mContext.getSharedPreferences("update_chose", MODE_PRIVATE);
                // 0 is the default when no choice has been stored.
                int update_chose_style = sharedPreferences.getInt("update_chose_style", 0);
                // 1 谷歌市场 2 浏览器

                updateStyleDialog = new UpdateStyleDialog(mContext, R.style.dialog, versionEntity);
                updateStyleDialog.setOnWebGoogleMarketListener(new UpdateStyleDialog.WebGoogleMarketListener() {
                    @Override
                    public void onWebGoogleMarketListener() {
                        showUpdateInfoInNotWifi(versionEntity);
                    }
                });
                updateStyleDialog.setOnGoogleMarketListener(new UpdateStyleDialog.GoogleMarketListener() {
                    @Override
                    public void onGoogleMarketListener() {
                        showUpdateInfoInNotWifi(versionEntity);
                    }
                });
                // With no stored choice, the message dialog is closed and the style dialog asks
                // how to update.
                if (update_chose_style == 0) {
                    updateMessageDialog.dismiss();
                    //选择
                    updateStyleDialog.show();
                } else {
                    if (update_chose_style == 1) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        Uri content_url = Uri.parse("market://details?id=" + packName);
                        intent.setData(content_url);
                        intent.setPackage("com.android.vending");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // When no app can handle the market link, the stored choice is reset to 0,
                        // so the next confirm shows the style dialog again.
                        if (intent.resolveActivity(mContext.getPackageManager()) != null) {
                            mContext.startActivity(intent);
                        } else {
                            sharedPreferences.edit().putInt("update_chose_style", 0).apply();
                            MyToast.showToast(Tools.localizeForCurrentLocale("请安装谷歌市场"));
                        }
                    } else if (update_chose_style == 2) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packName));
                        // The browser route also resets the choice to 0 when no handler exists.
                        if (intent.resolveActivity(mContext.getPackageManager()) != null) {
                            mContext.startActivity(intent);
                        } else {
                            MyToast.showToast(Tools.localizeForCurrentLocale("请安装浏览器"));
                            sharedPreferences.edit().putInt("update_chose_style", 0).apply();
                        }
                    }
                }
            }
        });
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        DataBindingConfig dataBindingConfig = new DataBindingConfig(R.layout.activity_setting, settingViewModel);
        dataBindingConfig.addBindingParam(10, new ClickProxy());
        return dataBindingConfig;
    }

    @Override
    public void initView() {
        super.initView();
        try {
            ImmersionBar.g(binding.titleBar, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Uses the status left by an earlier check: 0 means the app is up to date, and any other
        // value means a newer version exists.
        if (MasterApplication.stateCode == 0) {
            binding.versionText.setText(Tools.localizeForCurrentLocale("已是最新版本!"));
        } else {
            binding.versionText.setText(Tools.localizeForCurrentLocale("发现新版本!"));
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //检查版本更新
        settingViewModel.versionEntity.observe(this, new Observer<SyVersionEntity>() {
            @Override
            public void onChanged(SyVersionEntity versionEntity) {
                // A null entity is ignored, so the text and MasterApplication.stateCode keep their
                // previous values.
                if (versionEntity == null) {
                    return;
                }
                MasterApplication.stateCode = versionEntity.status;
                if (MasterApplication.stateCode == 0) {
                    binding.versionText.setText(Tools.localizeForCurrentLocale("已是最新版本!"));
                } else {
                    binding.versionText.setText(Tools.localizeForCurrentLocale("发现新版本!"));
                    // A nonzero status updates the label and then opens the update dialog for this
                    // entity.
                    showUpdateInfoInNotWifi(versionEntity);
                }
            }
        });
    }

    /**
     * mContext is set here, and ClickProxy and the dialog listeners use it for URLs, preferences
     * and starting activities.
     */
    @Override
    public SettingViewModel initViewModel() {
        mContext = this;
        settingViewModel = getActivityViewModel(SettingViewModel.class);
        return settingViewModel;
    }
}
