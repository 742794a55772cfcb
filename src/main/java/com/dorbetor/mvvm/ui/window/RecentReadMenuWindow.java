/*
 * A popup that holds a select-all label. updateSelectAllText switches it between select-all and
 * unselect-all, and dismiss resets it to select-all, so selectAllText must be set before either
 * method runs.
 */
package com.dorbetor.mvvm.ui.window;

import android.content.Context;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorbetor.R;

public class RecentReadMenuWindow extends PopupWindow {

    public Context context;

    public TextView selectAllText;

    //更新全选样式
    public final void updateSelectAllText(boolean isSelectedAll){
        if(isSelectedAll){
            selectAllText.setText(R.string.shelf_edit_all_unselect);
        } else {
            selectAllText.setText(R.string.shelf_edit_all);
        }
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        //关闭时恢复全选文字
        selectAllText.setText(R.string.shelf_edit_all);
    }

}
