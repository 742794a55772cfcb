/*
 * A shelf editing popup that exposes its select-all, move-to-group and delete labels. Only the
 * select-all label is changed here: updateSelectAllText toggles it and dismiss resets it, and both
 * throw if selectAllText was never assigned.
 */
package com.dorbetor.mvvm.ui.window;

import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorbetor.R;

public class ShelfBottomMenuWindow extends PopupWindow {

    /**
     * <h1>全选切换文字</h1>
     */
    public TextView selectAllText;
    public TextView moveToGroupText;
    public TextView deleteText;

    //更新全选样式
    public final void updateSelectAllText(boolean isSelectedAll){
        if(isSelectedAll){
            selectAllText.setText(R.string.shelf_edit_all_unselect);
        } else {
            selectAllText.setText(R.string.shelf_edit_all);
        }
    }

    @Override
    public final void dismiss(){
        super.dismiss();
        selectAllText.setText(R.string.shelf_edit_all);
    }

}
