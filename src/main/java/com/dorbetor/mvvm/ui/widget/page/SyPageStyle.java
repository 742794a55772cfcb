package com.dorbetor.mvvm.ui.widget.page;

/**
 * Reading backgrounds of the versions before 1.3.2. Only the ordinals are still used: the old
 * "shared_read_bg" value is migrated to NewVersionPageStyle BG_0..BG_3 by ReadSettingManager.
 */
public enum SyPageStyle {
    BG_0, BG_1, BG_2, BG_3
}
