/*
 * Account security screen: sets up the status bar around lineView, binds ClickProxy to the layout,
 * and lets the user go back or open the page at Constant.logoutPageUrl.
 */
package com.dorbetor.mvvm.ui.activity;

import com.gyf.barlibrary.ImmersionBar;
import com.dorbetor.R;
import com.dorbetor.base.BaseActivity;
import com.dorbetor.base.Constant;
import com.dorbetor.config.DataBindingConfig;
import com.dorbetor.databinding.ActivityAccountSafeBinding;
import com.dorbetor.mvvm.viewmodel.GeneralBlankViewModel;
import com.dorbetor.utils.Tools;

public class AccountSafeActivity extends BaseActivity<ActivityAccountSafeBinding, GeneralBlankViewModel> {
    private GeneralBlankViewModel generalBlankViewModel;
    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Uses the view model assigned in initViewModel; ClickProxy is bound under variable id 10.
        DataBindingConfig dataBindingConfig = new DataBindingConfig(R.layout.activity_account_safe, generalBlankViewModel);
        dataBindingConfig.addBindingParam(10, new ClickProxy());
        return dataBindingConfig;
    }

    @Override
    public void initView() {
        super.initView();
        // A status bar setup failure is printed and does not stop initialisation.
        try {
            ImmersionBar.g(binding.lineView, this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public GeneralBlankViewModel initViewModel() {
        generalBlankViewModel = getActivityViewModel(GeneralBlankViewModel.class);
        return generalBlankViewModel;
    }


    public class ClickProxy {
        public void back() {
            AccountSafeActivity.this.finish();
        }

        public void unregister() {
            // Opens Constant.logoutPageUrl through Tools.handleUrl, the same helper AboutActivity
            // uses for its links.
            String helpUrl = Constant.logoutPageUrl;
            Tools.handleUrl(AccountSafeActivity.this, helpUrl);
        }
    }
}
