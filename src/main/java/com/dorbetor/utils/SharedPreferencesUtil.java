/*
 * Wraps SharedPreferences access. Instance methods read and write through the preferences and
 * editor fields, which must be assigned before use, while static methods open named files on
 * MasterApplication.instance or a given Context. isOneBuyEnabled reads through the static instance
 * field that getInstance returns as stored. Each save commits synchronously before returning.
 */
package com.dorbetor.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorbetor.app.MasterApplication;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SharedPreferencesUtil {
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    /**
     * 保存String类型数据
     */
    public final void saveString(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * 保存Boolean类型数据
     */
    public final void saveBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * 保存Int类型数据
     */
    public final void saveInt(int i, String key) {
        // Argument order is value then key, unlike saveString and saveBoolean; putInt keeps the
        // same order.
        editor.putInt(key, i);
        editor.commit();
    }

    public final void putInt(int i, String key) {
        saveInt(i, key);
    }

    public final void putBoolean(String key, boolean value) {
        saveBoolean(key, value);
    }

    /**
     * 获取String类型数据
     */
    public final String getString2(String key, String value) {
        return preferences.getString(key, value);
    }

    /**
     * 获取是否加入书架
     */
    public final boolean isAddBookshelf() {
        return preferences.getBoolean("add_bookshelf", false);
    }


    /**
     * 获取选中的频道
     */
    public static String getSelectedChannel(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("seleceted_channal", Context.MODE_PRIVATE);
        // File name and key are both "seleceted_channal"; with nothing stored the result is "nan".
        return preferences.getString("seleceted_channal", "nan");
    }
    /**
     * 获取所点下标
     */
    public final int getSelectTabIndex() {
        return preferences.getInt("select_tab_index", 0);
    }


    public static boolean isNotAdVip() {
        SharedPreferences showVipDate = MasterApplication.instance.getSharedPreferences("show_vip_date",
                Context.MODE_PRIVATE);
        SharedPreferences adInfoPre = MasterApplication.instance.getSharedPreferences("gdt_ad_info",
                Context.MODE_PRIVATE);
        int isAdVip = adInfoPre.getInt("isAdVip", 0);
        // Only a stored isAdVip of 1 counts as VIP; a missing value reads as 0 and yields true.
        if (isAdVip == 1) {
            return false;
        }
        return true;
    }

    public static boolean shouldShowVipDialog() {
        SharedPreferences showVipDate = MasterApplication.instance.getSharedPreferences("show_vip_date",
                Context.MODE_PRIVATE);
        SharedPreferences adInfoPre = MasterApplication.instance.getSharedPreferences("gdt_ad_info",
                Context.MODE_PRIVATE);
        int isAdVip = adInfoPre.getInt("isAdVip", 0);
        if (isAdVip == 1) {//vip用户不显示
            return false;
        }
        int isShowSubscribe = adInfoPre.getInt("isShowSubscribe", 0);
        // A missing isShowSubscribe reads as 0, so the dialog stays off until some other value is
        // stored.
        if (isShowSubscribe == 0) {
            return false;
        }

        long date = showVipDate.getLong("show_vip_date", 0);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        String format = simpleDateFormat.format(new Date());
        String format2 = simpleDateFormat.format(new Date(date));
        // Compares calendar days in the default time zone: a stamp from 09:00 today and now at
        // 21:00 give the same yyyyMMdd and suppress the dialog. A missing stamp reads as 0, a 1970
        // date, which never matches today.
        if (format.equals(format2)) { //同一天不再显示
            return false;
        }
        return true;
    }

    /**
     * Whether the one-click buy button on VIP pages is active; on unless "one_buy_enabled" is
     * stored as false.
     */
    public static boolean isOneBuyEnabled() {
        return instance.preferences.getBoolean("one_buy_enabled", true);
    }

    public static SharedPreferencesUtil instance;

    public static synchronized SharedPreferencesUtil getInstance() {
        return instance;
    }
}
