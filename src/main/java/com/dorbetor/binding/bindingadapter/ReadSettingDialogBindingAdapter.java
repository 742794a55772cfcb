/*
 * Binding adapters for the reading-settings dialog, each mapping an integer type code to a
 * drawable. The font colour block maps codes 0 to 6 to seven different backgrounds. The checkbox
 * maps codes 0 to 4 to five selector drawables.
 */
package com.dorbetor.binding.bindingadapter;

import android.content.res.Resources;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.dorbetor.R;

public class ReadSettingDialogBindingAdapter {
    @BindingAdapter(value = {"fontBlockBg"})
    public static void setFontBlockBackground(ImageView view, int type) {
        Resources resources = view.getContext().getResources();

        // The resource suffix is the code plus one: 0 gives font_block_color_bg_1 and 6 gives
        // font_block_color_bg_7; any other code keeps the current background.
        switch (type) {
            case 0:
                view.setBackgroundResource(R.drawable.font_block_color_bg_1);
                break;
            case 1:
                view.setBackgroundResource(R.drawable.font_block_color_bg_2);
                break;
            case 2:
                view.setBackgroundResource(R.drawable.font_block_color_bg_3);
                break;
            case 3:
                view.setBackgroundResource(R.drawable.font_block_color_bg_4);
                break;
            case 4:
                view.setBackgroundResource(R.drawable.font_block_color_bg_5);
                break;
            case 5:
                view.setBackgroundResource(R.drawable.font_block_color_bg_6);
                break;
            case 6:
                view.setBackgroundResource(R.drawable.font_block_color_bg_7);
                break;
            default:
                break;
        }
    }


    @BindingAdapter(value = {"checkboxButtonDrawable"})
    public static void setCheckBoxButtonDrawable(CheckBox view, int type) {
        Resources resources = view.getContext().getResources();
        // Only codes 0 to 4 are mapped; 5, 6 and any other value fall out of the switch and leave
        // the button drawable unchanged.
        switch (type) {
            case 0:
                // The drawable is loaded through the view context's Resources before it is set as
                // the button; code 0 uses selector _1 and code 4 uses _5.
                view.setButtonDrawable(resources.getDrawable(R.drawable.selector_readsetting_checkbox_check_1));
                break;
            case 1:
                view.setButtonDrawable(resources.getDrawable(R.drawable.selector_readsetting_checkbox_check_2));
                break;
            case 2:
                view.setButtonDrawable(resources.getDrawable(R.drawable.selector_readsetting_checkbox_check_3));
                break;
            case 3:
                view.setButtonDrawable(resources.getDrawable(R.drawable.selector_readsetting_checkbox_check_4));
                break;
            case 4:
                view.setButtonDrawable(resources.getDrawable(R.drawable.selector_readsetting_checkbox_check_5));
                break;

        }
    }




}
