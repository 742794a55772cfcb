/*
 * Stores a gender flag and per-gender channel ids in the "sex_flag_name" and
 * "select_class_id_file" preference files. saveSexFlag writes "sex_flag_key", isMale and
 * getSexFlag read it, and resetSelectClassIds uses isMale while writing the keys getSelectClassId
 * reads. A null Context falls back to MasterApplication.instance where handled.
 */
package com.dorbetor.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.dorbetor.app.MasterApplication;
import com.dorbetor.base.BaseActivity;

public class SexClassUtils {

    // 判断是男版本还是女版本
    public static boolean isMale() {
        SharedPreferences sharedPreference3 = MasterApplication.instance.getSharedPreferences("sex_flag_name",
                BaseActivity.MODE_PRIVATE);
        String sex_flag = sharedPreference3.getString("sex_flag_key", "nan");
        // With nothing stored, the default "nan" makes this true, while getSexFlag defaults the
        // same key to "nv".
        return "nan".equals(sex_flag);
    }


    /**
     * 获取选中频道的Id
     */
    public static String getSelectClassId(Context context, String gender) {
        if (TextUtils.isEmpty(gender)) {
            return "";
        }
        if (context == null) {
            context = MasterApplication.instance;
        }
        SharedPreferences preferences = context.getSharedPreferences("select_class_id_file", Context.MODE_PRIVATE);
        // "nan" reads "nan_select_class_id", which resetSelectClassIds sets to "60,61"; an empty
        // gender returns "" first.
        String select_class_id = preferences.getString(gender + "_select_class_id", "");
        return select_class_id;
    }


    public static void saveSexFlag(Context context, String sexFlag) {
        SharedPreferences preferences = context.getSharedPreferences("sex_flag_name", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("sex_flag_key", sexFlag);
        editor.commit();
    }

    public static String getSexFlag(Context context) {
        if (context == null) {
            context = MasterApplication.instance;
        }
        SharedPreferences preferences = context.getSharedPreferences("sex_flag_name", Context.MODE_PRIVATE);
        String sexFlag = preferences.getString("sex_flag_key", "nv");
        return sexFlag;
    }

    public static void resetSelectClassIds(BaseActivity context) {
        SharedPreferences preferences = context.
                getSharedPreferences("select_class_id_file", Context.MODE_PRIVATE);
        boolean isMale = isMale();
        if (isMale) {
            // This unprefixed key is never matched by getSelectClassId's gender-suffixed lookup.
            preferences.edit().putString("select_class_id", "60,61").apply();
        } else {
            preferences.edit().putString("select_class_id", "100,101").apply();
        }
        preferences.edit().putString("nan_select_class_id", "60,61").apply();
        preferences.edit().putString("nv_select_class_id", "100,101").apply();
    }
}
