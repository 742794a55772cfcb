/*
 * Stateless radio-group listener that passes the group and the newly checked id straight to
 * ReadSettingActivity.onScreenTimeChecked.
 */
package com.dorbetor.mvvm.ui.activity;

import android.widget.RadioGroup;

public final class ReadSettingCheckListener implements RadioGroup.OnCheckedChangeListener {
    public ReadSettingCheckListener() {
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        ReadSettingActivity.onScreenTimeChecked(radioGroup,i);
    }
}
