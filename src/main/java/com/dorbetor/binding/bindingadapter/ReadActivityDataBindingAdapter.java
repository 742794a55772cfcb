/*
 * Binding adapters for the reading screen. Two of them turn an integer type code into a drawable
 * resource, one for a menu tag icon and one for a bookmark background. The third applies a text
 * colour parsed from a hex string. A type outside 0 to 6 changes nothing.
 */
package com.dorbetor.binding.bindingadapter;

import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.dorbetor.R;

public class ReadActivityDataBindingAdapter {
    @BindingAdapter(value = {"bindMenuTag"})
    public static void setMenuTagIcon(ImageView view, int type) {
        // Codes 3, 4 and 5 share ic_read_menu_tag4, so only five icons cover the seven codes; for
        // example, 6 shows ic_read_menu_tag5.
        switch (type) {
            case 0:
                view.setImageResource(R.drawable.ic_read_menu_tag);
                break;
            case 1:
                view.setImageResource(R.drawable.ic_read_menu_tag2);
                break;
            case 2:
                view.setImageResource(R.drawable.ic_read_menu_tag3);
                break;
            case 3:
                view.setImageResource(R.drawable.ic_read_menu_tag4);
                break;
            case 4:
                view.setImageResource(R.drawable.ic_read_menu_tag4);
                break;
            case 5:
                view.setImageResource(R.drawable.ic_read_menu_tag4);
                break;
            case 6:
                view.setImageResource(R.drawable.ic_read_menu_tag5);
                break;
            // An unknown code leaves the image already set on the view.
            default:
                break;
        }
    }

    @BindingAdapter(value = {"bindUserBookmarkBg"})
    public static void setBookmarkBackground(ImageView view, int type) {
        Resources resources = view.getContext().getResources();

        // Same code layout as the menu tag: 3 to 5 share shuqian_bg_circle4, 6 uses
        // shuqian_bg_circle5, and any other value keeps the current background.
        switch (type) {
            case 0:
                view.setBackgroundResource(R.drawable.shuqian_bg_circle);
                break;
            case 1:
                view.setBackgroundResource(R.drawable.shuqian_bg_circle2);
                break;
            case 2:
                view.setBackgroundResource(R.drawable.shuqian_bg_circle3);
                break;
            case 3:
                view.setBackgroundResource(R.drawable.shuqian_bg_circle4);
                break;
            case 4:
                view.setBackgroundResource(R.drawable.shuqian_bg_circle4);
                break;
            case 5:
                view.setBackgroundResource(R.drawable.shuqian_bg_circle4);
                break;
            case 6:
                view.setBackgroundResource(R.drawable.shuqian_bg_circle5);
                break;
            default:
                break;
        }
    }

    @BindingAdapter(value = {"bindTextColorHex"})
    public static void setTextColorHex(TextView view, String colorHex) {
        int color6Hex;
        // TextUtils.isEmpty is also true for null, so a null colour leaves the text colour too.
        if (TextUtils.isEmpty(colorHex)) {
            return;//颜色为空时，不改变。
        }
        // parseColor accepts #RRGGBB or #AARRGGBB; "#FF0000" gives 0xFFFF0000 because a missing
        // alpha becomes opaque. A malformed string throws IllegalArgumentException, which is not
        // caught here.
        color6Hex = Color.parseColor(colorHex);
        view.setTextColor(color6Hex);
    }

}
