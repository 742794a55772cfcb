/*
 * Static data binding adapters that style a TextView or WheelView from fixed app resources: text
 * sizes and divider height come from pixel dimensions, and colours from colour resources. Each
 * attribute name maps to one method, which reads its own resource on every call. The select-time
 * binding calls the WheelView methods directly, one after another, on both of its wheels.
 */
package com.yy.somepop.utils;

import android.util.TypedValue;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.yy.somepop.R;
import com.yy.somepop.wheelview.WheelView;

/**
 * 描述  : 动态设置控件属性
 */
public class AttrSettingUtils {

    @BindingAdapter(value = {"TextSize"}, requireAll = true)
    public static void applyTextSize(TextView view) {
        // getDimensionPixelSize already yields pixels, so the size is set with COMPLEX_UNIT_PX to
        // keep it from being scaled a second time as sp.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX,view.getContext().getResources().getDimensionPixelSize(R.dimen.str_28pxs));
    }

    @BindingAdapter(value = {"LineHeight"}, requireAll = true)
    public static void applyLineHeight(WheelView view) {
        view.setLineHeight(view.getContext().getResources().getDimensionPixelSize(R.dimen.str_1pxs));
    }

    @BindingAdapter(value = {"LineColor"}, requireAll = true)
    public static void applyLineColor(WheelView view) {
        // Resources.getColor called without a theme returns the colour int directly; the other two
        // colour methods follow the same pattern.
        view.setLineColor(view.getResources().getColor(R.color.color_f2f2f2));
    }
    @BindingAdapter(value = {"TextSizeCenter"}, requireAll = true)
    public static void applyTextSizeCenter(WheelView view) {
        view.setTextSizeCenter(view.getContext().getResources().getDimensionPixelSize(R.dimen.str_24pxs));
    }
    @BindingAdapter(value = {"TextSizeOuter"}, requireAll = true)
    public static void applyTextSizeOuter(WheelView view) {
        view.setTextSizeOuter(view.getContext().getResources().getDimensionPixelSize(R.dimen.str_16pxs));
    }
    @BindingAdapter(value = {"TextColorOuter"}, requireAll = true)
    public static void applyTextColorOuter(WheelView view) {
        view.setTextColorOuter(view.getResources().getColor(R.color.color_b6b6b6));
    }
    @BindingAdapter(value = {"TextColorCenter"}, requireAll = true)
    public static void applyTextColorCenter(WheelView view) {
        view.setTextColorCenter(view.getResources().getColor(R.color.color_3481a8));
    }

}
