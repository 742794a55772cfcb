/*
 * Stores reader settings (page mode, background style, night mode, text spacing and auto-play
 * time) through SharedPreferencesUtil and announces changes on LiveDataBus channels. Setters save
 * the value first and then post an event. getPageStyle also moves the older background key to a
 * newer one the first time it runs, guarded by a flag in the FIRST_OPEN_FILE preferences.
 */
package com.dorbetor.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorbetor.app.MasterApplication;
import com.dorbetor.event.Event;
import com.dorbetor.event.LiveDataBus;
import com.dorbetor.mvvm.ui.widget.page.NewVersionPageStyle;
import com.dorbetor.mvvm.ui.widget.page.SyPageMode;
import com.dorbetor.mvvm.ui.widget.page.SyPageStyle;

public class ReadSettingManager {



    /**
     * Together with the double check in getInstance, volatile means a thread never sees a manager
     * whose sharedPreferencesUtil is still unset.
     */
    public static volatile ReadSettingManager instance;

    public SharedPreferencesUtil sharedPreferencesUtil;

    public static ReadSettingManager getInstance() {
        if (instance == null) {
            synchronized (ReadSettingManager.class) {
                if (instance == null) {
                    // The manager is fully filled in before it is published to instance.
                    ReadSettingManager manager = new ReadSettingManager();
                    manager.sharedPreferencesUtil = SharedPreferencesUtil.getInstance();
                    instance = manager;
                }
            }
        }
        return instance;
    }

    public static SyPageMode getReadMode() {
        // The stored value is used as a SyPageMode ordinal with no range check, so it must be a
        // valid index. COVER is used when nothing is stored.
        int pageInt = SharedPreferencesUtil.getInstance().preferences.getInt("shared_read_mode", SyPageMode.COVER.ordinal());
        SyPageMode syPageMode = SyPageMode.values()[pageInt];
        return syPageMode;
    }

    public final NewVersionPageStyle getPageStyle() {
        // Once the flag is set, only the newer key is read; until then, the old value is migrated
        // first.
        boolean isUpdate_1_3_2 = MasterApplication.instance2.getSharedPreferences("FIRST_OPEN_FILE", Context.MODE_PRIVATE).getBoolean("new_version_1_3_2", false);
        int curStyle = NewVersionPageStyle.BG_0.ordinal();
        if (isUpdate_1_3_2) {
            curStyle = sharedPreferencesUtil.preferences.getInt("shared_read_bg_1_3_2", NewVersionPageStyle.BG_0.ordinal());
        } else {
            int oldStyle = sharedPreferencesUtil.preferences.getInt("shared_read_bg", SyPageStyle.BG_0.ordinal());
            // Old values 0 to 3 map to BG_0 to BG_3, and anything else maps to BG_0. For example,
            // a stored 2 is saved as BG_2's ordinal under shared_read_bg_1_3_2.
            switch (oldStyle) {
                case 0:
                    sharedPreferencesUtil.saveInt(NewVersionPageStyle.BG_0.ordinal(), "shared_read_bg_1_3_2");
                    break;
                case 1:
                    sharedPreferencesUtil.saveInt(NewVersionPageStyle.BG_1.ordinal(), "shared_read_bg_1_3_2");
                    break;
                case 2:
                    sharedPreferencesUtil.saveInt(NewVersionPageStyle.BG_2.ordinal(), "shared_read_bg_1_3_2");
                    break;
                case 3:
                    sharedPreferencesUtil.saveInt(NewVersionPageStyle.BG_3.ordinal(), "shared_read_bg_1_3_2");
                    break;
                default:
                    sharedPreferencesUtil.saveInt(NewVersionPageStyle.BG_0.ordinal(), "shared_read_bg_1_3_2");
            }
            // The old key is removed and committed before the flag is set, so later calls read
            // only the new key.
            sharedPreferencesUtil.editor.remove("shared_read_bg");
            sharedPreferencesUtil.editor.commit();

            SharedPreferences sharedPreferences1 = MasterApplication.instance2.getSharedPreferences("FIRST_OPEN_FILE", Context.MODE_PRIVATE);
            sharedPreferences1.edit().putBoolean("new_version_1_3_2", true).apply();

            curStyle = sharedPreferencesUtil.preferences.getInt("shared_read_bg_1_3_2", NewVersionPageStyle.BG_0.ordinal());
        }
        try {
            // A stored index outside NewVersionPageStyle's range throws here and falls back to the
            // first style.
            return NewVersionPageStyle.values()[curStyle];
        } catch (Exception e) {
            return NewVersionPageStyle.values()[0];
        }
    }


    /**
     * 夜间模式：setNightMode(true)、日间模式：setNightMode(false)
     *
     * @param isNightMode 是否是夜间模式
     */
    public final void setNightMode(boolean isNightMode) {

        // The value is saved before the event is posted. ReadBackChanged carries 6 for night and
        // -1 for day.
        sharedPreferencesUtil.saveBoolean("shared_night_mode", isNightMode);
        Event.ReadBackChanged event = new Event.ReadBackChanged();
        if (isNightMode) {
            event.value = 6;
        } else {
            event.value = -1;
        }

        LiveDataBus.getInstance().getChannel("ReadBackChanged").postValue(event);
    }

    public final boolean isNightMode() {
        return sharedPreferencesUtil.preferences.getBoolean("shared_night_mode", false);
    }

    public final void setTextSpacing(int spacing) {
        sharedPreferencesUtil.saveInt(spacing, "text_jianju");

        // The posted event carries no value; it only signals that the spacing changed.
        Event.TextJIANJUChanged event = new Event.TextJIANJUChanged();

        LiveDataBus.getInstance().getChannel("TextJIANJUChanged").postValue(event);
    }

    public final int getTextSpacing() {
        // Defaults to 2 when no spacing has been stored.
        return sharedPreferencesUtil.preferences.getInt("text_jianju", 2);
    }

    public final int getAutoPlayTime() {
        // Defaults to 10 when no auto-play time has been stored.
        return sharedPreferencesUtil.preferences.getInt("auto_playtime", 10);
    }

}
