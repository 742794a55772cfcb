/*
 * Shows or hides a TextView from a string flag bound in a layout.
 */
package com.dorbetor.binding.bindingadapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

public class CommonBindingAdapter {
    @BindingAdapter(value = {"visibilityFromFlag"})
    public static void setVisibilityFromFlag(TextView textView, String visibility) {
        // Starts as GONE, so a null, empty or other value hides the view and frees its layout
        // space; TextUtils.equals accepts null.
        int i = View.GONE;
        //"1"表示显示，否则隐藏
        if (TextUtils.equals(visibility, "1")) {
            i = View.VISIBLE;
        }

        textView.setVisibility(i);
    }
}
